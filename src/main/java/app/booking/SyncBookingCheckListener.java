/*
 * Handles the calendar-sync switch on the notification settings screen. Turning it on enables sync
 * at once only when calendar permissions are already held. Otherwise it shows a rationale dialog
 * or asks for READ_CALENDAR and WRITE_CALENDAR, and in both cases sync is left as it was. Turning
 * it off disables sync with no permission check.
 */
package app.booking;

import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.common.ConfirmDialogClickListener;
import app.ui.enrol.EditDialogListener;
import app.util2.AlertDialogHelper;

import net.jalvovel.pt.R;
import net.jalvovel.pt.ui.profile.NotificationSettingsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SyncBookingCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final NotificationSettingsActivity activity;

    public SyncBookingCheckListener(NotificationSettingsActivity notificationSettingsActivity) {
        this.activity = notificationSettingsActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton cb, boolean isChecked) {
        int i = NotificationSettingsActivity.DEFAULT_FLAG;
        NotificationSettingsActivity notificationSettingsActivity = this.activity;
        Intrinsics.checkNotNullParameter(notificationSettingsActivity, "this$0");
        if (cb.isPressed()) {
            if (isChecked) {
                // With permissions held, sync is enabled and sync_booking_enabled is logged to
                // Firebase Analytics with no parameters.
                if (notificationSettingsActivity.getCalendarUtil().hasPermissions()) {
                    notificationSettingsActivity.getCalendarUtil().setSyncEnabled(true);
                    FirebaseAnalytics.getInstance(notificationSettingsActivity).logEvent("sync_booking_enabled", null);
                    return;
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(notificationSettingsActivity, "android.permission.WRITE_CALENDAR")) {
                    // Explain why calendar access is needed before asking again
                    AlertDialogHelper dialogUtil = notificationSettingsActivity.dialogUtil;
                    // dialogUtil must already be injected; a null value throws instead of showing
                    // the dialog.
                    if (dialogUtil == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogUtil");
                        throw null;
                    }
                    AlertDialog.Builder builder = dialogUtil.createDialogBuilder(notificationSettingsActivity);
                    builder.setTitle(R.string.cal_perm_required_title);
                    builder.setMessage(R.string.cal_perm_required_descr);
                    // What happens after the user chooses is left to these two listeners, each
                    // bound to the activity.
                    builder.setPositiveButton(R.string.cal_perm_enable_btn, new ConfirmDialogClickListener(notificationSettingsActivity, 1));
                    builder.setNegativeButton(android.R.string.cancel, new EditDialogListener(notificationSettingsActivity, 3));
                    builder.create().show();
                    return;
                } else {
                    notificationSettingsActivity.getCalendarUtil();
                    // The answer comes back through the activity's permission-result callback
                    // under request code 652, and this listener does nothing further.
                    ActivityCompat.requestPermissions(notificationSettingsActivity, new String[]{"android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR"}, 652);
                    return;
                }
            }
            // Reached only when the switch is unchecked, because every checked path returns above.
            notificationSettingsActivity.getCalendarUtil().setSyncEnabled(false);
        }
    }
}
