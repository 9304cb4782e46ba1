/*
 * Turns a swipe-to-refresh indicator on or off on one screen chosen by kind. Kind 0 instead
 * reports "TRANSACTION SUCCESSFUL" to a Room query callback with an empty argument list. Kinds 1
 * to 7 each cast target to a different activity or fragment. Any other kind, including a negative
 * one, treats target as SchedulePagerFragment and hides its indicator. The cast depends on kind,
 * so a target that does not match its kind makes run throw ClassCastException.
 */
package app.dispatch;

import app.clients.ClientsFragment;
import app.schedule.SchedulePagerFragment;
import net.jalvovel.pt.ui.client_info.ClientInfoActivity;
import net.jalvovel.pt.ui.client_info.pass_history.SubscriptionHistoryActivity;
import net.jalvovel.pt.ui.current_packages.CurrentPackagesActivity;
import net.jalvovel.pt.ui.pick_clients.PickClientsActivity;
import net.jalvovel.pt.ui.profile.price.PricesActivity;
import net.jalvovel.pt.ui.profile.pt_info.PTInfoActivity;

public final class RefreshTask implements Runnable {
    
    public final Object target;
    // Selects which target type and refresh state this task applies
    public final int kind;
    
    public RefreshTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final void run() {
        // Example: kind 3 casts to ClientsFragment and shows its spinner, while kind 4 hides the
        // spinner in CurrentPackagesActivity.
        switch (kind) {
            case 0:
                ((app.dispatch.CallbackHolder) target).callback.onQuery("TRANSACTION SUCCESSFUL", java.util.Collections.<java.lang.Object>emptyList());
                return;
            case 1:
                ((ClientInfoActivity) target).getBinding().clientInfoSwipeRefresh.setRefreshing(false);
                return;
            case 2:
                ((SubscriptionHistoryActivity) target).binding.refreshLayout.setRefreshing(true);
                return;
            case 3:
                ((ClientsFragment) target).getBinding().swipeRefresh.setRefreshing(true);
                return;
            case 4:
                ((CurrentPackagesActivity) target).binding.swipeRefresh.setRefreshing(false);
                return;
            case 5:
                ((PickClientsActivity) target).getBinding().swipeRefresh.setRefreshing(true);
                return;
            case 6:
                ((PricesActivity) target).getBinding().swipeRefresh.setRefreshing(true);
                return;
            case 7:
                ((PTInfoActivity) target).getBinding().refreshLayout.setRefreshing(true);
                return;
            default:
                ((SchedulePagerFragment) target).getBinding().refreshLayout.setRefreshing(false);
                return;
        }
    }
}
