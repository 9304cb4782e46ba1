/*
 * Persists NotificationSettings records and reads one back. The constructor prepares an INSERT OR
 * REPLACE adapter, with its binding routine, and a reusable DELETE statement over the same __db.
 * insert and deleteAll run their statement after __db.b, a and g, call k only once it returns, and
 * call h in finally. get queries with LIMIT 1 and returns null on an empty table. Optional flags
 * and minute counts are stored as nullable integers, so an unset value comes back as null rather
 * than 0.
 */
package app.dao;

import android.database.Cursor;

import app.dispatch.c0_2;
import app.dispatch.e0_2;
import app.dispatch.g0_2;
import app.dispatch.k_2;

import e1.b_2;
import e1.c_2;

import net.jalvovel.pt.entity.NotificationSettings;

public final class NotificationSettingsDaoImpl implements NotificationSettingsDao {
  public final c0_2 __db;

  public final k_2<NotificationSettings> __insertionAdapterOfNotificationSettings;

  public final g0_2 __preparedStmtOfDeleteAll;

  public NotificationSettingsDaoImpl(final c0_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationSettings = new k_2<NotificationSettings>(__db) {
      @Override
      public String c() {
        // Inserting settings whose key is already stored overwrites that row instead of failing.
        return "INSERT OR REPLACE INTO `NotificationSettings` (`id`,`pushChat`,`pushClientSignup`,`pushBooking`,`remindClassMinBefore`,`remindPackageTime`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void e(final f1.e statement,
          final NotificationSettings value) {
        // id is bound unconditionally. Each of the five remaining columns takes z for null or a
        // value call otherwise, so a missing setting is stored as NULL, not 0.
        statement.T(1, value.getId());
        if (value.getPushChat() == null) {
          statement.z(2);
        } else {
          statement.T(2, value.getPushChat());
        }
        if (value.getPushClientSignup() == null) {
          statement.z(3);
        } else {
          statement.T(3, value.getPushClientSignup());
        }
        if (value.getPushBooking() == null) {
          statement.z(4);
        } else {
          statement.T(4, value.getPushBooking());
        }
        if (value.getRemindClassMinBefore() == null) {
          statement.z(5);
        } else {
          statement.T(5, value.getRemindClassMinBefore());
        }
        // remindPackageTime is the only text column here, so it is bound with s where the others
        // use T.
        if (value.getRemindPackageTime() == null) {
          statement.z(6);
        } else {
          statement.s(6, value.getRemindPackageTime());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new g0_2(__db) {
      @Override
      public String c() {
        // SQLite table names are case-insensitive, so this lower-case name addresses the same
        // table the insert writes to as NotificationSettings.
        final String _query = "DELETE FROM notificationsettings";
        return _query;
      }
    };
  }

  @Override
  public void insert(final NotificationSettings settings) {
    __db.b();
    __db.a();
    __db.g();
    try {
      // The adapter's g takes a single object here, where ActivePackageDaoImpl.insertAll passes a
      // list to f. h in finally runs whether or not g throws.
      __insertionAdapterOfNotificationSettings.g(settings);
      __db.k();
    } finally {
      __db.h();
    }
  }

  @Override
  public void deleteAll() {
    __db.b();
    // The statement is borrowed from the shared g0_2 object and returned with d in finally, after
    // h, even if v throws.
    final f1.e _stmt = __preparedStmtOfDeleteAll.a();
    __db.a();
    __db.g();
    try {
      _stmt.v();
      __db.k();
    } finally {
      __db.h();
      __preparedStmtOfDeleteAll.d(_stmt);
    }
  }

  @Override
  public NotificationSettings get() {
    // If more than one row exists, LIMIT 1 without ORDER BY does not fix which row comes back.
    final String _sql = "SELECT * FROM notificationsettings LIMIT 1";
    final e0_2 _statement = e0_2.a(_sql, 0);
    __db.b();
    final Cursor _cursor = c_2.a(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = b_2.a(_cursor, "id");
      final int _cursorIndexOfPushChat = b_2.a(_cursor, "pushChat");
      final int _cursorIndexOfPushClientSignup = b_2.a(_cursor, "pushClientSignup");
      final int _cursorIndexOfPushBooking = b_2.a(_cursor, "pushBooking");
      final int _cursorIndexOfRemindClassMinBefore = b_2.a(_cursor, "remindClassMinBefore");
      final int _cursorIndexOfRemindPackageTime = b_2.a(_cursor, "remindPackageTime");
      final NotificationSettings _result;
      // On an empty result moveToFirst is false, so get returns null and callers must handle that.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpPushChat;
        // isNull is checked before getInt because getInt returns a plain int and cannot carry
        // NULL. A stored NULL comes back as a null Integer, matching what insert wrote.
        if (_cursor.isNull(_cursorIndexOfPushChat)) {
          _tmpPushChat = null;
        } else {
          _tmpPushChat = _cursor.getInt(_cursorIndexOfPushChat);
        }
        final Integer _tmpPushClientSignup;
        if (_cursor.isNull(_cursorIndexOfPushClientSignup)) {
          _tmpPushClientSignup = null;
        } else {
          _tmpPushClientSignup = _cursor.getInt(_cursorIndexOfPushClientSignup);
        }
        final Integer _tmpPushBooking;
        if (_cursor.isNull(_cursorIndexOfPushBooking)) {
          _tmpPushBooking = null;
        } else {
          _tmpPushBooking = _cursor.getInt(_cursorIndexOfPushBooking);
        }
        final Integer _tmpRemindClassMinBefore;
        if (_cursor.isNull(_cursorIndexOfRemindClassMinBefore)) {
          _tmpRemindClassMinBefore = null;
        } else {
          _tmpRemindClassMinBefore = _cursor.getInt(_cursorIndexOfRemindClassMinBefore);
        }
        final String _tmpRemindPackageTime;
        if (_cursor.isNull(_cursorIndexOfRemindPackageTime)) {
          _tmpRemindPackageTime = null;
        } else {
          _tmpRemindPackageTime = _cursor.getString(_cursorIndexOfRemindPackageTime);
        }
        _result = new NotificationSettings(_tmpId,_tmpPushChat,_tmpPushClientSignup,_tmpPushBooking,_tmpRemindClassMinBefore,_tmpRemindPackageTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and h is called even if reading a column throws.
      _cursor.close();
      _statement.h();
    }
  }
}
