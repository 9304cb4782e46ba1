/*
 * Click handler shared by two controls of BatchCreateOnetimeScheduleActivity: action 0 opens a
 * time picker for the end time, and any other value launches EditEventDescriptionActivity to edit
 * the description. Results come back to the activity, either through the picker's listener or
 * through the callback registered with the launcher.
 */
package app.common;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import java.util.Calendar;

import app.host.TimePickerFragment;
import net.jalvovel.pt.ui.edit_schedule.BatchCreateOnetimeScheduleActivity;
import net.jalvovel.pt.ui.edit_schedule.EditEventDescriptionActivity;
import kotlin.jvm.internal.Intrinsics;

public final class OnetimeEndClickListener implements View.OnClickListener {
    // Selects which of the two buttons sharing this listener was clicked
    public final int action;
    public final BatchCreateOnetimeScheduleActivity activity;

    public OnetimeEndClickListener(BatchCreateOnetimeScheduleActivity batchCreateOnetimeScheduleActivity, int i) {
        action = i;
        activity = batchCreateOnetimeScheduleActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        BatchCreateOnetimeScheduleActivity activity2;
        switch (action) {
            case 0:
                activity2 = this.activity;
                int defaultIndex = BatchCreateOnetimeScheduleActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                // Step 2 tags this picker as the end time; OnetimeStartClickListener sets 1 for
                // the start time, and both pickers share the activity as listener.
                activity2.timePickerStep = 2;
                Calendar calendar = activity2.endTimeCal;
                Intrinsics.checkNotNullExpressionValue(calendar, "endTimeCal");
                TimePickerFragment newInstance = TimePickerFragment.newInstance(calendar);
                newInstance.listener = activity2;
                newInstance.show(activity2.getSupportFragmentManager(), "timePicker");
                return;

            default:
                activity2 = this.activity;
                int defaultIndex2 = BatchCreateOnetimeScheduleActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                ActivityResultLauncher<Intent> setDescrLauncher = activity2.pickerLauncher;
                // pickerLauncher must be registered before any click; while it is null, Kotlin's
                // UninitializedPropertyAccessException is thrown, and the throw after it is never
                // reached.
                if (setDescrLauncher != null) {
                    String descr = activity2.selectedLabel;
                    Intent intent = new Intent(activity2, EditEventDescriptionActivity.class);
                    // The current selectedLabel is passed under the "descr" extra, and launch
                    // receives null options.
                    intent.putExtra("descr", descr);
                    setDescrLauncher.launch(intent, null);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("setDescrLauncher");
                throw null;
        }
    }
}
