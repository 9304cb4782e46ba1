/*
 * Handles a tap on an indexed item for four screens, chosen by mode. Modes 0 and 2 select a
 * weekday by id and refresh the highlight, on the batch-create and repeatable-edit screens
 * respectively. Mode 1 opens a time picker for an EditCourseActivity time row. Any other mode asks
 * a SchedulePagerFragment to select the day at that position.
 */
package app.common;

import android.view.View;

import java.util.Calendar;

import app.host.TimePickerFragment;
import app.schedule.SchedulePagerFragment;
import net.jalvovel.pt.ui.edit_schedule.BatchCreateRepeatableScheduleActivity;
import net.jalvovel.pt.ui.edit_schedule.EditCourseActivity;
import net.jalvovel.pt.ui.edit_schedule.EditRepeatableScheduleEventActivity;

public final class ScheduleClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final int position;

    public ScheduleClickListener(Object target, int position, int mode) {
        this.mode = mode;
        this.target = target;
        this.position = position;
    }

    @Override public final void onClick(View view) {

        switch(mode) {
            case 0: {
                BatchCreateRepeatableScheduleActivity activity = (BatchCreateRepeatableScheduleActivity) target;
                // Modes 0 and 2 do the same: `position` indexes the weekdays, so it must lie
                // inside that array.
                activity.selectedWeekday = activity.weekdays[position].getId();
                activity.updateDayHighlight();
                break;
            }
            case 1: {
                EditCourseActivity activity = (EditCourseActivity) target;
                // Records the row before the picker shows, because the activity is the picker's
                // listener. The position must also be a valid index into timeCals.
                activity.activeTimeRow = position;
                Object time = activity.timeCals.get(position);
                TimePickerFragment picker = TimePickerFragment.newInstance((Calendar) time);
                picker.listener = activity;
                picker.show(activity.getSupportFragmentManager(), "timePicker");
                break;
            }
            case 2: {
                EditRepeatableScheduleEventActivity activity = (EditRepeatableScheduleEventActivity) target;
                activity.selectedDayId = activity.dayButtons[position].getId();
                activity.updateDayButtons();
                break;
            }
            // The position is passed unchanged to selectDay, so its meaning is whatever that
            // fragment assigns to it.
            default:
              ((SchedulePagerFragment) target).selectDay(position);
        }

    }
}
