/*
 * Sends the user's social links to the API. As with the other info mutations, isValid zeroes the
 * repository's lastSync before checking that the status is exactly "ok". Any failure maps to the
 * generic send-error string.
 */
package app.data;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import net.jalvovel.pt.R;
import net.jalvovel.pt.data.SocialData;
import net.jalvovel.pt.data.StatusResponse;
import retrofit2.Response;

/** Sync task for updating social links. */
public final class SocialSync implements DataManager.MutationTask {
    public final InfoRepository repository;
    public final SocialData social;

    public SocialSync(InfoRepository repository, SocialData social) {
        this.repository = repository;
        this.social = social;
    }

    @Override
    public Response<StatusResponse> fetch() throws IOException {
        Response<StatusResponse> resp = repository.apiService.updateSocial(social).execute();
        Intrinsics.checkNotNullExpressionValue(resp, "apiService.sendSocial(infoData).execute()");
        return resp;
    }

    @Override
    public boolean isValid(Object result) {
        StatusResponse response = (StatusResponse) result;
        // reset the last sync time whatever the result
        repository.lastSync = 0L;
        // A null result gives false instead of a NullPointerException.
        return "ok".equals(response == null ? null : response.getStatus());
    }

    @Override
    public int errorMessageRes(String errorBody) {
        // errorBody is checked for null only, and every error yields the same message.
        Intrinsics.checkNotNullParameter(errorBody, "errorBody");
        return R.string.error_send;
    }
}
