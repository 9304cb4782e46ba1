/*
 * Retrofit callback for a link-shortening request. When the body carries a short link, it caches
 * the link in the token store's private shared preferences, keyed by clientAppLinkKey plus the
 * suffix, and posts it. Otherwise it posts the original uri as text, whether there was no body, no
 * link, an HTTP error or a failed call. Either way, observers get a link with status 0.
 */
package app.data;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import net.jalvovel.pt.data.ShortennedDynamicLinkResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.content.Context;

public final class ShortLinkCallback implements Callback<ShortennedDynamicLinkResponse> {
    public final MutableLiveData<StatefulErrorData<String>> liveData;
    public final String suffix;
    public final Uri uri;
    public final InfoRepository repository;

    public ShortLinkCallback(InfoRepository repository, String suffix, MutableLiveData<StatefulErrorData<String>> liveData, Uri uri) {
        this.repository = repository;
        this.suffix = suffix;
        this.liveData = liveData;
        this.uri = uri;
    }

    @Override
    public void onResponse(Call<ShortennedDynamicLinkResponse> call, Response<ShortennedDynamicLinkResponse> response) {
        // Unit marks that the short link was posted and null marks that it was not, so the
        // fallback below runs only on the miss branch.
        final Unit value;
        String shortLink;
        ShortennedDynamicLinkResponse response1;
        // An HTTP error response has a null body, so it takes the fallback just like a missing
        // link.
        if ((response1 = response.body()) != null && (shortLink = response1.getShortLink()) != null) {
            // Cache the short link under the suffix-specific preference key
            final AuthTokenStore storage = repository.storage;
            // Each suffix gets its own cached entry. Example: base key plus "_a" and base key plus
            // "_b" keep two separate links.
            final String key = storage.clientAppLinkKey + suffix;
            // commit writes on the calling thread, so the link is stored before liveData sees it.
            storage.context.getSharedPreferences(storage.prefsName, Context.MODE_PRIVATE).edit().putString(key, shortLink).commit();
            liveData.postValue(new StatefulErrorData<>(0, shortLink));
            value = Unit.INSTANCE;
        } else {
            value = null;
        }
        if (value == null)
            liveData.postValue(new StatefulErrorData<>(0, uri.toString()));
    }

    @Override
    public void onFailure(Call<ShortennedDynamicLinkResponse> call, Throwable t) {
        // A transport failure gets the same uri fallback as a response without a short link.
        liveData.postValue(new StatefulErrorData<>(0, uri.toString()));
    }
}
