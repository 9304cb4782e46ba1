/*
 * Keeps the whole client list cached in ClientDao. It refetches when forced, or when SyncManager's
 * lastClientsSync is older than its cacheTtl. The sync time lives on the shared SyncManager, so
 * every instance built on it sees the same freshness.
 */
package app.data;

import java.io.IOException;
import java.util.List;

import net.jalvovel.pt.entity.Client;
import retrofit2.Response;

public final class ClientsResource implements DataManager.ResourceSource {
    public final SyncManager fetchRemote;
    public final boolean forceRefresh;

    public ClientsResource(SyncManager repository, boolean refresh) {
        fetchRemote = repository;
        forceRefresh = refresh;
    }

    @Override
    public Response<List<Client>> fetch() throws IOException {
        return fetchRemote.apiService.getClients("", 1000, 0).execute();
    }

    @Override
    public void saveResult(Object data) {
        List<Client> clients = (List<Client>) data;
        // Wipes all cached clients first, so the table holds exactly the latest reply.
        fetchRemote.clientDao.deleteAll();
        fetchRemote.clientDao.insertAll(clients);
        // Stamps the shared sync time only after the insert.
        fetchRemote.lastClientsSync = System.currentTimeMillis();
    }

    @Override
    public Object loadFromCache() {
        return fetchRemote.clientDao.getAll();
    }

    @Override
    public boolean shouldFetch() {
        if (forceRefresh) return true;

        long now = System.currentTimeMillis();
        // Uses a strict comparison, so at exactly lastClientsSync + cacheTtl the cache is still
        // used.
        return now > (fetchRemote.lastClientsSync + fetchRemote.cacheTtl);
    }
}
