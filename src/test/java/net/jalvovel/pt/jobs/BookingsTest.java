/*
 * Exercises the bookings tab, booking detail, client picking and schedule sharing screens under
 * Robolectric. Each test first builds its data through the test's API client (one-off events,
 * courses, clients, enrolments), then opens a screen, then polls with waitFor until the screen's
 * asynchronous load shows. UI helpers lay out RecyclerViews so that view holders exist before rows
 * are tapped. Results of child screens are handed back to the parent by the test itself through
 * receiveResult. Outcomes are checked on the screen and again by reading the server's state back
 * through the same client.
 */
package net.jalvovel.pt.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import java.io.InputStream;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.booking2.BookingFragment;
import app.booking2.ScheduleAdapter;
import com.facebook.FacebookActivity;
import gardetec.SelectionMode;
import net.jalvovel.pt.AppTestBase;
import net.jalvovel.pt.R;
import net.jalvovel.pt.data.EditClientData;
import net.jalvovel.pt.data.EditOnetimeScheduleData;
import net.jalvovel.pt.data.EditScheduleData;
import net.jalvovel.pt.data.EnrolExistingUserData;
import net.jalvovel.pt.entity.Booking;
import net.jalvovel.pt.entity.Client;
import net.jalvovel.pt.entity.Enrol;
import net.jalvovel.pt.ui.booking_detail.BookingDetailActivity;
import net.jalvovel.pt.ui.booking_detail.EditTrainingInfoActivity;
import net.jalvovel.pt.ui.client_info.ClientInfoActivity;
import net.jalvovel.pt.ui.main.MainActivity;
import net.jalvovel.pt.ui.pick_clients.PickClientsActivity;
import net.jalvovel.pt.ui.share_schedule.ShareScheduleActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

public class BookingsTest extends AppTestBase {

    // ---- set-up through the test's own client ----

    private long onetime(LocalDateTime start, int capacity, int cancelBefore) throws Exception {
        // Builds a one-off "Yoga" event of 60 minutes and returns its id. The time string is cut
        // to five characters, so 10:00 gives "10:00" and 12:34:56.789 gives "12:34". The
        // late-cancellation test reads cancelBefore as hours in its prompt.
        return api.createOnetimeScheduleEvent(new EditOnetimeScheduleData(start.toLocalDate().toString(),
                start.toLocalTime().toString().substring(0, 5), 60, capacity, "Yoga", null, false, false, false,
                cancelBefore)).execute().body().getId();
    }

    private long onetime(LocalDate day, int capacity) throws Exception {
        // Fixed start at 10:00 with cancelBefore 0, so these events never hit the
        // late-cancellation path.
        return onetime(day.atTime(10, 0), capacity, 0);
    }

    private String client(String name) throws Exception {
        // The phone number comes from the name's length, so "Ann" gets "555-3". Clients whose
        // names have the same length share a number. Returns the server's id for the client.
        return api.createClient(new EditClientData(name, "555-" + name.length(), null)).execute().body().getId();
    }

    private void enrol(long eventId, LocalDate day, String clientId) throws Exception {
        // Requires HTTP 200, so a refused enrolment fails the test during set-up rather than in a
        // later assertion.
        assertEquals(200, api.enrolInOnetime(eventId, new EnrolExistingUserData(day.toString(), clientId)).execute().code());
    }

    private List<Enrol> enrols(long eventId) throws Exception {
        // Reads the server's own enrolment list, which lets tests check outcomes without going
        // through the UI.
        return api.getOnetimeTrainingBookings(eventId).execute().body();
    }

    private Booking booking(LocalDate day, long eventId) throws Exception {
        // Asks for a one-day range (from equals to) and keeps the booking whose training id
        // matches. get() throws when the event has no booking that day, so set-up mistakes surface
        // here.
        return api.getBookings(day.toString(), day.toString()).execute().body().stream()
                .filter(b -> b.getTrainingId() == eventId).findFirst().get();
    }

    // ---- the app ----

    private MainActivity openMain() throws Exception {
        signIn();
        return open(startApp(), MainActivity.class);
    }

    private static BookingFragment bookingsTab(MainActivity main) {
        // Without this flush, the fragment committed during start-up may not be attached yet and
        // the lookup returns null. The cast assumes the bookings tab is the fragment shown first.
        main.getSupportFragmentManager().executePendingTransactions();
        return (BookingFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_fragment_layout);
    }

    private static List<Booking> listed(BookingFragment tab) {
        ScheduleAdapter adapter = (ScheduleAdapter) tab.binding.bookingRecycler.getAdapter();
        // The adapter's items mix bookings with other objects, and only the Booking ones are kept.
        // A null adapter, before the first load, yields an empty list so waitFor predicates don't
        // throw.
        return adapter == null ? List.of() : adapter.items.stream().filter(o -> o instanceof Booking)
                .map(o -> (Booking) o).collect(Collectors.toList());
    }

    /** Opens the booking detail as the bookings tab does. */
    private BookingDetailActivity openDetail(Booking booking) throws Exception {
        signIn();
        // Passes the booking under the same "booking" extra that the bookings-tab test checks the
        // tab sends.
        BookingDetailActivity detail = open(new Intent(app, BookingDetailActivity.class).putExtra("booking", booking),
                BookingDetailActivity.class);
        // An event with no enrolments leaves enrols empty, so the adapter being set is the other
        // sign that loading ended.
        waitFor(() -> !detail.enrols.isEmpty() || detail.getBinding().itemsRecycler.getAdapter() != null);
        return detail;
    }

    private static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        // RecyclerView binds view holders only after measure and layout. The exact 1080×4000 size
        // decides which positions exist, and rows laid out past 4000 px return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Taps the pick button, picks the named clients in the pick screen and hands its result back. */
    private PickClientsActivity pick(BookingDetailActivity detail, String... names) {
        // The retry button doubles as the pick button; its text changes to the waitlist label once
        // the event is full.
        detail.getBinding().retryButton.performClick();
        // The started intent is kept because receiveResult further down must be given the same
        // intent.
        Intent intent = shadowOf(detail).getNextStartedActivityForResult().intent;
        PickClientsActivity pick = open(intent, PickClientsActivity.class);
        waitFor(() -> !pick.getClients().isEmpty());
        for (String name : names) {
            RecyclerView list = pick.getBinding().clientsRecycler;
            // Every row is scanned for each name and matched by prefix, so a name that prefixes
            // another client's name selects both rows.
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                CheckBox box = holder(list, i).itemView.findViewById(R.id.pick_client_name);
                if (box.getText().toString().startsWith(name)) {
                    tap(box);
                }
            }
        }
        // A single-choice pick screen finishes on its own after one tap, so the result is finished
        // explicitly only when the screen is still open, as in multi mode.
        if (!pick.isFinishing()) {
            pick.finishWithResult();
        }
        // Delivers the pick screen's result code and data to the detail screen, which then sends
        // the enrolment request.
        shadowOf(detail).receiveResult(intent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        return pick;
    }

    private static app.ui.enrol.EnrolAdapter.EnrolViewHolder enrolRow(BookingDetailActivity detail) {
        // Always the first row; callers rely on which enrolment sits at position 0.
        return (app.ui.enrol.EnrolAdapter.EnrolViewHolder) holder(detail.getBinding().itemsRecycler, 0);
    }

    /** A finger's tap: the view is pressed while it clicks (the pick list reads only pressed changes). */
    private static void tap(View view) {
        view.setPressed(true);
        view.performClick();
        view.setPressed(false);
    }

    private static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Throws if no dialog has been shown, so call it only after the action that opens one.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static void press(int button) {
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
    }

    // ---- bookings tab ----

    @Test
    public void bookingsTabListsABookingAndOpensIt() throws Exception {
        // Tomorrow keeps the event in the future, so the default list includes it.
        LocalDate day = LocalDate.now().plusDays(1);
        long eventId = onetime(day, 5);
        enrol(eventId, day, client("Ann"));
        BookingFragment tab = bookingsTab(openMain());
        // Waiting for a paid count of 1 proves the enrolment reached the listed booking, not just
        // the event.
        waitFor(() -> listed(tab).stream().anyMatch(b -> b.getTrainingId() == eventId && b.getPaidCnt() == 1));
        // The adapter position is the booking's index in the full item list, which counts the
        // non-booking items that listed() drops.
        int position = ((ScheduleAdapter) tab.binding.bookingRecycler.getAdapter()).items
                .indexOf(listed(tab).get(0));
        ((ScheduleAdapter.BookingViewHolder) holder(tab.binding.bookingRecycler, position)).binding.cardView.performClick();
        Intent next = nextStarted();
        assertEquals(BookingDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(eventId, ((Booking) next.getParcelableExtra("booking")).getTrainingId());
    }

    @Test
    public void aPickedDateListsThatDayOnlyAndClearingGoesBack() throws Exception {
        // The near event is on the default list. The far one, 30 days out, shows only once its
        // date is picked, as the last assertion checks after clearing.
        LocalDate near = LocalDate.now().plusDays(2), far = LocalDate.now().plusDays(30);
        long nearId = onetime(near, 5), farId = onetime(far, 5);
        BookingFragment tab = bookingsTab(openMain());
        waitFor(() -> listed(tab).stream().anyMatch(b -> b.getTrainingId() == nearId));

        tab.binding.pickDateContainer.performClick();
        // Flushes the dialog fragment so that the date picker is the latest dialog.
        tab.getParentFragmentManager().executePendingTransactions();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months run from 0 to 11, so March (3) becomes 2.
        picker.updateDate(far.getYear(), far.getMonthValue() - 1, far.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> listed(tab).stream().anyMatch(b -> b.getTrainingId() == farId));
        // With a date picked, only that day's single event remains.
        assertEquals(1, listed(tab).size());
        assertEquals(View.VISIBLE, tab.binding.clearDateLayout.getVisibility());

        tab.binding.clearDateLayout.performClick();
        waitFor(() -> listed(tab).stream().anyMatch(b -> b.getTrainingId() == nearId));
        assertFalse(listed(tab).stream().anyMatch(b -> b.getTrainingId() == farId));
    }

    // ---- booking detail ----

    @Test
    public void detailEnrolsOnePickedClient() throws Exception {
        LocalDate day = LocalDate.now().plusDays(1);
        // Capacity 1 makes the picker single-choice, and the one picked client fills the place as
        // "paid".
        long eventId = onetime(day, 1);
        client("Ann");
        String bob = client("Bob");
        BookingDetailActivity detail = openDetail(booking(day, eventId));
        PickClientsActivity pick = pick(detail, "Bob");
        assertEquals(SelectionMode.SINGLE, pick.getPickMode());
        waitFor(() -> detail.enrols.size() == 1);
        assertEquals(bob, detail.enrols.get(0).getUserId());
        assertEquals("paid", enrols(eventId).get(0).getType());
    }

    @Test
    public void detailEnrolsSeveralPickedClients() throws Exception {
        LocalDate day = LocalDate.now().plusDays(1);
        // Capacity 5 leaves room for more than one, so the picker allows several choices and the
        // enrolments are compared after sorting, in any order.
        long eventId = onetime(day, 5);
        client("Ann");
        client("Bob");
        client("Cy");
        BookingDetailActivity detail = openDetail(booking(day, eventId));
        pick(detail, "Ann", "Cy");
        waitFor(() -> detail.enrols.size() == 2);
        assertEquals(List.of("Ann", "Cy"), enrols(eventId).stream().map(Enrol::getName).sorted()
                .collect(Collectors.toList()));
        assertTrue(enrols(eventId).stream().allMatch(e -> e.getType().equals("paid")));
    }

    @Test
    public void aFullEventPutsPickedClientsOnTheWaitlist() throws Exception {
        LocalDate day = LocalDate.now().plusDays(1);
        // Ann fills the only place, so the event is full before the detail opens.
        long eventId = onetime(day, 1);
        enrol(eventId, day, client("Ann"));
        client("Bob");
        BookingDetailActivity detail = openDetail(booking(day, eventId));
        assertEquals(app.getString(R.string.pick_clients_for_waitlist), detail.getBinding().retryButton.getText().toString());
        pick(detail, "Bob");
        waitFor(() -> detail.enrols.size() == 2);
        assertEquals("waitlist", enrols(eventId).stream().filter(e -> e.getName().equals("Bob")).findFirst().get().getType());
    }

    @Test
    public void aCourseBookingListsItsEnrolmentsAndEnrolsAPickedClient() throws Exception {
        LocalDate day = LocalDate.now().plusDays(1);
        // Gives the short English weekday, for example "Mon", for the course schedule's "wd"
        // field. The course spans seven days from that day, so exactly one 07:00 session falls on
        // it.
        String weekDay = day.getDayOfWeek().getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.ENGLISH);
        long courseId = api.createCourse(new net.jalvovel.pt.data.EditCourseData("Run club", day.toString(),
                day.plusDays(6).toString(), null, "[{\"wd\":\"" + weekDay + "\",\"time\":\"07:00\",\"duration\":45}]"))
                .execute().body().getId();
        api.courseEnrol(courseId, new net.jalvovel.pt.data.UserIdData(client("Ann"))).execute();
        String bob = client("Bob");
        // The course id serves as the training id when looking up the booking.
        BookingDetailActivity detail = openDetail(booking(day, courseId));
        waitFor(() -> detail.enrols.size() == 1);
        assertEquals("Ann", detail.enrols.get(0).getName());
        pick(detail, "Bob");
        waitFor(() -> detail.enrols.size() == 2);
        // Checks the course's own bookings, where course enrolments live.
        assertTrue(api.getCourseBookings(courseId).execute().body().stream().anyMatch(e -> e.getUserId().equals(bob)));
    }

    @Test
    public void aPlaceTakenMeanwhileIsRefusedAsCapacityReached() throws Exception {
        LocalDate day = LocalDate.now().plusDays(1);
        long eventId = onetime(day, 1);
        String ann = client("Ann");
        client("Bob");
        // The detail is opened while the place is still free, and Ann takes it behind the screen's
        // back, so the screen's view is stale when Bob is picked.
        BookingDetailActivity detail = openDetail(booking(day, eventId));
        enrol(eventId, day, ann);
        pick(detail, "Bob");
        // The refusal arrives asynchronously, so the test waits until a dialog is actually
        // showing.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(app.getString(R.string.capacity_limit_reached), dialogMessage());
        assertEquals(1, enrols(eventId).size());
    }

    @Test
    public void cancellingAnEnrolmentRemovesIt() throws Exception {
        // Three days ahead with a 24-hour cancel window, the cancellation is on time and the plain
        // delete prompt appears.
        LocalDate day = LocalDate.now().plusDays(3);
        long eventId = onetime(day.atTime(10, 0), 5, 24);
        enrol(eventId, day, client("Ann"));
        BookingDetailActivity detail = openDetail(booking(day, eventId));
        waitFor(() -> detail.enrols.size() == 1);
        enrolRow(detail).binding.deleteIcon.performClick();
        assertEquals(app.getString(R.string.delete_enrol_prompt), dialogMessage());
        press(DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> detail.enrols.isEmpty());
        assertTrue(enrols(eventId).isEmpty());
    }

    @Test
    public void aLateCancellationAsksAndCanBeAppliedOrDeleted() throws Exception {
        // Two hours ahead falls inside the 24-hour window, so deleting takes the late-cancellation
        // path.
        LocalDateTime soon = LocalDateTime.now().plusHours(2);
        long eventId = onetime(soon, 5, 24);
        enrol(eventId, soon.toLocalDate(), client("Ann"));
        enrol(eventId, soon.toLocalDate(), client("Bob"));
        BookingDetailActivity detail = openDetail(booking(soon.toLocalDate(), eventId));
        waitFor(() -> detail.enrols.size() == 2);

        // Apply: the place stays as a late cancellation.
        enrolRow(detail).binding.deleteIcon.performClick();
        // The prompt embeds the plural "hours" text formatted for 24.
        assertEquals(app.getString(R.string.lateCancellationPrompt,
                app.getResources().getQuantityString(R.plurals.hours, 24, 24)), dialogMessage());
        press(DialogInterface.BUTTON_POSITIVE);
        // The positive button keeps the place as a "cancelled" enrolment, so the server still
        // counts two.
        waitFor(() -> detail.enrols.stream().anyMatch(e -> e.getType().equals("cancelled")));
        assertEquals(2, enrols(eventId).size());

        // Delete: the other place goes without a trace.
        enrolRow(detail).binding.deleteIcon.performClick();
        // The negative button deletes outright. The one left on the server is the earlier late
        // cancellation.
        press(DialogInterface.BUTTON_NEGATIVE);
        waitFor(() -> detail.enrols.size() == 1);
        assertEquals("cancelled", enrols(eventId).get(0).getType());
    }

    @Test
    public void anEnrolmentOpensItsClient() throws Exception {
        LocalDate day = LocalDate.now().plusDays(1);
        long eventId = onetime(day, 5);
        String ann = client("Ann");
        enrol(eventId, day, ann);
        BookingDetailActivity detail = openDetail(booking(day, eventId));
        waitFor(() -> detail.enrols.size() == 1);
        // A tap on the row opens the client screen with the enrolled client under the "client"
        // extra.
        enrolRow(detail).binding.enrolLayout.performClick();
        Intent next = nextStarted();
        assertEquals(ClientInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(ann, ((Client) next.getParcelableExtra("client")).getId());
    }

    @Test
    public void theTrainingInfoIsSetForARepeatableBooking() throws Exception {
        LocalDate day = LocalDate.now().plusDays(1);
        String weekDay = day.getDayOfWeek().getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.ENGLISH);
        // The repeatable event recurs on tomorrow's weekday at 18:00, starting today, so tomorrow
        // has a booking for it.
        long eventId = api.createRepeatableScheduleEvent(new EditScheduleData(weekDay, "18:00", 60, 5, "Pilates", false, false, false,
                LocalDate.now().toString(), 0)).execute().body().getId();
        BookingDetailActivity detail = openDetail(booking(day, eventId));
        detail.getBinding().actionButton.performClick();
        Intent intent = shadowOf(detail).getNextStartedActivityForResult().intent;
        EditTrainingInfoActivity editor = open(intent, EditTrainingInfoActivity.class);
        editor.getBinding().trainingInfo.setText("Bring a mat");
        editor.getBinding().actionButton.performClick();
        // The editor saves to the server before finishing, which the next assertion checks.
        waitFor(editor::isFinishing);
        assertEquals("Bring a mat", booking(day, eventId).getInfo());
        // Without handing back the result, the detail would not refresh its message text.
        shadowOf(detail).receiveResult(intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        waitFor(() -> detail.getBinding().messageText.getText().toString().equals("Bring a mat"));
    }

    // ---- pick clients ----

    @Test
    public void pickClientsSearchesAndReturnsTheSelection() throws Exception {
        client("Joanna");
        client("Ann");
        String bob = client("Bob");
        signIn();
        // The id passed in is left out of the list, so three clients give two rows.
        PickClientsActivity pick = open(PickClientsActivity.Companion.createIntent(app, SelectionMode.MULTI,
                new ArrayList<>(List.of(bob))), PickClientsActivity.class);
        waitFor(() -> !pick.getClients().isEmpty());
        assertEquals(2, pick.getBinding().clientsRecycler.getAdapter().getItemCount());
        // The search view must be expanded from the menu before a query is set.
        shadowOf(pick).clickMenuItem(R.id.action_search_client);
        ((SearchView) pick.getSearchView()).setQuery("ann", false);
        RecyclerView list = pick.getBinding().clientsRecycler;
        // "ann" matches both "Ann" and "Joanna", while "joa" matches only Joanna.
        assertEquals(2, list.getAdapter().getItemCount());
        ((SearchView) pick.getSearchView()).setQuery("joa", false);
        assertEquals(1, list.getAdapter().getItemCount());
        tap(holder(list, 0).itemView.findViewById(R.id.pick_client_name));
        // In multi mode a tap only toggles the choice; the screen stays open until
        // finishWithResult.
        assertFalse(pick.isFinishing());
        pick.finishWithResult();
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        ArrayList<Client> picked = shadowOf(pick).getResultIntent().getParcelableArrayListExtra("selectedClients");
        assertEquals("Joanna", picked.get(0).getName());
    }

    // ---- share schedule ----

    private ShareScheduleActivity openShare() throws Exception {
        BookingFragment tab = bookingsTab(openMain());
        tab.binding.shareScheduleButton.performClick();
        ShareScheduleActivity share = open(nextStarted(), ShareScheduleActivity.class);
        waitFor(() -> ((ShadowWebView) shadowOf(share.getBinding().scheduleWebView)).getLastLoadData() != null);
        return share;
    }

    @Test
    public void shareScheduleShowsThePreviewFromTheServer() throws Exception {
        onetime(LocalDate.now(), 5);
        ShareScheduleActivity share = openShare();
        String shown = ((ShadowWebView) shadowOf(share.getBinding().scheduleWebView)).getLastLoadData().data;
        assertTrue(shown, shown.contains("Yoga"));
    }

    @Test
    public void shareScheduleToFacebookLogsInThenShares() throws Exception {
        ShareScheduleActivity share = openShare();
        share.getBinding().facebookButton.performClick();
        Intent login = shadowOf(share).getNextStartedActivityForResult().intent;
        assertEquals(FacebookActivity.class.getName(), login.getComponent().getClassName());
        shadowOf(share).receiveResult(login, Activity.RESULT_OK, new Intent(login));
        Intent[] shared = new Intent[1];
        waitFor(() -> (shared[0] = shadowOf(share).getNextStartedActivity()) != null && shared[0].hasExtra("photo_count"));
        assertEquals(1, shared[0].getIntExtra("photo_count", 0));
    }

    @Test
    public void shareScheduleToAnInstagramStoryHandsOverTheImageFile() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The permissions are granted before the screen opens, so sharing goes ahead without
        // asking for them.
        ShareScheduleActivity share = openShare();
        share.getBinding().instagramButton.performClick();
        Intent chooser = nextStarted();
        // The chooser wraps the real share intent under EXTRA_INTENT.
        Intent story = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.instagram.share.ADD_TO_STORY", story.getAction());
        Uri file = story.getData();
        assertEquals("com.example.coachapp.provider", file.getAuthority());
        // The provider serves the image the app saved under its external pictures folder.
        java.io.File saved = new java.io.File(app.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES),
                file.getLastPathSegment());
        // Reads the saved file's first two bytes, so a missing file makes FileInputStream throw
        // and an empty one returns -1.
        try (InputStream in = new java.io.FileInputStream(saved)) {
            assertEquals(0xFF, in.read());
            assertEquals(0xD8, in.read());
        }
    }
}
