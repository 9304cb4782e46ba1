/*
 * Binding for the price card layout whose executeBindings writes no views. The private constructor
 * casts seven view slots, from the card at 0 to the payment icon at 6, into the order that
 * PtPriceBaseBinding's constructor expects. The dirty flag records whether the initial pass is
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PtPriceBinding extends PtPriceBaseBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Slot 0, the card, has no id entry; slots 1 to 6 follow, with the price value at 3 and
        // the payment row, label and icon at 4, 5 and 6.
        sViewsWithIds.put(net.jalvovel.pt.R.id.pt_price_layout, 1);
        sViewsWithIds.put(net.jalvovel.pt.R.id.pt_price_name, 2);
        sViewsWithIds.put(net.jalvovel.pt.R.id.pt_price_price, 3);
        sViewsWithIds.put(net.jalvovel.pt.R.id.pt_price_payment, 4);
        sViewsWithIds.put(net.jalvovel.pt.R.id.pt_price_pay_lbl, 5);
        sViewsWithIds.put(net.jalvovel.pt.R.id.pt_price_pay_icon, 6);
    }

    public PtPriceBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, w(bindingComponent, root, 7, sViewsWithIds));
    }

    private PtPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positions follow the base constructor, not the slots: after the card, layout and name
        // come icon 6, label 5, payment layout 4 and value 3.
        super(bindingComponent, root, 0
              , (androidx.cardview.widget.CardView) bindings[0]
              , (android.widget.LinearLayout) bindings[1]
              , (android.widget.TextView) bindings[2]
              , (android.widget.ImageView) bindings[6]
              , (android.widget.TextView) bindings[5]
              , (android.widget.LinearLayout) bindings[4]
              , (android.widget.TextView) bindings[3]
            );
        // Clears the tag on the card taken from slot 0.
        this.priceCard.setTag(null);
        root.setTag(net.jalvovel.pt.R.id.dataBinding, this);
        synchronized(this) {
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
