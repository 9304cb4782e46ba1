/*
 * Wraps a layout that binds no data, on top of ClientVisitItemBaseBinding. The private constructor
 * casts five slots of the bindings array to the chevron, comment, root layout, money icon and time
 * views. It then registers the binding on the root view and sets the dirty flag. executeBindings
 * only clears that flag, and hasPendingBindings reports whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ClientVisitItemBinding extends ClientVisitItemBaseBinding {
    public static final SparseIntArray sIdsClientVisit = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sIdsClientVisit.put(net.jalvovel.pt.R.id.client_visit_money_icon, 1);
        sIdsClientVisit.put(net.jalvovel.pt.R.id.client_visit_chevron, 2);
        sIdsClientVisit.put(net.jalvovel.pt.R.id.client_visit_time, 3);
        sIdsClientVisit.put(net.jalvovel.pt.R.id.client_visit_comment, 4);
    }

    public ClientVisitItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, w(bindingComponent, root, 5, sIdsClientVisit));
    }

    private ClientVisitItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow sIdsClientVisit: chevron 2, comment 4, money icon 1, time 3. Slot 0 has no
        // entry and is read as the LinearLayout passed as rootLayout.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[4],
                (LinearLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[3]);
        this.rootLayout.setTag(null);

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
