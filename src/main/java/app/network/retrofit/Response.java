package app.network.retrofit;

import okhttp3.ResponseBody;

/**
 * retrofit2.Response under the app's spelling. Some callers read body and errorBody as fields,
 * others call the methods; both hand on to the real response.
 */
public class Response<T> {
    public final retrofit2.Response<T> response;
    public final T body;
    public final ResponseBody errorBody;

    public Response(retrofit2.Response<T> response) {
        this.response = response;
        this.body = response.body();
        this.errorBody = response.errorBody();
    }

    public final boolean isSuccessful() {
        return response.isSuccessful();
    }

    public final int code() {
        return response.code();
    }

    public final T body() {
        return body;
    }

    public final ResponseBody errorBody() {
        return errorBody;
    }

    public final okhttp3.Response raw() {
        return response.raw();
    }
}
