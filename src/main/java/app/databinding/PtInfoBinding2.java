/*
 * Shows an info string next to an icon: setInfoText stores it in infoText, sets bit 0x1 and
 * requests a rebind, and executeBindings passes the stored value to BindingAdapters.setText for
 * infoTextView. Bit 0x2, set in the constructor, forces the first pass to write the text even if
 * setInfoText never ran.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PtInfoBinding2 extends PtInfoBindingBase  {

    public static final android.util.SparseIntArray sViewIds;
    static {
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(net.jalvovel.pt.R.id.pt_info_ic, 2);
    }
    public long mDirtyFlags = -1L;
    public final android.widget.TextView infoTextView;

    public PtInfoBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, w(bindingComponent, root, 3, sViewIds));
    }

    private PtInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the icon from sViewIds and slot 0 the LinearLayout; the TextView is read
        // separately from slot 1, which has no sViewIds entry.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.infoTextView = (android.widget.TextView) bindings[1];
        this.infoTextView.setTag(null);
        root.setTag(net.jalvovel.pt.R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoText = this.infoText;

        // 0x3 matches either bit: after construction the flags are 2 (2 & 3 = 2), after
        // setInfoText they include 1, and with both clear nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {
            adapters.BindingAdapters.setText(this.infoTextView, infoText);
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
    public void setInfoText(java.lang.String infoText) {
            this.infoText = infoText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
}
