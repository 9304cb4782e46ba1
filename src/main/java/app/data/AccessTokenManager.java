/*
 * Logs a user in with a password grant and keeps the resulting access token fresh through its
 * stored refresh token. login sends the credentials asynchronously, saves the returned token in
 * the AuthTokenStore and reports progress or a mapped error string through the caller's LiveData.
 * getTokenBlocking and getValidToken both refresh synchronously on the calling thread. A
 * one-permit semaphore serializes them, and they skip the network call when another caller
 * refreshed less than a minute ago. A 400 answer to a refresh wipes the stored credentials.
 */
package app.data;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import app.api.PtApi;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;
import text.StringTrimKt;
import kotlin.Pair;
import net.jalvovel.pt.R;
import net.jalvovel.pt.data.ErrorResponse;
import net.jalvovel.pt.data.OAuthData;
import net.jalvovel.pt.data.RefreshTokenData;
import net.jalvovel.pt.entity.AccessToken;

import java.util.concurrent.Executor;
import java.util.concurrent.Semaphore;

/**
 * Manages logging in and storing and refreshing the access token.
 */
public final class AccessTokenManager {
    final public AuthTokenStore storage;
    final public PtApi apiService;

    /**
     * Single permit, so only one refresh request is in flight at a time; every path that acquires
     * it must release it, or later callers wait on acquire indefinitely.
     */
    public final Semaphore refreshLock;
    /**
     * Wall-clock milliseconds of the last successful refresh; it starts at 0, so the first call
     * after construction always goes to the network.
     */
    public long lastRefreshTime;

    public AccessTokenManager(final AuthTokenStore storage, final PtApi apiService, final Executor executor) {
        Intrinsics.checkNotNullParameter(storage, "storage");
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(executor, "executor");
        this.storage = storage;
        this.apiService = apiService;
        this.refreshLock = new Semaphore(1);
    }

    /**
     * Reads the whole error body as text; a missing body fails the null check and, like any read
     * error, is logged and yields null instead of propagating.
     */
    public static final String parseErrorBody(AccessTokenManager manager, Response response) {
        String parsed;
        try {
            ResponseBody errorBody = response.errorBody();
            Intrinsics.checkNotNull(errorBody);
            parsed = errorBody.string();
        } catch (Exception e) {
            // cannot read error body
            Log.e("AccessToken", Intrinsics.stringPlus("Failed to parse error body : ", e.getMessage()));
            parsed = null;
        }
        return parsed;
    }

    /**
     * Maps a server or network message to a string resource: the wrong-password string only when
     * the message is non-empty and containsText finds the invalid-credentials phrase, otherwise
     * the generic login error; postValue lets this run from any thread.
     */
    public static final void postLoginError(AccessTokenManager manager, MutableLiveData liveData, String message) {
        int reference;
        if (!TextUtils.isEmpty((CharSequence)message)) {
            Intrinsics.checkNotNull(message);
            if (StringTrimKt.containsText(message, "Invalid username and password combination", false, 2)) {
                reference = R.string.login_wrong_password;
            } else {
                reference = R.string.login_error;
            }
        } else {
            reference = R.string.login_error;
        }

        liveData.postValue(new StatefulData<Boolean>(4, Boolean.FALSE, reference));
    }

    /**
     * Returns a usable token, or null when nothing is stored, the thread is interrupted, or the
     * refresh fails or throws. The refresh token is captured before the lock, so a caller that
     * waited behind another refresh reuses the newly saved token through the one-minute check
     * instead of refreshing again.
     */
    public final AccessToken getTokenBlocking() {
        AccessToken token = this.storage.getToken(false);
        if (token == null) {
            return null;
        } else {
            String refreshToken = token.component3();
            boolean success = false;
            try {
                this.refreshLock.acquire();
            } catch (InterruptedException e) {
                // Restores the interrupt flag; the permit was never acquired, so nothing is
                // released.
                Thread.currentThread().interrupt();
                return null;
            }
            // Cutoff one minute back: with now = 1,000,000 and lastRefreshTime = 960,000, 960,000
            // > 940,000, so the stored token is reused without a request.
            long expiration = System.currentTimeMillis() - 60000L;
            // A recent refresh alone is not enough: if getToken(true) yields null, the code
            // refreshes even within the minute.
            if (this.lastRefreshTime > expiration && this.storage.getToken(true) != null) {
                this.refreshLock.release();
            } else {
                RefreshTokenData refreshToken2 = new RefreshTokenData(refreshToken, "refresh_token");
                try {
                    Response response = this.apiService.refreshToken(refreshToken2).execute();
                    if (response.isSuccessful()) {
                        AuthTokenStore refreshUserCredentials = this.storage;
                        Object body = response.body();
                        Intrinsics.checkNotNull(body);
                        refreshUserCredentials.saveToken((AccessToken) body);
                        // Stamped only after the token is saved, so the reuse check never trusts a
                        // refresh whose token was not stored.
                        this.lastRefreshTime = System.currentTimeMillis();
                        success = true;
                        this.refreshLock.release();
                    } else if (ErrorResponse.Companion.fromResponse(response).getCode() == 400) {
                        this.storage.clear();
                    }
                } catch (Exception e) {
                    Log.e("AccessToken", Intrinsics.stringPlus("Failed to refresh token : ", e.getMessage()));
                }
                // Covers both unsuccessful responses and exceptions; the success path already
                // released the permit above.
                if (!success) {
                    this.refreshLock.release();
                    return null;
                }
            }

            return this.storage.getToken(true);
        }
    }

    /**
     * Same refresh flow as getTokenBlocking, but it reports the cause: (null, 400) with nothing
     * stored, (null, 500 "unknown") on interrupt or exception, (null, server error) on a rejected
     * refresh, (token, null) otherwise.
     */
    public final Pair<AccessToken, ErrorResponse> getValidToken() {
        AccessToken oldToken = this.storage.getToken(false);
        if (oldToken == null) {
            return new Pair<AccessToken, ErrorResponse>(null, new ErrorResponse(400, "not authenticated"));
        } else {
            String refreshToken = oldToken.component3();
            try {
                this.refreshLock.acquire();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return new Pair<AccessToken, ErrorResponse>(null, new ErrorResponse(500, "unknown"));
            }
            long expiration = System.currentTimeMillis() - 60000L;
            // A recent refresh is reused only when the store still yields a token; otherwise
            // control falls through to a fresh request while still holding the permit.
            if (this.lastRefreshTime > expiration) {
                AccessToken maybeToken = this.storage.getToken(true);
                if (maybeToken != null) {
                    this.refreshLock.release();
                    return new Pair<AccessToken, ErrorResponse>(maybeToken, null);
                }
            }

            RefreshTokenData refreshToken2 = new RefreshTokenData(refreshToken, "refresh_token");
            try {
                Response refreshedResponse = this.apiService.refreshToken(refreshToken2).execute();
                if (refreshedResponse.isSuccessful()) {
                    Object refreshedBody = refreshedResponse.body();
                    Intrinsics.checkNotNull(refreshedBody);
                    AccessToken refreshedToken = (AccessToken) refreshedBody;
                    this.storage.saveToken(refreshedToken);
                    this.lastRefreshTime = System.currentTimeMillis();
                    this.refreshLock.release();
                    return new Pair<AccessToken, ErrorResponse>(refreshedToken, null);
                } else {
                    ErrorResponse errorCode = ErrorResponse.Companion.fromResponse(refreshedResponse);
                    // Only a 400 wipes the credentials; the parsed error is returned to the caller
                    // either way.
                    if (errorCode.getCode() == 400) {
                        // clear the stored token
                        this.storage.clear();
                    }
                    this.refreshLock.release();
                    return new Pair<AccessToken, ErrorResponse>(null, errorCode);
                }
            } catch (Exception e) {
                // Network and parsing failures, including a null success body failing its check,
                // end here and become a generic 500 result.
                Log.e("AccessToken", Intrinsics.stringPlus("Failed to refresh token : ", e.getMessage()));
                this.refreshLock.release();
                return new Pair<AccessToken, ErrorResponse>(null, new ErrorResponse(500, "unknown"));
            }
        }
    }

    /**
     * Posts a state of 3 before the request, then enqueues the password-grant call; the callback
     * runs later, so this returns at once.
     */
    public final void login(final MutableLiveData<StatefulData<Boolean>> liveData, String username, String password) {
        Intrinsics.checkNotNullParameter(liveData, "liveData");
        liveData.postValue(new StatefulData<Boolean>(3, Boolean.FALSE));
        OAuthData body = new OAuthData(username , password, "password");
        this.apiService.authenticate(body).enqueue(new Callback<AccessToken>() {
            @Override
            public void onResponse(Call<AccessToken> call, Response<AccessToken> response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                if (response.isSuccessful()) {
                    AuthTokenStore tokenStorage = AccessTokenManager.this.storage;
                    Object responseBody = response.body();
                    Intrinsics.checkNotNull(responseBody);
                    tokenStorage.saveToken((AccessToken) responseBody);
                    // setValue, unlike postValue, must run on the main thread, which is where
                    // Retrofit delivers callbacks on Android by default.
                    liveData.setValue(new StatefulData<Boolean>(0, Boolean.TRUE));
                } else {
                    AccessTokenManager manager = AccessTokenManager.this;
                    // parseErrorBody consumes the error body and may return null, which
                    // postLoginError maps to the generic error.
                    AccessTokenManager.postLoginError(manager, liveData, AccessTokenManager.parseErrorBody(manager, response));
                }

            }

            @Override
            public void onFailure(Call<AccessToken> call, Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                // Network failures go through the same mapping with the exception message, which
                // may be null.
                AccessTokenManager.postLoginError(AccessTokenManager.this, liveData, t.getMessage());
            }
        });
    }
}
