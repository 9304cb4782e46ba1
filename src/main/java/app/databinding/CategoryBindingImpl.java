/*
 * Concrete binding for a LinearLayout with one name TextView, found through sViewsWithIds and
 * handed to CategoryBinding. The public constructor builds a two-slot array for the private one.
 * The private constructor clears the layout's tag, stores this binding on the root view and raises
 * the dirty flag that r() clears and t() reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CategoryBindingImpl extends CategoryBinding {

    public static final SparseIntArray sViewsWithIds;

    // layout view ids and their slots in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.jalvovel.pt.R.id.categ_name, 1);
    }

    public long mDirtyFlags = -1L;

    public CategoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 2: slot 0 is the LinearLayout cast in the private constructor and slot 1 is the
        // categ_name view.
        this(bindingComponent, root, w(bindingComponent, root, 2, sViewsWithIds));

    }
    private CategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        root.setTag(net.jalvovel.pt.R.id.dataBinding, this);
        // mark dirty and request the initial rebind
        synchronized(this) {
            mDirtyFlags = 1L;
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

}
