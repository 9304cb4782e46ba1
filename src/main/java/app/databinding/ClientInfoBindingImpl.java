/*
 * Builds a ClientInfoBinding over a tree whose slot 0 is a LinearLayout. The id table puts the
 * swipe layout at slot 1 and the recycler at slot 2. The private constructor casts those slots and
 * passes the recycler first to match the superclass parameters. It then tags the root view with
 * this binding and sets one dirty bit that r() simply clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.jalvovel.pt.R;

public class ClientInfoBindingImpl extends ClientInfoBinding  {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.client_info_swipe_refresh_layout, 1);
        sViewsWithIds.put(R.id.client_info_recycler_view, 2);
    }

    public ClientInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 3 covers slot 0 plus the two id'd views.
        this(bindingComponent, root, w(bindingComponent, root, 3, sViewsWithIds));
    }
    private ClientInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are the recycler (slot 2) and then the swipe layout (slot 1), the reverse of
        // the table order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
