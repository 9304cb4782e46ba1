/*
 * Fetches the client list in one request with fixed arguments and keeps it as the entire local
 * client table. Freshness is a single timestamp, SyncManager.lastClientsSync. saveResult sets it,
 * and shouldFetch checks it against cacheTtl unless force is set.
 */
package app.data;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import net.jalvovel.pt.entity.Client;
import retrofit2.Response;

/**
 * Cached data source for fetching client list from network with offline cache support.
 *
 * Manages local persistence and the last sync time for client data.
 */
public final class ClientsSync implements DataManager.CachedSource {
    public final SyncManager manager;
    public final boolean force;

    public ClientsSync(SyncManager manager, boolean force) {
        this.manager = manager;
        this.force = force;
    }

    @Override
    public Response<List<Client>> fetch() throws IOException {
        Response<List<Client>> resp = this.manager.apiService.getClients("", 1000, 0).execute();
        Intrinsics.checkNotNullExpressionValue(resp, "apiService.getClients(\"\", 1000, 0).execute()");
        return resp;
    }

    @Override
    public boolean shouldFetch() {
        return force || System.currentTimeMillis() > (manager.lastClientsSync + this.manager.cacheTtl);
    }

    @Override
    public void saveResult(Object result) {
        List<Client> data = (List<Client>) result;
        // The whole table is cleared before the null check, so a null result leaves an empty
        // client list in the cache.
        this.manager.clientDao.deleteAll();
        if (data != null) this.manager.clientDao.insertAll(data);
        this.manager.lastClientsSync = System.currentTimeMillis();
    }

    @Override
    public Object loadFromCache() {
        return this.manager.clientDao.getAll();
    }
}
