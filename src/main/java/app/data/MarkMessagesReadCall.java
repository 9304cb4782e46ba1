/*
 * Marks the messages of one chat, identified by ptId, as read. fetch sends the request
 * synchronously through the chat repository's API service, and isValid accepts only a non-null
 * body with status "ok". Unlike the price and photo calls, validation touches no sync stamp.
 */
package app.data;

import java.io.IOException;

import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;
import net.jalvovel.pt.R;
import net.jalvovel.pt.data.MarkMesssagesReadData;
import net.jalvovel.pt.data.StatusResponse;

public final class MarkMessagesReadCall implements DataManager.ValidatedRequest {
    public final String ptId;
    /**
     * Holds the ChatRepository despite its name; fetch reaches the actual API through that
     * repository's apiService field.
     */
    public final ChatRepository apiService;

    public MarkMessagesReadCall(ChatRepository repository, final String ptId) {
        this.apiService = repository;
        this.ptId = ptId;
    }

    @Override
    public Response<StatusResponse> fetch() throws IOException {
        final MarkMesssagesReadData request = new MarkMesssagesReadData(1);
        final Response<StatusResponse> response = apiService.apiService.markMessagesRead(this.ptId, request).execute();
        Intrinsics.checkNotNullExpressionValue(response, "apiService.markMessagesR\u2026(ptId, request).execute()");
        return response;
    }

    @Override
    public boolean isValid(final Object response) {
        return ((StatusResponse)response) != null && Intrinsics.areEqual(((StatusResponse)response).getStatus(), "ok");
    }

    @Override
    public int errorMessageRes(final String errorBody) {
        Intrinsics.checkNotNullParameter(errorBody, "errorBody");
        return R.string.error_send;
    }
}
