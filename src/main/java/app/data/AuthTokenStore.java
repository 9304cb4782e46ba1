/*
 * Persists an access token in a private SharedPreferences file and rebuilds it on read. saveToken
 * turns the token's relative lifetime into an absolute deadline in epoch seconds, and getToken
 * compares the clock against that deadline when asked to check expiry. clear wipes every key in
 * the file at once.
 */
package app.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import net.jalvovel.pt.entity.AccessToken;

public final class AuthTokenStore {
    public final Context context;
    /**
     * Key names are fixed in the constructor; the methods here read or write only the token, type,
     * refresh and expiry keys.
     */
    public final String clientAppLinkKey;
    public final String deviceRegisteredKey;
    public final String expiresAtKey;
    public final String prefsName;
    public final String refreshTokenKey;
    public final String tokenKey;
    public final String tokenTypeKey;

    public AuthTokenStore(Context context) {
        this.context = context;
        this.prefsName = "auth.pref";
        this.tokenKey = "token";
        this.tokenTypeKey = "tokenType";
        this.refreshTokenKey = "refreshToken";
        this.expiresAtKey = "expiresAt";
        this.deviceRegisteredKey = "deviceRegistered";
        this.clientAppLinkKey = "clientAppLink";
    }

    public final void clear() {
        // apply writes to disk asynchronously but updates the in-memory preferences at once, so a
        // getToken call right after this already sees no token.
        this.context.getSharedPreferences(this.prefsName, Context.MODE_PRIVATE).edit().clear().apply();
    }

    // Returns null when no token is stored, or when checkExpiry is set and the token has expired
    public final AccessToken getToken(boolean checkExpiry) {
        SharedPreferences state = this.context.getSharedPreferences(this.prefsName, Context.MODE_PRIVATE);
        String token = state.getString(this.tokenKey, null);
        // TextUtils.isEmpty treats both a missing and an empty token as absent.
        if (TextUtils.isEmpty(token)) {
            return null;
        }
        // A missing expiry reads as 0, so with checkExpiry set such a token always counts as
        // expired.
        long expiresAt = state.getLong(this.expiresAtKey, 0L);
        // Converted to seconds to match the unit that saveToken stores.
        long currentTime = System.currentTimeMillis() / 1000;
        if (checkExpiry && currentTime > expiresAt) {
            return null;
        }
        String tokenTypeValue = state.getString(this.tokenTypeKey, null);
        // A missing type or refresh token becomes an empty string, so the returned AccessToken
        // never holds null for those two fields.
        String tokenType = tokenTypeValue == null ? "" : tokenTypeValue;
        String refreshTokenValue = state.getString(this.refreshTokenKey, null);
        String refreshToken = refreshTokenValue == null ? "" : refreshTokenValue;
        return new AccessToken(token, tokenType, refreshToken, expiresAt);
    }

    // Expiry is stored in epoch seconds, 10 seconds before the real expiry
    public final void saveToken(AccessToken token) {
        long currentTime = System.currentTimeMillis() / 1000;
        // Example: at 1,000,000 s with getExpiresIn 3,600, the stored deadline is 1,003,590.
        long expiresAt = (currentTime + token.getExpiresIn()) - 10;
        // commit writes synchronously on the calling thread, so the token is on disk when this
        // method returns.
        this.context.getSharedPreferences(this.prefsName, Context.MODE_PRIVATE).edit().putString(this.tokenKey, token.getToken()).putString(this.tokenTypeKey, token.getTokenType()).putString(this.refreshTokenKey, token.getRefreshToken()).putLong(this.expiresAtKey, expiresAt).commit();
    }
}
