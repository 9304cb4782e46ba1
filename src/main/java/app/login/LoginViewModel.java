/*
 * Keeps the login screen's state in two LiveData holders, each given an initial value on
 * construction. Google sign-in sets loginState to state 3 with FALSE and sends the email and token
 * to the backend's socialOAuth call. A TokenRefreshCallback then writes the response into
 * loginState.
 */
package app.login;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.data.AccessTokenManager;
import app.data.InfoRepository;
import app.data.StatefulData;
import app.data.StatefulErrorData;
import app.data.TokenRefreshCallback;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import net.jalvovel.pt.data.SocialOAuthData;
import net.jalvovel.pt.entity.Info;

public final class LoginViewModel extends ViewModel {
    public final InfoRepository infoRepo;

    public final MutableLiveData<StatefulData<Boolean>> loginState;
    public final AccessTokenManager accessTokenRepo;
    public final MutableLiveData<StatefulErrorData<Info>> infoState;

    public LoginViewModel(InfoRepository infoRepo, AccessTokenManager accessTokenRepo) {
        super();
        Intrinsics.checkNotNullParameter(infoRepo, "infoRepo");
        Intrinsics.checkNotNullParameter(accessTokenRepo, "accessTokenRepo");

        this.infoRepo = infoRepo;
        this.accessTokenRepo = accessTokenRepo;

        this.loginState = new MutableLiveData<>();
        this.infoState = new MutableLiveData<>();

        // Initial values make sure observers get a state at once instead of an unset holder.
        this.loginState.setValue(new StatefulData<>(0, Boolean.FALSE));
        this.infoState.setValue(new StatefulErrorData<>(0, null));
    }

    public final void signInWithGoogle(String email, String token) {
        MutableLiveData<StatefulData<Boolean>> holder = this.loginState;
        AccessTokenManager repo = this.accessTokenRepo;

        Objects.requireNonNull(repo);
        Intrinsics.checkNotNullParameter(holder, "liveData");

        // LiveData.setValue must run on the main thread, so signInWithGoogle has to be called from
        // it.
        holder.setValue(new StatefulData<>(3, Boolean.FALSE));

        // The request has the same shape as the Facebook path, but here the first argument is an
        // email and the provider is google.
        SocialOAuthData data = new SocialOAuthData(email, token, "password", "google", "pt");
        repo.apiService.socialOAuth(data).enqueue(new TokenRefreshCallback(repo, holder));
    }

}
