/*
 * Booking store queried and deleted by a training time and date pair, with bulk insert and full
 * wipe.
 */
package app.dao;

import java.util.List;

import net.jalvovel.pt.entity.Booking;

public interface BookingDao {
    void deleteByKeys(String trainingTime, String date);

    void insertAll(List<Booking> bookingList);

    List<Booking> getByKeys(String trainingTime, String date);

    void deleteAll();
}
