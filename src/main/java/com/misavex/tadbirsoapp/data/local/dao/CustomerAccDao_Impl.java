/*
 * Implements the name lookup by binding the four ids to the five placeholders of a fixed SQL
 * string, running it on the RoomDatabase, and copying the row's five text columns into a new
 * CustomerAcc. Each call acquires its own RoomSQLiteQuery and cursor and frees both in a finally
 * block, even when mapping throws.
 */
package com.misavex.tadbirsoapp.data.local.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.misavex.tadbirsoapp.data.model.sub_model.CustomerAcc;

public final class CustomerAccDao_Impl implements CustomerAccDao {
  private final RoomDatabase __db;

  public CustomerAccDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public CustomerAcc getCustomerAcc(String fullId, int detId, int ccId, int prjId) {
    final String _sql = "SELECT \n(SELECT Name FROM __Account__ WHERE FullId = ?) AS accountName,\n(SELECT Name FROM __DetailAcc__ WHERE _id = ?) AS detailAccName,\n(SELECT Name FROM __CostCenter__ WHERE _id = ?) AS costCenterName ,\n(SELECT Name FROM __Project__ WHERE _id = ?) AS projectName ,\n(SELECT T1||' '||T2||' '||T3 FROM __DetailAcc__ WHERE _id = ?) AS buyerAccount";
    // The argument count 5 matches the question marks in the SQL, one more than the parameters
    // because detId feeds two subqueries.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // A null fullId is bound as NULL; FullId = NULL never matches in SQL, so accountName then
    // comes back NULL.
    if (fullId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fullId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, detId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, ccId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, prjId);
    // Placeholder 5 belongs to the buyerAccount subquery, which reads the same detail account row
    // as placeholder 2, so detId is bound again; detId 7 goes to positions 2 and 5.
    _argIndex = 5;
    _statement.bindLong(_argIndex, detId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are found by their AS aliases, so renaming an alias in the SQL makes
      // getColumnIndexOrThrow throw here.
      final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
      final int _cursorIndexOfDetailAccName = CursorUtil.getColumnIndexOrThrow(_cursor, "detailAccName");
      final int _cursorIndexOfCostCenterName = CursorUtil.getColumnIndexOrThrow(_cursor, "costCenterName");
      final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
      final int _cursorIndexOfBuyerAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "buyerAccount");
      final CustomerAcc _result;
      // The query yields one row, so the null branch runs only if the cursor is empty. Any of the
      // five strings may still be null when its subquery finds nothing.
      if(_cursor.moveToFirst()) {
        _result = new CustomerAcc();
        _result.setAccountName(_cursor.getString(_cursorIndexOfAccountName));
        _result.setDetailAccName(_cursor.getString(_cursorIndexOfDetailAccName));
        _result.setCostCenterName(_cursor.getString(_cursorIndexOfCostCenterName));
        _result.setProjectName(_cursor.getString(_cursorIndexOfProjectName));
        _result.setBuyerAccount(_cursor.getString(_cursorIndexOfBuyerAccount));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, so the query object goes back to
      // Room's pool only after its results are no longer read.
      _cursor.close();
      _statement.release();
    }
  }
}
