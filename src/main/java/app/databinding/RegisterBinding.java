/*
 * Wraps a registration form with a LinearLayout at slot 0: a search-state icon, an
 * AutoCompleteTextView search input, a city TextView, a train-online CheckBox, a submit button and
 * a progress bar, all passed to RegisterBindingBase. Nothing is bound from data; dirtyFlags,
 * locked on this, is 1 after construction until executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RegisterBinding extends RegisterBindingBase  {

    public static final android.util.SparseIntArray sViewIds;
    static {
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(net.jalvovel.pt.R.id.search_state_btn, 1);
        sViewIds.put(net.jalvovel.pt.R.id.search_input, 2);
        sViewIds.put(net.jalvovel.pt.R.id.city, 3);
        sViewIds.put(net.jalvovel.pt.R.id.train_online, 4);
        sViewIds.put(net.jalvovel.pt.R.id.register_submit, 5);
        sViewIds.put(net.jalvovel.pt.R.id.register_progress, 6);
    }
    public long dirtyFlags = -1L;

    public RegisterBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is slot 0 plus the six id'd views in slots 1 to 6.
        this(bindingComponent, root, w(bindingComponent, root, 7, sViewIds));
    }

    private RegisterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: city is slot 3 but goes first, and the
        // search input at slot 2 goes fourth.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.ProgressBar) bindings[6]
                , (android.widget.Button) bindings[5]
                , (android.widget.AutoCompleteTextView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
                );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(net.jalvovel.pt.R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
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
