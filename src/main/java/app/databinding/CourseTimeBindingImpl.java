/*
 * Concrete binding for an outer LinearLayout plus a second LinearLayout and five TextViews,
 * located through sViewsWithIds. The public constructor builds a seven-slot array. The private one
 * hands the views to CourseTimeBinding in its parameter order, clears the outer layout's tag,
 * stores this binding on the root and sets the dirty flag used by r() and t().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CourseTimeBindingImpl extends CourseTimeBinding {

    public static final SparseIntArray sViewsWithIds;

    // layout view ids and their slots in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.jalvovel.pt.R.id.course_time_layout, 1);
        sViewsWithIds.put(net.jalvovel.pt.R.id.time_pos_lbl, 2);
        sViewsWithIds.put(net.jalvovel.pt.R.id.time_weekday, 3);
        sViewsWithIds.put(net.jalvovel.pt.R.id.time_date, 4);
        sViewsWithIds.put(net.jalvovel.pt.R.id.time_tm, 5);
        sViewsWithIds.put(net.jalvovel.pt.R.id.time_duration, 6);
    }

    public long mDirtyFlags = -1L;

    public CourseTimeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 7 is slot 0 plus the six id slots 1 to 6.
        this(bindingComponent, root, w(bindingComponent, root, 7, sViewsWithIds));

    }
    private CourseTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: dateView comes from
        // slot 4 (time_date) and durationView from slot 6 (time_duration).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(net.jalvovel.pt.R.id.dataBinding, this);
        // mark dirty and request the initial rebind
        synchronized(this) {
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
