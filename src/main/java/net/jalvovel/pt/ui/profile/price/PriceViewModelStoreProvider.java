package net.jalvovel.pt.ui.profile.price;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import l9.a_2;

import app.lanvoro.f_2;

/**
 * Gives the lazy ProfileViewModel lookup this activity's ViewModel store. It is read on the first
 * getViewModel() call.
 */
public final class PriceViewModelStoreProvider extends f_2 implements a_2 {
    private final ComponentActivity activity;

    @Override
    public Object b() {
        ViewModelStore store = this.activity.getViewModelStore();
        d4.a_2.p(store, "viewModelStore");
        return store;
    }

    public PriceViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

}
