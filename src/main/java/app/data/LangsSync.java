/*
 * Sends the edited language settings to the API and treats the reply as valid only when its status
 * is "ok". Every failure maps to the generic send-error string.
 */
package app.data;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import net.jalvovel.pt.R;
import net.jalvovel.pt.data.LangsData;
import net.jalvovel.pt.data.StatusResponse;
import retrofit2.Response;

/** Sync task for updating languages. */
public final class LangsSync implements DataManager.MutationTask {
    public final InfoRepository manager;
    public final LangsData langs;

    public LangsSync(InfoRepository manager, LangsData langs) {
        this.manager = manager;
        this.langs = langs;
    }

    @Override
    public Response<StatusResponse> fetch() throws IOException {
        Response<StatusResponse> resp = manager.apiService.updateLanguages(langs).execute();
        Intrinsics.checkNotNullExpressionValue(resp, "apiService.sendLangs(infoData).execute()");
        return resp;
    }

    @Override
    public boolean isValid(Object result) {
        StatusResponse response = (StatusResponse) result;
        // A null result yields false rather than throwing.
        return "ok".equals(response == null ? null : response.getStatus());
    }

    @Override
    public int errorMessageRes(String errorBody) {
        // The error body is only checked for null, and its text never changes which message is
        // returned.
        Intrinsics.checkNotNullParameter(errorBody, "errorBody");
        return R.string.error_send;
    }
}
