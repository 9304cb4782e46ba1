package y5;

import android.app.Activity;

/** dagger.android.AndroidInjection under its obfuscated name: s = inject (on util.DateUtils). */
public class e extends util.DateUtils {

    public static void s(Activity activity) {
        inject(activity);
    }
}
