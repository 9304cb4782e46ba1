/*
 * Shows one string in a TextView: setText stores it in text, sets bit 0x1 and requests a rebind,
 * and executeBindings hands it to BindingAdapters.setText. Bit 0x2, set at construction, makes the
 * first pass write the text even before setText runs.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NameBinding extends LinearTextBinding  {

    public long mDirtyFlags = -1L;
    public final android.widget.TextView textView;

    public NameBinding(DataBindingComponent bindingComponent, View root) {
        // Passes null instead of an id map; the constructor reads only slot 0, the LinearLayout,
        // and slot 1, the TextView.
        this(bindingComponent, root, w(bindingComponent, root, 2, null));
    }

    private NameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.textView = (android.widget.TextView) bindings[1];
        this.textView.setTag(null);
        root.setTag(net.jalvovel.pt.R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setText arriving during the pass sets
        // a bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nameTextText = null;

        nameTextText = this.text;

        if ((dirtyFlags & 0x3L) != 0) {
            adapters.BindingAdapters.setText(this.textView, nameTextText);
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
    public void setText(java.lang.String Text) {
            this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
}
