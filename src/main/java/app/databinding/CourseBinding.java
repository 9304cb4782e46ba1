/*
 * Wraps a course card's capacity, period and name TextViews and its times RecyclerView, with a
 * CardView at slot 0, and passes all five to CourseBindingBase. Nothing is bound from data;
 * dirtyFlags, locked on this, is set on construction and only cleared by executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CourseBinding extends CourseBindingBase  {

    public static final android.util.SparseIntArray sViewIds;
    static {
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(net.jalvovel.pt.R.id.course_capacity, 1);
        sViewIds.put(net.jalvovel.pt.R.id.course_period, 2);
        sViewIds.put(net.jalvovel.pt.R.id.course_name, 3);
        sViewIds.put(net.jalvovel.pt.R.id.course_times_recycler, 4);
    }
    public long dirtyFlags = -1L;

    public CourseBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is slot 0 plus the four id'd views in slots 1 to 4.
        this(bindingComponent, root, w(bindingComponent, root, 5, sViewIds));
    }

    private CourseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor: course_name is slot 3 and goes third as
        // nameText, before course_period at slot 2.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                );
        // The base constructor has already assigned cardView from slot 0, so this clears that
        // card's tag.
        this.cardView.setTag(null);
        root.setTag(net.jalvovel.pt.R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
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
