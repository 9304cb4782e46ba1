package app.main;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.callbacks.ResultObserver;
import app.data.AccessTokenManager;
import app.data.AnnouncementResource;
import app.data.DataRepositories;
import app.data.InfoRepository;
import app.data.StatefulData;
import com.google.firebase.messaging.FirebaseMessaging;
import net.jalvovel.pt.entity.Announcement;
import net.jalvovel.pt.entity.Info;

/**
 * The main screen's view model: the latest announcement, the trainer's info, and the device's
 * push registration.
 */
public final class MainViewModel extends ViewModel {

    public final DataRepositories meRepository;
    public final InfoRepository infoRepository;
    public final AccessTokenManager tokenManager;

    public final MutableLiveData<StatefulData<Announcement>> announcement = new MutableLiveData<>();
    public final MutableLiveData<StatefulData<Info>> infoState = new MutableLiveData<>();

    public MainViewModel(DataRepositories meRepository, InfoRepository infoRepository, AccessTokenManager tokenManager) {
        this.meRepository = meRepository;
        this.infoRepository = infoRepository;
        this.tokenManager = tokenManager;
        announcement.setValue(new StatefulData<>(0, null));
        infoState.setValue(new StatefulData<>(0, null));
    }

    /** Asks for an announcement newer than the given timestamp (the last one shown). */
    public final void loadAnnouncement(long after) {
        meRepository.dataManager.loadCached(announcement, new AnnouncementResource(false, meRepository, after));
    }

    public final void loadInfo() {
        infoRepository.loadInfo(infoState, false);
    }

    /**
     * Gets the push token; ResultObserver.onTaskComplete then hands it to the token listener,
     * which registers the device with the server.
     */
    public final void registerDevice() {
        FirebaseMessaging.getInstance().getToken().addListener(new ResultObserver(meRepository, 0));
    }
}
