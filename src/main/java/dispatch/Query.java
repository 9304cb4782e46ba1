package dispatch;

/**
 * Room's RoomSQLiteQuery under the name some DAOs use, with Room's member names.
 */
public class Query extends room.RoomSQLiteQuery {
    protected Query(androidx.room.RoomSQLiteQuery query) {
        super(query);
    }

    public static Query acquire(String sql, int argCount) {
        return new Query(androidx.room.RoomSQLiteQuery.acquire(sql, argCount));
    }

    public void bindNull(int index) {
        query.bindNull(index);
    }

    public void bindString(int index, String value) {
        query.bindString(index, value);
    }

    public void bindLong(int index, long value) {
        query.bindLong(index, value);
    }

    public void release() {
        query.release();
    }
}
