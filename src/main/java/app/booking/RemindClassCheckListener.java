package app.booking;

import android.widget.CompoundButton;

import net.jalvovel.pt.ui.profile.NotificationSettingsActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Saves remindClassMinBefore when the user toggles the class reminder switch.
 */
public final class RemindClassCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final NotificationSettingsActivity activity;

    public RemindClassCheckListener(NotificationSettingsActivity notificationSettingsActivity) {
        this.activity = notificationSettingsActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton cb, boolean isChecked) {
        int i = NotificationSettingsActivity.DEFAULT_FLAG;
        NotificationSettingsActivity notificationSettingsActivity = this.activity;
        Intrinsics.checkNotNullParameter(notificationSettingsActivity, "this$0");
        // Only react to changes made by the user
        if (cb.isPressed()) {
            // Turning the switch off saves 0 minutes but leaves the local remindClassMinBefore
            // field unchanged. Turning it on saves savedClassMinBefore, stores it locally and
            // refreshes the description.
            Integer minutesBefore = 0;
            if (isChecked) {
                minutesBefore = Integer.valueOf(notificationSettingsActivity.savedClassMinBefore);
                notificationSettingsActivity.remindClassMinBefore = minutesBefore.intValue();
                notificationSettingsActivity.getViewModel().saveSetting("remindClassMinBefore", minutesBefore);
                notificationSettingsActivity.updateClassHourDescription();
                return;
            }
            notificationSettingsActivity.getViewModel().saveSetting("remindClassMinBefore", minutesBefore);
        }
    }
}
