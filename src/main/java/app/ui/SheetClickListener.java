/*
 * caseId-dispatching click listener for ProfileInfoAdapter with three outcomes: 0 phone call, 1
 * Facebook, and any other value the website.
 */
package app.ui;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class SheetClickListener implements View.OnClickListener {
    public final int caseId;
    public final ProfileInfoAdapter owner;
    
    public SheetClickListener(final ProfileInfoAdapter owner, final int caseId) {
        this.caseId = caseId;
        this.owner = owner;
    }
    
    public final void onClick(final View view) {
        // Any value other than 0 or 1, for example 5, opens the website. Each sibling listener
        // class has a different fallback, so ids are not interchangeable between them.
        switch (caseId) {
            default: {
                final ProfileInfoAdapter adapter = this.owner;
                // Each branch checks the owner adapter for null and then calls its listener.
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                adapter.listener.onWebsiteOpen();
                break;
            }
            case 1: {
                final ProfileInfoAdapter adapter2 = this.owner;
                Intrinsics.checkNotNullParameter(adapter2, "this$0");
                adapter2.listener.onFacebookOpen();
                break;
            }
            case 0: {
                final ProfileInfoAdapter adapter3 = this.owner;
                Intrinsics.checkNotNullParameter(adapter3, "this$0");
                adapter3.listener.onPhoneCall();
                break;
            }
        }
    }
}
