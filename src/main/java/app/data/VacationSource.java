/*
 * Caches a single event's vacation record. Freshness is checked through the repository's
 * timestamps map under a caller-supplied cacheKey, while rows are read and replaced by eventId.
 * The two keys are independent, so callers must pass a cacheKey that stays stable for the same
 * event.
 */
package app.data;

import java.io.IOException;

import net.jalvovel.pt.entity.Vacation;
import retrofit2.Response;

public final class VacationSource implements DataManager.CachedSource {
    public final ScheduleRepository repository;
    public final long eventId;
    public final boolean forceRefresh;
    public final String cacheKey;

    public VacationSource(ScheduleRepository repository, long eventId, boolean forceRefresh, String cacheKey) {
        this.repository = repository;
        this.eventId = eventId;
        this.forceRefresh = forceRefresh;
        this.cacheKey = cacheKey;
    }

    @Override
    public Response<Vacation> fetch() throws IOException {
        Response response = this.repository.apiService.getVacation(this.eventId).execute();
        return response;
    }

    @Override
    public boolean shouldFetch() {
        boolean forceRefresh = this.forceRefresh;
        if (forceRefresh) {
            return true;
        }
        // A key with no entry counts as time 0, so it is stale as soon as the current time exceeds
        // cacheTimeout.
        Long l = this.repository.timestamps.get(this.cacheKey);
        long lastUpdate = l == null ? 0 : l;
        if (System.currentTimeMillis() > lastUpdate + this.repository.cacheTimeout) {
            return true;
        }
        return false;
    }

    @Override
    public void saveResult(Object result) {
        Vacation vacation = (Vacation) result;
        // The stored row is deleted first, so a null response clears the cached vacation. The
        // timestamp is still updated.
        this.repository.vacationDao.deleteById(this.eventId);
        if (vacation != null) {
            this.repository.vacationDao.insert(vacation);
        }
        this.repository.timestamps.put(this.cacheKey, System.currentTimeMillis());
    }

    @Override
    public Object loadFromCache() {
        return this.repository.vacationDao.getById(this.eventId);
    }
}
