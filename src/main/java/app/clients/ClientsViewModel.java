package app.clients;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.data.ClientsSync;
import app.data.StatefulData;
import app.data.SyncManager;

import java.util.List;

import net.jalvovel.pt.entity.Client;
import net.jalvovel.pt.entity.UnreadMessage;

/**
 * The clients tab's view model: the client list (observed by AC11) and the unread chat messages
 * (observed by RO8), both through the client repository's cache.
 */
public final class ClientsViewModel extends ViewModel {
    public final SyncManager repository;
    public final MutableLiveData<StatefulData<List<Client>>> clients = new MutableLiveData<>();
    public final MutableLiveData<StatefulData<List<UnreadMessage>>> unreadMessages = new MutableLiveData<>();

    public ClientsViewModel(SyncManager repository) {
        this.repository = repository;
    }

    @SuppressWarnings("unchecked")
    public final void loadClients(boolean force) {
        repository.dataManager.loadCached(clients, new ClientsSync(repository, force));
    }

    public final void loadUnreadMessages(boolean force) {
        repository.syncUnreadMessages(unreadMessages, force);
    }
}
