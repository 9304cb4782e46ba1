/*
 * Wraps a layout that binds no data, passing eight views to the FormWithProgressBinding
 * superclass. The static table pairs eight view ids with slots 1 to 8. The private constructor
 * casts those slots, clears the plain tag of slot 0 (a LinearLayout), registers the binding under
 * the dataBinding key and sets the dirty flag. executeBindings clears that flag and
 * hasPendingBindings checks it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EditVisitBinding extends FormWithProgressBinding {
    public static final SparseIntArray sIdsEditVisit = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sIdsEditVisit.put(net.jalvovel.pt.R.id.edit_visit_name, 1);
        sIdsEditVisit.put(net.jalvovel.pt.R.id.edit_visit_time, 2);
        sIdsEditVisit.put(net.jalvovel.pt.R.id.edit_visit_money_icon, 3);
        sIdsEditVisit.put(net.jalvovel.pt.R.id.edit_visit_money_label, 4);
        sIdsEditVisit.put(net.jalvovel.pt.R.id.edit_visit_apply_pass, 5);
        sIdsEditVisit.put(net.jalvovel.pt.R.id.edit_visit_comment, 6);
        sIdsEditVisit.put(net.jalvovel.pt.R.id.edit_visit_submit, 7);
        sIdsEditVisit.put(net.jalvovel.pt.R.id.edit_visit_progress, 8);
    }

    public EditVisitBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: slot 0, which has no id entry, plus the eight paired ids.
        this(bindingComponent, root, w(bindingComponent, root, 9, sIdsEditVisit));
    }

    private EditVisitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in slot order 5, 6, 3, 4, 1, 8, 7, 2. The two Buttons (5, 7) and the three
        // TextViews (1, 2, 4) share types, so a swap among them would still compile and cast.
        super(bindingComponent, root, 0, (Button) bindings[5], (EditText) bindings[6], (ImageView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[1], (ProgressBar) bindings[8], (Button) bindings[7],
                (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);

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
