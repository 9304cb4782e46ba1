/*
 * Concrete binding with a SwipeRefreshLayout in slot 0 and the RecyclerView found by id in slot 1.
 * The public constructor builds a two-slot array. The private one passes the recycler first and
 * the refresh layout second, clears the refresh layout's tag, stores this binding on the root view
 * and sets the dirty flag that t() reads and r() zeroes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SubscriptionsHistoryBindingImpl extends SubscriptionsHistoryBinding {

    public static final SparseIntArray sViewsWithIds;

    // layout view ids and their slots in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.jalvovel.pt.R.id.subscriptions_history_recycler_view, 1);
    }

    public long mDirtyFlags = -1L;

    public SubscriptionsHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 2: the refresh layout at slot 0 has no id entry, and the recycler's id maps to 1.
        this(bindingComponent, root, w(bindingComponent, root, 2, sViewsWithIds));

    }
    private SubscriptionsHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.refreshLayout.setTag(null);
        root.setTag(net.jalvovel.pt.R.id.dataBinding, this);
        // mark dirty and request the initial rebind
        synchronized(this) {
            mDirtyFlags = 1L;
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

}
