/*
 * Click listener for ProfileInfoAdapter that forwards a click to one callback of the adapter's
 * listener, chosen by the caseId fixed at construction. The clicked view is not read.
 */
package app.ui;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    public final int caseId;
    public final ProfileInfoAdapter owner;
    
    public ActionClickListener(final ProfileInfoAdapter owner, final int caseId) {
        this.caseId = caseId;
        this.owner = owner;
    }
    
    public final void onClick(final View view) {
        // Mapping: 0 TikTok, 1 YouTube, 2 send message, and any other value, such as 3 or -1,
        // Instagram. The same caseId means different actions in the sibling listener classes, so
        // the id and the class must be chosen together.
        switch (caseId) {
            default: {
                final ProfileInfoAdapter adapter = this.owner;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                adapter.listener.onInstagramOpen();
                break;
            }
            case 2: {
                final ProfileInfoAdapter adapter2 = this.owner;
                Intrinsics.checkNotNullParameter(adapter2, "this$0");
                adapter2.listener.onSendMessage();
                break;
            }
            case 1: {
                final ProfileInfoAdapter adapter3 = this.owner;
                Intrinsics.checkNotNullParameter(adapter3, "this$0");
                adapter3.listener.onYoutubeOpen();
                break;
            }
            case 0: {
                final ProfileInfoAdapter adapter4 = this.owner;
                Intrinsics.checkNotNullParameter(adapter4, "this$0");
                adapter4.listener.onTiktokOpen();
                break;
            }
        }
    }
}
