/*
 * Binding that writes a string value into a title TextView. setValue stores the value and sets bit
 * 0x1, and the constructor sets bit 0x2 for a first pass. r() snapshots and clears the flags under
 * the lock, then calls BindingAdapters.setText when either bit was set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import net.jalvovel.pt.R;

public class TitleTextBinding extends StringValueBinding  {

    @NonNull
    public final android.widget.TextView titleText;
    // 0x1L: value changed, 0x2L: full rebind pending
    public long dirtyFlags = -1L;
    public TitleTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, w(bindingComponent, root, 2, null));
    }
    private TitleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super call takes no views, so this class keeps the title view itself and only clears
        // slot 0's tag.
        super(bindingComponent, root, 0
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String value = this.value;
        // The value is read into a local after the locked snapshot, so the text written matches
        // the field at that moment; for example, with flags of 0x1 after setValue, the new string
        // is written.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText(this.titleText, value);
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
        p(7);
        y();
    }
}
