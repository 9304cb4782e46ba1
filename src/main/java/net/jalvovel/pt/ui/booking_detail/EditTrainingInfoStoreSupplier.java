/*
 * Returns the given activity's ViewModelStore each time invoke runs, serving as the store producer
 * for EditTrainingInfoActivity's lazy view model; the store is looked up at call time, not at
 * construction.
 */
package net.jalvovel.pt.ui.booking_detail;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import app.lanvoro.f_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class EditTrainingInfoStoreSupplier extends f_2 implements Function0 {
    public final ComponentActivity activity;

    @Override
    public Object invoke() {
        ViewModelStore store = activity.getViewModelStore();
        // Fails fast if the activity returns no store.
        Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
        return store;
    }

    public EditTrainingInfoStoreSupplier(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
