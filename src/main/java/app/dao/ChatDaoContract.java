/*
 * Declares clearing, bulk insertion and full listing of Chat rows.
 */
package app.dao;

import java.util.List;

import net.jalvovel.pt.entity.Chat;

public interface ChatDaoContract {
    void deleteAll();

    List<Chat> getAll();

    void insertAll(List<Chat> list);
}
