/*
 * Builds a BookingBinding from an already inflated view tree. The static table gives each id'd
 * view a slot from 1 to 10, and the public constructor passes 11, one more than the highest slot.
 * The private constructor casts each slot to its view type, hands them to BookingBinding in its
 * parameter order, then tags the root view with this binding and sets one dirty bit. There are no
 * variables to apply, so r() only clears the bits and t() reports whether any remain.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.jalvovel.pt.R;

public class BookingBindingImpl extends BookingBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.page_title, 1);
        sViewsWithIds.put(R.id.share_schedule, 2);
        sViewsWithIds.put(R.id.chats, 3);
        sViewsWithIds.put(R.id.chat_badge_view, 4);
        sViewsWithIds.put(R.id.chat_badge_lbl, 5);
        sViewsWithIds.put(R.id.booking_pick_date, 6);
        sViewsWithIds.put(R.id.booking_selected_date, 7);
        sViewsWithIds.put(R.id.clear_date, 8);
        sViewsWithIds.put(R.id.booking_swipe_refresh_layout, 9);
        sViewsWithIds.put(R.id.booking_recycler_view, 10);
    }

    public BookingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, w(bindingComponent, root, 11, sViewsWithIds));
    }
    private BookingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ. For example, pickDateContainer is slot 6
        // (booking_pick_date) while bookingRecycler is slot 10, so an id added to the table also
        // needs its index placed at the right position here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        y();
    }
    @Override
    public void r() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    @Override
    public boolean t() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
