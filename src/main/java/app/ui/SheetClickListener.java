package app.ui;

import android.view.View;

/**
 * Maps caseId to a listener call: 0 schedule, 1 map, any other value the favorite toggle. The
 * listener is read at click time.
 */
public final class SheetClickListener implements View.OnClickListener {
    public final int caseId;
    public final ProfileInfoAdapter owner;
    
    public SheetClickListener(final ProfileInfoAdapter owner, final int caseId) {
        this.caseId = caseId;
        this.owner = owner;
    }
    
    public final void onClick(final View view) {
        switch (caseId) {
            default: {
                final ProfileInfoAdapter adapter = this.owner;
                d4.a_2.q(adapter, "this$0");
                adapter.listener.onFavoriteToggle();
                break;
            }
            case 1: {
                final ProfileInfoAdapter adapter2 = this.owner;
                d4.a_2.q(adapter2, "this$0");
                adapter2.listener.onMapOpen();
                break;
            }
            case 0: {
                final ProfileInfoAdapter adapter3 = this.owner;
                d4.a_2.q(adapter3, "this$0");
                adapter3.listener.onScheduleOpen();
                break;
            }
        }
    }
}
