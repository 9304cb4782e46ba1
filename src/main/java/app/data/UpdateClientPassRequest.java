/*
 * Sends an update of one pass belonging to one client through SyncManager's API service. Success
 * requires status "ok", and the server's error text is not used to pick the message.
 */
package app.data;

import java.io.IOException;

import net.jalvovel.pt.R;
import net.jalvovel.pt.data.StatusResponse;
import net.jalvovel.pt.data.UpdateClientPassData;
import retrofit2.Response;

public final class UpdateClientPassRequest implements DataManager.ValidatedRequest {
    public final SyncManager repository;
    public final String clientId;
    public final long passId;
    public final UpdateClientPassData passData;

    public UpdateClientPassRequest(SyncManager repository, String clientId,
                                   long passId, UpdateClientPassData passData
    ) {
        this.repository = repository;
        this.clientId = clientId;
        this.passId = passId;
        this.passData = passData;
    }

    @Override
    public Response<StatusResponse> fetch() throws IOException {
        // The client id and pass id both go into the call together with the pass data.
        return repository.apiService.updateClientPass(clientId, passId, passData).execute();
    }

    @Override
    public boolean isValid(Object response) {
        StatusResponse r = (StatusResponse) response;
        // A null body fails, and only exact "ok" passes.
        return "ok".equals(r == null ? null : r.getStatus());
    }

    @Override
    public int errorMessageRes(String errorBody) {
        // Every failure maps to the generic send error.
        return R.string.error_send;
    }
}
