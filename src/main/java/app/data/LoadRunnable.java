/*
 * Background task that loadCached starts to run a CachedSource fetch. It posts status 0 with the
 * body after saving it to the cache. On failure it posts status 2 with the cached value it was
 * built with and a string resource for the error.
 */
package app.data;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import java.io.IOException;
import java.util.Objects;

import net.jalvovel.pt.R;
import retrofit2.Response;

public final class LoadRunnable implements Runnable {
    public final DataManager.CachedSource handler;
    public final MutableLiveData liveData;
    public final DataManager dataManager;
    public final Object data;

    @Override
    public final void run() {
        DataManager.CachedSource handler = this.handler;
        MutableLiveData liveData = this.liveData;
        DataManager dataManager = this.dataManager;
        Object data = this.data;
        try {
            Response response = handler.fetch();
            if (response.isSuccessful()) {
                Object body = response.body();
                // A null body fails here and falls into the generic catch, which posts the load
                // error instead of saving.
                Objects.requireNonNull(body);
                handler.saveResult(body);
                liveData.postValue(new StatefulData(0, body));
            } else {
                int code = response.raw().code();
                if (code == 401 || code == 403) {
                    // Try once more after the token has been checked
                    Object refreshed = dataManager.fetchWithAuth(handler);
                    if (refreshed != null) {
                        handler.saveResult(refreshed);
                        liveData.postValue(new StatefulData(0, refreshed));
                        return;
                    }
                }
                liveData.postValue(new StatefulData(2, data, R.string.error_load));
            }
        } catch (IOException e) {
            Log.e("DataManager", "Error while loading data from network : " + e.getMessage());
            liveData.postValue(new StatefulData(2, data, R.string.error_load_network));
        } catch (Exception e) {
            liveData.postValue(new StatefulData(2, data, R.string.error_load));
        }
    }

    /**
     * data is the value already posted from the cache, so failures can repost it unchanged.
     */
    public LoadRunnable(DataManager.CachedSource handler, MutableLiveData liveData, DataManager dataManager, Object data) {
        this.handler = handler;
        this.liveData = liveData;
        this.dataManager = dataManager;
        this.data = data;
    }
}
