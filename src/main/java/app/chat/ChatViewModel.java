package app.chat;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.ChatMessagesSource;
import app.data.ChatRepository;
import app.data.ChatsSource;
import app.data.MarkMessagesReadCall;
import app.data.StatefulData;
import app.data.StatefulErrorData;
import app.data.SyncManager;

import java.util.List;

import net.jalvovel.pt.data.CreatedItemResponse;
import net.jalvovel.pt.entity.Chat;
import net.jalvovel.pt.entity.ChatMessage;

/**
 * Chats and the messages of one chat. The chat screen sets clientId; both loaders then load the
 * first page of that client's messages into messages, the second one (new messages after a
 * broadcast) without the one-second throttle.
 */
public final class ChatViewModel extends ViewModel {
    public static final int PAGE_SIZE = 100;

    public final ChatRepository chatRepository;
    public final ChatRepository repository;
    public final SyncManager clientRepository;
    public final MutableLiveData<StatefulData<List<Chat>>> chatsLiveData = new MutableLiveData<>();
    public final MutableLiveData<StatefulData<List<ChatMessage>>> messages = new MutableLiveData<>();
    public final MutableLiveData<StatefulErrorData<CreatedItemResponse<Long>>> sendMessageResult = new MutableLiveData<>();
    public final MutableLiveData<StatefulData<Boolean>> markReadResult = new MutableLiveData<>();
    public final MessagesLoader messagesLoader = new MessagesLoader(false);
    public final MessagesLoader newMessagesLoader = new MessagesLoader(true);
    public final MessagesLoader messageRepo = messagesLoader;
    public String clientId = "";

    public ChatViewModel(ChatRepository chatRepository, SyncManager clientRepository) {
        this.chatRepository = chatRepository;
        this.repository = chatRepository;
        this.clientRepository = clientRepository;
    }

    public final void loadChats(boolean forced) {
        chatRepository.dataManager.loadCached(chatsLiveData, new ChatsSource(chatRepository, forced));
    }

    /** Marks the client's messages read on the server. */
    public final void syncChat(String clientId) {
        chatRepository.dataManager.sendValidated(markReadResult, new MarkMessagesReadCall(chatRepository, clientId));
    }

    public final class MessagesLoader {
        public final boolean latest;
        public long lastLoaded;

        MessagesLoader(boolean latest) {
            this.latest = latest;
        }

        /** Loads unless a load ran less than a second ago; force and the new-messages loader always load. */
        public final void load(MutableLiveData<StatefulData<List<ChatMessage>>> liveData, boolean force) {
            long now = System.currentTimeMillis();
            if (!force && !latest && now < lastLoaded + 1000) {
                return;
            }
            lastLoaded = now;
            chatRepository.dataManager.loadCached(liveData, new ChatMessagesSource(chatRepository, clientId, 0, PAGE_SIZE));
        }
    }
}
