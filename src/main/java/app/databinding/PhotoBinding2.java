/*
 * Binding for a photo item with a delete button, whose executeBindings writes no views. Slot 1
 * (the photo ImageView) and slot 2 (the delete ImageButton) go to ImageButtonBaseBinding, and slot
 * 0, the RelativeLayout, only has its tag cleared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PhotoBinding2 extends ImageButtonBaseBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(net.jalvovel.pt.R.id.photo, 1);
        sViewsWithIds.put(net.jalvovel.pt.R.id.delete_photo, 2);
    }

    public PhotoBinding2(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, w(bindingComponent, root, 3, sViewsWithIds));
    }

    private PhotoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button is passed before the image, so the argument order runs slot 2 then slot 1.
        super(bindingComponent, root, 0
              , (android.widget.ImageButton) bindings[2]
              , (android.widget.ImageView) bindings[1]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        root.setTag(net.jalvovel.pt.R.id.dataBinding, this);
        synchronized(this) {
            // Flag 1 keeps hasPendingBindings true until the first executeBindings call clears it.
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
