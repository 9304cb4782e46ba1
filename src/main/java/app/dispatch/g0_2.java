package app.dispatch;

/**
 * Room's SharedSQLiteStatement under a second name the DAOs use (members as
 * room.SharedSQLiteStatement; statements come as f1.e).
 */
public abstract class g0_2 extends room.SharedSQLiteStatement {
    public g0_2(c0_2 database) {
        super(database);
    }

    @Override
    protected f1.e wrap(androidx.sqlite.db.SupportSQLiteStatement statement) {
        return new f1.e(statement);
    }

    @Override
    public f1.e a() {
        return (f1.e) super.a();
    }
}
