/*
 * Caches the enrols of one course in EnrolDao under a key the caller supplies. It refetches when
 * forced, or when BookingRepository's recorded time for that key is more than cacheDurationMillis
 * old. Stored rows are found only through cacheKey, so each save replaces exactly the rows an
 * earlier save with the same key stored.
 */
package app.data;

import java.io.IOException;
import java.util.List;

import net.jalvovel.pt.entity.Enrol;
import retrofit2.Response;

public final class CourseBookingsResource implements DataManager.CachedSource {
    public final BookingRepository repository;
    public final String cacheKey;
    public final boolean forceRefresh;
    public final long courseId;

    public CourseBookingsResource(
            BookingRepository repository,
            String cacheKey,
            boolean forceRefresh,
            long courseId
    ) {
        this.repository = repository;
        this.cacheKey = cacheKey;
        this.forceRefresh = forceRefresh;
        this.courseId = courseId;
    }

    @Override
    public Response<List<Enrol>> fetch() throws IOException {
        return repository.apiService.getCourseBookings(courseId).execute();
    }

    @Override
    public void saveResult(Object data) {
        List<Enrol> enrols = (List<Enrol>) data;
        // Clears the old rows even when the reply is null, which leaves the key empty.
        repository.enrolDao.deleteByBookingId(cacheKey);

        if (enrols != null) {
            for (Enrol c : enrols) {
                // Overwrites each enrol's booking id with cacheKey, so that getByBookingId and the
                // next deleteByBookingId find these rows.
                c.setBookingId(cacheKey);
            }
            repository.enrolDao.insertAll(enrols);
        }

        // Stamps the key even for a null list, so an empty result counts as fresh for the next
        // second.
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
        // With no stamp the time is 0, so the first load always fetches.
        return now > (lastFetch + repository.cacheDurationMillis);
    }
}
