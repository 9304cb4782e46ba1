/*
 * Remote call that creates a client by posting the edit data through the sync manager's API
 * service. fetch runs the request synchronously, so it blocks the calling thread and reports
 * network errors as IOException.
 */
package app.data;

import java.io.IOException;

import net.jalvovel.pt.data.CreatedItemResponse;
import net.jalvovel.pt.data.EditClientData;
import retrofit2.Response;

public final class CreateClientCall implements DataManager.RemoteCall<CreatedItemResponse<String>> {
    public final EditClientData data;
    public final SyncManager repository;

    public CreateClientCall(SyncManager repository, EditClientData data) {
        this.repository = repository;
        this.data = data;
    }

    @Override
    public Response<CreatedItemResponse<String>> fetch() throws IOException {
        return repository.apiService.createClient(data).execute();
    }
}
