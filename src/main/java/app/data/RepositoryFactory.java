package app.data;

import java.util.concurrent.Executor;

import app.api.PtApi;
import app.dao.InfoDao;
import app.dao.PriceDaoContract;
import app.util2.ScheduleFormatter;

/**
 * Builds a new InfoRepository on every get(). No instance is kept here, so sharing one repository
 * depends on how this provider is scoped.
 */
public final class RepositoryFactory implements b9.a_2 {
    public final b9.a_2<PtApi> apiServiceProvider;
    public final b9.a_2<InfoDao> clientDaoProvider;
    public final b9.a_2<PriceDaoContract> visitDaoProvider;
    public final b9.a_2<DataManager> dataManagerProvider;
    public final b9.a_2<AuthTokenStore> localDataProvider;
    public final b9.a_2<ScheduleFormatter> fileHelperProvider;
    public final b9.a_2<Executor> executorProvider;

    public RepositoryFactory(
            b9.a_2<PtApi> apiServiceProvider,
            b9.a_2<InfoDao> clientDaoProvider,
            b9.a_2<PriceDaoContract> visitDaoProvider,
            b9.a_2<DataManager> dataManagerProvider,
            b9.a_2<AuthTokenStore> localDataProvider,
            b9.a_2<ScheduleFormatter> fileHelperProvider,
            b9.a_2<Executor> executorProvider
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
        // The argument order must match InfoRepository's constructor. The field names do not match
        // the types they carry (clientDaoProvider gives an InfoDao, visitDaoProvider a
        // PriceDaoContract, fileHelperProvider a ScheduleFormatter), so go by the types.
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
