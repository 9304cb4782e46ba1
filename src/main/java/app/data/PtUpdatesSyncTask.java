/*
 * Caches the list of updates from the server: fetch downloads it, shouldFetch compares the clock
 * with lastSync plus timeoutMillis unless forceRefresh is set, saveResult replaces the table and
 * stamps lastSync, and loadFromCache reads the table back.
 */
package app.data;

import java.io.IOException;
import java.util.List;

import net.jalvovel.pt.entity.PtUpdate;
import retrofit2.Response;

public final class PtUpdatesSyncTask implements DataManager.CacheSyncTask<List<PtUpdate>> {

    public final UpdateSyncState ptUpdateSync;
    public final boolean forceRefresh;

    public PtUpdatesSyncTask(UpdateSyncState ptUpdateSync, boolean forceRefresh) {
        this.ptUpdateSync = ptUpdateSync;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public Response<List<PtUpdate>> fetch() throws IOException {
        Response<List<PtUpdate>> response = ptUpdateSync.apiService.getPtUpdates().execute();
        return response;
    }

    @Override
    public boolean shouldFetch() {
        if (forceRefresh) {
            return true;
        } else {
            return System.currentTimeMillis() > (ptUpdateSync.lastSync + ptUpdateSync.timeoutMillis);
        }
    }

    @Override
    public void saveResult(List<PtUpdate> data) {
        ptUpdateSync.ptUpdateDao.deleteAll();
        // data must be non-null; an empty list still clears the table and updates lastSync, so an
        // empty server answer is cached as no updates.
        if (!data.isEmpty()) {
            ptUpdateSync.ptUpdateDao.insertAll(data);
        }
        ptUpdateSync.lastSync = System.currentTimeMillis();
    }

    @Override
    public List<PtUpdate> loadFromCache() {
        List<PtUpdate> ptUpdates = ptUpdateSync.ptUpdateDao.getAll();
        return ptUpdates;
    }
}
