/*
 * Keeps Chat rows in the Chat table: it clears them, replaces them in bulk, and reads them back
 * with the highest tmst first. The constructor builds, over the shared database object, an INSERT
 * OR REPLACE adapter that binds the five Chat fields and a statement that deletes every row.
 * Writes wrap their SQL in the database's a(), g(), k() and h() calls, with h() on both paths,
 * while getAll builds a fresh query and closes its cursor in finally.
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
import net.jalvovel.pt.entity.Chat;

public final class ChatDao implements ChatDaoContract {
    public final c0_2 database;

    public final g0_2 deleteAllStatement;

    /**
     * Its c() and e() must list the five columns in the same order, because e() binds by 1-based
     * position.
     */
    public final k_2<Chat> insertionAdapter;

    public ChatDao(c0_2 database) {
        this.database = database;
        insertionAdapter = new k_2<Chat>(database) {
            @Override
            public String c() {
                // INSERT OR REPLACE means a Chat that clashes with a stored row's key overwrites
                // that row instead of failing.
                return "INSERT OR REPLACE INTO `Chat` (`id`,`name`,`tmst`,`isRead`,`msg`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void e(e statement, Chat value) {
                if (value.getId() == null) {
                    statement.z(1);
                } else {
                    statement.s(1, value.getId());
                }
                if (value.getName() == null) {
                    statement.z(2);
                } else {
                    statement.s(2, value.getName());
                }
                statement.T(3, value.getTmst());
                // isRead is stored as 1 for true and 0 for false.
                statement.T(4, (long) (value.isRead() ? 1 : 0));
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
                return "DELETE FROM Chat";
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
            // k() is reached only if v() returns normally.
            acquire.v();
            database.k();
        } catch (Throwable error) {
            // On failure h() runs, the statement goes to d(), and the error is rethrown as it is.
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

    @Override
    public List<Chat> getAll() {
        // With no placeholders the query declares 0 arguments; ORDER BY tmst DESC puts the largest
        // tmst first, and rows with equal tmst come in no set order.
        e0_2 query = e0_2.a("SELECT * FROM Chat ORDER BY tmst DESC", 0);
        database.b();
        Cursor cursor = c_2.a(database, query, false, null);
        try {
            int idColumn = b_2.a(cursor, "id");
            int nameColumn = b_2.a(cursor, "name");
            int tmstColumn = b_2.a(cursor, "tmst");
            int isReadColumn = b_2.a(cursor, "isRead");
            int msgColumn = b_2.a(cursor, "msg");
            // Presized to the row count; an empty table gives an empty list, never null.
            List<Chat> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String id = cursor.isNull(idColumn) ? null : cursor.getString(idColumn);
                String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                // isRead starts true and flips only on a stored 0, so any nonzero value, such as 1
                // or 7, reads as true.
                boolean isRead = true;
                long tmst = cursor.getLong(tmstColumn);
                if (cursor.getInt(isReadColumn) == 0) {
                    isRead = false;
                }
                // msg is nullable and decoded inline, so a NULL becomes null in the Chat.
                arrayList.add(new Chat(id, name, tmst, isRead, cursor.isNull(msgColumn) ? null : cursor.getString(msgColumn)));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.h();
        }
    }

    @Override
    public void insertAll(List<Chat> items) {
        database.b();
        database.a();
        database.g();
        try {
            // If f() throws, k() is skipped, the finally still calls h(), and the exception
            // propagates.
            insertionAdapter.f(items);
            database.k();
        } finally {
            database.h();
        }
    }
}
