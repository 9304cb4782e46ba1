package net.jalvovel.pt.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import app.data.AuthTokenStore;
import android.widget.ListView;
import android.widget.TextView;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import org.robolectric.shadows.ShadowDialog;

import app.clientlink.ClientLinkFragment;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import net.jalvovel.pt.AppTestBase;
import net.jalvovel.pt.R;
import net.jalvovel.pt.ui.forgot_password.ForgotPasswordActivity;
import net.jalvovel.pt.ui.profile.EditProfileActivity;
import net.jalvovel.pt.data.OAuthData;
import net.jalvovel.pt.data.SocialOAuthData;
import net.jalvovel.pt.ui.upgrate_pt.UpgradeActivity;
import net.jalvovel.pt.ui.register.RegisterActivity;
import net.jalvovel.pt.ui.tutorial.TutorialSingleActivity;
import net.jalvovel.pt.ui.login.LoginActivity;
import net.jalvovel.pt.ui.main.MainActivity;

public class AccountTest extends AppTestBase {

    private LoginActivity openLogin() {
        // The first screen started from the launcher must be the login screen.
        return open(startApp(), LoginActivity.class);
    }

    private void loggedInToMain() {
        // A successful sign-in must start the main screen and store a token that passes the
        // freshness check.
        open(nextStarted(), MainActivity.class);
        assertNotNull(new AuthTokenStore(app).getToken(true));
    }

    /** Hands the sign-in screen's answer back, as the stand-in sign-in screens do: their own extras. */
    private static void answer(Activity activity) {
        // The sign-in screen was started for a result, and this call takes that request.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // The same start is also queued on the application. It is dropped here so a later
        // nextStarted() does not return the sign-in screen.
        shadowOf(activity.getApplication()).getNextStartedActivity();
        // Answers RESULT_OK with the request's own extras as the result data.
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
        // The right button starts the Google sign-in and the left one starts the Facebook sign-in,
        // as the test names show.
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
        // Suggestions arrive asynchronously. The wait lasts until the adapter holds at least one.
        waitFor(() -> register.binding.searchInput.getAdapter() != null && register.binding.searchInput.getAdapter().getCount() > 0);
        // The item-click listener needs an AdapterView, so a throwaway ListView carries the
        // field's adapter and position 0 picks the first suggestion.
        ListView suggestions = new ListView(register);
        suggestions.setAdapter(register.binding.searchInput.getAdapter());
        register.binding.searchInput.getOnItemClickListener().onItemClick(suggestions, null, 0, 0);
        // addressLine1 is set only once the picked place has been resolved. Submitting earlier
        // would fail with the missing-address error.
        waitFor(() -> register.addressLine1 != null);
        register.binding.submitView.performClick();

        TutorialSingleActivity tutorial = open(nextStarted(), TutorialSingleActivity.class);
        // Authenticates as Nina and stores her token in the shared field, so the next getInfo call
        // reads her profile.
        token = api.authenticate(new OAuthData("nina@example.com", "nina123", "password")).execute().body();
        // A latitude within 0.001 of 51.5154 shows that the picked suggestion's coordinates
        // reached the server.
        assertEquals(51.5154, api.getInfo().execute().body().getLat(), 1e-3);
        assertNotNull(new AuthTokenStore(app).getToken(true));
        assertEquals("Nina", tutorial.binding.labelText.getText().toString());
        tutorial.binding.button.performClick();
        open(nextStarted(), MainActivity.class);
    }

    /** The next started screen of that class; other screens the app opens meanwhile are passed over. */
    private Intent started(Class<?> screen) {
        // A one-element array because the lambda cannot assign a local variable.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent next;
            // Drains the application's queue of started screens. Returning false once the queue is
            // empty keeps waitFor polling.
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                // Intents without a component are skipped.
                if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Signed in, from the launcher to the main screen, the More tab and its account entry. */
    private EditProfileActivity openAccount() throws Exception {
        signIn();
        MainActivity main = open(startApp(), MainActivity.class);
        main.binding.bottomNavigation.setSelectedItemId(R.id.navigation_more);
        // Switching tabs replaces the fragment asynchronously, so the wait lasts until the More
        // fragment is in the container.
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.main_fragment_layout) instanceof ClientLinkFragment);
        ClientLinkFragment more = (ClientLinkFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_fragment_layout);
        more.binding.editProfileLayout.performClick();
        EditProfileActivity account = open(started(EditProfileActivity.class), EditProfileActivity.class);
        // The profile has loaded once the signed-in email shows in the field.
        waitFor(() -> EMAIL.equals(account.binding.editProfileEmail.getText().toString()));
        return account;
    }

    private static void confirm() {
        // Takes the dialog the app showed last and presses its positive button. It must be an
        // appcompat AlertDialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void forgotPassword() {
        LoginActivity login = openLogin();
        login.binding.messageLayout.performClick();
        ForgotPasswordActivity forgot = open(nextStarted(), ForgotPasswordActivity.class);
        forgot.binding.forgotPasswordEmail.setText(EMAIL);
        forgot.binding.submitButton.performClick();
        // On success the screen finishes itself.
        waitFor(forgot::isFinishing);
    }

    @Test
    public void changeEmail() throws Exception {
        EditProfileActivity account = openAccount();
        account.binding.editProfileEmail.setText("new@example.com");
        account.binding.saveButton.performClick();
        waitFor(() -> emailOnServer().equals("new@example.com"));
    }

    private String emailOnServer() {
        try {
            return api.getMe().execute().body().getEmail();
        } catch (Exception e) {
            // Wraps checked exceptions so the helper can be called from lambdas.
            throw new AssertionError(e);
        }
    }

    @Test
    public void changePassword() throws Exception {
        EditProfileActivity account = openAccount();
        account.binding.changePasswordCurrentPassword.setText(PASSWORD);
        account.binding.changePasswordNewPassword.setText("better1");
        account.binding.changePasswordSubmit.performClick();
        waitFor(() -> accepted(EMAIL, "better1"));
        // The old password is now refused: authenticate returns no body.
        assertNull(api.authenticate(new OAuthData(EMAIL, PASSWORD, "password")).execute().body());
    }

    @Test
    public void theKeyboardsDoneActionChangesThePassword() throws Exception {
        EditProfileActivity account = openAccount();
        account.binding.changePasswordCurrentPassword.setText(PASSWORD);
        account.binding.changePasswordNewPassword.setText("better1");
        // The keyboard's Done action on the new-password field submits the change just as the
        // button does.
        account.binding.changePasswordNewPassword.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitFor(() -> accepted(EMAIL, "better1"));
    }

    private boolean accepted(String email, String password) {
        try {
            return api.authenticate(new OAuthData(email, password, "password")).execute().body() != null;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void logOut() throws Exception {
        EditProfileActivity account = openAccount();
        account.binding.logoutButton.performClick();
        confirm();
        open(started(LoginActivity.class), LoginActivity.class);
        // Logging out removes the stored token entirely, so even an unchecked read returns null.
        assertNull(new AuthTokenStore(app).getToken(false));
    }

    @Test
    public void deleteTheAccount() throws Exception {
        EditProfileActivity account = openAccount();
        account.binding.deleteButton.performClick();
        confirm();
        open(started(LoginActivity.class), LoginActivity.class);
        // After deletion the server refuses the old credentials.
        assertFalse(accepted(EMAIL, PASSWORD));
    }

    @Test
    public void aClientsAppAccountSignsInToTheUpgradeWithAnAddressOnTheMap() throws Exception {
        // The Google account (the app signs in with its id) was first used in the clients' app,
        // which made it a client's account.
        String email = GoogleSignInOptions.DEFAULT_ACCOUNT;
        // Creates the account on the server through socialOAuth with the client role, and keeps
        // its token for the getInfo check below.
        token = api.socialOAuth(new SocialOAuthData("google-" + email, "google-token-" + email, "password", "google", "client"))
                .execute().body();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LoginActivity login = openLogin();
        login.binding.rightButton.performClick();
        answer(login);
        UpgradeActivity upgrade = open(nextStarted(), UpgradeActivity.class);
        upgrade.binding.isPtCheckbox.setChecked(true);
        // The address picked on the map: the user drags it to the place.
        upgrade.onCameraMoveStarted(GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE);
        // Moves the map to the chosen point. The address is resolved from there, and the wait
        // below lasts until it is set.
        upgrade.map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(40.7831, -73.9712), 15f));
        waitFor(() -> upgrade.addressLine1 != null);
        upgrade.binding.submitButton.performClick();

        open(started(TutorialSingleActivity.class), TutorialSingleActivity.class);
        // The map point's latitude reaches the server within 0.001.
        assertEquals(40.7831, api.getInfo().execute().body().getLat(), 1e-3);
    }

    /** The message of the latest dialog the app showed. */
    private static String shownMessage() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Returns null while no dialog has been shown, so callers can poll until one appears.
        return dialog == null ? null : ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void loginRefusesAWrongPasswordAndIgnoresEmptyFields() {
        LoginActivity login = openLogin();
        login.binding.loginEmail.setText(EMAIL);
        login.binding.loginButton.performClick();
        // With the password empty, the click does not log in: the state holds data FALSE and state
        // 0.
        assertEquals(Boolean.FALSE, login.getViewModel().loginState.getValue().data);
        assertEquals(0, login.getViewModel().loginState.getValue().state);

        login.binding.loginPassword.setText("wrong-password");
        login.binding.loginButton.performClick();
        // A wrong password produces the server-side refusal, shown asynchronously.
        waitFor(() -> shownMessage() != null);
        assertEquals(app.getString(R.string.login_wrong_password), shownMessage());
        assertNull(new AuthTokenStore(app).getToken(false));
    }

    @Test
    public void registerShowsTheFirstMissingFieldAndAServerRefusal() throws Exception {
        LoginActivity login = openLogin();
        login.binding.buttonLayout.performClick();
        RegisterActivity register = open(nextStarted(), RegisterActivity.class);
        register.binding.submitView.performClick();
        // Submitting reports the first invalid field in this order: name, email, password,
        // address.
        assertEquals(app.getString(R.string.register_error_name), shownMessage());
        register.binding.registerName.setText("Nina");
        register.binding.registerEmail.setText("nina@");
        register.binding.submitView.performClick();
        // "nina@" is refused as an email.
        assertEquals(app.getString(R.string.register_error_email), shownMessage());
        register.binding.registerEmail.setText(EMAIL);
        register.binding.registerPassword.setText("12345");
        register.binding.submitView.performClick();
        // Five characters are refused and six are accepted, so the next error is the missing
        // address.
        assertEquals(app.getString(R.string.register_error_password), shownMessage());
        register.binding.registerPassword.setText("123456");
        register.binding.submitView.performClick();
        assertEquals(app.getString(R.string.register_error_address), shownMessage());

        register.binding.searchInput.setText("Market Lviv");
        waitFor(() -> register.binding.searchInput.getAdapter() != null && register.binding.searchInput.getAdapter().getCount() > 0);
        ListView suggestions = new ListView(register);
        suggestions.setAdapter(register.binding.searchInput.getAdapter());
        register.binding.searchInput.getOnItemClickListener().onItemClick(suggestions, null, 0, 0);
        waitFor(() -> register.addressLine1 != null);
        register.binding.submitView.performClick();
        // EMAIL is already registered, so the server refuses with the conflict message and the
        // screen stays open.
        waitFor(() -> app.getString(R.string.register_error_email_conflict).equals(shownMessage()));
        assertFalse(register.isFinishing());
    }

    @Test
    public void forgotPasswordNamesAnUnknownEmail() {
        LoginActivity login = openLogin();
        login.binding.messageLayout.performClick();
        ForgotPasswordActivity forgot = open(nextStarted(), ForgotPasswordActivity.class);
        forgot.binding.forgotPasswordEmail.setText("nobody@example.com");
        forgot.binding.submitButton.performClick();
        waitFor(() -> shownMessage() != null);
        assertEquals(app.getString(R.string.forgot_password_no_such_email), shownMessage());
        assertFalse(forgot.isFinishing());
    }

    @Test
    public void changePasswordRefusesAShortOneAndAWrongCurrentOne() throws Exception {
        EditProfileActivity account = openAccount();
        account.binding.changePasswordCurrentPassword.setText(PASSWORD);
        // " abc12 " is seven characters, as long as the accepted "better1". Its refusal for length
        // shows that the surrounding spaces are not counted.
        account.binding.changePasswordNewPassword.setText(" abc12 ");
        account.binding.changePasswordSubmit.performClick();
        // This check is made without waiting, so the length message is shown straight away.
        assertEquals(app.getString(R.string.password_length_not_sufficient), shownMessage());

        account.binding.changePasswordCurrentPassword.setText("not-it");
        account.binding.changePasswordNewPassword.setText("better1");
        account.binding.changePasswordSubmit.performClick();
        waitFor(() -> app.getString(R.string.wrong_current_password_error).equals(shownMessage()));
        // After the refused change, the old password still works.
        assertTrue(accepted(EMAIL, PASSWORD));
    }
}
