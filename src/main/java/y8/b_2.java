package y8;

import dagger.internal.DoubleCheck;
import dagger.internal.Providers;

/**
 * dagger.internal.DoubleCheck under the name the code uses: a provider that asks the wrapped one
 * once and keeps the value. The work is handed to the real DoubleCheck.
 */
public final class b_2<T> implements javax.inject.Provider<T> {
    /** DoubleCheck.UNINITIALIZED. */
    public static final Object c = new Object();

    private final dagger.internal.Provider<T> delegate;

    public b_2(javax.inject.Provider<T> provider) {
        this.delegate = DoubleCheck.provider(Providers.asDaggerProvider(provider));
    }

    @Override
    public T get() {
        return delegate.get();
    }
}
