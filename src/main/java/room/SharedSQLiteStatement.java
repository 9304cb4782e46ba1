package room;

import java.util.concurrent.atomic.AtomicBoolean;

import sqlite.SupportSQLiteStatement;

/**
 * Room's SharedSQLiteStatement under the short names the DAOs use: c() = createQuery, a() =
 * acquire, d = release. The DAOs read the cached statement (c) and its lock (a) themselves, so
 * this keeps both as fields, as Room does, and compiles through the real database.
 */
public abstract class SharedSQLiteStatement {
    public final AtomicBoolean a = new AtomicBoolean(false);
    public volatile SupportSQLiteStatement c;
    private final RoomDatabase database;

    public SharedSQLiteStatement(RoomDatabase database) {
        this.database = database;
    }

    public abstract String c();

    protected SupportSQLiteStatement wrap(androidx.sqlite.db.SupportSQLiteStatement statement) {
        return new SupportSQLiteStatement(statement);
    }

    public SupportSQLiteStatement a() {
        database.a();
        if (!a.compareAndSet(false, true)) {
            return wrap(database.room().compileStatement(c()));
        }
        if (c == null) {
            c = wrap(database.room().compileStatement(c()));
        }
        return c;
    }

    public void d(SupportSQLiteStatement statement) {
        if (statement == c) {
            a.set(false);
        }
    }
}
