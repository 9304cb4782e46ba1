/*
 * Wraps a layout that binds no data, handing its EditText and Button to ForgotPasswordBaseBinding.
 * The private constructor casts slots 1 and 2 as paired in the id table and clears the plain tag
 * of slot 0 (a ScrollView). It then registers the binding on the root view and sets the dirty
 * flag. executeBindings clears that flag and hasPendingBindings checks it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ForgotPasswordBinding extends ForgotPasswordBaseBinding {
    public static final SparseIntArray sIdsForgotPassword = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sIdsForgotPassword.put(net.jalvovel.pt.R.id.forgot_password_email, 1);
        sIdsForgotPassword.put(net.jalvovel.pt.R.id.forgot_password_submit, 2);
    }

    public ForgotPasswordBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 with no id entry, then the email field and the submit button.
        this(bindingComponent, root, w(bindingComponent, root, 3, sIdsForgotPassword));
    }

    private ForgotPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EditText) bindings[1], (Button) bindings[2]);
        ((ScrollView) bindings[0]).setTag(null);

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
