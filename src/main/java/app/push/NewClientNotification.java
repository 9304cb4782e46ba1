/*
 * Describes the push shown when a new client signs up, for whatever code posts Notification
 * objects. Title and body come from string resources, with the client's name put into the body,
 * and a tap opens the main screen carrying an intent for that client's info screen. Group id and
 * notification id are constants, so every instance reports the same pair.
 */
package app.push;

import android.content.Context;
import android.content.Intent;

import net.jalvovel.pt.R;
import net.jalvovel.pt.entity.Client;
import net.jalvovel.pt.ui.client_info.ClientInfoActivity;
import net.jalvovel.pt.ui.main.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class NewClientNotification implements Notification, ClearNotification {
    public final Context context;
    public final String name;
    public final String clientId;
    
    public NewClientNotification(final Context context, final String clientId, final String name) {
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        Intrinsics.checkNotNullParameter(name, "name");
        this.context = context;
        this.clientId = clientId;
        this.name = name;
    }
    
    public final String getBody() {
        return this.context.getString(R.string.push_new_client_sign_up_body, new Object[] { this.name });
    }
    
    public final String getGroupId() {
        return "net.jalvovel.pt.PUSH_NEW_CLIENT";
    }
    
    public final Intent getIntent() {
        // Only id and name are known here, so the remaining Client fields get null, false, 0 and
        // FALSE.
        final Client client = new Client(this.clientId, this.name, null, null, null, null, false, 0L, Boolean.FALSE);
        return MainActivity.createOpenIntent(this.context, ClientInfoActivity.createIntent(this.context, client));
    }
    
    public final int getNotificationId() {
        return 12273;
    }
    
    public final String getTitle() {
        final String string = this.context.getString(R.string.push_new_client_sign_up_title);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026new_client_sign_up_title)");
        return string;
    }
}
