/*
 * Binds a club-info row whose text view shows the string held in clientName. Construction casts a
 * three-slot view array into ClientInfoBaseBinding plus its own websiteView, marks a full rebind
 * and requests one. executeBindings then takes and clears the dirty bits under the lock, and
 * writes the text when either relevant bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.jalvovel.pt.R;

public class ClubInfoBinding3 extends ClientInfoBaseBinding {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        // Only the icon id is listed. Slot 0 is the root layout, and slot 1 is the text view the
        // constructor keeps as websiteView.
        viewIndexMap.put(R.id.club_info_website_icon, 2);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView websiteView;

    public ClubInfoBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, w(bindingComponent, root, 3, viewIndexMap));
    }

    private ClubInfoBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (ImageView) bindings[2]
        );
        ((LinearLayout) this.infoContainer).setTag(null);
        this.websiteView = (android.widget.TextView) bindings[1];
        this.websiteView.setTag(null);
        root.setTag(R.id.dataBinding, this);

        synchronized(this) {
            // Bit 1 stands for a full rebind, so the first executeBindings writes the text even if
            // no value has been set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The cast expects clientName to hold a String or null.
        java.lang.String value = (java.lang.String) clientName;

        // bit 0: value changed, bit 1: full rebind
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.websiteView, value);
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
