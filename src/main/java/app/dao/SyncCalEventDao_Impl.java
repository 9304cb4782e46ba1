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
import java.util.concurrent.atomic.AtomicBoolean;

import net.jalvovel.pt.entity.SyncCalEvent;

/**
 * DAO for SyncCalEvent, which pairs a String id with a long calId. Only searchById() can return more than
 * one row.
 */
public final class SyncCalEventDao_Impl implements SyncCalEventDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<SyncCalEvent> insertionAdapter;
    public final SharedSQLiteStatement deleteByIdStatement;

    public SyncCalEventDao_Impl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter(roomDatabase) {
            @Override
            public String c() {
                // OR REPLACE means saving an id that already exists replaces its calId.
                return "INSERT OR REPLACE INTO `SyncCalEvent` (`id`,`calId`) VALUES (?,?)";
            }

            @Override
            public void e(SupportSQLiteStatement statement, Object entity) {
                SyncCalEvent event = (SyncCalEvent) entity;
                if (event.getId() == null) {
                    statement.z(1);
                } else {
                    statement.s(1, event.getId());
                }
                statement.T(2, event.getCalId());
            }
        };

        new AtomicBoolean(false);

        this.deleteByIdStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String c() {
                return "DELETE FROM SyncCalEvent WHERE id = ?";
            }
        };
    }

    @Override
    public SyncCalEvent getById(String id) {
        SyncCalEvent event;

        RoomSQLiteQuery query = RoomSQLiteQuery.a("SELECT * FROM SyncCalEvent WHERE id = ?", 1);

        if (id == null) {
            query.z(1);
        } else {
            query.s(1, id);
        }

        this.database.b();
        Cursor cursor = DBUtil.a(this.database, query, false, null);

        try {
            int idIndex = CursorUtil.a(cursor, "id");
            int calIdIndex = CursorUtil.a(cursor, "calId");

            // Only the first matching row is used. No match returns null rather than throwing.
            if (cursor.moveToFirst()) {
                event = new SyncCalEvent(cursor.isNull(idIndex) ? null : cursor.getString(idIndex), cursor.getLong(calIdIndex));
            } else {
                event = null;
            }

            return event;
        } finally {
            cursor.close();
            query.h();
        }
    }

    @Override
    public List<SyncCalEvent> searchById(String id) {
        // The argument is used as a LIKE pattern, so % and _ act as wildcards. For example, "ab%"
        // returns every id starting with "ab". SQLite's LIKE also ignores ASCII case by default.
        RoomSQLiteQuery query = RoomSQLiteQuery.a("SELECT * FROM SyncCalEvent WHERE id LIKE ?", 1);

        // A null pattern binds NULL, which matches nothing, so the list comes back empty.
        if (id == null) {
            query.z(1);
        } else {
            query.s(1, id);
        }

        this.database.b();
        Cursor cursor = DBUtil.a(this.database, query, false, null);

        try {
            int idIndex = CursorUtil.a(cursor, "id");
            int calIdIndex = CursorUtil.a(cursor, "calId");

            ArrayList<SyncCalEvent> events = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                String eventId = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                long calId = cursor.getLong(calIdIndex);
                events.add(new SyncCalEvent(eventId, calId));
            }

            return events;
        } finally {
            cursor.close();
            query.h();
        }
    }

    @Override
    public void deleteById(String id) {
        this.database.b();
        SupportSQLiteStatement statement = this.deleteByIdStatement.a();

        if (id == null) {
            statement.z(1);
        } else {
            statement.s(1, id);
        }

        this.database.a();
        this.database.g();
        try {
            statement.v();
            this.database.k();
        } catch (Throwable throwable) {
            this.database.h();
            this.deleteByIdStatement.d(statement);
            throw throwable;
        }
        this.database.h();
        // release the shared statement so it can be reused
        if (statement == this.deleteByIdStatement.c) {
            this.deleteByIdStatement.a.set(false);
        }
    }

    @Override
    public void insert(SyncCalEvent event) {
        this.database.b();
        this.database.a();
        this.database.g();
        try {
            // A single entity is written here. k() follows only if that write returned normally.
            this.insertionAdapter.g(event);
            this.database.k();
        } finally {
            this.database.h();
        }
    }
}
