/*
 * Declares storage operations for clients: insert one or many, fetch one by id or all, delete one
 * or all.
 */
package app.dao;

import java.util.List;

import net.jalvovel.pt.entity.Client;

public interface ClientDao {
    void deleteAll();

    void insertAll(List<Client> list);

    void deleteById(String id);

    void insert(Client client);

    Client getById(String id);

    List<Client> getAll();
}
