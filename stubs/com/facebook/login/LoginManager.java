package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookActivity;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

/**
 * Stand-in for the Facebook SDK's LoginManager, with no Facebook behind it. logInWithReadPermissions
 * starts the stand-in FacebookActivity for result (request code LOGIN_REQUEST_CODE) with a test
 * user's token: user id TEST_USER_ID, token "facebook-token-<user id>", which the server
 * replacement accepts for Facebook login. When that result comes back through the activity's
 * CallbackManager, the token becomes the current AccessToken and the registered callback gets
 * onSuccess; a cancelled result gives onCancel, a result without a token onError.
 */
public final class LoginManager {
    public static final int LOGIN_REQUEST_CODE = 64206;
    public static final String TEST_USER_ID = "1000001";

    private static final String EXTRA_TOKEN = "access_token";
    private static final String EXTRA_USER_ID = "user_id";
    private static final String EXTRA_PERMISSIONS = "permissions";

    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        ((CallbackManagerImpl) callbackManager).registerCallback(LOGIN_REQUEST_CODE, (resultCode, data) -> {
            if (resultCode != Activity.RESULT_OK) {
                callback.onCancel();
                return true;
            }
            String token = data == null ? null : data.getStringExtra(EXTRA_TOKEN);
            if (token == null) {
                callback.onError(new FacebookException("Login failed"));
                return true;
            }
            AccessToken accessToken = new AccessToken(token, data.getStringExtra(EXTRA_USER_ID));
            AccessToken.setCurrentAccessToken(accessToken);
            ArrayList<String> permissions = data.getStringArrayListExtra(EXTRA_PERMISSIONS);
            callback.onSuccess(new LoginResult(accessToken,
                    permissions == null ? new HashSet<>() : new HashSet<>(permissions)));
            return true;
        });
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        Intent intent = new Intent(activity, FacebookActivity.class);
        intent.putExtra(EXTRA_USER_ID, TEST_USER_ID);
        intent.putExtra(EXTRA_TOKEN, "facebook-token-" + TEST_USER_ID);
        intent.putStringArrayListExtra(EXTRA_PERMISSIONS, new ArrayList<>(permissions));
        activity.startActivityForResult(intent, LOGIN_REQUEST_CODE);
    }
}
