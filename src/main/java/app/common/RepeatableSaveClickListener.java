/*
 * Click handler shared by two controls of BatchCreateRepeatableScheduleActivity. Action 0 hides
 * the keyboard, validates name and duration, formats the start and end times, requires
 * weekStartDate, builds CreateScheduleData with the selected weekday and repeat count, and sends
 * it through the view model's repository, with statusState as the result channel. Any other action
 * opens the duration dialog for the break duration.
 */
package app.common;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.lifecycle.MutableLiveData;
import app.data.ScheduleBatchSync;
import app.data.ScheduleRepository;
import app.host.DurationDialogFragment;
import app.util2.AppHelper;
import app.util2.ScheduleFormatter;

import java.util.Calendar;
import java.util.Objects;

import net.jalvovel.pt.R;
import net.jalvovel.pt.data.CreateScheduleData;
import net.jalvovel.pt.ui.edit_schedule.BatchCreateRepeatableScheduleActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RepeatableSaveClickListener implements View.OnClickListener {
    // Selects which of the two buttons sharing this listener was clicked
    public final int action;
    public final BatchCreateRepeatableScheduleActivity activity;

    public RepeatableSaveClickListener(BatchCreateRepeatableScheduleActivity batchCreateRepeatableScheduleActivity, int i) {
        action = i;
        activity = batchCreateRepeatableScheduleActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                BatchCreateRepeatableScheduleActivity activity2 = this.activity;
                int defaultFlag = BatchCreateRepeatableScheduleActivity.DEFAULT_RESULT;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                AppHelper appHelper = activity2.getAppUtil();
                EditText[] editTextArr = new EditText[1];
                EditText editText = activity2.getBinding().editScheduleName;
                Intrinsics.checkNotNullExpressionValue(editText, "binding.editScheduleName");
                editTextArr[0] = editText;
                appHelper.hideKeyboard(editTextArr);
                String obj = activity2.getBinding().editScheduleName.getText().toString();
                // isBlank rejects empty and whitespace-only names; each failing check shows one
                // error and returns before anything is built or sent.
                if (obj == null || StringsKt.isBlank(obj)) {
                    activity2.getDialogUtil().showError(activity2, R.string.error_invalid_name);
                    return;
                } else if (activity2.duration < 1) {
                    activity2.getDialogUtil().showError(activity2, R.string.error_invalid_duration);
                    return;
                } else {
                    ScheduleFormatter formatUtil = activity2.getFormatUtil();
                    Calendar calendar = activity2.startTimeCal;
                    Intrinsics.checkNotNullExpressionValue(calendar, "startTimeCal");
                    String time = formatUtil.getTime(calendar);
                    ScheduleFormatter formatUtil2 = activity2.getFormatUtil();
                    Calendar calendar2 = activity2.endTimeCal;
                    Intrinsics.checkNotNullExpressionValue(calendar2, "endTimeCal");
                    String endTime = formatUtil2.getTime(calendar2);
                    // weekStartDate must be set on the activity before saving; if it is null,
                    // Kotlin's UninitializedPropertyAccessException for weekStartDT is thrown,
                    // after validation and time formatting have already run.
                    String weekStartDate = activity2.weekStartDate;
                    if (weekStartDate == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("weekStartDT");
                        throw null;
                    }
                    // Arguments are positional: the 1 is fixed, the weekday and repeatCount come
                    // from the activity, and the checkboxes go in third, first, second order.
                    CreateScheduleData scheduleData = new CreateScheduleData(obj, 1, activity2.selectedWeekday, time, endTime, activity2.duration, activity2.breakDuration, activity2.getBinding().thirdOptionCheck.isChecked(), activity2.getBinding().firstOptionCheck.isChecked(), activity2.getBinding().secondOptionCheck.isChecked(), weekStartDate, activity2.repeatCount);
                    EditScheduleViewModel viewModel = activity2.getViewModel();
                    Objects.requireNonNull(viewModel);
                    ScheduleRepository scheduleRepository = viewModel.scheduleRepository;
                    MutableLiveData statusLiveData = viewModel.statusState;
                    Objects.requireNonNull(scheduleRepository);
                    Intrinsics.checkNotNullParameter(statusLiveData, "liveData");
                    // ScheduleBatchSync bundles the repository and the data; sendRequest also gets
                    // the live data, and this click does not wait, so outcomes must be handled by
                    // observers of statusState.
                    ScheduleBatchSync scheduleBatchSync = new ScheduleBatchSync(scheduleRepository, scheduleData);
                    scheduleRepository.dataManager.sendRequest(statusLiveData, scheduleBatchSync);
                    // repeatCount is passed to setCancelBefore right after sending, before any
                    // result is known.
                    activity2.getAppUtil().setCancelBefore(activity2.repeatCount);
                    Bundle bundle = new Bundle();
                    bundle.putString("content", "batch_repeatable");
                    // Logged with content batch_repeatable on submit, whatever the later outcome.
                    FirebaseAnalytics.getInstance(activity2).logEvent("create_schedule", bundle);
                    return;
                }
            default:
                BatchCreateRepeatableScheduleActivity activity3 = this.activity;
                int defaultFlag2 = BatchCreateRepeatableScheduleActivity.DEFAULT_RESULT;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                // Target 2 marks the shared duration dialog as opened for the break duration
                // before it is shown.
                activity3.durationPickerTarget = 2;
                // breakDuration is multiplied by 60 000 as a long, so 10 gives 600 000; the dialog
                // is shown through getFragmentManager, unlike the time picker's support manager.
                DurationDialogFragment newInstance = DurationDialogFragment.newInstance(activity3.breakDuration * 60 * 1000L);
                newInstance.listener = activity3;
                newInstance.show(activity3.getFragmentManager(), "durationPicker");
                return;
        }
    }
}
