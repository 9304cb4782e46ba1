/*
 * On each call, returns the ViewModelStore of the activity passed in, after a null check; given to
 * ViewModelLazy, it places the price screen's ProfileViewModel in that activity's own store.
 */
package net.jalvovel.pt.ui.profile.price;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import app.lanvoro.f_2;
import kotlin.jvm.internal.Intrinsics;

public final class PriceViewModelStoreProvider extends f_2 implements Function0 {
    private final ComponentActivity activity;

    @Override
    public Object invoke() {
        ViewModelStore store = this.activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
        return store;
    }

    public PriceViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

}
