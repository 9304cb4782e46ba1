/*
 * Binds the conversations list layout. Slots from w and viewIds are cast to a
 * FloatingActionButton, a RecyclerView and a SwipeRefreshLayout and passed to FabListBinding. The
 * RelativeLayout in slot 0 only has its tag cleared. The 0x1 dirty bit set at construction keeps
 * hasPendingBindings true until executeBindings resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConversationsBinding extends FabListBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(net.jalvovel.pt.R.id.conversations_swipe_refresh_layout, 1);
        viewIds.put(net.jalvovel.pt.R.id.conversations_recycler_view, 2);
        viewIds.put(net.jalvovel.pt.R.id.conversations_add, 3);
    }

    public long dirtyFlags = -1L;

    public ConversationsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, w(bindingComponent, root, 4, viewIds));
    }

    private ConversationsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the button, list and refresh layout in that order, the reverse of their
        // slot numbers 3, 2, 1.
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
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
