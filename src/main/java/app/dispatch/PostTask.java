package app.dispatch;

import app.clients.ClientsFragment;
import app.schedule.SchedulePagerFragment;
import app.ui.ProfileInfoAdapter;
import net.jalvovel.pt.ui.client_info.pass_history.SubscriptionHistoryActivity;

/**
 * Runnable posted after a load: the kind decides how target is cast and what it does (the partner
 * of RefreshTask; kind 7 shows the spinner, kinds 4 and 5 hide it).
 */
public final class PostTask implements Runnable {

    public final Object target;
    public final int kind;

    public PostTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 4:
                ((SubscriptionHistoryActivity) target).binding.refreshLayout.setRefreshing(false);
                return;
            case 5:
                ((ClientsFragment) target).getBinding().swipeRefresh.setRefreshing(false);
                return;
            // After the photo list was scrolled to its end, it slides back to the first photo.
            case 6:
                ((ProfileInfoAdapter.InfoHeaderViewHolder) target).getBinding().photosRecycler.smoothScrollToPosition(0);
                return;
            default:
                ((SchedulePagerFragment) target).getBinding().refreshLayout.setRefreshing(true);
                return;
        }
    }
}
