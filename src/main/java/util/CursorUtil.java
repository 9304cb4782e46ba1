package util;

import android.database.Cursor;

/**
 * Room's CursorUtil under the name some DAOs use.
 */
public final class CursorUtil {
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
