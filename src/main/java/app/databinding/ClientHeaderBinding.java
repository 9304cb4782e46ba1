/*
 * Binds a header row with a text and a "view all" area. The public constructor collects a
 * three-slot view array, and the private one casts the slots into ThreeColumnBinding's fields. No
 * variables are bound, so executeBindings only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.jalvovel.pt.R;

public class ClientHeaderBinding extends ThreeColumnBinding {

    /**
     * client_header_text goes to slot 1 and view_all to slot 2; slot 0 is unlisted and is cast as
     * the outer LinearLayout.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(R.id.client_header_text, 1);
        viewIndexMap.put(R.id.view_all, 2);
    }
    public long mDirtyFlags = -1L;

    public ClientHeaderBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, w(bindingComponent, root, 3, viewIndexMap));
    }

    private ClientHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.LinearLayout) bindings[0],
                (android.widget.TextView) bindings[1],
                (android.widget.LinearLayout) bindings[2]
        );
        // Clears leftLayout's plain tag, then stores this binding on root under R.id.dataBinding
        // so it can be read back from the view with getTag.
        this.leftLayout.setTag(null);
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
