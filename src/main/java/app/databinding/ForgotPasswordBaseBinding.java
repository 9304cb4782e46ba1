/*
 * Abstract binding base that keeps an EditText and a Button given by a subclass, exposing the
 * button as submitButton. It first passes the binding component, root view and local field count
 * to AppViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class ForgotPasswordBaseBinding extends AppViewDataBinding {

    public final EditText forgotPasswordEmail;
    public final Button submitButton;

    public ForgotPasswordBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText forgotPasswordEmail, Button forgotPasswordSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.forgotPasswordEmail = forgotPasswordEmail;
        this.submitButton = forgotPasswordSubmit;
    }
}
