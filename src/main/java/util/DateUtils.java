package util;

import android.app.Activity;

import dagger.android.AndroidInjection;

/**
 * The helpers the screens call under this name: inject / setup / setupActivity / initialize are
 * dagger's AndroidInjection.inject; compareValues / compareDates are Kotlin's null-safe
 * compareValues (null first); compare is Kotlin's Intrinsics.compare.
 */
public class DateUtils {

    public static void inject(Activity activity) {
        AndroidInjection.inject(activity);
    }

    public static void setup(Activity activity) {
        AndroidInjection.inject(activity);
    }

    public static void setupActivity(Activity activity) {
        AndroidInjection.inject(activity);
    }

    public static void initialize(Activity activity) {
        AndroidInjection.inject(activity);
    }

    public static <T extends Comparable<?>> int compareValues(T a, T b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    public static <T extends Comparable<?>> int compareDates(T a, T b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }

    public static int compare(long a, long b) {
        return Long.compare(a, b);
    }
}
