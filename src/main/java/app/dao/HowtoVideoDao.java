/*
 * Declares clearing, reading all and bulk inserting of HowtoVideo records.
 */
package app.dao;

import java.util.List;

import net.jalvovel.pt.entity.HowtoVideo;

public interface HowtoVideoDao {
    void deleteAll();

    List<HowtoVideo> getAll();

    void insertAll(List<HowtoVideo> list);
}
