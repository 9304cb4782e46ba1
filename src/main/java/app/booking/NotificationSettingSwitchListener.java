/*
 * Saves a numeric notification setting when the user flips a switch: the key given at construction
 * is sent with 1 for on and 0 for off through the activity's view model.
 */
package app.booking;

import android.widget.CompoundButton;

import net.jalvovel.pt.ui.profile.NotificationSettingsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationSettingSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final NotificationSettingsActivity activity;
    public final String key;

    public NotificationSettingSwitchListener(NotificationSettingsActivity notificationSettingsActivity, String str) {
        this.activity = notificationSettingsActivity;
        this.key = str;
    }

    @Override
    public final void onCheckedChanged(CompoundButton cb, boolean isChecked) {
        int i = NotificationSettingsActivity.DEFAULT_FLAG;
        NotificationSettingsActivity notificationSettingsActivity = this.activity;
        String str = this.key;
        Intrinsics.checkNotNullParameter(notificationSettingsActivity, "this$0");
        Intrinsics.checkNotNullParameter(str, "$k");
        // isPressed filters out changes made in code, such as a setChecked call while the switch
        // is not being touched, so only a user's touch leads to a save.
        if (cb.isPressed()) {
            notificationSettingsActivity.getViewModel().saveSetting(str, Integer.valueOf(isChecked ? 1 : 0));
        }
    }
}
