package f1;

/**
 * A real androidx.sqlite statement under the name some DAOs use (members as
 * sqlite.SupportSQLiteStatement).
 */
public class e extends sqlite.SupportSQLiteStatement {
    public e(androidx.sqlite.db.SupportSQLiteStatement real) {
        super(real);
    }
}
