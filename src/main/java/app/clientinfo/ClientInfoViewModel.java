/*
 * Holds the client screen's data as three observable values, for client info, passes and courses,
 * and keeps the SyncManager it is built with. Each value starts as a StatefulData with state 0 and
 * null data, so an observer attached right after creation receives that value at once.
 */
package app.clientinfo;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.StatefulData;
import app.data.SyncManager;

import java.util.List;

import net.jalvovel.pt.data.ClientInfoResponse;
import net.jalvovel.pt.entity.ClientCourse;
import net.jalvovel.pt.entity.ClientPass;

public final class ClientInfoViewModel extends ViewModel {
    public final SyncManager repository;
    public final MutableLiveData<StatefulData<ClientInfoResponse>> clientInfo;
    public final MutableLiveData<StatefulData<List<ClientPass>>> passes;
    public final MutableLiveData<StatefulData<List<ClientCourse>>> courses;

    public ClientInfoViewModel(SyncManager repository) {
        super();
        this.repository = repository;
        this.clientInfo = new MutableLiveData<>();
        this.passes = new MutableLiveData<>();
        this.courses = new MutableLiveData<>();
        // LiveData.setValue must run on the main thread, so this view model must be constructed
        // there.
        this.clientInfo.setValue(new StatefulData<>(0, null));
        this.passes.setValue(new StatefulData<>(0, null));
        this.courses.setValue(new StatefulData<>(0, null));
    }

}
