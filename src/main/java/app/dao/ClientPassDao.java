package app.dao;

import java.util.List;

import net.jalvovel.pt.entity.ClientPass;

/**
 * Data access for a client's passes, implemented by ClientPassDaoImpl.
 */
public interface ClientPassDao {
    void deleteAll();

    void deleteByClientId(String clientId);

    void insertAll(List<ClientPass> list);

    List<ClientPass> getByClientId(String clientId);
}
