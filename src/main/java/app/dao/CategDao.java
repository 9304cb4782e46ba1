package app.dao;

/**
 * The Categ table's DAO, named only in the database's type-converter map; nothing reads or writes
 * Categ through it.
 */
public interface CategDao {
}
