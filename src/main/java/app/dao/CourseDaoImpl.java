/*
 * Stores and loads Course rows by id in a Room database. The constructor prepares an insert
 * adapter and two delete statements, which deleteAll and deleteById reuse through acquire and
 * release. Each write runs in its own transaction. The times list is written as JSON by Gson on
 * insert and parsed back into CourseTime objects in get. A null list is kept as a NULL column in
 * both directions.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import net.jalvovel.pt.entity.Course;
import net.jalvovel.pt.entity.CourseTime;

/**
 * Data access for Course rows, keyed by id. The times list is kept as one JSON text column, as in
 * ClientCourse.
 */
public final class CourseDaoImpl implements CourseDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<Course> __insertionAdapterOfCourse;
    /**
     * Each shared statement is taken with acquire and must be handed back with release, so the
     * next call can reuse it.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteById;
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public CourseDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCourse = new EntityInsertionAdapter<Course>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE lets insert overwrite a stored Course whose key clashes, so calling
                // insert again with the same id updates that course.
                return "INSERT OR REPLACE INTO `Course` (`id`,`startDate`,`endDate`,`name`,`descr`,`times`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Course value) {
                stmt.bindLong(1, value.getId());
                stmt.bindString(2, value.getStartDate());
                stmt.bindString(3, value.getEndDate());
                stmt.bindString(4, value.getName());
                if (value.getDescr() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getDescr());
                }
                // A null list is stored as NULL rather than as the JSON text null, and get turns
                // the NULL back into a null list.
                if (value.getTimes() == null) {
                    stmt.bindNull(6);
                } else {
                    // A list holding one time is written as a one-element JSON array.
                    stmt.bindString(6, new Gson().toJson(value.getTimes()));
                }
            }
        };
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM Course WHERE id = ?";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM Course";
            }
        };
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public void deleteById(final long id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        // An id with no row deletes nothing and does not throw.
        _stmt.bindLong(1, id);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteById.release(_stmt);
        }
    }

    @Override
    public void insert(final Course course) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // If binding or the insert throws, setTransactionSuccessful is skipped and
            // endTransaction rolls the insert back.
            __insertionAdapterOfCourse.insert(course);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Course get(final long id) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Course WHERE id = ?", 1);
        _statement.bindLong(1, id);
        __db.assertNotSuspendingTransaction();
        // This single SELECT runs outside a transaction. Columns are looked up by name, so the
        // column order of SELECT * does not matter.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _startDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
            final int _endDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
            final int _name = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _descr = CursorUtil.getColumnIndexOrThrow(_cursor, "descr");
            final int _times = CursorUtil.getColumnIndexOrThrow(_cursor, "times");
            // No row with this id gives null.
            if (!_cursor.moveToFirst()) {
                return null;
            }
            // The TypeToken carries the full List<CourseTime> type, which erasure would otherwise
            // lose, so Gson builds CourseTime elements instead of generic maps.
            final List<CourseTime> times = _cursor.isNull(_times) ? null
                    : new Gson().fromJson(_cursor.getString(_times), new TypeToken<List<CourseTime>>() { }.getType());
            // Only the first row is read. descr may come back null, while startDate, endDate and
            // name are taken as stored.
            return new Course(_cursor.getLong(_id), _cursor.getString(_startDate), _cursor.getString(_endDate),
                    _cursor.getString(_name), _cursor.isNull(_descr) ? null : _cursor.getString(_descr), times);
        } finally {
            // The cursor is closed and the query released even when parsing the JSON throws.
            _cursor.close();
            _statement.release();
        }
    }
}
