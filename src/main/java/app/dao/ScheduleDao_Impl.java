/*
 * Stores schedules in Room's SQLite layer. Whole lists of Schedule rows are upserted, and rows are
 * read or deleted by an inclusive range over the text date column. Writes use one insertion
 * adapter and two cached delete statements, while reads fill a pooled two-argument query and
 * rebuild Schedule objects column by column. The date bounds are compared as SQL text, so the
 * range follows the string order of the stored values. For the same bounds and data, getByKeys
 * selects exactly the rows that deleteByKeys removes.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

import net.jalvovel.pt.entity.Schedule;

/**
 * DAO for the Schedule table. Each write runs between database.beginTransaction() and
 * database.endTransaction(), and setTransactionSuccessful() is reached only when the write did not
 * throw.
 */
public final class ScheduleDao_Impl implements ScheduleDaoContract {
    /**
     * Connection and transaction owner shared by every statement in this class.
     */
    public final RoomDatabase database;
    /**
     * Writes each Schedule through bind() into the INSERT OR REPLACE query.
     */
    public final EntityInsertionAdapter<Schedule> insertionAdapter;
    /**
     * Cached two-parameter delete used by deleteByKeys, holding the lower bound in slot 1 and the
     * upper bound in slot 2.
     */
    public final SharedSQLiteStatement deleteByDateRangeStatement;
    /**
     * Cached parameterless delete that clears the table.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    public ScheduleDao_Impl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter(roomDatabase) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a row whose id already exists overwrite the stored one instead
                // of failing. This column list fixes the 1-based bind indices used in bind().
                return "INSERT OR REPLACE INTO `Schedule` (`id`,`type`,`date`,`time`,`duration`,`capacity`,`name`,`isOnline`,`isForKids`,`isHidden`,`cancelBefore`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
                Schedule schedule = (Schedule) obj;
                // The id, duration and capacity are bound without null checks and read back with
                // getLong and getInt.
                supportSQLiteStatement.bindLong(1, schedule.getId());
                if (schedule.getType() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, schedule.getType());
                }
                if (schedule.getDate() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, schedule.getDate());
                }
                if (schedule.getTime() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, schedule.getTime());
                }
                supportSQLiteStatement.bindLong(5, schedule.getDuration());
                supportSQLiteStatement.bindLong(6, schedule.getCapacity());
                if (schedule.getName() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, schedule.getName());
                }
                // The three flags are stored as 1 or 0. The read side treats any nonzero value as
                // true.
                supportSQLiteStatement.bindLong(8, schedule.isOnline() ? 1 : 0);
                supportSQLiteStatement.bindLong(9, schedule.isForKids() ? 1 : 0);
                supportSQLiteStatement.bindLong(10, schedule.isHidden() ? 1 : 0);
                // cancelBefore is optional. A null is stored as SQL NULL and comes back as a null
                // Integer.
                if (schedule.getCancelBefore() == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindLong(11, schedule.getCancelBefore().intValue());
                }
            }
        };
        this.deleteByDateRangeStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // Both ends are inclusive. A NULL bound makes the comparison NULL, so no row is
                // deleted, and if fromDate sorts after toDate no row satisfies both tests.
                return "DELETE FROM Schedule WHERE date >= ? AND date <= ?";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM Schedule";
            }
        };
    }

    @Override
    public void deleteAll() {
        // Clears the whole table inside one transaction. A failure rolls it back, and the
        // statement is released on both paths.
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.deleteAllStatement.acquire();
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } catch (Throwable throwable) {
            this.database.endTransaction();
            this.deleteAllStatement.release(statement);
            throw throwable;
        }
        this.database.endTransaction();
        // release the shared statement so it can be reused
        this.deleteAllStatement.release(statement);
    }

    @Override
    public void insertAll(List<Schedule> list) {
        // All rows commit as one unit. An empty list commits an empty transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // Every row in the list is written inside the same try. setTransactionSuccessful() is
            // reached only if none of them threw.
            this.insertionAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteByKeys(String fromDate, String toDate) {
        // Both bounds are bound onto the shared statement before the transaction begins, and the
        // order matters: fromDate must be the lower bound.
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.deleteByDateRangeStatement.acquire();
        if (fromDate == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, fromDate);
        }
        if (toDate == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, toDate);
        }
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } catch (Throwable throwable) {
            this.database.endTransaction();
            this.deleteByDateRangeStatement.release(statement);
            throw throwable;
        }
        this.database.endTransaction();
        // release the shared statement so it can be reused
        this.deleteByDateRangeStatement.release(statement);
    }

    @Override
    public List<Schedule> getByKeys(String fromDate, String toDate) {
        // Same predicate as the range delete, so both methods agree on which rows fall inside a
        // range.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Schedule WHERE date >= ? AND date <= ?", 2);

        // A null bound is bound as SQL NULL, which matches nothing, so getByKeys returns an empty
        // list.
        if (fromDate == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, fromDate);
        }

        if (toDate == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, toDate);
        }

        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);

        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            int capacityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "capacity");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int isOnlineIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isOnline");
            int isForKidsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isForKids");
            int isHiddenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isHidden");
            int cancelBeforeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cancelBefore");

            // Pre-sized from the cursor count. If nothing matches the range, the result is an
            // empty list.
            ArrayList<Schedule> schedules = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                String date = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                String time = cursor.isNull(timeIndex) ? null : cursor.getString(timeIndex);
                int duration = cursor.getInt(durationIndex);
                int capacity = cursor.getInt(capacityIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                // Flags are decoded as nonzero means true, mirroring the 1 and 0 written in
                // bind().
                boolean isOnline = cursor.getInt(isOnlineIndex) != 0;
                boolean isForKids = cursor.getInt(isForKidsIndex) != 0;
                boolean isHidden = cursor.getInt(isHiddenIndex) != 0;
                // A NULL cancelBefore reads as null instead of 0, keeping "not set" distinct from
                // zero.
                Integer cancelBefore = cursor.isNull(cancelBeforeIndex) ? null : Integer.valueOf(cursor.getInt(cancelBeforeIndex));
                schedules.add(new Schedule(id, type, date, time, duration, capacity, name, isOnline, isForKids, isHidden, cancelBefore));
            }
            return schedules;
        } finally {
            // The cursor close and query.release() sit in finally, so both run even when reading a row
            // throws.
            cursor.close();
            query.release();
        }
    }
}
