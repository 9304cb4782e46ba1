package x8;

import dagger.android.AndroidInjector;

/** dagger.android.AndroidInjector under the name the code uses (a = inject). */
public interface a_2<T> extends AndroidInjector<T> {
    void a(T instance);

    @Override
    default void inject(T instance) {
        a(instance);
    }

    /** AndroidInjector.Factory (a = create). */
    interface a_3<T> extends AndroidInjector.Factory<T> {
        a_2<T> a(T instance);

        @Override
        default AndroidInjector<T> create(T instance) {
            return a(instance);
        }
    }
}
