package app.dao;

import java.util.List;

import net.jalvovel.pt.entity.Client;

/**
 * Data access for Client rows keyed by a String id, implemented by ClientDao_Impl.
 */
public interface ClientDao {
    void a();

    void b(List<Client> list);

    void c(String id);

    void d(Client client);

    Client e(String id);

    List<Client> f();
}
