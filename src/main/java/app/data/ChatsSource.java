/*
 * Caches the full chat list behind a single time-based freshness check. shouldFetch compares the
 * current time with the repository's lastSync plus cacheTimeout. saveResult replaces the whole
 * table and moves lastSync forward, so the next check starts from the newest save.
 */
package app.data;

import java.io.IOException;
import java.util.List;

import net.jalvovel.pt.entity.Chat;
import retrofit2.Response;

public final class ChatsSource implements DataManager.CachedSource {
    public final ChatRepository chatRepository;
    public final boolean forceRefresh;

    public ChatsSource(ChatRepository chatRepository, boolean forceRefresh) {
        this.chatRepository = chatRepository;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public Response<List<Chat>> fetch() throws IOException {
        Response response = this.chatRepository.apiService.getChats().execute();
        return response;
    }

    @Override
    public boolean shouldFetch() {
        boolean forceRefresh = this.forceRefresh;
        if (forceRefresh) {
            return true;
        }
        long currentTimeMillis = System.currentTimeMillis();
        ChatRepository repository = this.chatRepository;
        // For example, with lastSync 1000000 and cacheTimeout 60000, a time of 1050000 is not past
        // 1060000, so the cache is used. A lastSync of 0 makes any time past cacheTimeout fetch.
        if (currentTimeMillis > repository.lastSync + repository.cacheTimeout) {
            return true;
        }
        return false;
    }

    @Override
    public void saveResult(Object data) {
        List result = (List) data;
        // Every chat is deleted before inserting, so chats missing from the response vanish from
        // the cache. lastSync is updated even when the list is null.
        this.chatRepository.chatDao.deleteAll();
        if (result != null) {
            this.chatRepository.chatDao.insertAll(result);
        }
        this.chatRepository.lastSync = System.currentTimeMillis();
    }

    @Override
    public Object loadFromCache() {
        return this.chatRepository.chatDao.getAll();
    }
}
