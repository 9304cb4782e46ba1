/*
 * Sends an update of one visit through SyncManager's API service. The reply counts as success only
 * when its status is "ok", and any failure maps to the generic send error.
 */
package app.data;

import java.io.IOException;

import net.jalvovel.pt.R;
import net.jalvovel.pt.data.EditVisitData;
import net.jalvovel.pt.data.StatusResponse;
import retrofit2.Response;

public final class UpdateVisitRequest implements DataManager.ValidatedRequest {
    public final SyncManager repository;
    public final long visitId;
    public final EditVisitData visitData;

    public UpdateVisitRequest(SyncManager repository, long visitId, EditVisitData visitData) {
        this.repository = repository;
        this.visitId = visitId;
        this.visitData = visitData;
    }

    @Override
    public Response<StatusResponse> fetch() throws IOException {
        // Runs synchronously on the calling thread.
        return repository.apiService.updateVisit(visitId, visitData).execute();
    }

    @Override
    public boolean isValid(Object response) {
        StatusResponse r = (StatusResponse) response;
        // A null body fails.
        return "ok".equals(r == null ? null : r.getStatus());
    }

    @Override
    public int errorMessageRes(String errorBody) {
        return R.string.error_send;
    }
}
