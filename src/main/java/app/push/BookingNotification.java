package app.push;

/**
 * Marks a push that changes bookings: after posting it the messaging service clears the booking
 * fetch times, so the booking screens load afresh.
 */
public interface BookingNotification {
}
