package net.jalvovel.pt.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import app.data.AuthTokenStore;
import android.widget.ListView;

import net.jalvovel.pt.AppTestBase;
import net.jalvovel.pt.data.OAuthData;
import net.jalvovel.pt.ui.register.RegisterActivity;
import net.jalvovel.pt.ui.tutorial.TutorialSingleActivity;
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

    @Test
    public void registerWithAnAddressFromThePlacesSearchThenTheTutorial() throws Exception {
        LoginActivity login = openLogin();
        login.binding.buttonLayout.performClick();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        RegisterActivity register = open(nextStarted(), RegisterActivity.class);
        register.binding.registerName.setText("Nina");
        register.binding.registerEmail.setText("nina@example.com");
        register.binding.registerPassword.setText("nina123");
        register.binding.searchInput.setText("Oxford London");
        waitFor(() -> register.binding.searchInput.getAdapter() != null && register.binding.searchInput.getAdapter().getCount() > 0);
        ListView suggestions = new ListView(register);
        suggestions.setAdapter(register.binding.searchInput.getAdapter());
        register.binding.searchInput.getOnItemClickListener().onItemClick(suggestions, null, 0, 0);
        waitFor(() -> register.addressLine1 != null);
        register.binding.submitView.performClick();

        TutorialSingleActivity tutorial = open(nextStarted(), TutorialSingleActivity.class);
        token = api.authenticate(new OAuthData("nina@example.com", "nina123", "password")).execute().body;
        assertEquals(51.5154, api.getInfo().execute().body.getLat(), 1e-3);
        assertNotNull(new AuthTokenStore(app).getToken(true));
        assertEquals("Nina", tutorial.binding.labelText.getText().toString());
        tutorial.binding.button.performClick();
        open(nextStarted(), MainActivity.class);
    }
}
