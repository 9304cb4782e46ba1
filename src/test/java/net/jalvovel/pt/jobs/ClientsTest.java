package net.jalvovel.pt.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.time.Duration;

import net.jalvovel.pt.AppTestBase;
import net.jalvovel.pt.R;
import net.jalvovel.pt.data.EditClientData;
import net.jalvovel.pt.ui.main.MainActivity;

import org.junit.Test;

import app.clients.ClientsFragment;

public class ClientsTest extends AppTestBase {

    private String createClient(String name, String phone) throws Exception {
        return api.createClient(new EditClientData(name, phone, null)).execute().body.getId();
    }

    private ClientsFragment openClientsTab() throws Exception {
        signIn();
        MainActivity main = open(startApp(), MainActivity.class);
        main.binding.bottomNavigation.setSelectedItemId(R.id.navigation_clients);
        shadowOf(Looper.getMainLooper()).idle();
        return (ClientsFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_fragment_layout);
    }

    @Test
    public void clientListSearchesAndCountsUnreadMessages() throws Exception {
        String anna = createClient("Anna", "+100");
        createClient("Boris", "+200");
        server.clientMessage(EMAIL, anna, "hi");
        server.clientMessage(EMAIL, anna, "are you there?");
        ClientsFragment tab = openClientsTab();
        waitFor(() -> tab.adapter.clients.size() == 2 && tab.adapter.messages.size() == 1);
        assertEquals(View.VISIBLE, tab.binding.titleText.getVisibility());
        assertEquals("2", tab.binding.titleText.getText().toString());

        tab.binding.searchInput.setText("bor");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ClientsFragment.SEARCH_DELAY));
        assertEquals(1, tab.adapter.clients.size());
        assertEquals("Boris", tab.adapter.clients.get(0).getName());
        tab.binding.searchClear.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ClientsFragment.SEARCH_DELAY));
        assertEquals(2, tab.adapter.clients.size());
    }
}
