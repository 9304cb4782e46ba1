/*
 * Loads one training by event id and caches it in the training DAO. Freshness is keyed by a
 * caller-supplied string in the ScheduleRepository's shared timestamps map. The same trainingDao
 * is also written by DeleteRepeatableEventCall when a delete succeeds.
 */
package app.data;

import java.io.IOException;

import net.jalvovel.pt.entity.Training;
import retrofit2.Response;

public final class TrainingResource implements DataManager.CachedSource {
    public final String cacheKey;
    public final long eventId;
    public final boolean forceFetch;
    public final ScheduleRepository repository;

    public TrainingResource(ScheduleRepository scheduleRepository, long eventId, boolean forceFetch, String cacheKey) {
        this.repository = scheduleRepository;
        this.eventId = eventId;
        this.forceFetch = forceFetch;
        this.cacheKey = cacheKey;
    }

    @Override
    public Response<Training> fetch() throws IOException {
        Response<Training> trainingCall = this.repository.apiService.getTraining(this.eventId).execute();
        return trainingCall;
    }

    @Override
    public boolean shouldFetch() {
        if (this.forceFetch) {
            return true;
        }
        Long timestamp = (Long) this.repository.timestamps.get(this.cacheKey);
        // An absent key reads as 0, so the first request for any key fetches.
        long lastFetch = timestamp == null ? 0L : timestamp.longValue();
        long current = System.currentTimeMillis();
        return current > lastFetch + this.repository.cacheTimeout;
    }

    @Override
    public void saveResult(Object responseBody) {
        Training training = (Training) responseBody;
        // Replaces any cached training for this id; a null body just removes it.
        this.repository.trainingDao.delete(this.eventId);
        if (training != null) {
            this.repository.trainingDao.insert(training);
        }
        // Stamped after the DAO writes, and even for a null body.
        this.repository.timestamps.put(this.cacheKey, Long.valueOf(System.currentTimeMillis()));
    }

    @Override
    public Object loadFromCache() {
        return this.repository.trainingDao.get(this.eventId);
    }
}
