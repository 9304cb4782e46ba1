/*
 * Binding that shows a string value in one TextView, alongside a LinearLayout passed to
 * LayoutValueBinding. setValue stores the string and sets bit 0x1, and the constructor sets bit
 * 0x2. r() takes and clears both bits under the lock before writing the value through
 * BindingAdapters.setText.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import net.jalvovel.pt.R;

public class SubtitleBinding extends LayoutValueBinding  {

    @NonNull
    public final android.widget.TextView subtitleText;
    // 0x1L: value changed, 0x2L: full rebind pending
    public long dirtyFlags = -1L;
    public SubtitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id table is given; slots 0 and 1, the two views read below, make up the count of 2.
        this(bindingComponent, root, w(bindingComponent, root, 2, null));
    }
    private SubtitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[1];
        this.subtitleText.setTag(null);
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
        // Only the two defined bits matter. For example, flags of 0x2 after construction write the
        // initial value, and once r() has cleared them, t() returns false until the next setValue.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText(this.subtitleText, value);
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
        p(6);
        y();
    }
}
