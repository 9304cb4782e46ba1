package m3;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.SignInActivity;
import com.google.android.gms.common.api.Status;

/**
 * Stand-in: Google Sign-In's sign-in intent helper under its obfuscated name. a(context, options)
 * gives the intent that opens the stand-in SignInActivity; the intent already holds the result
 * that activity hands back: a successful Status under "googleSignInStatus" and, under
 * "googleSignInAccount", the options' account with ID token "google-token-<email>", which the
 * server replacement accepts for Google login. The field a logs which intent was asked for.
 */
public final class m_2 {

    public static final class Logger {
        public void a(String message) {
            Log.d("GoogleSignIn", message);
        }
    }

    public static final Logger a = new Logger();

    public static Intent a(Context context, GoogleSignInOptions options) {
        String email = options.accountName != null ? options.accountName : GoogleSignInOptions.DEFAULT_ACCOUNT;
        GoogleSignInAccount account = new GoogleSignInAccount("google-" + email, email, "google-token-" + email);
        Intent intent = new Intent(context, SignInActivity.class);
        intent.putExtra("googleSignInAccount", account);
        intent.putExtra("googleSignInStatus", Status.x);
        return intent;
    }
}
