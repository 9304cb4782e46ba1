/*
 * Binds the pass editing form, whose root is a ScrollView. The public constructor builds a 10-slot
 * view array with w using the id-to-slot table, and the private constructor casts the slots to
 * date labels, a capacity field, an unlimited checkbox, a submit button, a progress bar and info
 * views for the base class. It then tags the root with this binding, marks it dirty and calls y. r
 * and t clear and test the dirty flags under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import net.jalvovel.pt.R;

public class EditPassBinding extends ClientFormBindingBase {

    /**
     * Slot numbers run from 1 to 9; slot 0 is reserved for the root ScrollView, so the array
     * passed to w has 10 entries.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info_layout, 1);
        sViewsWithIds.put(R.id.info_text, 2);
        sViewsWithIds.put(R.id.client_pass_start_date, 3);
        sViewsWithIds.put(R.id.client_pass_end_date, 4);
        sViewsWithIds.put(R.id.edit_pass_capacity, 5);
        sViewsWithIds.put(R.id.edit_pass_unlimited, 6);
        sViewsWithIds.put(R.id.edit_pass_submit, 7);
        sViewsWithIds.put(R.id.edit_pass_progress, 8);
        sViewsWithIds.put(R.id.edit_pass_prices_layout, 9);
    }
    public long mDirtyFlags = -1L;

    public EditPassBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, w(bindingComponent, root, 10, sViewsWithIds));
    }

    // Receives the views already mapped from the layout, indexed by their binding position.
    private EditPassBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the base constructor: end date from slot 4 comes before start date
        // from slot 3, and edit_pass_capacity from slot 5 is cast to EditText as the third
        // argument.
        super(bindingComponent, root, 0
                , (android.widget.TextView)bindings[4]
                , (android.widget.TextView)bindings[3]
                , (android.widget.EditText)bindings[5]
                , (android.widget.LinearLayout)bindings[9]
                , (android.widget.ProgressBar)bindings[8]
                , (android.widget.Button)bindings[7]
                , (android.widget.CheckBox)bindings[6]
                , (android.widget.LinearLayout)bindings[1]
                , (android.widget.TextView)bindings[2]
        );

        ((ScrollView) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // A nonzero flag is what makes t return true; here it is 1 until r stores 0.
            this.mDirtyFlags = 0x1L;
        }
        this.y();
    }

    @Override
    public void r() {
        synchronized (this) {
                this.mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean t() {
        // Reads the flags under the same lock that the constructor and r use to write them.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
