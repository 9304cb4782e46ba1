package app.dao;

import java.util.List;

import net.jalvovel.pt.entity.SyncCalEvent;

/**
 * Data access for SyncCalEvent rows keyed by a String id.
 */
public interface SyncCalEventDao {
    SyncCalEvent a(String id);

    List<SyncCalEvent> b(String id);

    void c(String id);

    void d(SyncCalEvent syncCalEvent);
}
