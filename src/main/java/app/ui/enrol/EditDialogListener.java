/*
 * Dialog button handler that chooses among five reactions by kind and casts the stored activity to
 * match. Kind 0, kind 1 and the default branch only restore the screen, either by re-enabling
 * booking controls or by redrawing the options menu, and then close the dialog. Kind 2 sends a
 * logout request through the profile view model. Kind 3 shows the notification permission
 * snackbar. Kinds 2 and 3 make no dismiss call here. The pairing of kind and activity must match,
 * or the cast throws.
 */
package app.ui.enrol;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import app.booking.EditProfileViewModel;
import app.data.DataRepositories;
import app.data.LogoutRequest;
import kotlin.jvm.internal.Intrinsics;
import net.jalvovel.pt.ui.booking_detail.BookingDetailActivity;
import net.jalvovel.pt.ui.edit_client.EditClientActivity;
import net.jalvovel.pt.ui.profile.EditProfileActivity;
import net.jalvovel.pt.ui.profile.NotificationSettingsActivity;
import net.jalvovel.pt.ui.profile.price.EditPriceActivity;

public final class EditDialogListener implements DialogInterface.OnClickListener {
    /**
     * 0 is booking detail, 1 client editing, 2 profile, 3 notification settings, and any other
     * value price editing.
     */
    public final int kind;
    public final Object target;

    public EditDialogListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                BookingDetailActivity bookingDetailActivity = (BookingDetailActivity) target;
                int code = BookingDetailActivity.NO_RESULT;
                Intrinsics.checkNotNullParameter(bookingDetailActivity, "this$0");
                // Re-enabling before dismissing leaves the booking controls usable once the dialog
                // closes.
                bookingDetailActivity.setControlsEnabled(true);
                dialogInterface.dismiss();
                return;
            }
            case 1: {
                EditClientActivity editClientActivity = (EditClientActivity) target;
                int code = EditClientActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(editClientActivity, "this$0");
                Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
                editClientActivity.invalidateOptionsMenu();
                dialogInterface.dismiss();
                return;
            }
            case 2: {
                EditProfileActivity editProfileActivity = (EditProfileActivity) target;
                int code = EditProfileActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(editProfileActivity, "this$0");
                EditProfileViewModel viewModel = editProfileActivity.getViewModel();
                DataRepositories repository = viewModel.meRepo;
                // The logout request is built around the same repository whose data manager sends
                // it, and its result is paired with the view model's thirdFlag LiveData.
                repository.dataManager.sendValidated(viewModel.thirdFlag, new LogoutRequest(repository));
                return;
            }
            case 3: {
                NotificationSettingsActivity notificationSettingsActivity = (NotificationSettingsActivity) target;
                int code = NotificationSettingsActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(notificationSettingsActivity, "this$0");
                // Showing the snackbar is the only effect of this branch.
                notificationSettingsActivity.showPermissionSnackbar();
                return;
            }
            // Every kind above 3, and any negative kind, falls through to this branch.
            default: {
                EditPriceActivity editPriceActivity = (EditPriceActivity) target;
                int code = EditPriceActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(editPriceActivity, "this$0");
                // Cancel keeps the price: the menu is redrawn and the dialog dismissed.
                editPriceActivity.invalidateOptionsMenu();
                dialogInterface.dismiss();
                return;
            }
        }
    }
}
