/*
 * Loads one course by event id and caches it in the course DAO. Freshness is tracked per cache key
 * in the ScheduleRepository's shared timestamps map. A saved result replaces the cached row for
 * the same event id and renews that key's timestamp.
 */
package app.data;

import java.io.IOException;

import net.jalvovel.pt.entity.Course;
import retrofit2.Response;

public final class CourseResource implements DataManager.CachedSource {
    public final String cacheKey;
    public final long eventId;
    public final boolean forceFetch;
    public final ScheduleRepository repository;

    public CourseResource(ScheduleRepository scheduleRepository, long eventId, boolean forceFetch, String cacheKey) {
        this.repository = scheduleRepository;
        this.eventId = eventId;
        this.forceFetch = forceFetch;
        this.cacheKey = cacheKey;
    }

    @Override
    public Response<Course> fetch() throws IOException {
        Response<Course> courseCall = this.repository.apiService.getCourse(this.eventId).execute();
        return courseCall;
    }

    @Override
    public boolean shouldFetch() {
        if (this.forceFetch) {
            return true;
        }
        // A key with no entry counts as last fetched at 0, so any realistic clock exceeds the
        // timeout and the first request for a key fetches.
        Long timestamp = (Long) this.repository.timestamps.get(this.cacheKey);
        long lastFetch = timestamp == null ? 0L : timestamp.longValue();
        long current = System.currentTimeMillis();
        return current > lastFetch + this.repository.cacheTimeout;
    }

    @Override
    public void saveResult(Object responseBody) {
        Course course = (Course) responseBody;
        // Deleting first means a null body leaves no cached course for this event id.
        this.repository.courseDao.delete(this.eventId);
        if (course != null) {
            this.repository.courseDao.insert(course);
        }
        // Stamped even when the body was null, so an empty result also counts as fresh until the
        // timeout passes.
        this.repository.timestamps.put(this.cacheKey, Long.valueOf(System.currentTimeMillis()));
    }

    @Override
    public Object loadFromCache() {
        return this.repository.courseDao.get(this.eventId);
    }
}
