/*
 * Implements OkHttp's Interceptor: for each request it reads the current token from TokenHolder,
 * then either forwards the request as it is or forwards a copy with the Authorization header set.
 */
package app.api;

import java.io.IOException;

import net.jalvovel.pt.entity.AccessToken;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds "Authorization: <tokenType> <token>" to every request while a token is stored.
 */
public final class AuthInterceptor implements Interceptor {
    public final TokenHolder tokenHolder;

    public AuthInterceptor(TokenHolder tokenHolder) {
        this.tokenHolder = tokenHolder;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        AccessToken token = tokenHolder.getToken();
        if (token == null) {
            return chain.proceed(request);
        }
        // header() replaces any Authorization value already on the request instead of adding a
        // second one, and newBuilder works on a copy, so the original request is left unchanged.
        return chain.proceed(request.newBuilder()
                .header("Authorization", token.getTokenType() + " " + token.getToken())
                .build());
    }
}
