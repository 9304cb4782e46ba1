/*
 * Wraps a layout that binds no data, passing six views to the ProgressFormBinding superclass. The
 * static table pairs six ids with slots 1 to 6. The private constructor casts those slots, clears
 * the plain tag of slot 0 (a LinearLayout), registers the binding under the dataBinding key and
 * sets the dirty flag. executeBindings clears that flag and hasPendingBindings checks it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class InfoScheduleBinding extends ProgressFormBinding {
    public static final SparseIntArray sIdsInfoSchedule = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sIdsInfoSchedule.put(net.jalvovel.pt.R.id.info_layout, 1);
        sIdsInfoSchedule.put(net.jalvovel.pt.R.id.info_text, 2);
        sIdsInfoSchedule.put(net.jalvovel.pt.R.id.msg_cnt, 3);
        sIdsInfoSchedule.put(net.jalvovel.pt.R.id.pt_update_msg, 4);
        sIdsInfoSchedule.put(net.jalvovel.pt.R.id.edit_schedule_submit, 5);
        sIdsInfoSchedule.put(net.jalvovel.pt.R.id.edit_schedule_progress, 6);
    }

    public InfoScheduleBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 with no id entry, and 1 to 6 for the paired ids.
        this(bindingComponent, root, w(bindingComponent, root, 7, sIdsInfoSchedule));
    }

    private InfoScheduleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in slot order 6, 5, 1, 2, 3, 4, so progress and submit come first. The two
        // TextViews (slots 2 and 3) share a type, so a swap between them would go unnoticed by the
        // casts.
        super(bindingComponent, root, 0, (ProgressBar) bindings[6], (Button) bindings[5],
                (LinearLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (EditText) bindings[4]);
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
