package net.jalvovel.pt.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import app.data.AuthTokenStore;
import calendar.CalendarProviderStandIn;
import net.jalvovel.pt.AppTestBase;
import net.jalvovel.pt.R;
import net.jalvovel.pt.entity.AccessToken;
import net.jalvovel.pt.push.JalvovelFirebaseMessagingService;
import net.jalvovel.pt.ui.chat.ChatActivity;
import net.jalvovel.pt.ui.client_info.ClientInfoActivity;
import net.jalvovel.pt.ui.current_packages.CurrentPackagesActivity;
import net.jalvovel.pt.ui.login.LoginActivity;
import net.jalvovel.pt.ui.main.MainActivity;
import net.jalvovel.pt.ui.start.StartActivity;

/** Push messages, device registration and the session's refresh and end. */
public class BackgroundTest extends AppTestBase {
    private CalendarProviderStandIn calendar;
    private NotificationManager notifications;

    @Before
    public void setUpDevice() {
        calendar = Robolectric.setupContentProvider(CalendarProviderStandIn.class, "com.android.calendar");
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** A messaging service as the system creates it, with the app's shared repositories injected. */
    private JalvovelFirebaseMessagingService service() {
        // Only created, not started. The tests use it to reach the repositories and calendar
        // helper, which deliver()'s separate instance shares, since changes made through one show
        // up in the other.
        return Robolectric.buildService(JalvovelFirebaseMessagingService.class).create().get();
    }

    /** Delivers one push message (key, value, key, value ...) to the app's messaging service. */
    private JalvovelFirebaseMessagingService deliver(String... data) {
        Intent message = new Intent();
        // The arguments are read as key/value pairs. An odd count throws on the missing value.
        for (int i = 0; i < data.length; i += 2) {
            message.putExtra(data[i], data[i + 1]);
        }
        // Starting the service with the intent hands these extras to it as the message's data.
        return Robolectric.buildService(JalvovelFirebaseMessagingService.class, message).create().startCommand(0, 1).get();
    }

    /** The intent a tap on the notification with this id starts. */
    private Intent tap(int id) {
        Notification posted = shadowOf(notifications).getNotification(id);
        // The intent saved in the notification's PendingIntent.
        return shadowOf(posted.contentIntent).getSavedIntent();
    }

    private static Intent next(Intent main) {
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The tap opens the main screen, which carries the target screen's intent in EXTRA_NEXT.
        return main.getParcelableExtra(MainActivity.EXTRA_NEXT);
    }

    @Test
    public void newClientOpensTheClientAndClearsTheClientCaches() throws Exception {
        signIn();
        JalvovelFirebaseMessagingService service = service();
        // The caches are seeded with non-empty and nonzero values, so that clearing them can be
        // seen.
        service.getClientsRepo().lastFetchTimes.put("c7", 1L);
        service.getClientsRepo().lastClientsSync = 5L;
        deliver("type", "new_client", "clientId", "c7", "name", "Olena");

        assertEquals(app.getString(R.string.push_new_client_sign_up_body, "Olena"),
                shadowOf(shadowOf(notifications).getNotification(12273)).getContentText());
        assertTrue(service.getClientsRepo().lastFetchTimes.isEmpty());
        assertEquals(0L, service.getClientsRepo().lastClientsSync);
        // The tap opens the main screen, which opens the client's screen on top.
        open(tap(12273), MainActivity.class);
        assertEquals(ClientInfoActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void newMessageOpensTheChatAndTellsAnOpenChat() {
        List<Intent> received = new ArrayList<>();
        // Stands in for an open chat screen by listening for the local broadcast sent on a new
        // message.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        }, new IntentFilter("NEW_MESSAGE_FROM_CLIENT"));

        deliver("type", "new_message", "clientId", "c7", "name", "Olena", "msg", "See you at six");

        assertEquals("See you at six", shadowOf(shadowOf(notifications).getNotification(19234)).getContentText());
        assertEquals(ChatActivity.class.getName(), next(tap(19234)).getComponent().getClassName());
        assertEquals(1, received.size());
        assertEquals("c7", received.get(0).getStringExtra("clientId"));
        // The broadcast carries the same id as the posted notification.
        assertEquals(19234, received.get(0).getIntExtra("notificationId", 0));
    }

    @Test
    public void enrolmentAddsTheCalendarEventAndItsCancellationRemovesIt() {
        JalvovelFirebaseMessagingService service = service();
        // Calendar sync is switched on before the enrolment arrives.
        service.getCalendarUtil().setSyncEnabled(true);
        service.getBookingRepo().lastFetchTimes.put("2026-12-01", 1L);

        deliver("type", "new_enrol", "timestamp", "501", "trainingType", "pt", "trainingName", "Strength",
                "date", "2026-12-20", "time", "14:30", "capacity", "1", "sessionTime", "45", "userName", "Olena",
                "humanDate", "Sun 20 Dec");
        // The event is written asynchronously.
        waitFor(() -> calendar.getEvents().size() == 1);
        assertEquals("Strength | Olena", calendar.getEvents().get(0).getAsString("title"));
        // The event length follows sessionTime: 45 minutes is 2,700,000 ms.
        assertEquals(45 * 60000L, calendar.getEvents().get(0).getAsLong("dtend") - calendar.getEvents().get(0).getAsLong("dtstart"));
        assertTrue(service.getBookingRepo().lastFetchTimes.isEmpty());
        // The tap opens the bookings tab with a reload request.
        Intent bookings = tap(190185);
        assertEquals(R.id.navigation_bookings, bookings.getIntExtra(MainActivity.EXTRA_TAB, 0));
        assertTrue(bookings.getBooleanExtra(MainActivity.EXTRA_RELOAD, false));

        // The cancellation has the same timestamp 501 but no date or time, and the event added
        // above is removed.
        deliver("type", "enrol_cancelled", "timestamp", "501", "trainingType", "pt", "trainingName", "Strength",
                "sessionTime", "45", "userName", "Olena", "humanDate", "Sun 20 Dec");
        waitFor(() -> calendar.getEvents().isEmpty());
        assertEquals(app.getString(R.string.push_pt_enrol_cancelled_body, "Olena", "Strength", "Sun 20 Dec"),
                shadowOf(shadowOf(notifications).getNotification(190009)).getContentText());
        assertEquals(R.id.navigation_bookings, tap(190009).getIntExtra(MainActivity.EXTRA_TAB, 0));
    }

    @Test
    public void enrolmentWithoutCalendarSyncAddsNoEvent() throws Exception {
        deliver("type", "new_enrol", "timestamp", "501", "trainingType", "pt", "trainingName", "Strength",
                "date", "2026-12-20", "time", "14:30", "capacity", "1", "sessionTime", "45", "userName", "Olena",
                "humanDate", "Sun 20 Dec");
        // Sync switched on afterwards: only the next enrolment reaches the calendar.
        service().getCalendarUtil().setSyncEnabled(true);
        deliver("type", "new_enrol", "timestamp", "502", "trainingType", "pt", "trainingName", "Yoga",
                "date", "2026-12-21", "time", "09:00", "capacity", "1", "sessionTime", "60", "userName", "Ivan",
                "humanDate", "Mon 21 Dec");
        waitFor(() -> !calendar.getEvents().isEmpty());
        // A short pause lets any late write appear before the count is checked.
        Thread.sleep(300);
        assertEquals(1, calendar.getEvents().size());
        assertEquals("Yoga | Ivan", calendar.getEvents().get(0).getAsString("title"));
    }

    @Test
    public void packageExpiredOpensTheCurrentPackages() {
        deliver("type", "package_expired", "multi", "true", "names", "Olena, Ivan");

        assertEquals(app.getString(R.string.push_client_package_expires_body_multi, "Olena, Ivan"),
                shadowOf(shadowOf(notifications).getNotification(19374)).getContentText());
        assertEquals(CurrentPackagesActivity.class.getName(), next(tap(19374)).getComponent().getClassName());
    }

    @Test
    public void anyOtherMessageShowsItsTextAndOpensTheApp() {
        deliver("type", "promo", "notification.title", "Hello", "notification.body", "News inside");
        assertEquals(1, shadowOf(notifications).size());
        Notification posted = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Hello", shadowOf(posted).getContentTitle());
        assertEquals("News inside", shadowOf(posted).getContentText());
        assertEquals(StartActivity.class.getName(), shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());

        // A data message of an unknown type and without a notification part shows nothing.
        deliver("type", "promo", "clientId", "c7");
        assertEquals(1, shadowOf(notifications).size());
    }

    @Test
    public void theMainScreenRegistersTheDeviceForPush() throws Exception {
        signIn();
        open(startApp(), MainActivity.class);
        String pushToken = FirebaseMessaging.getInstance().getToken().getResult();
        waitFor(() -> !server.devices(EMAIL).isEmpty());
        // The first element of the device entry recorded on the server is the push token.
        assertEquals(pushToken, server.devices(EMAIL).values().iterator().next()[0]);
    }

    @Test
    public void anExpiredSessionIsRefreshedAndTheCallGoesThrough() throws Exception {
        AccessToken live = api.authenticate(new net.jalvovel.pt.data.OAuthData(EMAIL, PASSWORD, "password")).execute().body();
        AuthTokenStore store = new AuthTokenStore(app);
        // A real refresh token paired with an access token that expired 60 s ago.
        store.saveToken(new AccessToken("expired", "Bearer", live.getRefreshToken(), -60));

        open(startApp(), MainActivity.class);
        waitFor(() -> !server.devices(EMAIL).isEmpty());
        // A fresh token that differs from "expired" shows that the refreshed token was stored.
        assertNotEquals("expired", store.getToken(true).getToken());
    }

    @Test
    public void aSessionTheServerNoLongerKnowsGoesBackToLogin() {
        // A refresh token the server does not know, so the refresh fails.
        new AuthTokenStore(app).saveToken(new AccessToken("expired", "Bearer", "unknown", -60));

        open(startApp(), MainActivity.class);
        // The main screen starts the login screen.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        waitFor(() -> new AuthTokenStore(app).getToken(false) == null);
        // No device was registered for the user.
        assertTrue(server.devices(EMAIL).isEmpty());
        assertNull(new AuthTokenStore(app).getToken(false));
    }
}
