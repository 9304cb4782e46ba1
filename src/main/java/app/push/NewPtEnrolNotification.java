/*
 * Describes the push sent when a client enrols in a training session, typed as both Notification
 * and BookingNotification. The constructor keeps all ten values as public fields, while the
 * getters here read only userName, trainingName and humanDate. A tap opens the main screen's
 * booking view through createBookingIntent with true, where the enrol-cancelled push passes false.
 */
package app.push;

import android.content.Context;
import android.content.Intent;

import net.jalvovel.pt.R;
import net.jalvovel.pt.ui.main.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class NewPtEnrolNotification implements Notification, BookingNotification {
    public final Context context;
    public final int capacity;
    public final String date;
    public final String humanDate;
    public final long sessionTime;
    public final long timestamp;
    public final String time;
    public final String trainingName;
    public final String trainingType;
    public final String userName;
    
    /**
     * Only the six strings are null-checked; context is not, and the numeric values cannot be
     * null.
     */
    public NewPtEnrolNotification(final Context context, final long timestamp, final String trainingType, final String trainingName, final String date, final String time, final int capacity, final long sessionTime, final String userName, final String humanDate) {
        Intrinsics.checkNotNullParameter(trainingType, "trainingType");
        Intrinsics.checkNotNullParameter(trainingName, "trainingName");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(humanDate, "humanDate");
        this.context = context;
        this.timestamp = timestamp;
        this.trainingType = trainingType;
        this.trainingName = trainingName;
        this.date = date;
        this.time = time;
        this.capacity = capacity;
        this.sessionTime = sessionTime;
        this.userName = userName;
        this.humanDate = humanDate;
    }
    
    public final String getBody() {
        // The argument order, user then training then date, must match the placeholders of
        // push_new_pt_enrol_body.
        return this.context.getString(R.string.push_new_pt_enrol_body, new Object[] { this.userName, this.trainingName, this.humanDate });
    }
    
    public final String getGroupId() {
        return "net.jalvovel.pt.PUSH_NEW_ENROL";
    }
    
    public final Intent getIntent() {
        return MainActivity.createBookingIntent(this.context, true);
    }
    
    /**
     * Every enrol push reports this one id, whatever session it is about.
     */
    public final int getNotificationId() {
        return 190185;
    }
    
    public final String getTitle() {
        final String string = this.context.getString(R.string.push_new_pt_enrol_title);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026.push_new_pt_enrol_title)");
        return string;
    }
}
