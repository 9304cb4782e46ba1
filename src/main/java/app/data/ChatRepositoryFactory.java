/*
 * A javax.inject Provider that builds a new ChatRepository on every get(). Each of its four
 * dependencies is pulled from its own provider at that moment, not when the factory is built.
 */
package app.data;

import javax.inject.Provider;

import app.api.PtApi;
import app.dao.ChatDaoContract;
import app.dao.ChatMessageDaoContract;

/**
 * Implemented as a raw Provider, so get returns Object and callers must cast the result to
 * ChatRepository.
 */
public final class ChatRepositoryFactory implements Provider {
    public final Provider<PtApi> apiServiceProvider;
    public final Provider<ChatMessageDaoContract> chatMessageDaoProvider;
    public final Provider<ChatDaoContract> chatDaoProvider;
    public final Provider<DataManager> dataManagerProvider;

    public ChatRepositoryFactory(Provider<PtApi> apiServiceProvider, Provider<ChatMessageDaoContract> chatMessageDaoProvider, Provider<ChatDaoContract> chatDaoProvider, Provider<DataManager> dataManagerProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.chatMessageDaoProvider = chatMessageDaoProvider;
        this.chatDaoProvider = chatDaoProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public Object get() {
        // The providers are resolved in constructor-argument order, and a null from any of them
        // makes the ChatRepository constructor throw.
        return new ChatRepository(apiServiceProvider.get(), chatMessageDaoProvider.get(), chatDaoProvider.get(), dataManagerProvider.get());
    }
}
