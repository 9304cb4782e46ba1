package dispatch;

import java.util.concurrent.atomic.AtomicBoolean;

import sqlite.SqliteStatement;

/**
 * Room's SharedSQLiteStatement under the name some DAOs use, with Room's member names. The DAOs
 * read the cached statement and its lock themselves, so both are fields here, as in Room.
 */
public abstract class SharedStatement {
    public final AtomicBoolean lock = new AtomicBoolean(false);
    public volatile SqliteStatement statement;
    private final Database database;

    public SharedStatement(Database database) {
        this.database = database;
    }

    public abstract String createQuery();

    public SqliteStatement acquire() {
        database.assertNotMainThread();
        if (!lock.compareAndSet(false, true)) {
            return new SqliteStatement(database.room().compileStatement(createQuery()));
        }
        if (statement == null) {
            statement = new SqliteStatement(database.room().compileStatement(createQuery()));
        }
        return statement;
    }

    public void release(SqliteStatement released) {
        if (released == statement) {
            lock.set(false);
        }
    }
}
