/*
 * Fetches the announcement for a given "after" value from the API. Refetching is gated on a
 * timestamp and timeout held by the shared DataRepositories, so every instance reads and writes
 * the same clock.
 */
package app.data;

import java.io.IOException;

import net.jalvovel.pt.entity.Announcement;
import retrofit2.Response;

public final class AnnouncementResource implements DataManager.CachedSource {
    /**
     * Passed unchanged as the only argument to getAnnouncement.
     */
    public final long after;
    public final boolean forceFetch;
    public final DataRepositories repository;

    public AnnouncementResource(boolean forceFetch, DataRepositories dataRepositories, long after) {
        this.forceFetch = forceFetch;
        this.repository = dataRepositories;
        this.after = after;
    }

    @Override
    public Response<Announcement> fetch() throws IOException {
        Response<Announcement> announcementCall = this.repository.apiService.getAnnouncement(this.after).execute();
        return announcementCall;
    }

    @Override
    public boolean shouldFetch() {
        // A forced request skips the time check entirely.
        if (this.forceFetch) {
            return true;
        }
        // Example: with lastRetryTime 1,000 and longTimeoutMillis 60,000, a fetch is allowed only
        // once the clock passes 61,000.
        long current = System.currentTimeMillis();
        return current > this.repository.lastRetryTime + this.repository.longTimeoutMillis;
    }

    // Announcements are not cached; only the fetch time is recorded
    @Override
    public void saveResult(Object responseBody) {
        this.repository.lastRetryTime = System.currentTimeMillis();
    }

    @Override
    public Object loadFromCache() {
        return null;
    }
}
