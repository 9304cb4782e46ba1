/*
 * Observer for two LiveData streams of EditProfileActivity, chosen by type: 0 drives the save flow
 * and any other value the logout flow. Both handlers swap a button for a progress view while the
 * state is 3, then react to the outcome. A save in state 4 shows an error dialog and a true result
 * shows a toast, while logout goes to LoginActivity on either state 4 or a true result.
 */
package app.booking;

import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.data.StatefulData;

import net.jalvovel.pt.R;
import net.jalvovel.pt.ui.login.LoginActivity;
import net.jalvovel.pt.ui.profile.EditProfileActivity;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public final class EditProfileObserver implements Observer {
    public final int type;
    public final EditProfileActivity activity;

    public EditProfileObserver(EditProfileActivity editProfileActivity, int i) {
        this.type = i;
        this.activity = editProfileActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                // Each value is cast to StatefulData, so a value of any other type throws
                // ClassCastException.
                onSaveStateChanged(this.activity, (StatefulData) obj);
                break;
            default:
                onLogoutStateChanged(this.activity, (StatefulData) obj);
                break;
        }
    }

    private static final void onSaveStateChanged(EditProfileActivity editProfileActivity, StatefulData statefulData) {
        int i = EditProfileActivity.DEFAULT_INT;
        Intrinsics.checkNotNullParameter(editProfileActivity, "this$0");
        // State 3 hides the save button and shows the progress view.
        // Every other state restores the button.
        if (statefulData.state == 3) {
            editProfileActivity.getBinding().saveButton.setVisibility(View.GONE);
            editProfileActivity.getBinding().saveProgress.setVisibility(View.VISIBLE);
        } else {
            editProfileActivity.getBinding().saveProgress.setVisibility(View.GONE);
            editProfileActivity.getBinding().saveButton.setVisibility(View.VISIBLE);
        }
        // State 4 takes priority over data: the error dialog uses errorResId whatever data holds.
        // Otherwise a false result shows nothing, and only true shows the profile_saved toast.
        if (Integer.valueOf(4).equals(statefulData.state)) {
            editProfileActivity.getDialogUtil().showMessageWithTitle(editProfileActivity, R.string.error, statefulData.errorResId);
        } else if (((Boolean) statefulData.data).booleanValue()) {
            Toast.makeText(editProfileActivity, R.string.profile_saved, Toast.LENGTH_LONG).show();
        }
    }

    private static final void onLogoutStateChanged(EditProfileActivity editProfileActivity, StatefulData statefulData) {
        int i = EditProfileActivity.DEFAULT_INT;
        Intrinsics.checkNotNullParameter(editProfileActivity, "this$0");
        // While in progress both the logout label and the button are hidden, so the logout cannot
        // be started a second time.
        if (statefulData.state == 3) {
            editProfileActivity.getBinding().logoutLabel.setVisibility(View.GONE);
            editProfileActivity.getBinding().logoutButton.setVisibility(View.GONE);
            editProfileActivity.getBinding().progress.setVisibility(View.VISIBLE);
        } else {
            editProfileActivity.getBinding().progress.setVisibility(View.GONE);
            editProfileActivity.getBinding().logoutButton.setVisibility(View.VISIBLE);
            editProfileActivity.getBinding().logoutLabel.setVisibility(View.VISIBLE);
        }
        // 268468224: FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
        if (4 == statefulData.state) {
            Intent intent = new Intent(editProfileActivity, (Class<?>) LoginActivity.class);
            intent.setFlags(268468224);
            editProfileActivity.startActivity(intent);
            return;
        }
        // A true result also opens LoginActivity with the same flags, so both state 4 and a true
        // result end on the login screen with the task cleared; false data leaves the user on this
        // screen.
        if (((Boolean) statefulData.data).booleanValue()) {
            Intent intent2 = new Intent(editProfileActivity, (Class<?>) LoginActivity.class);
            intent2.setFlags(268468224);
            editProfileActivity.startActivity(intent2);
        }
    }
}
