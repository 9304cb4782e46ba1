/*
 * Fetches notification settings and replaces the cached copy in the settings DAO. Refetching is
 * gated by the repository's lastFullSyncTime and the long timeout, so any code that updates
 * lastFullSyncTime on the same repository also affects this check.
 */
package app.data;

import java.io.IOException;

import net.jalvovel.pt.entity.NotificationSettings;
import retrofit2.Response;

public final class NotificationSettingsResource implements DataManager.CachedSource {
    public final boolean forceFetch;
    public final DataRepositories repository;

    public NotificationSettingsResource(DataRepositories dataRepositories, boolean forceFetch) {
        this.repository = dataRepositories;
        this.forceFetch = forceFetch;
    }

    @Override
    public Response<NotificationSettings> fetch() throws IOException {
        Response<NotificationSettings> notificationSettingsCall = this.repository.apiService.getNotificationSettings().execute();
        return notificationSettingsCall;
    }

    @Override
    public boolean shouldFetch() {
        if (this.forceFetch) {
            return true;
        }
        long current = System.currentTimeMillis();
        // Example: with lastFullSyncTime 10,000 and longTimeoutMillis 600,000, this turns true
        // only after 610,000.
        return current > this.repository.lastFullSyncTime + this.repository.longTimeoutMillis;
    }

    @Override
    public Object loadFromCache() {
        return this.repository.nsDao.get();
    }

    @Override
    public void saveResult(Object responseBody) {
        NotificationSettings settings = (NotificationSettings) responseBody;
        // Cleared first, so a null body leaves no cached settings.
        this.repository.nsDao.deleteAll();
        if (settings != null) {
            this.repository.nsDao.insert(settings);
        }
        // Set after both DAO writes, so the timestamp moves only once they have returned without
        // throwing.
        this.repository.lastFullSyncTime = System.currentTimeMillis();
    }
}
