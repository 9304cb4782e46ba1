package net.jalvovel.pt.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import app.data.AuthTokenStore;
import net.jalvovel.pt.AppTestBase;
import net.jalvovel.pt.ui.login.LoginActivity;
import net.jalvovel.pt.ui.main.MainActivity;

public class AccountTest extends AppTestBase {

    private LoginActivity openLogin() {
        return open(startApp(), LoginActivity.class);
    }

    private void loggedInToMain() {
        open(nextStarted(), MainActivity.class);
        assertNotNull(new AuthTokenStore(app).getToken(true));
    }

    /** Hands the sign-in screen's answer back, as the stand-in sign-in screens do: their own extras. */
    private static void answer(Activity activity) {
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity.getApplication()).getNextStartedActivity();
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtras(started.intent));
    }

    @Test
    public void loginWithEmailAndPassword() {
        LoginActivity login = openLogin();
        login.binding.loginEmail.setText(EMAIL);
        login.binding.loginPassword.setText(PASSWORD);
        login.binding.loginButton.performClick();
        loggedInToMain();
    }

    @Test
    public void loginWithGoogle() {
        LoginActivity login = openLogin();
        login.binding.rightButton.performClick();
        answer(login);
        loggedInToMain();
    }

    @Test
    public void loginWithFacebook() {
        LoginActivity login = openLogin();
        login.binding.leftButton.performClick();
        answer(login);
        loggedInToMain();
    }
}
