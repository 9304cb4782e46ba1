package listeners;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import java.util.Locale;
import java.util.TimeZone;

import app.data.AuthTokenStore;
import app.data.DataRepositories;
import app.data.DeviceRegistrationRequest;
import net.jalvovel.pt.data.RegisterDeviceData;
import tasks.ResultTask;
import tasks.TaskListener;
import android.content.Context;

/**
 * Told the messaging-token task: registers this device (id) with its token, language and time
 * zone through api.registerDevice, unless that same id and token pair was registered already
 * (DeviceRegistrationRequest stores it on success). kind is the role tag its caller passes.
 */
public final class TokenListener implements TaskListener {
    public final String id;
    public final DataRepositories dataRepositories;
    public final int kind;

    public TokenListener(String id, DataRepositories dataRepositories, int kind) {
        this.id = id;
        this.dataRepositories = dataRepositories;
        this.kind = kind;
    }

    @Override
    public void onTaskComplete(ResultTask task) {
        if (!task.isSuccessful() || task.getResult() == null) {
            return;
        }
        String token = (String) task.getResult();
        AuthTokenStore credentials = this.dataRepositories.credentials;
        SharedPreferences prefs = credentials.context.getSharedPreferences(credentials.prefsName, Context.MODE_PRIVATE);
        if ((this.id + token).equals(prefs.getString(credentials.deviceRegisteredKey, null))) {
            return;
        }
        RegisterDeviceData data = new RegisterDeviceData(this.id, token, Locale.getDefault().getLanguage(),
                TimeZone.getDefault().getID());
        this.dataRepositories.dataManager.sendValidated(new MutableLiveData<>(),
                new DeviceRegistrationRequest(this.dataRepositories, data, this.id, token));
    }
}
