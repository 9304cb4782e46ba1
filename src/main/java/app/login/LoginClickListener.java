/*
 * Two LoginActivity click handlers share one class, picked by $samThisId. A value of 0 opens
 * RegisterActivity. Any other value toggles whether the password field shows its text, swapping
 * the visibility icon to match.
 */
package app.login;

import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

import net.jalvovel.pt.R;
import net.jalvovel.pt.ui.login.LoginActivity;
import net.jalvovel.pt.ui.register.RegisterActivity;

public final class LoginClickListener implements View.OnClickListener {
    public final int $samThisId;
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity loginActivity, int i) {
        this.$samThisId = i;
        this.activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$samThisId) {
            case 0:
                LoginActivity loginActivity = this.activity;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                loginActivity.startActivity(new Intent(loginActivity, RegisterActivity.class));
                break;
            default:
                loginActivity = this.activity;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                // Here isLoading serves as the password-visible flag, and each click flips it.
                loginActivity.isLoading = loginActivity.isLoading ^ true;
                EditText editText;
                // When true, a null transformation shows the plain text with the visibility-off
                // icon. When false, a new PasswordTransformationMethod masks it again.
                if (loginActivity.isLoading) {
                    loginActivity.getBinding().passwordVisibilityIcon.setImageResource(R.drawable.pass_visibility_off);
                    editText = loginActivity.getBinding().loginPassword;
                    editText.setTransformationMethod(null);
                } else {
                    loginActivity.getBinding().passwordVisibilityIcon.setImageResource(R.drawable.pass_visibility);
                    EditText editText2 = loginActivity.getBinding().loginPassword;
                    editText2.setTransformationMethod(new PasswordTransformationMethod());
                }
                // Once the transformation has changed, the cursor is placed after the last
                // character, so the user can keep typing at the end.
                editText = loginActivity.getBinding().loginPassword;
                editText.setSelection(loginActivity.getBinding().loginPassword.length());
                break;
        }
    }
}
