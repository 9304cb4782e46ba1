/*
 * Binding for the client info layout whose executeBindings writes no views. The public constructor
 * hands a three-slot view array to the private one, which casts slots 0 to 2 for the four-argument
 * ClientInfoBaseBinding constructor. executeBindings clears the dirty flag, and hasPendingBindings
 * reports whether it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ClientInfoBinding2 extends ClientInfoBaseBinding  {

    /**
     * Maps layout ids to slots in the view array: the icon is slot 1 and the name slot 2, while
     * slot 0, read as the container, has no id entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(net.jalvovel.pt.R.id.client_info_icon, 1);
        sViewsWithIds.put(net.jalvovel.pt.R.id.client_info_name, 2);
    }

    public ClientInfoBinding2(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, w(bindingComponent, root, 3, sViewsWithIds));
    }

    private ClientInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (android.widget.ImageView) bindings[1]
              , (android.widget.LinearLayout) bindings[0]
              , (android.widget.TextView) bindings[2]
            );
        ((android.widget.LinearLayout) this.infoContainer).setTag(null);
        root.setTag(net.jalvovel.pt.R.id.dataBinding, this);
        synchronized(this) {
            // Marks the initial pass as pending; it overwrites the -1 field initializer, which
            // Java applies only after the superclass constructor returns.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
