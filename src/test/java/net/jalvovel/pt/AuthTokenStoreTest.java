/*
 * Checks that AuthTokenStore returns a saved access token with its refresh token, withholds it
 * from a checked read once it is close to expiry, and holds nothing after clear(). It runs under
 * Robolectric against the test application.
 */
package net.jalvovel.pt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.robolectric.RuntimeEnvironment;

import app.data.AuthTokenStore;

import net.jalvovel.pt.entity.AccessToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AuthTokenStoreTest {

    @Test
    public void savedTokenIsReadBackUntilItExpires() {
        AuthTokenStore store = new AuthTokenStore(RuntimeEnvironment.getApplication());
        store.saveToken(new AccessToken("abc", "Bearer", "r1", 3600));
        // Passing true asks for a token that is still fresh. A token saved with 3600 s of life
        // passes that check.
        AccessToken read = store.getToken(true);
        assertNotNull(read);
        assertEquals("abc", read.getToken());
        assertEquals("r1", read.getRefreshToken());

        // saved 10 s before its real expiry: a token good for 5 s is already stale
        store.saveToken(new AccessToken("old", "Bearer", "r2", 5));
        assertNull(store.getToken(true));
        // Passing false skips the expiry check, so the stale token is still returned.
        assertEquals("old", store.getToken(false).getToken());

        store.clear();
        assertNull(store.getToken(false));
    }
}
