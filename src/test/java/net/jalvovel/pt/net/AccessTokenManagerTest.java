/*
 * Drives AccessTokenManager against the local server from ApiTestBase. A password login stores the
 * returned token, or maps a 400 to the wrong-password text. A refresh happens at most once within
 * a minute, and a refresh rejected with 400 wipes the stored token. Login is asynchronous, so the
 * login helper checks the outgoing request and then polls the LiveData while idling the main
 * looper. The token calls in the other tests return their results directly.
 */
package net.jalvovel.pt.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.TimeUnit;

import app.data.StatefulData;
import kotlin.Pair;
import net.jalvovel.pt.R;
import net.jalvovel.pt.data.ErrorResponse;
import net.jalvovel.pt.entity.AccessToken;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccessTokenManagerTest extends ApiTestBase {
    /** Waits for the asynchronous login to reach the server and come back on the main thread. */
    private StatefulData<Boolean> login(String user, String password) throws Exception {
        MutableLiveData<StatefulData<Boolean>> result = new MutableLiveData<>();
        tokens.login(result, user, password);
        // Waits at most five seconds for the login request instead of hanging when none arrives.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/auth/token", request.getPath());
        assertTrue(request.getBody().readUtf8().contains("\"grant_type\":\"password\""));
        // Polls up to 50 rounds of 20 ms, about one second, while the value is unset or still
        // state 3; each round runs the Retrofit callbacks posted to the main looper.
        for (int i = 0; i < 50 && (result.getValue() == null || result.getValue().state == 3); i++) {
            Thread.sleep(20);
            idleMainLooper();
        }
        return result.getValue();
    }

    @Test
    public void loginStoresTheToken() throws Exception {
        enqueue(200, "{\"access_token\":\"t1\",\"token_type\":\"Bearer\",\"refresh_token\":\"r1\",\"expires_in\":3600}");
        // State 0 is what a successful login reports, after which the token is readable from the
        // store.
        assertEquals(0, login("ann@example.org", "secret").state);
        assertEquals("t1", store.getToken(true).getToken());
    }

    @Test
    public void wrongCredentialsShowTheWrongPasswordText() throws Exception {
        enqueue(400, "{\"error\":\"Invalid username and password combination\"}");
        StatefulData<Boolean> result = login("ann@example.org", "bad");
        // The 400 answer ends in state 4 with the wrong-password string, and no token is left in
        // the store.
        assertEquals(4, result.state);
        assertEquals(R.string.login_wrong_password, result.errorResId);
        assertNull(store.getToken(false));
    }

    @Test
    public void refreshRunsAtMostOncePerMinute() throws Exception {
        store.saveToken(token("old", 3600));
        enqueue(200, token("new1", 3600));
        enqueue(200, token("new2", 3600));
        assertEquals("new1", tokens.getTokenBlocking().getToken());
        // Within the minute the stored token is reused without asking the server.
        assertEquals("new1", tokens.getTokenBlocking().getToken());
        assertEquals(1, server.getRequestCount());
        // token("old", 3600) carries the refresh token refresh-old, which the refresh request body
        // has to send.
        assertTrue(server.takeRequest().getBody().readUtf8().contains("\"refresh_token\":\"refresh-old\""));
        // Moving the last refresh 61 s into the past leaves the one-minute window, so the next
        // call asks the server again and gets new2.
        tokens.lastRefreshTime -= 61_000;
        assertEquals("new2", tokens.getTokenBlocking().getToken());
        assertEquals(2, server.getRequestCount());
    }

    @Test
    public void refreshRejectedWith400ClearsTheSession() {
        store.saveToken(token("old", 3600));
        enqueue(400, "invalid_grant");
        // The Pair holds either a token or an error; here only the error is set, and it carries
        // the 400 code.
        Pair<AccessToken, ErrorResponse> result = tokens.getValidToken();
        assertNull(result.getFirst());
        assertNotNull(result.getSecond());
        assertEquals(400, result.getSecond().getCode());
        assertNull(store.getToken(false));
    }
}
