/*
 * Builds a SyncManager from eight injected providers: the API service, six DAOs and a DataManager.
 * The providers are stored at construction and only asked for values inside get, so every
 * dependency is resolved when a SyncManager is requested rather than when this factory is created.
 */
package app.data;

import app.api.PtApi;
import app.dao.ActivePackageDao;
import app.dao.ClientCourseDao;
import app.dao.ClientDao;
import app.dao.ClientPassDao;
import app.dao.UnreadMessageDao;
import app.dao.VisitDao;

import javax.inject.Provider;

public final class ApiRepositoryFactory implements Provider {
    public final Provider<PtApi> ptApiProvider;
    public final Provider<ClientDao> clientDaoProvider;
    public final Provider<VisitDao> visitDaoProvider;
    public final Provider<UnreadMessageDao> unreadMessageDaoProvider;
    public final Provider<ClientPassDao> clientPassDaoProvider;
    public final Provider<ClientCourseDao> clientCourseDaoProvider;
    public final Provider<ActivePackageDao> activePackageDaoProvider;
    public final Provider<DataManager> resourceLoaderProvider;

    /**
     * Only stores the providers; none of them is queried here.
     */
    public ApiRepositoryFactory(Provider<PtApi> ptApiProvider, Provider<ClientDao> clientDaoProvider, Provider<VisitDao> visitDaoProvider, Provider<UnreadMessageDao> unreadMessageDaoProvider, Provider<ClientPassDao> clientPassDaoProvider, Provider<ClientCourseDao> clientCourseDaoProvider, Provider<ActivePackageDao> activePackageDaoProvider, Provider<DataManager> resourceLoaderProvider) {
        this.ptApiProvider = ptApiProvider;
        this.clientDaoProvider = clientDaoProvider;
        this.visitDaoProvider = visitDaoProvider;
        this.unreadMessageDaoProvider = unreadMessageDaoProvider;
        this.clientPassDaoProvider = clientPassDaoProvider;
        this.clientCourseDaoProvider = clientCourseDaoProvider;
        this.activePackageDaoProvider = activePackageDaoProvider;
        this.resourceLoaderProvider = resourceLoaderProvider;
    }

    @Override
    public Object get() {
        // Each call builds a new SyncManager and calls get on every provider again. Whether the
        // DAOs and DataManager it receives are shared or fresh depends on how each provider is
        // bound, not on this class.
        return new SyncManager(this.ptApiProvider.get(), this.clientDaoProvider.get(), this.visitDaoProvider.get(), this.unreadMessageDaoProvider.get(), this.clientPassDaoProvider.get(), this.clientCourseDaoProvider.get(), this.activePackageDaoProvider.get(), this.resourceLoaderProvider.get());
    }
}
