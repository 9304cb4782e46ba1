/*
 * Assembles a calendar sync object from four injected providers, drawing each dependency anew on
 * every get call. CalendarSync receives them in context, DAO, API, executor order, which differs
 * from the order of this class's constructor parameters and fields.
 */
package app.di;

import android.content.Context;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import app.api.PtApi;
import app.dao.SyncCalEventDao;
import app.util2.CalendarSync;

public final class RepositoryFactory implements Provider {
    public final AppModule module;
    public final Provider<Context> contextProvider;
    public final Provider<SyncCalEventDao> daoProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<PtApi> apiServiceProvider;

    public RepositoryFactory(AppModule module, Provider<Context> contextProvider, Provider<SyncCalEventDao> daoProvider, Provider<Executor> executorProvider, Provider<PtApi> apiServiceProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.daoProvider = daoProvider;
        this.executorProvider = executorProvider;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public Object get() {
        // The providers are queried in this fixed order before construction, so a provider that
        // throws stops get before CalendarSync is created, and providers later in the order are
        // not called.
        Context context = this.contextProvider.get();
        SyncCalEventDao dao = this.daoProvider.get();
        Executor executor = this.executorProvider.get();
        PtApi apiService = this.apiServiceProvider.get();
        return new CalendarSync(context, dao, apiService, executor);
    }
}
