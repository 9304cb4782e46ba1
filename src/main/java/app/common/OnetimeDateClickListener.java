/*
 * Click handler shared by two buttons of BatchCreateOnetimeScheduleActivity, with action choosing
 * the behaviour: 0 opens a date picker, and any other value opens the duration dialog for the
 * break duration. Both dialogs report back to the activity through their listener field, so result
 * handling lives there.
 */
package app.common;

import android.view.View;

import java.util.Calendar;

import app.host.DatePickerFragment;
import app.host.DurationDialogFragment;
import net.jalvovel.pt.ui.edit_schedule.BatchCreateOnetimeScheduleActivity;
import kotlin.jvm.internal.Intrinsics;

public final class OnetimeDateClickListener implements View.OnClickListener {
    // Selects which of the two buttons sharing this listener was clicked
    public final int action;
    public final BatchCreateOnetimeScheduleActivity activity;

    public OnetimeDateClickListener(BatchCreateOnetimeScheduleActivity batchCreateOnetimeScheduleActivity, int i) {
        action = i;
        activity = batchCreateOnetimeScheduleActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                {
                    BatchCreateOnetimeScheduleActivity activity2 = this.activity;
                    int defaultIndex = BatchCreateOnetimeScheduleActivity.DEFAULT_INDEX;
                    // Kotlin check that throws NullPointerException when no activity was given;
                    // the next check does the same for a null dateCal.
                    Intrinsics.checkNotNullParameter(activity2, "this$0");
                    Calendar calendar = activity2.dateCal;
                    Intrinsics.checkNotNullExpressionValue(calendar, "dateCal");
                    DatePickerFragment newInstance = DatePickerFragment.newInstance(calendar);
                    // The picker is seeded with dateCal and points back at the activity, so it
                    // opens on the current date and returns the choice there.
                    newInstance.listener = activity2;
                    newInstance.show(activity2.getSupportFragmentManager(), "datePicker");
                    return;
                }
            default:
                {
                    BatchCreateOnetimeScheduleActivity activity2 = this.activity;
                    int defaultIndex = BatchCreateOnetimeScheduleActivity.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(activity2, "this$0");
                    // Step 2 is set before showing; OnetimeSaveClickListener sets 1 before opening
                    // the same dialog for duration, so this value is what differs between the two
                    // uses.
                    activity2.durationPickerStep = 2;
                    // breakDuration is multiplied by 60 000 as a long, so 15 gives 900 000; this
                    // dialog goes through getFragmentManager, not the support manager used by the
                    // date picker.
                    DurationDialogFragment newInstance = DurationDialogFragment.newInstance(activity2.breakDuration * 60 * 1000L);
                    newInstance.listener = activity2;
                    newInstance.show(activity2.getFragmentManager(), "durationPicker");
                    return;
                }
        }
    }
}
