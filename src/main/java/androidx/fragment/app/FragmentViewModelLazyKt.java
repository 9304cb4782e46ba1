/*
 * Returns a ViewModelLazy that creates the view model of the given class on first access, using
 * the store and factory that the two producer functions supply at that moment.
 */
package androidx.fragment.app;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** fragment-ktx's createViewModelLazy (the fragment-ktx artifact is not in the build). */
public final class FragmentViewModelLazyKt {
    private FragmentViewModelLazyKt() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Lazy createViewModelLazy(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer) {
        return new ViewModelLazy(viewModelClass, storeProducer, factoryProducer);
    }
}
