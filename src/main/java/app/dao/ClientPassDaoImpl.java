/*
 * Reads and writes ClientPass rows through a Room database passed to the constructor. The
 * constructor builds one insertion adapter and two reusable delete statements. insertAll,
 * deleteAll and deleteByClientId each wrap their work in its own transaction, while getByClientId
 * runs a single query without one. The uses list goes through ListConverter: it becomes text on
 * insert and a list again on read, so the two directions must stay matched. Rows belong to a
 * client only through equality on clientId.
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

import converter.ListConverter;

import java.util.ArrayList;
import java.util.List;

import net.jalvovel.pt.entity.ClientPass;

/**
 * Data access for a client's passes. The uses list is kept in one text column through
 * ListConverter.
 */
public final class ClientPassDaoImpl implements ClientPassDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<ClientPass> __insertionAdapterOfClientPass;
    public final SharedSQLiteStatement __preparedStmtOfDeleteByClientId;
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    /**
     * One converter instance serves both the insert binding and every read in getByClientId.
     */
    public final ListConverter __listConverter = new ListConverter();

    public ClientPassDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfClientPass = new EntityInsertionAdapter<ClientPass>(__db) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a pass whose key clashes with a stored row overwrites that row
                // instead of failing, so inserting a fetched list again refreshes it in place.
                return "INSERT OR REPLACE INTO `ClientPass` (`id`,`capacity`,`startDate`,`endDate`,`used`,`clientId`,`uses`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ClientPass value) {
                // Positions 1 to 7 follow the column order in the INSERT text above, so a change
                // to one must be made in the other.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getCapacity());
                stmt.bindString(3, value.getStartDate());
                stmt.bindString(4, value.getEndDate());
                stmt.bindLong(5, value.getUsed());
                // A null clientId is stored as NULL. getByClientId can never find such a row and
                // deleteByClientId can never remove it, because clientId = NULL is never true in
                // SQL.
                if (value.getClientId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getClientId());
                }
                // The list becomes text here and is rebuilt by toList in getByClientId.
                stmt.bindString(7, __listConverter.fromList(value.getUses()));
            }
        };
        this.__preparedStmtOfDeleteByClientId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM ClientPass WHERE clientId = ?";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM ClientPass";
            }
        };
    }

    @Override
    public void deleteAll() {
        // The check runs before the shared statement is acquired, so a call from a suspending
        // transaction fails before it takes the statement.
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            // This is reached only when the delete succeeds. If the delete throws, endTransaction
            // below ends an unmarked transaction, so no rows are removed.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // The statement is released after the transaction ends, which hands it back for the
            // next call to reuse.
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public void deleteByClientId(final String clientId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByClientId.acquire();
        // A null id binds NULL, which matches no row, so nothing is deleted.
        if (clientId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, clientId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByClientId.release(_stmt);
        }
    }

    @Override
    public void insertAll(final List<ClientPass> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All rows go in through one transaction, so if any row fails, none of the list is
            // kept. An empty list writes nothing.
            __insertionAdapterOfClientPass.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<ClientPass> getByClientId(final String clientId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ClientPass WHERE clientId = ?", 1);
        if (clientId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, clientId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are looked up by name, so the column order of SELECT * does not matter, and
            // a missing column throws.
            final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _capacity = CursorUtil.getColumnIndexOrThrow(_cursor, "capacity");
            final int _startDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
            final int _endDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
            final int _used = CursorUtil.getColumnIndexOrThrow(_cursor, "used");
            final int _clientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
            final int _uses = CursorUtil.getColumnIndexOrThrow(_cursor, "uses");
            // The list is sized to the row count, and no match gives an empty list, never null.
            // Three stored passes for one client give a list of three, in cursor order.
            final List<ClientPass> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new ClientPass(_cursor.getLong(_id), _cursor.getInt(_capacity), _cursor.getString(_startDate),
                        _cursor.getString(_endDate), _cursor.getInt(_used),
                        _cursor.isNull(_clientId) ? null : _cursor.getString(_clientId),
                        __listConverter.toList(_cursor.getString(_uses))));
            }
            return _result;
        } finally {
            // The cursor is closed and the query released even when building a ClientPass throws.
            _cursor.close();
            _statement.release();
        }
    }
}
