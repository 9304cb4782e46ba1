/*
 * Uses the same slots as ChatItemBinding, chat_datetime at 1 and chat_msg at 2 with a LinearLayout
 * at 0, but stores the views in ChatItemBindingBase's named fields. No data is bound; dirtyFlags,
 * locked on this, is 1 from construction until executeBindings sets it to 0.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ChatItemV2Binding extends ChatItemBindingBase  {

    public static final android.util.SparseIntArray sViewIds;
    static {
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(net.jalvovel.pt.R.id.chat_datetime, 1);
        sViewIds.put(net.jalvovel.pt.R.id.chat_msg, 2);
    }
    public long dirtyFlags = -1L;

    public ChatItemV2Binding(DataBindingComponent bindingComponent, View root) {
        // 3 covers slot 0 plus the two id'd views in slots 1 and 2.
        this(bindingComponent, root, w(bindingComponent, root, 3, sViewIds));
    }

    private ChatItemV2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(net.jalvovel.pt.R.id.dataBinding, this);
        // Marking the binding dirty makes hasPendingBindings return true until the first
        // executeBindings.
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
