/*
 * Builds a PickClientsBinding whose slot 0 is the SwipeRefreshLayout itself, so only the recycler
 * needs an id entry (slot 1). The private constructor casts both slots, passes them up and clears
 * the swipe layout's tag. It then stores itself on the root view and sets one dirty bit; r() only
 * clears the bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.jalvovel.pt.R;

public class PickClientsBindingImpl extends PickClientsBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pick_clients_recycler_view, 1);
    }

    public PickClientsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, w(bindingComponent, root, 2, sViewsWithIds));
    }
    private PickClientsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // This reads the field set by the superclass constructor, so it must come after the super
        // call. It clears the plain tag of slot 0, as the other bindings do for their slot-0
        // layouts.
        this.swipeRefresh.setTag(null);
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
