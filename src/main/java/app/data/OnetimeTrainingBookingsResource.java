/*
 * Caches the enrols of one one-time training in EnrolDao under a key the caller supplies. It
 * refetches when forced, or when BookingRepository's stored time for that key is older than
 * cacheDurationMillis. Each save first deletes every row tagged with the key, then inserts the new
 * ones, so the key always holds the latest reply. The timestamp goes into the map that
 * BookingRepository.clearFetchTimes replaces.
 */
package app.data;

import java.io.IOException;
import java.util.List;

import net.jalvovel.pt.entity.Enrol;
import retrofit2.Response;

public final class OnetimeTrainingBookingsResource implements DataManager.CachedSource {
    public final BookingRepository repository;
    public final String cacheKey;
    public final boolean forceRefresh;
    public final long trainingId;

    public OnetimeTrainingBookingsResource(
            BookingRepository repository,
            String cacheKey,
            boolean forceRefresh,
            long trainingId
    ) {
        this.repository = repository;
        this.cacheKey = cacheKey;
        this.forceRefresh = forceRefresh;
        this.trainingId = trainingId;
    }

    @Override
    public Response<List<Enrol>> fetch() throws IOException {
        return repository.apiService.getOnetimeTrainingBookings(trainingId).execute();
    }

    @Override
    public void saveResult(Object data) {
        List<Enrol> enrols = (List<Enrol>) data;
        // Clears the old rows even when the reply is null.
        repository.enrolDao.deleteByBookingId(cacheKey);

        if (enrols != null) {
            for (Enrol c : enrols) {
                // Tagging every enrol with cacheKey is what lets getByBookingId(cacheKey) return
                // them and lets the next save delete them.
                c.setBookingId(cacheKey);
            }
            repository.enrolDao.insertAll(enrols);
        }

        // Stamps the key even when nothing was inserted, so an empty or null reply counts as
        // fresh.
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
        if (lastFetch == null) lastFetch = 0L;
        long now = System.currentTimeMillis();
        // With a stamp at 5000 ms and a 1000 ms window, the next fetch happens only once now
        // passes 6000.
        return now > (lastFetch + repository.cacheDurationMillis);
    }
}
