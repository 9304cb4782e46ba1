/*
 * Caches schedule entries for a start/end date pair. Freshness is tracked per pair in the
 * repository's timestamps map, under the two strings concatenated as the key. saveResult replaces
 * only the rows for that pair and records the save time, and shouldFetch later reads that time
 * back.
 */
package app.data;

import java.io.IOException;
import java.util.List;

import net.jalvovel.pt.entity.Schedule;
import retrofit2.Response;

public final class ScheduleSource implements DataManager.CachedSource {
    public final ScheduleRepository repository;
    public final String startDate;
    public final String endDate;
    public final boolean forceRefresh;

    public ScheduleSource(ScheduleRepository repository, String startDate, String endDate, boolean forceRefresh) {
        this.repository = repository;
        this.startDate = startDate;
        this.endDate = endDate;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public Response<List<Schedule>> fetch() throws IOException {
        Response response = this.repository.apiService.getSchedule(this.startDate, this.endDate).execute();
        return response;
    }

    @Override
    public boolean shouldFetch() {
        boolean forceRefresh = this.forceRefresh;
        if (forceRefresh) {
            return true;
        }
        // A pair never saved has no entry and counts as time 0. It is stale once the current time
        // passes cacheTimeout. For example, startDate "a" and endDate "b" use key "ab".
        Long l = this.repository.timestamps.get(this.startDate + this.endDate);
        long lastUpdate = l == null ? 0 : l;
        if (System.currentTimeMillis() > lastUpdate + this.repository.cacheTimeout) {
            return true;
        }
        return false;
    }

    @Override
    public void saveResult(Object data) {
        List result = (List) data;
        // Only rows for this range are removed, so other cached ranges survive. The timestamp is
        // refreshed even when the list is null.
        this.repository.scheduleDao.deleteByKeys(this.startDate, this.endDate);
        if (result != null) {
            this.repository.scheduleDao.insertAll(result);
        }
        this.repository.timestamps.put(this.startDate + this.endDate, System.currentTimeMillis());
    }

    @Override
    public Object loadFromCache() {
        return this.repository.scheduleDao.getByKeys(this.startDate, this.endDate);
    }
}
