package app.schedule;

import androidx.fragment.app.m_2;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda
        implements Function0 {

    public ViewModelStoreProvider(m_2 fragment)
    {
        super(0); this.fragment = fragment;
    }

    @Override
    public Object invoke()
    {
        ViewModelStore viewModelStore = fragment.w0().getViewModelStore();
        return viewModelStore;
    }

    public final m_2 fragment;
}
