/*
 * Registers a device with the server and stores a local marker once the server answers "ok". The
 * marker is the id and token joined, saved in the credentials' shared preferences.
 */
package app.data;

import java.io.IOException;

import net.jalvovel.pt.R;
import net.jalvovel.pt.data.RegisterDeviceData;
import net.jalvovel.pt.data.StatusResponse;
import retrofit2.Response;
import android.content.Context;

public final class DeviceRegistrationRequest implements DataManager.ValidatedRequest {
    public final DataRepositories userRepository;
    public final RegisterDeviceData request;
    public final String id;
    public final String token;

    public DeviceRegistrationRequest(DataRepositories userRepository, RegisterDeviceData request, String id, String token) {
        this.userRepository = userRepository;
        this.request = request;
        this.id = id;
        this.token = token;
    }

    @Override
    public Response<StatusResponse> fetch() throws IOException {
        Response response = this.userRepository.apiService.registerDevice(this.request).execute();
        return response;
    }

    /**
     * This check has a side effect. SendRunnable and validateWithAuth call it only on a successful
     * response, and a true result persists the marker first.
     */
    @Override
    public boolean isValid(Object body) {
        StatusResponse response = (StatusResponse) body;
        boolean valid = "ok".equals(response == null ? null : response.getStatus());
        if (valid) {
            // Remember which id/token pair has been registered
            AuthTokenStore credentials = this.userRepository.credentials;
            // commit writes synchronously, so the marker is on disk before true is returned. For
            // id "d1" and token "t9", the stored value is "d1t9".
            credentials.context.getSharedPreferences(credentials.prefsName, Context.MODE_PRIVATE).edit().putString(credentials.deviceRegisteredKey, this.id + this.token).commit();
        }
        return valid;
    }

    @Override
    public int errorMessageRes(String errorBody) {
        return R.string.error_send;
    }
}
