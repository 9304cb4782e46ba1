/*
 * Shows a nullable description string in the empty dashboard's emptyText view. setDescription
 * stores the string, sets dirty bit 0 and requests a rebind. executeBindings snapshots and clears
 * the bits under the object lock, then calls BindingAdapters.bindText when bit 0 or the
 * constructor's bit 1 is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;

public class DashboardEmptyBinding extends DashboardEmptyBaseBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // The descr id maps to slot 2, which is passed as the base constructor's description view;
        // emptyText comes from slot 1 and emptyLayout from slot 0.
        sViewsWithIds.put(net.jalvovel.pt.R.id.dashboard_empty_descr, 2);
    }

    public DashboardEmptyBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, w(bindingComponent, root, 3, sViewsWithIds));
    }

    private DashboardEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (android.widget.TextView) bindings[2]
              , (android.widget.LinearLayout) bindings[0]
              , (android.widget.TextView) bindings[1]
            );
        this.emptyLayout.setTag(null);
        this.emptyText.setTag(null);
        root.setTag(net.jalvovel.pt.R.id.dataBinding, this);
        synchronized(this) {
            // Bit 1 makes the first pass write the text even without a setDescription call; if
            // none has happened by then, bindText receives null.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing in the same locked step keeps bit 0 from a later setDescription for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String descriptionText = this.descriptionText;
        // bit 0 marks a changed description, bit 1 the first binding
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: flags 2 give 2 & 3 = 2 and a write; after setDescription flags 1 give 1 & 3
            // = 1 and another write; flags 0 skip the write.
            BindingAdapters.bindText(this.emptyText, descriptionText);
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
    public void setDescription(@androidx.annotation.Nullable java.lang.String description) {
        this.descriptionText = description;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

}
