/*
 * Returns the given activity's ViewModelStore each time invoke runs, serving as the store producer
 * for ClientInfoActivity's lazy view model; the store is looked up at call time.
 */
package net.jalvovel.pt.ui.client_info;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import app.lanvoro.f_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ClientInfoStoreSupplier extends f_2 implements Function0 {
    public final ComponentActivity activity;

    @Override
    public Object invoke() {
        ViewModelStore store = activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
        return store;
    }

    public ClientInfoStoreSupplier(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
