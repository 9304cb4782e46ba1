/*
 * One listener class serves two LoginActivity buttons, picked by $samThisId. A value of 0 submits
 * an email and password login through the view model's repository, which gets loginState to
 * update. Any other value builds a Google sign-in intent from the activity's client and launches
 * it with the activity's googleAuthLauncher.
 */
package app.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import l3.a_2;

import m3.m_2;

import app.util2.AppHelper;

import net.jalvovel.pt.ui.login.LoginActivity;

public final class LoginActionClickListener implements View.OnClickListener {
    public final int $samThisId;
    public final LoginActivity activity;

    public LoginActionClickListener(LoginActivity loginActivity, int i) {
        this.$samThisId = i;
        this.activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$samThisId) {
            case 0:
                LoginActivity loginActivity = this.activity;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                String email = loginActivity.getBinding().loginEmail.getText().toString();
                String password = loginActivity.getBinding().loginPassword.getText().toString();
                // A login is tried only when both fields are non-empty. Otherwise the click does
                // nothing and shows no message.
                if (!(TextUtils.isEmpty(email) || TextUtils.isEmpty(password))) {
                    AppHelper appHelper = loginActivity.appUtil;
                    EditText editText = loginActivity.getBinding().loginEmail;
                    Intrinsics.checkNotNullExpressionValue(editText, "binding.loginEmail");
                    EditText editText2 = loginActivity.getBinding().loginPassword;
                    Intrinsics.checkNotNullExpressionValue(editText2, "binding.loginPassword");
                    // The keyboard is hidden for both fields before the request, so it is out of
                    // the way while loginState changes.
                    appHelper.hideKeyboard(editText, editText2);
                    LoginViewModel viewModel = loginActivity.getViewModel();
                    // The raw field text is passed untrimmed. This listener does not watch the
                    // result; the repository receives loginState to update.
                    viewModel.accessTokenRepo.login(viewModel.loginState, email, password);
                }
                break;
            default:
                loginActivity = this.activity;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                a_2 client = loginActivity.googleSignInClient;
                Objects.requireNonNull(client);
                Context context = client.a;
                // The mode runs from 1 up and is shifted to a zero-based index for the checks
                // below.
                int mode = client.d();
                int modeIndex = mode - 1;
                if (mode == 0) {
                    // A mode of 0 ends the click with a NullPointerException from throw null.
                    throw null;
                }
                // Pick the sign-in intent that matches the available Google sign-in implementation
                Intent intent;
                // Example: mode 3 gives index 2 and the APPAUTH fallback intent, and mode 4 gives
                // index 3 and the plain intent. Mode 1, mode 2, or anything above 4 falls through
                // to the intent with the NO_IMPL action.
                if (modeIndex != 2) {
                    if (modeIndex != 3) {
                        GoogleSignInOptions options = client.d;
                        m_2.a.a("getNoImplementationSignInIntent()");
                        intent = m_2.a(context, options);
                        intent.setAction("com.google.android.gms.auth.NO_IMPL");
                    } else {
                        intent = m_2.a(context, client.d);
                    }
                } else {
                    GoogleSignInOptions options = client.d;
                    m_2.a.a("getFallbackSignInIntent()");
                    intent = m_2.a(context, options);
                    intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                }
                // The intent is launched with null options, and the sign-in result comes back to
                // the callback registered with googleAuthLauncher.
                loginActivity.googleAuthLauncher.launch(intent, null);
                return;
        }
    }
}
