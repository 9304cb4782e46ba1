/*
 * Applies a pass to a visit through the SyncManager's API service and treats only an "ok" status
 * as success. Nothing is written to local storage here, so cached visit data is left as it was.
 */
package app.data;

import java.io.IOException;

import net.jalvovel.pt.R;
import net.jalvovel.pt.data.ApplyVisitPassData;
import net.jalvovel.pt.data.StatusResponse;
import retrofit2.Response;

public final class UpdateVisitCall implements DataManager.MutationTask {
    public final ApplyVisitPassData data;
    public final SyncManager repository;
    public final long visitId;

    public UpdateVisitCall(SyncManager syncManager, long visitId, ApplyVisitPassData data) {
        this.repository = syncManager;
        this.visitId = visitId;
        this.data = data;
    }

    @Override
    public Response<StatusResponse> fetch() throws IOException {
        Response<StatusResponse> applyVisitPassCall = this.repository.apiService.applyVisitPass(this.visitId, this.data).execute();
        return applyVisitPassCall;
    }

    @Override
    public boolean isValid(Object responseBody) {
        StatusResponse response = (StatusResponse) responseBody;
        // A null body or any other status is a failure.
        return "ok".equals(response == null ? null : response.getStatus());
    }

    @Override
    public int errorMessageRes(String errorBody) {
        // The error body is not inspected.
        return R.string.error_send;
    }
}
