package app.dao;

import net.jalvovel.pt.entity.Training;

/**
 * Data access for Training rows, addressed by a long id.
 */
public interface TrainingDao {
    void a();

    void b(long id);

    Training c(long id);

    void d(Training training);
}
