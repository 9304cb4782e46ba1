/*
 * Builds an InfoBinding for a tree whose slot 0 is a LinearLayout. The id table places the submit
 * button, progress bar and photo recycler at slots 1, 2 and 3. The private constructor passes them
 * up in the superclass order, which is the reverse, then tags the root with this binding and sets
 * a single dirty bit that r() clears with nothing else to do.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.jalvovel.pt.R;

public class InfoBindingImpl extends InfoBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info_submit, 1);
        sViewsWithIds.put(R.id.info_progress, 2);
        sViewsWithIds.put(R.id.edit_photos_recycler_view, 3);
    }

    public InfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 4 counts slot 0 plus the three id'd views.
        this(bindingComponent, root, w(bindingComponent, root, 4, sViewsWithIds));
    }
    private InfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run 3, 2, 1 because InfoBinding expects recycler, progress bar, button. A
        // mismatched index surfaces only at runtime, as a ClassCastException when the types
        // differ.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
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
