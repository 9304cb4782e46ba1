/*
 * Shows one string in a TextView and rebinds it whenever setText is called. setText stores the
 * value, sets dirty bit 0x1 and asks for a rebind. executeBindings takes and clears the flags
 * under the lock. It writes the stored text when bit 0x1 or the constructor's bit 0x2 is set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;

public class SingleTextBinding extends TextValueBinding {
    public long mDirtyFlags = -1L;

    public SingleTextBinding(DataBindingComponent bindingComponent, View root) {
        // No id table is passed. Two slots are read: 0 as a LinearLayout and 1 as the TextView
        // handed up and later cleared as label.
        this(bindingComponent, root, w(bindingComponent, root, 2, null));
    }

    private SingleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.label.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);

        root.setTag(net.jalvovel.pt.R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The text is read after the flags are cleared, so a setText landing after the clear sets
        // bit 0x1 again and gets its own pass. Example: after construction the flags are 2, and
        // setText("a") makes them 3. Since 3 & 0x3 is nonzero, "a" is written.
        String textValue = this.text;

        // Rebind when the text changed or a full rebind is pending
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText(this.label, textValue);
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

    @Override
    public void setText(String text) {
        // The value is stored before the flag is raised, so any pass that sees bit 0x1 finds the
        // new text already in place.
        this.text = text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
}
