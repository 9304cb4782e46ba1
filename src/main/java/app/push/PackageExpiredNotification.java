/*
 * Describes the push about client packages expiring. The body picks a single or a multi wording
 * and inserts names as one preformatted string, and a tap opens the main screen carrying an intent
 * for the current packages screen. Unlike the client and message pushes it does not implement
 * ClearNotification, and its title, group id and notification id do not vary between instances.
 */
package app.push;

import android.content.Context;
import android.content.Intent;

import net.jalvovel.pt.R;
import net.jalvovel.pt.ui.current_packages.CurrentPackagesActivity;
import net.jalvovel.pt.ui.main.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PackageExpiredNotification implements Notification {
    public final Context context;
    public final boolean multi;
    public final String names;
    
    public PackageExpiredNotification(final Context context, final boolean multi, final String names) {
        Intrinsics.checkNotNullParameter(names, "names");
        this.context = context;
        this.multi = multi;
        this.names = names;
    }
    
    public final String getBody() {
        // multi chooses only the wording; names goes in unchanged either way, so joining several
        // names is the caller's job.
        if (this.multi) {
            final String string = this.context.getString(R.string.push_client_package_expires_body_multi, new Object[] { this.names });
            Intrinsics.checkNotNullExpressionValue(string, "{\n            context.ge\u2026y_multi, names)\n        }");
            return string;
        }
        final String string2 = this.context.getString(R.string.push_client_package_expires_body_single, new Object[] { this.names });
        Intrinsics.checkNotNullExpressionValue(string2, "{\n            context.ge\u2026_single, names)\n        }");
        return string2;
    }
    
    public final String getGroupId() {
        return "net.jalvovel.pt.PUSH_CLIENT_PACKAGE_EXPIRED";
    }
    
    public final Intent getIntent() {
        final Context context = this.context;
        // An explicit intent for CurrentPackagesActivity, wrapped by createOpenIntent in the same
        // way as the other pushes.
        final Intent intent = new Intent(context, CurrentPackagesActivity.class);
        return MainActivity.createOpenIntent(this.context, intent);
    }
    
    public final int getNotificationId() {
        return 19374;
    }
    
    public final String getTitle() {
        final String string = this.context.getString(R.string.push_client_package_expires_title);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026nt_package_expires_title)");
        return string;
    }
}
