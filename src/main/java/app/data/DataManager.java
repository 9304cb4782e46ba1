/*
 * Coordinates network loads, cache fallback and token handling for LiveData observers. Two load
 * paths exist: loadCached runs a LoadRunnable, and loadResource runs a ShareLoadTask. Both post
 * the cached value with status 1 and then fetch on the executor, or post the cache with status 0
 * when no fetch is needed. Two send paths exist: sendValidated runs a SendRunnable, and
 * sendRequest runs a PhotoDecodeTask. Both set status 3 first. When a response returns 401 or 403,
 * a ...WithAuth method or a refresh-and-retry pair tries once more. If the session cannot be
 * recovered, an UNAUTHORIZED local broadcast goes out.
 */
package app.data;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.Executor;

import app.dispatch.ShareLoadTask;
import kotlin.Pair;
import net.jalvovel.pt.data.ErrorResponse;
import net.jalvovel.pt.data.NetworkErrorResponse;
import net.jalvovel.pt.entity.AccessToken;
import okhttp3.ResponseBody;
import retrofit2.Response;

public final class DataManager {
    public final Context context;
    public final AccessTokenManager session;
    public final Executor executor;

    public DataManager(Context context, AccessTokenManager session, Executor executor) {
        this.context = context;
        this.session = session;
        this.executor = executor;
    }

    /**
     * If the body is missing or reading it throws, the failure is logged and "" is returned.
     * Callers therefore always get a non-null string.
     */
    public final String parseErrorBody(Response<?> response) {
        String errorBody;
        try {
            ResponseBody body = response.errorBody();
            Objects.requireNonNull(body);
            errorBody = body.string();
        } catch (Exception e) {
            Log.e("DataManager", "Failed to parse error body : " + e.getMessage());
            errorBody = "";
        }
        return errorBody;
    }

    public final void broadcastUnauthorized() {
        Log.d("DataManager", "Refresh token failed. Sending UNAUTHORIZED broadcast.");
        LocalBroadcastManager.getInstance(this.context).sendBroadcast(new Intent(AccessToken.Companion.getUNAUTHORIZED()));
    }

    /**
     * When a fetch is needed, the cached value read here is also handed to LoadRunnable. On
     * failure it is posted again together with the error.
     */
    public final <T> void loadCached(MutableLiveData<StatefulData<T>> liveData, CachedSource<T> handler) {
        if (handler.shouldFetch()) {
            T cachedData = handler.loadFromCache();
            liveData.postValue(new StatefulData(1, cachedData));
            this.executor.execute(new LoadRunnable(handler, liveData, this, cachedData));
        } else {
            liveData.postValue(new StatefulData(0, handler.loadFromCache()));
        }
    }

    public final <T> void loadResource(MutableLiveData<StatefulErrorData<T>> liveData, ResourceSource<T> handler) {
        if (handler.shouldFetch()) {
            T cachedData = handler.loadFromCache();
            liveData.postValue(new StatefulErrorData(1, cachedData));
            this.executor.execute(new ShareLoadTask(this, liveData, handler, 1));
        } else {
            liveData.postValue(new StatefulErrorData(0, handler.loadFromCache()));
        }
    }

    /**
     * The refreshed flag limits retries to one. The first 401 or 403 goes to refreshAndFetch,
     * which calls back here with refreshed true. A second 401 or 403 broadcasts UNAUTHORIZED and
     * posts status 2. Other HTTP errors post status 2 with the cache and the parsed error. A
     * success with a null body fails requireNonNull. That failure lands in the generic catch,
     * which posts an ErrorResponse with code 500.
     */
    public final <T> void fetchAndPost(MutableLiveData<StatefulErrorData<T>> liveData, ResourceSource<T> handler, boolean refreshed) {
        try {
            Response<T> response = handler.fetch();
            if (response.isSuccessful()) {
                T body = response.body();
                Objects.requireNonNull(body);
                handler.saveResult(body);
                liveData.postValue(new StatefulErrorData(0, body));
                return;
            }
            int code = response.raw().code();
            if (code == 401 || code == 403) {
                // Refresh the token and retry once; a second failure means the session is gone
                if (!refreshed) {
                    refreshAndFetch(liveData, handler);
                    return;
                }
                this.broadcastUnauthorized();
            }
            liveData.postValue(new StatefulErrorData(2, handler.loadFromCache(), ErrorResponse.Companion.fromResponse(response)));
        } catch (IOException e) {
            Log.e("DataManager", "Error while loading data from network : " + e.getMessage());
            liveData.postValue(new StatefulErrorData(2, handler.loadFromCache(), new NetworkErrorResponse()));
        } catch (Exception e) {
            String message = e.getMessage();
            liveData.postValue(new StatefulErrorData(2, handler.loadFromCache(), new ErrorResponse(500, message == null ? "" : message)));
        }
    }

    /**
     * The token is obtained again before retrying. With no token, or with a retry that answers 401
     * or 403, UNAUTHORIZED is broadcast. Any unsuccessful result returns null, and LoadRunnable
     * treats null as failure. An IOException from fetch propagates to the caller.
     */
    public final <T> T fetchWithAuth(CachedSource<T> handler) throws IOException {
        if (this.session.getTokenBlocking() != null) {
            Response<T> response = handler.fetch();
            if (response.isSuccessful()) {
                return response.body();
            }
            int code = response.raw().code();
            if (code == 401 || code == 403) {
                this.broadcastUnauthorized();
            }
        } else {
            this.broadcastUnauthorized();
        }
        return null;
    }

    /**
     * A token error with code 400 triggers the UNAUTHORIZED broadcast. In every failed case status
     * 2 is posted with null data, not the cache. A missing error becomes code 500 "unknown".
     */
    public final <T> void refreshAndFetch(MutableLiveData<StatefulErrorData<T>> liveData, ResourceSource<T> handler) {
        Pair<AccessToken, ErrorResponse> tokenResult = this.session.getValidToken();
        AccessToken token = tokenResult.getFirst();
        ErrorResponse error = tokenResult.getSecond();
        if (token != null) {
            this.fetchAndPost(liveData, handler, true);
        } else {
            boolean expired = error != null && error.getCode() == 400;
            if (expired) {
                this.broadcastUnauthorized();
            }
            if (error == null) {
                error = new ErrorResponse(500, "unknown");
            }
            liveData.postValue(new StatefulErrorData(2, null, error));
        }
    }

    /**
     * Unlike fetchWithAuth, only a 401 retry response broadcasts here; a 403 just returns false.
     * Validation must also pass for true to be returned.
     */
    public final <T> boolean validateWithAuth(ValidatedRequest<T> handler) throws IOException {
        if (this.session.getTokenBlocking() != null) {
            Response<T> response = handler.fetch();
            if (response.isSuccessful() && handler.isValid(response.body())) {
                return true;
            }
            if (response.raw().code() == 401) {
                this.broadcastUnauthorized();
            }
        } else {
            this.broadcastUnauthorized();
        }
        return false;
    }

    /**
     * Works the same way as refreshAndFetch, but a token failure posts status 4 with null data.
     */
    public final <T> void refreshAndSend(MutableLiveData<StatefulErrorData<T>> liveData, NetworkCall<T> handler) {
        Pair<AccessToken, ErrorResponse> tokenResult = this.session.getValidToken();
        AccessToken token = tokenResult.getFirst();
        ErrorResponse error = tokenResult.getSecond();
        if (token != null) {
            this.sendRequestWithRetry(liveData, handler, true);
        } else {
            boolean expired = error != null && error.getCode() == 400;
            if (expired) {
                this.broadcastUnauthorized();
            }
            if (error == null) {
                error = new ErrorResponse(500, "unknown");
            }
            liveData.postValue(new StatefulErrorData(4, null, error));
        }
    }

    public final <T> void sendValidated(MutableLiveData<StatefulData<Boolean>> liveData, ValidatedRequest<T> handler) {
        // setValue changes the value synchronously, so this must be called on the main thread, as
        // LiveData requires. The background work then reports through postValue.
        liveData.setValue(new StatefulData(3, false));
        this.executor.execute(new SendRunnable(handler, liveData, this));
    }

    public final <T> void sendRequest(MutableLiveData<StatefulErrorData<T>> liveData, NetworkCall<T> handler) {
        liveData.setValue(new StatefulErrorData(3, null));
        this.executor.execute(new PhotoDecodeTask(this, liveData, handler));
    }

    /**
     * A success posts status 0 with the body, which may be null, and nothing is cached. The first
     * 401 or 403 retries once through refreshAndSend. Any other failure posts status 4. Unlike
     * fetchAndPost, a second 401 or 403 does not broadcast here.
     */
    public final <T> void sendRequestWithRetry(MutableLiveData<StatefulErrorData<T>> liveData, NetworkCall<T> handler, boolean refreshed) {
        try {
            Response<T> response = handler.fetch();
            if (response.isSuccessful()) {
                liveData.postValue(new StatefulErrorData(0, response.body()));
                return;
            }
            int code = response.raw().code();
            if ((code == 401 || code == 403) && !refreshed) {
                refreshAndSend(liveData, handler);
                return;
            }
            liveData.postValue(new StatefulErrorData(4, null, ErrorResponse.Companion.fromResponse(response)));
        } catch (IOException e) {
            Log.e("DataManager", "Error while sending data: " + e.getMessage());
            liveData.postValue(new StatefulErrorData(4, null, new NetworkErrorResponse()));
        } catch (Exception e) {
            Log.e("DataManager", "Error while sending data: " + e.getMessage());
            String message = e.getMessage();
            liveData.postValue(new StatefulErrorData(4, null, new ErrorResponse(500, message == null ? "" : message)));
        }
    }

    public static interface CachedSource<T> {
        public Response<T> fetch() throws IOException;

        public boolean shouldFetch();

        public void saveResult(T result);

        public T loadFromCache();
    }

    public static interface ResourceSource<T> {
        public Response<T> fetch() throws IOException;

        public boolean shouldFetch();

        public void saveResult(T result);

        public T loadFromCache();
    }

    public static interface ValidatedRequest<T> {
        public Response<T> fetch() throws IOException;

        public boolean isValid(T body);

        public int errorMessageRes(String errorBody);
    }

    public static interface NetworkCall<T> {
        public Response<T> fetch() throws IOException;
    }

    /** A NetworkCall under the name its implementers use. */
    public static interface RemoteCall<T> extends NetworkCall<T> {
    }

    /** A ValidatedRequest under the name its implementers use. */
    public static interface MutationTask<T> extends ValidatedRequest<T> {
    }

    /** A ResourceSource under the name its implementers use. */
    public static interface CacheSyncTask<T> extends ResourceSource<T> {
    }

    /** A CachedSource under the name its implementers use. */
    public static interface BoundNetworkSource<T> extends CachedSource<T> {
    }
}
