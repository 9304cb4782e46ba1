/*
 * Binds the price editing form. The public constructor asks w for 14 slots laid out by viewIds.
 * The private constructor casts them into the EditTexts, lifetime TextViews, CheckBox,
 * ProgressBar, ScrollView and Button that PriceBinding takes. It sets dirty bit 0x1 and requests a
 * rebind. executeBindings only resets the bits, so no model data reaches the form through this
 * class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PriceEditBinding extends PriceBinding {

    /**
     * Slots 1 to 7 hold the seven lifetime options. Slots 8 to 13 hold the capacity field,
     * unlimited box, price, payment, submit button and progress bar, in that order.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(net.jalvovel.pt.R.id.edit_price_lifetime1, 1);
        viewIds.put(net.jalvovel.pt.R.id.edit_price_lifetime7, 2);
        viewIds.put(net.jalvovel.pt.R.id.edit_price_lifetime14, 3);
        viewIds.put(net.jalvovel.pt.R.id.edit_price_lifetime30, 4);
        viewIds.put(net.jalvovel.pt.R.id.edit_price_lifetime90, 5);
        viewIds.put(net.jalvovel.pt.R.id.edit_price_lifetime180, 6);
        viewIds.put(net.jalvovel.pt.R.id.edit_price_lifetime365, 7);
        viewIds.put(net.jalvovel.pt.R.id.edit_price_capacity, 8);
        viewIds.put(net.jalvovel.pt.R.id.edit_price_unlimited, 9);
        viewIds.put(net.jalvovel.pt.R.id.edit_price_price, 10);
        viewIds.put(net.jalvovel.pt.R.id.edit_price_payment, 11);
        viewIds.put(net.jalvovel.pt.R.id.info_submit, 12);
        viewIds.put(net.jalvovel.pt.R.id.info_progress, 13);
    }

    public long dirtyFlags = -1L;

    public PriceEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, w(bindingComponent, root, 14, viewIds));
    }

    private PriceEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The lifetime TextViews are passed in the order of their id suffixes 1, 14, 180, 30, 365,
        // 7, 90, which are slots 1, 3, 6, 4, 7, 2, 5. A new argument must be placed by the
        // parent's parameter list, not by slot number.
        super(bindingComponent, root, 0, (android.widget.EditText) bindings[8], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[5], (android.widget.EditText) bindings[11], (android.widget.EditText) bindings[10], (android.widget.CheckBox) bindings[9], (android.widget.ProgressBar) bindings[13], (android.widget.ScrollView) bindings[0], (android.widget.Button) bindings[12]);
        this.scrollView.setTag(null);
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
