/*
 * Checks the main screen under Robolectric. It verifies that each bottom navigation item shows its
 * fragment and that an announcement newer than the one recorded in shared preferences opens once
 * and is then recorded. It also checks that a session the server rejects ends at the login screen.
 * openMain signs in before starting the app, and shownTab runs pending fragment transactions
 * before it reads the shown fragment.
 */
package net.jalvovel.pt.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.booking.ProfileFragment;
import app.booking2.BookingFragment;
import app.clientlink.ClientLinkFragment;
import app.clients.ClientsFragment;
import app.data.AuthTokenStore;
import app.schedule.SchedulePagerFragment;
import net.jalvovel.pt.AppTestBase;
import net.jalvovel.pt.R;
import net.jalvovel.pt.entity.AccessToken;
import net.jalvovel.pt.entity.Announcement;
import net.jalvovel.pt.ui.announcement.AnnouncementActivity;
import net.jalvovel.pt.ui.login.LoginActivity;
import net.jalvovel.pt.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MainScreenTest extends AppTestBase {

    private MainActivity openMain() throws Exception {
        signIn();
        return open(startApp(), MainActivity.class);
    }

    private static Fragment shownTab(MainActivity main) {
        // Fragment switches are committed asynchronously, so pending transactions run first. The
        // tab must have a view once they have run.
        main.getSupportFragmentManager().executePendingTransactions();
        Fragment tab = main.getSupportFragmentManager().findFragmentById(R.id.main_fragment_layout);
        assertNotNull(tab.getView());
        return tab;
    }

    private static long lastAnnouncementShown(android.content.Context context) {
        // Reads the time of the last shown announcement, which is 0 when none is recorded.
        return context.getSharedPreferences("fgpt.pref", 0).getLong("lastAnnoTmst", 0);
    }

    @Test
    public void bottomNavigationShowsEachTab() throws Exception {
        MainActivity main = openMain();
        assertTrue(shownTab(main) instanceof BookingFragment);
        // tabs[i] pairs with fragments[i]. The loop ends on the bookings tab, where the screen
        // started.
        int[] tabs = {R.id.navigation_schedule, R.id.navigation_clients, R.id.navigation_profile, R.id.navigation_more,
                R.id.navigation_bookings};
        Class<?>[] fragments = {SchedulePagerFragment.class, ClientsFragment.class, ProfileFragment.class,
                ClientLinkFragment.class, BookingFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            assertEquals(fragments[i], shownTab(main).getClass());
        }
    }

    @Test
    public void aNewAnnouncementIsShownOnce() throws Exception {
        // A run before recorded the first announcement; the server now holds a newer one.
        Announcement seen = api.getAnnouncement(0).execute().body();
        // commit writes synchronously, so the value is stored before the main screen reads it.
        app.getSharedPreferences("fgpt.pref", 0).edit().putLong("lastAnnoTmst", seen.getTmst()).commit();
        signIn();
        // The controller is kept so that the activity can be recreated later in the test.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, startApp()).setup();
        Intent shown = nextStarted();
        Announcement anno = shown.getParcelableExtra("anno");
        assertTrue(anno.getTmst() > seen.getTmst());
        AnnouncementActivity screen = open(shown, AnnouncementActivity.class);
        assertEquals(anno.getTitle(), screen.getBinding().titleText.getText().toString());
        // Showing it records it, so the next load asks only for newer ones.
        assertEquals(anno.getTmst(), lastAnnouncementShown(app));
        screen.getBinding().actionButton.performClick();
        assertTrue(screen.isFinishing());
        // The main screen, made anew (as on rotation), gets the same announcement again and does
        // not open it twice.
        main.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // Null means that no activity was started after the recreation.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void theFirstAnnouncementSeenIsOnlyRecorded() throws Exception {
        openMain();
        // With nothing recorded, the first load stores the time without opening the announcement.
        waitFor(() -> lastAnnouncementShown(app) > 0);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aLostSessionReturnsToLogin() throws Exception {
        // A session the server no longer knows: the loads get 401, the refresh is refused.
        new AuthTokenStore(app).saveToken(new AccessToken("gone", "Bearer", "gone", 3600));
        MainActivity main = open(startApp(), MainActivity.class);
        Intent next = nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());
        // Besides finishing, the screen clears the stored token, as read back through a new
        // AuthTokenStore.
        assertNull(new AuthTokenStore(app).getToken(false));
    }
}
