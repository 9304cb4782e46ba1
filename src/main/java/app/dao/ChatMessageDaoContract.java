/*
 * Declares clearing, per-client deletion and lookup, and single or bulk insertion of ChatMessage
 * rows.
 */
package app.dao;

import java.util.List;

import net.jalvovel.pt.entity.ChatMessage;

public interface ChatMessageDaoContract {
    void deleteAll();

    void deleteByClientId(String clientId);

    List<ChatMessage> getByClientId(String clientId);

    void insert(ChatMessage chatMessage);

    void insertAll(List<ChatMessage> list);
}
