/*
 * Fetches the record returned by getMe and keeps one cached copy in the me DAO, replacing it on
 * each save. Freshness uses the repository-wide lastPollTime with the short timeout.
 */
package app.data;

import java.io.IOException;

import net.jalvovel.pt.entity.Me;
import retrofit2.Response;

public final class MeResource implements DataManager.CachedSource {
    public final boolean forceFetch;
    public final DataRepositories repository;

    public MeResource(DataRepositories dataRepositories, boolean forceFetch) {
        this.repository = dataRepositories;
        this.forceFetch = forceFetch;
    }

    @Override
    public Response<Me> fetch() throws IOException {
        Response<Me> meCall = this.repository.apiService.getMe().execute();
        return meCall;
    }

    @Override
    public boolean shouldFetch() {
        if (this.forceFetch) {
            return true;
        }
        long current = System.currentTimeMillis();
        // Once the short timeout has passed since lastPollTime, a fetch is due.
        return current > this.repository.lastPollTime + this.repository.shortTimeoutMillis;
    }

    @Override
    public void saveResult(Object responseBody) {
        Me me = (Me) responseBody;
        // Everything is wiped before the insert, so only the new record remains; a null body
        // leaves none.
        this.repository.meDao.deleteAll();
        if (me != null) {
            this.repository.meDao.insert(me);
        }
        // Stamped even for a null body.
        this.repository.lastPollTime = System.currentTimeMillis();
    }

    @Override
    public Object loadFromCache() {
        return this.repository.meDao.get();
    }
}
