/*
 * Enrols one existing client into an event by running the API call synchronously on the calling
 * thread. It returns the raw Retrofit response, leaving interpretation of the body and HTTP status
 * to the caller.
 */
package app.data;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import net.jalvovel.pt.data.CreatedItemResponse;
import net.jalvovel.pt.data.EnrolExistingUserData;
import retrofit2.Response;

/** Remote call for enrolling an existing client into an event. */
public final class EnrolExistingSync implements DataManager.RemoteCall<CreatedItemResponse<Long>> {
    public final BookingRepository eventRepository;
    public final long eventId;
    public final EnrolExistingUserData data;

    public EnrolExistingSync(BookingRepository eventRepository, long eventId, EnrolExistingUserData data) {
        this.eventRepository = eventRepository;
        this.eventId = eventId;
        this.data = data;
    }

    @Override
    public Response<CreatedItemResponse<Long>> fetch() throws IOException {
        Response<CreatedItemResponse<Long>> resp = eventRepository.apiService.enrolInTraining(eventId, data).execute();
        // A null from execute() fails here with an exception naming the call, rather than later
        // where the response is used.
        Intrinsics.checkNotNullExpressionValue(resp, "apiService.enrolExisting…(eventId, data).execute()");
        return resp;
    }
}
