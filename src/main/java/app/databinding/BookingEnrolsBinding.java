/*
 * Wraps a layout whose bindings array holds a LinearLayout at slot 0 and twelve id'd views
 * (booking details, an info row with a change button, a client-pick button and a swipe-refresh
 * list), and passes the twelve to ListScreenBinding. No view gets a data-driven value, so the only
 * state is dirtyFlags, guarded by this: construction sets it, hasPendingBindings reports it and
 * executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BookingEnrolsBinding extends ListScreenBinding  {

    /**
     * Gives each view id its slot in the bindings array; slot 0 is kept for the LinearLayout, so
     * the ids use slots 1 to 12.
     */
    public static final android.util.SparseIntArray sViewIds;
    static {
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(net.jalvovel.pt.R.id.booking_name, 1);
        sViewIds.put(net.jalvovel.pt.R.id.booking_datetime, 2);
        sViewIds.put(net.jalvovel.pt.R.id.booking_capacity, 3);
        sViewIds.put(net.jalvovel.pt.R.id.booking_info_layout_separator, 4);
        sViewIds.put(net.jalvovel.pt.R.id.booking_info_layout, 5);
        sViewIds.put(net.jalvovel.pt.R.id.booking_info, 6);
        sViewIds.put(net.jalvovel.pt.R.id.booking_change_info, 7);
        sViewIds.put(net.jalvovel.pt.R.id.info_layout, 8);
        sViewIds.put(net.jalvovel.pt.R.id.info_text, 9);
        sViewIds.put(net.jalvovel.pt.R.id.pick_clients_for_enrol, 10);
        sViewIds.put(net.jalvovel.pt.R.id.booking_enrols_swipe_refresh_layout, 11);
        sViewIds.put(net.jalvovel.pt.R.id.booking_enrols_recycler_view, 12);
    }
    public long dirtyFlags = -1L;

    public BookingEnrolsBinding(DataBindingComponent bindingComponent, View root) {
        // 13 is one more than the highest slot, 12, which leaves slot 0 for the LinearLayout cast
        // below.
        this(bindingComponent, root, w(bindingComponent, root, 13, sViewIds));
    }

    private BookingEnrolsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order, so each cast index must
        // match the id's number in sViewIds: booking_capacity is 3, so the first view passed is
        // bindings[3].
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.Button) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
                , (android.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[5]
                , (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.Button) bindings[10]
                );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(net.jalvovel.pt.R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
