/*
 * Builds an UpdatesHistoryBinding from a root view. pt_updates_history_recycler_view fills slot 1,
 * and the SwipeRefreshLayout in slot 0 becomes refreshLayout, for a two-slot array. The
 * constructor then clears refreshLayout's plain tag, stores itself under the dataBinding key on
 * the root, sets dirtyFlags to 1 and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UpdatesHistoryBindingImpl extends UpdatesHistoryBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(net.jalvovel.pt.R.id.pt_updates_history_recycler_view, 1);
    }

    public UpdatesHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // collects the layout's views into an array indexed by binding position
        this(bindingComponent, root, w(bindingComponent, root, 2, sViewsWithIds));
    }
    private UpdatesHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        );
        this.refreshLayout.setTag(null);
        root.setTag(net.jalvovel.pt.R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Resets the flag and writes nothing to the views. After this, hasPendingBindings
                // returns false until something sets the flag again.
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
