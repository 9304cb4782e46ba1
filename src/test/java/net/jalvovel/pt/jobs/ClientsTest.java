/*
 * Drives the client screens under Robolectric against the test server reached through api. It
 * covers the clients tab list and search, the client info screen, and the client, pass and visit
 * editors. Helpers create clients, passes and visits through api before a screen opens. Tests then
 * tap views, wait with waitFor for loads from the server, and check the results again through api.
 * The client info list is inspected by adapter view type: countOfType needs no layout, while
 * holderOfType lays the list out first so that holders exist. Dialog checks read ShadowDialog's
 * latest dialog, so they must come after the tap that shows it.
 */
package net.jalvovel.pt.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

import net.jalvovel.pt.AppTestBase;
import net.jalvovel.pt.R;
import net.jalvovel.pt.data.EditClientData;
import net.jalvovel.pt.data.EditCourseData;
import net.jalvovel.pt.data.UserIdData;
import net.jalvovel.pt.data.ApplyVisitPassData;
import net.jalvovel.pt.data.EditOnetimeScheduleData;
import net.jalvovel.pt.data.EnrolExistingUserData;
import net.jalvovel.pt.data.UpdateClientPassData;
import net.jalvovel.pt.entity.Client;
import net.jalvovel.pt.entity.ClientPass;
import net.jalvovel.pt.entity.Visit;
import net.jalvovel.pt.ui.client_info.course_history.CourseHistoryActivity;
import net.jalvovel.pt.ui.client_info.pass_history.SubscriptionHistoryActivity;
import net.jalvovel.pt.ui.edit_visit.EditVisitActivity;
import net.jalvovel.pt.ui.client_info.edit_pass.EditClientPassActivity;
import net.jalvovel.pt.ui.current_packages.CurrentPackagesActivity;
import net.jalvovel.pt.ui.chat.ChatActivity;
import net.jalvovel.pt.ui.client_info.ClientInfoActivity;
import net.jalvovel.pt.ui.edit_client.EditClientActivity;
import net.jalvovel.pt.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.clientinfo.ClientInfoAdapter;
import app.ui.activepackage.PackageListAdapter;
import app.clients.ClientsFragment;

public class ClientsTest extends AppTestBase {

    private String createClient(String name, String phone) throws Exception {
        // Returns the server id of the new client. Its third field is left null.
        return api.createClient(new EditClientData(name, phone, null)).execute().body().getId();
    }

    private long createPass(String clientId, int capacity) throws Exception {
        LocalDate today = LocalDate.now();
        // The pass runs from yesterday to one month from today, so it is current on whatever day
        // the test runs.
        return api.createClientPass(clientId, new UpdateClientPassData(today.minusDays(1).toString(),
                today.plusMonths(1).toString(), capacity)).execute().body().getId();
    }

    /** Books the client into a one-time event today: a visit. */
    private long createVisit(String clientId) throws Exception {
        String today = LocalDate.now().toString();
        // The event is today at 10:00 for 60 minutes. The returned id comes from the enrolment,
        // not from the event, so callers get the visit.
        long event = api.createOnetimeScheduleEvent(new EditOnetimeScheduleData(today, "10:00", 60, 5, "Yoga", null,
                false, false, false, 0)).execute().body().getId();
        return api.enrolInOnetime(event, new EnrolExistingUserData(today, clientId)).execute().body().getId();
    }

    /** Opens the clients tab and taps the client of that name: the client info screen. */
    private ClientInfoActivity openClientInfo(String name) throws Exception {
        ClientsFragment tab = openClientsTab();
        // Polls until the list loaded from the server holds the client, because the position
        // search below needs it there.
        waitFor(() -> tab.adapter.clients.stream().anyMatch(c -> c.getName().equals(name)));
        // Unread message rows come before client rows, so a client's adapter position is the
        // message count plus its index among the clients. For example, one message row and the
        // client second in the list give 1 + 1 = 2.
        int position = tab.adapter.messages.size();
        for (Client c : tab.adapter.clients) {
            if (c.getName().equals(name)) break;
            position++;
        }
        // A holder exists only once its position has been laid out. The click starts
        // ClientInfoActivity, which nextStarted returns and open launches.
        tab.binding.clientList.findViewHolderForAdapterPosition(position).itemView.performClick();
        return open(nextStarted(), ClientInfoActivity.class);
    }

    private static int countOfType(RecyclerView list, int type) {
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        int n = 0;
        // No layout is needed, so this works before any holder exists. A list without an adapter
        // yet counts 0, which keeps waitFor polling.
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            if (adapter.getItemViewType(i) == type) n++;
        }
        return n;
    }

    /** Lays the list out and returns the holder of the first item of that view type. */
    private static RecyclerView.ViewHolder holderOfType(RecyclerView list, int type) {
        // Measuring and laying out at 1000 by 5000 pixels creates holders for the items within
        // that height. findViewHolderForAdapterPosition returns null for items that are not laid
        // out.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (list.getAdapter().getItemViewType(i) == type) {
                return list.findViewHolderForAdapterPosition(i);
            }
        }
        // Reached when the adapter has no item of this view type, so the test fails with the type
        // named.
        throw new AssertionError("no item of type " + type);
    }

    private List<ClientPass> passes(String clientId) throws Exception {
        // Reads the client's passes from the server in the order it returns them, so callers'
        // get(0) depends on that order.
        return api.getClientPasses(clientId).execute().body();
    }

    /** Saves a new pass and confirms the "package created" dialog, which closes the editor. */
    private static void saveNewPass(EditClientPassActivity editor) {
        editor.binding.saveButton.performClick();
        // The dialog appears only after the save completes, so the test polls for it before
        // pressing its positive button.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Waiting for the editor to finish keeps the callers' later server reads after the save.
        waitFor(editor::isFinishing);
    }

    /** The message of the dialog shown last. */
    private static String dialogMessage() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // Reads the platform's standard message view of the dialog. If no dialog has been shown,
        // getLatestDialog gives null and this throws.
        return ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private ClientsFragment openClientsTab() throws Exception {
        signIn();
        MainActivity main = open(startApp(), MainActivity.class);
        // Selecting the navigation item switches the fragment, and idling the main looper runs
        // that switch. The lookup below then finds ClientsFragment; if another fragment were
        // shown, the cast would fail.
        main.binding.bottomNavigation.setSelectedItemId(R.id.navigation_clients);
        shadowOf(Looper.getMainLooper()).idle();
        return (ClientsFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_fragment_layout);
    }

    @Test
    public void clientListSearchesAndCountsUnreadMessages() throws Exception {
        String anna = createClient("Anna", "+100");
        createClient("Boris", "+200");
        // Two messages come from the same client, and the wait below expects them as a single
        // unread entry.
        server.clientMessage(EMAIL, anna, "hi");
        server.clientMessage(EMAIL, anna, "are you there?");
        ClientsFragment tab = openClientsTab();
        waitFor(() -> tab.adapter.clients.size() == 2 && tab.adapter.messages.size() == 1);
        assertEquals(View.VISIBLE, tab.binding.titleText.getVisibility());
        assertEquals("2", tab.binding.titleText.getText().toString());
        // The unread row keeps its text once the frame's pending bindings have run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Position 0 is the unread entry, whose item view is itself the TextView holding the
        // client's name.
        View unread = tab.binding.clientList.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(((android.widget.TextView) unread).getText().toString().contains("Anna"));
        // Tapping the entry starts the chat for that client, which is read from the application's
        // started activities.
        unread.performClick();
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(anna, chat.getStringExtra("clientId"));

        // The partial lowercase text "bor" leaves only the second client.
        tab.binding.searchInput.setText("bor");
        // The search runs only after SEARCH_DELAY, so the main looper is advanced by exactly that
        // much.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ClientsFragment.SEARCH_DELAY));
        assertEquals(1, tab.adapter.clients.size());
        assertEquals("Boris", tab.adapter.clients.get(0).getName());
        // Clearing the search brings both clients back after the same delay.
        tab.binding.searchClear.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ClientsFragment.SEARCH_DELAY));
        assertEquals(2, tab.adapter.clients.size());
    }

    @Test
    public void clientInfoShowsPassesAndVisitsAndCallsAndChats() throws Exception {
        // This client is made through the test server's join path rather than api.createClient.
        String anna = server.clientJoins(EMAIL, "Anna", "+100");
        createPass(anna, 8);
        createVisit(anna);
        ClientInfoActivity info = openClientInfo("Anna");
        RecyclerView list = info.getBinding().clientInfoRecycler;
        // Polls until the list from the server holds exactly one item of view type 4 and one of
        // type 2, so the header read below is bound to loaded data.
        waitFor(() -> countOfType(list, 4) == 1 && countOfType(list, 2) == 1);
        // A 3000-pixel layout creates the holders. Position 0 is cast to the name holder, so that
        // holder must stay first in the list.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        ClientInfoAdapter.ClientInfoNameHolder header =
                (ClientInfoAdapter.ClientInfoNameHolder) list.findViewHolderForAdapterPosition(0);

        // The row layout dials the phone number the client was created with, sent as a tel: URI.
        header.binding.rowLayout.performClick();
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+100", dial.getDataString());

        // The content layout inside the same row opens the chat instead, with the client id as the
        // extra.
        header.binding.contentLayout.performClick();
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(anna, chat.getStringExtra("clientId"));
    }

    /** The phone's contacts as the picker's result row: a number and a display name. */
    public static final class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded; it keeps no state.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The cursor takes the caller's projection as its columns and gets one row: the
            // number, then the name. addRow throws if the projection does not have exactly two
            // columns, so the picker's query must ask for two columns in that order.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[] {"+300", "Eve"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are not supported: insert returns null, and delete and update report zero
            // rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void addsAClientPickedFromContacts() throws Exception {
        ClientsFragment tab = openClientsTab();
        tab.binding.fab.performClick();
        EditClientActivity edit = open(nextStarted(), EditClientActivity.class);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        // Registers Contacts under the authority contacts.test, so the result URI given below
        // resolves to this provider when the editor queries it.
        Robolectric.setupContentProvider(Contacts.class, "contacts.test");
        edit.binding.pickContactsLayout.performClick();
        // The picker itself never runs. Its intent is peeked and answered with RESULT_OK and a URI
        // into the provider, as a chosen contact would be.
        Intent pick = shadowOf(edit).peekNextStartedActivityForResult().intent;
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://contacts.test/1")));
        // Idling runs the result handling, which queries the provider and fills the editor's
        // fields.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Eve", edit.binding.editClientName.getText().toString());

        edit.binding.submitButton.performClick();
        waitFor(edit::isFinishing);
        // The new client is read back as the first entry of a fresh list, carrying the provider's
        // name and number.
        Client eve = api.getClients("", 10, 0).execute().body().get(0);
        assertEquals("Eve", eve.getName());
        assertEquals("+300", eve.getPhone());
    }

    @Test
    public void editsAndDeletesAClient() throws Exception {
        String anna = createClient("Anna", "+100");
        ClientInfoActivity info = openClientInfo("Anna");
        // The edit menu item of client info opens the editor for the client on screen.
        shadowOf(info).clickMenuItem(R.id.menu_edit_client);
        EditClientActivity edit = open(nextStarted(), EditClientActivity.class);
        edit.binding.editClientName.setText("Anna K");
        edit.binding.submitButton.performClick();
        waitFor(edit::isFinishing);
        assertEquals("Anna K", api.getClient(anna).execute().body().getName());

        // A fresh editor is opened directly with the client held by the previous editor, passed as
        // the client extra.
        edit = open(new Intent(app, EditClientActivity.class).putExtra("client", edit.getClient()), EditClientActivity.class);
        shadowOf(edit).clickMenuItem(R.id.menu_delete_client);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(edit::isFinishing);
        // After the delete is confirmed, the editor finishes with a result intent whose deleted
        // extra is true, and the server then lists no clients.
        assertTrue(shadowOf(edit).getResultIntent().getBooleanExtra("deleted", false));
        assertTrue(api.getClients("", 10, 0).execute().body().isEmpty());
    }

    @Test
    public void addsAPassFromClientInfo() throws Exception {
        String anna = createClient("Anna", "+100");
        ClientInfoActivity info = openClientInfo("Anna");
        RecyclerView list = info.getBinding().clientInfoRecycler;
        waitFor(() -> countOfType(list, 6) == 1);
        ((ClientInfoAdapter.AddMembershipHolder) holderOfType(list, 5)).binding.addMembershipButton.performClick();
        EditClientPassActivity editor = open(nextStarted(), EditClientPassActivity.class);
        // Only the capacity is typed. The start date stays as the editor fills it, and the check
        // below expects that to be today.
        editor.binding.editPassCapacity.setText("10");
        saveNewPass(editor);
        assertEquals(10, passes(anna).get(0).getCapacity());
        assertEquals(LocalDate.now().toString(), passes(anna).get(0).getStartDate());
    }

    @Test
    public void editsAndDeletesAPass() throws Exception {
        String anna = createClient("Anna", "+100");
        createPass(anna, 8);
        ClientInfoActivity info = openClientInfo("Anna");
        RecyclerView list = info.getBinding().clientInfoRecycler;
        waitFor(() -> countOfType(list, 4) == 1);
        ((ClientInfoAdapter.MembershipHolder) holderOfType(list, 4)).binding.cardView.performClick();
        EditClientPassActivity editor = open(nextStarted(), EditClientPassActivity.class);
        // The editor opens filled from the existing pass, showing the capacity of 8 it was created
        // with.
        assertEquals("8", editor.binding.editPassCapacity.getText().toString());
        // With the check box ticked, the pass is saved with capacity 0 instead of 8, and this save
        // needs no dialog confirmed.
        editor.binding.checkBox.performClick();
        editor.binding.saveButton.performClick();
        waitFor(editor::isFinishing);
        assertEquals(0, passes(anna).get(0).getCapacity());

        ((ClientInfoAdapter.MembershipHolder) holderOfType(list, 4)).binding.cardView.performClick();
        // The holder is looked up again after the edit. The delete menu item then removes the pass
        // once the dialog is confirmed.
        editor = open(nextStarted(), EditClientPassActivity.class);
        shadowOf(editor).clickMenuItem(R.id.menu_delete_client);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(editor::isFinishing);
        assertTrue(passes(anna).isEmpty());
    }

    @Test
    public void renewsAPackageFromCurrentPackages() throws Exception {
        String anna = createClient("Anna", "+100");
        // The first client's pass runs from ten days ago to three days ahead, with capacity 6. The
        // renewal below is expected to copy that capacity.
        api.createClientPass(anna, new UpdateClientPassData(LocalDate.now().minusDays(10).toString(),
                LocalDate.now().plusDays(3).toString(), 6)).execute();
        // A pass started yesterday is listed too, though the list is asked from six days back.
        createPass(createClient("Boris", "+200"), 4);
        ClientsFragment tab = openClientsTab();
        // The close icon of the clients tab opens the current packages screen.
        tab.binding.closeIcon.performClick();
        CurrentPackagesActivity packages = open(nextStarted(), CurrentPackagesActivity.class);
        RecyclerView list = packages.binding.recyclerView;
        // Both clients' passes must show as items of view type 3 before the first is tapped. The
        // checks below expect that first item to be the first client's pass.
        waitFor(() -> countOfType(list, 3) == 2);
        ((PackageListAdapter.CurrentPackageViewHolder) holderOfType(list, 3)).binding.createPackageLayout.performClick();
        EditClientPassActivity editor = open(nextStarted(), EditClientPassActivity.class);
        // The renewal editor is saved without any edits, so its values come from the old pass.
        saveNewPass(editor);
        // The assertions expect get(0) to be the new pass: it starts today and carries capacity 6
        // from the old pass.
        ClientPass renewed = passes(anna).get(0);
        assertEquals(LocalDate.now().toString(), renewed.getStartDate());
        assertEquals(6, renewed.getCapacity());
    }

    @Test
    public void editsAVisitCommentAndAppliesAPass() throws Exception {
        String anna = createClient("Anna", "+100");
        // The pass id is kept to compare with the visit's pass id later.
        long pass = createPass(anna, 8);
        createVisit(anna);
        ClientInfoActivity info = openClientInfo("Anna");
        RecyclerView list = info.getBinding().clientInfoRecycler;
        waitFor(() -> countOfType(list, 2) == 1);
        ((ClientInfoAdapter.VisitHolder) holderOfType(list, 2)).binding.rootLayout.performClick();
        EditVisitActivity editor = open(nextStarted(), EditVisitActivity.class);
        editor.binding.inputText.setText("knee pain");
        editor.binding.saveButton.performClick();
        waitFor(editor::isFinishing);
        // The comment is read back from the client's first visit, which is the only one.
        assertEquals("knee pain", api.getClient(anna).execute().body().getVisits().get(0).getComment());

        ((ClientInfoAdapter.VisitHolder) holderOfType(list, 2)).binding.rootLayout.performClick();
        EditVisitActivity applying = open(nextStarted(), EditVisitActivity.class);
        // Polls until the first button is visible before tapping it. Applying the pass then needs
        // confirming in a dialog.
        waitFor(() -> applying.binding.firstButton.getVisibility() == View.VISIBLE);
        applying.binding.firstButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(applying::isFinishing);
        Visit visit = api.getClient(anna).execute().body().getVisits().get(0);
        // The visit now holds the pass id, and the pass counts one use, 1 of 8.
        assertEquals(Long.valueOf(pass), visit.getPassId());
        assertEquals(1, passes(anna).get(0).getUsed());

        // "Don't use the pass" takes it off the visit again (client info pulled to refresh first).
        info.onRefresh();
        // Polls until the refreshed response shows the pass on the visit, so the editor opened
        // next starts from that state.
        waitFor(() -> info.response.getVisits().get(0).getPassId() != null);
        ((ClientInfoAdapter.VisitHolder) holderOfType(list, 2)).binding.rootLayout.performClick();
        EditVisitActivity disusing = open(nextStarted(), EditVisitActivity.class);
        // With a pass on the visit, the first button is labelled disuse_membership. Tapping it
        // finishes the editor without a dialog, clears the pass id and sets the uses back to 0.
        assertEquals(disusing.getString(R.string.disuse_membership), disusing.binding.firstButton.getText().toString());
        disusing.binding.firstButton.performClick();
        waitFor(disusing::isFinishing);
        assertNull(api.getClient(anna).execute().body().getVisits().get(0).getPassId());
        assertEquals(0, passes(anna).get(0).getUsed());
    }

    @Test
    public void showsThePassHistory() throws Exception {
        String anna = createClient("Anna", "+100");
        createPass(anna, 8);
        // A second pass whose whole period lies years in the past.
        api.createClientPass(anna, new UpdateClientPassData("2020-01-01", "2020-02-01", 4)).execute();
        ClientInfoActivity info = openClientInfo("Anna");
        RecyclerView list = info.getBinding().clientInfoRecycler;
        waitFor(() -> countOfType(list, 4) == 1); // client info shows only the passes still current
        ((ClientInfoAdapter.HeaderHolder) holderOfType(list, 1)).binding.rightLayout.performClick();
        SubscriptionHistoryActivity history = open(nextStarted(), SubscriptionHistoryActivity.class);
        // The history screen lists both passes, the current one and the past one.
        waitFor(() -> history.binding.recyclerView.getAdapter() != null
                && history.binding.recyclerView.getAdapter().getItemCount() == 2);
    }

    @Test
    public void showsTheCourseHistory() throws Exception {
        String anna = createClient("Anna", "+100");
        // A course running from a week ago to a month ahead, with one weekly slot given as JSON.
        // The client is enrolled in it.
        long course = api.createCourse(new EditCourseData("Pilates", LocalDate.now().minusDays(7).toString(),
                LocalDate.now().plusMonths(1).toString(),
                null, "[{\"wd\":\"Mon\",\"time\":\"10:00\",\"duration\":60}]")).execute().body().getId();
        api.courseEnrol(course, new UserIdData(anna)).execute();
        // A second course whose whole period has already ended, with the client also enrolled.
        long ended = api.createCourse(new EditCourseData("Yoga", "2024-01-01", "2024-03-01",
                null, "[{\"wd\":\"Tue\",\"time\":\"10:00\",\"duration\":60}]")).execute().body().getId();
        api.courseEnrol(ended, new UserIdData(anna)).execute();
        ClientInfoActivity info = openClientInfo("Anna");
        RecyclerView list = info.getBinding().clientInfoRecycler;
        // Waiting for more than zero and then asserting exactly one keeps an extra item from
        // passing unnoticed.
        waitFor(() -> countOfType(list, 8) > 0);
        assertEquals(1, countOfType(list, 8)); // the ended course is not listed as current
        ((ClientInfoAdapter.CurrentCoursesHolder) holderOfType(list, 7)).binding.rightLayout.performClick();
        CourseHistoryActivity history = open(nextStarted(), CourseHistoryActivity.class);
        // The history screen lists both courses.
        waitFor(() -> history.binding.recyclerView.getAdapter() != null
                && history.binding.recyclerView.getAdapter().getItemCount() == 2);
    }

    @Test
    public void passEditorRejectsACapacityOutsideOneToAHundredUnlessUnlimited() throws Exception {
        signIn();
        String anna = createClient("Anna", "+100");
        Client client = api.getClients("", 10, 0).execute().body().get(0);
        // The editor is opened directly with only the client extra, using the client as read back
        // from the server.
        EditClientPassActivity editor = open(new Intent(app, EditClientPassActivity.class).putExtra("client", client),
                EditClientPassActivity.class);
        // 101 is one above the top of the allowed range. The save is refused with a dialog, the
        // editor stays open, and the server holds no pass.
        editor.binding.editPassCapacity.setText("101");
        editor.binding.saveButton.performClick();
        assertEquals(app.getString(R.string.capacity_invalid_error), dialogMessage());
        assertFalse(editor.isFinishing());
        assertTrue(passes(anna).isEmpty());
    }

    @Test
    public void aClientWithBookingsIsNotDeleted() throws Exception {
        signIn();
        String anna = createClient("Anna", "+100");
        // One booked visit is enough to make the delete fail.
        createVisit(anna);
        Client client = api.getClients("", 10, 0).execute().body().get(0);
        EditClientActivity edit = open(new Intent(app, EditClientActivity.class).putExtra("client", client),
                EditClientActivity.class);
        shadowOf(edit).clickMenuItem(R.id.menu_delete_client);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The error arrives only after the confirmed delete request, so the test polls for the
        // dialog's message.
        waitFor(() -> dialogMessage().equals(app.getString(R.string.delete_client_error_has_bookings)));
        assertFalse(edit.isFinishing());
        assertEquals(1, api.getClients("", 10, 0).execute().body().size());
    }

    @Test
    public void aNewClientNeedsAName() throws Exception {
        signIn();
        EditClientActivity edit = open(new Intent(app, EditClientActivity.class), EditClientActivity.class);
        // Only the phone is entered. Submitting shows the name error, and no client is created.
        edit.binding.editClientPhone.setText("+100");
        edit.binding.submitButton.performClick();
        assertEquals(app.getString(R.string.client_name_error), dialogMessage());
        assertTrue(api.getClients("", 10, 0).execute().body().isEmpty());
    }

    @Test
    public void aUsedUpPassIsNotOfferedForAVisit() throws Exception {
        signIn();
        String anna = createClient("Anna", "+100");
        long pass = createPass(anna, 1);
        // A pass with capacity 1 is applied to a first visit, which uses it up.
        api.updateOnetimeVisitPass(createVisit(anna), new ApplyVisitPassData(pass)).execute();
        Visit open = null;
        long second = createVisit(anna);
        // The second visit is found by its id among the client's visits.
        for (Visit v : api.getClient(anna).execute().body().getVisits()) {
            if (v.getId() == second) open = v;
        }
        Client client = api.getClients("", 10, 0).execute().body().get(0);
        EditVisitActivity editor = open(new Intent(app, EditVisitActivity.class).putExtra("client", client)
                .putExtra("visit", open), EditVisitActivity.class);
        // Polls until the passes in the editor's view model carry data, so the button's final
        // state is what gets checked.
        waitFor(() -> editor.getViewModel().passes.getValue() != null && editor.getViewModel().passes.getValue().data != null);
        // With its only pass used up, the first button stays hidden.
        assertEquals(View.GONE, editor.binding.firstButton.getVisibility());
    }
}
