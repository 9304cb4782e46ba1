package x8;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

/** dagger.android.HasAndroidInjector under the name the code uses (j = androidInjector). */
public interface d_2 extends HasAndroidInjector {
    a_2<Object> j();

    @Override
    default AndroidInjector<Object> androidInjector() {
        return j();
    }
}
