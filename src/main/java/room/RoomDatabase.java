package room;

/**
 * Room's RoomDatabase under the name and the short member names the DAOs use. The database
 * (a real androidx.room.RoomDatabase) implements it, and each member hands on to Room.
 */
public interface RoomDatabase {
    default androidx.room.RoomDatabase room() {
        return (androidx.room.RoomDatabase) this;
    }

    default void a() {
        room().assertNotMainThread();
    }

    default void b() {
        room().assertNotSuspendingTransaction();
    }

    default void g() {
        room().beginTransaction();
    }

    default void k() {
        room().setTransactionSuccessful();
    }

    default void h() {
        room().endTransaction();
    }
}
