/*
 * Wraps a layout that binds no data, on top of ConversationItemBaseBinding. The private
 * constructor casts the bindings slots to the five views and clears the layout's plain tag. It
 * then registers the binding under the dataBinding key and sets the dirty flag. executeBindings
 * only clears the flag, and hasPendingBindings reports whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConversationItemBinding extends ConversationItemBaseBinding {
    public static final SparseIntArray sIdsConversation = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sIdsConversation.put(net.jalvovel.pt.R.id.conversation_unread_indicator, 1);
        sIdsConversation.put(net.jalvovel.pt.R.id.conversation_name, 2);
        sIdsConversation.put(net.jalvovel.pt.R.id.conversation_msg, 3);
        sIdsConversation.put(net.jalvovel.pt.R.id.conversation_time, 4);
    }

    public ConversationItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, w(bindingComponent, root, 5, sIdsConversation));
    }

    private ConversationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor, not the id table. In sIdsConversation,
        // msg is slot 3 and name slot 2, so they are passed as bindings[3] then bindings[2].
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[3],
                (TextView) bindings[2], (TextView) bindings[4], (ImageView) bindings[1]);
        this.conversationRootLayout.setTag(null);

        root.setTag(net.jalvovel.pt.R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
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
