/*
 * Declares storage operations for synced calendar event links: exact or pattern lookup by id,
 * deletion and insertion.
 */
package app.dao;

import java.util.List;

import net.jalvovel.pt.entity.SyncCalEvent;

public interface SyncCalEventDao {
    SyncCalEvent getById(String id);

    List<SyncCalEvent> searchById(String id);

    void deleteById(String id);

    void insert(SyncCalEvent syncCalEvent);
}
