package app.dispatch;

/**
 * Room's RoomSQLiteQuery under a second name the DAOs use (members as room.RoomSQLiteQuery).
 */
public class e0_2 extends room.RoomSQLiteQuery {
    protected e0_2(androidx.room.RoomSQLiteQuery query) {
        super(query);
    }

    public static e0_2 a(String sql, int argCount) {
        return new e0_2(androidx.room.RoomSQLiteQuery.acquire(sql, argCount));
    }
}
