/*
 * Enrols several clients into a one-time event with one blocking API call. It uses the same data
 * type as the regular-event multi enrolment but the one-time endpoint, and hands back the
 * unprocessed Retrofit response.
 */
package app.data;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import net.jalvovel.pt.data.CreatedItemResponse;
import net.jalvovel.pt.data.EnrolMultiData;
import retrofit2.Response;

/** Remote call for enrolling multiple clients into a one-time event. */
public final class OnetimeEnrolMultiSync implements DataManager.RemoteCall<CreatedItemResponse<Long>> {
    public final BookingRepository eventRepository;
    public final long eventId;
    public final EnrolMultiData data;

    public OnetimeEnrolMultiSync(BookingRepository eventRepository, long eventId, EnrolMultiData data) {
        this.eventRepository = eventRepository;
        this.eventId = eventId;
        this.data = data;
    }

    @Override
    public Response<CreatedItemResponse<Long>> fetch() throws IOException {
        Response<CreatedItemResponse<Long>> resp = eventRepository.apiService.enrolMultipleInOnetime(eventId, data).execute();
        // Fails fast with an exception naming the call if execute() returned null.
        Intrinsics.checkNotNullExpressionValue(resp, "apiService.onetimeEnrolM…(eventId, data).execute()");
        return resp;
    }
}
