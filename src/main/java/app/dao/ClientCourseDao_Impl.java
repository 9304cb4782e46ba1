/*
 * Stores client courses in Room's SQLite layer, turning ClientCourse objects into rows of the
 * ClientCourse table and back again. Writes go through one insertion adapter or one of two cached
 * delete statements, and each write runs in its own transaction. The read fills a pooled query,
 * walks the cursor and rebuilds one course per row. The times list has no column type of its own,
 * so it is written as a Gson JSON string and parsed back with a TypeToken. Every method first
 * asserts that it is not inside a suspending transaction, and each write also asserts that it is
 * off the main thread.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import net.jalvovel.pt.entity.ClientCourse;
import net.jalvovel.pt.entity.ClientCourseTime;

public final class ClientCourseDao_Impl implements ClientCourseDao {
    /**
     * Database that supplies the connection and transactions used by the adapter, the statements
     * and the pooled queries below.
     */
    public final RoomDatabase database;
    /**
     * Binds each ClientCourse into the INSERT OR REPLACE query, for one entity or a whole list.
     */
    public final EntityInsertionAdapter<ClientCourse> insertionAdapter;
    /**
     * Compiled once and reused: acquire() hands out the statement and release() returns it, so
     * every acquire must be paired with a release.
     */
    public final SharedSQLiteStatement deleteAllStatement;
    /**
     * Reusable one-parameter delete. The client id is bound into it on each call.
     */
    public final SharedSQLiteStatement deleteByClientIdStatement;

    public ClientCourseDao_Impl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter(roomDatabase) {
            @Override
            public String createQuery() {
                // If a row clashes with an existing one on a unique key, OR REPLACE deletes the
                // old row and inserts this one instead of failing. The column order here fixes the
                // 1-based indices used in bind().
                return "INSERT OR REPLACE INTO `ClientCourse` (`id`,`startDate`,`endDate`,`name`,`times`,`clientId`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                ClientCourse course = (ClientCourse) entity;
                // The id is bound without a null check, which matches getByClientId reading it
                // back with getLong.
                statement.bindLong(1, course.getId());
                // Each nullable string is bound as SQL NULL when absent. bindString is never
                // handed a null.
                if (course.getStartDate() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, course.getStartDate());
                }
                if (course.getEndDate() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, course.getEndDate());
                }
                if (course.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, course.getName());
                }
                // the course times are stored as JSON
                List<ClientCourseTime> times = course.getTimes();
                // Gson writes a null list as the text null, so column 5 is never SQL NULL. An
                // empty list becomes [].
                String courseString = new Gson().toJson(times);
                statement.bindString(5, courseString);
                if (course.getClientId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, course.getClientId());
                }
            }
        };

        this.deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // This statement has no WHERE clause and no parameters, so it empties the table.
                return "DELETE FROM ClientCourse";
            }
        };

        this.deleteByClientIdStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // "clientId = ?" with a NULL argument matches no row, so deleteByClientId(null) deletes nothing
                // and getByClientId(null) returns an empty list.
                return "DELETE FROM ClientCourse WHERE clientId = ?";
            }
        };
    }

    @Override
    public void deleteAll() {
        // Asserts, acquires the statement and runs the delete in a transaction. Because
        // setTransactionSuccessful() comes after executeUpdateDelete(), a throw leaves the
        // transaction unmarked, and endTransaction() then rolls it back.
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.deleteAllStatement.acquire();
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } catch (Throwable throwable) {
            this.database.endTransaction();
            this.deleteAllStatement.release(statement);
            // Rethrowing a caught Throwable compiles without a throws clause because the try body
            // throws no checked exception.
            throw throwable;
        }
        // The success path reaches here only after setTransactionSuccessful(), so this
        // endTransaction() commits the delete.
        this.database.endTransaction();
        // release the shared statement so it can be reused
        this.deleteAllStatement.release(statement);
    }

    @Override
    public void insertAll(List<ClientCourse> list) {
        // All courses commit together or none do. A failure partway through rolls back the rows
        // already written, and an empty list commits an empty transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // All courses go through one insert call inside the try. setTransactionSuccessful() is
            // reached only if that call returns normally.
            this.insertionAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<ClientCourse> getByClientId(String clientId) {
        // Pooled query with one argument slot. It must be released in the finally block so the
        // pool can hand it out again.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ClientCourse WHERE clientId = ?", 1);
        if (clientId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, clientId);
        }
        this.database.assertNotSuspendingTransaction();
        // The returned cursor is read directly, and the finally block below closes it.
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // Columns are found by name, so the column order of SELECT * does not matter. A column
            // that is missing throws before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int startDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startDate");
            int endDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endDate");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int timesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "times");
            int clientIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "clientId");
            // getCount() pre-sizes the list. With no matching rows the method returns an empty
            // list, never null.
            ArrayList<ClientCourse> courses = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                String startDate = cursor.isNull(startDateIndex) ? null : cursor.getString(startDateIndex);
                String endDate = cursor.isNull(endDateIndex) ? null : cursor.getString(endDateIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                // The stored JSON, which may be null, is parsed by Gson against
                // a TypeToken of List<ClientCourseTime>. The cast relies on that producing a List of
                // ClientCourseTime.
                String courseString = cursor.isNull(timesIndex) ? null : cursor.getString(timesIndex);
                // Both SQL NULL and the text null, which is what a null list was written as, come
                // back as a null times list.
                List<ClientCourseTime> times = (List<ClientCourseTime>) new Gson().fromJson(courseString, new TypeToken<List<ClientCourseTime>>() { }.getType());
                String courseClientId = cursor.isNull(clientIdIndex) ? null : cursor.getString(clientIdIndex);
                // The constructor takes its arguments in the table's column order: id, startDate,
                // endDate, name, times, clientId.
                courses.add(new ClientCourse(id, startDate, endDate, name, times, courseClientId));
            }
            return courses;
        } finally {
            // The cursor is closed before the query goes back to the pool, and both steps also run
            // when mapping throws.
            cursor.close();
            query.release();
        }
    }

    @Override
    public void deleteByClientId(String clientId) {
        // The client id is bound onto the shared statement before the transaction and stays bound
        // until release().
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.deleteByClientIdStatement.acquire();
        if (clientId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, clientId);
        }
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } catch (Throwable throwable) {
            // On failure the statement is passed to release() before rethrowing. The success path
            // releases it too, which clears the flag only for the cached instance.
            this.database.endTransaction();
            this.deleteByClientIdStatement.release(statement);
            throw throwable;
        }
        // This is reached only after a successful delete, so this endTransaction() commits.
        this.database.endTransaction();
        // release the shared statement so it can be reused
        this.deleteByClientIdStatement.release(statement);
    }
}
