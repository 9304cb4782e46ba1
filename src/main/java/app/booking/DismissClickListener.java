/*
 * Dialog button handler kept as three shared instances, one per screen type; every type ends by
 * dismissing the dialog that was clicked.
 */
package app.booking;

import android.content.DialogInterface;

import net.jalvovel.pt.ui.profile.EditProfileActivity;
import net.jalvovel.pt.ui.profile.photos.EditPhotosActivity;
import net.jalvovel.pt.ui.pt_updates.SendPtUpdateActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener DISMISS_PROFILE = new DismissClickListener(0);
    public static final DismissClickListener DISMISS_PHOTOS = new DismissClickListener(1);
    public static final DismissClickListener DISMISS_PT_UPDATE = new DismissClickListener(2);
    public final int type;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Any type other than 0 or 1 takes the default branch. The constant read in each case does
        // not affect the outcome, and only types 1 and above check the dialog for null before
        // dismissing it.
        switch (this.type) {
            case 0:
                int defaultInt = EditProfileActivity.DEFAULT_INT;
                dialog.dismiss();
                return;
            case 1:
                int initialValue = EditPhotosActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(dialog, "dlg");
                dialog.dismiss();
                return;
            default:
                int defaultValue = SendPtUpdateActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dialog, "d");
                dialog.dismiss();
                return;
        }
    }

    public DismissClickListener(int i) {
        this.type = i;
    }
}
