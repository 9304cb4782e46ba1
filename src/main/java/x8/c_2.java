package x8;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Map;

/**
 * dagger.android.DispatchingAndroidInjector under the name the code uses: hands each instance to
 * the real one built from the two maps of injector-factory providers.
 */
public final class c_2<T> implements a_2<T> {
    private final DispatchingAndroidInjector<T> delegate;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public c_2(Map classKeyedInjectors, Map stringKeyedInjectors) {
        this.delegate = DispatchingAndroidInjector_Factory.newInstance(classKeyedInjectors, stringKeyedInjectors);
    }

    @Override
    public void a(T instance) {
        delegate.inject(instance);
    }
}
