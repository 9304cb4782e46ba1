/*
 * Declares clearing, bulk insertion and full listing of Price rows.
 */
package app.dao;

import java.util.List;

import net.jalvovel.pt.entity.Price;

public interface PriceDaoContract {
    void deleteAll();

    List<Price> getAll();

    void insertAll(List<Price> list);
}
