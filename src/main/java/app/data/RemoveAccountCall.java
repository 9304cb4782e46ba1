/*
 * Requests removal of the current account synchronously; when the response is judged, every
 * repository is cleared through DataRepositories.clearAll.
 */
package app.data;

import java.io.IOException;

import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;
import net.jalvovel.pt.R;
import net.jalvovel.pt.data.StatusResponse;

public final class RemoveAccountCall implements DataManager.ValidatedRequest {
    public final DataRepositories owner;

    public RemoveAccountCall(DataRepositories owner) {
        this.owner = owner;
    }

    @Override
    public Response<StatusResponse> fetch() throws IOException {
        Response<StatusResponse> response = owner.apiService.removeAccount().execute();
        Intrinsics.checkNotNullExpressionValue(response, "apiService.removeAccount().execute()");
        return response;
    }

    @Override
    public boolean isValid(final Object response) {
        // Clears local data and reports success for any body, null included, so the status field
        // is never inspected.
        DataRepositories.clearAll(this.owner);
        return true;
    }

    @Override
    public int errorMessageRes(final String errorBody) {
        Intrinsics.checkNotNullParameter(errorBody, "errorBody");
        return R.string.error_send;
    }
}
