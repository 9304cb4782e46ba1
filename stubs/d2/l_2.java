package d2;

import android.content.Intent;

/**
 * Stand-in: the Facebook SDK's dialog presenter under its obfuscated name: d sets a share request
 * up to report a validation error instead of sharing (its intent then carries only the error
 * message, under "error").
 */
public final class l_2 {
    public static void d(a_2 appCall, Exception error) {
        appCall.error = error;
        appCall.setIntent(new Intent().putExtra("error", error.getMessage()));
    }
}
