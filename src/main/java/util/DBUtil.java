package util;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Room's DBUtil under the name some DAOs use.
 */
public final class DBUtil {
    public static Cursor query(dispatch.Database database, SupportSQLiteQuery query, boolean maybeCopy, CancellationSignal signal) {
        return androidx.room.util.DBUtil.query(database.room(), query, maybeCopy, signal);
    }
}
