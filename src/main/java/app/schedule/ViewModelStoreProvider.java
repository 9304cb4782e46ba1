package app.schedule;

import androidx.fragment.app.m_2;
import androidx.lifecycle.z_2;

public final class ViewModelStoreProvider extends m9.f_2
        implements l9.a_2 {

    public ViewModelStoreProvider(m_2 fragment)
    {
        super(0); this.fragment = fragment;
    }

    @Override
    public Object b()
    {
        z_2 viewModelStore = fragment.w0().S();
        return viewModelStore;
    }

    public final m_2 fragment;
}
