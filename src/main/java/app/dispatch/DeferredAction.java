/*
 * Hides a refresh spinner on one of two screens. Kind 8 selects the profile-info screen, read
 * through getBinding(); any other kind selects the updates screen, read through its binding field.
 * A target of the wrong screen throws ClassCastException.
 */
package app.dispatch;

import net.jalvovel.pt.ui.profile.pt_info.PTInfoActivity;
import net.jalvovel.pt.ui.pt_updates.PtUpdatesActivity;

/** Runnable posted 200 ms after a load ends: hides the screen's refresh spinner. */
public final class DeferredAction implements Runnable {

    public final Object target;
    public final int kind;

    public DeferredAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 8:
                ((PTInfoActivity) target).getBinding().refreshLayout.setRefreshing(false);
                return;
            default:
                ((PtUpdatesActivity) target).binding.refreshLayout.setRefreshing(false);
                return;
        }
    }
}
