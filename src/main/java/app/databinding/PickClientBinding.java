/*
 * Wraps a layout with one CheckBox and no data to bind. The private constructor takes a
 * LinearLayout from slot 0 and the box from slot 1, clears the layout's plain tag, registers the
 * binding under the dataBinding key and sets the dirty flag. executeBindings only clears that flag
 * and hasPendingBindings checks it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PickClientBinding extends PickClientBaseBinding {
    public static final SparseIntArray sIdsPickClient = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sIdsPickClient.put(net.jalvovel.pt.R.id.pick_client_name, 1);
    }

    public PickClientBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 with no id entry, and 1 for the single paired id.
        this(bindingComponent, root, w(bindingComponent, root, 2, sIdsPickClient));
    }

    private PickClientBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (CheckBox) bindings[1]);
        this.pickClientRootLayout.setTag(null);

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
