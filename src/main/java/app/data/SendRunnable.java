/*
 * Background task that sendValidated starts to run a ValidatedRequest. A success with a valid body
 * posts status 0 and true. A 401 or 403 gets one authenticated retry through validateWithAuth.
 * Every other outcome posts status 4, false, and a message resource chosen by the request.
 */
package app.data;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import java.io.IOException;

import net.jalvovel.pt.R;
import retrofit2.Response;

public final class SendRunnable implements Runnable {
    public final DataManager.ValidatedRequest handler;
    public final MutableLiveData liveData;
    public final DataManager dataManager;

    @Override
    public final void run() {
        DataManager.ValidatedRequest handler = this.handler;
        MutableLiveData liveData = this.liveData;
        DataManager dataManager = this.dataManager;
        try {
            Response response = handler.fetch();
            // A successful HTTP response whose body fails isValid is handled like an error. Its
            // errorBody is then read from a successful response.
            if (response.isSuccessful() && handler.isValid(response.body())) {
                liveData.postValue(new StatefulData(0, true));
            } else {
                int code = response.raw().code();
                if (code == 401 || code == 403) {
                    // validateWithAuth may throw IOException, which the catch below reports as a
                    // network send error.
                    if (dataManager.validateWithAuth(handler)) {
                        liveData.postValue(new StatefulData(0, true));
                        return;
                    }
                }
                String errorBody = dataManager.parseErrorBody(response);
                liveData.postValue(new StatefulData(4, false, handler.errorMessageRes(errorBody)));
            }
        } catch (IOException e) {
            Log.e("DataManager", "Error while sending data: " + e.getMessage());
            liveData.postValue(new StatefulData(4, false, R.string.error_send_network));
        } catch (Exception e) {
            Log.e("DataManager", "Error while sending data: " + e.getMessage());
            String message = e.getMessage();
            // The exception message stands in for an error body, so substring-based mappings such
            // as RegisterSource's can still match it.
            liveData.postValue(new StatefulData(4, false, handler.errorMessageRes(message == null ? "" : message)));
        }
    }

    public SendRunnable(DataManager.ValidatedRequest handler, MutableLiveData liveData, DataManager dataManager) {
        this.handler = handler;
        this.liveData = liveData;
        this.dataManager = dataManager;
    }
}
