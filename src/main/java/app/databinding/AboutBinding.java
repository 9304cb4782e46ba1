/*
 * Wraps a layout that binds no data, built on CardSectionBinding. The private constructor casts
 * slots 1 to 6 of the bindings array to the superclass views and slot 0 to a ScrollView. It then
 * registers the binding on the root view and marks it dirty. executeBindings only clears that
 * mark, and hasPendingBindings reports true while it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AboutBinding extends CardSectionBinding {
    public static final SparseIntArray sIdsAbout = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sIdsAbout.put(net.jalvovel.pt.R.id.about_version, 1);
        sIdsAbout.put(net.jalvovel.pt.R.id.about_web, 2);
        sIdsAbout.put(net.jalvovel.pt.R.id.about_email, 3);
        sIdsAbout.put(net.jalvovel.pt.R.id.about_fb_page, 4);
        sIdsAbout.put(net.jalvovel.pt.R.id.about_fb_group, 5);
        sIdsAbout.put(net.jalvovel.pt.R.id.about_insta, 6);
    }

    public AboutBinding(DataBindingComponent bindingComponent, View root) {
        // The count 7 matches the slots read below: slot 0, which has no entry in sIdsAbout and is
        // read as a ScrollView, plus slots 1 through 6 for the paired ids.
        this(bindingComponent, root, w(bindingComponent, root, 7, sIdsAbout));
    }

    private AboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[3], (LinearLayout) bindings[5],
                (LinearLayout) bindings[4], (LinearLayout) bindings[6], (TextView) bindings[1],
                (LinearLayout) bindings[2]);
        ((ScrollView) bindings[0]).setTag(null);

        // Stored under the dataBinding key, apart from the plain tag cleared above, so the binding
        // can later be read back from the root view with that key.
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
