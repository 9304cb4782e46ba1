/*
 * Checks the header added by the interceptor: with a saved token, a synchronous getMe call goes
 * out with Authorization "Bearer abc", built from the token's type and value; with an empty store
 * the request carries no Authorization header.
 */
package net.jalvovel.pt.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import net.jalvovel.pt.entity.Me;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AuthInterceptorTest extends ApiTestBase {
    @Test
    public void storedTokenGoesOutAsAuthorizationHeader() throws Exception {
        store.saveToken(token("abc", 3600));
        enqueue(200, "{}");
        api.getMe().execute();
        assertEquals("Bearer abc", server.takeRequest().getHeader("Authorization"));
    }

    @Test
    public void noTokenNoHeader() throws Exception {
        enqueue(200, "{}");
        api.getMe().execute();
        assertNull(server.takeRequest().getHeader("Authorization"));
    }
}
