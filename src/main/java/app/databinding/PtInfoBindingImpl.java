/*
 * Builds a PtInfoBinding3 over a tree whose slot 0 is a LinearLayout. The id table maps the age,
 * height and weight views to slots 1, 2 and 3, and the private constructor casts them in that same
 * order for the superclass. It then stores itself on the root view and marks itself dirty; r()
 * only resets the flags because no variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.jalvovel.pt.R;

public class PtInfoBindingImpl extends PtInfoBinding3  {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pt_info_age, 1);
        sViewsWithIds.put(R.id.pt_info_height, 2);
        sViewsWithIds.put(R.id.pt_info_weight, 3);
    }

    public PtInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 4 covers slot 0 plus the three id'd text views.
        this(bindingComponent, root, w(bindingComponent, root, 4, sViewsWithIds));
    }
    private PtInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order and parameter order agree, 1 to 3, so a new id would take slot 4 and
        // need a larger count above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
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
