package y5;

import android.app.Activity;

/**
 * The helpers the screens call under this obfuscated name: s is dagger's AndroidInjection.inject,
 * d is Kotlin's null-safe compareValues (both on util.DateUtils).
 */
public class e extends util.DateUtils {

    public static void s(Activity activity) {
        inject(activity);
    }

    public static <T extends Comparable<?>> int d(T a, T b) {
        return compareValues(a, b);
    }
}
