/*
 * caseId-dispatching click listener for ProfileInfoAdapter. One callback on the adapter's listener
 * runs per click, and the clicked view is not read.
 */
package app.ui;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class MenuClickListener implements View.OnClickListener {
    public final int caseId;
    public final ProfileInfoAdapter owner;
    
    public MenuClickListener(final ProfileInfoAdapter owner, final int caseId) {
        this.caseId = caseId;
        this.owner = owner;
    }
    
    public final void onClick(final View view) {
        // Mapping: 0 and 1 both open the more action, 2 photos, 3 phone call, and anything else
        // YouTube. Two cases share onMoreClick, so changing either one leaves the other as it is.
        switch (caseId) {
            default: {
                final ProfileInfoAdapter adapter = this.owner;
                // listener is read from the adapter at click time, not captured at construction.
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                adapter.listener.onYoutubeOpen();
                break;
            }
            case 3: {
                final ProfileInfoAdapter adapter2 = this.owner;
                Intrinsics.checkNotNullParameter(adapter2, "this$0");
                adapter2.listener.onPhoneCall();
                break;
            }
            case 2: {
                final ProfileInfoAdapter adapter3 = this.owner;
                Intrinsics.checkNotNullParameter(adapter3, "this$0");
                adapter3.listener.onPhotosOpen();
                break;
            }
            case 1: {
                final ProfileInfoAdapter adapter4 = this.owner;
                Intrinsics.checkNotNullParameter(adapter4, "this$0");
                adapter4.listener.onMoreClick();
                break;
            }
            case 0: {
                final ProfileInfoAdapter adapter5 = this.owner;
                Intrinsics.checkNotNullParameter(adapter5, "this$0");
                adapter5.listener.onMoreClick();
                break;
            }
        }
    }
}
