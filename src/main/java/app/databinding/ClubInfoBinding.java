/*
 * Shows a club phone number: setPhone stores the string, sets bit 0x1 and requests a rebind, and
 * executeBindings then hands the stored value to BindingAdapters.setText for phoneText. Bit 0x2,
 * set in the constructor, makes the first pass write the text even if setPhone was never called.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ClubInfoBinding extends ClubInfoBindingBase  {

    public static final android.util.SparseIntArray sViewIds;
    static {
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(net.jalvovel.pt.R.id.club_info_phone_icon, 2);
    }
    public long mDirtyFlags = -1L;
    public final android.widget.TextView phoneText;

    public ClubInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, w(bindingComponent, root, 3, sViewIds));
    }

    private ClubInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                );
        this.phoneLayout.setTag(null);
        this.phoneText = (android.widget.TextView) bindings[1];
        this.phoneText.setTag(null);
        root.setTag(net.jalvovel.pt.R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags inside the lock, then works on the copy, so a setPhone
        // arriving during the pass leaves a fresh bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String phone = this.phone;

        // 0x3 tests both bits: just after construction the flags are 2, and 2 & 3 = 2, so the text
        // is written; after setPhone they include 1.
        if ((dirtyFlags & 0x3L) != 0) {
            adapters.BindingAdapters.setText(this.phoneText, phone);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPhone(java.lang.String phone) {
            this.phone = phone;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
}
