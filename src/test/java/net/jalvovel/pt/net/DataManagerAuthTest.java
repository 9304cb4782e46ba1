/*
 * Checks how DataManager handles a 401: it refreshes the token and repeats the request once. A
 * send that succeeds on the retry delivers its result. A load that is refused again produces
 * exactly one UNAUTHORIZED local broadcast, an error state and no further attempt. Server
 * responses are queued in the exact order the calls are expected.
 */
package net.jalvovel.pt.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.lifecycle.MutableLiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.data.ChatRepository;
import app.data.ChatsSource;
import app.data.SendMessageCall;
import app.data.StatefulData;
import app.data.StatefulErrorData;
import net.jalvovel.pt.data.CreatedItemResponse;
import net.jalvovel.pt.entity.AccessToken;
import net.jalvovel.pt.entity.Chat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataManagerAuthTest extends ApiTestBase {
    private ChatRepository chats() {
        return new ChatRepository(api, db.chatMessageDao(), db.chatDao(), dataManager);
    }

    @Test
    public void sendAnswered401IsRetriedOnceWithTheRefreshedToken() throws Exception {
        store.saveToken(token("old", 3600));
        enqueue(401, "{}");
        enqueue(200, token("new", 3600));
        enqueue(200, "{\"status\":\"ok\",\"id\":7}");
        MutableLiveData<StatefulErrorData<CreatedItemResponse<Long>>> result = new MutableLiveData<>();
        // The result reaches the LiveData only after idleMainLooper runs the posted callback.
        dataManager.sendRequest(result, new SendMessageCall("hello", chats(), "c1"));
        idleMainLooper();
        assertEquals(0, result.getValue().state);
        assertEquals(Long.valueOf(7), result.getValue().data.getId());
        // Recorded requests come back in sending order: the refused call with the old token, the
        // refresh, then the retry with the new one.
        assertEquals("Bearer old", server.takeRequest().getHeader("Authorization"));
        assertEquals("/auth/refresh", server.takeRequest().getPath());
        assertEquals("Bearer new", server.takeRequest().getHeader("Authorization"));
    }

    @Test
    public void loadStill401AfterTheRefreshSendsUnauthorized() {
        AtomicInteger broadcasts = new AtomicInteger();
        // Counts the UNAUTHORIZED broadcasts sent through the app's LocalBroadcastManager.
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                broadcasts.incrementAndGet();
            }
        }, new IntentFilter(AccessToken.Companion.getUNAUTHORIZED()));
        store.saveToken(token("old", 3600));
        enqueue(401, "{}");
        enqueue(200, token("new", 3600));
        enqueue(401, "{}");
        MutableLiveData<StatefulData<List<Chat>>> result = new MutableLiveData<>();
        dataManager.loadCached(result, new ChatsSource(chats(), true));
        idleMainLooper();
        assertEquals(1, broadcasts.get());
        // State 2 is what the load ends in here, instead of the success state 0.
        assertEquals(2, result.getValue().state);
        // Three requests in total: the first load, the refresh and the single retry, with no
        // second refresh after the repeated 401.
        assertEquals(3, server.getRequestCount());
    }
}
