/*
 * A javax.inject Provider that builds an InfoRepository from seven injected providers. Each get
 * call pulls one value from every provider and constructs a new InfoRepository. Whether callers
 * share one repository therefore depends on how the factory itself is scoped. Because the class
 * implements the raw Provider type, get returns Object and callers must cast.
 */
package app.data;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import app.api.PtApi;
import app.dao.InfoDao;
import app.dao.PriceDaoContract;
import app.util2.ScheduleFormatter;

public final class RepositoryFactory implements Provider {
    public final Provider<PtApi> apiServiceProvider;
    public final Provider<InfoDao> clientDaoProvider;
    public final Provider<PriceDaoContract> visitDaoProvider;
    public final Provider<DataManager> dataManagerProvider;
    public final Provider<AuthTokenStore> localDataProvider;
    public final Provider<ScheduleFormatter> fileHelperProvider;
    public final Provider<Executor> executorProvider;

    public RepositoryFactory(
            Provider<PtApi> apiServiceProvider,
            Provider<InfoDao> clientDaoProvider,
            Provider<PriceDaoContract> visitDaoProvider,
            Provider<DataManager> dataManagerProvider,
            Provider<AuthTokenStore> localDataProvider,
            Provider<ScheduleFormatter> fileHelperProvider,
            Provider<Executor> executorProvider
    ) {
        this.apiServiceProvider = apiServiceProvider;
        this.clientDaoProvider = clientDaoProvider;
        this.visitDaoProvider = visitDaoProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.localDataProvider = localDataProvider;
        this.fileHelperProvider = fileHelperProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public Object get() {
        // Arguments are evaluated left to right, so each provider's get runs once per call in the
        // listed order and fills the matching constructor parameter.
        return new InfoRepository(
                apiServiceProvider.get(),
                clientDaoProvider.get(),
                visitDaoProvider.get(),
                dataManagerProvider.get(),
                localDataProvider.get(),
                fileHelperProvider.get(),
                executorProvider.get()
        );
    }
}
