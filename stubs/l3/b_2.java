package l3;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

/**
 * Stand-in: Google Sign-In's GoogleSignInResult under its obfuscated name: s is the status, t the
 * account (null when sign-in failed).
 */
public class b_2 {
    public final Status s;
    public final GoogleSignInAccount t;

    public b_2(GoogleSignInAccount account, Status status) {
        this.t = account;
        this.s = status;
    }
}
