/*
 * Describes the push for a new chat message from a client. The title puts the sender's name into a
 * string resource, and the body is the message text as received. A tap opens the main screen
 * carrying a chat intent for that client, and every instance reports the same group id and
 * notification id.
 */
package app.push;

import android.content.Context;
import android.content.Intent;

import net.jalvovel.pt.R;
import net.jalvovel.pt.ui.chat.ChatActivity;
import net.jalvovel.pt.ui.main.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class NewMessageNotification implements Notification, ClearNotification {
    public final Context context;
    public final String name;
    public final String msg;
    public final String clientId;
    
    public NewMessageNotification(final Context context, final String clientId, final String name, final String msg) {
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.context = context;
        this.clientId = clientId;
        this.name = name;
        this.msg = msg;
    }
    
    public final String getBody() {
        return this.msg;
    }
    
    public final String getGroupId() {
        return "net.jalvovel.pt.PUSH_NEW_MESSAGE";
    }
    
    public final Intent getIntent() {
        // The chat intent is built from clientId and name and then wrapped by createOpenIntent, so
        // the main screen opens with it.
        return MainActivity.createOpenIntent(this.context, ChatActivity.Companion.createIntent(this.context, this.clientId, this.name));
    }
    
    public final int getNotificationId() {
        return 19234;
    }
    
    public final String getTitle() {
        final String string = this.context.getString(R.string.push_new_message_from_client, new Object[] { this.name });
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026essage_from_client, name)");
        return string;
    }
}
