/*
 * Click handler for the one-time schedule editor that either validates and saves the form or shows
 * help. In save mode the name must be non-blank and the duration at least one, and the form is
 * then packed into an EditOnetimeScheduleData. If the activity already holds a training, that
 * training is updated, after a confirmation dialog when it is booked. Otherwise a new schedule is
 * created through the repository's data manager and an analytics event is logged. Both the update
 * and the create paths report their outcome through the view model's saveState LiveData.
 */
package app.common;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.data.CreateOnetimeScheduleRequest;
import app.data.ScheduleRepository;
import app.data.StatefulData;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import net.jalvovel.pt.R;
import net.jalvovel.pt.data.EditOnetimeScheduleData;
import net.jalvovel.pt.entity.OnetimeTraining;
import net.jalvovel.pt.ui.edit_schedule.EditOnetimeScheduleEventActivity;

public final class EditOnetimeClickListener implements View.OnClickListener {
    /**
     * Mode 0 runs validation and saving, and any other value shows the cancellation-deadline help.
     */
    public final int mode;
    public final EditOnetimeScheduleEventActivity activity;

    public EditOnetimeClickListener(EditOnetimeScheduleEventActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Unit unit;
        switch (this.mode) {
            case 0:
                EditOnetimeScheduleEventActivity editOnetimeScheduleEventActivity = this.activity;
                int i = EditOnetimeScheduleEventActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(editOnetimeScheduleEventActivity, "this$0");
                editOnetimeScheduleEventActivity.hideKeyboard();
                // A blank name, such as an empty or all-space string, skips the whole block and
                // ends at the invalid-name message below.
                String obj = editOnetimeScheduleEventActivity.getBinding().nameInput.getText().toString();
                if (!(obj == null || StringsKt.isBlank(obj))) {
                    // A duration of 0 or less stops here, before any data is built or any setting
                    // is stored.
                    if (editOnetimeScheduleEventActivity.duration < 1) {
                        editOnetimeScheduleEventActivity.getDialogUtil().showMessage(editOnetimeScheduleEventActivity, R.string.error_invalid_duration);
                        return;
                    }
                    // The date comes from formatCalendar and the start time from formatHourMinute,
                    // and the three checkbox states are read at click time.
                    EditOnetimeScheduleData editOnetimeScheduleData = new EditOnetimeScheduleData(editOnetimeScheduleEventActivity.getFormatUtil().formatCalendar(editOnetimeScheduleEventActivity.dateCal), editOnetimeScheduleEventActivity.getFormatUtil().formatHourMinute(editOnetimeScheduleEventActivity.startTimeCal), editOnetimeScheduleEventActivity.duration, 1, obj, editOnetimeScheduleEventActivity.description, editOnetimeScheduleEventActivity.getBinding().checkFirst.isChecked(), editOnetimeScheduleEventActivity.getBinding().checkSecond.isChecked(), editOnetimeScheduleEventActivity.getBinding().checkThird.isChecked(), editOnetimeScheduleEventActivity.cancelBeforeMinutes);
                    // The cancel-before value is stored before the save is sent, so it is kept
                    // even if the save fails or the booked-session warning is cancelled.
                    editOnetimeScheduleEventActivity.getAppUtil().setCancelBefore(editOnetimeScheduleEventActivity.cancelBeforeMinutes);
                    // An existing training is updated; without one a new schedule is created below.
                    OnetimeTraining onetimeTraining = editOnetimeScheduleEventActivity.training;
                    if (onetimeTraining == null) {
                        unit = null;
                    } else {
                        // The comparison with true means an isBooked value of null counts as not
                        // booked, so the training is saved at once.
                        if (Intrinsics.areEqual(onetimeTraining.isBooked(), true)) {
                            AlertDialog.Builder newBuilder = editOnetimeScheduleEventActivity.getDialogUtil().createBuilder(editOnetimeScheduleEventActivity);
                            newBuilder.setMessage(R.string.editBookedSessionWarn);
                            // Saving is handed to OnetimeSaveDialogListener with this same
                            // training and data, while the negative button only dismisses the
                            // dialog.
                            newBuilder.setPositiveButton(R.string.save_changes, new OnetimeSaveDialogListener(editOnetimeScheduleEventActivity, onetimeTraining, editOnetimeScheduleData));
                            newBuilder.setNegativeButton(R.string.cancel, DismissDialogListener.DISMISS_ONETIME);
                            newBuilder.create().show();
                        } else {
                            editOnetimeScheduleEventActivity.getViewModel().saveOnetimeSchedule(onetimeTraining.getId(), editOnetimeScheduleData);
                        }
                        // Both the warning path and the direct-save path set unit, so the create
                        // branch below is skipped whenever a training exists.
                        unit = Unit.INSTANCE;
                    }
                    if (unit == null) {
                        EditScheduleViewModel viewModel2 = editOnetimeScheduleEventActivity.getViewModel();
                        Objects.requireNonNull(viewModel2);
                        ScheduleRepository scheduleRepository3 = viewModel2.scheduleRepository;
                        MutableLiveData<StatefulData<Boolean>> liveData2 = viewModel2.saveState;
                        Objects.requireNonNull(scheduleRepository3);
                        Intrinsics.checkNotNullParameter(liveData2, "liveData");
                        // The create request writes to the same saveState that saveOnetimeSchedule
                        // uses, so creates and updates reach the same observers.
                        CreateOnetimeScheduleRequest createOnetimeScheduleRequest = new CreateOnetimeScheduleRequest(scheduleRepository3, editOnetimeScheduleData);
                        scheduleRepository3.dataManager.sendValidated(liveData2, createOnetimeScheduleRequest);
                        // The analytics event is logged only for newly created schedules, never
                        // for updates.
                        Bundle bundle = new Bundle();
                        bundle.putString("content", "onetime");
                        FirebaseAnalytics.getInstance(editOnetimeScheduleEventActivity).logEvent("create_schedule", bundle);
                        return;
                    }
                    return;
                }
                editOnetimeScheduleEventActivity.getDialogUtil().showMessage(editOnetimeScheduleEventActivity, R.string.error_invalid_name);
                return;
            default:
                EditOnetimeScheduleEventActivity editOnetimeScheduleEventActivity2 = this.activity;
                int i2 = EditOnetimeScheduleEventActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(editOnetimeScheduleEventActivity2, "this$0");
                // Default mode: shows a titled message and does not touch any form state.
                editOnetimeScheduleEventActivity2.getDialogUtil().showMessageWithTitle(editOnetimeScheduleEventActivity2, R.string.helpCancellationDeadlineTitle, R.string.helpCancellationDeadlineText);
                return;
        }
    }
}
