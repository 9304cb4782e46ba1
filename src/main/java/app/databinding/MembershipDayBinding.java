/*
 * Binds a single-label list item. Only membership_day_lbl is mapped, to slot 1, so w fills a
 * 2-slot array with the root LinearLayout in slot 0. Both views go to ListItemBindingBase, after
 * which the constructor clears the rootLayout tag, registers itself on the root under
 * R.id.dataBinding, sets dirty flag 1 and calls y. t reports true until r zeroes the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import net.jalvovel.pt.R;

public class MembershipDayBinding extends ListItemBindingBase {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.membership_day_lbl, 1);
    }
    public long mDirtyFlags = -1L;

    public MembershipDayBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, w(bindingComponent, root, 2, sViewsWithIds));
    }

    // Receives the views already mapped from the layout, indexed by their binding position.
    private MembershipDayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to LinearLayout and slot 1 to TextView, matching the two entries the
        // array size 2 allows.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout)bindings[0]
                , (android.widget.TextView)bindings[1]
        );

        // Uses the base class's rootLayout field instead of casting the array slot.
        this.rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // Starts as 1 rather than the field's initial -1; either value makes t return true.
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        this.y();
    }

    @Override
    public void r() {
        synchronized (this) {
                this.mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean t() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
