package roomutil;

import android.database.Cursor;

/**
 * Room's CursorUtil under the short name the DAOs use: a = getColumnIndexOrThrow.
 */
public class CursorUtil {
    public static int a(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
