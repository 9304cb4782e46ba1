/*
 * Stores, reads and removes Enrol rows in a Room SQLite database. The constructor builds one
 * insert adapter and two shared delete statements, all bound to the same database, and the write
 * methods reuse them. Reads take a pooled query on each call instead. Each write checks that it is
 * off the main thread and not inside a suspending transaction. It then begins a transaction, marks
 * it successful and ends it, so a thrown error rolls the change back. Rows go in with INSERT OR
 * REPLACE, so an Enrol that collides with an existing row's primary or unique key overwrites that
 * row rather than failing.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

import net.jalvovel.pt.entity.Enrol;

public final class EnrolDaoImpl implements EnrolDao {
    /**
     * Every statement, query and transaction here runs against this database, including the
     * main-thread checks.
     */
    public final RoomDatabase db;

    /**
     * Holds the INSERT OR REPLACE statement and binds each Enrol's eight fields in column order.
     */
    public final EntityInsertionAdapter<Enrol> insertionAdapter;

    /**
     * Compiled on first acquire and then reused; acquire() hands out the cached copy unless
     * another caller already holds it.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    /**
     * Reused across deleteByBookingId calls, with its one argument rebound each time.
     */
    public final SharedSQLiteStatement deleteByBookingIdStatement;

    public EnrolDaoImpl(final RoomDatabase db2) {
        this.db = db2;
        this.insertionAdapter = new EntityInsertionAdapter<Enrol>(db2) {
            @Override
            public String createQuery() {
                // The placeholder order must match the bind indices 1 to 8 below. A key conflict
                // deletes the old row and inserts this one.
                return "INSERT OR REPLACE INTO `Enrol` (`id`,`userId`,`name`,`phone`,`type`,`passId`,`bookingId`,`cancelBeforeTmst`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement sqliteStatement, Enrol enrol) {
                // id is a primitive and is always bound as a number. Each nullable field after it
                // binds NULL when absent, because the typed bind calls need a real value.
                sqliteStatement.bindLong(1, enrol.getId());
                if (enrol.getUserId() == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, enrol.getUserId());
                }
                if (enrol.getName() == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindString(3, enrol.getName());
                }
                if (enrol.getPhone() == null) {
                    sqliteStatement.bindNull(4);
                } else {
                    sqliteStatement.bindString(4, enrol.getPhone());
                }
                if (enrol.getType() == null) {
                    sqliteStatement.bindNull(5);
                } else {
                    sqliteStatement.bindString(5, enrol.getType());
                }
                if (enrol.getPassId() == null) {
                    sqliteStatement.bindNull(6);
                } else {
                    // passId is a Long that is unboxed only after the null check, e.g. 42L binds
                    // as integer 42.
                    sqliteStatement.bindLong(6, enrol.getPassId());
                }
                if (enrol.getBookingId() == null) {
                    sqliteStatement.bindNull(7);
                } else {
                    sqliteStatement.bindString(7, enrol.getBookingId());
                }
                if (enrol.getCancelBeforeTmst() == null) {
                    sqliteStatement.bindNull(8);
                } else {
                    // The Integer is widened to long for binding, e.g. 3600 binds as 3600L;
                    // getByBookingId reads it back with getInt.
                    sqliteStatement.bindLong(8, (long) enrol.getCancelBeforeTmst().intValue());
                }
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(db2) {
            @Override
            public String createQuery() {
                // Deletes every Enrol row; it takes no arguments, so the compiled statement is
                // reused without rebinding.
                return "DELETE FROM Enrol";
            }
        };
        this.deleteByBookingIdStatement = new SharedSQLiteStatement(db2) {
            @Override
            public String createQuery() {
                // The single ? is rebound on each call in deleteByBookingId before the statement
                // runs.
                return "DELETE FROM Enrol WHERE bookingId=?";
            }
        };
    }

    @Override
    public void deleteAll() {
        this.db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.deleteAllStatement.acquire();
        this.db.assertNotMainThread();
        // The statement is acquired before the transaction begins. If execution throws,
        // endTransaction runs without the success mark, so the delete is rolled back.
        this.db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            // Only marks the transaction for commit; the commit happens in the endTransaction
            // after the try.
            this.db.setTransactionSuccessful();
        } catch (Throwable th) {
            // On failure the transaction is ended first and the statement is then handed back
            // through release().
            this.db.endTransaction();
            this.deleteAllStatement.release(acquire);
            throw th;
        }
        this.db.endTransaction();
        // Unlock the shared statement only when it is the cached instance
        this.deleteAllStatement.release(acquire);
    }

    @Override
    public void insertAll(List<Enrol> list) {
        this.db.assertNotSuspendingTransaction();
        this.db.assertNotMainThread();
        this.db.beginTransaction();
        try {
            // The whole list is inserted inside one transaction, so a failure partway through also
            // undoes the rows this call already wrote. An empty list commits an empty transaction.
            this.insertionAdapter.insert(list);
            this.db.setTransactionSuccessful();
        } finally {
            // The finally block ends the transaction on every path; if setTransactionSuccessful
            // never ran, it rolls back.
            this.db.endTransaction();
        }
    }

    /**
     * This filters on bookingId. A null argument binds NULL, and bookingId=NULL
     * is never true in SQL, so the result is then an empty list.
     */
    @Override
    public List<Enrol> getByBookingId(String str) {
        // Takes a pooled query object sized for one argument, which the finally block returns with
        // release().
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM Enrol WHERE bookingId=?", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        this.db.assertNotSuspendingTransaction();
        // false means the cursor is read directly instead of being copied into memory first; no
        // cancellation signal is passed.
        Cursor query = DBUtil.query(this.db, acquire, false, null);
        try {
            // Columns are looked up by name, so the table's column order does not matter; a
            // missing column throws here.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "userId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "phone");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "type");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "passId");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "bookingId");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "cancelBeforeTmst");
            // Presized to the row count; a bookingId with no rows gives an empty list, never null.
            ArrayList<Enrol> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // Nullable columns become null through isNull, while id is read with getLong and
                // no check. passId becomes a Long and cancelBeforeTmst an Integer.
                arrayList.add(new Enrol(query.getLong(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : Long.valueOf(query.getLong(columnIndexOrThrow6)), query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow8))));
            }
            return arrayList;
        } finally {
            // The cursor is closed before the query object returns to the pool, even when mapping
            // throws.
            query.close();
            acquire.release();
        }
    }

    /**
     * This deletes by bookingId. A null argument deletes nothing, since
     * bookingId=NULL matches no row.
     */
    @Override
    public void deleteByBookingId(String str) {
        this.db.assertNotSuspendingTransaction();
        // Binding happens on the acquired statement before the transaction starts. The deleted row
        // count is discarded, so callers cannot tell whether anything was removed.
        SupportSQLiteStatement acquire = this.deleteByBookingIdStatement.acquire();
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        this.db.assertNotMainThread();
        this.db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } catch (Throwable th) {
            this.db.endTransaction();
            this.deleteByBookingIdStatement.release(acquire);
            throw th;
        }
        this.db.endTransaction();
        // Unlock the shared statement only when it is the cached instance
        this.deleteByBookingIdStatement.release(acquire);
    }
}
