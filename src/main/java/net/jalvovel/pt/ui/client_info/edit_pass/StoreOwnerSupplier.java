/*
 * Supplies ViewModelLazy with a store: each invoke returns the wrapped activity's ViewModelStore,
 * so the view model belongs to that activity and survives its configuration changes.
 */
package net.jalvovel.pt.ui.client_info.edit_pass;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the view model store of the given activity.
 */
public final class StoreOwnerSupplier implements Function0<ViewModelStore> {
    public final ComponentActivity activity;

    public StoreOwnerSupplier(ComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public ViewModelStore invoke() {
        return activity.getViewModelStore();
    }
}
