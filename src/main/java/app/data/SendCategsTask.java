/*
 * Sends category data to the server as a mutation and, whenever isValid runs on the answer, forces
 * the cached info to be refetched.
 */
package app.data;

import java.io.IOException;

import net.jalvovel.pt.R;
import net.jalvovel.pt.data.CategsData;
import net.jalvovel.pt.data.StatusResponse;
import retrofit2.Response;

public final class SendCategsTask implements DataManager.MutationTask<StatusResponse> {

    public final InfoRepository infoSync;
    public final CategsData infoData;

    public SendCategsTask(InfoRepository infoSync, CategsData infoData) {
        this.infoSync = infoSync;
        this.infoData = infoData;
    }

    @Override
    public Response<StatusResponse> fetch() throws IOException {
        Response<StatusResponse> response = infoSync.apiService.sendCategs(infoData).execute();
        return response;
    }

    @Override
    public boolean isValid(StatusResponse data) {
        // The reset happens before the status check, so even a rejected or empty reply invalidates
        // the cache, and the next InfoSyncTask.shouldFetch compares the clock with the timeout
        // alone.
        infoSync.lastSync = 0; // invalidate cache
        return "ok".equals(data != null ? data.getStatus() : null);
    }

    @Override
    public int errorMessageRes(String errorBody) {
        return R.string.error_send;
    }
}
