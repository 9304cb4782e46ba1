/*
 * Mutation that deletes a price by id and counts only a status of "ok" as success. Every failure
 * maps to the generic send error.
 */
package app.data;

import java.io.IOException;

import net.jalvovel.pt.R;
import net.jalvovel.pt.data.StatusResponse;
import retrofit2.Response;

public final class DeletePriceCall implements DataManager.MutationTask {
    public final long priceId;
    public final InfoRepository repository;

    public DeletePriceCall(InfoRepository repository, long priceId) {
        this.repository = repository;
        this.priceId = priceId;
    }

    @Override
    public Response<StatusResponse> fetch() throws IOException {
        return repository.apiService.deletePrice(priceId).execute();
    }

    @Override
    public boolean isValid(Object response) {
        final StatusResponse data = (StatusResponse) response;
        // Setting lastSync to 0 makes InfoRepository's next unforced shouldFetch see now > 0 +
        // 1000 and refetch. This runs on every validation, whether or not the status is ok.
        repository.lastSync = 0;
        // A null body gives null here, so it fails validation just as any status other than "ok"
        // does.
        return "ok".equals(data == null? null: data.getStatus());
    }

    @Override
    public int errorMessageRes(String bodyString) {
        return R.string.error_send;
    }
}
