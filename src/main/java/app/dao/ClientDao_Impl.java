/*
 * Stores clients in Room's SQLite layer, converting Client objects to and from rows of the Client
 * table. Writes use one insertion adapter for both single and bulk inserts, plus two cached delete
 * statements. Each write runs in its own transaction and commits only if the write returns
 * normally. Reads fill a pooled query, bind the optional id and map cursor rows back to Client
 * objects: getById keeps only the first row, while getAll keeps every row. Booleans are stored as
 * the integers 1 and 0, and isDeleted stays three-valued so that an absent flag round-trips as SQL
 * NULL.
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

import java.util.ArrayList;
import java.util.List;

import net.jalvovel.pt.entity.Client;

public final class ClientDao_Impl implements ClientDao {
    /**
     * Database that provides the transactions and connection shared by the adapter, the delete
     * statements and the read queries.
     */
    public final RoomDatabase database;
    /**
     * Shared by insert() and insertAll(). It binds each Client through bind() below.
     */
    public final EntityInsertionAdapter<Client> insertionAdapter;
    /**
     * Cached, parameterless statement. Each acquire() is matched by a release() on both the
     * success path and the failure path.
     */
    public final SharedSQLiteStatement deleteAllStatement;
    /**
     * Cached one-parameter delete. deleteById binds the id into it on every call.
     */
    public final SharedSQLiteStatement deleteByIdStatement;

    public ClientDao_Impl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // Maps the nine Client fields to bind positions 1 to 9, following the column list in
        // createQuery().
        this.insertionAdapter = new EntityInsertionAdapter(roomDatabase) {
            @Override
            public String createQuery() {
                // OR REPLACE overwrites any client with the same id, so insert() and insertAll() both behave as
                // upserts.
                return "INSERT OR REPLACE INTO `Client` (`id`,`name`,`phone`,`dispName`,`dispPhone`,`descr`,`isPrivate`,`registeredAt`,`isDeleted`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                Client client = (Client) entity;
                // Unlike the other DAOs, the id here is a string and may be null, in which case it
                // is bound as SQL NULL.
                if (client.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, client.getId());
                }
                if (client.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, client.getName());
                }
                if (client.getPhone() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, client.getPhone());
                }
                if (client.getDispName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, client.getDispName());
                }
                if (client.getDispPhone() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, client.getDispPhone());
                }
                if (client.getDescr() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, client.getDescr());
                }
                // isPrivate is a plain boolean, so it is always stored as 1 or 0 and never as
                // NULL.
                statement.bindLong(7, client.isPrivate() ? 1 : 0);
                // registeredAt is bound as a long with no null check, and getById and getAll read
                // it back with getLong.
                statement.bindLong(8, client.getRegisteredAt());
                // isDeleted has three states: TRUE is stored as 1, FALSE as 0, and null as SQL
                // NULL, which the read methods turn back into null.
                Integer isDeleted = client.isDeleted() == null ? null : (client.isDeleted() ? 1 : 0);
                if (isDeleted == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, isDeleted.intValue());
                }
            }
        };

        this.deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // Removes every client row in one statement.
                return "DELETE FROM Client";
            }
        };

        this.deleteByIdStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // With a null id, "id=?" compares against NULL and matches nothing, so deleteById(null)
                // deletes no row and getById(null) returns null.
                return "DELETE FROM Client WHERE id=?";
            }
        };
    }

    @Override
    public void deleteAll() {
        // Same order as the other deletes: assert, acquire, transaction, then release on both
        // paths.
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.deleteAllStatement.acquire();
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } catch (Throwable throwable) {
            // If executing throws, the statement goes through release() before being rethrown. The
            // normal path below releases it too, which clears the flag only for the cached instance.
            this.database.endTransaction();
            this.deleteAllStatement.release(statement);
            throw throwable;
        }
        this.database.endTransaction();
        // release the shared statement so it can be reused
        this.deleteAllStatement.release(statement);
    }

    @Override
    public void insertAll(List<Client> list) {
        // All clients commit together or none do, and an empty list commits an empty transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // The whole list is written by one call inside the try. endTransaction() runs in finally
            // whether or not it threw, and setTransactionSuccessful() runs only if it did not.
            this.insertionAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteById(String id) {
        // The id, or NULL, is bound before the transaction begins.
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.deleteByIdStatement.acquire();
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } catch (Throwable throwable) {
            // Ending the transaction without setTransactionSuccessful() rolls the delete back
            // before the statement is released and the error rethrown.
            this.database.endTransaction();
            this.deleteByIdStatement.release(statement);
            throw throwable;
        }
        this.database.endTransaction();
        // release the shared statement so it can be reused
        this.deleteByIdStatement.release(statement);
    }

    @Override
    public void insert(Client client) {
        // Unlike the deletes, insert and insertAll acquire no statement here, because the adapter
        // handles statement use inside insert().
        this.database.assertNotSuspendingTransaction();
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // Single-client counterpart of insertAll(), with the same ordering:
            // setTransactionSuccessful() runs only after a normal return.
            this.insertionAdapter.insert(client);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public Client getById(String id) {
        // Pooled query with one argument. The finally block returns it to the pool.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Client WHERE id=?", 1);
        if (id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, id);
        }
        this.database.assertNotSuspendingTransaction();
        // The client stays null unless a row is found, so a missing id gives null instead of an
        // exception.
        Client client = null;
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int phoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phone");
            int dispNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dispName");
            int dispPhoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dispPhone");
            int descrIndex = CursorUtil.getColumnIndexOrThrow(cursor, "descr");
            int isPrivateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPrivate");
            int registeredAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "registeredAt");
            int isDeletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            // Only the first row is read. If several rows matched, the rest are ignored.
            if (cursor.moveToFirst()) {
                String clientId = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String phone = cursor.isNull(phoneIndex) ? null : cursor.getString(phoneIndex);
                String dispName = cursor.isNull(dispNameIndex) ? null : cursor.getString(dispNameIndex);
                String dispPhone = cursor.isNull(dispPhoneIndex) ? null : cursor.getString(dispPhoneIndex);
                String descr = cursor.isNull(descrIndex) ? null : cursor.getString(descrIndex);
                // Any nonzero stored value reads as true: 1 gives true, and so does 2.
                boolean isPrivate = cursor.getInt(isPrivateIndex) != 0;
                long registeredAt = cursor.getLong(registeredAtIndex);
                // A NULL column gives isDeletedValue == null, which becomes a null Boolean in the
                // constructor call below. A value of 0 gives FALSE.
                Integer isDeletedValue = cursor.isNull(isDeletedIndex) ? null : Integer.valueOf(cursor.getInt(isDeletedIndex));
                client = new Client(clientId, name, phone, dispName, dispPhone, descr, isPrivate, registeredAt, isDeletedValue == null ? null : Boolean.valueOf(isDeletedValue.intValue() != 0));
            }
            return client;
        } finally {
            cursor.close();
            // The query is released after the cursor is closed, on both the return path and the
            // throw path.
            query.release();
        }
    }

    @Override
    public List<Client> getAll() {
        // The query has no WHERE clause, so it is acquired with zero argument slots and nothing is
        // bound.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Client", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int phoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phone");
            int dispNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dispName");
            int dispPhoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dispPhone");
            int descrIndex = CursorUtil.getColumnIndexOrThrow(cursor, "descr");
            int isPrivateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPrivate");
            int registeredAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "registeredAt");
            int isDeletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            // Sized from the cursor's row count. An empty table gives an empty list.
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
                // Same three-way conversion as getById: NULL gives null, 0 gives FALSE, and any
                // other value gives TRUE.
                Boolean isDeleted = isDeletedValue == null ? null : Boolean.valueOf(isDeletedValue.intValue() != 0);
                clients.add(new Client(clientId, name, phone, dispName, dispPhone, descr, isPrivate, registeredAt, isDeleted));
            }
            return clients;
        } finally {
            // The cursor close and query.release() run in finally, so they happen even if building a
            // Client throws.
            cursor.close();
            query.release();
        }
    }
}
