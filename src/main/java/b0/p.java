package b0;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/** androidx.core.app.NotificationManagerCompat under its obfuscated name: a = areNotificationsEnabled. */
public final class p {
    private final NotificationManagerCompat manager;

    public p(Context context) {
        this.manager = NotificationManagerCompat.from(context);
    }

    public boolean a() {
        return manager.areNotificationsEnabled();
    }
}
