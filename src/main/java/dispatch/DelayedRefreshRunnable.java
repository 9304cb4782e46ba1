package dispatch;

import net.jalvovel.pt.ui.booking_detail.BookingDetailActivity;

/** Runnable posted 200 ms after the booking-detail load ends: hides the refresh spinner. */
public final class DelayedRefreshRunnable implements Runnable {

    public final Object target;
    public final int kind;

    public DelayedRefreshRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((BookingDetailActivity) target).getBinding().refreshLayout.setRefreshing(false);
    }
}
