package sqlite;

/**
 * A real androidx.sqlite statement under the name some DAOs use.
 */
public class SqliteStatement extends SupportSQLiteStatement {
    public SqliteStatement(androidx.sqlite.db.SupportSQLiteStatement real) {
        super(real);
    }
}
