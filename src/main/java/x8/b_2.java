package x8;

import android.app.Application;

/**
 * dagger.android.DaggerApplication under the name the code uses: an Application whose injector
 * (field s) is set by the component's a(Object).
 */
public abstract class b_2 extends Application implements d_2 {
    public volatile c_2<Object> s;

    @Override
    public a_2<Object> j() {
        return s;
    }
}
