/*
 * Wraps an activity and, when invoked, returns that activity's ViewModelStore after a null check;
 * ViewModelLazy calls it on view model access to decide which store holds the ProfileViewModel.
 */
package net.jalvovel.pt.ui.profile.photos;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import app.lanvoro.f_2;
import kotlin.jvm.internal.Intrinsics;

public final class PhotosViewModelStoreProvider extends f_2 implements Function0 {
    private final ComponentActivity activity;

    @Override
    public Object invoke() {
        ViewModelStore store = this.activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
        return store;
    }

    public PhotosViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

}
