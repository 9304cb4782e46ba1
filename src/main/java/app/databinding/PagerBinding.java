/*
 * Binding for a layout whose one view is a ViewPager; its executeBindings writes nothing, and the
 * dirty flag records whether the initial pass is pending.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PagerBinding extends PagerBaseBinding  {

    public long dirtyFlags = -1L;

    public PagerBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // No id map is passed, and slot 0 of the one-slot array is the pager.
        super(bindingComponent, root, 0
              , (androidx.viewpager.widget.ViewPager) w(bindingComponent, root, 1, null)[0]
            );
        this.pager.setTag(null);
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
