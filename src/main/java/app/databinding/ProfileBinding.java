/*
 * Binds the profile screen, and pushes one value into it. setUser records a Me and raises dirty
 * bit 0x1, and executeBindings copies that user's email into emailField. The constructor resolves
 * 13 slots through w and viewIds and casts them to ProfileBaseBinding's parameters. It then marks
 * the binding dirty, so the first bind writes the email even if no user was ever set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.jalvovel.pt.entity.Me;

public class ProfileBinding extends ProfileBaseBinding {

    /**
     * Numbering starts at 2 because slot 1, the email field, is cast below without an entry here.
     * Slot 0 is the ScrollView.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(net.jalvovel.pt.R.id.edit_profile_email_icon, 2);
        viewIds.put(net.jalvovel.pt.R.id.edit_profile_submit, 3);
        viewIds.put(net.jalvovel.pt.R.id.edit_profile_progress, 4);
        viewIds.put(net.jalvovel.pt.R.id.password_layout, 5);
        viewIds.put(net.jalvovel.pt.R.id.change_password_current_password, 6);
        viewIds.put(net.jalvovel.pt.R.id.change_password_new_password, 7);
        viewIds.put(net.jalvovel.pt.R.id.change_password_submit, 8);
        viewIds.put(net.jalvovel.pt.R.id.change_password_progress, 9);
        viewIds.put(net.jalvovel.pt.R.id.remove_account, 10);
        viewIds.put(net.jalvovel.pt.R.id.logout, 11);
        viewIds.put(net.jalvovel.pt.R.id.progress, 12);
    }

    public long dirtyFlags = -1L;

    public ProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, w(bindingComponent, root, 13, viewIds));
    }

    private ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.EditText) bindings[6], (android.widget.EditText) bindings[7], (android.widget.ProgressBar) bindings[9], (android.widget.Button) bindings[8], (android.widget.EditText) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.ProgressBar) bindings[4], (android.widget.Button) bindings[3], (android.widget.Button) bindings[11], (android.widget.LinearLayout) bindings[5], (android.widget.ProgressBar) bindings[12], (android.widget.Button) bindings[10]);
        this.emailField.setTag(null);
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        root.setTag(net.jalvovel.pt.R.id.dataBinding, this);
        synchronized (this) {
            // Starting at 0x2 instead of 0x1 lets the first bind run without any setUser call. If
            // setUser runs first, the flags become 0x3, and the same 0x3 mask in executeBindings
            // covers that case.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setUser(Me user) {
        // The field is written before the dirty bit is raised under the lock. A bind that takes
        // the lock afterwards and sees the bit also sees the new user.
        this.mUser = user;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a setUser call made during this bind raises
            // a fresh bit. A later bind then picks it up instead of the change being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String userEmail = null;
        Me user = mUser;

        // 0x1: user changed, 0x2: initial full bind
        if ((dirtyFlags & 0x3L) != 0) {
            userEmail = user != null ? user.getEmail() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.emailField, userEmail);
        }
    }

}
