/*
 * Hands a ViewModelLazy the ViewModelStore of the activity given at construction, as a no-argument
 * function that runs only when the view model is needed; the store is null-checked before it is
 * returned.
 */
package net.jalvovel.pt.ui.profile.categs;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import app.lanvoro.f_2;
import kotlin.jvm.internal.Intrinsics;

public final class CategoriesViewModelStoreProvider extends f_2 implements Function0 {
    private final ComponentActivity activity;

    @Override
    public Object invoke() {
        ViewModelStore store = this.activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
        return store;
    }

    public CategoriesViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

}
