/*
 * Submits a forgot-password request. Any body the server returns is accepted as valid, so only the
 * error text decides which message the user sees.
 */
package app.data;

import java.io.IOException;

import net.jalvovel.pt.R;
import net.jalvovel.pt.data.ForgotPasswordData;
import net.jalvovel.pt.data.StatusResponse;
import retrofit2.Response;
import kotlin.text.StringsKt;

public final class ForgotPasswordCall implements DataManager.MutationTask {
    public final ForgotPasswordData data;
    public final DataRepositories repository;

    public ForgotPasswordCall(DataRepositories dataRepositories, ForgotPasswordData data) {
        this.repository = dataRepositories;
        this.data = data;
    }

    @Override
    public Response<StatusResponse> fetch() throws IOException {
        Response<StatusResponse> forgotPasswordCall = this.repository.apiService.forgotPassword(this.data).execute();
        return forgotPasswordCall;
    }

    @Override
    public boolean isValid(Object responseBody) {
        // No status check is made: whatever body comes back, including null, passes.
        return true;
    }

    // Maps the server's error text to a user-facing message
    @Override
    public int errorMessageRes(String errorBody) {
        // Both matches are case-sensitive and checked in order, so a body containing both phrases
        // yields the no-such-email message.
        return StringsKt.contains(errorBody, "email is not registered", false) ? R.string.forgot_password_no_such_email : StringsKt.contains(errorBody, "Failed Validation", false) ? R.string.register_error_email : R.string.error_send;
    }
}
