/*
 * Binding for the current packages layout whose executeBindings writes no views. The private
 * constructor casts slot 1 to the RecyclerView and slot 0 to the SwipeRefreshLayout for
 * RecyclerBaseBinding. The dirty flag records whether the initial pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CurrentPackagesBinding extends RecyclerBaseBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Only the recycler has an id entry; slot 0 is read as the refresh layout without one.
        sViewsWithIds.put(net.jalvovel.pt.R.id.current_packages_recycler_view, 1);
    }

    public CurrentPackagesBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, w(bindingComponent, root, 2, sViewsWithIds));
    }

    private CurrentPackagesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (androidx.recyclerview.widget.RecyclerView) bindings[1]
              , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.swipeRefresh.setTag(null);
        root.setTag(net.jalvovel.pt.R.id.dataBinding, this);
        synchronized(this) {
            // Written under the lock that executeBindings and hasPendingBindings also take, so
            // both see a consistent value.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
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
