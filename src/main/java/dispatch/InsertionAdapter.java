package dispatch;

import sqlite.SqliteStatement;

/**
 * Room's EntityInsertionAdapter under the name some DAOs use; insertAll is Room's insert(list).
 */
public abstract class InsertionAdapter<T> extends androidx.room.EntityInsertionAdapter<T> {
    public InsertionAdapter(Database database) {
        super(database.room());
    }

    public abstract void bind(SqliteStatement statement, T entity);

    @Override
    protected void bind(androidx.sqlite.db.SupportSQLiteStatement statement, T entity) {
        bind(new SqliteStatement(statement), entity);
    }

    public void insertAll(Iterable<? extends T> entities) {
        insert(entities);
    }
}
