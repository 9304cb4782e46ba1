package app.ptupdates;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.StatefulErrorData;
import app.data.SyncManager;
import app.data.UpdateSyncState;

import java.util.List;

import net.jalvovel.pt.data.CreatedItemResponse;
import net.jalvovel.pt.entity.Client;
import net.jalvovel.pt.entity.PtUpdate;

/**
 * PT updates: the history (updates), the clients an update goes to (clients) and the result of
 * sending one (status; the send handler posts it as sendLiveData, the same live data).
 */
public final class PtUpdatesViewModel extends ViewModel {
    public final UpdateSyncState repository;
    public final UpdateSyncState updateSync;
    public final SyncManager syncManager;
    public final MutableLiveData<StatefulErrorData<List<PtUpdate>>> updates = new MutableLiveData<>();
    public final MutableLiveData<StatefulErrorData<List<Client>>> clients = new MutableLiveData<>();
    public final MutableLiveData<StatefulErrorData<CreatedItemResponse<Long>>> status = new MutableLiveData<>();
    public final MutableLiveData<StatefulErrorData<CreatedItemResponse<Long>>> sendLiveData = status;

    public PtUpdatesViewModel(UpdateSyncState repository, SyncManager syncManager) {
        this.repository = repository;
        this.updateSync = repository;
        this.syncManager = syncManager;
    }
}
