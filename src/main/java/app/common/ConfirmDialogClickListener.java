/*
 * Handles a dialog button according to the mode fixed at construction. In mode 0 the owner must be
 * an EditCourseActivity: its options menu is rebuilt and the dialog closed. In any other mode the
 * owner must be a NotificationSettingsActivity: the app settings are opened through its app
 * utility. A mismatched owner fails the cast with a ClassCastException.
 */
package app.common;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import net.jalvovel.pt.ui.edit_schedule.EditCourseActivity;
import net.jalvovel.pt.ui.profile.NotificationSettingsActivity;

public final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object owner;

    public ConfirmDialogClickListener(AppCompatActivity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override public final void onClick(DialogInterface dialog, int i) {

        switch (mode) {
            case 0:
                ((EditCourseActivity) owner).invalidateOptionsMenu();
                dialog.dismiss();
                break;
            default: {
                NotificationSettingsActivity activity = (NotificationSettingsActivity) owner;
                activity.getAppUtil().openAppSettings(activity);
            }
        }

    }
}
