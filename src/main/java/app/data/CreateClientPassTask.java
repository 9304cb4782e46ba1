/*
 * Creates a pass for a client as a mutation: fetch posts the pass data for the client id, isValid
 * accepts the reply only when its status equals "ok", and errorMessageRes maps any failure to the
 * generic send-error string.
 */
package app.data;

import java.io.IOException;

import net.jalvovel.pt.R;
import net.jalvovel.pt.data.CreatedItemResponse;
import net.jalvovel.pt.data.UpdateClientPassData;
import retrofit2.Response;

public final class CreateClientPassTask implements DataManager.MutationTask<CreatedItemResponse<Long>>  {

    public final SyncManager clientRemote;
    public final UpdateClientPassData data;
    public final String clientId;

    public CreateClientPassTask(SyncManager clientRemote, String clientId,
                         UpdateClientPassData data) {
        this.clientRemote = clientRemote;
        this.clientId = clientId;
        this.data = data;
    }

    @Override
    public Response<CreatedItemResponse<Long>> fetch() throws IOException {
        Response<CreatedItemResponse<Long>> response
                = clientRemote.apiService
                .createClientPass(clientId, data).execute();
        return response;
    }

    @Override
    public boolean isValid(CreatedItemResponse<Long> data) {
        // A null body, or any other status including a different letter case, counts as invalid.
        return "ok".equals(data != null ? data.getStatus() : null);
    }

    @Override
    public int errorMessageRes(String errorBody) {
        // errorBody is not parsed here.
        return R.string.error_send;
    }
}
