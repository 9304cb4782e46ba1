/*
 * Keeps the unread message counts in Room. A reusable DELETE statement clears the table, an
 * insertion adapter writes a whole list in one transaction, and getAll maps every stored row back
 * into an UnreadMessage.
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

import java.util.ArrayList;
import java.util.List;

import net.jalvovel.pt.entity.UnreadMessage;

/**
 * Data access for the unread message counts, one row per client id.
 */
public final class UnreadMessageDaoImpl implements UnreadMessageDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<UnreadMessage> __insertionAdapterOfUnreadMessage;
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public UnreadMessageDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUnreadMessage = new EntityInsertionAdapter<UnreadMessage>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `UnreadMessage` (`id`,`name`,`cnt`) VALUES (?,?,?)";
            }

            // All three values are bound with no null branch. The positions follow the column
            // order in the INSERT text.
            @Override
            public void bind(SupportSQLiteStatement stmt, UnreadMessage value) {
                stmt.bindString(1, value.getId());
                stmt.bindString(2, value.getName());
                stmt.bindLong(3, value.getCnt());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM UnreadMessage";
            }
        };
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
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
    public void insertAll(final List<UnreadMessage> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list goes in one transaction. If any row fails, success is never marked
            // and endTransaction rolls back the rows already written, so either all rows land or
            // none do. An empty list commits with no change.
            __insertionAdapterOfUnreadMessage.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<UnreadMessage> getAll() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM UnreadMessage", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _name = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cnt = CursorUtil.getColumnIndexOrThrow(_cursor, "cnt");
            // There is no ORDER BY, so the row order is not fixed. An empty table gives an empty
            // list, never null, and the list is presized to the cursor's row count.
            final List<UnreadMessage> _result = new ArrayList<>(_cursor.getCount());
            // moveToNext starts from before the first row, so the loop visits every row exactly
            // once.
            while (_cursor.moveToNext()) {
                _result.add(new UnreadMessage(_cursor.getString(_id), _cursor.getString(_name), _cursor.getInt(_cnt)));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
