/*
 * Opens a duration picker for one EditCourseActivity time row, seeded with that row's stored
 * duration. The activity is registered to receive the chosen value.
 */
package app.common;

import android.view.View;

import app.host.DurationDialogFragment;
import net.jalvovel.pt.ui.edit_schedule.EditCourseActivity;

public final class DurationClickListener implements  View.OnClickListener {
    public final EditCourseActivity activity;
    public final int position;

    public DurationClickListener(EditCourseActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override public final void onClick(View view) {

        // Set before the picker shows so the activity, as the duration listener, can tell which
        // row the result belongs to.
        activity.activeTimeRow = position;
        // For example, 45 minutes becomes 45 * 60 = 2700 as an int, then 2,700,000 ms as a long
        // after multiplying by 1000L.
        Object duration = activity.durations.get(position);
        // durations are kept in minutes, the picker takes milliseconds
        DurationDialogFragment picker = DurationDialogFragment.newInstance(((Number) duration).intValue() * 60 * 1000L);
        picker.setOnDurationSetListener(activity);
        picker.show(activity.getFragmentManager(), "durationPicker");

    }
}
