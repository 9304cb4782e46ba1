/*
 * Wraps a layout that binds no data, on top of InfoDescrBaseBinding. The private constructor casts
 * four slots of the bindings array to the base's views and clears the plain tag of slot 0 (a
 * LinearLayout). It then registers the binding under the dataBinding key and sets the dirty flag.
 * executeBindings only clears the flag, and hasPendingBindings reports whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class InfoDescrBinding extends InfoDescrBaseBinding {
    public static final SparseIntArray sIdsInfoDescr = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sIdsInfoDescr.put(net.jalvovel.pt.R.id.info_descr_label, 1);
        sIdsInfoDescr.put(net.jalvovel.pt.R.id.info_descr, 2);
        sIdsInfoDescr.put(net.jalvovel.pt.R.id.info_submit, 3);
        sIdsInfoDescr.put(net.jalvovel.pt.R.id.info_progress, 4);
    }

    public InfoDescrBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, w(bindingComponent, root, 5, sIdsInfoDescr));
    }

    private InfoDescrBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow sIdsInfoDescr, not the argument order: descr 2, label 1, progress 4, submit
        // 3. Slot 0 has no entry in the table.
        super(bindingComponent, root, 0, (EditText) bindings[2], (TextView) bindings[1],
                (ProgressBar) bindings[4], (Button) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);

        root.setTag(net.jalvovel.pt.R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
