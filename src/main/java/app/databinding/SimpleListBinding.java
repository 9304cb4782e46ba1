/*
 * Binds a layout made of a single RecyclerView. w is called with one slot and no id table, slot 0
 * is cast to RecyclerView for ListBinding, and that view's tag is then cleared. Dirty bit 0x1 from
 * construction stays set until executeBindings resets it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SimpleListBinding extends ListBinding {

    public long dirtyFlags = -1L;

    public SimpleListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) w(bindingComponent, root, 1, null)[0]);
        this.listRecycler.setTag(null);
        root.setTag(net.jalvovel.pt.R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
