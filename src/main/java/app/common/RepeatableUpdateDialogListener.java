/*
 * Positive-button handler that confirms an update to a repeatable training. It keeps the activity,
 * the training and the edited data captured when the dialog was built. On click it dismisses the
 * dialog and asks the view model to save the data under that training's id.
 */
package app.common;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;
import net.jalvovel.pt.data.EditScheduleData;
import net.jalvovel.pt.entity.Training;
import net.jalvovel.pt.ui.edit_schedule.EditRepeatableScheduleEventActivity;

public final class RepeatableUpdateDialogListener implements DialogInterface.OnClickListener {
    public final EditRepeatableScheduleEventActivity activity;
    public final Training training;
    public final EditScheduleData data;

    public RepeatableUpdateDialogListener(EditRepeatableScheduleEventActivity editRepeatableScheduleEventActivity, Training training, EditScheduleData editScheduleData) {
        this.activity = editRepeatableScheduleEventActivity;
        this.training = training;
        this.data = editScheduleData;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        EditRepeatableScheduleEventActivity editRepeatableScheduleEventActivity = this.activity;
        Training training = this.training;
        EditScheduleData editScheduleData = this.data;
        int i2 = EditRepeatableScheduleEventActivity.ZERO_VALUE;
        Intrinsics.checkNotNullParameter(editRepeatableScheduleEventActivity, "this$0");
        Intrinsics.checkNotNullParameter(training, "$it");
        Intrinsics.checkNotNullParameter(editScheduleData, "$data");
        dialogInterface.dismiss();
        // The outcome arrives on the view model's saveState, like every other schedule save.
        editRepeatableScheduleEventActivity.getViewModel().saveRepeatableSchedule(training.getId(), editScheduleData);
    }
}
