/*
 * Submits a registration and accepts it only when the server returns a non-empty created id. Error
 * bodies are mapped to one of three messages by substring.
 */
package app.data;

import android.text.TextUtils;

import java.io.IOException;

import net.jalvovel.pt.R;
import net.jalvovel.pt.data.CreatedItemResponse;
import net.jalvovel.pt.data.RegisterData;
import retrofit2.Response;

public final class RegisterSource implements DataManager.ValidatedRequest {
    public final DataRepositories userRepository;
    public final RegisterData registerData;

    public RegisterSource(DataRepositories userRepository, RegisterData registerData) {
        this.userRepository = userRepository;
        this.registerData = registerData;
    }

    @Override
    public Response<CreatedItemResponse<String>> fetch() throws IOException {
        Response response = this.userRepository.apiService.register(this.registerData).execute();
        return response;
    }

    @Override
    public boolean isValid(Object body) {
        CreatedItemResponse response = (CreatedItemResponse) body;
        // TextUtils.isEmpty treats both null and "" as empty, so a null body or id fails
        // validation.
        if (!TextUtils.isEmpty(response == null ? null : (String) response.getId())) {
            return true;
        }
        return false;
    }

    /**
     * The checks run in order, so a body containing both phrases maps to the email conflict
     * message. SendRunnable passes "" when the body could not be read, which gives the general
     * error.
     */
    @Override
    public int errorMessageRes(String errorBody) {
        if (errorBody.contains("already registered")) {
            return R.string.register_error_email_conflict;
        }
        if (errorBody.contains("Failed Validation")) {
            return R.string.register_validation_error;
        }
        return R.string.register_error_general;
    }
}
