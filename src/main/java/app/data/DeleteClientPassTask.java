/*
 * Deletes one of a client's passes as a mutation: fetch sends the client and pass ids to
 * deleteClientPass, isValid accepts only a status of exactly "ok", and every failure maps to the
 * generic send-error string.
 */
package app.data;

import java.io.IOException;

import net.jalvovel.pt.R;
import net.jalvovel.pt.data.StatusResponse;
import retrofit2.Response;

public final class DeleteClientPassTask implements DataManager.MutationTask<StatusResponse>  {

    public final SyncManager clientRemote;
    public final long passId;
    public final String clientId;

    public DeleteClientPassTask(SyncManager clientRemote, String clientId, long passId) {
        this.clientRemote = clientRemote;
        this.clientId = clientId;
        this.passId = passId;
    }

    @Override
    public Response<StatusResponse> fetch() throws IOException {
        Response<StatusResponse> response
                = clientRemote.apiService
                .deleteClientPass(clientId, passId).execute();
        return response;
    }

    @Override
    public boolean isValid(StatusResponse data) {
        // A missing body yields null, which never equals "ok", so the mutation counts as failed.
        return "ok".equals(data != null ? data.getStatus() : null);
    }

    @Override
    public int errorMessageRes(String errorBody) {
        return R.string.error_send;
    }
}
