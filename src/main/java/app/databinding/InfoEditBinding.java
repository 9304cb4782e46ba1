/*
 * Wraps an info edit form with a ScrollView at slot 0: a circular picture with a hint, name,
 * phone, height and weight inputs, a birthdate TextView, a submit button and a progress bar, all
 * passed to InfoEditBindingBase. Nothing is bound from data, so dirtyFlags, locked on this, goes
 * from 1 at construction to 0 at the first executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class InfoEditBinding extends InfoEditBindingBase  {

    public static final android.util.SparseIntArray sViewIds;
    static {
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(net.jalvovel.pt.R.id.info_pic, 1);
        sViewIds.put(net.jalvovel.pt.R.id.take_photo_hint, 2);
        sViewIds.put(net.jalvovel.pt.R.id.info_name, 3);
        sViewIds.put(net.jalvovel.pt.R.id.info_phone, 4);
        sViewIds.put(net.jalvovel.pt.R.id.info_birthdate, 5);
        sViewIds.put(net.jalvovel.pt.R.id.info_height, 6);
        sViewIds.put(net.jalvovel.pt.R.id.info_weight, 7);
        sViewIds.put(net.jalvovel.pt.R.id.info_submit, 8);
        sViewIds.put(net.jalvovel.pt.R.id.info_progress, 9);
    }
    public long dirtyFlags = -1L;

    public InfoEditBinding(DataBindingComponent bindingComponent, View root) {
        // 10 is slot 0 plus the nine id'd views in slots 1 to 9.
        this(bindingComponent, root, w(bindingComponent, root, 10, sViewIds));
    }

    private InfoEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: info_birthdate is slot 5
        // and comes first, while info_pic is slot 1 and comes fifth.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[4]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
                , (android.widget.ProgressBar) bindings[9]
                , (android.widget.ScrollView) bindings[0]
                , (android.widget.Button) bindings[8]
                , (android.widget.EditText) bindings[7]
                , (android.widget.TextView) bindings[2]
                );
        // scrollView comes from slot 0; its tag is cleared only after the base constructor has
        // stored it.
        this.scrollView.setTag(null);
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
