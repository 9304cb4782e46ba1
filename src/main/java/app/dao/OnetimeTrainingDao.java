package app.dao;

import net.jalvovel.pt.entity.OnetimeTraining;

/**
 * insert stores a single training, replacing any row with the same id; get returns null
 * when absent.
 */
public interface OnetimeTrainingDao {
    void insert(OnetimeTraining onetimeTraining);

    OnetimeTraining get(long id);

    void deleteById(long id);

    /** Same as deleteById, under the name the cache refresh uses. */
    default void delete(long id) {
        deleteById(id);
    }

    void deleteAll();
}
