/*
 * Declares insert, fetch and delete operations for trainings keyed by a long id.
 */
package app.dao;

import net.jalvovel.pt.entity.Training;

public interface TrainingDao {
    void deleteAll();

    void delete(long id);

    Training get(long id);

    void insert(Training training);
}
