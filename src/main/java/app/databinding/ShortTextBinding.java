/*
 * Binding for a layout made of a single text view, which is passed to TitleBaseBinding as
 * titleText; its executeBindings writes nothing, and the dirty flag records whether the initial
 * pass is pending.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ShortTextBinding extends TitleBaseBinding  {

    public long dirtyFlags = -1L;

    public ShortTextBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // No id map is passed, and the text view is slot 0 of the one-slot array.
        super(bindingComponent, root, 0
              , (android.widget.TextView) w(bindingComponent, root, 1, null)[0]
            );
        this.titleText.setTag(null);
        root.setTag(net.jalvovel.pt.R.id.dataBinding, this);
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
