/*
 * Concrete binding for a LinearLayout form with a description field, a submit button and a
 * progress bar, found through sViewsWithIds. The public constructor builds a four-slot array. The
 * private one passes the views to InfoFormBinding, clears the outer layout's tag, stores this
 * binding on the root view and sets the dirty flag that t() reports until r() zeroes it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class InfoFormBindingImpl extends InfoFormBinding {

    public static final SparseIntArray sViewsWithIds;

    // layout view ids and their slots in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.jalvovel.pt.R.id.event_descr, 1);
        sViewsWithIds.put(net.jalvovel.pt.R.id.info_submit, 2);
        sViewsWithIds.put(net.jalvovel.pt.R.id.info_progress, 3);
    }

    public long mDirtyFlags = -1L;

    public InfoFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, w(bindingComponent, root, 4, sViewsWithIds));

    }
    private InfoFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the superclass's parameter order: the text field from slot 1, the progress
        // bar from slot 3, the button from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.Button) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
