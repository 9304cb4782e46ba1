package app.editvisit;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.data.StatefulData;
import app.data.SyncManager;
import app.data.UpdateVisitCall;

import java.util.List;

import net.jalvovel.pt.data.ApplyVisitPassData;
import net.jalvovel.pt.entity.ClientPass;

/**
 * The edit-visit screen's view model (also named visits/app.visits.EditVisitViewModel by its
 * callers): the client's passes to choose from, the comment's save result and the pass result.
 */
public final class EditVisitViewModel extends ViewModel {
    public final SyncManager repository;
    public final SyncManager repo;
    public final MutableLiveData<StatefulData<List<ClientPass>>> passes = new MutableLiveData<>();
    public final MutableLiveData<StatefulData<Boolean>> saveResult = new MutableLiveData<>();
    public final MutableLiveData<StatefulData<Boolean>> applyResult = new MutableLiveData<>();

    public EditVisitViewModel(SyncManager repository) {
        this.repository = repository;
        this.repo = repository;
    }

    /** Applies a pass to a (non one-time) visit; pass id 0 removes the visit's pass. */
    public final void applyVisitPass(long visitId, ApplyVisitPassData data) {
        repository.dataManager.sendValidated(applyResult, new UpdateVisitCall(repository, visitId, data));
    }
}
