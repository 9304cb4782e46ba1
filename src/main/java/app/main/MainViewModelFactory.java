/*
 * Supplies a MainViewModel built from three injected providers, asking each for its dependency on
 * every get call and so returning a new view model each time.
 */
package app.main;

import app.data.AccessTokenManager;
import app.data.DataRepositories;
import app.data.InfoRepository;

import javax.inject.Provider;

/**
 * Builds the MainViewModel from the data repositories, the info repository and the token manager;
 * a new one on every call.
 */
public final class MainViewModelFactory implements Provider {

    public final Provider dataRepositoriesProvider;
    public final Provider infoRepositoryProvider;
    public final Provider accessTokenManagerProvider;

    public MainViewModelFactory(Provider dataRepositoriesProvider, Provider infoRepositoryProvider, Provider accessTokenManagerProvider) {
        this.dataRepositoriesProvider = dataRepositoriesProvider;
        this.infoRepositoryProvider = infoRepositoryProvider;
        this.accessTokenManagerProvider = accessTokenManagerProvider;
    }

    @Override
    public Object get() {
        // The providers are raw, so each result is cast; a provider yielding the wrong type fails
        // here with ClassCastException rather than when the factory is built.
        DataRepositories meRepo = (DataRepositories) this.dataRepositoriesProvider.get();
        InfoRepository infoRepo = (InfoRepository) this.infoRepositoryProvider.get();
        AccessTokenManager accessTokenRepo = (AccessTokenManager) this.accessTokenManagerProvider.get();
        return new MainViewModel(meRepo, infoRepo, accessTokenRepo);
    }
}
