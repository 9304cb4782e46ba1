package app.data;

import app.api.PtApi;
import app.dao.ActivePackageDao;
import app.dao.ClientCourseDao;
import app.dao.ClientDao;
import app.dao.ClientPassDao;
import app.dao.UnreadMessageDao;
import app.dao.VisitDao;

/**
 * Builds a SyncManager from eight injected fields, one per constructor argument.
 */
public final class ApiRepositoryFactory implements b9.a_2 {
    public final b9.a_2<PtApi> ptApiProvider;
    public final b9.a_2<ClientDao> clientDaoProvider;
    public final b9.a_2<VisitDao> visitDaoProvider;
    public final b9.a_2<UnreadMessageDao> unreadMessageDaoProvider;
    public final b9.a_2<ClientPassDao> clientPassDaoProvider;
    public final b9.a_2<ClientCourseDao> clientCourseDaoProvider;
    public final b9.a_2<ActivePackageDao> activePackageDaoProvider;
    public final b9.a_2<DataManager> resourceLoaderProvider;

    public ApiRepositoryFactory(b9.a_2<PtApi> ptApiProvider, b9.a_2<ClientDao> clientDaoProvider, b9.a_2<VisitDao> visitDaoProvider, b9.a_2<UnreadMessageDao> unreadMessageDaoProvider, b9.a_2<ClientPassDao> clientPassDaoProvider, b9.a_2<ClientCourseDao> clientCourseDaoProvider, b9.a_2<ActivePackageDao> activePackageDaoProvider, b9.a_2<DataManager> resourceLoaderProvider) {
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
        // Each call creates a new SyncManager and reads every field anew. Nothing is kept between
        // calls here. The argument order must follow SyncManager's constructor.
        return new SyncManager(this.ptApiProvider.get(), this.clientDaoProvider.get(), this.visitDaoProvider.get(), this.unreadMessageDaoProvider.get(), this.clientPassDaoProvider.get(), this.clientCourseDaoProvider.get(), this.activePackageDaoProvider.get(), this.resourceLoaderProvider.get());
    }
}
