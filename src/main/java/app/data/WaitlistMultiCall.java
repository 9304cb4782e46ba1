/*
 * Sends EnrolMultiData to addTrainingMultiToWaitlist for one training event and returns the raw
 * Response, which carries a created-item body with a Long id. Only fetch is implemented.
 */
package app.data;

import java.io.IOException;

import net.jalvovel.pt.data.CreatedItemResponse;
import net.jalvovel.pt.data.EnrolMultiData;
import retrofit2.Response;

public final class WaitlistMultiCall implements DataManager.RemoteCall<CreatedItemResponse<Long>> {
    public final EnrolMultiData data;
    public final long eventId;
    public final BookingRepository repository;

    public WaitlistMultiCall(BookingRepository bookingRepository, long eventId, EnrolMultiData data) {
        this.repository = bookingRepository;
        this.eventId = eventId;
        this.data = data;
    }

    @Override
    public Response<CreatedItemResponse<Long>> fetch() throws IOException {
        // This runs synchronously, so on Android it must be called off the main thread.
        Response<CreatedItemResponse<Long>> trainingWaitlistMulti = this.repository.apiService.addTrainingMultiToWaitlist(this.eventId, this.data).execute();
        return trainingWaitlistMulti;
    }
}
