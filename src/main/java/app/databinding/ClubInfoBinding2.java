/*
 * Binds one nullable string into the address text view of the club info layout. setValue stores
 * the string in the inherited mValue field, sets dirty bit 0 and requests a rebind.
 * executeBindings takes and clears the bits under the object lock, then calls
 * BindingAdapters.bindText when bit 0 or the constructor's bit 1 is present. The icon goes to
 * ImageBaseBinding, while the address text view is held in this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;

public class ClubInfoBinding2 extends ImageBaseBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    public final android.widget.TextView addressText;

    static {
        // Only the icon id has an entry; slots 0 and 1 are read as the outer layout and the
        // address text.
        sViewsWithIds.put(net.jalvovel.pt.R.id.club_info_address_icon, 2);
    }

    public ClubInfoBinding2(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, w(bindingComponent, root, 3, sViewsWithIds));
    }

    private ClubInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (android.widget.ImageView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.addressText = (android.widget.TextView) bindings[1];
        this.addressText.setTag(null);
        root.setTag(net.jalvovel.pt.R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setValue landing afterwards leaves
            // bit 0 set for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String value = this.mValue;
        // bit 0 marks a changed value, bit 1 the first binding
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: the constructor sets flags to 2, so the first pass sees 2 & 3 = 2 and
            // writes the value, null included; a later setValue sets 1, giving 1 & 3 = 1 and
            // another write.
            BindingAdapters.bindText(this.addressText, value);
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
    public void setValue(@androidx.annotation.Nullable java.lang.String value) {
        this.mValue = value;
        synchronized(this) {
            // Or-ing keeps bit 1 if the first pass has not run yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

}
