/*
 * Loads the info record with its price list through DataManager.loadCached. The loading is driven
 * by a CachedSource built per call, which decides whether to fetch, fetches Info from the API,
 * replaces the local info and price tables, and reads them back joined. lastSync is shared by
 * every source this class creates and is also reset by DeletePriceCall. Together with
 * cacheTimeout, it sets a one-second freshness window. The class also holds the token store,
 * executor and formatter used by callbacks such as ShortLinkCallback, and a bitmap rotation
 * helper.
 */
package app.data;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import androidx.lifecycle.MutableLiveData;
import app.api.PtApi;
import app.dao.InfoDao;
import app.dao.PriceDaoContract;
import app.util2.ScheduleFormatter;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.Executor;
import kotlin.jvm.internal.Intrinsics;
import net.jalvovel.pt.entity.Info;
import net.jalvovel.pt.entity.Price;
import retrofit2.Response;

public final class InfoRepository {
    public final DataManager dataManager;
    public final AuthTokenStore storage;
    public final Executor executor;
    public final ScheduleFormatter formatUtil;
    public final PtApi apiService;
    public final InfoDao infoDao;
    public final PriceDaoContract priceDao;
    /**
     * Milliseconds, compared against System.currentTimeMillis in shouldFetch.
     */
    public final long cacheTimeout = 1000;

    /**
     * Starts at 0, so the first unforced shouldFetch returns true, and only saveResult moves it
     * forward.
     */
    public long lastSync;

    public InfoRepository(
        PtApi apiService,
        InfoDao infoDao,
        PriceDaoContract priceDao,
        DataManager dataManager,
        AuthTokenStore storage,
        ScheduleFormatter formatUtil,
        Executor executor
    ) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(infoDao, "infoDao");
        Intrinsics.checkNotNullParameter(priceDao, "priceDao");
        Intrinsics.checkNotNullParameter(dataManager, "dataManager");
        Intrinsics.checkNotNullParameter(storage, "storage");
        Intrinsics.checkNotNullParameter(formatUtil, "formatUtil");
        Intrinsics.checkNotNullParameter(executor, "executor");
        this.apiService = apiService;
        this.infoDao = infoDao;
        this.priceDao = priceDao;
        this.dataManager = dataManager;
        this.storage = storage;
        this.formatUtil = formatUtil;
        this.executor = executor;
    }

    /**
     * forceRefresh skips the time check. Otherwise the age of lastSync decides, and DataManager
     * delivers the outcome into liveData.
     */
    public final void loadInfo(final MutableLiveData<StatefulData<Info>> liveData, final boolean forceRefresh) {
        Intrinsics.checkNotNullParameter(liveData, "liveData");
        final DataManager.CachedSource source = new DataManager.CachedSource() {
            @Override
            public Response<Info> fetch() throws IOException {
                Response<Info> execute = apiService.getInfo().execute();
                Intrinsics.checkNotNullExpressionValue(execute, "apiService.getInfo().execute()");
                return execute;
            }

            @Override
            public boolean shouldFetch() {
                if (forceRefresh) {
                    return true;
                } else {
                    long now = System.currentTimeMillis();
                    // Example: with lastSync at 10000, a call at 10500 returns false and keeps the
                    // cache, while a call at 11001 returns true.
                    return now > lastSync + cacheTimeout;
                }
            }

            @Override
            public void saveResult(Object result) {
                Info data = (Info) result;
                // Both tables are cleared before inserting, so prices missing from the new result
                // don't survive. A null result leaves both tables empty but still records the sync
                // time.
                infoDao.deleteAll();
                priceDao.deleteAll();
                if (data != null) {
                    infoDao.insert(data);
                    // Prices go into their own table, separate from the Info row, and are rejoined
                    // in loadFromCache.
                    List<Price> prices = data.getPrices();
                    if (prices != null) {
                        priceDao.insertAll(prices);
                    }
                }
                // Set after the writes, so a save that throws leaves the old time and the next
                // check can fetch again.
                lastSync = System.currentTimeMillis();
            }

            @Override
            public Object loadFromCache() {
                // With no cached info it returns null without touching the price table. Otherwise
                // it attaches every stored price to the Info.
                Info info = infoDao.getInfo();
                if (info != null) {
                    List<Price> prices = priceDao.getAll();
                    info.setPrices(prices);
                }
                return info;
            }
        };
        dataManager.loadCached(liveData, source);
    }

    public final Bitmap rotateBitmap(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // postRotate takes degrees, and createBitmap sizes the new bitmap to the rotated bounds
        // with filtering on. Rotating a 200x100 source by 90 gives 100x200.
        Bitmap bmp = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        Intrinsics.checkNotNullExpressionValue(bmp, "createBitmap(source, 0, …rce.height, matrix, true)");
        return bmp;
    }
}
