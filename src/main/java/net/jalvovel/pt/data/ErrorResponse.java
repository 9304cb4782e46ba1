/*
 * Carries an HTTP status code and an error message. Companion.fromResponse builds one from a
 * failed Retrofit response, and subclasses such as NetworkErrorResponse fix both values.
 */
package net.jalvovel.pt.data;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class ErrorResponse {
    private final int code;
    private final String msg;
    public ErrorResponse(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public final int getCode() {
        return code;
    }

    public final String getMsg() {
        return msg;
    }

    public static final class Companion {
        private Companion() {}

        @NonNull
        public final ErrorResponse fromResponse (@NonNull Response<?> response) throws IOException {
            int code = response.code();
            ResponseBody errorBody = response.errorBody();
            // string() reads the whole error body and can throw IOException, which is passed on to
            // the caller. A response with no error body yields the message "unknown".
            return new ErrorResponse(code, errorBody == null ? "unknown" : errorBody.string());
        }
    }

    public static final Companion Companion = new Companion();
}
