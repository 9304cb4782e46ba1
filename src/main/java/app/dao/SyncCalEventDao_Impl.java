/*
 * Stores SyncCalEvent rows in Room's SQLite layer, each linking a string id to a long calId.
 * insert() upserts one row and deleteById() removes rows with an exact id, each inside its own
 * transaction. getById() returns the first exact match or null, while searchById() treats the
 * argument as a LIKE pattern. Both reads fill a pooled one-argument query and close the cursor and
 * release the query in finally.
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
import java.util.concurrent.atomic.AtomicBoolean;

import net.jalvovel.pt.entity.SyncCalEvent;

/**
 * DAO for SyncCalEvent, which pairs a String id with a long calId. Only searchById() can return more than
 * one row.
 */
public final class SyncCalEventDao_Impl implements SyncCalEventDao {
    /**
     * Database that supplies transactions and connections to the adapter, the statement and the
     * queries.
     */
    public final RoomDatabase database;
    /**
     * Binds the id and calId into the INSERT OR REPLACE query for insert().
     */
    public final EntityInsertionAdapter<SyncCalEvent> insertionAdapter;
    /**
     * Cached one-parameter delete, which deleteById acquires and releases on each call.
     */
    public final SharedSQLiteStatement deleteByIdStatement;

    public SyncCalEventDao_Impl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter(roomDatabase) {
            @Override
            public String createQuery() {
                // If a row clashes on a unique key, OR REPLACE replaces the old pairing with the
                // new calId instead of failing.
                return "INSERT OR REPLACE INTO `SyncCalEvent` (`id`,`calId`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                SyncCalEvent event = (SyncCalEvent) entity;
                if (event.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, event.getId());
                }
                // calId is always bound as a long and read back with getLong.
                statement.bindLong(2, event.getCalId());
            }
        };

        new AtomicBoolean(false);

        this.deleteByIdStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // Exact match with =, unlike the LIKE used by searchById. A null id matches no
                // row.
                return "DELETE FROM SyncCalEvent WHERE id = ?";
            }
        };
    }

    @Override
    public SyncCalEvent getById(String id) {
        SyncCalEvent event;

        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM SyncCalEvent WHERE id = ?", 1);

        if (id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, id);
        }

        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);

        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int calIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "calId");

            // Only the first matching row is turned into an event. No match gives null.
            if (cursor.moveToFirst()) {
                event = new SyncCalEvent(cursor.isNull(idIndex) ? null : cursor.getString(idIndex), cursor.getLong(calIdIndex));
            } else {
                event = null;
            }

            return event;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public List<SyncCalEvent> searchById(String id) {
        // In LIKE, % and _ act as wildcards, so a pattern such as abc% returns every id starting
        // with abc. SQLite's LIKE is case-insensitive for ASCII by default, so even a pattern with
        // no wildcards can match ids that differ in letter case.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM SyncCalEvent WHERE id LIKE ?", 1);

        if (id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, id);
        }

        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);

        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int calIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "calId");

            // No match, including a null pattern, gives an empty list instead of null.
            ArrayList<SyncCalEvent> events = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                String eventId = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                long calId = cursor.getLong(calIdIndex);
                events.add(new SyncCalEvent(eventId, calId));
            }

            return events;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void deleteById(String id) {
        this.database.assertNotSuspendingTransaction();
        // The id is bound onto the shared statement before the transaction and stays bound until
        // release().
        SupportSQLiteStatement statement = this.deleteByIdStatement.acquire();

        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }

        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } catch (Throwable throwable) {
            // The transaction is ended without being marked successful, so the delete is rolled
            // back before the statement is released and the error rethrown.
            this.database.endTransaction();
            this.deleteByIdStatement.release(statement);
            throw throwable;
        }
        this.database.endTransaction();
        // release the shared statement so it can be reused
        this.deleteByIdStatement.release(statement);
    }

    @Override
    public void insert(SyncCalEvent event) {
        // Both asserts run before beginTransaction(), so a call from a disallowed thread fails
        // without opening a transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // A single entity is written here. setTransactionSuccessful() follows only if that write
            // returned normally.
            this.insertionAdapter.insert(event);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
