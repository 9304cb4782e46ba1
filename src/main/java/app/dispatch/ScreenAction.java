package app.dispatch;

import net.jalvovel.pt.ui.profile.pt_info.PTInfoActivity;

/** Runnable posted by a screen's load observer; the kind decides the screen and the action. Only
 *  the profile preview's kind is here: after the first load the photo strip no longer scrolls. */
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
            case 9:
                ((PTInfoActivity) target).shouldRefresh = false;
                return;
            default:
                return;
        }
    }
}
