/*
 * Reads and writes Training rows through Room. The constructor builds one insertion adapter and
 * two reusable DELETE statements over the same RoomDatabase, and each write runs in its own
 * transaction: check the transaction context, acquire and bind any shared statement, begin,
 * execute, mark success, then end the transaction and release the statement in finally. The read
 * binds an id into a pooled query, maps at most one cursor row into a Training, and closes the
 * cursor and releases the query on every path.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import net.jalvovel.pt.entity.Training;

/**
 * Data access for repeatable Training rows, keyed by id. Inserting an existing id replaces it.
 */
public final class TrainingDaoImpl implements TrainingDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<Training> __insertionAdapterOfTraining;
    /**
     * Holds one compiled DELETE by id that is reused across calls; acquire() hands it out and
     * release() gives it back, so each acquire needs a matching release.
     */
    public final SharedSQLiteStatement __preparedStmtOfDelete;
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public TrainingDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTraining = new EntityInsertionAdapter<Training>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Training` (`id`,`weekDay`,`time`,`duration`,`capacity`,`name`,`isOnline`,`isForKids`,`isHidden`,`cancelBefore`,`isBooked`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Bind positions 1 to 11 follow the column list in createQuery, so moving a column on
            // one side only writes values into the wrong columns. The three plain flags go in as 1
            // or 0.
            @Override
            public void bind(SupportSQLiteStatement stmt, Training value) {
                stmt.bindLong(1, value.getId());
                stmt.bindString(2, value.getWeekDay());
                stmt.bindString(3, value.getTime());
                stmt.bindLong(4, value.getDuration());
                stmt.bindLong(5, value.getCapacity());
                if (value.getName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getName());
                }
                stmt.bindLong(7, value.isOnline() ? 1 : 0);
                stmt.bindLong(8, value.isForKids() ? 1 : 0);
                stmt.bindLong(9, value.isHidden() ? 1 : 0);
                if (value.getCancelBefore() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getCancelBefore());
                }
                // isBooked keeps three states: null is stored as NULL and read back as null, while
                // true and false become 1 and 0, so get can tell an unknown booking apart from
                // false.
                if (value.isBooked() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.isBooked() ? 1 : 0);
                }
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM Training WHERE id = ?";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM Training";
            }
        };
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction begins and released only after
        // endTransaction, so it stays held for the whole write, even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public void delete(final long id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        // The id is bound before the transaction starts. An id with no row deletes nothing and
        // raises no error, since the affected-row count is not checked.
        _stmt.bindLong(1, id);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    @Override
    public Training get(final long id) {
        // The 1 is the bind-argument count for the single placeholder. The query object comes from
        // a pool and goes back through release() in finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Training WHERE id = ?", 1);
        _statement.bindLong(1, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are found by name, so the column order of SELECT * does not matter, and a
            // missing column throws here.
            final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _weekDay = CursorUtil.getColumnIndexOrThrow(_cursor, "weekDay");
            final int _time = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _duration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _capacity = CursorUtil.getColumnIndexOrThrow(_cursor, "capacity");
            final int _name = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _isOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
            final int _isForKids = CursorUtil.getColumnIndexOrThrow(_cursor, "isForKids");
            final int _isHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
            final int _cancelBefore = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelBefore");
            final int _isBooked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBooked");
            // No row with this id gives null.
            if (!_cursor.moveToFirst()) {
                return null;
            }
            // Only the first row is read. Stored flags read true for any non-zero integer, and the
            // three nullable columns turn NULL back into null.
            return new Training(_cursor.getLong(_id), _cursor.getString(_weekDay), _cursor.getString(_time),
                    _cursor.getInt(_duration), _cursor.getInt(_capacity),
                    _cursor.isNull(_name) ? null : _cursor.getString(_name),
                    _cursor.getInt(_isOnline) != 0, _cursor.getInt(_isForKids) != 0, _cursor.getInt(_isHidden) != 0,
                    _cursor.isNull(_cancelBefore) ? null : _cursor.getInt(_cancelBefore),
                    _cursor.isNull(_isBooked) ? null : _cursor.getInt(_isBooked) != 0);
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insert(final Training training) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls
            // the write back.
            __insertionAdapterOfTraining.insert(training);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
