/*
 * Caches the info record and its prices: shouldFetch decides staleness, fetch downloads the
 * record, saveResult replaces both tables and stamps lastSync, and loadFromCache rebuilds the
 * object from the two tables.
 */
package app.data;

import java.io.IOException;
import java.util.List;

import net.jalvovel.pt.entity.Info;
import net.jalvovel.pt.entity.Price;
import retrofit2.Response;

public final class InfoSyncTask implements DataManager.CacheSyncTask<Info> {

    public final InfoRepository infoSync;
    public final boolean forceRefresh;

    public InfoSyncTask(InfoRepository infoSync, boolean forceRefresh) {
        this.infoSync = infoSync;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public Response<Info> fetch() throws IOException {
        Response<Info> response = infoSync.apiService.getInfo().execute();
        return response;
    }

    @Override
    public boolean shouldFetch() {
        if (forceRefresh) {
            return true;
        } else {
            // With lastSync 10000 and cacheTimeout 60000, a fetch happens only once the clock
            // passes 70000; equality is not enough.
            return System.currentTimeMillis() > (infoSync.lastSync + infoSync.cacheTimeout);
        }
    }

    @Override
    public void saveResult(Info data) {
        infoSync.infoDao.deleteAll();
        infoSync.priceDao.deleteAll();
        infoSync.infoDao.insert(data);

        List<Price> prices = data.getPrices();
        // A null price list leaves the freshly cleared price table empty.
        if (prices != null) {
            infoSync.priceDao.insertAll(prices);
        }
        infoSync.lastSync = System.currentTimeMillis();
    }

    @Override
    public Info loadFromCache() {
        // Prices are attached only when an info row exists; otherwise null is returned.
        Info info = infoSync.infoDao.getInfo();
        if (info != null) {
            List<Price> prices = infoSync.priceDao.getAll();
            info.setPrices(prices);
        }
        return info;
    }
}
