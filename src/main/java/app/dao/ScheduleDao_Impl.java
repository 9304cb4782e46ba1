package app.dao;

import android.database.Cursor;

import room.EntityInsertionAdapter;
import room.RoomDatabase;
import room.SharedSQLiteStatement;
import room.RoomSQLiteQuery;
import sqlite.SupportSQLiteStatement;
import roomutil.CursorUtil;
import roomutil.DBUtil;

import java.util.ArrayList;
import java.util.List;

import net.jalvovel.pt.entity.Schedule;

/**
 * DAO for the Schedule table. Each write runs between database.g() and database.h(), and k() is
 * reached only when the write did not throw.
 */
public final class ScheduleDao_Impl implements ScheduleDaoContract {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<Schedule> insertionAdapter;
    public final SharedSQLiteStatement deleteByDateRangeStatement;
    public final SharedSQLiteStatement deleteAllStatement;

    public ScheduleDao_Impl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter(roomDatabase) {
            @Override
            public String c() {
                // OR REPLACE makes a row whose id already exists overwrite the stored one instead
                // of failing. This column list fixes the 1-based bind indices used in e().
                return "INSERT OR REPLACE INTO `Schedule` (`id`,`type`,`date`,`time`,`duration`,`capacity`,`name`,`isOnline`,`isForKids`,`isHidden`,`cancelBefore`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void e(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
                Schedule schedule = (Schedule) obj;
                supportSQLiteStatement.T(1, schedule.getId());
                if (schedule.getType() == null) {
                    supportSQLiteStatement.z(2);
                } else {
                    supportSQLiteStatement.s(2, schedule.getType());
                }
                if (schedule.getDate() == null) {
                    supportSQLiteStatement.z(3);
                } else {
                    supportSQLiteStatement.s(3, schedule.getDate());
                }
                if (schedule.getTime() == null) {
                    supportSQLiteStatement.z(4);
                } else {
                    supportSQLiteStatement.s(4, schedule.getTime());
                }
                supportSQLiteStatement.T(5, schedule.getDuration());
                supportSQLiteStatement.T(6, schedule.getCapacity());
                if (schedule.getName() == null) {
                    supportSQLiteStatement.z(7);
                } else {
                    supportSQLiteStatement.s(7, schedule.getName());
                }
                // Booleans are stored as 1 or 0. The reader treats any nonzero value as true.
                supportSQLiteStatement.T(8, schedule.isOnline() ? 1 : 0);
                supportSQLiteStatement.T(9, schedule.isForKids() ? 1 : 0);
                supportSQLiteStatement.T(10, schedule.isHidden() ? 1 : 0);
                // A null cancelBefore is kept as SQL NULL rather than 0, so "not set" and zero
                // stay distinct when read back.
                if (schedule.getCancelBefore() == null) {
                    supportSQLiteStatement.z(11);
                } else {
                    supportSQLiteStatement.T(11, schedule.getCancelBefore().intValue());
                }
            }
        };
        this.deleteByDateRangeStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String c() {
                // Both bounds are inclusive and compared as text. Dates order correctly only if
                // every value uses the same fixed-width, most-significant-first format.
                return "DELETE FROM Schedule WHERE date >= ? AND date <= ?";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String c() {
                return "DELETE FROM Schedule";
            }
        };
    }

    @Override
    public void deleteAll() {
        this.database.b();
        SupportSQLiteStatement statement = this.deleteAllStatement.a();
        this.database.a();
        this.database.g();
        try {
            statement.v();
            this.database.k();
        } catch (Throwable throwable) {
            this.database.h();
            this.deleteAllStatement.d(statement);
            throw throwable;
        }
        this.database.h();
        // release the shared statement so it can be reused
        if (statement == this.deleteAllStatement.c) {
            this.deleteAllStatement.a.set(false);
        }
    }

    @Override
    public void insertAll(List<Schedule> list) {
        this.database.b();
        this.database.a();
        this.database.g();
        try {
            // Every row in the list is written inside the same try. k() is reached only if none of
            // them threw.
            this.insertionAdapter.f(list);
            this.database.k();
        } finally {
            this.database.h();
        }
    }

    @Override
    public void deleteByKeys(String fromDate, String toDate) {
        this.database.b();
        SupportSQLiteStatement statement = this.deleteByDateRangeStatement.a();
        // A null bound is bound as SQL NULL. A comparison with NULL is never true, so nothing is
        // deleted.
        if (fromDate == null) {
            statement.z(1);
        } else {
            statement.s(1, fromDate);
        }
        if (toDate == null) {
            statement.z(2);
        } else {
            statement.s(2, toDate);
        }
        this.database.a();
        this.database.g();
        try {
            statement.v();
            this.database.k();
        } catch (Throwable throwable) {
            this.database.h();
            this.deleteByDateRangeStatement.d(statement);
            throw throwable;
        }
        this.database.h();
        // release the shared statement so it can be reused
        if (statement == this.deleteByDateRangeStatement.c) {
            this.deleteByDateRangeStatement.a.set(false);
        }
    }

    @Override
    public List<Schedule> getByKeys(String fromDate, String toDate) {
        RoomSQLiteQuery query = RoomSQLiteQuery.a("SELECT * FROM Schedule WHERE date >= ? AND date <= ?", 2);

        if (fromDate == null) {
            query.z(1);
        } else {
            query.s(1, fromDate);
        }

        if (toDate == null) {
            query.z(2);
        } else {
            query.s(2, toDate);
        }

        this.database.b();
        Cursor cursor = DBUtil.a(this.database, query, false, null);

        try {
            int idIndex = CursorUtil.a(cursor, "id");
            int typeIndex = CursorUtil.a(cursor, "type");
            int dateIndex = CursorUtil.a(cursor, "date");
            int timeIndex = CursorUtil.a(cursor, "time");
            int durationIndex = CursorUtil.a(cursor, "duration");
            int capacityIndex = CursorUtil.a(cursor, "capacity");
            int nameIndex = CursorUtil.a(cursor, "name");
            int isOnlineIndex = CursorUtil.a(cursor, "isOnline");
            int isForKidsIndex = CursorUtil.a(cursor, "isForKids");
            int isHiddenIndex = CursorUtil.a(cursor, "isHidden");
            int cancelBeforeIndex = CursorUtil.a(cursor, "cancelBefore");

            // Pre-sizing with getCount() avoids regrowth. An empty result yields an empty list,
            // never null.
            ArrayList<Schedule> schedules = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                // id, duration and capacity are read without a null check, so a NULL in those
                // columns comes back as 0.
                long id = cursor.getLong(idIndex);
                String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                String date = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                String time = cursor.isNull(timeIndex) ? null : cursor.getString(timeIndex);
                int duration = cursor.getInt(durationIndex);
                int capacity = cursor.getInt(capacityIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                boolean isOnline = cursor.getInt(isOnlineIndex) != 0;
                boolean isForKids = cursor.getInt(isForKidsIndex) != 0;
                boolean isHidden = cursor.getInt(isHiddenIndex) != 0;
                Integer cancelBefore = cursor.isNull(cancelBeforeIndex) ? null : Integer.valueOf(cursor.getInt(cancelBeforeIndex));
                schedules.add(new Schedule(id, type, date, time, duration, capacity, name, isOnline, isForKids, isHidden, cancelBefore));
            }
            return schedules;
        } finally {
            // The cursor close and query.h() sit in finally, so both run even when reading a row
            // throws.
            cursor.close();
            query.h();
        }
    }
}
