/*
 * Handles two EditCourseActivity buttons, chosen by the mode fixed at construction. Mode 0 reveals
 * the next hidden session time row and recounts sessions. Any other mode opens
 * EditEventDescriptionActivity with the activity's current description. Both paths read and change
 * the activity's fields directly, so the activity must have its time rows and result launcher set
 * up before a click arrives.
 */
package app.common;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import net.jalvovel.pt.ui.edit_schedule.EditCourseActivity;
import net.jalvovel.pt.ui.edit_schedule.EditEventDescriptionActivity;

public final class CourseActionClickListener implements View.OnClickListener {

    public final int mode;
    public final EditCourseActivity activity;

    public CourseActionClickListener(EditCourseActivity activity, int mode) {
        this.mode = mode;
       this.activity = activity;
    }


    @Override public final void onClick(View view) {

        switch (mode) {
            case 0:

                // show the first hidden time row; the add button hides once the last row is reached
                boolean found = false;
                // Only rows 1 to 6 are scanned, so row 0 is never revealed here. For example, with
                // rows 1 and 2 visible and row 3 hidden, i steps 1, 2, 3, then row 3 is shown and
                // the loop ends. If rows 1 to 5 are visible, i reaches 6 and the add button is
                // hidden before row 6 is checked. If row 6 is also visible, the loop still ends,
                // because the final else marks it found without changing anything.
                int i = 1;
                while (!found) {
                    if (i == 6) {
                        activity.getBinding().addTimes.setVisibility(View.GONE);
                    }
                    if (activity.timeLayouts.get(i).getVisibility() == View.GONE) {
                        activity.timeLayouts.get(i).setVisibility(View.VISIBLE);
                        activity.updateSessions();
                        found = true;
                    } else if (i < 6)  {
                        i++;
                    } else {
                        found = true;
                    }
                }
                break;
            default: {
                // The description travels under the "descr" extra key. This is the same key that
                // EditCourseResultHandler reads back from a RESULT_OK result.
                ActivityResultLauncher<Intent> launcher = activity.resultLauncher;
                String description = activity.description;
                Intent intent = new Intent(activity, EditEventDescriptionActivity.class);
                intent.putExtra("descr", description);
                launcher.launch(intent, null);
            }
        }
    }
}
