package app.dispatch;

import net.jalvovel.pt.ui.profile.pt_info.PTInfoActivity;
import net.jalvovel.pt.ui.pt_updates.PtUpdatesActivity;

/** Runnable posted by a screen's load observer; the kind decides the screen and the action. */
public final class ScreenAction implements Runnable {

    public final Object target;
    public final int kind;

    public ScreenAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            // The photos scroll once, on the first list shown; later reloads leave them.
            case 9:
                ((PTInfoActivity) target).shouldRefresh = false;
                return;
            default:
                ((PtUpdatesActivity) target).binding.refreshLayout.setRefreshing(true);
                return;
        }
    }
}
