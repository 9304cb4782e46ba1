/*
 * Keeps PtUpdate rows in the PtUpdate table and returns them with the largest sentAt first. The
 * constructor builds, over the shared database object, an INSERT OR REPLACE adapter for four
 * columns and a statement that deletes every row. Writes wrap their SQL in the database's a(),
 * g(), k() and h() calls, with h() on both paths, and getAll builds a fresh query and closes its
 * cursor in finally.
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
import net.jalvovel.pt.entity.PtUpdate;

public final class PtUpdateDao implements PtUpdateDaoContract {
    public final c0_2 database;

    public final g0_2 deleteAllStatement;

    public final k_2<PtUpdate> insertionAdapter;

    public PtUpdateDao(c0_2 database) {
        this.database = database;
        insertionAdapter = new k_2<PtUpdate>(database) {
            @Override
            public String c() {
                // A PtUpdate that clashes with a stored row's key replaces it; the four positions
                // bound in e() follow this column order.
                return "INSERT OR REPLACE INTO `PtUpdate` (`id`,`sentAt`,`forAll`,`msg`) VALUES (?,?,?,?)";
            }

            @Override
            public void e(e statement, PtUpdate value) {
                statement.T(1, value.getId());
                statement.T(2, value.getSentAt());
                // forAll true binds 1 and false binds 0.
                statement.T(3, (long) (value.getForAll() ? 1 : 0));
                if (value.getMsg() == null) {
                    statement.z(4);
                } else {
                    statement.s(4, value.getMsg());
                }
            }
        };
        deleteAllStatement = new g0_2(database) {
            @Override
            public String c() {
                return "DELETE FROM PtUpdate";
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
            // On failure h() runs, the statement goes to d(), and the error is rethrown.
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
    public List<PtUpdate> getAll() {
        // Declares 0 arguments; ORDER BY sentAt DESC puts the largest sentAt first.
        e0_2 query = e0_2.a("SELECT * FROM PtUpdate ORDER BY sentAt DESC", 0);
        database.b();
        Cursor cursor = c_2.a(database, query, false, null);
        try {
            int idColumn = b_2.a(cursor, "id");
            int sentAtColumn = b_2.a(cursor, "sentAt");
            int forAllColumn = b_2.a(cursor, "forAll");
            int msgColumn = b_2.a(cursor, "msg");
            List<PtUpdate> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idColumn);
                long sentAt = cursor.getLong(sentAtColumn);
                // forAll starts true and becomes false only on a stored 0, so any nonzero value
                // reads as true.
                boolean forAll = true;
                if (cursor.getInt(forAllColumn) == 0) {
                    forAll = false;
                }
                // msg is nullable and decoded inline, so a NULL becomes null.
                arrayList.add(new PtUpdate(id, sentAt, forAll, cursor.isNull(msgColumn) ? null : cursor.getString(msgColumn)));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.h();
        }
    }

    @Override
    public void insertAll(List<PtUpdate> items) {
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
