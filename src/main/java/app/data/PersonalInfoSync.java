/*
 * Sends personal details without a photo in one blocking API call. isValid zeroes the repository's
 * lastSync on every call, before it looks at the reply, and accepts only an "ok" status. Errors
 * always map to the generic send-error string.
 */
package app.data;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import net.jalvovel.pt.R;
import net.jalvovel.pt.data.PersonalInfoData;
import net.jalvovel.pt.data.StatusResponse;
import retrofit2.Response;

/** Sync task for updating personal info (no photo). */
public final class PersonalInfoSync implements DataManager.MutationTask {
    public final InfoRepository repository;
    public final PersonalInfoData info;

    public PersonalInfoSync(InfoRepository repository, PersonalInfoData info) {
        this.repository = repository;
        this.info = info;
    }

    @Override
    public Response<StatusResponse> fetch() throws IOException {
        Response<StatusResponse> resp = repository.apiService.updatePersonalInfo(info).execute();
        Intrinsics.checkNotNullExpressionValue(resp, "apiService.sendPersonalInfo(infoData).execute()");
        return resp;
    }

    @Override
    public boolean isValid(Object result) {
        StatusResponse response = (StatusResponse) result;
        // reset the last sync time whatever the result
        repository.lastSync = 0L;
        // A null result or any status other than the exact "ok" returns false.
        return "ok".equals(response == null ? null : response.getStatus());
    }

    @Override
    public int errorMessageRes(String errorBody) {
        // Throws if errorBody is null; otherwise its content is ignored.
        Intrinsics.checkNotNullParameter(errorBody, "errorBody");
        return R.string.error_send;
    }
}
