package app.editclient;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.data.StatefulErrorData;
import app.data.SyncManager;

import net.jalvovel.pt.data.CreatedItemResponse;
import net.jalvovel.pt.data.StatusResponse;

/**
 * The edit-client screen's view model (also named clientedit/qa/app.clients.ClientViewModel by
 * its callers). The requests are sent by the screen's handlers through repository; the outcomes
 * arrive here: creation (RO9), update (CBD8) and deletion (AC12).
 */
public final class EditClientViewModel extends ViewModel {
    public final SyncManager repository;
    public final SyncManager repo;
    public final MutableLiveData<StatefulErrorData<CreatedItemResponse<String>>> createResult = new MutableLiveData<>();
    public final MutableLiveData<StatefulErrorData<StatusResponse>> saveResult = new MutableLiveData<>();
    public final MutableLiveData<StatefulErrorData<StatusResponse>> deleteResult = new MutableLiveData<>();

    public EditClientViewModel(SyncManager repository) {
        this.repository = repository;
        this.repo = repository;
    }
}
