/*
 * Opens a date picker for one of several dates on EditVacationActivity, the one at dateIndex in
 * its dateCalendars, and returns the choice to the activity.
 */
package app.common;

import android.view.View;

import java.util.Calendar;

import app.host.DatePickerFragment;
import net.jalvovel.pt.ui.edit_schedule.EditVacationActivity;
import kotlin.jvm.internal.Intrinsics;

public final class VacationDateClickListener implements View.OnClickListener {
    public final int dateIndex;
    public final EditVacationActivity activity;

    public VacationDateClickListener(EditVacationActivity activity, int dateIndex) {
        this.activity = activity;
        this.dateIndex = dateIndex;
    }

    @Override
    public final void onClick(View view) {
        EditVacationActivity activity = this.activity;
        int dateIndex = this.dateIndex;
        int zeroValue = EditVacationActivity.ZERO_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The index is stored before the picker is shown, so it is in place when the activity,
        // registered as the date-chosen listener, receives the date.
        activity.selectedDateIndex = dateIndex;
        Calendar calendar = activity.dateCalendars.get(dateIndex);
        // Throws NullPointerException if the calendar at that index is null.
        Intrinsics.checkNotNullExpressionValue(calendar, "dateCals[activeDate]");
        Calendar calendar2 = calendar;
        DatePickerFragment newInstance = DatePickerFragment.newInstance(calendar2);
        newInstance.setOnDateChosenListener(activity);
        newInstance.show(activity.getSupportFragmentManager(), "datePicker");
    }
}
