/*
 * Stores Vacation rows in Room, each holding an id plus start and end dates kept as text. Inserts
 * go through an insertion adapter, and deletes use one of two reusable DELETE statements that are
 * released after the transaction ends. Each write runs in its own transaction. getById binds the
 * id into a pooled query and maps at most one row.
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

import net.jalvovel.pt.entity.Vacation;

/**
 * Data access for Vacation rows, keyed by id. Inserting an existing id replaces it.
 */
public final class VacationDaoImpl implements VacationDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<Vacation> __insertionAdapterOfVacation;
    public final SharedSQLiteStatement __preparedStmtOfDeleteById;
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public VacationDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfVacation = new EntityInsertionAdapter<Vacation>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Vacation` (`id`,`startDate`,`endDate`) VALUES (?,?,?)";
            }

            // The dates are bound as given, with no null branch. Positions 1 to 3 follow the
            // column list in the INSERT text.
            @Override
            public void bind(SupportSQLiteStatement stmt, Vacation value) {
                stmt.bindLong(1, value.getId());
                stmt.bindString(2, value.getStartDate());
                stmt.bindString(3, value.getEndDate());
            }
        };
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM Vacation WHERE id = ?";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM Vacation";
            }
        };
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is held from acquire until release, which runs after endTransaction even
        // when the delete throws.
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
    public void deleteById(final long id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        // An id that matches no row deletes nothing and raises no error, because the affected-row
        // count is not checked.
        _stmt.bindLong(1, id);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteById.release(_stmt);
        }
    }

    @Override
    public void insert(final Vacation vacation) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // A failing insert skips setTransactionSuccessful, so endTransaction rolls it back.
            __insertionAdapterOfVacation.insert(vacation);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Vacation getById(final long id) {
        // The 1 is the bind-argument count for the single placeholder. The query is pooled and is
        // returned by release() in finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Vacation WHERE id = ?", 1);
        _statement.bindLong(1, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _startDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
            final int _endDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
            // No row with this id gives null.
            if (!_cursor.moveToFirst()) {
                return null;
            }
            // The dates come back as the stored strings, unparsed.
            return new Vacation(_cursor.getLong(_id), _cursor.getString(_startDate), _cursor.getString(_endDate));
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
