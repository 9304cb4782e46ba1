package app.dispatch;

/**
 * Room's RoomDatabase under a second name the DAOs use (same members as room.RoomDatabase).
 */
public interface c0_2 extends room.RoomDatabase {
}
