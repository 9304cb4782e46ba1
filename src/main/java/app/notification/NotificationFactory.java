/*
 * Turns a push data map into a Notification by matching its "type" against five constants and
 * passing the other keys, by name, to that notification's constructor. Numbers and booleans arrive
 * as strings and are parsed here.
 */
package app.notification;

import android.content.Context;

import java.util.Map;

import app.push.NewClientNotification;
import app.push.NewMessageNotification;
import app.push.NewPtEnrolNotification;
import app.push.Notification;
import app.push.PackageExpiredNotification;
import app.push.PtEnrolCancelledNotification;

/**
 * Builds the push notification for a data payload from its "type"; the other keys carry the
 * constructor arguments under their names. An unknown type gives null.
 */
public final class NotificationFactory {
    public static final String NEW_CLIENT = "new_client";
    public static final String NEW_MESSAGE = "new_message";
    public static final String NEW_ENROL = "new_enrol";
    public static final String ENROL_CANCELLED = "enrol_cancelled";
    public static final String PACKAGE_EXPIRED = "package_expired";

    private NotificationFactory() {
    }

    public static Notification create(Context context, Map<String, String> data) {
        // The type may be missing; comparing as constant.equals(type) keeps each check null-safe.
        String type = data.get("type");
        if (NEW_CLIENT.equals(type)) {
            return new NewClientNotification(context, data.get("clientId"), data.get("name"));
        }
        if (NEW_MESSAGE.equals(type)) {
            return new NewMessageNotification(context, data.get("clientId"), data.get("name"), data.get("msg"));
        }
        if (NEW_ENROL.equals(type)) {
            // Long.parseLong and Integer.parseInt throw NumberFormatException when timestamp,
            // capacity or sessionTime is absent or not a number, so an enrol payload must carry
            // all three.
            return new NewPtEnrolNotification(context, Long.parseLong(data.get("timestamp")), data.get("trainingType"),
                    data.get("trainingName"), data.get("date"), data.get("time"), Integer.parseInt(data.get("capacity")),
                    Long.parseLong(data.get("sessionTime")), data.get("userName"), data.get("humanDate"));
        }
        if (ENROL_CANCELLED.equals(type)) {
            // Needs timestamp and sessionTime as numbers for the same reason; capacity, date and
            // time are not read here.
            return new PtEnrolCancelledNotification(context, Long.parseLong(data.get("timestamp")), data.get("trainingType"),
                    data.get("trainingName"), Long.parseLong(data.get("sessionTime")), data.get("userName"), data.get("humanDate"));
        }
        if (PACKAGE_EXPIRED.equals(type)) {
            // Boolean.parseBoolean never throws: only a case-insensitive "true" gives true, so an
            // absent or other multi value means false.
            return new PackageExpiredNotification(context, Boolean.parseBoolean(data.get("multi")), data.get("names"));
        }
        // A missing or unknown type yields null, so callers must check before posting.
        return null;
    }
}
