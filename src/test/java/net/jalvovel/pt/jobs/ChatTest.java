/*
 * Tests the conversations list, single chats and PT-update broadcasts under Robolectric, each
 * reached from the main screen's clients tab. Data is seeded through the test server (clients that
 * join and write) and the API client, and results are read back through the API. Since loading is
 * asynchronous, tests poll with waitFor and lay out RecyclerViews before tapping rows. Checks that
 * call the API inside waitFor wrap checked exceptions in AssertionError, because the lambda cannot
 * throw them.
 */
package net.jalvovel.pt.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.jalvovel.pt.AppTestBase;
import net.jalvovel.pt.R;
import net.jalvovel.pt.data.EditClientData;
import net.jalvovel.pt.data.SendBroadcastData;
import net.jalvovel.pt.entity.ChatMessage;
import net.jalvovel.pt.entity.PtUpdate;
import net.jalvovel.pt.ui.chat.ChatActivity;
import net.jalvovel.pt.ui.chat.ConversationsActivity;
import net.jalvovel.pt.ui.main.MainActivity;
import net.jalvovel.pt.ui.pick_clients.PickClientsActivity;
import net.jalvovel.pt.ui.pt_updates.PtUpdatesActivity;
import net.jalvovel.pt.ui.pt_updates.SendPtUpdateActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import app.clients.ClientsFragment;

public class ChatTest extends AppTestBase {

    /** The main screen on the clients tab. */
    private ClientsFragment clientsTab() throws Exception {
        signIn();
        MainActivity main = open(startApp(), MainActivity.class);
        main.findViewById(R.id.navigation_clients).performClick();
        // Switching tabs replaces the fragment asynchronously, so the test waits until the clients
        // fragment is in place before casting.
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.main_fragment_layout) instanceof ClientsFragment);
        return (ClientsFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_fragment_layout);
    }

    private ConversationsActivity conversations() throws Exception {
        // The right container on the clients tab opens the conversations list.
        clientsTab().getBinding().rightContainer.performClick();
        return open(nextStarted(), ConversationsActivity.class);
    }

    /** Waits for the list to show this many rows, lays it out and taps row i. */
    private static void tapRow(RecyclerView list, int rows, int i) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        // Measuring with 0 (unspecified) and then laying out 1000×2000 creates the child views.
        // getChildAt(i) matches adapter position i only while the list sits at its top.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(i).performClick();
    }

    /** The conversations screen, the chat with the one client who wrote, its first message shown. */
    private ChatActivity chat() throws Exception {
        ConversationsActivity chats = conversations();
        // Expects exactly one conversation with one message, so callers seed one client who wrote
        // once.
        tapRow(chats.binding.recycler, 1, 0);
        ChatActivity chat = open(nextStarted(), ChatActivity.class);
        waitFor(() -> chat.binding.listView.getAdapter() != null && chat.binding.listView.getAdapter().getItemCount() == 1);
        return chat;
    }

    private List<ChatMessage> serverMessages(String clientId) throws Exception {
        return api.getMessages(clientId, 0, 0).execute().body();
    }

    private static String latestDialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null before any dialog appears, which lets waitFor poll for one.
        return dialog == null ? null : ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void conversationsListTheServersChatsAndOpenOne() throws Exception {
        // A joined client is a registered one, and the message gives it a conversation to list.
        String clientId = server.clientJoins(EMAIL, "Olena", null);
        server.clientMessage(EMAIL, clientId, "Hi coach");
        ConversationsActivity chats = conversations();
        tapRow(chats.binding.recycler, 1, 0);
        Intent chat = nextStarted();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(clientId, chat.getStringExtra("clientId"));
        assertEquals("Olena", chat.getStringExtra("clientName"));
    }

    @Test
    public void newChatPicksARegisteredClient() throws Exception {
        server.clientJoins(EMAIL, "Olena", null);
        api.createClient(new EditClientData("Private Petro", null, null)).execute();
        String ivanId = server.clientJoins(EMAIL, "Ivan", null);
        ConversationsActivity chats = conversations();
        chats.binding.addButton.performClick();
        Intent pick = shadowOf(chats).getNextStartedActivityForResult().intent;
        PickClientsActivity picker = open(pick, PickClientsActivity.class);
        // the private client is not offered; sorted by name, Ivan comes first
        RecyclerView list = picker.binding.clientsRecycler;
        // Two rows out of three clients shows the private client is left out.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        CompoundButton ivan = list.getChildAt(0).findViewById(R.id.pick_client_name);
        // The row reacts to the pressed change, and a single tap both picks and finishes the
        // picker.
        ivan.setPressed(true);
        ivan.performClick();
        assertTrue(picker.isFinishing());
        // Handing the picker's result back makes the conversations screen open the chat with the
        // chosen client.
        shadowOf(chats).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Intent chat = nextStarted();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(ivanId, chat.getStringExtra("clientId"));
    }

    @Test
    public void chatLoadsMarksReadAndSends() throws Exception {
        String clientId = server.clientJoins(EMAIL, "Olena", null);
        server.clientMessage(EMAIL, clientId, "Hi coach");
        ChatActivity chat = chat();
        // Opening the chat should mark the only conversation read on the server.
        waitFor(() -> {
            try {
                return api.getChats().execute().body().get(0).isRead();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // The padded input should be stored trimmed, and the input cleared after sending.
        chat.binding.inputText.setText("  See you at six ");
        chat.binding.clearButton.performClick();
        waitFor(() -> {
            try {
                return serverMessages(clientId).size() == 2;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // Index 1 is the coach's reply, after the client's first message.
        ChatMessage sent = serverMessages(clientId).get(1);
        assertEquals("See you at six", sent.getMsg());
        assertTrue(sent.isMy());
        assertEquals("", chat.binding.inputText.getText().toString());
    }

    @Test
    public void anEmptyMessageIsRefusedAndNothingIsSent() throws Exception {
        String clientId = server.clientJoins(EMAIL, "Olena", null);
        server.clientMessage(EMAIL, clientId, "Hi coach");
        ChatActivity chat = chat();
        // Whitespace only counts as empty, so an error dialog appears and the server keeps its
        // single message.
        chat.binding.inputText.setText("   ");
        chat.binding.clearButton.performClick();
        waitFor(() -> latestDialogText() != null);
        assertEquals(chat.getString(R.string.chat_error_msg), latestDialogText());
        assertEquals(1, serverMessages(clientId).size());
    }

    @Test
    public void theNewMessageBroadcastReloadsOnlyItsClientsChat() throws Exception {
        String clientId = server.clientJoins(EMAIL, "Olena", null);
        server.clientMessage(EMAIL, clientId, "Hi coach");
        ChatActivity chat = chat();
        RecyclerView list = chat.binding.listView;
        server.clientMessage(EMAIL, clientId, "Running late");
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(app);
        // A broadcast for another client must not reload this chat, even though the server already
        // holds a new message.
        broadcasts.sendBroadcast(new Intent("NEW_MESSAGE_FROM_CLIENT").putExtra("clientId", "someone-else"));
        // The sleep and a trivial waitFor give any pending reload time to run before the count is
        // checked.
        Thread.sleep(300);
        waitFor(() -> true);
        assertEquals(1, list.getAdapter().getItemCount());
        // The matching client id triggers the reload that brings in the second message.
        broadcasts.sendBroadcast(new Intent("NEW_MESSAGE_FROM_CLIENT").putExtra("clientId", clientId));
        waitFor(() -> list.getAdapter().getItemCount() == 2);
    }

    private SendPtUpdateActivity sendPtUpdateScreen() throws Exception {
        clientsTab().getBinding().shareIcon.performClick();
        return open(nextStarted(), SendPtUpdateActivity.class);
    }

    private void confirmSend(SendPtUpdateActivity screen, String text) {
        screen.getBinding().inputField.setText(text);
        screen.getBinding().sendButton.performClick();
        // The send button opens a confirmation dialog, and the positive button sends.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void aPtUpdateGoesToTheServerAndIsListedInTheHistory() throws Exception {
        server.clientJoins(EMAIL, "Olena", null);
        SendPtUpdateActivity screen = sendPtUpdateScreen();
        // Waits until the count of registered clients has loaded, so the send isn't checked
        // against zero recipients.
        waitFor(() -> screen.getClientsCnt() == 1);
        confirmSend(screen, "Gym closed on Monday");
        waitFor(() -> screen.getString(R.string.pt_updates_sent).equals(latestDialogText()));
        List<PtUpdate> stored = api.getPtUpdates().execute().body();
        assertEquals(1, stored.size());
        assertEquals("Gym closed on Monday", stored.get(0).getMsg());

        shadowOf(screen).clickMenuItem(R.id.menu_history);
        PtUpdatesActivity history = open(nextStarted(), PtUpdatesActivity.class);
        RecyclerView list = history.binding.updatesRecycler;
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        TextView row = list.getChildAt(0).findViewById(R.id.pt_update_msg);
        assertEquals("Gym closed on Monday", row.getText().toString());
    }

    @Test
    public void theServersDailyLimitIsShown() throws Exception {
        server.clientJoins(EMAIL, "Olena", null);
        // Three updates sent directly reach the server's daily limit, so the fourth is refused.
        for (int i = 0; i < 3; i++) {
            api.sendPtUpdate(new SendBroadcastData("update " + i)).execute();
        }
        SendPtUpdateActivity screen = sendPtUpdateScreen();
        waitFor(() -> screen.getClientsCnt() == 1);
        confirmSend(screen, "One more");
        waitFor(() -> screen.getString(R.string.pt_updates_error_limit).equals(latestDialogText()));
        assertEquals(3, api.getPtUpdates().execute().body().size());
        // The refused text stays in the field so it can be sent again.
        assertEquals("One more", screen.getBinding().inputField.getText().toString());
    }

    @Test
    public void aPtUpdateNeedsTextAndRegisteredClients() throws Exception {
        api.createClient(new EditClientData("Private Petro", null, null)).execute();
        SendPtUpdateActivity screen = sendPtUpdateScreen();
        screen.getBinding().inputField.setText("Nobody will read this");
        // Waits for the view model's client list, so the no-clients check runs against loaded
        // data.
        waitFor(() -> screen.getViewModel().clients.getValue() != null && screen.getViewModel().clients.getValue().data != null);
        screen.getBinding().sendButton.performClick();
        // With text present and only a private client, the no-clients message is shown; with blank
        // text, the validation message. Nothing is stored in either case.
        assertEquals(screen.getString(R.string.pt_updates_no_clients), latestDialogText());
        screen.getBinding().inputField.setText("   ");
        screen.getBinding().sendButton.performClick();
        assertEquals(screen.getString(R.string.pt_updates_error_validation), latestDialogText());
        assertTrue(api.getPtUpdates().execute().body().isEmpty());
    }
}
