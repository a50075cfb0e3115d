/*
 * Runs two aggregate queries over __SPArticle__ rows filtered by both SPId and FPId, each giving
 * one double. Both bind the two ids in placeholder order, read column 0 of the first result row,
 * and close the cursor and release the query in finally.
 */
package com.misavex.tadbirsoapp.data.local.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

@SuppressWarnings("unchecked")
public final class InvSPDao_Impl implements InvSPDao {
  private final RoomDatabase __db;

  public InvSPDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public double getSumOfSPArticleDiscounts(final int SPId, final int FPId) {
    // Adds up Remainder over the matching rows; SUM over no rows yields NULL, which getDouble
    // reads as 0.0.
    final String _sql = "SELECT SUM(Remainder) FROM __SPArticle__ sp WHERE sp.SPId = ? AND sp.FPId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, SPId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, FPId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final double _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getDouble(0);
      } else {
        _result = 0.0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public double computeSPTotal(final int SPId, final int FPId) {
    // Adds Amount times UnitPrice per row: rows (2, 10.0) and (3, 5.0) give 20.0 + 15.0 = 35.0.
    final String _sql = "SELECT SUM( Amount * UnitPrice ) FROM __SPArticle__ sp WHERE sp.SPId = ? AND sp.FPId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, SPId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, FPId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final double _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getDouble(0);
      } else {
        _result = 0.0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
