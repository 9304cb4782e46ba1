/*
 * Binds the schedule pager screen: a date header with previous and next controls, seven weekday
 * labels, a refreshable list, a create button and a menu of create options. The public constructor
 * gathers 25 view slots, and the private one casts each to its widget type and passes it to
 * FragmentSchedulePagerBinding. No variables are bound, so the dirty flag only tracks the first
 * pass and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.jalvovel.pt.R;

public class ScheduleBinding2 extends FragmentSchedulePagerBinding {

    /**
     * Slots 1 to 24 are keyed by layout id. Slot 0 is the root RelativeLayout, so the size passed
     * below is one more than the highest slot. Adding a view takes a new id here, a larger size
     * and a matching argument in the constructor call.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(R.id.page_title, 1);
        viewIndexMap.put(R.id.schedule_dates_layout, 2);
        viewIndexMap.put(R.id.schedule_date_prev, 3);
        viewIndexMap.put(R.id.schedule_dates_label, 4);
        viewIndexMap.put(R.id.schedule_date_next, 5);
        viewIndexMap.put(R.id.schedule_weekdays_layout, 6);
        viewIndexMap.put(R.id.schedule_day1, 7);
        viewIndexMap.put(R.id.schedule_day2, 8);
        viewIndexMap.put(R.id.schedule_day3, 9);
        viewIndexMap.put(R.id.schedule_day4, 10);
        viewIndexMap.put(R.id.schedule_day5, 11);
        viewIndexMap.put(R.id.schedule_day6, 12);
        viewIndexMap.put(R.id.schedule_day7, 13);
        viewIndexMap.put(R.id.schedule_swipe_refresh_layout, 14);
        viewIndexMap.put(R.id.schedule_recycler_view, 15);
        viewIndexMap.put(R.id.schedule_create, 16);
        viewIndexMap.put(R.id.options_cover, 17);
        viewIndexMap.put(R.id.schedule_create_options_layout, 18);
        viewIndexMap.put(R.id.schedule_create_onetime_event, 19);
        viewIndexMap.put(R.id.schedule_create_onetime_series, 20);
        viewIndexMap.put(R.id.schedule_create_repeatable_event, 21);
        viewIndexMap.put(R.id.schedule_create_repeatable_series, 22);
        viewIndexMap.put(R.id.schedule_create_course, 23);
        viewIndexMap.put(R.id.schedule_create_vacation, 24);
    }
    public long mDirtyFlags = -1L;

    public ScheduleBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, w(bindingComponent, root, 25, viewIndexMap));
    }

    private ScheduleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's order is not slot order. It opens with the options cover (slot
        // 17), the page title (1) and the create button (16), then the create option entries, the
        // date header parts, the weekday labels in slots 7 to 13, the recycler view (15), the
        // refresh layout (14) and the weekday row (6). Each cast must match the widget the layout
        // holds at that slot or it throws ClassCastException; a null slot passes through as null.
        super(bindingComponent, root, 0, (android.view.View) bindings[17], (android.widget.TextView) bindings[1],
                (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[16],
                (android.widget.TextView) bindings[23], (android.widget.TextView) bindings[19],
                (android.widget.TextView) bindings[20], (android.widget.LinearLayout) bindings[18],
                (android.widget.TextView) bindings[21], (android.widget.TextView) bindings[22],
                (android.widget.TextView) bindings[24], (android.widget.LinearLayout) bindings[5],
                (android.widget.LinearLayout) bindings[3], (android.widget.TextView) bindings[4],
                (android.widget.LinearLayout) bindings[2], (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[11],
                (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[13],
                (androidx.recyclerview.widget.RecyclerView) bindings[15],
                (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14],
                (android.widget.LinearLayout) bindings[6]
        );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets code that holds only the root view get
        // it back with getTag.
        root.setTag(R.id.dataBinding, this);

        // Bit 0 marks the initial pass as pending, so hasPendingBindings returns true until
        // executeBindings resets the flags to 0.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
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
