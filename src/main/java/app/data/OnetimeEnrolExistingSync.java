/*
 * Enrols one existing client into a one-time event. It takes the same data type as the
 * regular-event single enrolment but calls the one-time endpoint, runs the request synchronously
 * and returns its Retrofit response as is.
 */
package app.data;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import net.jalvovel.pt.data.CreatedItemResponse;
import net.jalvovel.pt.data.EnrolExistingUserData;
import retrofit2.Response;

/** Remote call for enrolling an existing client into a one-time event. */
public final class OnetimeEnrolExistingSync implements DataManager.RemoteCall<CreatedItemResponse<Long>> {
    public final BookingRepository eventRepository;
    public final long eventId;
    public final EnrolExistingUserData data;

    public OnetimeEnrolExistingSync(BookingRepository eventRepository, long eventId, EnrolExistingUserData data) {
        this.eventRepository = eventRepository;
        this.eventId = eventId;
        this.data = data;
    }

    @Override
    public Response<CreatedItemResponse<Long>> fetch() throws IOException {
        // The call blocks until the server replies or an IOException is thrown.
        Response<CreatedItemResponse<Long>> resp = eventRepository.apiService.enrolInOnetime(eventId, data).execute();
        Intrinsics.checkNotNullExpressionValue(resp, "apiService.enrolOnetimeE…(eventId, data).execute()");
        return resp;
    }
}
