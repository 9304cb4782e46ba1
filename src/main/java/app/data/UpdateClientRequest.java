/*
 * Sends an edit of one client's data through SyncManager's API service and returns the raw
 * response. As a NetworkCall it has no status check or error mapping of its own.
 */
package app.data;

import java.io.IOException;

import net.jalvovel.pt.data.EditClientData;
import net.jalvovel.pt.data.StatusResponse;
import retrofit2.Response;

public final class UpdateClientRequest implements DataManager.NetworkCall<StatusResponse> {
    public final SyncManager repository;
    public final String clientId;
    public final EditClientData clientData;

    public UpdateClientRequest(SyncManager repository, String clientId, EditClientData clientData) {
        this.repository = repository;
        this.clientId = clientId;
        this.clientData = clientData;
    }

    @Override
    public Response<StatusResponse> fetch() throws IOException {
        // Runs synchronously and throws IOException on network failure.
        return repository.apiService.updateClient(clientId, clientData).execute();
    }
}
