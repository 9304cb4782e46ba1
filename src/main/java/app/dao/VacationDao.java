package app.dao;

import net.jalvovel.pt.entity.Vacation;

/**
 * Data access for Vacation rows, implemented by VacationDaoImpl.
 */
public interface VacationDao {
    void deleteAll();

    void deleteById(long id);

    /** Same as deleteById, under the name the delete call uses. */
    default void delete(long id) {
        deleteById(id);
    }

    void insert(Vacation vacation);

    Vacation getById(long id);
}
