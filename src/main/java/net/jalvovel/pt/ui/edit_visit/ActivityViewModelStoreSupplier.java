/*
 * Adapts a ComponentActivity into a no-argument function that returns its ViewModelStore, so
 * ViewModelLazy looks the store up only when the view model is first requested, not when the
 * activity is constructed.
 */
package net.jalvovel.pt.ui.edit_visit;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import app.lanvoro.f_2;
import kotlin.jvm.internal.Intrinsics;

// Supplies the activity's view model store to the lazily created view model.
public final class ActivityViewModelStoreSupplier extends f_2 implements Function0 {
    public final ComponentActivity activity;

    public ActivityViewModelStoreSupplier(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public ViewModelStore invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        // Throws a NullPointerException naming the store if the activity returns null.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
