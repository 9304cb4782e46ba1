/*
 * Declares clearing, bulk insertion and full listing of PtUpdate rows.
 */
package app.dao;

import java.util.List;

import net.jalvovel.pt.entity.PtUpdate;

public interface PtUpdateDaoContract {
    void deleteAll();

    List<PtUpdate> getAll();

    void insertAll(List<PtUpdate> list);
}
