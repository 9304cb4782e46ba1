package dispatch;

/**
 * Room's RoomDatabase under a third name the DAOs use, with Room's own member names; the real
 * androidx.room.RoomDatabase supplies them.
 */
public interface Database extends room.RoomDatabase {
    void assertNotSuspendingTransaction();

    void assertNotMainThread();

    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();
}
