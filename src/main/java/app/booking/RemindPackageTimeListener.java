/*
 * Saves the package-reminder time when the user toggles its switch. Turning it on sends
 * remindPackageTimeCalendar formatted as hour and minute by the activity's ScheduleFormatter, and
 * turning it off sends an empty string under the same remindPackageTime key.
 */
package app.booking;

import android.widget.CompoundButton;

import java.util.Calendar;

import app.util2.ScheduleFormatter;

import net.jalvovel.pt.ui.profile.NotificationSettingsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class RemindPackageTimeListener implements CompoundButton.OnCheckedChangeListener {
    public final NotificationSettingsActivity activity;

    public RemindPackageTimeListener(NotificationSettingsActivity notificationSettingsActivity) {
        this.activity = notificationSettingsActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton cb, boolean isChecked) {
        int i = NotificationSettingsActivity.DEFAULT_FLAG;
        NotificationSettingsActivity notificationSettingsActivity = this.activity;
        Intrinsics.checkNotNullParameter(notificationSettingsActivity, "this$0");
        // Only a user's touch counts; changes made in code while the switch is not pressed save
        // nothing.
        if (cb.isPressed()) {
            if (isChecked) {
                ScheduleFormatter formatUtil = notificationSettingsActivity.getFormatUtil();
                Calendar calendar = notificationSettingsActivity.remindPackageTimeCalendar;
                // A null calendar throws here, before anything is saved.
                Intrinsics.checkNotNullExpressionValue(calendar, "remindPackageTimeCal");
                notificationSettingsActivity.getViewModel().saveSetting("remindPackageTime", formatUtil.formatHourMinute(calendar));
                return;
            }
            notificationSettingsActivity.getViewModel().saveSetting("remindPackageTime", "");
        }
    }
}
