/*
 * Builds a PtInfoHeaderBinding over a tree whose slot 0 is a LinearLayout. The id table gives the
 * picture slot 1 and the name slot 2. The private constructor passes the name first and the
 * picture second to match the superclass, stores itself on the root view, and sets one dirty bit,
 * which r() clears without other work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.jalvovel.pt.R;

public class PtInfoHeaderBindingImpl extends PtInfoHeaderBinding  {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pt_info_pic, 1);
        sViewsWithIds.put(R.id.pt_info_name, 2);
    }

    public PtInfoHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, w(bindingComponent, root, 3, sViewsWithIds));
    }
    private PtInfoHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts read slot 2 and then slot 1: the TextView from pt_info_name, then the
        // CircleImageView from pt_info_pic.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // The flags start at 1 rather than 0, so t() returns true until the first r() call
            // zeroes them.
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
