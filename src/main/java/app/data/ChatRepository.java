/*
 * Groups what chat data work needs: the remote API, the message and chat DAOs, the shared
 * DataManager, a one-second cache timeout and a mutable last-sync time.
 */
package app.data;

import app.api.PtApi;
import app.dao.ChatDaoContract;
import app.dao.ChatMessageDaoContract;
import kotlin.jvm.internal.Intrinsics;

public final class ChatRepository {
    public final PtApi apiService;
    public final ChatMessageDaoContract chatMessageDao;
    public final ChatDaoContract chatDao;
    public final DataManager dataManager;
    public final long cacheTimeout = 1000;

    /**
     * Not final and defaults to 0, unlike the injected dependencies.
     */
    public long lastSync;

    /**
     * checkNotNullParameter throws with the parameter name on null, so a miswired dependency fails
     * at construction instead of at first use.
     */
    public ChatRepository(PtApi apiService, ChatMessageDaoContract chatMessageDao, ChatDaoContract chatDao, DataManager dataManager) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(chatMessageDao, "chatMessageDao");
        Intrinsics.checkNotNullParameter(chatDao, "chatDao");
        Intrinsics.checkNotNullParameter(dataManager, "dataManager");
        this.apiService = apiService;
        this.chatMessageDao = chatMessageDao;
        this.chatDao = chatDao;
        this.dataManager = dataManager;
    }
}
