/*
 * Supplies an activity's ViewModelStore on demand as a no-argument function, so a lazily built
 * view model is kept in that activity's store.
 */
package net.jalvovel.pt.ui.edit_schedule;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BatchCreateRepeatableScheduleActivity$ViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public Object invoke() {
        ViewModelStore store = this.activity.getViewModelStore();
        return store;
    }
    
    public BatchCreateRepeatableScheduleActivity$ViewModelStoreProvider(ComponentActivity activity) {
        // Zero is the arity given to Lambda, matching Function0.
        super(0);
        this.activity = activity;
    }
}
