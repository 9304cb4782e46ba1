/*
 * Binds the prices list layout to FabSwipeListBinding. Slot 3 is cast to the add
 * FloatingActionButton, slot 2 to the RecyclerView and slot 1 to the SwipeRefreshLayout. The
 * RelativeLayout in slot 0 only has its tag cleared. Dirty bit 0x1 from construction keeps
 * hasPendingBindings true until executeBindings zeroes it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PricesBinding extends FabSwipeListBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(net.jalvovel.pt.R.id.prices_swipe_refresh_layout, 1);
        viewIds.put(net.jalvovel.pt.R.id.prices_recycler_view, 2);
        viewIds.put(net.jalvovel.pt.R.id.prices_add, 3);
    }

    public long dirtyFlags = -1L;

    public PricesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, w(bindingComponent, root, 4, viewIds));
    }

    private PricesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[2], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        root.setTag(net.jalvovel.pt.R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that executeBindings uses to clear them. A check
        // from another thread therefore sees either the set value or the cleared value.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
