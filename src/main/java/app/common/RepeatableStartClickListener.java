/*
 * Click handler shared by two controls of BatchCreateRepeatableScheduleActivity: action 0 opens a
 * time picker on the start time, and any other value shows the cancellation-deadline help message.
 * The time picker returns its choice to the activity, which is set as its listener.
 */
package app.common;

import android.view.View;

import java.util.Calendar;

import app.host.TimePickerFragment;
import net.jalvovel.pt.R;
import net.jalvovel.pt.ui.edit_schedule.BatchCreateRepeatableScheduleActivity;
import kotlin.jvm.internal.Intrinsics;

public final class RepeatableStartClickListener implements View.OnClickListener {
    // Selects which of the two buttons sharing this listener was clicked
    public final int action;
    public final BatchCreateRepeatableScheduleActivity activity;

    public RepeatableStartClickListener(BatchCreateRepeatableScheduleActivity batchCreateRepeatableScheduleActivity, int i) {
        action = i;
        activity = batchCreateRepeatableScheduleActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                {
                    BatchCreateRepeatableScheduleActivity activity2 = this.activity;
                    int defaultFlag = BatchCreateRepeatableScheduleActivity.DEFAULT_RESULT;
                    Intrinsics.checkNotNullParameter(activity2, "this$0");
                    // Target 1 is recorded before the picker is shown, so it is in place when the
                    // activity receives the chosen time.
                    activity2.timePickerTarget = 1;
                    Calendar calendar = activity2.startTimeCal;
                    // Throws NullPointerException if startTimeCal is null; otherwise the picker
                    // opens on that time.
                    Intrinsics.checkNotNullExpressionValue(calendar, "startTimeCal");
                    TimePickerFragment newInstance = TimePickerFragment.newInstance(calendar);
                    newInstance.listener = activity2;
                    newInstance.show(activity2.getSupportFragmentManager(), "timePicker");
                    return;
                }
            default:
                {
                    BatchCreateRepeatableScheduleActivity activity2 = this.activity;
                    int defaultFlag = BatchCreateRepeatableScheduleActivity.DEFAULT_RESULT;
                    Intrinsics.checkNotNullParameter(activity2, "this$0");
                    // Help only: the title and text come from string resources, and this branch
                    // sets no activity field.
                    activity2.getDialogUtil().showMessageWithTitle(activity2, R.string.helpCancellationDeadlineTitle, R.string.helpCancellationDeadlineText);
                    return;
                }
        }
    }
}
