package app.dispatch;

import android.app.Activity;

import app.common.EditOnetimeObserver;
import app.tasks.Acknowledgement;
import net.jalvovel.pt.ui.edit_schedule.EditOnetimeScheduleEventActivity;

/**
 * The in-app review steps (CallbackDispatcher kind 9). Kind 3: the review request has completed;
 * when it succeeded, the review flow is launched over the activity. Any other kind: the flow has
 * closed; the editor records that the user was asked.
 */
public final class CompletionListener implements m6.a_2 {
    public final j6.d_2 request;
    public final Object target;
    public final int kind;

    public CompletionListener(j6.d_2 request, Object target, int kind) {
        this.request = request;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void a(m6.m_2<?> task) {
        switch (kind) {
            case 3:
                if (task.isSuccessful()) {
                    request.launchReviewFlow((Activity) target, task.getResult()).a(new CompletionListener(request, target, 4));
                }
                return;
            default:
                new EditOnetimeObserver((EditOnetimeScheduleEventActivity) target).onAcknowledged(new Acknowledgement(task));
        }
    }
}
