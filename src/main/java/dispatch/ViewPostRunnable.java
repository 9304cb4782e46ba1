package dispatch;

import net.jalvovel.pt.ui.booking_detail.BookingDetailActivity;

/** Runnable posted when the booking-detail load starts: shows the refresh spinner. */
public final class ViewPostRunnable implements Runnable {

    public final Object target;
    public final int kind;

    public ViewPostRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((BookingDetailActivity) target).getBinding().refreshLayout.setRefreshing(true);
    }
}
