/*
 * Sends a request to mark bookings as seen through BookingRepository's API service and returns the
 * raw Retrofit response. It implements NetworkCall rather than ValidatedRequest, so it has no
 * status check or error mapping of its own.
 */
package app.data;

import java.io.IOException;

import net.jalvovel.pt.data.MarkMesssagesReadData;
import net.jalvovel.pt.data.StatusResponse;
import retrofit2.Response;

public final class MarkBookingsSeenRequest implements DataManager.NetworkCall<StatusResponse> {
    public final BookingRepository repository;
    public final MarkMesssagesReadData data;

    public MarkBookingsSeenRequest(BookingRepository repository, MarkMesssagesReadData data) {
        this.repository = repository;
        this.data = data;
    }

    @Override
    public Response<StatusResponse> fetch() throws IOException {
        // Runs synchronously and throws IOException on network failure.
        return repository.apiService.markBookingsSeen(data).execute();
    }
}
