package p1;

import com.facebook.AccessToken;

/**
 * Stand-in: the Facebook SDK's AccessToken companion under its obfuscated name: G.c() tells
 * whether a current access token exists (hands on to the AccessToken stand-in).
 */
public final class a_2 {
    public static final Companion G = new Companion();

    public static final class Companion {
        public boolean c() {
            return AccessToken.getCurrentAccessToken() != null;
        }
    }
}
