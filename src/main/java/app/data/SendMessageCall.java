/*
 * Sends one text message to the chat identified by ptId as a plain NetworkCall: fetch builds the
 * message body and executes the request synchronously on the calling thread. There is no isValid
 * or error mapping here; the caller receives the raw response carrying the created item.
 */
package app.data;

import java.io.IOException;

import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;
import net.jalvovel.pt.data.CreatedItemResponse;
import net.jalvovel.pt.data.MessageData;

public final class SendMessageCall implements DataManager.NetworkCall<CreatedItemResponse<Long>> {
    public final String content;
    public final ChatRepository owner;
    public final String ptId;

    public SendMessageCall(String content, ChatRepository repository, final String ptId) {
        this.content = content;
        this.owner = repository;
        this.ptId = ptId;
    }

    @Override
    public Response<CreatedItemResponse<Long>> fetch() throws IOException {
        final MessageData request = new MessageData(this.content);
        final Response<CreatedItemResponse<Long>> response = owner.apiService.sendMessage(ptId, request).execute();
        Intrinsics.checkNotNullExpressionValue(response, "apiService.sendMessage(ptId, request).execute()");
        return response;
    }
}
