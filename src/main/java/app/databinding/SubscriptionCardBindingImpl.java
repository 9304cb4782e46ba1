/*
 * Builds a SubscriptionCardBinding. Slot 0, which has no entry in the id table, is the CardView,
 * while capacity text, period text and the days recycler sit at slots 1, 2 and 3. The private
 * constructor casts all four, passes them up and clears the card's tag. It then stores itself on
 * the root view and sets one dirty bit that r() clears without binding any data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.jalvovel.pt.R;

public class SubscriptionCardBindingImpl extends SubscriptionCardBinding  {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subscription_capacity, 1);
        sViewsWithIds.put(R.id.subscription_period, 2);
        sViewsWithIds.put(R.id.membership_days_recycler, 3);
    }

    public SubscriptionCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, w(bindingComponent, root, 4, sViewsWithIds));
    }
    private SubscriptionCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters go card, recycler, capacity, period, so the indices read 0, 3, 1, 2.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // This goes through the field the superclass constructor just set, so it can only run
        // after super returns.
        this.cardView.setTag(null);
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
