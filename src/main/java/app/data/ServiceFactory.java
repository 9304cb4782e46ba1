/*
 * Provider that builds a new AccessTokenManager on each get, from the token store, API and
 * executor fetched from their providers at that moment.
 */
package app.data;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import app.api.PtApi;

/**
 * Implemented as a raw Provider, so get returns Object and callers must cast it to
 * AccessTokenManager.
 */
public final class ServiceFactory implements Provider {
    public final Provider<AuthTokenStore> storageProvider;
    public final Provider<PtApi> apiServiceProvider;
    public final Provider<Executor> executorProvider;

    public ServiceFactory(Provider<AuthTokenStore> storageProvider, Provider<PtApi> apiServiceProvider, Provider<Executor> executorProvider) {
        this.storageProvider = storageProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public Object get() {
        return new AccessTokenManager(storageProvider.get(), apiServiceProvider.get(), executorProvider.get());
    }
}
