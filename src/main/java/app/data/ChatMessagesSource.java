/*
 * Fetches and caches one chat's message list. A call to fetch asks the API for messages of chatId
 * after afterId, up to limit. The result replaces every stored message whose client id is this
 * chat. Because shouldFetch always answers true, DataManager.loadCached first posts the cached
 * messages and then always starts a network load.
 */
package app.data;

import java.io.IOException;
import java.util.List;

import net.jalvovel.pt.entity.ChatMessage;
import retrofit2.Response;

public final class ChatMessagesSource implements DataManager.CachedSource {
    public final ChatRepository chatRepository;
    public final String chatId;
    public final int afterId;
    public final int limit;

    public ChatMessagesSource(ChatRepository chatRepository, String chatId, int afterId, int limit) {
        this.chatRepository = chatRepository;
        this.chatId = chatId;
        this.afterId = afterId;
        this.limit = limit;
    }

    @Override
    public Response<List<ChatMessage>> fetch() throws IOException {
        Response response = this.chatRepository.apiService.getMessages(this.chatId, this.afterId, this.limit).execute();
        return response;
    }

    /**
     * Runs only after a successful fetch. It deletes before it inserts, so messages already cached
     * for this chat are dropped even when the response list is null.
     */
    @Override
    public void saveResult(Object data) {
        List result = (List) data;
        this.chatRepository.chatMessageDao.deleteByClientId(this.chatId);
        if (result != null) {
            String clienId = this.chatId;
            ChatRepository repository = this.chatRepository;
            // Each message is stamped with chatId as its client id before insertion. This is what
            // lets deleteByClientId and getByClientId find these rows again.
            for (ChatMessage chatMessage : (List<ChatMessage>) result) {
                chatMessage.setClientId(clienId);
            }
            repository.chatMessageDao.insertAll(result);
        }
    }

    @Override
    public Object loadFromCache() {
        return this.chatRepository.chatMessageDao.getByClientId(this.chatId);
    }

    @Override
    public boolean shouldFetch() {
        return true;
    }
}
