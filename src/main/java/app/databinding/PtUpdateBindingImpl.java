/*
 * Builds a binding for a card layout with two ids, pt_update_time in slot 1 and pt_update_msg in
 * slot 2, plus a CardView in slot 0, giving a three-slot array. The private constructor passes the
 * CardView, then slot 2, then slot 1 to its superclass. It then clears the plain tag on
 * updateCard, registers itself under the dataBinding key and requests a rebind. executeBindings
 * only zeroes dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PtUpdateBindingImpl extends PtUpdateItemBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(net.jalvovel.pt.R.id.pt_update_time, 1);
        sViewsWithIds.put(net.jalvovel.pt.R.id.pt_update_msg, 2);
    }

    public PtUpdateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // collects the layout's views into an array indexed by binding position
        this(bindingComponent, root, w(bindingComponent, root, 3, sViewsWithIds));
    }
    private PtUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The pt_update_msg TextView (slot 2) is passed before the pt_update_time TextView (slot
        // 1), the reverse of slot order.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
        );
        this.updateCard.setTag(null);
        root.setTag(net.jalvovel.pt.R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 1;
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
