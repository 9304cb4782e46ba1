/*
 * Gives ViewModelLazy the view model store of the fragment's activity. The store is read only when
 * invoked, so by then the fragment must be attached or requireActivity throws.
 */
package app.schedule;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda
        implements Function0 {

    public ViewModelStoreProvider(Fragment fragment)
    {
        super(0); this.fragment = fragment;
    }

    @Override
    public Object invoke()
    {
        ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
        return viewModelStore;
    }

    public final Fragment fragment;
}
