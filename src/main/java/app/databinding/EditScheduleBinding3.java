/*
 * Binding for the schedule editing form whose executeBindings writes no views. The private
 * constructor casts 18 view slots to their widget types: a name field, seven weekday labels, time
 * and duration, a cancel-before spinner and help layout, three check boxes, a submit button and a
 * progress bar. It passes them to EditScheduleBinding2. executeBindings and hasPendingBindings
 * manage a single dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EditScheduleBinding3 extends EditScheduleBinding2  {

    /**
     * Gives each view id its slot in the array the private constructor reads; slot 0, the
     * ScrollView, has no id entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(net.jalvovel.pt.R.id.edit_schedule_name, 1);
        // Weekday N sits at slot N + 1, so weekday5 is slot 6.
        sViewsWithIds.put(net.jalvovel.pt.R.id.edit_schedule_weekday1, 2);
        sViewsWithIds.put(net.jalvovel.pt.R.id.edit_schedule_weekday2, 3);
        sViewsWithIds.put(net.jalvovel.pt.R.id.edit_schedule_weekday3, 4);
        sViewsWithIds.put(net.jalvovel.pt.R.id.edit_schedule_weekday4, 5);
        sViewsWithIds.put(net.jalvovel.pt.R.id.edit_schedule_weekday5, 6);
        sViewsWithIds.put(net.jalvovel.pt.R.id.edit_schedule_weekday6, 7);
        sViewsWithIds.put(net.jalvovel.pt.R.id.edit_schedule_weekday7, 8);
        sViewsWithIds.put(net.jalvovel.pt.R.id.edit_schedule_time_from, 9);
        sViewsWithIds.put(net.jalvovel.pt.R.id.edit_schedule_duration, 10);
        sViewsWithIds.put(net.jalvovel.pt.R.id.cancel_before_spinner, 11);
        sViewsWithIds.put(net.jalvovel.pt.R.id.cancel_help, 12);
        sViewsWithIds.put(net.jalvovel.pt.R.id.edit_schedule_is_online, 13);
        sViewsWithIds.put(net.jalvovel.pt.R.id.edit_schedule_is_for_kids, 14);
        sViewsWithIds.put(net.jalvovel.pt.R.id.edit_schedule_is_hidden, 15);
        sViewsWithIds.put(net.jalvovel.pt.R.id.edit_schedule_submit, 16);
        sViewsWithIds.put(net.jalvovel.pt.R.id.edit_schedule_progress, 17);
    }

    public EditScheduleBinding3(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 18 covers slots 0 through 17, that is the 17 id entries plus slot 0.
        this(bindingComponent, root, w(bindingComponent, root, 18, sViewsWithIds));
    }

    private EditScheduleBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Java binds these arguments to EditScheduleBinding2's constructor by position, not by
        // slot, so slot 11 (the spinner) comes first and slot 1 (the name field) seventh; moving a
        // view to another slot means changing its index here, not reordering the list.
        super(bindingComponent, root, 0
              , (android.widget.Spinner) bindings[11]
              , (android.widget.LinearLayout) bindings[12]
              , (android.widget.TextView) bindings[10]
              , (android.widget.CheckBox) bindings[14]
              , (android.widget.CheckBox) bindings[15]
              , (android.widget.CheckBox) bindings[13]
              , (android.widget.EditText) bindings[1]
              , (android.widget.ProgressBar) bindings[17]
              , (android.widget.Button) bindings[16]
              , (android.widget.TextView) bindings[9]
              , (android.widget.TextView) bindings[2]
              , (android.widget.TextView) bindings[3]
              , (android.widget.TextView) bindings[4]
              , (android.widget.TextView) bindings[5]
              , (android.widget.TextView) bindings[6]
              , (android.widget.TextView) bindings[7]
              , (android.widget.TextView) bindings[8]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        root.setTag(net.jalvovel.pt.R.id.dataBinding, this);
        synchronized(this) {
            // Replaces the -1 initializer once the superclass constructor has run; 1 marks the
            // initial pass as pending.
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
