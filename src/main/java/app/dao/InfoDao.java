/*
 * Declares clearing, reading one record and inserting the Info record.
 */
package app.dao;

import net.jalvovel.pt.entity.Info;

public interface InfoDao {
    void deleteAll();

    Info getInfo();

    void insert(Info info);
}
