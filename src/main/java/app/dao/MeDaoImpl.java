/*
 * Stores and reads the user's own account record (id, email, hasPassword, registeredAt) in the Me
 * table. insert binds the four fields into an INSERT OR REPLACE, deleteAll clears the table, and
 * get reads the first row back into a Me or returns null. Both writes run their statement inside
 * the same fixed sequence of database calls, with h in a finally block.
 */
package app.dao;

import android.database.Cursor;

import app.dispatch.c0_2;
import app.dispatch.e0_2;
import app.dispatch.g0_2;
import app.dispatch.k_2;

import e1.b_2;
import e1.c_2;

import f1.e;

import net.jalvovel.pt.entity.Me;

/**
 * Room-style DAO for the Me table. Every column is nullable and is written and read as a possible
 * NULL, and get returns at most one row.
 */
public final class MeDaoImpl implements MeDao {
    public final g0_2 __deleteAdapter;
    public final k_2<Me> __insertAdapter;
    public final c0_2 __db;

    public MeDaoImpl(c0_2 database) {
        this.__db = database;
        // Placeholder indices 1 to 4 in c() match id, email, hasPassword and registeredAt in that
        // order, so changing the column list means renumbering every bind here.
        this.__insertAdapter = new k_2<Me>(database) {
            @Override
            public void e(e statement, Me me) {
                if (me.getId() == null) {
                    statement.z(1);
                } else {
                    statement.s(1, me.getId());
                }
                if (me.getEmail() == null) {
                    statement.z(2);
                } else {
                    statement.s(2, me.getEmail());
                }
                // Booleans are stored as 0/1 integers
                Integer hasPassword = me.getHasPassword() == null ? null : Integer.valueOf(me.getHasPassword().booleanValue() ? 1 : 0);
                // A null Boolean is bound as SQL NULL, not 0, so get can return null rather than
                // false for hasPassword. For example, true becomes 1 and false becomes 0.
                if (hasPassword == null) {
                    statement.z(3);
                } else {
                    statement.T(3, hasPassword.intValue());
                }
                // registeredAt is bound as a long, and get reads it back with getLong.
                if (me.getRegisteredAt() == null) {
                    statement.z(4);
                } else {
                    statement.T(4, me.getRegisteredAt().longValue());
                }
            }

            @Override
            public String c() {
                // OR REPLACE makes an insert that clashes on a unique or primary key overwrite the
                // old row instead of failing.
                return "INSERT OR REPLACE INTO `Me` (`id`,`email`,`hasPassword`,`registeredAt`) VALUES (?,?,?,?)";
            }
        };
        this.__deleteAdapter = new g0_2(database) {
            @Override
            public String c() {
                // There is no WHERE clause, so every row is removed.
                return "DELETE FROM me";
            }
        };
    }

    @Override
    public void insert(Me me) {
        this.__db.b();
        this.__db.a();
        this.__db.g();
        // h sits in finally so it runs even when the insert throws, and k is reached only when the
        // adapter call returns without throwing.
        try {
            this.__insertAdapter.g(me);
            this.__db.k();
        } finally {
            this.__db.h();
        }
    }

    @Override
    public void deleteAll() {
        this.__db.b();
        e statement = this.__deleteAdapter.a();
        this.__db.a();
        this.__db.g();
        try {
            statement.v();
            this.__db.k();
        } finally {
            this.__db.h();
            // The statement goes back to the adapter through d after h, including when execution
            // fails.
            this.__deleteAdapter.d(statement);
        }
    }

    @Override
    public Me get() {
        Me me;
        Boolean hasPassword;
        // LIMIT 1 keeps get to a single row even if the table holds more.
        e0_2 query = e0_2.a("SELECT * FROM me LIMIT 1", 0);
        this.__db.b();
        Cursor cursor = c_2.a(this.__db, query, false, null);
        try {
            // Indices are looked up by column name, so reading does not depend on the table's
            // column order.
            int idIndex = b_2.a(cursor, "id");
            int emailIndex = b_2.a(cursor, "email");
            int hasPasswordIndex = b_2.a(cursor, "hasPassword");
            int registeredAtIndex = b_2.a(cursor, "registeredAt");
            // An empty table leaves moveToFirst false, and get returns null.
            if (cursor.moveToFirst()) {
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                String email = cursor.isNull(emailIndex) ? null : cursor.getString(emailIndex);
                Integer hasPasswordValue = cursor.isNull(hasPasswordIndex) ? null : Integer.valueOf(cursor.getInt(hasPasswordIndex));
                if (hasPasswordValue == null) {
                    hasPassword = null;
                } else {
                    // Any nonzero integer maps to true, so 1 or 2 give true and 0 gives false; a
                    // NULL column stays null.
                    hasPassword = Boolean.valueOf(hasPasswordValue.intValue() != 0);
                }
                me = new Me(id, email, hasPassword, cursor.isNull(registeredAtIndex) ? null : Long.valueOf(cursor.getLong(registeredAtIndex)));
            } else {
                me = null;
            }
            return me;
        } finally {
            // The cursor is closed and the query released with h even if reading throws.
            cursor.close();
            query.h();
        }
    }
}
