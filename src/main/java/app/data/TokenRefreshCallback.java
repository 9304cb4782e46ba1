/*
 * Retrofit callback for a token-refresh request. On success, it saves the new token through the
 * manager's storage and posts true with status 0. A non-2xx response is turned into a message by
 * parseErrorBody, and a network failure uses the exception message. Both are then posted through
 * AccessTokenManager.postLoginError on the same LiveData.
 */
package app.data;

import androidx.lifecycle.MutableLiveData;
import java.util.Objects;
import net.jalvovel.pt.entity.AccessToken;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TokenRefreshCallback implements Callback<AccessToken> {
    public final AccessTokenManager repository;
    public final MutableLiveData<StatefulData<Boolean>> liveData;

    public TokenRefreshCallback(AccessTokenManager repository, MutableLiveData<StatefulData<Boolean>> liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<AccessToken> call, Response<AccessToken> response) {
        if (response.isSuccessful()) {
            // requireNonNull throws on an empty successful body, so a null token is never saved
            // and success is never posted for it.
            repository.storage.saveToken(Objects.requireNonNull(response.body()));
            liveData.postValue(new StatefulData<>(0, true));
        } else {
            final String errorMsg = AccessTokenManager.parseErrorBody(repository, response);
            AccessTokenManager.postLoginError(repository, liveData, errorMsg);
        }
    }

    @Override
    public void onFailure(Call<AccessToken> call, Throwable t) {
        // Called for transport problems only; HTTP error codes are handled by the else branch
        // above.
        AccessTokenManager.postLoginError(repository, liveData, t.getMessage());
    }
}
