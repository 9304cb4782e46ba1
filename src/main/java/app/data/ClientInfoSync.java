/*
 * Fetches one client's details with their visits and caches them split across the client table and
 * the visit table. saveResult breaks the response into a Client row and visit rows, and
 * loadFromCache joins them back into a ClientInfoResponse. Both directions must pass the same
 * fields in the same constructor order. Freshness lives in SyncManager.lastFetchTimes under the
 * bare client id and expires after cacheTtl.
 */
package app.data;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import net.jalvovel.pt.data.ClientInfoResponse;
import net.jalvovel.pt.entity.Client;
import net.jalvovel.pt.entity.Visit;
import retrofit2.Response;

/**
 * Cached sync source for client info that fetches from network and persists to database.
 *
 * Provides fetch(), shouldFetch(), saveResult(), and loadFromCache() methods for DataManager
 * integration.
 */
public final class ClientInfoSync implements DataManager.CachedSource {
    public final SyncManager manager;
    public final String clientId;
    public final boolean force;

    public ClientInfoSync(SyncManager manager, String clientId, boolean force) {
        this.manager = manager;
        this.clientId = clientId;
        this.force = force;
    }

    @Override
    public Response<ClientInfoResponse> fetch() throws IOException {
        Response<ClientInfoResponse> resp = manager.apiService.getClient(clientId).execute();
        Intrinsics.checkNotNullExpressionValue(resp, "apiService.getClientInfo(clientId).execute()");
        return resp;
    }

    @Override
    public boolean shouldFetch() {
        if (force) return true;
        // A missing entry counts as 0, which forces a fetch.
        Long t = manager.lastFetchTimes.get(clientId);
        long last = (t == null) ? 0 : (long) t;
        return System.currentTimeMillis() > (last + this.manager.cacheTtl);
    }

    @Override
    public void saveResult(Object result) {
        ClientInfoResponse data = (ClientInfoResponse) result;
        // Replace the client's record and visits
        manager.clientDao.deleteById(clientId);
        // Both deletes run before the null check, so a null result leaves no cached client or
        // visits, and loadFromCache then returns null.
        manager.visitDao.deleteByClientId(clientId);
        if (data != null) {
            Client c = new Client(
                    data.getId(),
                    data.getName(),
                    data.getPhone(),
                    data.getDispName(),
                    data.getDispPhone(),
                    data.getDescr(),
                    data.isPrivate(),
                    data.getRegisteredAt(),
                    data.isDeleted()
            );
            manager.clientDao.insert(c);

            List<Visit> visits = data.getVisits();
            if (visits != null) {
                // Visits are stamped with clientId so that visitDao.getByClientId in loadFromCache
                // returns them.
                for (Visit v : visits) v.setClientId(clientId);
                manager.visitDao.insertAll(visits);
            }
        }
        manager.lastFetchTimes.put(clientId, System.currentTimeMillis());
    }

    @Override
    public Object loadFromCache() {
        Client c = manager.clientDao.getById(clientId);
        // No client row means nothing is cached for this id, so null is returned instead of a
        // partial response.
        if (c == null) return null;
        List<Visit> visits = manager.visitDao.getByClientId(clientId);
        // The rebuilt response uses the requested clientId and the visits stored for it, with
        // every other field read from the cached client row.
        return new ClientInfoResponse(
                clientId,
                c.getName(),
                c.getPhone(),
                c.getDispName(),
                c.getDispPhone(),
                c.getDescr(),
                c.isPrivate(),
                c.getRegisteredAt(),
                c.isDeleted(),
                visits
        );
    }
}
