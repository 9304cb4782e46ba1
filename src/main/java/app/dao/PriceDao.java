/*
 * Keeps Price rows in the Price table and supports a full clear, a bulk replace-insert and an
 * unordered read of all rows. The constructor builds, over the shared database object, an INSERT
 * OR REPLACE adapter for the five columns and a statement that deletes every row. Writes run
 * between the database's a() and g() calls and its k() and h() calls, with h() on both paths, and
 * getAll closes its cursor in finally.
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
import net.jalvovel.pt.entity.Price;

public final class PriceDao implements PriceDaoContract {
    public final c0_2 database;

    public final g0_2 deleteAllStatement;

    /**
     * c() and e() must agree on the column order, because e() binds by 1-based position.
     */
    public final k_2<Price> insertionAdapter;

    public PriceDao(c0_2 database) {
        this.database = database;
        insertionAdapter = new k_2<Price>(database) {
            @Override
            public String c() {
                // A Price that clashes with a stored row's key replaces that row instead of
                // failing.
                return "INSERT OR REPLACE INTO `Price` (`id`,`capacity`,`lifetime`,`price`,`payment`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void e(e statement, Price value) {
                // id, capacity and lifetime are bound directly; price and payment are nullable
                // text and take the z branch when null.
                statement.T(1, value.getId());
                statement.T(2, value.getCapacity());
                statement.T(3, value.getLifetime());
                if (value.getPrice() == null) {
                    statement.z(4);
                } else {
                    statement.s(4, value.getPrice());
                }
                if (value.getPayment() == null) {
                    statement.z(5);
                } else {
                    statement.s(5, value.getPayment());
                }
            }
        };
        deleteAllStatement = new g0_2(database) {
            @Override
            public String c() {
                return "DELETE FROM Price";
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
            // On failure h() runs, the statement goes to d(), and the error is rethrown unchanged.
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
    public List<Price> getAll() {
        // Declares 0 arguments since there are no placeholders; with no ORDER BY, SQLite
        // guarantees no row order.
        e0_2 query = e0_2.a("SELECT * FROM Price", 0);
        database.b();
        Cursor cursor = c_2.a(database, query, false, null);
        try {
            int idColumn = b_2.a(cursor, "id");
            int capacityColumn = b_2.a(cursor, "capacity");
            int lifetimeColumn = b_2.a(cursor, "lifetime");
            int priceColumn = b_2.a(cursor, "price");
            int paymentColumn = b_2.a(cursor, "payment");
            // Presized to the row count; an empty table gives an empty list.
            List<Price> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idColumn);
                int capacity = cursor.getInt(capacityColumn);
                int lifetime = cursor.getInt(lifetimeColumn);
                String payment = null;
                // price is read as a nullable String, like payment, not as a number.
                String price = !cursor.isNull(priceColumn) ? cursor.getString(priceColumn) : null;
                if (!cursor.isNull(paymentColumn)) {
                    payment = cursor.getString(paymentColumn);
                }
                arrayList.add(new Price(id, capacity, lifetime, price, payment));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.h();
        }
    }

    @Override
    public void insertAll(List<Price> items) {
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
