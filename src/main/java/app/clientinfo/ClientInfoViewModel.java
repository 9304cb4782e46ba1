package app.clientinfo;

import androidx.lifecycle.o_2;
import androidx.lifecycle.ViewModel;

import app.data.StatefulData;
import app.data.SyncManager;

import java.util.List;

import net.jalvovel.pt.data.ClientInfoResponse;
import net.jalvovel.pt.entity.ClientCourse;
import net.jalvovel.pt.entity.ClientPass;

/**
 * All three streams start with the same value, state 0 with no data. Code that reads them must
 * allow a null payload before the first load.
 */
public final class ClientInfoViewModel extends ViewModel {
    public final SyncManager repository;
    public final o_2<StatefulData<ClientInfoResponse>> clientInfo;
    public final o_2<StatefulData<List<ClientPass>>> passes;
    public final o_2<StatefulData<List<ClientCourse>>> courses;

    public ClientInfoViewModel(SyncManager repository) {
        super();
        this.repository = repository;
        this.clientInfo = new o_2<>();
        this.passes = new o_2<>();
        this.courses = new o_2<>();
        this.clientInfo.i(new StatefulData<>(0, null));
        this.passes.i(new StatefulData<>(0, null));
        this.courses.i(new StatefulData<>(0, null));
    }

}
