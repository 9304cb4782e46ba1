/*
 * Deletes a client by id through a synchronous remote call and returns the raw status response,
 * leaving the check of that status to the caller since this class defines no isValid.
 */
package app.data;

import java.io.IOException;

import net.jalvovel.pt.data.StatusResponse;
import retrofit2.Response;

public final class DeleteClientTask implements DataManager.RemoteCall<StatusResponse> {

    public final SyncManager clientRemote;
    public final String clientId;

    public DeleteClientTask(SyncManager clientRemote, String clientId) {
        this.clientRemote = clientRemote;
        this.clientId = clientId;
    }

    @Override
    public Response<StatusResponse> fetch() throws IOException {
        Response<StatusResponse> response
                = clientRemote.apiService.deleteClient(clientId).execute();
        return response;
    }
}
