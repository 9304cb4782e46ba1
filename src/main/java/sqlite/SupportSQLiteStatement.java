/*
 * Wraps an androidx.sqlite statement and forwards every call to it. It adds the short forms z, s,
 * T and v next to the full interface, so one object serves both the DAOs and code that expects the
 * androidx type.
 */
package sqlite;

/**
 * A real androidx.sqlite statement under the name and short member names the DAOs use
 * (z = bindNull, s = bindString, T = bindLong, v = executeUpdateDelete).
 */
public class SupportSQLiteStatement implements androidx.sqlite.db.SupportSQLiteStatement {
    /**
     * All bindings and executions act on this statement, and this wrapper keeps no state of its
     * own.
     */
    public final androidx.sqlite.db.SupportSQLiteStatement real;

    public SupportSQLiteStatement(androidx.sqlite.db.SupportSQLiteStatement real) {
        this.real = real;
    }

    /**
     * Bind indexes are 1-based, following SQLite's parameter numbering.
     */
    public void z(int index) {
        real.bindNull(index);
    }

    public void s(int index, String value) {
        real.bindString(index, value);
    }

    public void T(int index, long value) {
        real.bindLong(index, value);
    }

    /**
     * Returns the number of rows the UPDATE or DELETE changed.
     */
    public int v() {
        return real.executeUpdateDelete();
    }

    @Override public void execute() { real.execute(); }
    @Override public int executeUpdateDelete() { return real.executeUpdateDelete(); }
    @Override public long executeInsert() { return real.executeInsert(); }
    @Override public long simpleQueryForLong() { return real.simpleQueryForLong(); }
    @Override public String simpleQueryForString() { return real.simpleQueryForString(); }
    @Override public void bindNull(int index) { real.bindNull(index); }
    @Override public void bindLong(int index, long value) { real.bindLong(index, value); }
    @Override public void bindDouble(int index, double value) { real.bindDouble(index, value); }
    @Override public void bindString(int index, String value) { real.bindString(index, value); }
    @Override public void bindBlob(int index, byte[] value) { real.bindBlob(index, value); }
    @Override public void clearBindings() { real.clearBindings(); }
    /**
     * Closing releases the wrapped statement; the wrapper has nothing further to close.
     */
    @Override public void close() throws java.io.IOException { real.close(); }
}
