/*
 * Enrols a single user in an event: fetch posts the event id with the user-id body through
 * courseEnrol and returns the response, typed as a CreatedItemResponse of Long.
 */
package app.data;

import java.io.IOException;

import net.jalvovel.pt.data.CreatedItemResponse;
import net.jalvovel.pt.data.UserIdData;
import retrofit2.Response;

public final class CourseEnrolTask implements DataManager.RemoteCall<CreatedItemResponse<Long>> {

    public final BookingRepository enrolRemote;

    public final long eventId;
    public final UserIdData data;

    public CourseEnrolTask(BookingRepository enrolRemote, long eventId, UserIdData data) {
        this.enrolRemote = enrolRemote;
        this.eventId = eventId;
        this.data = data;
    }

    @Override
    public Response<CreatedItemResponse<Long>> fetch() throws IOException {
        // Synchronous call; failures at the transport level throw IOException.
        Response<CreatedItemResponse<Long>> response
                = enrolRemote.apiService
                .courseEnrol(eventId, data).execute();
        return response;
    }
}
