/*
 * Turns an inflated enrol layout into an EventEnrolBinding. Six ids map to slots 1 to 6, slot 0
 * holds an outer LinearLayout whose plain tag is cleared, and the seven-slot array is cast piece
 * by piece into the superclass constructor. The binding is then marked dirty and a rebind is
 * requested; executeBindings only zeroes dirtyFlags and writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EventEnrolBindingImpl extends EventEnrolBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // These slot numbers are the indexes the private constructor reads. For example,
        // event_enrol_delete in slot 5 becomes deleteIcon and event_enrol_delete_progress in slot
        // 6 becomes deleteProgress. Changing a number here means changing the matching index there
        // and, for a new slot, the count of 7.
        sViewsWithIds.put(net.jalvovel.pt.R.id.enrol_money_icon, 1);
        sViewsWithIds.put(net.jalvovel.pt.R.id.event_enrol_layout, 2);
        sViewsWithIds.put(net.jalvovel.pt.R.id.event_enrol_name, 3);
        sViewsWithIds.put(net.jalvovel.pt.R.id.event_enrol_phone, 4);
        sViewsWithIds.put(net.jalvovel.pt.R.id.event_enrol_delete, 5);
        sViewsWithIds.put(net.jalvovel.pt.R.id.event_enrol_delete_progress, 6);
    }

    public EventEnrolBindingImpl(DataBindingComponent bindingComponent, View root) {
        // collects the layout's views into an array indexed by binding position
        this(bindingComponent, root, w(bindingComponent, root, 7, sViewsWithIds));
    }
    private EventEnrolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(net.jalvovel.pt.R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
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
