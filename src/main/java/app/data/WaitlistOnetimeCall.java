/*
 * Sends EnrolExistingUserData to addOnetimeToWaitlist for one event and returns the raw Response,
 * whose body is a created-item response holding a Long id. No validation or caching takes place
 * here.
 */
package app.data;

import java.io.IOException;

import net.jalvovel.pt.data.CreatedItemResponse;
import net.jalvovel.pt.data.EnrolExistingUserData;
import retrofit2.Response;

public final class WaitlistOnetimeCall implements DataManager.RemoteCall<CreatedItemResponse<Long>> {
    public final EnrolExistingUserData data;
    public final long eventId;
    public final BookingRepository repository;

    public WaitlistOnetimeCall(BookingRepository bookingRepository, long eventId, EnrolExistingUserData data) {
        this.repository = bookingRepository;
        this.eventId = eventId;
        this.data = data;
    }

    @Override
    public Response<CreatedItemResponse<Long>> fetch() throws IOException {
        // execute blocks until the server replies, and only transport failures throw IOException.
        Response<CreatedItemResponse<Long>> onetimeWaitlistExistingUserCall = this.repository.apiService.addOnetimeToWaitlist(this.eventId, this.data).execute();
        return onetimeWaitlistExistingUserCall;
    }
}
