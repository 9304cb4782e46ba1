/*
 * Binds one schedule entry card: a type marker; name, time and capacity text; and icons for
 * online, kids, hidden and cancellation deadline. The public constructor gathers eleven slots, and
 * the private one casts them into PtUpdateBinding. No variables are bound, so executeBindings only
 * clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.jalvovel.pt.R;

public class ScheduleItemBinding extends PtUpdateBinding {

    /**
     * Slot 0 is the unlisted CardView root; slots 1 to 10 follow the layout ids below.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(R.id.type_marker, 1);
        viewIndexMap.put(R.id.schedule_layout, 2);
        viewIndexMap.put(R.id.schedule_name_layout, 3);
        viewIndexMap.put(R.id.schedule_is_online, 4);
        viewIndexMap.put(R.id.schedule_is_for_kids, 5);
        viewIndexMap.put(R.id.schedule_is_hidden, 6);
        viewIndexMap.put(R.id.schedule_cancellation_deadline, 7);
        viewIndexMap.put(R.id.schedule_name, 8);
        viewIndexMap.put(R.id.schedule_time, 9);
        viewIndexMap.put(R.id.schedule_capacity, 10);
    }
    public long mDirtyFlags = -1L;

    public ScheduleItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, w(bindingComponent, root, 11, viewIndexMap));
    }

    private ScheduleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base wants the views in its own order. It starts with the cancellation-deadline icon
        // (slot 7), the capacity text (10) and the card (0), and ends with the type marker (1).
        // type_marker is passed as a plain View, so any widget there is accepted; every other cast
        // throws ClassCastException if the layout puts a different type at that slot.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[7], (android.widget.TextView) bindings[10],
                (CardView) bindings[0], (android.widget.ImageView) bindings[5],
                (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[4],
                (android.widget.RelativeLayout) bindings[2], (android.widget.TextView) bindings[8],
                (android.widget.LinearLayout) bindings[3], (android.widget.TextView) bindings[9],
                (android.view.View) bindings[1]
        );
        // Clears ptCard's plain tag, then stores this binding on root under R.id.dataBinding so it
        // can be read back from the view.
        this.ptCard.setTag(null);
        root.setTag(R.id.dataBinding, this);

        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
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
