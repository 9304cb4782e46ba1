/*
 * Drives the More tab and the screens it opens under Robolectric. It covers the about and how-to
 * links, notification settings saved to the server, and calendar sync with and without calendar
 * permission. It also covers the client app link shown as a QR code or shared. openMore signs in,
 * switches to the tab and clears the activities already started, so each test's nextStarted sees
 * only what its own taps start. Server-side effects are checked by polling api inside waitFor, and
 * calendar effects through the calendar provider class registered at CalendarContract.AUTHORITY.
 */
package net.jalvovel.pt.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.clientlink.ClientLinkFragment;
import app.databinding.ContainerLabelBinding;
import net.jalvovel.pt.AppTestBase;
import net.jalvovel.pt.R;
import net.jalvovel.pt.ui.about.AboutActivity;
import net.jalvovel.pt.entity.Booking;
import net.jalvovel.pt.entity.NotificationSettings;
import net.jalvovel.pt.ui.howto.HowtoActivity;
import net.jalvovel.pt.ui.more.QRCodeActivity;
import net.jalvovel.pt.ui.profile.NotificationSettingsActivity;
import net.jalvovel.pt.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import calendar.CalendarProviderStandIn;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

public class MoreTest extends AppTestBase {

    /** Starts the app signed in and taps the More tab. */
    private ClientLinkFragment openMore() throws Exception {
        signIn();
        MainActivity main = open(startApp(), MainActivity.class);
        main.binding.bottomNavigation.setSelectedItemId(R.id.navigation_more);
        // Polls until the fragment switch has completed.
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.main_fragment_layout) instanceof ClientLinkFragment);
        // Clears any activities started while the main screen loaded, so the next started activity
        // comes from the test's own tap.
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
        // The footer starts a chooser that wraps the view intent as EXTRA_INTENT, with the string
        // resource as its URL.
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(about.getString(R.string.fg_instagram), view.getDataString());
    }

    @Test
    public void howtoListsTheServersVideosAndATapOpensOne() throws Exception {
        ClientLinkFragment more = openMore();
        more.binding.howtoVideosLayout.performClick();
        HowtoActivity howto = open(nextStarted(), HowtoActivity.class);
        RecyclerView list = howto.getBinding().recyclerView;
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // The layout makes the rows children of the list, so their data bindings can be read.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        View video = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            Object item = DataBindingUtil.getBinding(list.getChildAt(i));
            // Rows are bound as ContainerLabelBinding, and the row whose label reads Take bookings
            // is the one kept.
            if (item instanceof ContainerLabelBinding && "Take bookings".contentEquals(((ContainerLabelBinding) item).labelText.getText())) {
                video = ((ContainerLabelBinding) item).containerLayout;
            }
        }
        video.performClick();
        Intent opened = nextStarted();
        // The video opens as a view intent aimed at one package, using the URL the server listed
        // for it.
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("com.google.android.youtube", opened.getPackage());
        assertEquals("https://127.0.0.1/howto/booking", opened.getDataString());
    }

    private static void tap(CheckBox box) {
        // The pressed state is set around the click, as during a finger tap, and cleared
        // afterwards.
        box.setPressed(true);
        box.performClick();
        box.setPressed(false);
    }

    private NotificationSettingsActivity openNotificationSettings() throws Exception {
        ClientLinkFragment more = openMore();
        more.binding.notificationSettingsLayout.performClick();
        NotificationSettingsActivity settings = open(nextStarted(), NotificationSettingsActivity.class);
        // Settings load from the server asynchronously, and this field stays null until they
        // arrive.
        waitFor(() -> settings.settings != null);
        return settings;
    }

    private NotificationSettings serverSettings() throws Exception {
        return api.getNotificationSettings().execute().body();
    }

    @Test
    public void notificationSettingsAreSavedToTheServer() throws Exception {
        NotificationSettingsActivity settings = openNotificationSettings();
        assertTrue(settings.getBinding().chatCheckBox.isChecked());
        // Unchecking chat, picking 30 minutes and choosing 18:05 each reach the server. The time
        // is saved with two-digit minutes, so 5 becomes 05.
        tap(settings.getBinding().chatCheckBox);
        settings.onValueSelected(30);
        settings.onTimeChosen(18, 5);
        // Lambdas passed to waitFor cannot throw checked exceptions, so errors from the server
        // read are rethrown as AssertionError.
        waitFor(() -> {
            try {
                NotificationSettings saved = serverSettings();
                return saved.getPushChat() == 0 && saved.getRemindClassMinBefore().intValue() == 30
                        && "18:05".equals(saved.getRemindPackageTime());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // Booking push stays 1, because only the other settings were changed.
        assertEquals(Integer.valueOf(1), serverSettings().getPushBooking());
    }

    @Test
    public void calendarSyncAddsAndRemovesABookingsEvent() throws Exception {
        // The calendar provider class is registered at the calendar authority, and both calendar
        // permissions are granted, so turning sync on succeeds.
        CalendarProviderStandIn calendar = Robolectric.setupContentProvider(CalendarProviderStandIn.class, CalendarContract.AUTHORITY);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        NotificationSettingsActivity settings = openNotificationSettings();
        assertFalse(settings.getBinding().syncBookingCheckBox.isChecked());
        tap(settings.getBinding().syncBookingCheckBox);
        assertTrue(settings.getCalendarUtil().isSyncEnabled());

        // A 45-minute one-time booking whose own id is 7. scheduleBooking is given 12, and the
        // sync record is keyed by the type and that 12.
        Booking booking = new Booking("onetime7", 7, "Yoga", "onetime", "2027-01-05", "09:30", 45, 5, null, 0, 0, null,
                false, false, false, null, null, false, null, null, null);
        settings.getCalendarUtil().scheduleBooking(booking, "Ann", 12);
        // Polls until the record onetime12 is stored; exactly one event should then exist.
        waitFor(() -> settings.getCalendarUtil().syncDao.getById("onetime12") != null);
        assertEquals(1, calendar.getEvents().size());
        ContentValues event = calendar.getEvents().get(0);
        // The title joins the class name and the given name with " | ". DTEND minus DTSTART is 45
        // × 60000 = 2,700,000 ms.
        assertEquals("Yoga | Ann", event.getAsString(CalendarContract.Events.TITLE));
        assertEquals(45 * 60000L, event.getAsLong(CalendarContract.Events.DTEND) - event.getAsLong(CalendarContract.Events.DTSTART));

        // Removing by type and the id 12 deletes the event from the provider.
        settings.getCalendarUtil().removeTrainingEvent("onetime", 12);
        waitFor(() -> calendar.getEvents().isEmpty());
    }

    /** The link of the trainer's page in the client app, as the More tab builds it. */
    private String clientAppLink() throws Exception {
        // Joins the server base URL, pt/ and the id returned by getInfo.
        return server.baseUrl() + "pt/" + api.getInfo().execute().body().getId();
    }

    @Test
    public void qrCodeShowsTheClientAppLink() throws Exception {
        ClientLinkFragment more = openMore();
        // Polls until the button is enabled before tapping it.
        waitFor(() -> more.binding.scanQrButton.isEnabled());
        more.binding.scanQrButton.performClick();
        QRCodeActivity qr = open(nextStarted(), QRCodeActivity.class);
        // Reads the shown bitmap's pixels and decodes them with ZXing's QRCodeReader. The decoded
        // text must equal the link.
        Bitmap bitmap = ((BitmapDrawable) qr.binding.imageView.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        assertEquals(clientAppLink(), text);
    }

    @Test
    public void shareSendsTheClientAppLink() throws Exception {
        ClientLinkFragment more = openMore();
        waitFor(() -> more.binding.shareClientAppButton.isEnabled());
        more.binding.shareClientAppButton.performClick();
        // Sharing starts a chooser that wraps a send intent carrying the link as EXTRA_TEXT.
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(clientAppLink(), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void qrCodeWithoutTextShowsTheErrorAndCloses() {
        // Started with no extra at all, the screen finishes at once and toasts qr_code_fail. No
        // sign-in is needed for this.
        QRCodeActivity qr = Robolectric.buildActivity(QRCodeActivity.class, new Intent(app, QRCodeActivity.class)).setup().get();
        assertTrue(qr.isFinishing());
        assertEquals(qr.getString(R.string.qr_code_fail), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void classReminderOffSavesZeroAndOnRestoresTheSavedMinutes() throws Exception {
        NotificationSettingsActivity settings = openNotificationSettings();
        CheckBox classReminder = settings.getBinding().classHourCheckBox;
        assertTrue(classReminder.isChecked());
        // Turning the reminder off saves 0 minutes. Turning it on again saves 60, the value it
        // held before.
        tap(classReminder);
        waitFor(() -> {
            try {
                return serverSettings().getRemindClassMinBefore().intValue() == 0;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        tap(classReminder);
        waitFor(() -> {
            try {
                return serverSettings().getRemindClassMinBefore().intValue() == 60;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void calendarSyncWithoutPermissionAsksForItAndAddsNothing() throws Exception {
        // No calendar permission is granted in this test.
        CalendarProviderStandIn calendar = Robolectric.setupContentProvider(CalendarProviderStandIn.class, CalendarContract.AUTHORITY);
        NotificationSettingsActivity settings = openNotificationSettings();
        tap(settings.getBinding().syncBookingCheckBox);
        // Without permission, the tap leaves sync off and requests the read and then the write
        // calendar permission.
        assertFalse(settings.getCalendarUtil().isSyncEnabled());
        assertArrayEquals(new String[] {Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR},
                shadowOf(settings).getLastRequestedPermission().requestedPermissions);

        Booking booking = new Booking("onetime7", 7, "Yoga", "onetime", "2027-01-05", "09:30", 45, 5, null, 0, 0, null,
                false, false, false, null, null, false, null, null, null);
        // Scheduling a booking while sync is off still adds no event to the provider.
        settings.getCalendarUtil().scheduleBooking(booking, "Ann", 12);
        waitFor(() -> true);
        assertTrue(calendar.getEvents().isEmpty());
    }
}
