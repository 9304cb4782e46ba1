/*
 * Stores and reads Booking rows in the Booking table through one shared database object. The
 * constructor builds three helpers over that object: an INSERT OR REPLACE adapter whose e() binds
 * every Booking field to its own placeholder, a statement that deletes every row, and one that
 * deletes a date range. Each write method calls the database's b(), a() and g() before running its
 * SQL, calls k() only after success, and calls h() on both the success and the failure path.
 * getByKeys builds a fresh query on each call, maps each cursor row back into a Booking, and
 * closes the cursor in a finally block.
 */
package app.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import app.dispatch.c0_2;
import app.dispatch.e0_2;
import app.dispatch.g0_2;
import app.dispatch.k_2;
import e1.b_2;
import e1.c_2;
import f1.e;
import net.jalvovel.pt.entity.Booking;

public final class BookingDaoImpl implements BookingDao {
    /**
     * Passed to the adapter and to both delete statements in the constructor, and also called
     * directly by every public method.
     */
    public final c0_2 database;

    /**
     * Built once in the constructor; deleteAll acquires it on each call and hands it back through
     * d() on failure or through the flag check on success.
     */
    public final g0_2 deleteAllStatement;

    /**
     * Carries two placeholders; deleteByKeys binds both bounds on every call before running it.
     */
    public final g0_2 deleteBetweenStatement;

    /**
     * Pairs the insert SQL from c() with the per-object binding in e(); insertAll passes it a
     * whole list through f().
     */
    public final k_2<Booking> insertionAdapter;

    /**
     * Builds all three helpers eagerly; each anonymous subclass supplies only its SQL in c(), and
     * the adapter also supplies its binding in e().
     */
    public BookingDaoImpl(c0_2 database) {
        this.database = database;
        insertionAdapter = new k_2<Booking>(database) {
            @Override
            public String c() {
                // With INSERT OR REPLACE, SQLite removes any stored row that clashes with the new
                // one on a uniqueness constraint and then inserts, so storing a Booking again
                // overwrites the old row instead of failing. The 21 columns listed here fix the
                // 1-based positions that e() uses.
                return "INSERT OR REPLACE INTO `Booking` (`id`,`trainingId`,`name`,`type`,`date`,`time`,`duration`,`capacity`,`info`,`paidCnt`,`waitlistCnt`,`cancelledCnt`,`isOnline`,`isForKids`,`isHidden`,`firstName`,`enrolId`,`isNew`,`cancelBefore`,`isLastPass`,`isPreLastPass`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void e(e statement, Booking value) {
                if (value.getId() == null) {
                    statement.z(1);
                } else {
                    statement.s(1, value.getId());
                }
                // trainingId, duration, capacity, paidCnt and waitlistCnt are bound with no null
                // check, unlike the text fields and the nullable numbers.
                statement.T(2, value.getTrainingId());
                if (value.getName() == null) {
                    statement.z(3);
                } else {
                    statement.s(3, value.getName());
                }
                if (value.getType() == null) {
                    statement.z(4);
                } else {
                    statement.s(4, value.getType());
                }
                if (value.getDate() == null) {
                    statement.z(5);
                } else {
                    statement.s(5, value.getDate());
                }
                if (value.getTime() == null) {
                    statement.z(6);
                } else {
                    statement.s(6, value.getTime());
                }
                statement.T(7, value.getDuration());
                statement.T(8, value.getCapacity());
                if (value.getInfo() == null) {
                    statement.z(9);
                } else {
                    statement.s(9, value.getInfo());
                }
                statement.T(10, value.getPaidCnt());
                statement.T(11, value.getWaitlistCnt());
                // Unlike paidCnt and waitlistCnt, cancelledCnt is nullable and keeps a null
                // branch; getByKeys reads a NULL here back as a null Integer.
                if (value.getCancelledCnt() == null) {
                    statement.z(12);
                } else {
                    statement.T(12, value.getCancelledCnt());
                }
                boolean isOnline = value.isOnline();
                // Booleans are stored as integers, 1 for true and 0 for false; for example,
                // isOnline true puts 1 at position 13.
                int onlineFlag = isOnline ? 1 : 0;
                statement.T(13, (long) onlineFlag);
                boolean isForKids = value.isForKids();
                int forKidsFlag = isForKids ? 1 : 0;
                statement.T(14, (long) forKidsFlag);
                boolean isHidden = value.isHidden();
                int hiddenFlag = isHidden ? 1 : 0;
                statement.T(15, (long) hiddenFlag);
                if (value.getFirstName() == null) {
                    statement.z(16);
                } else {
                    statement.s(16, value.getFirstName());
                }
                // enrolId is nullable, so a null enrolId takes the z branch and a set one is bound
                // as a number.
                if (value.getEnrolId() == null) {
                    statement.z(17);
                } else {
                    statement.T(17, value.getEnrolId());
                }
                boolean isNew = value.isNew();
                int newFlag = isNew ? 1 : 0;
                statement.T(18, (long) newFlag);
                if (value.getCancelBefore() == null) {
                    statement.z(19);
                } else {
                    statement.T(19, value.getCancelBefore());
                }
                // isLastPass and isPreLastPass are nullable Booleans with three states: null takes
                // the z branch, TRUE binds 1 and FALSE binds 0.
                Integer preLastPassValue = null;
                // The null test comes first because unboxing a null Boolean in the ternary would
                // throw NullPointerException.
                Integer lastPassValue = value.isLastPass() == null ? null : (value.isLastPass() ? 1 : 0);
                if (lastPassValue == null) {
                    statement.z(20);
                } else {
                    int lastPass = lastPassValue.intValue();
                    statement.T(20, (long) lastPass);
                }
                // Same guard for isPreLastPass: preLastPassValue stays null unless the getter
                // returns a non-null Boolean.
                if (value.isPreLastPass() != null) {
                    preLastPassValue = value.isPreLastPass() ? 1 : 0;
                }
                if (preLastPassValue == null) {
                    statement.z(21);
                } else {
                    int preLastPass = preLastPassValue.intValue();
                    statement.T(21, (long) preLastPass);
                }
            }
        };
        deleteAllStatement = new g0_2(database) {
            @Override
            public String c() {
                // Has no WHERE clause, so it removes every Booking row.
                return "DELETE FROM Booking";
            }
        };
        deleteBetweenStatement = new g0_2(database) {
            @Override
            public String c() {
                // Both bounds are inclusive: a row matches when its date equals either bound or
                // lies between them in SQLite's comparison order.
                return "DELETE FROM Booking WHERE date >= ? AND date <= ?";
            }
        };
    }

    @Override
    public void deleteAll() {
        // Order of calls: b() runs before the statement is acquired, then a() and g() run before
        // v() executes it, and k() runs only if v() returns normally.
        database.b();
        e acquire = deleteAllStatement.a();
        database.a();
        database.g();
        try {
            acquire.v();
            database.k();
        } catch (Throwable error) {
            database.h();
            deleteAllStatement.d(acquire);
            throw error;
        }
        // The success path calls h() here, outside the try, so h() runs exactly once on either
        // path.
        database.h();
        // Give the shared statement back only if it is the cached one
        if (acquire == deleteAllStatement.c) {
            deleteAllStatement.a.set(false);
        }
    }

    /**
     * Removes the rows whose date lies in the inclusive range fromYmd to toYmd; when fromYmd sorts
     * after toYmd, no row can satisfy both conditions and nothing is deleted.
     */
    @Override
    public void deleteByKeys(String fromYmd, String toYmd) {
        database.b();
        e acquire = deleteBetweenStatement.a();
        // Both bounds are bound right after the statement is acquired and before a(), so they are
        // in place when v() runs.
        if (fromYmd == null) {
            acquire.z(1);
        } else {
            acquire.s(1, fromYmd);
        }
        if (toYmd == null) {
            acquire.z(2);
        } else {
            acquire.s(2, toYmd);
        }
        database.a();
        database.g();
        try {
            acquire.v();
            database.k();
        } catch (Throwable error) {
            // Failure path: h(), then d() on the statement, then the same Throwable is rethrown.
            database.h();
            deleteBetweenStatement.d(acquire);
            throw error;
        }
        database.h();
        // Give the shared statement back only if it is the cached one
        if (acquire == deleteBetweenStatement.c) {
            deleteBetweenStatement.a.set(false);
        }
    }

    /**
     * Returns the Booking rows whose date lies in the inclusive range fromYmd to toYmd. There is
     * no ORDER BY, so row order is whatever SQLite yields, and when no row matches the result is
     * an empty list, never null.
     */
    @Override
    public List<Booking> getByKeys(String fromYmd, String toYmd) {
        // A new query object is built on every call, declaring 2 arguments to match its two
        // placeholders.
        e0_2 query = e0_2.a("SELECT * FROM Booking WHERE date >= ? AND date <= ?", 2);
        if (fromYmd == null) {
            query.z(1);
        } else {
            query.s(1, fromYmd);
        }
        if (toYmd == null) {
            query.z(2);
        } else {
            query.s(2, toYmd);
        }
        database.b();
        Cursor cursor = c_2.a(database, query, false, null);
        try {
            // Column positions are fetched once, before the loop, and reused for every row.
            int idColumn = b_2.a(cursor, "id");
            int trainingIdColumn = b_2.a(cursor, "trainingId");
            int nameColumn = b_2.a(cursor, "name");
            int typeColumn = b_2.a(cursor, "type");
            int dateColumn = b_2.a(cursor, "date");
            int timeColumn = b_2.a(cursor, "time");
            int durationColumn = b_2.a(cursor, "duration");
            int capacityColumn = b_2.a(cursor, "capacity");
            int infoColumn = b_2.a(cursor, "info");
            int paidCntColumn = b_2.a(cursor, "paidCnt");
            int waitlistCntColumn = b_2.a(cursor, "waitlistCnt");
            int cancelledCntColumn = b_2.a(cursor, "cancelledCnt");
            int isOnlineColumn = b_2.a(cursor, "isOnline");
            int isForKidsColumn = b_2.a(cursor, "isForKids");
            int isHiddenColumn = b_2.a(cursor, "isHidden");
            int firstNameColumn = b_2.a(cursor, "firstName");
            int enrolIdColumn = b_2.a(cursor, "enrolId");
            int isNewColumn = b_2.a(cursor, "isNew");
            int cancelBeforeColumn = b_2.a(cursor, "cancelBefore");
            int isLastPassColumn = b_2.a(cursor, "isLastPass");
            int isPreLastPassColumn = b_2.a(cursor, "isPreLastPass");
            // Presized to the cursor's row count so the list does not grow in the loop; zero rows
            // give an empty list.
            List<Booking> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String time = null;
                String id = !cursor.isNull(idColumn) ? cursor.getString(idColumn) : null;
                // trainingId, duration, capacity, paidCnt and waitlistCnt are read with no isNull
                // check, unlike the text columns and the nullable numbers.
                long trainingId = cursor.getLong(trainingIdColumn);
                String name = !cursor.isNull(nameColumn) ? cursor.getString(nameColumn) : null;
                String type = !cursor.isNull(typeColumn) ? cursor.getString(typeColumn) : null;
                String date = !cursor.isNull(dateColumn) ? cursor.getString(dateColumn) : null;
                if (!cursor.isNull(timeColumn)) {
                    time = cursor.getString(timeColumn);
                }
                int duration = cursor.getInt(durationColumn);
                int capacity = cursor.getInt(capacityColumn);
                String info = !cursor.isNull(infoColumn) ? cursor.getString(infoColumn) : null;
                int paidCnt = cursor.getInt(paidCntColumn);
                int waitlistCnt = cursor.getInt(waitlistCntColumn);
                Integer cancelledCnt = cursor.isNull(cancelledCntColumn) ? null : Integer.valueOf(cursor.getInt(cancelledCntColumn));
                // Flags decode as nonzero means true: a stored 1 or 2 gives true and 0 gives
                // false.
                boolean isForKids = false;
                boolean isOnline = cursor.getInt(isOnlineColumn) != 0;
                if (cursor.getInt(isForKidsColumn) != 0) {
                    isForKids = true;
                }
                boolean isHidden = cursor.getInt(isHiddenColumn) != 0;
                String firstName = cursor.isNull(firstNameColumn) ? null : cursor.getString(firstNameColumn);
                Long enrolId = cursor.isNull(enrolIdColumn) ? null : Long.valueOf(cursor.getLong(enrolIdColumn));
                boolean isNew = cursor.getInt(isNewColumn) != 0;
                Integer cancelBefore = cursor.isNull(cancelBeforeColumn) ? null : Integer.valueOf(cursor.getInt(cancelBeforeColumn));
                // Decoding in two steps keeps three states: NULL gives a null Boolean, 0 gives
                // FALSE, and any other integer such as 1 gives TRUE.
                Integer lastPassValue = cursor.isNull(isLastPassColumn) ? null : Integer.valueOf(cursor.getInt(isLastPassColumn));
                Boolean isLastPass = lastPassValue == null ? null : Boolean.valueOf(lastPassValue.intValue() != 0);
                Integer preLastPassValue = cursor.isNull(isPreLastPassColumn) ? null : Integer.valueOf(cursor.getInt(isPreLastPassColumn));
                // The constructor arguments follow the same 21-field order as the insert binding;
                // isPreLastPass is decoded inline with the same NULL, 0 and nonzero rule.
                arrayList.add(new Booking(id, trainingId, name, type, date, time, duration, capacity, info, paidCnt, waitlistCnt, cancelledCnt, isOnline, isForKids, isHidden, firstName, enrolId, isNew, cancelBefore, isLastPass, preLastPassValue == null ? null : Boolean.valueOf(preLastPassValue.intValue() != 0)));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.h();
        }
    }

    /**
     * Writes the whole list through the adapter's f() between g() and k(); rows that clash with
     * stored keys replace them, as INSERT OR REPLACE does.
     */
    @Override
    public void insertAll(List<Booking> items) {
        database.b();
        database.a();
        database.g();
        try {
            insertionAdapter.f(items);
            database.k();
        } finally {
            // A finally is enough here because no statement was acquired that would have to be
            // handed back; if f() throws, k() is skipped and the exception propagates after h().
            database.h();
        }
    }
}
