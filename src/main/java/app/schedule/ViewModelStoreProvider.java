package app.schedule;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

public final class ViewModelStoreProvider extends m9.f_2
        implements l9.a_2 {

    public ViewModelStoreProvider(Fragment fragment)
    {
        super(0); this.fragment = fragment;
    }

    @Override
    public Object b()
    {
        ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
        return viewModelStore;
    }

    public final Fragment fragment;
}
