/*
 * Confirms deletion of a training, either one-time or repeatable, depending on the mode. Each path
 * builds a delete call from the schedule repository and the training id, then sends it through the
 * repository's data manager. The outcome is posted to the view model's deleteResult. The owner
 * must be the matching edit activity and the training the matching entity type, or the casts fail.
 */
package app.common;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import app.data.DeleteOnetimeRequest;
import app.data.DeleteRepeatableEventCall;
import app.data.ScheduleRepository;
import app.data.StatefulData;

import net.jalvovel.pt.entity.OnetimeTraining;
import net.jalvovel.pt.entity.Training;
import net.jalvovel.pt.ui.edit_schedule.EditOnetimeScheduleEventActivity;
import net.jalvovel.pt.ui.edit_schedule.EditRepeatableScheduleEventActivity;

public final class TrainingDeleteDialogListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object owner;
    public final Object training;

    public TrainingDeleteDialogListener(AppCompatActivity owner, Object training, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.training = training;
    }


    @Override
    public final void onClick(DialogInterface dialog, int i) {
        switch (mode) {
            // Mode 0 is a one-time training: the delete request needs only its id.
            case 0: {
                EditOnetimeScheduleEventActivity activity = (EditOnetimeScheduleEventActivity) owner;
                OnetimeTraining onetimeTraining = (OnetimeTraining) training;
                EditScheduleViewModel viewModel = activity.getViewModel();
                long id = onetimeTraining.getId();
                ScheduleRepository repository = viewModel.repository;
                MutableLiveData<StatefulData<Boolean>> liveData = viewModel.deleteResult;
                DeleteOnetimeRequest request = new DeleteOnetimeRequest(repository, id);
                // The dialog is not dismissed here. The result arrives only through deleteResult.
                repository.dataManager.sendValidated(liveData, request);
                break;
            }
            // Any other mode is a repeatable training. The activity's weekStartDT is sent along
            // with the id, so the call also names the week it applies to.
            default: {
                EditRepeatableScheduleEventActivity activity = (EditRepeatableScheduleEventActivity) owner;
                Training repeatableTraining = (Training) training;
                EditScheduleViewModel viewModel = activity.getViewModel();
                long id = repeatableTraining.getId();
                String weekStart = activity.weekStartDT;
                ScheduleRepository repository = viewModel.repository;
                MutableLiveData<StatefulData<Boolean>> liveData = viewModel.deleteResult;
                DeleteRepeatableEventCall call = new DeleteRepeatableEventCall(repository, id, weekStart);
                repository.dataManager.sendValidated(liveData, call);
            }
        }

    }
}
