/*
 * The value of $samThisId picks the action. A value of 0 opens ForgotPasswordActivity. Any other
 * value starts a Facebook login from LoginActivity with the public_profile and email read
 * permissions.
 */
package app.login;

import android.content.Intent;
import android.view.View;

import com.facebook.login.LoginManager;

import java.util.Arrays;

import net.jalvovel.pt.ui.forgot_password.ForgotPasswordActivity;
import net.jalvovel.pt.ui.login.LoginActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LoginLinkClickListener implements View.OnClickListener {
    public final int $samThisId;
    public final LoginActivity activity;

    public LoginLinkClickListener(LoginActivity loginActivity, int i) {
        this.$samThisId = i;
        this.activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$samThisId) {
            case 0:
                LoginActivity loginActivity = this.activity;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                loginActivity.startActivity(new Intent(loginActivity, ForgotPasswordActivity.class));
                break;
            default:
                loginActivity = this.activity;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                // No result is returned here. LoginManager reports the outcome through its
                // registered FacebookCallback, such as FacebookLoginCallback.
                LoginManager.getInstance().logInWithReadPermissions(loginActivity, Arrays.asList(new String[]{"public_profile", "email"}));
                break;
        }
    }
}
