/*
 * Runs the count of unsent documents directly on the Room database, binding no arguments and
 * reading the single value. It frees the cursor and the statement in a finally block once the
 * query has run.
 */
package com.misavex.tadbirsoapp.data.local.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

/**
 * Room-style implementation of TablesStatusDao.
 */
public final class TablesStatusDao_Impl implements TablesStatusDao {
  private final RoomDatabase __db;

  public TablesStatusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public int getCountUnsendData() {
    // For example, 3 orders with 1 posted plus 2 prefactors with none posted gives 2 + 2 = 4.
    final String _sql = "SELECT (SELECT COUNT(*) FROM __SalesOrder__ WHERE _id NOT IN (SELECT SOId FROM __SOStatus__ WHERE Posted = 1)) + (SELECT COUNT(*) FROM __SPFactor__ WHERE _id NOT IN (SELECT SPId FROM __SPStatus__ WHERE Posted = 1))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // Falls back to 0 when the query yields no row.
        _result = 0;
      }
      return _result;
    } finally {
      // Closing comes before release in the finally block, so both are freed even when reading the
      // value throws.
      _cursor.close();
      _statement.release();
    }
  }
}
