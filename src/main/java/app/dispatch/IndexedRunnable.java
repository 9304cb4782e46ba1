package app.dispatch;

import android.view.View;
import net.jalvovel.pt.ui.client_info.course_history.CourseHistoryActivity;
import net.jalvovel.pt.ui.howto.HowtoActivity;
import net.jalvovel.pt.ui.profile.EditPersonalInfoActivity;

/**
 * Runnable posted by CallbackDispatcher: kind 4 hides the course-history spinner, kind 6 shows the
 * how-to one, kind 7 scrolls the personal-info form down to its progress bar.
 */
public final class IndexedRunnable implements Runnable {

    public final Object target;
    public final int kind;

    public IndexedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 4:
                ((CourseHistoryActivity) target).binding.refreshLayout.setRefreshing(false);
                return;
            case 6:
                ((HowtoActivity) target).binding.refreshLayout.setRefreshing(true);
                return;
            default:
                ((EditPersonalInfoActivity) target).binding.scrollView.fullScroll(View.FOCUS_DOWN);
                return;
        }
    }
}
