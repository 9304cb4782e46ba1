/*
 * Sends new data for one price id through InfoRepository's API service. Success requires status
 * "ok", and judging the reply also zeroes the repository's lastSync.
 */
package app.data;

import java.io.IOException;

import net.jalvovel.pt.R;
import net.jalvovel.pt.data.PriceData;
import net.jalvovel.pt.data.StatusResponse;
import retrofit2.Response;

public final class UpdatePriceRequest implements DataManager.ValidatedRequest {
    public final InfoRepository repository;
    public final long priceId;
    public final PriceData priceData;

    public UpdatePriceRequest(InfoRepository repository, long priceId, PriceData priceData) {
        this.repository = repository;
        this.priceId = priceId;
        this.priceData = priceData;
    }

    @Override
    public Response<StatusResponse> fetch() throws IOException {
        return repository.apiService.updatePrice(priceId, priceData).execute();
    }

    @Override
    public boolean isValid(Object response) {
        StatusResponse r = (StatusResponse) response;
        // Zeroes lastSync before the status check, so it happens whether or not the update
        // succeeded.
        repository.lastSync = 0;
        return "ok".equals(r == null ? null : r.getStatus());
    }

    @Override
    public int errorMessageRes(String errorBody) {
        // The error body is ignored.
        return R.string.error_send;
    }
}
