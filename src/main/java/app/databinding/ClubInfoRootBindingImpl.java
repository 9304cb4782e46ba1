/*
 * Builds a ClubInfoRootBinding from a root view with a two-slot map: club_info_chat_icon in slot 1
 * and the LinearLayout in slot 0. The slots go to the shorter superclass constructor, so the
 * ImageView is looked up but not kept. A binding pass only zeroes dirtyFlags and writes nothing to
 * the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ClubInfoRootBindingImpl extends ClubInfoRootBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(net.jalvovel.pt.R.id.club_info_chat_icon, 1);
    }

    public ClubInfoRootBindingImpl(DataBindingComponent bindingComponent, View root) {
        // collects the layout's views into an array indexed by binding position
        this(bindingComponent, root, w(bindingComponent, root, 2, sViewsWithIds));
    }
    private ClubInfoRootBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
        );
        this.clubInfoRoot.setTag(null);
        // This is a keyed tag under the dataBinding id, kept apart from the plain tag that the
        // line before cleared.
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
