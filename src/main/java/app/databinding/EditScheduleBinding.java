/*
 * Concrete binding for a schedule-editing form with seven weekday cells, an info row and a preview
 * text. The static table assigns 22 view ids to slots 1 to 22, the public constructor passes it to
 * w with a count of 23, and the private constructor casts the returned slots into the 22 views
 * that BatchCreateScheduleBinding's constructor takes. The long flag only marks a pending first
 * pass; t() reads it and r() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.jalvovel.pt.R;

public class EditScheduleBinding extends BatchCreateScheduleBinding  {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slot 0 is not listed because it is read below as the ScrollView; with slots reaching 22,
        // the array passed to the private constructor needs 23 entries.
        viewIdMap.put(R.id.info_layout, 1);
        viewIdMap.put(R.id.info_text, 2);
        viewIdMap.put(R.id.edit_schedule_name, 3);
        viewIdMap.put(R.id.edit_schedule_weekday1, 4);
        viewIdMap.put(R.id.edit_schedule_weekday2, 5);
        viewIdMap.put(R.id.edit_schedule_weekday3, 6);
        viewIdMap.put(R.id.edit_schedule_weekday4, 7);
        viewIdMap.put(R.id.edit_schedule_weekday5, 8);
        viewIdMap.put(R.id.edit_schedule_weekday6, 9);
        viewIdMap.put(R.id.edit_schedule_weekday7, 10);
        viewIdMap.put(R.id.edit_schedule_time_from, 11);
        viewIdMap.put(R.id.edit_schedule_timeTo, 12);
        viewIdMap.put(R.id.edit_schedule_duration, 13);
        viewIdMap.put(R.id.edit_schedule_break, 14);
        viewIdMap.put(R.id.cancel_before_spinner, 15);
        viewIdMap.put(R.id.cancel_help, 16);
        viewIdMap.put(R.id.edit_schedule_is_online, 17);
        viewIdMap.put(R.id.edit_schedule_is_for_kids, 18);
        viewIdMap.put(R.id.edit_schedule_is_hidden, 19);
        viewIdMap.put(R.id.preview, 20);
        viewIdMap.put(R.id.edit_schedule_submit, 21);
        viewIdMap.put(R.id.edit_schedule_progress, 22);
    }
    public long dirtyFlags = -1L;
    public EditScheduleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, w(bindingComponent, root, 23, viewIdMap));
    }
    private EditScheduleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The weekday slots 4 to 10 are passed in sequence after the two time texts, and the info
        // row and preview come last. This order must mirror BatchCreateScheduleBinding's
        // constructor parameters, because each cast is checked only at run time.
        super(bindingComponent, root, 0
            , (android.widget.Spinner) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.Button) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Setting the flag while holding the lock that r() and t() also take keeps the pending
        // state consistent for a thread that calls t() next.
        synchronized(this) {
            dirtyFlags = 1L;
        }
        y();
    }

    @Override
    public void r() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean t() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
