package app.dao;

import net.jalvovel.pt.entity.OnetimeTraining;

/**
 * insertAll stores a single training, replacing any row with the same id; getById returns null
 * when absent.
 */
public interface OnetimeTrainingDao {
    void insertAll(OnetimeTraining onetimeTraining);

    OnetimeTraining getById(long id);

    void deleteById(long id);

    void deleteAll();
}
