/*
 * Sends an update of a one-time visit pass for one visit id through SyncManager's API service. The
 * reply counts as a success only when its status text is "ok", and every failure maps to the
 * generic send error.
 */
package app.data;

import java.io.IOException;

import net.jalvovel.pt.R;
import net.jalvovel.pt.data.ApplyVisitPassData;
import net.jalvovel.pt.data.StatusResponse;
import retrofit2.Response;

public final class ApplyVisitPassRequest implements DataManager.ValidatedRequest {
    public final SyncManager repository;
    public final long visitId;
    public final ApplyVisitPassData passData;

    public ApplyVisitPassRequest(SyncManager repository, long visitId, ApplyVisitPassData passData) {
        this.repository = repository;
        this.visitId = visitId;
        this.passData = passData;
    }

    @Override
    public Response<StatusResponse> fetch() throws IOException {
        // Runs the Retrofit call synchronously on the calling thread, so it cannot run on
        // Android's main thread. A network failure surfaces as IOException.
        return repository.apiService.updateOnetimeVisitPass(visitId, passData).execute();
    }

    @Override
    public boolean isValid(Object response) {
        StatusResponse r = (StatusResponse) response;
        // A null body counts as failure, and only the exact lowercase "ok" passes, so "OK" fails.
        return "ok".equals(r == null ? null : r.getStatus());
    }

    @Override
    public int errorMessageRes(String errorBody) {
        // The error body is ignored here.
        return R.string.error_send;
    }
}
