/*
 * Shares one API client, the client-related DAOs and the freshness timestamps among the client
 * sync tasks. It also builds two cached sources inline, for passes and for unread messages. Each
 * source uses shouldFetch to decide whether its cache is older than the TTL, writes fetched rows
 * and stamps the time in saveResult, and reads rows back in loadFromCache. Because every task
 * writes its timestamps on this shared instance, a save in one place changes what later checks
 * see.
 */
package app.data;

import androidx.lifecycle.MutableLiveData;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import app.api.PtApi;
import app.dao.ActivePackageDao;
import app.dao.ClientCourseDao;
import app.dao.ClientDao;
import app.dao.ClientPassDao;
import app.dao.UnreadMessageDao;
import app.dao.VisitDao;
import kotlin.jvm.internal.Intrinsics;
import net.jalvovel.pt.entity.ClientPass;
import net.jalvovel.pt.entity.UnreadMessage;
import retrofit2.Response;

/**
 * Holds the API, DAOs and freshness timestamps used by client-related sync tasks.
 *
 * Exposes helpers that load data into LiveData via DataManager.
 */
public final class SyncManager {
    public final PtApi apiService;
    public final ClientDao clientDao;
    public final VisitDao visitDao;
    public final UnreadMessageDao unreadMessageDao;
    public final ClientPassDao clientPassDao;
    public final ClientCourseDao clientCourseDao;
    public final ActivePackageDao activePackageDao;
    public final DataManager dataManager;
    /**
     * Cache lifetime in milliseconds, fixed at 1000 in the constructor; used by the client list,
     * client info and active package tasks.
     */
    public final long cacheTtl;
    /**
     * Time the full client list was last saved, in epoch milliseconds; it starts at 0, so the
     * first check fetches.
     */
    public long lastClientsSync;
    /**
     * Set by the unread-message source's saveResult and stays 0 until the first save.
     */
    public long lastUnreadSync;
    /**
     * Same 1000 ms value as cacheTtl, used by the courses, passes and unread-message sources.
     */
    public final long defaultCacheTtl;
    /**
     * Written by ActivePackagesSync whatever date it fetched, so one timestamp covers every date.
     */
    public long lastActivePackagesSync;
    /**
     * Per-client fetch times: client info under the client id, courses and passes under
     * "courses:" and "passes:" plus the id.
     */
    public HashMap<String, Long> lastFetchTimes;

    /** Creates sync state with the APIs, DAOs, and DataManager needed by sync tasks. */
    public SyncManager(
            PtApi apiService,
            ClientDao clientDao,
            VisitDao visitDao,
            UnreadMessageDao unreadMessageDao,
            ClientPassDao clientPassDao,
            ClientCourseDao clientCourseDao,
            ActivePackageDao activePackageDao,
            DataManager dataManager
    ) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(clientDao, "clientDao");
        Intrinsics.checkNotNullParameter(visitDao, "visitDao");
        Intrinsics.checkNotNullParameter(unreadMessageDao, "unreadMessageDao");
        Intrinsics.checkNotNullParameter(clientPassDao, "clientPassDao");
        Intrinsics.checkNotNullParameter(clientCourseDao, "clientCourseDao");
        Intrinsics.checkNotNullParameter(activePackageDao, "activePackageDao");
        Intrinsics.checkNotNullParameter(dataManager, "dataManager");

        this.apiService = apiService;
        this.clientDao = clientDao;
        this.visitDao = visitDao;
        this.unreadMessageDao = unreadMessageDao;
        this.clientPassDao = clientPassDao;
        this.clientCourseDao = clientCourseDao;
        this.activePackageDao = activePackageDao;
        this.dataManager = dataManager;
        // Both lifetimes are one second: data saved at 10000 ms still counts as fresh at 11000 and
        // expires at 11001, because the check is a strict greater-than.
        this.cacheTtl = 1000L;
        this.defaultCacheTtl = 1000L;
        this.lastFetchTimes = new HashMap<>();
    }

    /** Clears all cached freshness timestamps. */
    public final void clearTimestamps() {
        // The fresh map makes every per-client lookup miss and read as 0, so the next load of any
        // client's info, courses or passes goes to the network.
        this.lastFetchTimes = new HashMap<>();
    }

    /** Loads a client's passes into LiveData, using cache unless a refresh is required. */
    public final void syncClientPasses(final MutableLiveData<StatefulData<List<ClientPass>>> liveData, final String clientId, final boolean force) {
        Intrinsics.checkNotNullParameter(liveData, "liveData");

        // Cached server integration for client passes
        DataManager.CachedSource cachedPasses = new DataManager.CachedSource() {
            @Override
            public Response<List<ClientPass>> fetch() throws IOException {
                Response<List<ClientPass>> resp = apiService.getClientPasses(clientId).execute();
                Intrinsics.checkNotNullExpressionValue(resp, "apiService.getClientPasses(clientId).execute()");
                return resp;
            }

            @Override
            public boolean shouldFetch() {
                if (force) return true;
                // Pass timestamps share the map with client info and courses but are kept apart by
                // the "passes:" prefix.
                Long t = lastFetchTimes.get("passes:" + clientId);
                long last = t == null ? 0 : t;
                return System.currentTimeMillis() > (last + defaultCacheTtl);
            }

            @Override
            public void saveResult(Object result) {
                List<ClientPass> data = (List<ClientPass>) result;
                // Rows are removed before the null check, so a null result empties this client's
                // cached passes.
                clientPassDao.deleteByClientId(clientId);
                if (data != null) {
                    // Each pass is stamped with the client id so that getByClientId finds it in
                    // the cache.
                    for (ClientPass p : data) p.setClientId(clientId);
                    clientPassDao.insertAll(data);
                }
                lastFetchTimes.put("passes:" + clientId, System.currentTimeMillis());
            }

            @Override
            public Object loadFromCache() {
                return clientPassDao.getByClientId(clientId);
            }
        };

        this.dataManager.loadCached(liveData, cachedPasses);
    }

    /** Loads unread messages into LiveData, replacing the local cache from network results. */
    public final void syncUnreadMessages(final MutableLiveData<StatefulData<List<UnreadMessage>>> liveData, final boolean force) {
        Intrinsics.checkNotNullParameter(liveData, "liveData");

        // Cached server integration for unread messages
        DataManager.CachedSource cachedUnread = new DataManager.CachedSource() {
            @Override
            public Response<List<UnreadMessage>> fetch() throws IOException {
                Response<List<UnreadMessage>> resp = apiService.getUnreadMessages().execute();
                Intrinsics.checkNotNullExpressionValue(resp, "apiService.getUnreadMessages().execute()");
                return resp;
            }

            @Override
            public boolean shouldFetch() {
                if (force) return true;
                // Reads the enclosing lastUnreadSync, so the time written by any earlier
                // saveResult is seen here.
                return System.currentTimeMillis() > (lastUnreadSync + defaultCacheTtl);
            }

            @Override
            public void saveResult(Object result) {
                List<UnreadMessage> data = (List<UnreadMessage>) result;
                // Unread messages are not kept per client, so the whole table is replaced.
                unreadMessageDao.deleteAll();
                if (data != null) unreadMessageDao.insertAll(data);
                lastUnreadSync = System.currentTimeMillis();
            }

            @Override
            public Object loadFromCache() {
                return unreadMessageDao.getAll();
            }
        };

        this.dataManager.loadCached(liveData, cachedUnread);
    }
}
