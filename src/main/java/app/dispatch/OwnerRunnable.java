/*
 * Sets one screen's refresh spinner according to kind. The target must be the activity that kind
 * casts to, or run throws ClassCastException.
 */
package app.dispatch;

import net.jalvovel.pt.ui.client_info.course_history.CourseHistoryActivity;
import net.jalvovel.pt.ui.howto.HowtoActivity;

/** Runnable posted by CallbackDispatcher: kind 4 shows the course-history spinner, kind 6 hides the how-to one. */
public final class OwnerRunnable implements Runnable {

    public final Object target;
    public final int kind;

    public OwnerRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 4:
                ((CourseHistoryActivity) target).binding.refreshLayout.setRefreshing(true);
                return;
            // Every kind other than 4 lands here, not only 6, and is treated as the how-to screen.
            default:
                ((HowtoActivity) target).binding.refreshLayout.setRefreshing(false);
                return;
        }
    }
}
