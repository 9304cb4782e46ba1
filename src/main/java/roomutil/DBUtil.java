package roomutil;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Room's DBUtil under the short name the DAOs use: a = query.
 */
public class DBUtil {
    public static Cursor a(room.RoomDatabase database, SupportSQLiteQuery query, boolean maybeCopy, CancellationSignal signal) {
        return androidx.room.util.DBUtil.query(database.room(), query, maybeCopy, signal);
    }
}
