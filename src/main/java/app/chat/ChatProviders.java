package app.chat;

import app.data.AccessTokenManager;
import app.data.ChatRepository;
import app.data.InfoRepository;
import app.data.SyncManager;
import app.login.LoginViewModel;

import javax.inject.Provider;

/**
 * Kind 0 builds the ChatViewModel from the chat repository and the client repository. Every other
 * kind builds the LoginViewModel from the info repository and the token manager.
 */
public final class ChatProviders implements Provider {

    public final int kind;
    public final Provider firstProvider;
    public final Provider secondProvider;

    public ChatProviders(Provider firstProvider, Provider secondProvider, int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    /**
     * Each call asks both providers again and returns a new view model.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                {
                    ChatRepository chatRepo = (ChatRepository) this.firstProvider.get();
                    SyncManager clientRepo = (SyncManager) this.secondProvider.get();
                    return new ChatViewModel(chatRepo, clientRepo);
                }
            default:
                {
                    InfoRepository infoRepo = (InfoRepository) this.firstProvider.get();
                    AccessTokenManager accessTokenRepo = (AccessTokenManager) this.secondProvider.get();
                    return new LoginViewModel(infoRepo, accessTokenRepo);
                }
        }
    }
}
