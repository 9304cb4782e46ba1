package net.jalvovel.pt.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.clientlink.ClientLinkFragment;
import net.jalvovel.pt.AppTestBase;
import net.jalvovel.pt.R;
import net.jalvovel.pt.ui.about.AboutActivity;
import net.jalvovel.pt.ui.main.MainActivity;

import org.junit.Test;

public class MoreTest extends AppTestBase {

    /** Starts the app signed in and taps the More tab. */
    private ClientLinkFragment openMore() throws Exception {
        signIn();
        MainActivity main = open(startApp(), MainActivity.class);
        main.binding.bottomNavigation.setSelectedItemId(R.id.navigation_more);
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.main_fragment_layout) instanceof ClientLinkFragment);
        shadowOf(app).clearNextStartedActivities();
        return (ClientLinkFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_fragment_layout);
    }

    @Test
    public void aboutOpensTheInstagramPage() throws Exception {
        ClientLinkFragment more = openMore();
        more.binding.aboutLayout.performClick();
        AboutActivity about = open(nextStarted(), AboutActivity.class);
        about.getBinding().footerLayout.performClick();
        Intent chooser = nextStarted();
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(about.getString(R.string.fg_instagram), view.getDataString());
    }
}
