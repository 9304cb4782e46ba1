/*
 * Fetches one client's courses from the API and caches them in the course table under that
 * client's id. Freshness is tracked per client in SyncManager.lastFetchTimes under "courses:" plus
 * the id. Each client therefore expires on its own schedule, and the timestamp saveResult writes
 * is what the next shouldFetch compares against.
 */
package app.data;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import net.jalvovel.pt.entity.ClientCourse;
import retrofit2.Response;

/**
 * Cached data source for fetching client courses from network and storing them in the database.
 *
 * Handles caching logic based on timestamps and force refresh flags.
 */
public final class ClientCoursesSync implements DataManager.CachedSource {
    public final SyncManager manager;
    public final String clientId;
    public final boolean force;

    public ClientCoursesSync(SyncManager manager, String clientId, boolean force) {
        this.manager = manager;
        this.clientId = clientId;
        this.force = force;
    }

    @Override
    public Response<List<ClientCourse>> fetch() throws IOException {
        Response<List<ClientCourse>> resp = this.manager.apiService.getClientCourses(this.clientId).execute();
        Intrinsics.checkNotNullExpressionValue(resp, "apiService.getClientCourses(clientId).execute()");
        return resp;
    }

    @Override
    public boolean shouldFetch() {
        if (this.force) return true;
        Long t = this.manager.lastFetchTimes.get("courses:" + clientId);
        // A client never fetched has no entry and counts as 0, so the first check always fetches.
        long last = t == null ? 0 : t;
        return System.currentTimeMillis() > (last + this.manager.defaultCacheTtl);
    }

    @Override
    public void saveResult(Object result) {
        List<ClientCourse> data = (List<ClientCourse>) result;
        // The delete runs before the null check, so a null result still empties this client's
        // cached courses.
        this.manager.clientCourseDao.deleteByClientId(clientId);
        if (data != null) {
            // Each course is stamped with the requesting client id so that getByClientId in
            // loadFromCache finds it again.
            for (ClientCourse cc : data) cc.setClientId(clientId);
            this.manager.clientCourseDao.insertAll(data);
        }
        this.manager.lastFetchTimes.put("courses:" + clientId, System.currentTimeMillis());
    }

    @Override
    public Object loadFromCache() {
        return this.manager.clientCourseDao.getByClientId(clientId);
    }
}
