package p1;

import com.facebook.FacebookException;

/**
 * Stand-in: FacebookException under its obfuscated name.
 */
public class n_2 extends FacebookException {
    public n_2(String message) {
        super(message);
    }
}
