package app.booking;

import androidx.lifecycle.ViewModel;

import app.data.DataRepositories;
import app.data.PushRequest;
import app.data.StatefulData;
import app.data.StatefulErrorData;

import java.util.Objects;

import net.jalvovel.pt.data.StatusResponse;
import net.jalvovel.pt.entity.NotificationSettings;

/**
 * View model for notification settings. saveSetting reports every result through statusLiveData.
 */
public final class NotificationSettingsViewModel extends ViewModel {
    public final DataRepositories meRepo;
    public final androidx.lifecycle.o_2<StatefulData<NotificationSettings>> settingsLiveData;
    public final androidx.lifecycle.o_2<StatefulErrorData<StatusResponse>> statusLiveData;

    public NotificationSettingsViewModel(DataRepositories dataRepositories) {
        d4.a_2.q(dataRepositories, "meRepo");
        this.meRepo = dataRepositories;
        this.settingsLiveData = new androidx.lifecycle.o_2<>();
        this.statusLiveData = new androidx.lifecycle.o_2<>();
        // Both streams start in state 0 with null data.
        this.settingsLiveData.i(new StatefulData<>(0, null));
        this.statusLiveData.i(new StatefulErrorData<>(0, null));
    }

    public final void saveSetting(String key, Object nsValue) {
        d4.a_2.q(nsValue, "nsValue");
        DataRepositories dataRepositories = this.meRepo;
        androidx.lifecycle.o_2<StatefulErrorData<StatusResponse>> liveData = this.statusLiveData;
        Objects.requireNonNull(dataRepositories);
        d4.a_2.q(liveData, "liveData");
        // Each call starts a separate PushRequest for one key, and all keys report to the same
        // statusLiveData. Saves made close together therefore share one status stream.
        dataRepositories.dataManager.sendRequest(liveData, new PushRequest(key, nsValue, dataRepositories));
    }
}
