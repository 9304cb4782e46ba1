/*
 * Wraps a layout with a CardView in slot 0 and text views in slots 1 and 2, built on
 * ClientInfoBaseBinding, with no data to bind. The private constructor passes the three views to
 * the superclass. It then casts the object in clientIcon to CardView and clears its plain tag,
 * registers the binding under the dataBinding key and sets the dirty flag. executeBindings clears
 * that flag and hasPendingBindings checks it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SubscriptionHistoryBinding extends ClientInfoBaseBinding {
    public static final SparseIntArray sIdsSubscriptionHistory = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sIdsSubscriptionHistory.put(net.jalvovel.pt.R.id.subscription_history_period, 1);
        sIdsSubscriptionHistory.put(net.jalvovel.pt.R.id.subscription_history_used, 2);
    }

    public SubscriptionHistoryBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 has no id entry, 1 is the period text and 2 the used text.
        this(bindingComponent, root, w(bindingComponent, root, 3, sIdsSubscriptionHistory));
    }

    private SubscriptionHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[0], (TextView) bindings[1], (TextView) bindings[2]);
        ((CardView) this.clientIcon).setTag(null);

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
