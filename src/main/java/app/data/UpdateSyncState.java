package app.data;

import app.api.PtApi;
import app.dao.PtUpdateDaoContract;
import kotlin.jvm.internal.Intrinsics;

/** Holds the remote sync dependencies and state for update fetches. */
public final class UpdateSyncState {
    public final PtApi apiService;
    public final PtUpdateDaoContract ptUpdateDao;
    public final DataManager dataManager;
    public final long timeoutMillis;
    /**
     * This starts at 0 by Java default until something assigns it.
     */
    public long lastSync;

    /** Creates the shared state used by update synchronization calls. */
    public UpdateSyncState(
            PtApi apiService,
            PtUpdateDaoContract ptUpdateDao,
            DataManager dataManager
    ) {
        // Each null dependency fails here, before any field is set.
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(ptUpdateDao, "ptUpdateDao");
        Intrinsics.checkNotNullParameter(dataManager, "dataManager");

        this.apiService = apiService;
        this.ptUpdateDao = ptUpdateDao;
        this.dataManager = dataManager;
        // This is fixed at 1000 ms and is not a constructor parameter.
        this.timeoutMillis = 1000L;
    }
}
