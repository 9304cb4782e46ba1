package app.dao;

import java.util.List;

import net.jalvovel.pt.entity.Visit;

/**
 * Data access for a client's Visit rows, implemented by VisitDaoImpl.
 */
public interface VisitDao {
    void deleteAll();

    void insertAll(List<Visit> list);

    void deleteByClientId(String clientId);

    List<Visit> getByClientId(String clientId);
}
