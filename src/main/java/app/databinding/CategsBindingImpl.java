/*
 * Builds a CategsBinding by picking three views out of an inflated layout through the static
 * sViewsWithIds table and handing them to the superclass. The public constructor turns the root
 * into a four-slot array. The private constructor casts the slots, clears the plain tag on the
 * LinearLayout in slot 0, marks the binding dirty and requests a rebind. executeBindings only
 * clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CategsBindingImpl extends CategsBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // Slots 1 to 3 are for these ids and slot 0 holds the LinearLayout, hence the count of 4.
        // The constructor reads slot 3 as the ProgressBar and slot 2 as the Button, so it follows
        // this table, not the superclass's parameter order.
        sViewsWithIds.put(net.jalvovel.pt.R.id.categs_recycler_view, 1);
        sViewsWithIds.put(net.jalvovel.pt.R.id.info_submit, 2);
        sViewsWithIds.put(net.jalvovel.pt.R.id.info_progress, 3);
    }

    public CategsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // collects the layout's views into an array indexed by binding position
        this(bindingComponent, root, w(bindingComponent, root, 4, sViewsWithIds));
    }
    private CategsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.Button) bindings[2]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
