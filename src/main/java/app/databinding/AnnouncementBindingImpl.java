/*
 * Binds a layout made of a LinearLayout, a logo image, title and body text views and a button.
 * Each view is found by id through sViewsWithIds and passed to the IconTitleBaseBinding
 * constructor. The public constructor fills a five-slot array and chains to the private one, which
 * assigns the views, tags the root with this binding and sets the dirty flag. r() clears that flag
 * and t() reports whether it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AnnouncementBindingImpl extends IconTitleBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    // layout view ids and their slots in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.jalvovel.pt.R.id.anno_logo, 1);
        sViewsWithIds.put(net.jalvovel.pt.R.id.anno_title, 2);
        sViewsWithIds.put(net.jalvovel.pt.R.id.anno_text, 3);
        sViewsWithIds.put(net.jalvovel.pt.R.id.edit_visit_submit, 4);
    }

    public long mDirtyFlags = -1L;

    public AnnouncementBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 5 covers slot 0, which has no id entry, plus the four id slots 1 to 4 listed above.
        this(bindingComponent, root, w(bindingComponent, root, 5, sViewsWithIds));

    }
    private AnnouncementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding key, so code holding only the view
        // can look the binding up.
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
