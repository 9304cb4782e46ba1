/*
 * Handles dialog clicks for three screens, chosen by mode. Modes 0 and 1 rebuild the options menu
 * of the one-time or repeatable schedule editor and close the dialog. Any other mode closes the
 * dialog, then sends an account removal call through the profile view model's repository. The
 * outcome is posted to deleteAccountResult. The owner must match the type each mode casts to.
 */
package app.common;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import app.booking.EditProfileViewModel;
import app.data.DataRepositories;
import app.data.RemoveAccountCall;
import app.data.StatefulData;

import net.jalvovel.pt.ui.edit_schedule.EditOnetimeScheduleEventActivity;
import net.jalvovel.pt.ui.edit_schedule.EditRepeatableScheduleEventActivity;
import net.jalvovel.pt.ui.profile.EditProfileActivity;

public final class ProfileDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object owner;

    public ProfileDialogClickListener(AppCompatActivity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override public final void onClick(DialogInterface dialog, int i) {
        switch (mode) {
            case 0:
                ((EditOnetimeScheduleEventActivity)owner).invalidateOptionsMenu();
                dialog.dismiss();
                break;
            case 1:
                ((EditRepeatableScheduleEventActivity)owner).invalidateOptionsMenu();
                dialog.dismiss();
                break;
            default: {
                EditProfileActivity activity = (EditProfileActivity) owner;
                // The dialog is dismissed before the removal call is sent. The call carries only
                // the repository, with no account argument.
                dialog.dismiss();
                EditProfileViewModel viewModel = activity.getViewModel();
                DataRepositories repository = viewModel.repository;
                MutableLiveData<StatefulData<Boolean>> liveData = viewModel.deleteAccountResult;
                RemoveAccountCall call = new RemoveAccountCall(repository);
                repository.dataManager.sendValidated(liveData, call);
            }
        }

    }
}
