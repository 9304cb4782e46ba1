/*
 * Loads one one-time training by event id and caches it in its DAO. Freshness is tracked per cache
 * key in the ScheduleRepository's timestamps map, the same map the course and training resources
 * use. Distinct keys keep their ages apart, while reusing one key across kinds would let one
 * kind's save mark another as fresh.
 */
package app.data;

import java.io.IOException;

import net.jalvovel.pt.entity.OnetimeTraining;
import retrofit2.Response;

public final class OnetimeTrainingResource implements DataManager.CachedSource {
    /**
     * Chosen by the caller and used only as the timestamps map key, independent of eventId.
     */
    public final String cacheKey;
    public final long eventId;
    public final boolean forceFetch;
    public final ScheduleRepository repository;

    public OnetimeTrainingResource(ScheduleRepository scheduleRepository, long eventId, boolean forceFetch, String cacheKey) {
        this.repository = scheduleRepository;
        this.eventId = eventId;
        this.forceFetch = forceFetch;
        this.cacheKey = cacheKey;
    }

    @Override
    public Response<OnetimeTraining> fetch() throws IOException {
        Response<OnetimeTraining> onetimeTrainingCall = this.repository.apiService.getOnetimeTraining(this.eventId).execute();
        return onetimeTrainingCall;
    }

    @Override
    public boolean shouldFetch() {
        if (this.forceFetch) {
            return true;
        }
        // A missing entry counts as 0. Example: stamped at 100,000 with cacheTimeout 60,000, the
        // next fetch happens only after 160,000.
        Long timestamp = (Long) this.repository.timestamps.get(this.cacheKey);
        long lastFetch = timestamp == null ? 0L : timestamp.longValue();
        long current = System.currentTimeMillis();
        return current > lastFetch + this.repository.cacheTimeout;
    }

    @Override
    public void saveResult(Object responseBody) {
        OnetimeTraining training = (OnetimeTraining) responseBody;
        // Deleted by event id first, so a null body leaves no cached entry.
        this.repository.onetimeTrainingDao.delete(this.eventId);
        if (training != null) {
            this.repository.onetimeTrainingDao.insert(training);
        }
        // Renewed even if the body was null.
        this.repository.timestamps.put(this.cacheKey, Long.valueOf(System.currentTimeMillis()));
    }

    @Override
    public Object loadFromCache() {
        return this.repository.onetimeTrainingDao.get(this.eventId);
    }
}
