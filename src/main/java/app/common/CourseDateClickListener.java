/*
 * Handles clicks on one EditCourseActivity row, identified by position. Mode 0 opens a date picker
 * seeded from that row's calendar in dateCals. Any other mode removes the time row at that
 * position and makes the add button available again.
 */
package app.common;

import android.view.View;

import java.util.Calendar;

import app.host.DatePickerFragment;
import net.jalvovel.pt.ui.edit_schedule.EditCourseActivity;

public final class CourseDateClickListener implements View.OnClickListener {
    public final int mode;
    public final EditCourseActivity activity;
    public final int position;

    public CourseDateClickListener(EditCourseActivity activity, int position, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.position = position;
    }

    @Override public final void onClick(View view) {

        switch (mode) {
            case 0: {
                // Records which row the picker belongs to before it is shown, since the activity
                // itself is set as the picker's listener. The position must be a valid index into
                // dateCals.
                activity.activeDateIndex = position;
                Object date = activity.dateCals.get(position);
                DatePickerFragment picker = DatePickerFragment.newInstance((Calendar) date);
                picker.listener = activity;
                picker.show(activity.getSupportFragmentManager(), "datePicker");
                break;
            }
            default:
                // Hiding a row frees a slot, so the add button is shown again. updateSessions then
                // recounts after the visibility change.
                activity.timeLayouts.get(position).setVisibility(View.GONE);
                activity.getBinding().addTimes.setVisibility(View.VISIBLE);
                activity.updateSessions();
        }



    }
}
