/*
 * Gives a list row layout typed view references. The public constructor gets a five-slot array
 * from w using viewIds, and the private one casts those slots and passes them to the
 * ProfileHeaderBinding constructor. The 0x1 dirty bit set during construction keeps
 * hasPendingBindings true until executeBindings clears it. No data is written into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ClientItemBinding extends ProfileHeaderBinding {

    /**
     * Gives each row view id its slot number in the bindings array. Slot 0 has no entry here and
     * is cast to the LinearLayout below.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(net.jalvovel.pt.R.id.client_chevron, 1);
        viewIds.put(net.jalvovel.pt.R.id.client_chat_indicator, 2);
        viewIds.put(net.jalvovel.pt.R.id.client_name, 3);
        viewIds.put(net.jalvovel.pt.R.id.client_phone, 4);
    }

    public long dirtyFlags = -1L;

    public ClientItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, w(bindingComponent, root, 5, viewIds));
    }

    private ClientItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: the chat indicator in
        // slot 2 is passed before the chevron in slot 1.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[1], (android.widget.LinearLayout) bindings[0], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4]);
        this.headerLayout.setTag(null);
        root.setTag(net.jalvovel.pt.R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
