/*
 * Caches the enrols of one training on one date in EnrolDao under a key the caller supplies. It
 * refetches when forced, or when the key's stored time in BookingRepository is older than
 * cacheDurationMillis. Both trainingId and forDate go to the server, but stored rows are looked up
 * only through cacheKey. The key must therefore differ for every training and date whose rows must
 * stay apart.
 */
package app.data;

import java.io.IOException;
import java.util.List;

import net.jalvovel.pt.entity.Enrol;
import retrofit2.Response;

public final class TrainingBookingsResource implements DataManager.CachedSource {
    public final BookingRepository repository;
    public final String cacheKey;
    public final boolean forceRefresh;
    public final long trainingId;
    public final String forDate;

    public TrainingBookingsResource(
            BookingRepository repository,
            String cacheKey,
            boolean forceRefresh,
            long trainingId,
            String forDate
    ) {
        this.repository = repository;
        this.cacheKey = cacheKey;
        this.forceRefresh = forceRefresh;
        this.trainingId = trainingId;
        this.forDate = forDate;
    }

    @Override
    public Response<List<Enrol>> fetch() throws IOException {
        return repository.apiService.getTrainingBookings(trainingId, forDate).execute();
    }

    @Override
    public void saveResult(Object data) {
        List<Enrol> enrols = (List<Enrol>) data;
        // Removes the old rows even when the reply is null.
        repository.enrolDao.deleteByBookingId(cacheKey);

        if (enrols != null) {
            for (Enrol c : enrols) {
                // Tags each enrol with cacheKey, which is what getByBookingId and
                // deleteByBookingId match on.
                c.setBookingId(cacheKey);
            }
            repository.enrolDao.insertAll(enrols);
        }

        // Stamps the key even when nothing was inserted.
        repository.lastFetchTimes.put(cacheKey, System.currentTimeMillis());
    }

    @Override
    public Object loadFromCache() {
        return repository.enrolDao.getByBookingId(cacheKey);
    }

    @Override
    public boolean shouldFetch() {
        if (forceRefresh) return true;

        Long lastFetch = repository.lastFetchTimes.get(cacheKey);
        // A key never stamped reads as 0, so the first load fetches.
        if (lastFetch == null) lastFetch = 0L;
        long now = System.currentTimeMillis();
        return now > (lastFetch + repository.cacheDurationMillis);
    }
}
