/*
 * Covers one load for each data area (schedule, bookings, clients, chats and profile) by building
 * the real repository or sync class on the shared API, DAOs and DataManager. Each test queues a
 * single server answer and starts the load. It then checks the exact request path and query, and
 * reads the saved row back from the in-memory database. The tests read the database right after
 * the load call with no waiting, relying on the inline executors.
 */
package net.jalvovel.pt.net;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.MutableLiveData;

import java.util.Collections;

import app.data.BookingRepository;
import app.data.ChatRepository;
import app.data.ChatsSource;
import app.data.ClientsSync;
import app.data.InfoRepository;
import app.data.ScheduleRepository;
import app.data.ScheduleSource;
import app.data.SyncManager;
import app.util2.ScheduleFormatter;
import net.jalvovel.pt.entity.Booking;
import net.jalvovel.pt.entity.Chat;
import net.jalvovel.pt.entity.Client;
import net.jalvovel.pt.entity.Schedule;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** One load an area: the app's own data classes fetch from the server and the rows land in the database. */
@RunWith(RobolectricTestRunner.class)
public class DataAreasTest extends ApiTestBase {
    @Before
    public void signedIn() {
        // A stored token makes every request in these tests go out signed in.
        store.saveToken(token("t", 3600));
    }

    @Test
    public void scheduleWeek() throws Exception {
        ScheduleRepository repo = new ScheduleRepository(api, db.scheduleDao(), db.trainingDao(),
                db.onetimeTrainingDao(), db.courseDao(), db.vacationDao(), dataManager, Runnable::run);
        enqueue(200, Collections.singletonList(
                new Schedule(1L, "training", "2026-12-15", "10:00", 60, 8, "Yoga", false, false, false, null)));
        // The source's week bounds become the from and to query parameters and are also the keys
        // the rows are read back by.
        dataManager.loadCached(new MutableLiveData<>(), new ScheduleSource(repo, "2026-12-14", "2026-12-20", true));
        assertEquals("/schedule?from=2026-12-14&to=2026-12-20", server.takeRequest().getPath());
        assertEquals("Yoga", db.scheduleDao().getByKeys("2026-12-14", "2026-12-20").get(0).getName());
    }

    @Test
    public void bookings() throws Exception {
        BookingRepository repo = new BookingRepository(api, db.bookingDao(), db.enrolDao(), dataManager);
        enqueue(200, Collections.singletonList(new Booking("b1", 1L, "Yoga", "training", "2026-12-15", "10:00",
                60, 8, null, 2, 0, null, false, false, false, "Ann", 3L, true, null, null, null)));
        // Bookings are loaded through the repository itself rather than through a DataManager
        // source.
        repo.loadBookings(new MutableLiveData<>(), "2026-12-14", "2026-12-20", true);
        assertEquals("/bookings?from=2026-12-14&to=2026-12-20", server.takeRequest().getPath());
        assertEquals("b1", db.bookingDao().getByKeys("2026-12-14", "2026-12-20").get(0).getId());
    }

    @Test
    public void clients() throws Exception {
        SyncManager sync = new SyncManager(api, db.clientDao(), db.visitDao(), db.unreadMessageDao(),
                db.clientPassDao(), db.clientCourseDao(), db.activePackageDao(), dataManager);
        enqueue(200, Collections.singletonList(new Client("u1", "Ann", null, null, null, null, false, 0L, null)));
        dataManager.loadCached(new MutableLiveData<>(), new ClientsSync(sync, true));
        // Clients are fetched with an empty search and a single page of 1000 starting at offset 0.
        assertEquals("/clients?search=&limit=1000&offset=0", server.takeRequest().getPath());
        assertEquals("Ann", db.clientDao().getAll().get(0).getName());
    }

    @Test
    public void chats() throws Exception {
        ChatRepository repo = new ChatRepository(api, db.chatMessageDao(), db.chatDao(), dataManager);
        enqueue(200, Collections.singletonList(new Chat("u1", "Ann", 1L, false, "hi")));
        dataManager.loadCached(new MutableLiveData<>(), new ChatsSource(repo, true));
        assertEquals("/chats", server.takeRequest().getPath());
        // The chat's message text is stored and read back through getMsg.
        assertEquals("hi", db.chatDao().getAll().get(0).getMsg());
    }

    @Test
    public void profile() throws Exception {
        InfoRepository repo = new InfoRepository(api, db.infoDao(), db.priceDao(), dataManager, store,
                new ScheduleFormatter(context), Runnable::run);
        // A raw JSON string rather than an entity, so it is sent exactly as written.
        enqueue(200, "{\"id\":\"t1\",\"name\":\"Ann Trainer\",\"lat\":1.5,\"lon\":2.5,\"hasOnline\":true}");
        repo.loadInfo(new MutableLiveData<>(), true);
        assertEquals("/profile", server.takeRequest().getPath());
        assertEquals("Ann Trainer", db.infoDao().getInfo().getName());
    }
}
