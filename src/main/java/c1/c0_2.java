package c1;

import java.util.List;

/**
 * Holder of Room's RoomDatabase.QueryCallback under the name the query-logging tasks use.
 */
public final class c0_2 {
    /**
     * Room's QueryCallback; a = onQuery.
     */
    public interface c_2 extends androidx.room.RoomDatabase.QueryCallback {
        void a(String sqlQuery, List<Object> bindArgs);

        @Override
        default void onQuery(String sqlQuery, List<? extends Object> bindArgs) {
            a(sqlQuery, new java.util.ArrayList<Object>(bindArgs));
        }
    }
}
