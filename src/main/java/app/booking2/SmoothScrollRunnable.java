/*
 * Scrolls the host fragment's list smoothly to one fixed position, reusing the fragment's scroller
 * and layout manager. Both must be set on the fragment before run is called, or it throws.
 */
package app.booking2;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SmoothScrollRunnable implements Runnable {

    public final BookingFragment host;
    public final int position;

    public SmoothScrollRunnable(BookingFragment host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public void run() {

        RecyclerView.SmoothScroller scroller = host.scroller;
        if (scroller == null) {
            Intrinsics.throwUninitializedPropertyAccessException("smoothScroller");
            throw null;
        }
        // The target has to be set before startSmoothScroll, because starting a scroller with no
        // target position is rejected.
        scroller.setTargetPosition(position);

        RecyclerView.LayoutManager layoutManager = host.layoutManager;
        if (layoutManager != null) {
            layoutManager.startSmoothScroll(scroller);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
            throw null;
        }
    }
}
