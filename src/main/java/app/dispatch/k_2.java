package app.dispatch;

/**
 * Room's EntityInsertionAdapter under a second name the DAOs use: c = createQuery, e = bind,
 * f = insert(list), g = insert(one).
 */
public abstract class k_2<T> extends androidx.room.EntityInsertionAdapter<T> {
    public k_2(c0_2 database) {
        super(database.room());
    }

    public abstract String c();

    public abstract void e(f1.e statement, T entity);

    @Override
    protected String createQuery() {
        return c();
    }

    @Override
    protected void bind(androidx.sqlite.db.SupportSQLiteStatement statement, T entity) {
        e(new f1.e(statement), entity);
    }

    public void f(Iterable<? extends T> entities) {
        insert(entities);
    }

    public void g(T entity) {
        insert(entity);
    }
}
