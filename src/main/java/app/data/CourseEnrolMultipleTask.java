/*
 * Enrols several users in one event with a single request: fetch forwards the event id and the
 * prepared user-id data to courseEnrolMultiple and returns the created-item response for the
 * caller to check.
 */
package app.data;

import java.io.IOException;

import net.jalvovel.pt.data.CreatedItemResponse;
import net.jalvovel.pt.data.UserIdsData;
import retrofit2.Response;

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
    public Response<CreatedItemResponse<Long>> fetch() throws IOException {
        // Blocks until the server answers or an IOException is thrown.
        Response<CreatedItemResponse<Long>> response
        = enrolRemote.apiService.courseEnrolMultiple(eventId, data).execute();
        return response;
    }
}
