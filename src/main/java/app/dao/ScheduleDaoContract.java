/*
 * Declares clearing, bulk insertion, and deletion and lookup of Schedule rows between two string
 * bounds.
 */
package app.dao;

import java.util.List;

import net.jalvovel.pt.entity.Schedule;

public interface ScheduleDaoContract {
    void deleteAll();

    void deleteByKeys(String fromDate, String toDate);

    List<Schedule> getByKeys(String fromDate, String toDate);

    void insertAll(List<Schedule> list);
}
