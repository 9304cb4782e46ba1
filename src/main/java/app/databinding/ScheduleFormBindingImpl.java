/*
 * Concrete binding for a ScrollView form whose seventeen views are found by id through
 * sViewsWithIds. The public constructor builds an eighteen-slot array. The private one passes the
 * views to ScheduleFormBinding in its parameter order, clears the ScrollView's tag, stores this
 * binding on the root view and sets the dirty flag. r() zeroes the flag and t() is true while it
 * is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ScheduleFormBindingImpl extends ScheduleFormBinding {

    public static final SparseIntArray sViewsWithIds;

    // layout view ids and their slots in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the bindings[] indexes read in the private constructor, and
        // the count 18 passed below is one more than the largest slot.
        sViewsWithIds.put(net.jalvovel.pt.R.id.info_layout, 1);
        sViewsWithIds.put(net.jalvovel.pt.R.id.info_text, 2);
        sViewsWithIds.put(net.jalvovel.pt.R.id.edit_schedule_name, 3);
        sViewsWithIds.put(net.jalvovel.pt.R.id.event_descr, 4);
        sViewsWithIds.put(net.jalvovel.pt.R.id.edit_schedule_date, 5);
        sViewsWithIds.put(net.jalvovel.pt.R.id.edit_schedule_time_from, 6);
        sViewsWithIds.put(net.jalvovel.pt.R.id.edit_schedule_time_to, 7);
        sViewsWithIds.put(net.jalvovel.pt.R.id.edit_schedule_duration, 8);
        sViewsWithIds.put(net.jalvovel.pt.R.id.edit_schedule_break, 9);
        sViewsWithIds.put(net.jalvovel.pt.R.id.cancel_before_spinner, 10);
        sViewsWithIds.put(net.jalvovel.pt.R.id.cancel_help, 11);
        sViewsWithIds.put(net.jalvovel.pt.R.id.edit_schedule_is_online, 12);
        sViewsWithIds.put(net.jalvovel.pt.R.id.edit_schedule_is_for_kids, 13);
        sViewsWithIds.put(net.jalvovel.pt.R.id.edit_schedule_is_hidden, 14);
        sViewsWithIds.put(net.jalvovel.pt.R.id.preview, 15);
        sViewsWithIds.put(net.jalvovel.pt.R.id.edit_schedule_submit, 16);
        sViewsWithIds.put(net.jalvovel.pt.R.id.edit_schedule_progress, 17);
    }

    public long mDirtyFlags = -1L;

    public ScheduleFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 18 is slot 0 for the ScrollView plus id slots 1 to 17.
        this(bindingComponent, root, w(bindingComponent, root, 18, sViewsWithIds));

    }
    private ScheduleFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-parameter order matters: bindings[13] (is_for_kids) goes to kidsCheckBox, [14]
        // (is_hidden) to hiddenCheckBox and [12] (is_online) to onlineCheckBox. Swapping two casts
        // of the same type would compile but wire the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.Spinner) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // Stored under the dataBinding key, so code holding only the root view can fetch this
        // binding.
        root.setTag(net.jalvovel.pt.R.id.dataBinding, this);
        // mark dirty and request the initial rebind
        synchronized(this) {
            // Setting 1 leaves the flag nonzero, so t() returns true until r() runs.
            mDirtyFlags = 1L;
        }
        y();
    }

    @Override
    public void r() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean t() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
