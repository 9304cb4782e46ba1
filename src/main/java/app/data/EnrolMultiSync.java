/*
 * Enrols several clients into one event in a single synchronous API call. eventId selects the
 * event and the data object carries who to enrol, and the Retrofit response is returned unchanged
 * for the caller to check.
 */
package app.data;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import net.jalvovel.pt.data.CreatedItemResponse;
import net.jalvovel.pt.data.EnrolMultiData;
import retrofit2.Response;

/** Remote call for enrolling multiple clients into an event. */
public final class EnrolMultiSync implements DataManager.RemoteCall<CreatedItemResponse<Long>> {
    public final BookingRepository eventRepository;
    public final long eventId;
    public final EnrolMultiData data;

    public EnrolMultiSync(BookingRepository eventRepository, long eventId, EnrolMultiData data) {
        this.eventRepository = eventRepository;
        this.eventId = eventId;
        this.data = data;
    }

    @Override
    public Response<CreatedItemResponse<Long>> fetch() throws IOException {
        // execute() blocks and throws IOException on network failure, so this must not run on the
        // Android main thread.
        Response<CreatedItemResponse<Long>> resp = this.eventRepository.apiService.enrolMultipleInTraining(this.eventId, this.data).execute();
        Intrinsics.checkNotNullExpressionValue(resp, "apiService.enrolMulti(eventId, data).execute()");
        return resp;
    }
}
