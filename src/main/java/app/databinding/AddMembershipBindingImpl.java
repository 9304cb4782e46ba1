/*
 * Builds an AddMembershipBinding over an inflated tree with a LinearLayout at slot 0 and one
 * button at slot 1. The private constructor casts those slots, hands the button to the superclass,
 * stores itself on the root view and sets one dirty bit. No variables are bound, so r() only
 * clears the bits and t() reports whether any are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.jalvovel.pt.R;

public class AddMembershipBindingImpl extends AddMembershipBinding  {

    /**
     * Each entry gives the bindings-array index that the private constructor reads for that view
     * id; slot 0 has no entry.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_membership_btn, 1);
    }

    public AddMembershipBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 2 matches the slots the private constructor reads, 0 and 1.
        this(bindingComponent, root, w(bindingComponent, root, 2, sViewsWithIds));
    }
    private AddMembershipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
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
