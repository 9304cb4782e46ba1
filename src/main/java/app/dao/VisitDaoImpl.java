/*
 * Stores, lists and removes Visit rows in a Room SQLite database, keyed for lookup by a client id.
 * insertAll replaces rows whose keys collide, and getByClientId returns one client's visits. The
 * two deletes remove either one client's visits or every row. Each write acquires a statement
 * built in the constructor, runs it inside a transaction off the main thread, and then releases
 * it. The read takes a pooled query and releases it in a finally block. No method combines
 * deleting and inserting, so replacing a client's visits through two calls uses two separate
 * transactions.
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

import net.jalvovel.pt.entity.Visit;

public final class VisitDaoImpl implements VisitDao {
    /**
     * Every statement, query and transaction here runs against this database.
     */
    public final RoomDatabase db;

    /**
     * Binds the ten Visit fields to the INSERT's placeholders in column order.
     */
    public final EntityInsertionAdapter<Visit> insertionAdapter;

    /**
     * Reused across deleteByClientId calls, with its one argument rebound each time.
     */
    public final SharedSQLiteStatement deleteByClientIdStatement;

    /**
     * Has no arguments, so the cached statement runs without rebinding.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    public VisitDaoImpl(final RoomDatabase db2) {
        this.db = db2;
        this.insertionAdapter = new EntityInsertionAdapter<Visit>(db2) {
            @Override
            public String createQuery() {
                // Has ten placeholders; a conflicting key makes SQLite drop the old row and insert
                // this one.
                return "INSERT OR REPLACE INTO `Visit` (`id`,`trainingType`,`name`,`type`,`passId`,`date`,`time`,`duration`,`comment`,`clientId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement sqliteStatement, Visit visit) {
                // id is a primitive and is bound as is. Nullable fields bind NULL when absent,
                // because the typed bind calls need a value.
                sqliteStatement.bindLong(1, visit.getId());
                if (visit.getTrainingType() == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, visit.getTrainingType());
                }
                if (visit.getName() == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindString(3, visit.getName());
                }
                if (visit.getType() == null) {
                    sqliteStatement.bindNull(4);
                } else {
                    sqliteStatement.bindString(4, visit.getType());
                }
                if (visit.getPassId() == null) {
                    sqliteStatement.bindNull(5);
                } else {
                    // passId is unboxed only after the null check, e.g. 7L binds as integer 7.
                    sqliteStatement.bindLong(5, visit.getPassId());
                }
                if (visit.getDate() == null) {
                    sqliteStatement.bindNull(6);
                } else {
                    sqliteStatement.bindString(6, visit.getDate());
                }
                if (visit.getTime() == null) {
                    sqliteStatement.bindNull(7);
                } else {
                    sqliteStatement.bindString(7, visit.getTime());
                }
                // duration is a primitive bound without a null check; getByClientId reads it back
                // with getInt.
                sqliteStatement.bindLong(8, visit.getDuration());
                if (visit.getComment() == null) {
                    sqliteStatement.bindNull(9);
                } else {
                    sqliteStatement.bindString(9, visit.getComment());
                }
                if (visit.getClientId() == null) {
                    sqliteStatement.bindNull(10);
                } else {
                    // clientId is the column that deleteByClientId and getByClientId both filter
                    // on.
                    sqliteStatement.bindString(10, visit.getClientId());
                }
            }
        };
        this.deleteByClientIdStatement = new SharedSQLiteStatement(db2) {
            @Override
            public String createQuery() {
                return "DELETE FROM Visit WHERE clientId=?";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(db2) {
            @Override
            public String createQuery() {
                return "DELETE FROM Visit";
            }
        };
    }

    @Override
    public void deleteAll() {
        this.db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.deleteAllStatement.acquire();
        this.db.assertNotMainThread();
        // If execution throws, endTransaction runs without the success mark, so the delete is
        // rolled back before the statement is released.
        this.db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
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
    public void insertAll(List<Visit> list) {
        this.db.assertNotSuspendingTransaction();
        this.db.assertNotMainThread();
        this.db.beginTransaction();
        try {
            // The whole list is inserted under one transaction, so a failure midway keeps none of
            // this call's rows.
            this.insertionAdapter.insert(list);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void deleteByClientId(String str) {
        this.db.assertNotSuspendingTransaction();
        // The statement is bound before the transaction starts. A null client id binds NULL, and
        // clientId=NULL is never true in SQL, so nothing is deleted.
        SupportSQLiteStatement acquire = this.deleteByClientIdStatement.acquire();
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        this.db.assertNotMainThread();
        this.db.beginTransaction();
        try {
            // The deleted row count is discarded, so callers cannot tell whether any visit was
            // removed.
            acquire.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } catch (Throwable th) {
            this.db.endTransaction();
            this.deleteByClientIdStatement.release(acquire);
            throw th;
        }
        this.db.endTransaction();
        // Unlock the shared statement only when it is the cached instance
        this.deleteByClientIdStatement.release(acquire);
    }

    @Override
    public List<Visit> getByClientId(String str) {
        // Pooled query for one argument; a null id returns an empty list, for the same
        // NULL-comparison reason as the delete.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM Visit WHERE clientId=?", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        this.db.assertNotSuspendingTransaction();
        // The cursor is read directly rather than copied, and no cancellation signal is passed.
        Cursor query = DBUtil.query(this.db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "trainingType");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "type");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "passId");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "date");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "time");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "duration");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "comment");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "clientId");
            // Presized to the row count; a client with no visits gives an empty list.
            ArrayList<Visit> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // passId becomes a Long or null, and duration is read with getInt and no null
                // check. The text columns map SQL NULL to null.
                arrayList.add(new Visit(query.getLong(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : Long.valueOf(query.getLong(columnIndexOrThrow5)), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7), query.getInt(columnIndexOrThrow8), query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9), query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10)));
            }
            return arrayList;
        } finally {
            // The cursor is closed and the query returned to the pool on every exit, including
            // when mapping throws.
            query.close();
            acquire.release();
        }
    }
}
