/*
 * Binding for the more menu layout whose executeBindings writes no views. The private constructor
 * casts twelve view slots to layouts, icons, a text view and two buttons, and passes them to
 * MoreMenuBaseBinding, which keeps six of them as fields. The dirty flag records whether the
 * initial pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MoreBinding extends MoreMenuBaseBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(net.jalvovel.pt.R.id.info_layout, 1);
        sViewsWithIds.put(net.jalvovel.pt.R.id.info_text, 2);
        sViewsWithIds.put(net.jalvovel.pt.R.id.share_client_app_btn, 3);
        sViewsWithIds.put(net.jalvovel.pt.R.id.scan_qr_code, 4);
        // The edit profile row is slot 5 with its icon at 6, and notification settings is slot 7
        // with its icon at 8.
        sViewsWithIds.put(net.jalvovel.pt.R.id.more_edit_profile, 5);
        sViewsWithIds.put(net.jalvovel.pt.R.id.more_edit_profile_icon, 6);
        sViewsWithIds.put(net.jalvovel.pt.R.id.more_notification_settings, 7);
        sViewsWithIds.put(net.jalvovel.pt.R.id.more_notifications_icon, 8);
        sViewsWithIds.put(net.jalvovel.pt.R.id.more_howto_videos, 9);
        // The visits log and subscriptions log icons take slots 10 and 12 without matching row ids
        // in this map.
        sViewsWithIds.put(net.jalvovel.pt.R.id.more_visits_log_icon, 10);
        sViewsWithIds.put(net.jalvovel.pt.R.id.more_about, 11);
        sViewsWithIds.put(net.jalvovel.pt.R.id.more_subscriptions_log_icon, 12);
    }

    public MoreBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 13 covers slots 0 through 12; slot 0 is the outer LinearLayout, which has no id entry.
        this(bindingComponent, root, w(bindingComponent, root, 13, sViewsWithIds));
    }

    private MoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow MoreMenuBaseBinding's parameters, which are in alphabetical order
        // of name, so the slots appear out of sequence: about (11) third and the scan (4) and
        // share (3) buttons last.
        super(bindingComponent, root, 0
              , (android.widget.LinearLayout) bindings[1]
              , (android.widget.TextView) bindings[2]
              , (android.widget.LinearLayout) bindings[11]
              , (android.widget.LinearLayout) bindings[5]
              , (android.widget.ImageView) bindings[6]
              , (android.widget.LinearLayout) bindings[9]
              , (android.widget.LinearLayout) bindings[7]
              , (android.widget.ImageView) bindings[8]
              , (android.widget.ImageView) bindings[12]
              , (android.widget.ImageView) bindings[10]
              , (android.widget.Button) bindings[4]
              , (android.widget.Button) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(net.jalvovel.pt.R.id.dataBinding, this);
        synchronized(this) {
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
