package logging;

import androidx.fragment.app.Fragment;

import dagger.android.support.AndroidSupportInjection;

/** dagger.android.support.AndroidSupportInjection under the name PhotoFragment calls: attach = inject. */
public final class AndroidLog {
    private AndroidLog() {}

    public static void attach(Fragment fragment) {
        AndroidSupportInjection.inject(fragment);
    }
}
