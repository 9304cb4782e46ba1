/*
 * Holds a sync repository and a LiveData of client list state for a UI to observe. The constructor
 * rejects a null repository and seeds the LiveData right away.
 */
package gardetec;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.SyncManager;
import app.data.StatefulData;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import net.jalvovel.pt.entity.Client;

public final class GardeTecViewModel extends ViewModel {
    public final SyncManager repository;
    public final MutableLiveData<StatefulData<List<Client>>> clients;
    public GardeTecViewModel(SyncManager repo) {
        super();
        Intrinsics.checkNotNullParameter(repo, "repo");

        this.repository = repo;
        clients = new MutableLiveData<>();
        // Sets status 0 with null data, so observers read a non-null StatefulData from the start.
        clients.setValue(new StatefulData<>(0, null));
    }
}
