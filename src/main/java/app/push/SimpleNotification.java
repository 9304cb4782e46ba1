/*
 * Holds a title and a body given by the caller and derives the notification id from their text.
 */
package app.push;

import android.content.Intent;
import kotlin.jvm.internal.Intrinsics;

/**
 * Notification with plain text only: no group; a tap opens the app at its start screen.
 */
public final class SimpleNotification implements Notification {
    public final String body;
    public final String title;
    
    public SimpleNotification(final String title, final String body) {
        this.title = title;
        this.body = body;
    }
    
    public final String getBody() {
        return this.body;
    }
    
    public final String getGroupId() {
        return null;
    }
    
    public final Intent getIntent() {
        return new Intent().setClassName("net.jalvovel.pt", "net.jalvovel.pt.ui.start.StartActivity");
    }
    
    public final int getNotificationId() {
        // stringPlus joins title and body before hashing, so equal texts share an id, and so do
        // different splits of the same text: "Hi" with "there" and "Hit" with "here" both hash
        // "Hithere".
        return Intrinsics.stringPlus(this.title, this.body).hashCode();
    }
    
    public final String getTitle() {
        return this.title;
    }
}
