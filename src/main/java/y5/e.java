package y5;

import android.app.Activity;

/** dagger.android.AndroidInjection under its obfuscated name: s = inject. */
public final class e {
    public static void s(Activity activity) {
        dagger.android.AndroidInjection.inject(activity);
    }
}
