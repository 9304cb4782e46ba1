/*
 * View model for notification settings. settingsLiveData and statusLiveData both start in state 0
 * with no data. saveSetting hands one key and value to the repository's data manager, which
 * reports the outcome on statusLiveData.
 */
package app.booking;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.DataRepositories;
import app.data.PushRequest;
import app.data.StatefulData;
import app.data.StatefulErrorData;

import java.util.Objects;

import net.jalvovel.pt.data.StatusResponse;
import net.jalvovel.pt.entity.NotificationSettings;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationSettingsViewModel extends ViewModel {
    public final DataRepositories meRepo;
    public final MutableLiveData<StatefulData<NotificationSettings>> settingsLiveData;
    public final MutableLiveData<StatefulErrorData<StatusResponse>> statusLiveData;

    public NotificationSettingsViewModel(DataRepositories dataRepositories) {
        Intrinsics.checkNotNullParameter(dataRepositories, "meRepo");
        this.meRepo = dataRepositories;
        this.settingsLiveData = new MutableLiveData<>();
        this.statusLiveData = new MutableLiveData<>();
        this.settingsLiveData.setValue(new StatefulData<>(0, null));
        this.statusLiveData.setValue(new StatefulErrorData<>(0, null));
    }

    /**
     * Builds a PushRequest from the key, the value and the repository, and lets dataManager run it
     * with statusLiveData as the target. nsValue must be non-null while key is not checked here;
     * callers pass Integer or String values.
     */
    public final void saveSetting(String key, Object nsValue) {
        Intrinsics.checkNotNullParameter(nsValue, "nsValue");
        DataRepositories dataRepositories = this.meRepo;
        MutableLiveData<StatefulErrorData<StatusResponse>> liveData = this.statusLiveData;
        Objects.requireNonNull(dataRepositories);
        Intrinsics.checkNotNullParameter(liveData, "liveData");
        dataRepositories.dataManager.sendRequest(liveData, new PushRequest(key, nsValue, dataRepositories));
    }
}
