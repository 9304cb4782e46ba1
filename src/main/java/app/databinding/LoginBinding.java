/*
 * Binding for the login screen. The table gives eleven view ids slots 1 to 11, the public
 * constructor passes it to w with a count of 12, and the private constructor casts the slots into
 * the views InputBarBinding takes, then copies five inherited fields into login-specific names.
 * Apart from those fields it keeps only a pending flag, which the constructor sets, t() reports
 * and r() clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.jalvovel.pt.R;

public class LoginBinding extends InputBarBinding  {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.google_sign_in, 1);
        viewIdMap.put(R.id.facebook_sign_in, 2);
        viewIdMap.put(R.id.login_email, 3);
        viewIdMap.put(R.id.login_password, 4);
        viewIdMap.put(R.id.pass_visibility_btn, 5);
        viewIdMap.put(R.id.pass_visibility_icon, 6);
        viewIdMap.put(R.id.login_submit, 7);
        viewIdMap.put(R.id.login_progress, 8);
        viewIdMap.put(R.id.login_forgot_password, 9);
        viewIdMap.put(R.id.login_register, 10);
        viewIdMap.put(R.id.go_to_site, 11);
    }
    public long dirtyFlags = -1L;
    /** The names LoginActivity's listeners read the views by. */
    public final android.widget.EditText loginEmail;
    public final android.widget.EditText loginPassword;
    public final android.widget.Button loginButton;
    public final android.widget.ProgressBar loginProgress;
    public final android.widget.ImageView passwordVisibilityIcon;
    public LoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, w(bindingComponent, root, 12, viewIdMap));
    }
    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in InputBarBinding's parameter order, not slot order: slot 2 is passed
        // first and slot 1 third.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        // Each line copies an inherited field's reference, so both names point to one widget
        // object; for example, loginButton and sendButton are the same Button, and a listener set
        // through either name applies to both.
        this.loginEmail = messageEdit;
        this.loginPassword = replyEdit;
        this.loginButton = sendButton;
        this.loginProgress = progressBar;
        this.passwordVisibilityIcon = imageView;
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Tagging the root view with this binding lets code that holds only the root view retrieve
        // the binding.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 1L;
        }
        y();
    }

    @Override
    public void r() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean t() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
