package app.api;

import app.data.AuthTokenStore;
import net.jalvovel.pt.entity.AccessToken;

/**
 * Gives the interceptor the stored token. The expiry is not checked here: an expired token still
 * goes out, and the server's 401 starts the app's refresh and retry.
 */
public final class TokenHolder {
    public final AuthTokenStore storage;

    public TokenHolder(AuthTokenStore storage) {
        this.storage = storage;
    }

    public AccessToken getToken() {
        return storage.getToken(false);
    }
}
