package app.dao;

import java.util.List;

import net.jalvovel.pt.entity.Enrol;

/**
 * Data access for Enrol rows, implemented by EnrolDaoImpl.
 */
public interface EnrolDao {
    void deleteAll();

    void insertAll(List<Enrol> list);

    List<Enrol> getByBookingId(String bookingId);

    void deleteByBookingId(String bookingId);
}
