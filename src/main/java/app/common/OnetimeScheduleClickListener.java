/*
 * Handles two EditOnetimeScheduleEventActivity buttons by mode. Mode 0 opens a date picker on the
 * activity's current date and routes the result back to the activity. Any other mode opens the
 * description editor with the current description.
 */
package app.common;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import java.util.Calendar;

import app.host.DatePickerFragment;
import net.jalvovel.pt.ui.edit_schedule.EditEventDescriptionActivity;
import net.jalvovel.pt.ui.edit_schedule.EditOnetimeScheduleEventActivity;

public final class OnetimeScheduleClickListener implements View.OnClickListener {
    public final int mode;

    public final EditOnetimeScheduleEventActivity activity;

    public OnetimeScheduleClickListener(EditOnetimeScheduleEventActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;

    }

    @Override public final void onClick(View view) {
        switch (mode) {
            case 0: {
                // The activity's own dateCal is handed to the picker as the starting date, and the
                // activity is set as the picker's listener.
                Calendar calendar = activity.dateCal;
                DatePickerFragment picker = DatePickerFragment.newInstance(calendar);
                picker.listener = activity;
                picker.show(activity.getSupportFragmentManager(), "datePicker");
                break;
            }
            default: {
                // This uses setDescrLauncher and the "descr" extra key. The edited text comes back
                // through whatever callback that launcher was registered with.
                ActivityResultLauncher<Intent> launcher = activity.setDescrLauncher;
                String description = activity.description;
                Intent intent = new Intent(activity, EditEventDescriptionActivity.class);
                intent.putExtra("descr", description);
                launcher.launch(intent, null);
            }
        }


    }
}
