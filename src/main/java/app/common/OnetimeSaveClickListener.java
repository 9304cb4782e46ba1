/*
 * Click handler shared by two controls of BatchCreateOnetimeScheduleActivity. Action 0 validates
 * the form and submits a one-time schedule: it hides the keyboard, rejects a blank name or a
 * duration under 1, formats the date and times, wraps everything in CreateOnetimeScheduleData and
 * sends it through the view model's repository, with statusState as the result channel. Any other
 * action opens the duration dialog with step 1.
 */
package app.common;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.lifecycle.MutableLiveData;
import app.data.OnetimeScheduleBatchSync;
import app.data.ScheduleRepository;
import app.host.DurationDialogFragment;
import app.util2.AppHelper;
import app.util2.ScheduleFormatter;

import java.util.Calendar;
import java.util.Objects;

import net.jalvovel.pt.R;
import net.jalvovel.pt.data.CreateOnetimeScheduleData;
import net.jalvovel.pt.ui.edit_schedule.BatchCreateOnetimeScheduleActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class OnetimeSaveClickListener implements View.OnClickListener {
    // Selects which of the two buttons sharing this listener was clicked
    public final int action;
    public final BatchCreateOnetimeScheduleActivity activity;

    public OnetimeSaveClickListener(BatchCreateOnetimeScheduleActivity batchCreateOnetimeScheduleActivity, int i) {
        action = i;
        activity = batchCreateOnetimeScheduleActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                BatchCreateOnetimeScheduleActivity activity2 = this.activity;
                int defaultIndex = BatchCreateOnetimeScheduleActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                AppHelper appHelper = activity2.getAppUtil();
                EditText[] editTextArr = new EditText[1];
                EditText editText = activity2.getBinding().editScheduleName;
                Intrinsics.checkNotNullExpressionValue(editText, "binding.editScheduleName");
                editTextArr[0] = editText;
                // Hiding the keyboard comes first, so it happens on every click, whether
                // validation then fails or not.
                appHelper.hideKeyboard(editTextArr);
                String obj = activity2.getBinding().editScheduleName.getText().toString();
                // isBlank also rejects whitespace-only names such as "   ", and each check returns
                // early, so a click shows at most one error.
                if (obj == null || StringsKt.isBlank(obj)) {
                    activity2.getDialogUtil().showError(activity2, R.string.error_invalid_name);
                    return;
                } else if (activity2.duration < 1) {
                    activity2.getDialogUtil().showError(activity2, R.string.error_invalid_duration);
                    return;
                } else {
                    ScheduleFormatter formatUtil = activity2.getFormatUtil();
                    Calendar calendar = activity2.dateCal;
                    Intrinsics.checkNotNullExpressionValue(calendar, "dateCal");
                    // The date and both times go through ScheduleFormatter, so the request carries
                    // strings in its formats rather than Calendar objects.
                    String format = formatUtil.getDate(calendar);
                    ScheduleFormatter formatUtil2 = activity2.getFormatUtil();
                    Calendar calendar2 = activity2.startTimeCal;
                    Intrinsics.checkNotNullExpressionValue(calendar2, "startTimeCal");
                    String time = formatUtil2.getTime(calendar2);
                    ScheduleFormatter formatUtil3 = activity2.getFormatUtil();
                    Calendar calendar3 = activity2.endTimeCal;
                    Intrinsics.checkNotNullExpressionValue(calendar3, "endTimeCal");
                    // Arguments are positional: the 1 is fixed, and the checkboxes are passed as
                    // third, first, then second option, so reordering them here changes what the
                    // constructor receives.
                    CreateOnetimeScheduleData createOnetimeScheduleData = new CreateOnetimeScheduleData(obj, activity2.selectedLabel, 1, format, time, formatUtil3.getTime(calendar3), activity2.duration, activity2.breakDuration, activity2.getBinding().thirdOptionCheck.isChecked(), activity2.getBinding().firstOptionCheck.isChecked(), activity2.getBinding().secondOptionCheck.isChecked(), activity2.selectedValue);
                    EditScheduleViewModel viewModel = activity2.getViewModel();
                    Objects.requireNonNull(viewModel);
                    ScheduleRepository scheduleRepository = viewModel.scheduleRepository;
                    MutableLiveData statusLiveData = viewModel.statusState;
                    Objects.requireNonNull(scheduleRepository);
                    Intrinsics.checkNotNullParameter(statusLiveData, "liveData");
                    // sendRequest is handed the live data and the sync object, and nothing here
                    // waits for a result, so success or failure must be handled by observers of
                    // statusState.
                    OnetimeScheduleBatchSync syncDate = new OnetimeScheduleBatchSync(scheduleRepository, createOnetimeScheduleData);
                    scheduleRepository.dataManager.sendRequest(statusLiveData, syncDate);
                    // Runs right after sending, before any result is known.
                    activity2.getAppUtil().setCancelBefore(activity2.selectedValue);
                    Bundle bundle = new Bundle();
                    bundle.putString("content", "batch_onetime");
                    // The create_schedule event with content batch_onetime is logged on submit,
                    // not on a confirmed success.
                    FirebaseAnalytics.getInstance(activity2).logEvent("create_schedule", bundle);
                    return;
                }
            default:
                BatchCreateOnetimeScheduleActivity activity3 = this.activity;
                int defaultIndex2 = BatchCreateOnetimeScheduleActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                // Step 1 marks this opening as the duration, while OnetimeDateClickListener sets 2
                // before opening the same dialog for the break duration.
                activity3.durationPickerStep = 1;
                // duration uses the same 60 000 scale as breakDuration, so 30 gives 1 800 000.
                DurationDialogFragment newInstance = DurationDialogFragment.newInstance(activity3.duration * 60 * 1000L);
                newInstance.listener = activity3;
                newInstance.show(activity3.getFragmentManager(), "durationPicker");
                return;
        }
    }
}
