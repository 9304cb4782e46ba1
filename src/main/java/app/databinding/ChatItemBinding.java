/*
 * Wraps a chat row's date-time and message TextViews (slots 1 and 2, with a LinearLayout at slot
 * 0) and passes them to TwoTextBinding in that order. Nothing is bound from data: dirtyFlags,
 * guarded by this, is set on construction so hasPendingBindings returns true, and executeBindings
 * only clears it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ChatItemBinding extends TwoTextBinding  {

    public static final android.util.SparseIntArray sViewIds;
    static {
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(net.jalvovel.pt.R.id.chat_datetime, 1);
        sViewIds.put(net.jalvovel.pt.R.id.chat_msg, 2);
    }
    public long dirtyFlags = -1L;

    public ChatItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, w(bindingComponent, root, 3, sViewIds));
    }

    private ChatItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so code holding only the view
        // can read it back with getTag(R.id.dataBinding).
        root.setTag(net.jalvovel.pt.R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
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
