package app.data;

import java.io.IOException;

import net.jalvovel.pt.data.CreatedItemResponse;
import net.jalvovel.pt.data.UserIdsData;

/**
 * Enrols several users into one event in a single request. The response is returned without a
 * status check.
 */
public final class CourseEnrolMultipleTask implements DataManager.RemoteCall<CreatedItemResponse<Long>> {

    public final BookingRepository enrolRemote;

    public final long eventId;
    public final UserIdsData data;

    public CourseEnrolMultipleTask(BookingRepository enrolRemote, long eventId, UserIdsData data) {
        this.enrolRemote = enrolRemote;
        this.eventId = eventId;
        this.data = data;
    }

    @Override
    public gc.z_2<CreatedItemResponse<Long>> fetch() throws IOException {
        gc.z_2<CreatedItemResponse<Long>> response
        = enrolRemote.apiService.courseEnrolMultiple(eventId, data).g();
        return response;
    }
}
