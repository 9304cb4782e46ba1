/*
 * Confirms saving a one-time training: it closes the dialog and passes the training's id and the
 * edited data to the activity's view model.
 */
package app.common;

import android.content.DialogInterface;

import net.jalvovel.pt.data.EditOnetimeScheduleData;
import net.jalvovel.pt.entity.OnetimeTraining;
import net.jalvovel.pt.ui.edit_schedule.EditOnetimeScheduleEventActivity;

public final class OnetimeSaveDialogListener implements DialogInterface.OnClickListener {
    public final EditOnetimeScheduleEventActivity activity;
    public final OnetimeTraining training;
    public final EditOnetimeScheduleData data;

    public OnetimeSaveDialogListener(EditOnetimeScheduleEventActivity activity, OnetimeTraining training, EditOnetimeScheduleData data) {
        this.activity = activity;
        this.training = training;
        this.data = data;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        // The training and data are captured when the dialog is built, so the values saved are the
        // ones from that moment.
        dialog.dismiss();
        activity.getViewModel().saveOnetimeSchedule(this.training.getId(), this.data);
    }
}
