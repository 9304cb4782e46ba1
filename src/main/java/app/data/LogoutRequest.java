/*
 * Logs the user out. Firebase sign-out, clearing of stored credentials and
 * DataRepositories.clearAll all run before the logout request is sent, so they take effect even if
 * that request fails or throws. isValid accepts any body, so any successful HTTP response counts
 * as done.
 */
package app.data;

import com.google.firebase.auth.FirebaseAuth;

import java.io.IOException;

import net.jalvovel.pt.R;
import net.jalvovel.pt.data.StatusResponse;
import retrofit2.Response;

public final class LogoutRequest implements DataManager.ValidatedRequest {
    public final DataRepositories userRepository;

    public LogoutRequest(DataRepositories userRepository) {
        this.userRepository = userRepository;
    }

    @Override
    public Response<StatusResponse> fetch() throws IOException {
        FirebaseAuth.getInstance().signOut();
        this.userRepository.credentials.clear();
        DataRepositories.clearAll(this.userRepository);
        Response response = this.userRepository.apiService.logout().execute();
        return response;
    }

    @Override
    public boolean isValid(Object body) {
        return true;
    }

    @Override
    public int errorMessageRes(String errorBody) {
        return R.string.error_send;
    }
}
