package app.dispatch;

import app.clients.ClientsFragment;
import net.jalvovel.pt.ui.client_info.pass_history.SubscriptionHistoryActivity;

/**
 * Runnable posted after a load to hide one screen's pull-to-refresh spinner; kind picks the screen
 * (4 pass history, 5 clients tab). Only the kinds of the clients screens are here.
 */
public final class PostTask implements Runnable {
    public final Object target;
    public final int kind;

    public PostTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
                ((SubscriptionHistoryActivity) target).binding.refreshLayout.setRefreshing(false);
                return;
            case 5:
                ((ClientsFragment) target).getBinding().swipeRefresh.setRefreshing(false);
                return;
            default:
                return;
        }
    }
}
