/*
 * Concrete binding for a CardView with a name and a period TextView, passed in that order to
 * CardTitleBaseBinding. The public constructor builds a three-slot array from sViewsWithIds. The
 * private one assigns the views, clears the card's tag, stores this binding on the root and sets
 * the dirty flag. r() resets the flag to zero and t() is true while it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CourseHistoryBindingImpl extends CardTitleBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    // layout view ids and their slots in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.jalvovel.pt.R.id.course_history_name, 1);
        sViewsWithIds.put(net.jalvovel.pt.R.id.course_history_period, 2);
    }

    public long mDirtyFlags = -1L;

    public CourseHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, w(bindingComponent, root, 3, sViewsWithIds));

    }
    private CourseHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the layout's view at that slot is of another
        // type.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.cardTitle.setTag(null);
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
