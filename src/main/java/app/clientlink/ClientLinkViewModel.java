/*
 * Loads the trainer's info through InfoRepository and resolves the client-app link. loadLink looks
 * in shared preferences first. Only on a miss does it build the page URI from the service base URL
 * and the trainer id, then asks ShortLinkService to shorten it, with ShortLinkCallback receiving
 * the result. The link LiveData gets state 0 with the cached link, or state 3 with null data while
 * shortening runs.
 */
package app.clientlink;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.AuthTokenStore;
import app.data.InfoRepository;
import app.data.ShortLinkCallback;
import app.data.StatefulData;
import app.data.StatefulErrorData;
import app.di.NetworkServiceFactory;

import dynamiclinks.ShortLinkService;

import net.jalvovel.pt.data.ShortenDynamicListRequest;
import net.jalvovel.pt.entity.Info;
import android.content.Context;

/**
 * The More tab: the trainer's info and the short link of the trainer's page in the client app.
 * A link once shortened is kept in the preferences under clientAppLinkKey + the trainer's id.
 */
public final class ClientLinkViewModel extends ViewModel {
    public final InfoRepository infoRepo;
    public final MutableLiveData<StatefulData<Info>> info = new MutableLiveData<>();
    public final MutableLiveData<StatefulErrorData<String>> link = new MutableLiveData<>();

    public ClientLinkViewModel(InfoRepository infoRepo) {
        this.infoRepo = infoRepo;
    }

    public final void loadInfo() {
        infoRepo.loadInfo(info, false);
    }

    public final void loadLink(String ptId) {
        AuthTokenStore storage = infoRepo.storage;
        String cached = storage.context.getSharedPreferences(storage.prefsName, Context.MODE_PRIVATE).getString(storage.clientAppLinkKey + ptId, null);
        // A cached link ends the call here, so no network request is made.
        if (cached != null) {
            link.setValue(new StatefulErrorData<>(0, cached));
            return;
        }
        // For ptId "42" the URI is baseUrl() followed by "pt/42". ptId is appended as is.
        Uri uri = Uri.parse(NetworkServiceFactory.baseUrl() + "pt/" + ptId);
        // Posted before the request starts. The fragment's link observer skips it, because it only
        // acts on non-null data.
        link.setValue(new StatefulErrorData<>(3, null));
        new ShortLinkService().shortenLink(new ShortenDynamicListRequest(uri.toString()),
                new ShortLinkCallback(infoRepo, ptId, link, uri));
    }
}
