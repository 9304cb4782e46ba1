package app.dao;

import android.database.Cursor;

import room.EntityInsertionAdapter;
import room.RoomDatabase;
import room.SharedSQLiteStatement;
import room.RoomSQLiteQuery;
import sqlite.SupportSQLiteStatement;
import roomutil.CursorUtil;
import roomutil.DBUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import net.jalvovel.pt.entity.ClientCourse;
import net.jalvovel.pt.entity.ClientCourseTime;

/**
 * DAO for ClientCourse rows. The times list is kept as one JSON text column and rebuilt with Gson
 * on every read.
 */
public final class ClientCourseDao_Impl implements ClientCourseDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<ClientCourse> insertionAdapter;
    public final SharedSQLiteStatement deleteAllStatement;
    public final SharedSQLiteStatement deleteByClientIdStatement;

    public ClientCourseDao_Impl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter(roomDatabase) {
            @Override
            public String c() {
                // OR REPLACE overwrites a stored course with the same id. Bind indices 1 to 6
                // follow this column list.
                return "INSERT OR REPLACE INTO `ClientCourse` (`id`,`startDate`,`endDate`,`name`,`times`,`clientId`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void e(SupportSQLiteStatement statement, Object entity) {
                ClientCourse course = (ClientCourse) entity;
                statement.T(1, course.getId());
                if (course.getStartDate() == null) {
                    statement.z(2);
                } else {
                    statement.s(2, course.getStartDate());
                }
                if (course.getEndDate() == null) {
                    statement.z(3);
                } else {
                    statement.s(3, course.getEndDate());
                }
                if (course.getName() == null) {
                    statement.z(4);
                } else {
                    statement.s(4, course.getName());
                }
                // the course times are stored as JSON
                List<ClientCourseTime> times = course.getTimes();
                // A new Gson is built for each row. Its output is bound without the null branch
                // the other text columns use.
                String courseString = new Gson().toJson(times);
                statement.s(5, courseString);
                if (course.getClientId() == null) {
                    statement.z(6);
                } else {
                    statement.s(6, course.getClientId());
                }
            }
        };

        this.deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String c() {
                return "DELETE FROM ClientCourse";
            }
        };

        this.deleteByClientIdStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String c() {
                // "clientId = ?" with a NULL argument matches no row, so deleteByClientId(null) deletes nothing
                // and getByClientId(null) returns an empty list.
                return "DELETE FROM ClientCourse WHERE clientId = ?";
            }
        };
    }

    @Override
    public void deleteAll() {
        this.database.b();
        SupportSQLiteStatement statement = this.deleteAllStatement.a();
        this.database.a();
        this.database.g();
        try {
            statement.v();
            this.database.k();
        } catch (Throwable throwable) {
            this.database.h();
            this.deleteAllStatement.d(statement);
            throw throwable;
        }
        this.database.h();
        // release the shared statement so it can be reused
        if (statement == this.deleteAllStatement.c) {
            this.deleteAllStatement.a.set(false);
        }
    }

    @Override
    public void insertAll(List<ClientCourse> list) {
        this.database.b();
        this.database.a();
        this.database.g();
        try {
            // All courses go through one insert call inside the try. k() is reached only if that
            // call returns normally.
            this.insertionAdapter.f(list);
            this.database.k();
        } finally {
            this.database.h();
        }
    }

    @Override
    public List<ClientCourse> getByClientId(String clientId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.a("SELECT * FROM ClientCourse WHERE clientId = ?", 1);
        if (clientId == null) {
            query.z(1);
        } else {
            query.s(1, clientId);
        }
        this.database.b();
        Cursor cursor = DBUtil.a(this.database, query, false, null);
        try {
            int idIndex = CursorUtil.a(cursor, "id");
            int startDateIndex = CursorUtil.a(cursor, "startDate");
            int endDateIndex = CursorUtil.a(cursor, "endDate");
            int nameIndex = CursorUtil.a(cursor, "name");
            int timesIndex = CursorUtil.a(cursor, "times");
            int clientIdIndex = CursorUtil.a(cursor, "clientId");
            ArrayList<ClientCourse> courses = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // id is read without a null check, so a NULL id reads as 0.
                long id = cursor.getLong(idIndex);
                String startDate = cursor.isNull(startDateIndex) ? null : cursor.getString(startDateIndex);
                String endDate = cursor.isNull(endDateIndex) ? null : cursor.getString(endDateIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                // The stored JSON, which may be null, is parsed by Gson against
                // a TypeToken of List<ClientCourseTime>. The cast relies on that producing a List of
                // ClientCourseTime.
                String courseString = cursor.isNull(timesIndex) ? null : cursor.getString(timesIndex);
                List<ClientCourseTime> times = (List<ClientCourseTime>) new Gson().fromJson(courseString, new TypeToken<List<ClientCourseTime>>() { }.getType());
                String courseClientId = cursor.isNull(clientIdIndex) ? null : cursor.getString(clientIdIndex);
                courses.add(new ClientCourse(id, startDate, endDate, name, times, courseClientId));
            }
            return courses;
        } finally {
            cursor.close();
            query.h();
        }
    }

    @Override
    public void deleteByClientId(String clientId) {
        this.database.b();
        SupportSQLiteStatement statement = this.deleteByClientIdStatement.a();
        if (clientId == null) {
            statement.z(1);
        } else {
            statement.s(1, clientId);
        }
        this.database.a();
        this.database.g();
        try {
            statement.v();
            this.database.k();
        } catch (Throwable throwable) {
            // On failure the statement is passed to d() before rethrowing. The success path
            // instead clears the flag, and only for the cached instance.
            this.database.h();
            this.deleteByClientIdStatement.d(statement);
            throw throwable;
        }
        this.database.h();
        // release the shared statement so it can be reused
        if (statement == this.deleteByClientIdStatement.c) {
            this.deleteByClientIdStatement.a.set(false);
        }
    }
}
