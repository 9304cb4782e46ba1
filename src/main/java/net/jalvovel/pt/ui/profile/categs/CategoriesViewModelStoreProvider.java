package net.jalvovel.pt.ui.profile.categs;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import l9.a_2;

import app.lanvoro.f_2;

/**
 * Gives the lazy ProfileViewModel lookup this activity's ViewModel store. It is read on first use,
 * so the ViewModel is kept per activity.
 */
public final class CategoriesViewModelStoreProvider extends f_2 implements a_2 {
    private final ComponentActivity activity;

    @Override
    public Object b() {
        ViewModelStore store = this.activity.getViewModelStore();
        d4.a_2.p(store, "viewModelStore");
        return store;
    }

    public CategoriesViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

}
