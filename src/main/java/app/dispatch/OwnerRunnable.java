package app.dispatch;

import net.jalvovel.pt.ui.client_info.course_history.CourseHistoryActivity;

/**
 * Runnable posted when a load starts or ends to set one screen's pull-to-refresh spinner; kind
 * picks the screen. Only the kinds of the client screens are here (4: course history, shown).
 */
public final class OwnerRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public OwnerRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
                ((CourseHistoryActivity) target).binding.refreshLayout.setRefreshing(true);
                return;
            default:
                return;
        }
    }
}
