package app.dao;

import java.util.List;

import net.jalvovel.pt.entity.Enrol;

/**
 * Data access for Enrol rows, implemented by EnrolDao2. The ...ClientId methods key on bookingId.
 */
public interface EnrolDao {
    void deleteAll();

    void insertAll(List<Enrol> list);

    List<Enrol> getByClientId(String bookingId);

    void deleteByClientId(String bookingId);
}
