/*
 * Binds one String variable to a TextView. setText stores the value and sets dirty bit 0x1; r()
 * takes the flags under the lock, zeroes them, and copies text into the view through
 * adapters.BindingAdapters.setText when bit 0x1 or 0x2 is set. The constructor sets 0x2, so the
 * first r() pushes the starting value even if setText was never called.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.jalvovel.pt.R;

public class TextItemBindingImpl extends TextItemBinding2 {
    public final TextView textView;

    public TextItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No id table is passed; the private constructor still reads slots 0 and 1, which the 2
        // here covers.
        this(bindingComponent, root, w(bindingComponent, root, 2, null));
    }
    private TextItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.textView = (android.widget.TextView) bindings[1];
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x2 marks the initial bind. It falls inside the 0x3 mask in r() but stays apart from
            // the setText bit 0x1.
            mDirtyFlags = 0x2L;
        }
        y();
    }
    @Override
    public void r() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot, then clear, under the lock, so a setText that arrives during the rest of
            // r() sets a fresh bit and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemText = null;
        itemText = text;

        // Example: after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the view receives
        // text (null until set). A second r() with no setText in between sees 0 and skips the
        // adapter call.
        if ((dirtyFlags & 0x3L) != 0) {
            adapters.BindingAdapters.setText(this.textView, itemText);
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

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized(this) {
            // OR keeps any initial-bind bit 0x2 still pending, so a setText before the first r()
            // yields 0x3 and a single adapter call.
            mDirtyFlags |= 0x1L;
        }
        // notify observers of the text variable, then schedule a rebind
        p(13);
        y();
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
