/*
 * Binding that shows a string value in a TextView beside an ImageView. setValue stores the value
 * and sets bit 0x1, while the constructor sets bit 0x2 for a first full pass. r() takes and clears
 * the bits under the lock, then writes the value through BindingAdapters.setText if either bit was
 * set; t() reports whether any bit is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import net.jalvovel.pt.R;

public class PtInfoBinding extends ImageValueBinding  {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.pt_info_ic, 2);
    }
    @NonNull
    public final android.widget.TextView infoText;
    // 0x1L: value changed, 0x2L: full rebind pending
    public long dirtyFlags = -1L;
    public PtInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, w(bindingComponent, root, 3, viewIdMap));
    }
    private PtInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.infoText = (android.widget.TextView) bindings[1];
        this.infoText.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 2L;
        }
        y();
    }

    @Override
    public void r() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setValue that runs during the write
            // below sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String value = this.value;
        // Mask 0x3 covers both bits, so the text is written on the first pass even while value is
        // still null, and again after each setValue. For example, flags of 0x2 after construction
        // give 0x2 & 0x3 = 2, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText(this.infoText, value);
        }
    }

    @Override
    public boolean t() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setValue(@Nullable String Value) {
        this.value = Value;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        p(2);
        y();
    }
}
