package room;

import sqlite.SupportSQLiteStatement;

/**
 * Room's EntityInsertionAdapter under the short member names the DAOs use: c = createQuery,
 * e = bind, f = insert(list), g = insert(one).
 */
public abstract class EntityInsertionAdapter<T> extends androidx.room.EntityInsertionAdapter<T> {
    public EntityInsertionAdapter(RoomDatabase database) {
        super(database.room());
    }

    public abstract String c();

    public abstract void e(SupportSQLiteStatement statement, T entity);

    @Override
    protected String createQuery() {
        return c();
    }

    @Override
    protected void bind(androidx.sqlite.db.SupportSQLiteStatement statement, T entity) {
        e(new SupportSQLiteStatement(statement), entity);
    }

    public void f(Iterable<? extends T> entities) {
        insert(entities);
    }

    public void g(T entity) {
        insert(entity);
    }
}
