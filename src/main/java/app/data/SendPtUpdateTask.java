/*
 * Posts a broadcast message through the update endpoint and returns the raw response; it does not
 * touch lastSync, so the cached update list stays as it is until its own timeout or a forced
 * refresh.
 */
package app.data;

import java.io.IOException;

import net.jalvovel.pt.data.CreatedItemResponse;
import net.jalvovel.pt.data.SendBroadcastData;
import retrofit2.Response;

public final class SendPtUpdateTask implements DataManager.RemoteCall<CreatedItemResponse<Long>> {

    public final UpdateSyncState ptUpdateSync;
    public final SendBroadcastData msg;

    public SendPtUpdateTask(UpdateSyncState ptUpdateSync, SendBroadcastData msg) {
        this.ptUpdateSync = ptUpdateSync;
        this.msg = msg;
    }

    @Override
    public Response<CreatedItemResponse<Long>> fetch() throws IOException {
        Response<CreatedItemResponse<Long>> response
        = ptUpdateSync.apiService.sendPtUpdate(msg).execute();
        return response;
    }
}
