/*
 * Binds the vacation editing screen. The id table assigns slots 1 to 6, and the public constructor
 * sizes the array at 7 to include the root ScrollView in slot 0. The private constructor casts the
 * slots to a progress bar, a submit button, info views and two date labels for
 * ProgressButtonBindingBase, then clears the root tag, stores this binding on the root, sets flag
 * 1 and calls y. r and t reset and test that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import net.jalvovel.pt.R;

public class EditScheduleVacationBinding extends ProgressButtonBindingBase {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info_layout, 1);
        sViewsWithIds.put(R.id.info_text, 2);
        sViewsWithIds.put(R.id.vacation_start_date, 3);
        sViewsWithIds.put(R.id.vacation_end_date, 4);
        sViewsWithIds.put(R.id.edit_schedule_submit, 5);
        sViewsWithIds.put(R.id.edit_schedule_progress, 6);
    }
    public long mDirtyFlags = -1L;

    public EditScheduleVacationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, w(bindingComponent, root, 7, sViewsWithIds));
    }

    // Receives the views already mapped from the layout, indexed by their binding position.
    private EditScheduleVacationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in descending pairs to fit the base parameters: progress from slot 6
        // first, then submit from slot 5, and later end date from slot 4 ahead of start date from
        // slot 3.
        super(bindingComponent, root, 0
                , (android.widget.ProgressBar)bindings[6]
                , (android.widget.Button)bindings[5]
                , (android.widget.LinearLayout)bindings[1]
                , (android.widget.TextView)bindings[2]
                , (android.widget.TextView)bindings[4]
                , (android.widget.TextView)bindings[3]
        );

        ((ScrollView) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Set under the instance lock so that t, which reads under the same lock, sees the
            // value 1.
            this.mDirtyFlags = 0x1L;
        }
        this.y();
    }

    @Override
    public void r() {
        synchronized (this) {
                // Clearing to 0 is the only change that turns t's answer to false.
                this.mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean t() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
