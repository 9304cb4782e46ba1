/*
 * Supplies an activity's ViewModelStore on demand: invoke returns the store of the activity passed
 * to the constructor, read at call time rather than at construction.
 */
package net.jalvovel.pt.ui.edit_schedule;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import app.lanvoro.f_2;

public final class ActivityViewModelStoreProvider extends f_2 implements Function0 {
    public final ComponentActivity activity;

    public ActivityViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public Object invoke() {
        return this.activity.getViewModelStore();
    }
}
