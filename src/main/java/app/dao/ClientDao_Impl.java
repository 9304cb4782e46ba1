package app.dao;

import android.database.Cursor;

import room.EntityInsertionAdapter;
import room.RoomDatabase;
import room.SharedSQLiteStatement;
import room.RoomSQLiteQuery;
import sqlite.SupportSQLiteStatement;
import roomutil.CursorUtil;
import roomutil.DBUtil;

import java.util.ArrayList;
import java.util.List;

import net.jalvovel.pt.entity.Client;

/**
 * DAO for Client rows keyed by a String id. isDeleted is tri-state: null, true and false survive a
 * round trip as NULL, 1 and 0.
 */
public final class ClientDao_Impl implements ClientDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<Client> insertionAdapter;
    public final SharedSQLiteStatement deleteAllStatement;
    public final SharedSQLiteStatement deleteByIdStatement;

    public ClientDao_Impl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter(roomDatabase) {
            @Override
            public String c() {
                // OR REPLACE overwrites any client with the same id, so insert() and insertAll() both behave as
                // upserts.
                return "INSERT OR REPLACE INTO `Client` (`id`,`name`,`phone`,`dispName`,`dispPhone`,`descr`,`isPrivate`,`registeredAt`,`isDeleted`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void e(SupportSQLiteStatement statement, Object entity) {
                Client client = (Client) entity;
                if (client.getId() == null) {
                    statement.z(1);
                } else {
                    statement.s(1, client.getId());
                }
                if (client.getName() == null) {
                    statement.z(2);
                } else {
                    statement.s(2, client.getName());
                }
                if (client.getPhone() == null) {
                    statement.z(3);
                } else {
                    statement.s(3, client.getPhone());
                }
                if (client.getDispName() == null) {
                    statement.z(4);
                } else {
                    statement.s(4, client.getDispName());
                }
                if (client.getDispPhone() == null) {
                    statement.z(5);
                } else {
                    statement.s(5, client.getDispPhone());
                }
                if (client.getDescr() == null) {
                    statement.z(6);
                } else {
                    statement.s(6, client.getDescr());
                }
                // isPrivate is stored as 1 or 0. Reading treats any nonzero value as true.
                statement.T(7, client.isPrivate() ? 1 : 0);
                statement.T(8, client.getRegisteredAt());
                // Null stays null here so the NULL branch below is taken. A false value becomes 0,
                // not NULL: null→NULL, true→1, false→0.
                Integer isDeleted = client.isDeleted() == null ? null : (client.isDeleted() ? 1 : 0);
                if (isDeleted == null) {
                    statement.z(9);
                } else {
                    statement.T(9, isDeleted.intValue());
                }
            }
        };

        this.deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String c() {
                return "DELETE FROM Client";
            }
        };

        this.deleteByIdStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String c() {
                // With a null id, "id=?" compares against NULL and matches nothing, so deleteById(null)
                // deletes no row and getById(null) returns null.
                return "DELETE FROM Client WHERE id=?";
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
            // If executing throws, the statement goes through d() before being rethrown. The
            // normal path below only clears the flag when the statement is the cached instance c.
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
    public void insertAll(List<Client> list) {
        this.database.b();
        this.database.a();
        this.database.g();
        try {
            // The whole list is written by one call inside the try. h() runs in finally whether or
            // not it threw, and k() runs only if it did not.
            this.insertionAdapter.f(list);
            this.database.k();
        } finally {
            this.database.h();
        }
    }

    @Override
    public void deleteById(String id) {
        this.database.b();
        SupportSQLiteStatement statement = this.deleteByIdStatement.a();
        if (id == null) {
            statement.z(1);
        } else {
            statement.s(1, id);
        }
        this.database.a();
        this.database.g();
        try {
            statement.v();
            this.database.k();
        } catch (Throwable throwable) {
            this.database.h();
            this.deleteByIdStatement.d(statement);
            throw throwable;
        }
        this.database.h();
        // release the shared statement so it can be reused
        if (statement == this.deleteByIdStatement.c) {
            this.deleteByIdStatement.a.set(false);
        }
    }

    @Override
    public void insert(Client client) {
        this.database.b();
        this.database.a();
        this.database.g();
        try {
            // Single-client counterpart of insertAll(), with the same ordering: k() runs only after a
            // normal return.
            this.insertionAdapter.g(client);
            this.database.k();
        } finally {
            this.database.h();
        }
    }

    @Override
    public Client getById(String id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.a("SELECT * FROM Client WHERE id=?", 1);
        if (id == null) {
            query.z(1);
        } else {
            query.s(1, id);
        }
        this.database.b();
        Client client = null;
        Cursor cursor = DBUtil.a(this.database, query, false, null);
        try {
            int idIndex = CursorUtil.a(cursor, "id");
            int nameIndex = CursorUtil.a(cursor, "name");
            int phoneIndex = CursorUtil.a(cursor, "phone");
            int dispNameIndex = CursorUtil.a(cursor, "dispName");
            int dispPhoneIndex = CursorUtil.a(cursor, "dispPhone");
            int descrIndex = CursorUtil.a(cursor, "descr");
            int isPrivateIndex = CursorUtil.a(cursor, "isPrivate");
            int registeredAtIndex = CursorUtil.a(cursor, "registeredAt");
            int isDeletedIndex = CursorUtil.a(cursor, "isDeleted");
            // Only the first row is read. With no match, the method returns the null set above.
            if (cursor.moveToFirst()) {
                String clientId = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String phone = cursor.isNull(phoneIndex) ? null : cursor.getString(phoneIndex);
                String dispName = cursor.isNull(dispNameIndex) ? null : cursor.getString(dispNameIndex);
                String dispPhone = cursor.isNull(dispPhoneIndex) ? null : cursor.getString(dispPhoneIndex);
                String descr = cursor.isNull(descrIndex) ? null : cursor.getString(descrIndex);
                boolean isPrivate = cursor.getInt(isPrivateIndex) != 0;
                // registeredAt is a primitive long, so a NULL column reads as 0.
                long registeredAt = cursor.getLong(registeredAtIndex);
                // isDeleted maps NULL→null, 0→false and any other value→true, mirroring the write
                // side.
                Integer isDeletedValue = cursor.isNull(isDeletedIndex) ? null : Integer.valueOf(cursor.getInt(isDeletedIndex));
                client = new Client(clientId, name, phone, dispName, dispPhone, descr, isPrivate, registeredAt, isDeletedValue == null ? null : Boolean.valueOf(isDeletedValue.intValue() != 0));
            }
            return client;
        } finally {
            cursor.close();
            query.h();
        }
    }

    @Override
    public List<Client> getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.a("SELECT * FROM Client", 0);
        this.database.b();
        Cursor cursor = DBUtil.a(this.database, query, false, null);
        try {
            int idIndex = CursorUtil.a(cursor, "id");
            int nameIndex = CursorUtil.a(cursor, "name");
            int phoneIndex = CursorUtil.a(cursor, "phone");
            int dispNameIndex = CursorUtil.a(cursor, "dispName");
            int dispPhoneIndex = CursorUtil.a(cursor, "dispPhone");
            int descrIndex = CursorUtil.a(cursor, "descr");
            int isPrivateIndex = CursorUtil.a(cursor, "isPrivate");
            int registeredAtIndex = CursorUtil.a(cursor, "registeredAt");
            int isDeletedIndex = CursorUtil.a(cursor, "isDeleted");
            // An empty table gives an empty list, never null. The capacity comes from getCount()
            // to avoid regrowth.
            ArrayList<Client> clients = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String clientId = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String phone = cursor.isNull(phoneIndex) ? null : cursor.getString(phoneIndex);
                String dispName = cursor.isNull(dispNameIndex) ? null : cursor.getString(dispNameIndex);
                String dispPhone = cursor.isNull(dispPhoneIndex) ? null : cursor.getString(dispPhoneIndex);
                String descr = cursor.isNull(descrIndex) ? null : cursor.getString(descrIndex);
                boolean isPrivate = cursor.getInt(isPrivateIndex) != 0;
                long registeredAt = cursor.getLong(registeredAtIndex);
                Integer isDeletedValue = cursor.isNull(isDeletedIndex) ? null : Integer.valueOf(cursor.getInt(isDeletedIndex));
                Boolean isDeleted = isDeletedValue == null ? null : Boolean.valueOf(isDeletedValue.intValue() != 0);
                clients.add(new Client(clientId, name, phone, dispName, dispPhone, descr, isPrivate, registeredAt, isDeleted));
            }
            return clients;
        } finally {
            // The cursor close and query.h() run in finally, so they happen even if building a
            // Client throws.
            cursor.close();
            query.h();
        }
    }
}
