/*
 * Binds a refreshable list. The SwipeRefreshLayout sits in slot 0 and the RecyclerView in slot 1
 * of the two-slot array from w. Both go to PtListBaseBinding, which stores slot 0 as
 * refreshLayout, so the tag cleared afterwards belongs to the swipe layout. The binding starts
 * dirty with bit 0x1, and executeBindings only resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PtListBinding extends PtListBaseBinding {

    /**
     * Only the RecyclerView has an id entry. Slot 0 is filled without one.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(net.jalvovel.pt.R.id.pt_recycler_view, 1);
    }

    public long dirtyFlags = -1L;

    public PtListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, w(bindingComponent, root, 2, viewIds));
    }

    private PtListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]);
        this.refreshLayout.setTag(null);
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
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
