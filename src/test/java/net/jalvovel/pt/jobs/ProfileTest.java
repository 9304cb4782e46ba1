package net.jalvovel.pt.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.booking.ProfileFragment;
import net.jalvovel.pt.AppTestBase;
import net.jalvovel.pt.R;
import net.jalvovel.pt.entity.Info;
import net.jalvovel.pt.ui.main.MainActivity;
import net.jalvovel.pt.ui.profile.EditPersonalInfoActivity;

import org.junit.Test;

public class ProfileTest extends AppTestBase {

    /** Signs in, opens the main screen on the profile tab and returns the profile fragment. */
    private ProfileFragment profileTab() throws Exception {
        signIn();
        MainActivity main = open(startApp(), MainActivity.class);
        main.findViewById(R.id.navigation_profile).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.main_fragment_layout) instanceof ProfileFragment);
        return (ProfileFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_fragment_layout);
    }

    /** Taps a button of the profile tab and opens the editor it starts. */
    private <T extends Activity> T tap(View button, Class<T> screen) {
        button.performClick();
        return open(nextStarted(), screen);
    }

    private Info info() throws Exception {
        return api.getInfo().execute().body;
    }

    @Test
    public void personalInfoIsSaved() throws Exception {
        ProfileFragment tab = profileTab();
        EditPersonalInfoActivity edit = tap(tab.binding.editPersonalInfoButton, EditPersonalInfoActivity.class);
        waitFor(() -> edit.info != null);
        edit.binding.nameInput.setText("Petra");
        edit.binding.phoneInput.setText("+380501234567");
        edit.binding.heightInput.setText("170");
        edit.binding.weightInput.setText("60");
        edit.binding.submitButton.performClick();
        waitFor(edit::isFinishing);
        Info info = info();
        assertEquals("Petra", info.getName());
        assertEquals("+380501234567", info.getPhone());
        assertEquals("170", info.getHeight());
    }
}
