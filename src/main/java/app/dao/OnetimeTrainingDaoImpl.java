/*
 * Stores OnetimeTraining objects as rows of the OnetimeTraining table, looks one up by id, and
 * deletes one or all. The constructor creates an INSERT OR REPLACE adapter whose e override binds
 * twelve columns, plus two reusable delete statements, one of which takes an id. Each write runs
 * its statement after __db.b, a and g, reaches k only when the statement returns, and calls h in
 * finally. get runs a one-parameter SELECT and maps the first row back. Primitive booleans map to
 * 0 and 1, while the nullable cancelBefore and isBooked keep NULL, so an unknown value stays
 * distinct from zero or false.
 */
package app.dao;

import android.database.Cursor;

import app.dispatch.c0_2;
import app.dispatch.e0_2;
import app.dispatch.g0_2;
import app.dispatch.k_2;

import e1.b_2;
import e1.c_2;

import net.jalvovel.pt.entity.OnetimeTraining;

public final class OnetimeTrainingDaoImpl implements OnetimeTrainingDao {
  public final c0_2 __db;

  public final k_2<OnetimeTraining> __insertionAdapterOfOnetimeTraining;

  public final g0_2 __preparedStmtOfDeleteById;

  public final g0_2 __preparedStmtOfDeleteAll;

  public OnetimeTrainingDaoImpl(final c0_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfOnetimeTraining = new k_2<OnetimeTraining>(__db) {
      @Override
      public String c() {
        // Twelve columns, bound at indexes 1 to 12 in e in this order. get reads them by name,
        // so the read side does not depend on this order.
        return "INSERT OR REPLACE INTO `OnetimeTraining` (`id`,`date`,`time`,`duration`,`capacity`,`name`,`descr`,`isOnline`,`isForKids`,`isHidden`,`cancelBefore`,`isBooked`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void e(final f1.e statement,
          final OnetimeTraining value) {
        // id, duration and capacity are bound with no null checks. The nullable text columns date,
        // time, name and descr each take z when absent.
        statement.T(1, value.getId());
        if (value.getDate() == null) {
          statement.z(2);
        } else {
          statement.s(2, value.getDate());
        }
        if (value.getTime() == null) {
          statement.z(3);
        } else {
          statement.s(3, value.getTime());
        }
        statement.T(4, value.getDuration());
        statement.T(5, value.getCapacity());
        if (value.getName() == null) {
          statement.z(6);
        } else {
          statement.s(6, value.getName());
        }
        if (value.getDescr() == null) {
          statement.z(7);
        } else {
          statement.s(7, value.getDescr());
        }
        final int _tmp;
        // Booleans are stored as 1 or 0; get treats any nonzero value as true.
        _tmp = value.isOnline() ? 1 : 0;
        statement.T(8, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isForKids() ? 1 : 0;
        statement.T(9, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isHidden() ? 1 : 0;
        statement.T(10, _tmp_2);
        // cancelBefore is nullable and keeps NULL rather than defaulting to 0.
        if (value.getCancelBefore() == null) {
          statement.z(11);
        } else {
          statement.T(11, value.getCancelBefore());
        }
        final Integer _tmp_3;
        // isBooked has three states: null stays NULL, true becomes 1 and false becomes 0. get
        // reverses this exactly, so null never collapses into false.
        final Boolean _tmpIsBooked = value.isBooked();
        if (_tmpIsBooked == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = (_tmpIsBooked ? 1 : 0);
        }
        if (_tmp_3 == null) {
          statement.z(12);
        } else {
          statement.T(12, _tmp_3);
        }
      }
    };
    this.__preparedStmtOfDeleteById = new g0_2(__db) {
      @Override
      public String c() {
        // deleteById binds the id as parameter 1 each time it takes this statement.
        final String _query = "DELETE FROM OnetimeTraining WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new g0_2(__db) {
      @Override
      public String c() {
        final String _query = "DELETE FROM OnetimeTraining";
        return _query;
      }
    };
  }

  @Override
  public void insert(final OnetimeTraining onetimeTraining) {
    __db.b();
    __db.a();
    __db.g();
    try {
      // h in finally runs even if g throws; k is reached only after g returns.
      __insertionAdapterOfOnetimeTraining.g(onetimeTraining);
      __db.k();
    } finally {
      __db.h();
    }
  }

  @Override
  public void deleteById(final long id) {
    __db.b();
    // The id is bound before a and g. The statement goes back through d in finally, after h, even
    // if v throws. A missing id matches no rows and changes nothing.
    final f1.e _stmt = __preparedStmtOfDeleteById.a();
    _stmt.T(1, id);
    __db.a();
    __db.g();
    try {
      _stmt.v();
      __db.k();
    } finally {
      __db.h();
      __preparedStmtOfDeleteById.d(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    // Same borrow, run and return order as deleteById, with no parameter to bind.
    __db.b();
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
  public OnetimeTraining get(final long id) {
    final String _sql = "SELECT * FROM OnetimeTraining WHERE id = ?";
    // The second argument, 1, equals the number of ? placeholders, and id fills index 1 before the
    // query runs.
    final e0_2 _statement = e0_2.a(_sql, 1);
    int _argIndex = 1;
    _statement.T(_argIndex, id);
    __db.b();
    final Cursor _cursor = c_2.a(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = b_2.a(_cursor, "id");
      final int _cursorIndexOfDate = b_2.a(_cursor, "date");
      final int _cursorIndexOfTime = b_2.a(_cursor, "time");
      final int _cursorIndexOfDuration = b_2.a(_cursor, "duration");
      final int _cursorIndexOfCapacity = b_2.a(_cursor, "capacity");
      final int _cursorIndexOfName = b_2.a(_cursor, "name");
      final int _cursorIndexOfDescr = b_2.a(_cursor, "descr");
      final int _cursorIndexOfIsOnline = b_2.a(_cursor, "isOnline");
      final int _cursorIndexOfIsForKids = b_2.a(_cursor, "isForKids");
      final int _cursorIndexOfIsHidden = b_2.a(_cursor, "isHidden");
      final int _cursorIndexOfCancelBefore = b_2.a(_cursor, "cancelBefore");
      final int _cursorIndexOfIsBooked = b_2.a(_cursor, "isBooked");
      final OnetimeTraining _result;
      // Only the first row is read. If no row has this id, moveToFirst is false and get returns
      // null.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final int _tmpDuration;
        // duration and capacity are read with getInt and no isNull check, matching the insert,
        // which never writes NULL to them.
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final int _tmpCapacity;
        _tmpCapacity = _cursor.getInt(_cursorIndexOfCapacity);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpDescr;
        if (_cursor.isNull(_cursorIndexOfDescr)) {
          _tmpDescr = null;
        } else {
          _tmpDescr = _cursor.getString(_cursorIndexOfDescr);
        }
        final boolean _tmpIsOnline;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsOnline);
        _tmpIsOnline = _tmp != 0;
        final boolean _tmpIsForKids;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsForKids);
        _tmpIsForKids = _tmp_1 != 0;
        final boolean _tmpIsHidden;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsHidden);
        _tmpIsHidden = _tmp_2 != 0;
        final Integer _tmpCancelBefore;
        if (_cursor.isNull(_cursorIndexOfCancelBefore)) {
          _tmpCancelBefore = null;
        } else {
          _tmpCancelBefore = _cursor.getInt(_cursorIndexOfCancelBefore);
        }
        final Boolean _tmpIsBooked;
        final Integer _tmp_3;
        // isBooked is read in two steps. isNull first keeps NULL as a null Integer, then a
        // non-null value becomes a Boolean, for example a stored 2 reads as true. getInt alone
        // returns an int and could not carry NULL.
        if (_cursor.isNull(_cursorIndexOfIsBooked)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsBooked);
        }
        if (_tmp_3 == null) {
          _tmpIsBooked = null;
        } else {
          _tmpIsBooked = _tmp_3 != 0;
        }
        // Constructor arguments follow the same column order as the insert statement.
        _result = new OnetimeTraining(_tmpId,_tmpDate,_tmpTime,_tmpDuration,_tmpCapacity,_tmpName,_tmpDescr,_tmpIsOnline,_tmpIsForKids,_tmpIsHidden,_tmpCancelBefore,_tmpIsBooked);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and h is called even when mapping the row throws.
      _cursor.close();
      _statement.h();
    }
  }
}
