/*
 * Stores ChatMessage rows, each tagged with a clientId, and returns one client's messages in
 * ascending tmst order. The constructor builds, over the shared database object, an INSERT OR
 * REPLACE adapter for the five columns, a statement that deletes every row and one that deletes by
 * clientId. Single and bulk inserts share the adapter, passing one message to g() and a list to
 * f(). Every write follows the same sequence of database calls, with h() running on both success
 * and failure, and the read closes its cursor in finally.
 */
package app.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import app.dispatch.c0_2;
import app.dispatch.e0_2;
import app.dispatch.g0_2;
import app.dispatch.k_2;
import e1.b_2;
import e1.c_2;
import f1.e;
import net.jalvovel.pt.entity.ChatMessage;

public final class ChatMessageDao implements ChatMessageDaoContract {
    public final c0_2 database;

    public final g0_2 deleteAllStatement;

    /**
     * Carries one placeholder, which deleteByClientId binds on every call before running the
     * statement.
     */
    public final g0_2 deleteByClientIdStatement;

    public final k_2<ChatMessage> insertionAdapter;

    public ChatMessageDao(c0_2 database) {
        this.database = database;
        insertionAdapter = new k_2<ChatMessage>(database) {
            @Override
            public String c() {
                // A message whose key clashes with a stored row replaces that row, as SQLite's
                // INSERT OR REPLACE does.
                return "INSERT OR REPLACE INTO `ChatMessage` (`id`,`tmst`,`clientId`,`isMy`,`msg`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void e(e statement, ChatMessage value) {
                // id and tmst are bound with no null branch, while clientId and msg each keep one.
                statement.T(1, value.getId());
                statement.T(2, value.getTmst());
                if (value.getClientId() == null) {
                    statement.z(3);
                } else {
                    statement.s(3, value.getClientId());
                }
                // isMy true binds 1 and false binds 0.
                statement.T(4, (long) (value.isMy() ? 1 : 0));
                if (value.getMsg() == null) {
                    statement.z(5);
                } else {
                    statement.s(5, value.getMsg());
                }
            }
        };
        deleteAllStatement = new g0_2(database) {
            @Override
            public String c() {
                return "DELETE FROM ChatMessage";
            }
        };
        deleteByClientIdStatement = new g0_2(database) {
            @Override
            public String c() {
                // Removes only rows whose clientId equals the bound value, so other clients'
                // messages are kept.
                return "DELETE FROM ChatMessage WHERE clientId = ?";
            }
        };
    }

    @Override
    public void deleteAll() {
        database.b();
        e acquire = deleteAllStatement.a();
        database.a();
        database.g();
        try {
            acquire.v();
            database.k();
        } catch (Throwable error) {
            database.h();
            deleteAllStatement.d(acquire);
            throw error;
        }
        database.h();
        // Give the shared statement back only if it is the cached one
        if (acquire == deleteAllStatement.c) {
            deleteAllStatement.a.set(false);
        }
    }

    /**
     * Deletes all of one client's messages in a single run of the statement.
     */
    @Override
    public void deleteByClientId(String clientId) {
        database.b();
        e acquire = deleteByClientIdStatement.a();
        if (clientId == null) {
            acquire.z(1);
        } else {
            acquire.s(1, clientId);
        }
        // The clientId is bound before a() and g(), so it is in place when v() runs.
        database.a();
        database.g();
        try {
            acquire.v();
            database.k();
        } catch (Throwable error) {
            // Failure path: h(), then d() on the statement, then the same Throwable is rethrown.
            database.h();
            deleteByClientIdStatement.d(acquire);
            throw error;
        }
        database.h();
        // Give the shared statement back only if it is the cached one
        if (acquire == deleteByClientIdStatement.c) {
            deleteByClientIdStatement.a.set(false);
        }
    }

    /**
     * Returns one client's messages with the oldest tmst first; when nothing matches the result is
     * an empty list.
     */
    @Override
    public List<ChatMessage> getByClientId(String clientId) {
        // Declares 1 argument to match the single placeholder; ORDER BY tmst ASC puts the smallest
        // tmst first.
        e0_2 query = e0_2.a("SELECT * FROM ChatMessage WHERE clientId = ? ORDER BY tmst ASC", 1);
        if (clientId == null) {
            query.z(1);
        } else {
            query.s(1, clientId);
        }
        database.b();
        Cursor cursor = c_2.a(database, query, false, null);
        try {
            int idColumn = b_2.a(cursor, "id");
            int tmstColumn = b_2.a(cursor, "tmst");
            int clientIdColumn = b_2.a(cursor, "clientId");
            int isMyColumn = b_2.a(cursor, "isMy");
            int msgColumn = b_2.a(cursor, "msg");
            List<ChatMessage> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // isMy starts true and becomes false only on a stored 0, so any nonzero value
                // reads as true.
                boolean isMy = true;
                long id = cursor.getLong(idColumn);
                long tmst = cursor.getLong(tmstColumn);
                String msg = null;
                // Named apart from the parameter so the row's own clientId is what goes into the
                // ChatMessage.
                String messageClientId = cursor.isNull(clientIdColumn) ? null : cursor.getString(clientIdColumn);
                if (cursor.getInt(isMyColumn) == 0) {
                    isMy = false;
                }
                if (!cursor.isNull(msgColumn)) {
                    msg = cursor.getString(msgColumn);
                }
                arrayList.add(new ChatMessage(id, tmst, messageClientId, isMy, msg));
            }
            return arrayList;
        } finally {
            // Closes the cursor and calls query.h() even when reading a row throws.
            cursor.close();
            query.h();
        }
    }

    /**
     * Writes one message through the adapter's g() instead of f(), inside the same sequence of
     * database calls as insertAll.
     */
    @Override
    public void insert(ChatMessage message) {
        database.b();
        database.a();
        database.g();
        try {
            insertionAdapter.g(message);
            database.k();
        } finally {
            database.h();
        }
    }

    @Override
    public void insertAll(List<ChatMessage> messages) {
        database.b();
        database.a();
        database.g();
        try {
            // A failure inside f() skips k(); the finally still calls h() and the exception
            // propagates.
            insertionAdapter.f(messages);
            database.k();
        } finally {
            database.h();
        }
    }
}
