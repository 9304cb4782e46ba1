/*
 * Sends a password change through the account repository's API service and treats status "ok" as
 * success. On failure it picks the error message by scanning the server's error text.
 */
package app.data;

import java.io.IOException;

import net.jalvovel.pt.R;
import net.jalvovel.pt.data.ChangePasswordData;
import net.jalvovel.pt.data.StatusResponse;
import retrofit2.Response;

public final class ChangePasswordRequest implements DataManager.ValidatedRequest {
    public final DataRepositories accountRepository;
    public final ChangePasswordData passwordData;

    public ChangePasswordRequest(DataRepositories accountRepository, ChangePasswordData data) {
        this.accountRepository = accountRepository;
        this.passwordData = data;
    }

    @Override
    public Response<StatusResponse> fetch() throws IOException {
        return accountRepository.apiService.changePassword(passwordData).execute();
    }

    @Override
    public boolean isValid(Object response) {
        StatusResponse r = (StatusResponse) response;
        // A null body fails, and only exact "ok" passes.
        return "ok".equals(r == null ? null : r.getStatus());
    }

    @Override
    public int errorMessageRes(String body) {
        int res;
        // The match is a case-sensitive substring test. A body holding "wrong current password"
        // selects the specific message, while "Current Password" falls through to the generic send
        // error.
        if (body.contains("current password")) {
            res = R.string.wrong_current_password_error;
        } else {
            res = R.string.error_send;
        }
        return res;
    }
}
