/*
 * Shows the value held in the inherited boundView field in a single text view through
 * BindingAdapters.bindText. The constructor sets dirty bit 1 so the first executeBindings pass
 * writes the text. That pass snapshots and clears the bits under the object lock before reading
 * boundView.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;

public class SingleTextBinding3 extends SingleViewBaseBinding  {

    public long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    public final android.widget.TextView textView;

    public SingleTextBinding3(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, w(bindingComponent, root, 1, null));
    }

    private SingleTextBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Calls the SingleViewBaseBinding constructor that does not assign boundView, so it stays
        // null.
        super(bindingComponent, root, 0);
        this.textView = (android.widget.TextView) bindings[0];
        this.textView.setTag(null);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // boundView must hold a String or null here; any other object makes this cast throw
        // ClassCastException.
        java.lang.String boundViewText = (java.lang.String) this.boundView;
        // bit 0 marks a changed bound value, bit 1 the first binding
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: with flags 2 and boundView still null, 2 & 3 = 2, so bindText receives
            // null.
            BindingAdapters.bindText(this.textView, boundViewText);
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

}
