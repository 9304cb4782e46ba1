/*
 * Hands the activity's ViewModelStore to PricesActivity's ViewModelLazy, which calls invoke when
 * the ProfileViewModel is first requested.
 */
package net.jalvovel.pt.ui.profile.price;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import app.lanvoro.f_2;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelStoreProvider extends f_2 implements Function0 {
    public final ComponentActivity activity;

    @Override
    public Object invoke() {
        // Looked up on each invoke rather than stored when the provider is built.
        ViewModelStore store = this.activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
        return store;
    }

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

}
