package l3;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/**
 * Stand-in: Google Sign-In's GoogleSignInClient under its obfuscated name: a is the context, the
 * field d the options, and d() the kind of sign-in intent to use (4: the plain one).
 */
public class a_2 {
    public final Context a;
    public final GoogleSignInOptions d;

    public a_2(Context context, GoogleSignInOptions options) {
        this.a = context;
        this.d = options;
    }

    public int d() {
        return 4;
    }
}
