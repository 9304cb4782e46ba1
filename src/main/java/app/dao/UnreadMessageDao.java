package app.dao;

import java.util.List;

import net.jalvovel.pt.entity.UnreadMessage;

/**
 * Data access for the per-client unread message counts, implemented by UnreadMessageDaoImpl.
 */
public interface UnreadMessageDao {
    void deleteAll();

    void insertAll(List<UnreadMessage> list);

    List<UnreadMessage> getAll();
}
