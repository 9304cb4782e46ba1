package app.schedule;

import androidx.fragment.app.m_2;
import androidx.lifecycle.ViewModelStore;

public final class ViewModelStoreProvider extends m9.f_2
        implements l9.a_2 {

    public ViewModelStoreProvider(m_2 fragment)
    {
        super(0); this.fragment = fragment;
    }

    @Override
    public Object b()
    {
        ViewModelStore viewModelStore = fragment.w0().getViewModelStore();
        return viewModelStore;
    }

    public final m_2 fragment;
}
