/*
 * Fetches the full list of how-to videos and replaces the cached list with it. Freshness uses the
 * repository-wide lastSyncTime with the short timeout, so every instance sees the same value.
 */
package app.data;

import java.io.IOException;
import java.util.List;

import net.jalvovel.pt.entity.HowtoVideo;
import retrofit2.Response;

public final class HowtoVideosResource implements DataManager.CachedSource {
    public final boolean forceFetch;
    public final DataRepositories repository;

    public HowtoVideosResource(DataRepositories dataRepositories, boolean forceFetch) {
        this.repository = dataRepositories;
        this.forceFetch = forceFetch;
    }

    @Override
    public Response<List<HowtoVideo>> fetch() throws IOException {
        Response<List<HowtoVideo>> howtoVideoCall = this.repository.apiService.getHowtoVideos().execute();
        return howtoVideoCall;
    }

    @Override
    public boolean shouldFetch() {
        // Forcing bypasses the timestamp check.
        if (this.forceFetch) {
            return true;
        }
        long current = System.currentTimeMillis();
        // Example: with lastSyncTime 5,000 and shortTimeoutMillis 30,000, a fetch is allowed only
        // after 35,000.
        return current > this.repository.lastSyncTime + this.repository.shortTimeoutMillis;
    }

    // Replaces the cached videos with the fetched ones
    @Override
    public void saveResult(Object responseBody) {
        List videos = (List) responseBody;
        // Cleared before inserting, so a null body leaves an empty cache rather than stale
        // entries.
        this.repository.howtoDao.deleteAll();
        if (videos != null) {
            this.repository.howtoDao.insertAll(videos);
        }
        // Recorded even for a null body, which then counts as fresh until the timeout passes.
        this.repository.lastSyncTime = System.currentTimeMillis();
    }

    @Override
    public Object loadFromCache() {
        return this.repository.howtoDao.getAll();
    }
}
