package app.dao;

/**
 * A DAO named only in the database's type-converter map; it has no queries.
 */
public interface ConverterDao {
}
