/*
 * Fetches the packages active on one date from the API and keeps the latest result as the whole
 * local active-package table. shouldFetch returns true when force is set or when more than
 * cacheTtl has passed since the SyncManager's lastActivePackagesSync. saveResult rewrites the
 * table and then stamps that same timestamp.
 */
package app.data;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import net.jalvovel.pt.entity.ActivePackage;
import retrofit2.Response;

/**
 * Active packages sync task that fetches active packages from the network and caches them locally.
 *
 * Provides fetch(), shouldFetch(), saveResult(), and loadFromCache() methods.
 */
public final class ActivePackagesSync implements DataManager.CacheSyncTask {
    public final SyncManager manager;
    public final boolean force;
    public final String date;

    public ActivePackagesSync(SyncManager manager, boolean force, String date) {
        this.manager = manager;
        this.force = force;
        this.date = date;
    }

    @Override
    public Response<List<ActivePackage>> fetch() throws IOException {
        Response<List<ActivePackage>> resp = manager.apiService.getActivePackages(this.date).execute();
        Intrinsics.checkNotNullExpressionValue(resp, "apiService.getActivePackages(forDate).execute()");
        return resp;
    }

    @Override
    public boolean shouldFetch() {
        // With cacheTtl at 1000 ms, a save at 5000 keeps the cache until a check after 6000, and a
        // never-set timestamp of 0 has already expired.
        return force || System.currentTimeMillis() > (manager.lastActivePackagesSync + manager.cacheTtl);
    }

    @Override
    public void saveResult(Object result) {
        List<ActivePackage> data = (List<ActivePackage>) result;
        // Rows from any earlier date are dropped first, so the table only holds the latest fetched
        // result.
        this.manager.activePackageDao.deleteAll();
        this.manager.activePackageDao.insertAll(data);
        this.manager.lastActivePackagesSync = System.currentTimeMillis();
    }

    @Override
    public Object loadFromCache() {
        return this.manager.activePackageDao.getAll();
    }
}
