/*
 * Sends EnrolExistingUserData to addTrainingToWaitlist for one training event and returns the raw
 * Response, whose body is a created-item response with a Long id. Only fetch is implemented, with
 * no status check or caching.
 */
package app.data;

import java.io.IOException;

import net.jalvovel.pt.data.CreatedItemResponse;
import net.jalvovel.pt.data.EnrolExistingUserData;
import retrofit2.Response;

public final class WaitlistExistingUserCall implements DataManager.RemoteCall<CreatedItemResponse<Long>> {
    public final EnrolExistingUserData data;
    public final long eventId;
    public final BookingRepository repository;

    public WaitlistExistingUserCall(BookingRepository bookingRepository, long eventId, EnrolExistingUserData data) {
        this.repository = bookingRepository;
        this.eventId = eventId;
        this.data = data;
    }

    @Override
    public Response<CreatedItemResponse<Long>> fetch() throws IOException {
        // execute blocks the calling thread. Network errors throw IOException, while HTTP errors
        // return as an unsuccessful Response.
        Response<CreatedItemResponse<Long>> trainingWaitlistExistingUserCall = this.repository.apiService.addTrainingToWaitlist(this.eventId, this.data).execute();
        return trainingWaitlistExistingUserCall;
    }
}
