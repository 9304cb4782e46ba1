package d2;

import android.content.Intent;
import android.util.Pair;

import androidx.activity.result.ActivityResultCallback;

import com.facebook.CallbackManager;

/**
 * Stand-in: the Facebook SDK's result callback for a share request under its obfuscated name:
 * passes the result to the CallbackManager (when there is one) under the request's code, then
 * unregisters the launcher kept in the token.
 */
public class k_2 implements ActivityResultCallback<Pair<Integer, Intent>> {
    private final CallbackManager callbackManager;
    private final int requestCode;
    private final j_2 token;

    public k_2(CallbackManager callbackManager, int requestCode, j_2 token) {
        this.callbackManager = callbackManager;
        this.requestCode = requestCode;
        this.token = token;
    }

    @Override
    public void onActivityResult(Pair<Integer, Intent> result) {
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, result.first, result.second);
        }
        if (token.a != null) {
            token.a.unregister();
            token.a = null;
        }
    }
}
