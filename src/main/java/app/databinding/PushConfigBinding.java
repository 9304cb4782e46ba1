/*
 * Wraps a layout with two Buttons and a CardView, and no data to bind. The private constructor
 * casts slots 1 and 2 to the buttons and slot 0 to the card, then clears the card's plain tag. It
 * registers the binding under the dataBinding key and sets the dirty flag, which executeBindings
 * clears and hasPendingBindings checks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PushConfigBinding extends PushConfigBaseBinding {
    public static final SparseIntArray sIdsPushConfig = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sIdsPushConfig.put(net.jalvovel.pt.R.id.configure_push, 1);
        sIdsPushConfig.put(net.jalvovel.pt.R.id.enable_push, 2);
    }

    public PushConfigBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, w(bindingComponent, root, 3, sIdsPushConfig));
    }

    private PushConfigBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 has no id entry and goes in last, as pushConfigCard, while configure_push (1) and
        // enable_push (2) fill the two Button parameters in that order.
        super(bindingComponent, root, 0, (Button) bindings[1], (Button) bindings[2], (CardView) bindings[0]);
        this.pushConfigCard.setTag(null);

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
