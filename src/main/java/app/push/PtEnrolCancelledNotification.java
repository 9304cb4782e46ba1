/*
 * Describes the push sent when a client's enrolment in a training session is cancelled, typed as
 * both Notification and BookingNotification. The body names the user, the training and the
 * human-readable date, while title, group id and notification id are constants. A tap opens the
 * booking view of the main screen with false passed to createBookingIntent, the value that differs
 * from the new-enrol push's true.
 */
package app.push;

import android.content.Context;
import android.content.Intent;

import net.jalvovel.pt.R;
import net.jalvovel.pt.ui.main.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PtEnrolCancelledNotification implements Notification, BookingNotification {
    public final Context context;
    public final String humanDate;
    public final long timestamp;
    public final String trainingName;
    public final String trainingType;
    public final String userName;
    
    public PtEnrolCancelledNotification(final Context context, final long timestamp, final String trainingType, final String trainingName, final long timestamp2, final String userName, final String humanDate) {
        // The four strings are null-checked here; context is not.
        Intrinsics.checkNotNullParameter(trainingType, "trainingType");
        Intrinsics.checkNotNullParameter(trainingName, "name");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(humanDate, "humanDate");
        this.context = context;
        this.trainingType = trainingType;
        this.trainingName = trainingName;
        this.timestamp = timestamp;
        this.userName = userName;
        this.humanDate = humanDate;
    }
    
    public final String getBody() {
        // The argument order, user then training then date, must match the placeholders of
        // push_pt_enrol_cancelled_body.
        return this.context.getString(R.string.push_pt_enrol_cancelled_body, new Object[] { this.userName, this.trainingName, this.humanDate });
    }
    
    public final String getGroupId() {
        return "net.jalvovel.pt.PUSH_ENROL_CANCELLED";
    }
    
    public final Intent getIntent() {
        return MainActivity.createBookingIntent(this.context, false);
    }
    
    public final int getNotificationId() {
        return 190009;
    }
    
    public final String getTitle() {
        final String string = this.context.getString(R.string.push_pt_enrol_cancelled_title);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026pt_enrol_cancelled_title)");
        return string;
    }
}
