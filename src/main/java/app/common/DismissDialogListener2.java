/*
 * Dialog button listener whose only job is to dismiss the dialog that was clicked, shared as three
 * ready-made instances told apart by an integer kind. Every kind ends the same way, and the button
 * index passed to onClick plays no part.
 */
package app.common;

import android.content.DialogInterface;

import app.host.MinutesPickerFragment;
import net.jalvovel.pt.ui.edit_schedule.EditRepeatableScheduleEventActivity;
import net.jalvovel.pt.ui.profile.EditProfileActivity;

public final class DismissDialogListener2 implements DialogInterface.OnClickListener {
    public static final DismissDialogListener2 DISMISS_PROFILE;
    public static final DismissDialogListener2 DISMISS_SCHEDULE = new DismissDialogListener2(0);
    public static final DismissDialogListener2 DISMISS_OTHER;
    public final int kind;

    static {
        // Kinds 1 and 2 are built here and kind 0 is built inline, so all three shared instances
        // exist once the class is initialised.
        DismissDialogListener2 dismissDialogListener2 = new DismissDialogListener2(1);
        DISMISS_PROFILE = dismissDialogListener2;
        DismissDialogListener2 dismissDialogListener22 = new DismissDialogListener2(2);
        DISMISS_OTHER = dismissDialogListener22;
    }

    public DismissDialogListener2(int i) {
        this.kind = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Kind 0 is the schedule instance and kind 1 the profile instance; any other value, such
        // as 2, takes the default branch.
        switch (this.kind) {
            case 0:
                int i2 = EditRepeatableScheduleEventActivity.ZERO_VALUE;
                dialogInterface.dismiss();
                return;
            case 1:
                int i3 = EditProfileActivity.DEFAULT_INT;
                dialogInterface.dismiss();
                return;
            default:
                int i4 = MinutesPickerFragment.NO_VALUE;
                dialogInterface.dismiss();
                return;
        }
    }
}
