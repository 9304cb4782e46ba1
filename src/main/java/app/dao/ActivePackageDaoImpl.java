/*
 * Maps ActivePackage objects to rows of the ActivePackage table and back, using the database
 * object passed to the constructor. The constructor builds an insert adapter, whose statement text
 * and binding routine are its c and e overrides, and a reusable DELETE statement, both over the
 * same __db. insertAll and deleteAll run their statement after __db.b, a and g, reach k only once
 * it returns, and call h in finally. getAll reads every row through a Cursor. The embedded client
 * is flattened into the client_id and client_name columns, and the uses list passes through
 * ListConverter in both directions.
 */
package app.dao;

import android.database.Cursor;

import app.dispatch.c0_2;
import app.dispatch.e0_2;
import app.dispatch.g0_2;
import app.dispatch.k_2;

import converter.ListConverter;

import e1.b_2;
import e1.c_2;

import java.util.ArrayList;
import java.util.List;

import net.jalvovel.pt.entity.ActivePackage;
import net.jalvovel.pt.entity.ActivePackageClient;

public final class ActivePackageDaoImpl implements ActivePackageDao {
  public final c0_2 __db;

  public final k_2<ActivePackage> __insertionAdapterOfActivePackage;

  public final g0_2 __preparedStmtOfDeleteAll;

  /**
   * One converter serves both directions: fromList when binding column 6 and toList when getAll
   * reads uses back, so the two must agree on the string format.
   */
  public final ListConverter __listConverter = new ListConverter();

  public ActivePackageDaoImpl(final c0_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfActivePackage = new k_2<ActivePackage>(__db) {
      @Override
      public String c() {
        // With INSERT OR REPLACE, a row that collides on a unique constraint overwrites the stored
        // one instead of failing. The eight placeholders are filled by position in e.
        return "INSERT OR REPLACE INTO `ActivePackage` (`id`,`capacity`,`startDate`,`endDate`,`used`,`uses`,`client_id`,`client_name`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void e(final f1.e statement,
          final ActivePackage value) {
        // Index 1 is id and index 2 is capacity. These are bound with no null branch, unlike the
        // string columns, where each index gets exactly one call: z when the value is null, s
        // otherwise.
        statement.T(1, value.getId());
        statement.T(2, value.getCapacity());
        if (value.getStartDate() == null) {
          statement.z(3);
        } else {
          statement.s(3, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          statement.z(4);
        } else {
          statement.s(4, value.getEndDate());
        }
        statement.T(5, value.getUsed());
        // uses is bound with no null check, so whatever fromList returns goes straight to s at
        // index 6.
        final String _tmp = __listConverter.fromList(value.getUses());
        statement.s(6, _tmp);
        // A null client fills indexes 7 and 8 with z, the same as a client whose id and name are
        // both null, so getAll returns a null client in either case.
        final ActivePackageClient _tmpClient = value.getClient();
        if (_tmpClient != null) {
          if (_tmpClient.getId() == null) {
            statement.z(7);
          } else {
            statement.s(7, _tmpClient.getId());
          }
          if (_tmpClient.getName() == null) {
            statement.z(8);
          } else {
            statement.s(8, _tmpClient.getName());
          }
        } else {
          statement.z(7);
          statement.z(8);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new g0_2(__db) {
      @Override
      public String c() {
        final String _query = "DELETE FROM ActivePackage";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<ActivePackage> packages) {
    // h sits in finally, so it runs even if binding or f throws; k is reached only when f returns
    // normally.
    __db.b();
    __db.a();
    __db.g();
    try {
      __insertionAdapterOfActivePackage.f(packages);
      __db.k();
    } finally {
      __db.h();
    }
  }

  @Override
  public void deleteAll() {
    __db.b();
    // The statement is taken from the shared g0_2 object and handed back with d in finally, after
    // h, whether or not v throws.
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
  public List<ActivePackage> getAll() {
    // There are no placeholders, hence 0 as the second argument. Without ORDER BY, SQLite does not
    // fix the order of the returned packages.
    final String _sql = "SELECT * FROM ActivePackage";
    final e0_2 _statement = e0_2.a(_sql, 0);
    __db.b();
    final Cursor _cursor = c_2.a(__db, _statement, false, null);
    try {
      // Each column index is computed once, before the loop, and reused for every row.
      final int _cursorIndexOfId = b_2.a(_cursor, "id");
      final int _cursorIndexOfCapacity = b_2.a(_cursor, "capacity");
      final int _cursorIndexOfStartDate = b_2.a(_cursor, "startDate");
      final int _cursorIndexOfEndDate = b_2.a(_cursor, "endDate");
      final int _cursorIndexOfUsed = b_2.a(_cursor, "used");
      final int _cursorIndexOfUses = b_2.a(_cursor, "uses");
      final int _cursorIndexOfClientId = b_2.a(_cursor, "client_id");
      final int _cursorIndexOfClientName = b_2.a(_cursor, "client_name");
      // getCount presizes the list. An empty table yields an empty list, never null.
      final List<ActivePackage> _result = new ArrayList<ActivePackage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActivePackage _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpCapacity;
        _tmpCapacity = _cursor.getInt(_cursorIndexOfCapacity);
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        final String _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        }
        final int _tmpUsed;
        _tmpUsed = _cursor.getInt(_cursorIndexOfUsed);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfUses)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfUses);
        }
        final List<String> _tmpUses;
        // toList receives null when the uses column is NULL, so the converter's handling of null
        // decides what uses holds.
        _tmpUses = __listConverter.toList(_tmp);
        final ActivePackageClient _tmpClient;
        // A client is built when at least one of its two columns is non-null. For example,
        // client_id "7" with client_name NULL gives a client with id "7" and a null name, while
        // both NULL give a null client.
        if (!(_cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfClientName))) {
          final String _tmpId_1;
          if (_cursor.isNull(_cursorIndexOfClientId)) {
            _tmpId_1 = null;
          } else {
            _tmpId_1 = _cursor.getString(_cursorIndexOfClientId);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfClientName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfClientName);
          }
          _tmpClient = new ActivePackageClient(_tmpId_1,_tmpName);
        } else {
          _tmpClient = null;
        }
        // Constructor order puts client before uses, unlike the column order in the insert
        // statement.
        _item = new ActivePackage(_tmpId,_tmpCapacity,_tmpStartDate,_tmpEndDate,_tmpUsed,_tmpClient,_tmpUses);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement's h is called even when reading a row throws.
      _cursor.close();
      _statement.h();
    }
  }
}
