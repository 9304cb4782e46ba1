/*
 * Wraps a notification settings screen with a ScrollView at slot 0: a disabled-push layout and an
 * enable button, six CheckBoxes for notification kinds and two descriptive TextViews, all passed
 * to NotificationSettingsBindingBase. Nothing is bound from data; dirtyFlags, locked on this, is 1
 * from construction until executeBindings clears it, and that is all hasPendingBindings reports.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NotificationSettingsBinding extends NotificationSettingsBindingBase  {

    public static final android.util.SparseIntArray sViewIds;
    static {
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(net.jalvovel.pt.R.id.disabled_push_layout, 1);
        sViewIds.put(net.jalvovel.pt.R.id.enable_push_btn, 2);
        sViewIds.put(net.jalvovel.pt.R.id.ns_booking, 3);
        sViewIds.put(net.jalvovel.pt.R.id.ns_client_signup, 4);
        sViewIds.put(net.jalvovel.pt.R.id.ns_chat, 5);
        sViewIds.put(net.jalvovel.pt.R.id.ns_class_hour, 6);
        sViewIds.put(net.jalvovel.pt.R.id.ns_class_hour_mins, 7);
        sViewIds.put(net.jalvovel.pt.R.id.ns_membership, 8);
        sViewIds.put(net.jalvovel.pt.R.id.ns_membership_descr, 9);
        sViewIds.put(net.jalvovel.pt.R.id.ns_sync_booking, 10);
    }
    public long dirtyFlags = -1L;

    public NotificationSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is slot 0 plus the ten id'd views in slots 1 to 10.
        this(bindingComponent, root, w(bindingComponent, root, 11, sViewIds));
    }

    private NotificationSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: ns_client_signup is slot 4 but goes
        // seventh, after ns_chat (5), ns_class_hour (6) and ns_class_hour_mins (7); each cast must
        // keep its id's slot.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.Button) bindings[2]
                , (android.widget.CheckBox) bindings[3]
                , (android.widget.CheckBox) bindings[5]
                , (android.widget.CheckBox) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.CheckBox) bindings[4]
                , (android.widget.CheckBox) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.CheckBox) bindings[10]
                , (android.widget.ScrollView) bindings[0]
                );
        // Clears the tag of the ScrollView that the base constructor stored from slot 0.
        this.scrollView.setTag(null);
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
