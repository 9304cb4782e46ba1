/*
 * Keeps the HowtoVideo table in a Room SQLite database: it clears all rows, bulk-inserts a list by
 * replace, and reads every row back sorted by id. Each write runs in its own transaction and must
 * not run on the main thread. The constructor builds the insert adapter and the delete statement
 * once, and every call reuses them. A read acquires a pooled query, maps each cursor row to a
 * HowtoVideo, and returns the query to the pool when it finishes.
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

import net.jalvovel.pt.entity.HowtoVideo;

public final class HowtoVideoDaoImpl implements HowtoVideoDao {
    public final RoomDatabase db;

    public final EntityInsertionAdapter<HowtoVideo> insertionAdapter;

    public final SharedSQLiteStatement deleteAllStatement;

    public HowtoVideoDaoImpl(final RoomDatabase db2) {
        this.db = db2;
        this.insertionAdapter = new EntityInsertionAdapter<HowtoVideo>(db2) {
            @Override
            public String createQuery() {
                // The four placeholders are bound by index below; a row that clashes on a key is
                // replaced instead of raising a conflict.
                return "INSERT OR REPLACE INTO `HowtoVideo` (`id`,`name`,`tab`,`video`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement sqliteStatement, HowtoVideo howtoVideo) {
                // id is always bound; name, tab and video bind NULL when absent, because the typed
                // bind calls need a value.
                sqliteStatement.bindLong(1, howtoVideo.getId());
                if (howtoVideo.getName() == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, howtoVideo.getName());
                }
                if (howtoVideo.getTab() == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindString(3, howtoVideo.getTab());
                }
                if (howtoVideo.getVideo() == null) {
                    sqliteStatement.bindNull(4);
                } else {
                    sqliteStatement.bindString(4, howtoVideo.getVideo());
                }
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(db2) {
            @Override
            public String createQuery() {
                return "DELETE FROM HowtoVideo";
            }
        };
    }

    @Override
    public void deleteAll() {
        this.db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.deleteAllStatement.acquire();
        this.db.assertNotMainThread();
        // The statement is acquired before this point. Ending the transaction without the success
        // mark rolls the delete back.
        this.db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } catch (Throwable th) {
            this.db.endTransaction();
            // On failure the statement goes back through release() after the transaction ends.
            this.deleteAllStatement.release(acquire);
            throw th;
        }
        this.db.endTransaction();
        // Unlock the shared statement only when it is the cached instance
        this.deleteAllStatement.release(acquire);
    }

    @Override
    public void insertAll(List<HowtoVideo> list) {
        this.db.assertNotSuspendingTransaction();
        this.db.assertNotMainThread();
        this.db.beginTransaction();
        try {
            // One transaction covers the whole list, so a failure midway leaves none of this
            // call's rows written.
            this.insertionAdapter.insert(list);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public List<HowtoVideo> getAll() {
        // The query has no arguments, so the pooled query is acquired with a count of zero; ORDER
        // BY id returns rows in ascending id order.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM HowtoVideo ORDER BY id", 0);
        this.db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "tab");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "video");
            // An empty table gives an empty list, never null.
            ArrayList<HowtoVideo> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // Text columns map SQL NULL to Java null; id is read with getLong and no null
                // check.
                arrayList.add(new HowtoVideo(query.getLong(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4)));
            }
            return arrayList;
        } finally {
            // Both the cursor and the pooled query are released on every exit path.
            query.close();
            acquire.release();
        }
    }
}
