/*
 * Handles the result of a Facebook login started from a LoginActivity. On success it sets the view
 * model's loginState to state 3 with FALSE, then sends the Facebook user id and token to the
 * backend's socialOAuth call. An AccessTokenCallback writes the response back into that same
 * loginState. A cancelled login is ignored, and an error only shows a long toast.
 */
package app.login;

import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.data.AccessTokenCallback;
import app.data.AccessTokenManager;
import app.data.StatefulData;

import net.jalvovel.pt.R;
import net.jalvovel.pt.data.SocialOAuthData;
import net.jalvovel.pt.ui.login.LoginActivity;

public final class FacebookLoginCallback implements FacebookCallback<LoginResult> {
    public final LoginActivity activity;

    public FacebookLoginCallback(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        if (loginResult != null) {
            LoginActivity loginActivity = this.activity;
            // The token comes from the SDK's global current token, not from loginResult. If no
            // token is set, nothing happens and loginState is left as it was.
            AccessToken currentAccessToken = AccessToken.getCurrentAccessToken();
            if (currentAccessToken != null) {
                LoginViewModel viewModel = loginActivity.getViewModel();
                String userId = currentAccessToken.getUserId();
                String token = currentAccessToken.getToken();
                AccessTokenManager repo = viewModel.accessTokenRepo;
                MutableLiveData<StatefulData<Boolean>> holder = viewModel.loginState;
                holder.setValue(new StatefulData<>(3, Boolean.FALSE));
                // The Facebook user id goes in the first argument, where the Google path in
                // LoginViewModel passes an email.
                SocialOAuthData data = new SocialOAuthData(userId, token, "password", "facebook", "pt");
                repo.apiService.socialOAuth(data).enqueue(new AccessTokenCallback(repo, holder));
                Bundle bundle = new Bundle();
                bundle.putString("method", "Facebook");
                // The sign_up event is logged as soon as the request is queued, before its outcome
                // is known.
                FirebaseAnalytics.getInstance(loginActivity).logEvent("sign_up", bundle);
            }
        }
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(FacebookException facebookException) {
        Toast.makeText(this.activity, R.string.login_error, Toast.LENGTH_LONG).show();
    }
}
