package y5;

import android.app.Activity;

import dagger.android.AndroidInjection;

/** dagger.android.AndroidInjection under its obfuscated name: s = inject(Activity). */
public final class e {
    private e() {}

    public static void s(Activity activity) {
        AndroidInjection.inject(activity);
    }
}
