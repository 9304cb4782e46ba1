package j6;

import android.util.Log;

/**
 * Stand-in (Play in-app review): the review logger: e logs a formatted info line, c an error.
 */
public class ReviewLogger {
    public void e(String format, Object... args) {
        Log.i("PlayCore", String.format(format, args));
    }

    public void c(String message) {
        Log.e("PlayCore", message);
    }
}
