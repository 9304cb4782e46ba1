package y5;

import android.app.Activity;

import dagger.android.AndroidInjection;

/** dagger.android.AndroidInjection under the name the screens call (s = inject). */
public final class e {
    public static void s(Activity activity) {
        AndroidInjection.inject(activity);
    }
}
