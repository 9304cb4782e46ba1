/*
 * Click handler shared by two controls of BatchCreateOnetimeScheduleActivity: action 0 opens a
 * time picker for the start time, and any other value shows a help message about the cancellation
 * deadline.
 */
package app.common;

import android.view.View;

import java.util.Calendar;

import app.host.TimePickerFragment;
import net.jalvovel.pt.R;
import net.jalvovel.pt.ui.edit_schedule.BatchCreateOnetimeScheduleActivity;
import kotlin.jvm.internal.Intrinsics;

public final class OnetimeStartClickListener implements View.OnClickListener {
    // Selects which of the two buttons sharing this listener was clicked
    public final int action;
    public final BatchCreateOnetimeScheduleActivity activity;

    public OnetimeStartClickListener(BatchCreateOnetimeScheduleActivity batchCreateOnetimeScheduleActivity, int i) {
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
                    Intrinsics.checkNotNullParameter(activity2, "this$0");
                    // Step 1 tags this picker as the start time, against the 2 set by
                    // OnetimeEndClickListener for the end time; it is set before show, so it is
                    // already in place when the activity, as listener, receives the chosen time.
                    activity2.timePickerStep = 1;
                    Calendar calendar = activity2.startTimeCal;
                    Intrinsics.checkNotNullExpressionValue(calendar, "startTimeCal");
                    TimePickerFragment newInstance = TimePickerFragment.newInstance(calendar);
                    newInstance.listener = activity2;
                    newInstance.show(activity2.getSupportFragmentManager(), "timePicker");
                    return;
                }
            default:
                {
                    BatchCreateOnetimeScheduleActivity activity2 = this.activity;
                    int defaultIndex = BatchCreateOnetimeScheduleActivity.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(activity2, "this$0");
                    // Shows a title and text from string resources; this branch sets no field on
                    // the activity.
                    activity2.getDialogUtil().showMessageWithTitle(activity2, R.string.helpCancellationDeadlineTitle, R.string.helpCancellationDeadlineText);
                    return;
                }
        }
    }
}
