/*
 * Binds a layout whose root is a single Button. The one-slot array is requested with no id map,
 * slot 0 is cast to Button and passed to ButtonBinding, and executeBindings only clears the
 * pending flag because nothing is bound.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.jalvovel.pt.R;

public class SingleButtonBinding extends ButtonBinding {

    public long mDirtyFlags = -1L;

    public SingleButtonBinding(DataBindingComponent bindingComponent,
                               @NonNull View root) {
        super(bindingComponent, root, 0,
                (android.widget.Button) w(bindingComponent, root, 1, null)[0]
        );
        // Clears actionButton's plain tag and stores this binding on root under R.id.dataBinding
        // for later lookup.
        this.actionButton.setTag(null);
        root.setTag(R.id.dataBinding, this);

        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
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
}
