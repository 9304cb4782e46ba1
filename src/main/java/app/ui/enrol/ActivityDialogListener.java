/*
 * Dialog button handler that picks one of four reactions by the kind value set at construction,
 * and casts the stored activity to the type that kind expects. Kinds 0 to 2 either re-enable
 * controls or redraw the options menu, and then close the dialog. Any other kind closes the dialog
 * and finishes the activity. If a kind is paired with the wrong activity type, the first click
 * throws a ClassCastException.
 */
package app.ui.enrol;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import net.jalvovel.pt.ui.booking_detail.BookingDetailActivity;
import net.jalvovel.pt.ui.client_info.edit_pass.EditClientPassActivity;
import net.jalvovel.pt.ui.edit_schedule.EditVacationActivity;
import net.jalvovel.pt.ui.forgot_password.ForgotPasswordActivity;

public final class ActivityDialogListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1 or 2, or any other value for the finishing branch.
     */
    public final int kind;
    /**
     * Stored as Object and cast per kind, although the constructor only accepts an
     * AppCompatActivity.
     */
    public final Object target;

    public ActivityDialogListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Kind 0 turns the booking screen's controls back on before the dialog closes, so they
            // are usable again once it is gone.
            case 0: {
                BookingDetailActivity bookingDetailActivity = (BookingDetailActivity) target;
                int code = BookingDetailActivity.NO_RESULT;
                // checkNotNullParameter throws if the stored activity is null, so a null target
                // fails here and not at the calls below.
                Intrinsics.checkNotNullParameter(bookingDetailActivity, "this$0");
                bookingDetailActivity.setControlsEnabled(true);
                dialogInterface.dismiss();
                return;
            }
            case 1: {
                EditClientPassActivity editClientPassActivity = (EditClientPassActivity) target;
                int code = EditClientPassActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(editClientPassActivity, "this$0");
                Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
                // invalidateOptionsMenu makes Android rebuild the activity's menu through its
                // menu-preparation callbacks.
                editClientPassActivity.invalidateOptionsMenu();
                dialogInterface.dismiss();
                return;
            }
            case 2: {
                EditVacationActivity editVacationActivity = (EditVacationActivity) target;
                int code = EditVacationActivity.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(editVacationActivity, "this$0");
                editVacationActivity.invalidateOptionsMenu();
                dialogInterface.dismiss();
                return;
            }
            // Every kind other than 0, 1 and 2 lands here, so the target must then be a
            // ForgotPasswordActivity.
            default: {
                Activity forgotPasswordActivity = (ForgotPasswordActivity) target;
                int code = ForgotPasswordActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(forgotPasswordActivity, "this$0");
                // The dialog is dismissed first and the screen finished second, so both close on
                // this one click.
                dialogInterface.dismiss();
                forgotPasswordActivity.finish();
                return;
            }
        }
    }
}
