/*
 * Concrete binding for an event-editing form. The static table gives each view id a slot, the
 * public constructor passes that table and a slot count of 13 to w, and the private constructor
 * casts the returned slots into the views that EditFormBaseBinding keeps. It declares no bound
 * values, so its only state is a pending flag: the constructor sets it, t() reports it and r()
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.jalvovel.pt.R;

public class EditEventBinding extends EditFormBaseBinding  {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Only slots 1 to 12 are listed; slot 0 is read below as the ScrollView, and the count of
        // 13 is one past the highest slot.
        viewIdMap.put(R.id.edit_schedule_name, 1);
        viewIdMap.put(R.id.event_descr, 2);
        viewIdMap.put(R.id.edit_schedule_date, 3);
        viewIdMap.put(R.id.edit_schedule_time_from, 4);
        viewIdMap.put(R.id.edit_schedule_duration, 5);
        viewIdMap.put(R.id.cancel_before_spinner, 6);
        viewIdMap.put(R.id.cancel_help, 7);
        viewIdMap.put(R.id.edit_schedule_is_online, 8);
        viewIdMap.put(R.id.edit_schedule_is_for_kids, 9);
        viewIdMap.put(R.id.edit_schedule_is_hidden, 10);
        viewIdMap.put(R.id.edit_schedule_submit, 11);
        viewIdMap.put(R.id.edit_schedule_progress, 12);
    }
    public long dirtyFlags = -1L;
    public EditEventBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, w(bindingComponent, root, 13, viewIdMap));
    }
    private EditEventBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; a cast that
        // does not match the inflated view's type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.Spinner) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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
