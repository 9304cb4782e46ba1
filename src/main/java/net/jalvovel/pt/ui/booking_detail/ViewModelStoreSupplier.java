/*
 * Returns the given activity's ViewModelStore each time it is invoked, so a lazily created view
 * model is kept in and reused from that activity's store.
 */
package net.jalvovel.pt.ui.booking_detail;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import app.lanvoro.f_2;

public final class ViewModelStoreSupplier extends f_2 implements Function0 {
    public final ComponentActivity activity;

    public ViewModelStoreSupplier(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public Object invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        return viewModelStore;
    }
}
