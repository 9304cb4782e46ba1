/*
 * Persists an Info profile record in a Room SQLite database: insert writes one record by replace,
 * getInfo reads back one row or null, and deleteAll empties the table. The photos list goes
 * through a ListConverter, turned into one text column on write and back into a list on read, so
 * both directions must agree on the text form. hasOnline is stored as integer 1 or 0, and lat and
 * lon as doubles. Each write runs inside a transaction off the main thread, using an insert
 * adapter and a delete statement that the constructor builds once.
 */
package app.dao;

import android.database.Cursor;

import converter.ListConverter;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.List;

import net.jalvovel.pt.entity.Info;

public final class InfoDaoImpl implements InfoDao {
    /**
     * One converter instance serves both directions: the insert binder uses it on write and
     * getInfo uses it on read of the photos column.
     */
    public final ListConverter converter = new ListConverter();

    public final RoomDatabase db;

    /**
     * Binds all 23 Info columns in the order of the INSERT's column list.
     */
    public final EntityInsertionAdapter<Info> insertionAdapter;

    /**
     * Compiled on first acquire and then reused; another caller holding it gets a fresh statement
     * instead.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    public InfoDaoImpl(final RoomDatabase db2) {
        this.db = db2;
        this.insertionAdapter = new EntityInsertionAdapter<Info>(db2) {
            @Override
            public String createQuery() {
                // Has 23 placeholders, matched one to one by the bind indices below; on a key
                // conflict the old row is removed and this one inserted.
                return "INSERT OR REPLACE INTO `Info` (`id`,`name`,`pic`,`address`,`lat`,`lon`,`street`,`hasOnline`,`phone`,`descr`,`program`,`categsText`,`photos`,`gender`,`height`,`weight`,`birthdate`,`website`,`facebook`,`instagram`,`youtube`,`tiktok`,`langs`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement sqliteStatement, Info info) {
                // id is a nullable string here, so it gets the same null check as the text fields.
                if (info.getId() == null) {
                    sqliteStatement.bindNull(1);
                } else {
                    sqliteStatement.bindString(1, info.getId());
                }
                if (info.getName() == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, info.getName());
                }
                if (info.getPic() == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindString(3, info.getPic());
                }
                if (info.getAddress() == null) {
                    sqliteStatement.bindNull(4);
                } else {
                    sqliteStatement.bindString(4, info.getAddress());
                }
                // lat and lon are primitives, so they are bound with no null check.
                sqliteStatement.bindDouble(5, info.getLat());
                sqliteStatement.bindDouble(6, info.getLon());
                if (info.getStreet() == null) {
                    sqliteStatement.bindNull(7);
                } else {
                    sqliteStatement.bindString(7, info.getStreet());
                }
                // Stored as an integer, e.g. true becomes 1 and false 0; getInfo turns any
                // non-zero value back into true, so a stored 2 also reads as true.
                sqliteStatement.bindLong(8, info.getHasOnline() ? 1 : 0);
                if (info.getPhone() == null) {
                    sqliteStatement.bindNull(9);
                } else {
                    sqliteStatement.bindString(9, info.getPhone());
                }
                if (info.getDescr() == null) {
                    sqliteStatement.bindNull(10);
                } else {
                    sqliteStatement.bindString(10, info.getDescr());
                }
                if (info.getProgram() == null) {
                    sqliteStatement.bindNull(11);
                } else {
                    sqliteStatement.bindString(11, info.getProgram());
                }
                if (info.getCategsText() == null) {
                    sqliteStatement.bindNull(12);
                } else {
                    sqliteStatement.bindString(12, info.getCategsText());
                }
                // The list is serialized by the converter and bound as text; unlike the other text
                // columns, this one has no NULL branch.
                sqliteStatement.bindString(13, InfoDaoImpl.this.converter.fromList(info.getPhotos()));
                if (info.getGender() == null) {
                    sqliteStatement.bindNull(14);
                } else {
                    sqliteStatement.bindString(14, info.getGender());
                }
                if (info.getHeight() == null) {
                    sqliteStatement.bindNull(15);
                } else {
                    sqliteStatement.bindString(15, info.getHeight());
                }
                if (info.getWeight() == null) {
                    sqliteStatement.bindNull(16);
                } else {
                    sqliteStatement.bindString(16, info.getWeight());
                }
                if (info.getBirthdate() == null) {
                    sqliteStatement.bindNull(17);
                } else {
                    sqliteStatement.bindString(17, info.getBirthdate());
                }
                if (info.getWebsite() == null) {
                    sqliteStatement.bindNull(18);
                } else {
                    sqliteStatement.bindString(18, info.getWebsite());
                }
                if (info.getFacebook() == null) {
                    sqliteStatement.bindNull(19);
                } else {
                    sqliteStatement.bindString(19, info.getFacebook());
                }
                if (info.getInstagram() == null) {
                    sqliteStatement.bindNull(20);
                } else {
                    sqliteStatement.bindString(20, info.getInstagram());
                }
                if (info.getYoutube() == null) {
                    sqliteStatement.bindNull(21);
                } else {
                    sqliteStatement.bindString(21, info.getYoutube());
                }
                if (info.getTiktok() == null) {
                    sqliteStatement.bindNull(22);
                } else {
                    sqliteStatement.bindString(22, info.getTiktok());
                }
                // langs fills the last placeholder; getInfo restores it through a setter rather
                // than the constructor.
                if (info.getLangs() == null) {
                    sqliteStatement.bindNull(23);
                } else {
                    sqliteStatement.bindString(23, info.getLangs());
                }
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(db2) {
            @Override
            public String createQuery() {
                // Lowercase info names the same table as the `Info` in the insert, because SQLite
                // table names are case-insensitive.
                return "DELETE FROM info";
            }
        };
    }

    @Override
    public void deleteAll() {
        this.db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.deleteAllStatement.acquire();
        this.db.assertNotMainThread();
        // The statement is taken before the transaction begins. A throw ends the transaction
        // without the success mark, so the delete rolls back.
        this.db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } catch (Throwable th) {
            // On failure the statement goes back through release() after the transaction ends.
            this.db.endTransaction();
            this.deleteAllStatement.release(acquire);
            throw th;
        }
        // On the success path, ending the transaction commits the delete.
        this.db.endTransaction();
        // Unlock the shared statement only when it is the cached instance
        this.deleteAllStatement.release(acquire);
    }

    @Override
    public void insert(Info info) {
        this.db.assertNotSuspendingTransaction();
        this.db.assertNotMainThread();
        this.db.beginTransaction();
        try {
            // A single Info is written in its own transaction, so a failure leaves the table as it
            // was.
            this.insertionAdapter.insert(info);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public Info getInfo() {
        Info info;
        // LIMIT 1 reads only the first row the database returns, and no ORDER BY decides which row
        // that is.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM info LIMIT 1", 0);
        this.db.assertNotSuspendingTransaction();
        // The cursor is read directly rather than copied, and no cancellation signal is given.
        Cursor query = DBUtil.query(this.db, acquire, false, null);
        try {
            // Each index comes from a name lookup, so a renamed or dropped column throws here
            // instead of misreading data.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "pic");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "address");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "lat");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "lon");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "street");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "hasOnline");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "phone");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "descr");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "program");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "categsText");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "photos");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "gender");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "height");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "weight");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "birthdate");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "website");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "facebook");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "instagram");
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "youtube");
            int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "tiktok");
            int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query, "langs");
            // moveToFirst is false on an empty table, which makes the method return null instead
            // of an Info.
            if (query.moveToFirst()) {
                // The constructor takes the first 22 columns in order. Text columns map NULL to
                // null, lat and lon are read with getDouble, and hasOnline is compared with zero.
                // The photos value, which may be null, is passed to the converter.
                info = new Info(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.getDouble(columnIndexOrThrow5), query.getDouble(columnIndexOrThrow6), query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7), query.getInt(columnIndexOrThrow8) != 0, query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9), query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10), query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11), query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12), this.converter.toList(query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13)), query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14), query.isNull(columnIndexOrThrow15) ? null : query.getString(columnIndexOrThrow15), query.isNull(columnIndexOrThrow16) ? null : query.getString(columnIndexOrThrow16), query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17), query.isNull(columnIndexOrThrow18) ? null : query.getString(columnIndexOrThrow18), query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19), query.isNull(columnIndexOrThrow20) ? null : query.getString(columnIndexOrThrow20), query.isNull(columnIndexOrThrow21) ? null : query.getString(columnIndexOrThrow21), query.isNull(columnIndexOrThrow22) ? null : query.getString(columnIndexOrThrow22));
                // langs is not a constructor argument, so it is set after construction from the
                // 23rd column.
                info.setLangs(query.isNull(columnIndexOrThrow23) ? null : query.getString(columnIndexOrThrow23));
            } else {
                info = null;
            }
            return info;
        } finally {
            // The cursor is closed and the query returned to the pool whether mapping succeeds or
            // throws.
            query.close();
            acquire.release();
        }
    }
}
