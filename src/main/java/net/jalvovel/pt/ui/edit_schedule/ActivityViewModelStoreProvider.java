package net.jalvovel.pt.ui.edit_schedule;

import androidx.activity.ComponentActivity;

import l9.a_2;

import app.lanvoro.f_2;

/**
 * Supplies the activity's ViewModelStore whenever the view model lazy asks for it.
 */
public final class ActivityViewModelStoreProvider extends f_2 implements a_2 {
    public final ComponentActivity activity;

    public ActivityViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public Object b() {
        return this.activity.getViewModelStore();
    }
}
