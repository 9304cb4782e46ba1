/*
 * Checks where the app's launch leads: startApp returns the next Intent, whose target class is the
 * login screen when no session exists and the main screen once signIn has run before launching.
 */
package net.jalvovel.pt.jobs;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import net.jalvovel.pt.AppTestBase;
import net.jalvovel.pt.ui.login.LoginActivity;
import net.jalvovel.pt.ui.main.MainActivity;

import org.junit.Test;

public class StartTest extends AppTestBase {

    @Test
    public void launcherOpensLoginWithoutASession() {
        Intent next = startApp();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void launcherOpensTheMainScreenWithASession() throws Exception {
        signIn();
        Intent next = startApp();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Beyond matching the class name, the main screen is actually started from that Intent.
        open(next, MainActivity.class);
    }
}
