/*
 * Declares clearing, reading and inserting a Me record.
 */
package app.dao;

import net.jalvovel.pt.entity.Me;

public interface MeDao {
    void deleteAll();

    Me get();

    void insert(Me me);
}
