/*
 * Exercises the Room database and its DAOs under Robolectric, using a file-backed database opened
 * as the app opens it. Each test starts from a fresh instance created in setUp() and closed in
 * tearDown(). The tests cover the following: rows surviving a close and reopen, inclusive
 * date-range reads and deletes, replace-on-conflict inserts, time-ordered chat messages, and
 * LIKE-pattern lookups of synced calendar events.
 */
package net.jalvovel.pt.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import androidx.room.Room;

import java.util.Arrays;
import java.util.List;

import net.jalvovel.pt.entity.Booking;
import net.jalvovel.pt.entity.ChatMessage;
import net.jalvovel.pt.entity.Client;
import net.jalvovel.pt.entity.ClientPass;
import net.jalvovel.pt.entity.Enrol;
import net.jalvovel.pt.entity.Schedule;
import net.jalvovel.pt.entity.SyncCalEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JalvovelPTDatabaseTest {
    private Context context;
    private JalvovelPTDatabase db;

    // built the way the app builds it
    private JalvovelPTDatabase open() {
        // A named file, unlike an in-memory database, keeps rows across close() and open(), which
        // the reopening test relies on. allowMainThreadQueries lets the DAOs run on the test
        // thread.
        return Room.databaseBuilder(context, JalvovelPTDatabase.class, "fitgenpt.db")
                .allowMainThreadQueries().fallbackToDestructiveMigration().build();
    }

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        db = open();
    }

    @After
    public void tearDown() {
        db.close();
    }

    /**
     * Builds a schedule row in which only the id and the date vary. The type is always "training",
     * which matters for the composite key.
     */
    private static Schedule schedule(long id, String date) {
        return new Schedule(id, "training", date, "10:00", 60, 8, "Yoga", false, false, false, null);
    }

    /**
     * Builds a booking in which only the id and date vary. The final Boolean.TRUE is read back
     * through isPreLastPass().
     */
    private static Booking booking(String id, String date) {
        return new Booking(id, 1L, "Yoga", "training", date, "10:00", 60, 8, null, 2, 0, null,
                false, false, false, null, null, true, null, null, Boolean.TRUE);
    }

    @Test
    public void storedRowsAreReadBackAndSurviveReopening() {
        db.clientDao().insertAll(Arrays.asList(
                new Client("c1", "Ann", "123", null, null, null, false, 1000L, null),
                new Client("c2", "Bob", null, null, null, null, true, 2000L, Boolean.TRUE)));
        db.clientPassDao().insertAll(Arrays.asList(
                new ClientPass(5L, 10, "2026-01-01", "2026-02-01", 3, "c1", Arrays.asList("2026-01-05", "2026-01-12"))));
        db.enrolDao().insertAll(Arrays.asList(
                new Enrol(7L, "c1", "Ann", null, "paid", 5L, "b1", null)));
        db.scheduleDao().insertAll(Arrays.asList(schedule(1L, "2026-01-05")));
        // Closing and reopening through open() proves the rows were written to the file and are
        // not only held by this instance.
        db.close();

        db = open();
        assertEquals(2, db.clientDao().getAll().size());
        assertEquals(Boolean.TRUE, db.clientDao().getById("c2").isDeleted());
        List<ClientPass> passes = db.clientPassDao().getByClientId("c1");
        // The list of use dates comes back equal and in order after the round trip.
        assertEquals(Arrays.asList("2026-01-05", "2026-01-12"), passes.get(0).getUses());
        assertEquals("Ann", db.enrolDao().getByBookingId("b1").get(0).getName());
        // The range January 1 to January 31 takes in the schedule dated January 5.
        assertEquals("Yoga", db.scheduleDao().getByKeys("2026-01-01", "2026-01-31").get(0).getName());
    }

    @Test
    public void bookingsAreKeptAndDeletedByInclusiveDateRange() {
        db.bookingDao().insertAll(Arrays.asList(booking("a", "2026-01-04"), booking("b", "2026-01-05"),
                booking("c", "2026-01-11"), booking("d", "2026-01-12")));

        // From dates Jan 4, 5, 11 and 12, the range 5–11 returns b and c. Both bounds are
        // therefore inclusive.
        List<Booking> week = db.bookingDao().getByKeys("2026-01-05", "2026-01-11");
        assertEquals(2, week.size());
        assertEquals(Boolean.TRUE, week.get(0).isPreLastPass());

        db.bookingDao().deleteByKeys("2026-01-05", "2026-01-11");
        assertEquals(0, db.bookingDao().getByKeys("2026-01-05", "2026-01-11").size());
        // After the delete, only a (Jan 4) and d (Jan 12) remain in the month.
        assertEquals(2, db.bookingDao().getByKeys("2026-01-01", "2026-01-31").size());
    }

    @Test
    public void insertingAnExistingKeyReplacesTheRow() {
        db.clientDao().insert(new Client("c1", "Ann", null, null, null, null, false, 1L, null));
        // Same key "c1": the second insert replaces the first row and leaves no duplicate.
        db.clientDao().insert(new Client("c1", "Anna", null, null, null, null, false, 1L, null));
        assertEquals(1, db.clientDao().getAll().size());
        assertEquals("Anna", db.clientDao().getById("c1").getName());

        // Schedule's key is id + type + date: the same event on another day is another row
        db.scheduleDao().insertAll(Arrays.asList(schedule(1L, "2026-01-05"), schedule(1L, "2026-01-12"),
                schedule(1L, "2026-01-05")));
        // Three inserts give two rows, because the repeated (1, training, Jan 5) replaces its
        // earlier copy.
        assertEquals(2, db.scheduleDao().getByKeys("2026-01-01", "2026-01-31").size());

        db.clientDao().deleteById("c1");
        assertNull(db.clientDao().getById("c1"));
    }

    @Test
    public void chatMessagesOfOneClientComeInTimeOrder() {
        db.chatMessageDao().insertAll(Arrays.asList(new ChatMessage(1L, 300L, "c1", true, "late"),
                new ChatMessage(2L, 100L, "c1", false, "early"), new ChatMessage(3L, 200L, "c2", false, "other")));
        List<ChatMessage> chat = db.chatMessageDao().getByClientId("c1");
        assertEquals(2, chat.size());
        // Ordered by the time field: 100 comes before 300. Client c2's message is excluded.
        assertEquals("early", chat.get(0).getMsg());
        assertEquals("late", chat.get(1).getMsg());
    }

    @Test
    public void syncedCalendarEventsOfACourseAreFoundByPattern() {
        db.syncCalEventDao().insert(new SyncCalEvent("course7-2026-01-05", 11L));
        db.syncCalEventDao().insert(new SyncCalEvent("course7-2026-01-12", 12L));
        db.syncCalEventDao().insert(new SyncCalEvent("course70-2026-01-05", 13L));
        // In the LIKE pattern, the dash after "course7" keeps "course70-..." from matching, so two
        // of the three rows are found.
        assertEquals(2, db.syncCalEventDao().searchById("course7-%").size());

        db.syncCalEventDao().deleteById("course7-2026-01-05");
        assertNull(db.syncCalEventDao().getById("course7-2026-01-05"));
        // Deleting one id leaves the other row of the same course, with its calendar id intact.
        assertEquals(12L, db.syncCalEventDao().getById("course7-2026-01-12").getCalId());
    }
}
