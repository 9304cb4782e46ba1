/*
 * Creates the ClubInfoChatBinding from a root view. The one id, club_info_chat_icon, maps to slot
 * 1, and slot 0 supplies the LinearLayout that becomes clubInfoRoot, giving a two-slot array.
 * After the fields are set, the constructor clears clubInfoRoot's plain tag, stores itself on the
 * root view under the dataBinding key, sets dirtyFlags to 1 and calls requestRebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ClubInfoChatBindingImpl extends ClubInfoChatBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(net.jalvovel.pt.R.id.club_info_chat_icon, 1);
    }

    public ClubInfoChatBindingImpl(DataBindingComponent bindingComponent, View root) {
        // collects the layout's views into an array indexed by binding position
        this(bindingComponent, root, w(bindingComponent, root, 2, sViewsWithIds));
    }
    private ClubInfoChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
        );
        this.clubInfoRoot.setTag(null);
        root.setTag(net.jalvovel.pt.R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 1;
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
            // Any non-zero value counts as pending, including the initial -1 and the 1 set in the
            // constructor.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
