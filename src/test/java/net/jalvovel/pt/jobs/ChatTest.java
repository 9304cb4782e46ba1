package net.jalvovel.pt.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import net.jalvovel.pt.AppTestBase;
import net.jalvovel.pt.R;
import net.jalvovel.pt.data.EditClientData;
import net.jalvovel.pt.ui.chat.ChatActivity;
import net.jalvovel.pt.ui.chat.ConversationsActivity;
import net.jalvovel.pt.ui.main.MainActivity;

import org.junit.Test;

import app.clients.ClientsFragment;

public class ChatTest extends AppTestBase {

    private String clientId;

    private String addClient(String name) throws Exception {
        return api.createClient(new EditClientData(name, null, null)).execute().body.getId();
    }

    /** The main screen on the clients tab. */
    private ClientsFragment clientsTab() throws Exception {
        signIn();
        MainActivity main = open(startApp(), MainActivity.class);
        main.findViewById(R.id.navigation_clients).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.main_fragment_layout) instanceof ClientsFragment);
        return (ClientsFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_fragment_layout);
    }

    @Test
    public void conversationsListTheServersChats() throws Exception {
        clientId = addClient("Olena");
        server.clientMessage(EMAIL, clientId, "Hi coach");
        ClientsFragment tab = clientsTab();
        tab.getBinding().rightContainer.performClick();
        ConversationsActivity chats = open(nextStarted(), ConversationsActivity.class);
        RecyclerView list = chats.binding.recycler;
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).performClick();
        Intent chat = nextStarted();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(clientId, chat.getStringExtra("clientId"));
    }
}
