/*
 * Loads bookings for a date range through DataManager, backed by BookingDao rows and by fetch
 * times kept in memory. loadBookings wraps the API call, the cache write, the cache read and the
 * freshness rule in an anonymous ResourceSource, then hands it to DataManager.loadResource with
 * the LiveData to fill. The enrol resources write their own cache keys into the same
 * lastFetchTimes map, so clearing it makes every date range and booking list stale at once.
 */
package app.data;

import androidx.lifecycle.MutableLiveData;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import app.api.PtApi;
import app.dao.BookingDao;
import app.dao.EnrolDao;
import net.jalvovel.pt.entity.Booking;
import retrofit2.Response;

public final class BookingRepository {
    public final PtApi apiService;
    public final BookingDao bookingDao;
    public final EnrolDao enrolDao;
    public final DataManager dataManager;
    /**
     * Maps each cache key to the wall-clock time of its last saved fetch. It is a plain HashMap
     * with no locking.
     */
    public HashMap<String, Long> lastFetchTimes = new HashMap<>();
    /**
     * Sets a one-second freshness window. A key saved at 10000 ms is served from cache until now
     * passes 11000 ms.
     */
    public final long cacheDurationMillis = 1000;

    public BookingRepository(
            PtApi apiService,
            BookingDao bookingDao,
            EnrolDao enrolDao,
            DataManager dataManager
    ) {
        this.apiService = apiService;
        this.bookingDao = bookingDao;
        this.enrolDao = enrolDao;
        this.dataManager = dataManager;
    }

    public void clearFetchTimes() {
        // Swaps in an empty map, so every key reads as missing and its next shouldFetch returns
        // true.
        lastFetchTimes = new HashMap<>();
    }

    public void loadBookings(
            MutableLiveData<StatefulErrorData<List<Booking>>> liveData,
            String startDate,
            String endDate,
            boolean forceRefresh
    ) {
        // Cache key for the requested date range
        String key = startDate + endDate;
        DataManager.ResourceSource resource = new DataManager.ResourceSource() {
            @Override
            public Response<List<Booking>> fetch() throws IOException {
                return apiService.getBookings(startDate, endDate).execute();
            }

            @Override
            public void saveResult(Object data) {
                List<Booking> bookings = (List<Booking>) data;
                // Drops the range's old rows before inserting, so bookings missing from the new
                // reply do not stay in the cache.
                bookingDao.deleteByKeys(startDate, endDate);
                bookingDao.insertAll(bookings);
                // Stamps the key only after the rows are written.
                lastFetchTimes.put(key, System.currentTimeMillis());
            }

            @Override
            public Object loadFromCache() {
                return bookingDao.getByKeys(startDate, endDate);
            }

            @Override
            public boolean shouldFetch() {
                if (forceRefresh) return true;

                Long lastFetch = lastFetchTimes.get(key);
                // Treats a missing key as time 0, so the first request for a range always fetches.
                if (lastFetch == null) lastFetch = 0L;
                long now = System.currentTimeMillis();
                return now > (lastFetch + cacheDurationMillis);
            }
        };
        dataManager.loadResource(liveData, resource);
    }
}
