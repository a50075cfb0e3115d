/*
 * Implements the CostCenterDao reads and writes against the __CostCenter__ table through a Room
 * database, turning each row into a CostCenter object and back. Reads take a pooled
 * RoomSQLiteQuery, bind arguments, walk the cursor, then close the cursor and release the query.
 * Writes run inside a transaction that is marked successful only after the statement or adapter
 * finishes, so an exception rolls it back. Some lookups match rows by _id or CCCode alone, while
 * the delete and update adapters match the pair _id and FPId, and two queries join __AccVsCC__ on
 * that same pair. The two RxJava methods do their database work only when subscribed.
 */
package com.misavex.tadbirsoapp.data.local.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.misavex.tadbirsoapp.data.model.CostCenter;
import com.misavex.tadbirsoapp.data.model.sub_model.AccVectorInfo;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every write path uses one adapter or shared statement, built once in the constructor against the
 * same database, so all methods share __db and its transactions.
 */
@SuppressWarnings("unchecked")
public final class CostCenterDao_Impl implements CostCenterDao {
  /**
   * Every query and transaction in this class goes through this database, and the adapters and
   * shared statements below are bound to it too.
   */
  private final RoomDatabase __db;
  /**
   * Writes whole CostCenter rows with INSERT OR REPLACE, so a row whose key already exists is
   * replaced rather than rejected.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCostCenter;
  /**
   * Deletes rows matched by both _id and FPId, so a CostCenter removes only the row for its own
   * FPId.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfCostCenter;
  /**
   * Rewrites every column of the row matched by the object's _id and FPId.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfCostCenter;
  /**
   * Reusable statement that empties the table; each use is bracketed by acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCostCenter;

  /**
   * Reusable delete keyed on _id only, so it removes matching rows for every FPId.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCostCenterById;

  /**
   * Builds each adapter and shared statement up front; each one only supplies SQL text and a
   * binding routine that the write methods use later.
   */
  public CostCenterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column order in this INSERT fixes the 1-based bind positions below, so a new column
    // means changing both in step.
    this.__insertionAdapterOfCostCenter = new EntityInsertionAdapter<CostCenter>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `__CostCenter__`(`_id`,`CCCode`,`Name`,`CCDesc`,`Debit`,`Credit`,`Budget`,`FPId`,`CurrencyBudget`,`CurrencyVal`,`CurrencyId`,`CTextCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the twelve placeholders from the object. The three String fields bind NULL when
      // unset because bindString does not accept null, while the numeric fields are primitives and
      // bind directly. For example, a CostCenter with Name null and Debit 12.5 binds NULL at 3 and
      // 12.5 at 5.
      @Override
      public void bind(SupportSQLiteStatement stmt, CostCenter value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCCCode());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getCCDesc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCCDesc());
        }
        stmt.bindDouble(5, value.getDebit());
        stmt.bindDouble(6, value.getCredit());
        stmt.bindDouble(7, value.getBudget());
        stmt.bindLong(8, value.getFPId());
        stmt.bindDouble(9, value.getCurrencyBudget());
        stmt.bindDouble(10, value.getCurrencyVal());
        stmt.bindLong(11, value.getCurrencyId());
        if (value.getCTextCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCTextCode());
        }
      }
    };
    // DELETE keyed on the pair _id and FPId, matching how the update adapter finds its row.
    this.__deletionAdapterOfCostCenter = new EntityDeletionOrUpdateAdapter<CostCenter>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `__CostCenter__` WHERE `_id` = ? AND `FPId` = ?";
      }

      // Binds only the two key values; the rest of the object plays no part in deleting.
      @Override
      public void bind(SupportSQLiteStatement stmt, CostCenter value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFPId());
      }
    };
    // UPDATE OR REPLACE sets all twelve columns, then finds the row by the key in placeholders 13
    // and 14. If the new values collide with another row's unique key, SQLite deletes that other
    // row instead of failing.
    this.__updateAdapterOfCostCenter = new EntityDeletionOrUpdateAdapter<CostCenter>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `__CostCenter__` SET `_id` = ?,`CCCode` = ?,`Name` = ?,`CCDesc` = ?,`Debit` = ?,`Credit` = ?,`Budget` = ?,`FPId` = ?,`CurrencyBudget` = ?,`CurrencyVal` = ?,`CurrencyId` = ?,`CTextCode` = ? WHERE `_id` = ? AND `FPId` = ?";
      }

      // Positions 1 to 12 repeat the insert binding, and 13 and 14 take the object's current _id
      // and FPId. With the same object on both sides, the key columns are rewritten to their
      // existing values, so a row cannot move to a new key through this path.
      @Override
      public void bind(SupportSQLiteStatement stmt, CostCenter value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCCCode());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getCCDesc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCCDesc());
        }
        stmt.bindDouble(5, value.getDebit());
        stmt.bindDouble(6, value.getCredit());
        stmt.bindDouble(7, value.getBudget());
        stmt.bindLong(8, value.getFPId());
        stmt.bindDouble(9, value.getCurrencyBudget());
        stmt.bindDouble(10, value.getCurrencyVal());
        stmt.bindLong(11, value.getCurrencyId());
        if (value.getCTextCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCTextCode());
        }
        stmt.bindLong(13, value.getId());
        stmt.bindLong(14, value.getFPId());
      }
    };
    // Unconditional delete of all rows, every FPId included.
    this.__preparedStmtOfDeleteAllCostCenter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM __CostCenter__";
        return _query;
      }
    };
    // Its single placeholder is filled with the id in deleteCostCenterById.
    this.__preparedStmtOfDeleteCostCenterById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM __CostCenter__ WHERE _id = ?";
        return _query;
      }
    };
  }

  /**
   * Reads the Name column of a row whose _id matches and returns null both when no row matches and
   * when the stored Name is NULL, so callers cannot tell those cases apart. Because _id is not
   * paired with FPId here, only one row's name comes back when several FPIds share an id.
   */
  @Override
  public String GetCostCenterNameFromCostCenterId(final int id) {
    final String _sql = "SELECT Name FROM __CostCenter__ WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      String _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool, on every path
      // including exceptions.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the number of rows removed, 0 on an empty table. The shared statement is released in
   * finally so the next caller can reuse it even after a failure.
   */
  @Override
  public int deleteAllCostCenter() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCostCenter.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      // Marking success before endTransaction commits the delete; an exception skips this line and
      // the transaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCostCenter.release(_stmt);
    }
  }

  /**
   * Removes every row with this _id regardless of FPId and returns how many went, so a result
   * above 1 means the id existed under several FPIds.
   */
  @Override
  public int deleteCostCenterById(final int id) {
    // The statement is acquired before the transaction starts and released after it ends, so it is
    // held for the whole write.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCostCenterById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Binding happens on the shared statement inside the transaction, so each call overwrites
      // any value left from an earlier one.
      _stmt.bindLong(_argIndex, id);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCostCenterById.release(_stmt);
    }
  }

  /**
   * Deletes each given object by its _id and FPId in one transaction and returns the summed count
   * of rows removed. An empty argument list gives 0, and objects with no matching row add nothing.
   */
  @Override
  public int deleteCostCenters(CostCenter... costCenters) {
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __deletionAdapterOfCostCenter.handleMultiple(costCenters);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Maps every row of the table to a new CostCenter in cursor order; an empty table gives an empty
   * list, never null.
   */
  @Override
  public List<CostCenter> getAllCostCenter() {
    final String _sql = "SELECT * FROM __CostCenter__";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indexes are looked up once before the loop, and getColumnIndexOrThrow throws if the
      // table lacks a column the mapping expects.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfCCCode = CursorUtil.getColumnIndexOrThrow(_cursor, "CCCode");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfCCDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "CCDesc");
      final int _cursorIndexOfDebit = CursorUtil.getColumnIndexOrThrow(_cursor, "Debit");
      final int _cursorIndexOfCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "Credit");
      final int _cursorIndexOfBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "Budget");
      final int _cursorIndexOfFPId = CursorUtil.getColumnIndexOrThrow(_cursor, "FPId");
      final int _cursorIndexOfCurrencyBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrencyBudget");
      final int _cursorIndexOfCurrencyVal = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrencyVal");
      final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrencyId");
      final int _cursorIndexOfCTextCode = CursorUtil.getColumnIndexOrThrow(_cursor, "CTextCode");
      // Sized to the row count up front so the list does not grow while filling.
      final List<CostCenter> _result = new ArrayList<CostCenter>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CostCenter _item;
        // A fresh object per row; the setters copy each column in turn, and NULL strings stay
        // null.
        _item = new CostCenter();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpCCCode;
        _tmpCCCode = _cursor.getInt(_cursorIndexOfCCCode);
        _item.setCCCode(_tmpCCCode);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpCCDesc;
        _tmpCCDesc = _cursor.getString(_cursorIndexOfCCDesc);
        _item.setCCDesc(_tmpCCDesc);
        // Money columns are bound as double on write but read back through getFloat, so they keep
        // only about seven significant digits; for example, 1234567.89 comes back as the float
        // 1234567.875.
        final float _tmpDebit;
        _tmpDebit = _cursor.getFloat(_cursorIndexOfDebit);
        _item.setDebit(_tmpDebit);
        final float _tmpCredit;
        _tmpCredit = _cursor.getFloat(_cursorIndexOfCredit);
        _item.setCredit(_tmpCredit);
        final float _tmpBudget;
        _tmpBudget = _cursor.getFloat(_cursorIndexOfBudget);
        _item.setBudget(_tmpBudget);
        final int _tmpFPId;
        _tmpFPId = _cursor.getInt(_cursorIndexOfFPId);
        _item.setFPId(_tmpFPId);
        final float _tmpCurrencyBudget;
        _tmpCurrencyBudget = _cursor.getFloat(_cursorIndexOfCurrencyBudget);
        _item.setCurrencyBudget(_tmpCurrencyBudget);
        final float _tmpCurrencyVal;
        _tmpCurrencyVal = _cursor.getFloat(_cursorIndexOfCurrencyVal);
        _item.setCurrencyVal(_tmpCurrencyVal);
        final int _tmpCurrencyId;
        _tmpCurrencyId = _cursor.getInt(_cursorIndexOfCurrencyId);
        _item.setCurrencyId(_tmpCurrencyId);
        final String _tmpCTextCode;
        _tmpCTextCode = _cursor.getString(_cursorIndexOfCTextCode);
        _item.setCTextCode(_tmpCTextCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a row whose CCCode matches, or null when none does. CCCode is not tied to FPId here,
   * so when several rows share the code only one of them is returned.
   */
  @Override
  public CostCenter getCostCenterByCode(final int cCCode) {
    final String _sql = "SELECT * FROM __CostCenter__ WHERE CCCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cCCode);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfCCCode = CursorUtil.getColumnIndexOrThrow(_cursor, "CCCode");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfCCDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "CCDesc");
      final int _cursorIndexOfDebit = CursorUtil.getColumnIndexOrThrow(_cursor, "Debit");
      final int _cursorIndexOfCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "Credit");
      final int _cursorIndexOfBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "Budget");
      final int _cursorIndexOfFPId = CursorUtil.getColumnIndexOrThrow(_cursor, "FPId");
      final int _cursorIndexOfCurrencyBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrencyBudget");
      final int _cursorIndexOfCurrencyVal = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrencyVal");
      final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrencyId");
      final int _cursorIndexOfCTextCode = CursorUtil.getColumnIndexOrThrow(_cursor, "CTextCode");
      final CostCenter _result;
      // Only the first cursor row is mapped; any further matches are ignored.
      if(_cursor.moveToFirst()) {
        _result = new CostCenter();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpCCCode;
        _tmpCCCode = _cursor.getInt(_cursorIndexOfCCCode);
        _result.setCCCode(_tmpCCCode);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpCCDesc;
        _tmpCCDesc = _cursor.getString(_cursorIndexOfCCDesc);
        _result.setCCDesc(_tmpCCDesc);
        final float _tmpDebit;
        _tmpDebit = _cursor.getFloat(_cursorIndexOfDebit);
        _result.setDebit(_tmpDebit);
        final float _tmpCredit;
        _tmpCredit = _cursor.getFloat(_cursorIndexOfCredit);
        _result.setCredit(_tmpCredit);
        final float _tmpBudget;
        _tmpBudget = _cursor.getFloat(_cursorIndexOfBudget);
        _result.setBudget(_tmpBudget);
        final int _tmpFPId;
        _tmpFPId = _cursor.getInt(_cursorIndexOfFPId);
        _result.setFPId(_tmpFPId);
        final float _tmpCurrencyBudget;
        _tmpCurrencyBudget = _cursor.getFloat(_cursorIndexOfCurrencyBudget);
        _result.setCurrencyBudget(_tmpCurrencyBudget);
        final float _tmpCurrencyVal;
        _tmpCurrencyVal = _cursor.getFloat(_cursorIndexOfCurrencyVal);
        _result.setCurrencyVal(_tmpCurrencyVal);
        final int _tmpCurrencyId;
        _tmpCurrencyId = _cursor.getInt(_cursorIndexOfCurrencyId);
        _result.setCurrencyId(_tmpCurrencyId);
        final String _tmpCTextCode;
        _tmpCTextCode = _cursor.getString(_cursorIndexOfCTextCode);
        _result.setCTextCode(_tmpCTextCode);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Uses the same mapping as getCostCenterByCode but keyed on _id, returning null when no row
   * matches and mapping only the first row when several FPIds share the id.
   */
  @Override
  public CostCenter getCostCenterById(final int id) {
    final String _sql = "SELECT * FROM __CostCenter__ WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfCCCode = CursorUtil.getColumnIndexOrThrow(_cursor, "CCCode");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfCCDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "CCDesc");
      final int _cursorIndexOfDebit = CursorUtil.getColumnIndexOrThrow(_cursor, "Debit");
      final int _cursorIndexOfCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "Credit");
      final int _cursorIndexOfBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "Budget");
      final int _cursorIndexOfFPId = CursorUtil.getColumnIndexOrThrow(_cursor, "FPId");
      final int _cursorIndexOfCurrencyBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrencyBudget");
      final int _cursorIndexOfCurrencyVal = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrencyVal");
      final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrencyId");
      final int _cursorIndexOfCTextCode = CursorUtil.getColumnIndexOrThrow(_cursor, "CTextCode");
      final CostCenter _result;
      if(_cursor.moveToFirst()) {
        _result = new CostCenter();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpCCCode;
        _tmpCCCode = _cursor.getInt(_cursorIndexOfCCCode);
        _result.setCCCode(_tmpCCCode);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpCCDesc;
        _tmpCCDesc = _cursor.getString(_cursorIndexOfCCDesc);
        _result.setCCDesc(_tmpCCDesc);
        final float _tmpDebit;
        _tmpDebit = _cursor.getFloat(_cursorIndexOfDebit);
        _result.setDebit(_tmpDebit);
        final float _tmpCredit;
        _tmpCredit = _cursor.getFloat(_cursorIndexOfCredit);
        _result.setCredit(_tmpCredit);
        final float _tmpBudget;
        _tmpBudget = _cursor.getFloat(_cursorIndexOfBudget);
        _result.setBudget(_tmpBudget);
        final int _tmpFPId;
        _tmpFPId = _cursor.getInt(_cursorIndexOfFPId);
        _result.setFPId(_tmpFPId);
        final float _tmpCurrencyBudget;
        _tmpCurrencyBudget = _cursor.getFloat(_cursorIndexOfCurrencyBudget);
        _result.setCurrencyBudget(_tmpCurrencyBudget);
        final float _tmpCurrencyVal;
        _tmpCurrencyVal = _cursor.getFloat(_cursorIndexOfCurrencyVal);
        _result.setCurrencyVal(_tmpCurrencyVal);
        final int _tmpCurrencyId;
        _tmpCurrencyId = _cursor.getInt(_cursorIndexOfCurrencyId);
        _result.setCurrencyId(_tmpCurrencyId);
        final String _tmpCTextCode;
        _tmpCTextCode = _cursor.getString(_cursorIndexOfCTextCode);
        _result.setCTextCode(_tmpCTextCode);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Joins each cost center to its __AccVsCC__ links on both _id and FPId and reads the first
   * joined row for the code. A cost center with no link yields null even though its own row
   * exists.
   */
  @Override
  public AccVectorInfo getCostCenterVectorInfoByCode(final int costCenterCode) {
    // Columns are aliased to the AccVectorInfo property names code, accountName and parentAccount,
    // which the index lookups below depend on; parentAccount carries the cost center's own _id.
    final String _sql = "SELECT CCCode AS code, Name AS accountName, _id AS parentAccount FROM __CostCenter__ INNER JOIN __AccVsCC__ ON ( [__CostCenter__]._id = [__AccVsCC__].CCId AND [__CostCenter__].FPId = [__AccVsCC__].FPId ) WHERE CCCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, costCenterCode);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
      final int _cursorIndexOfParentAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "parentAccount");
      final AccVectorInfo _result;
      if(_cursor.moveToFirst()) {
        _result = new AccVectorInfo();
        final String _tmpCode;
        // Integer columns are read with getString, which gives their text form, so CCCode 105
        // becomes "105" and _id 7 becomes "7".
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _result.setCode(_tmpCode);
        final String _tmpAccountName;
        _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
        _result.setAccountName(_tmpAccountName);
        final String _tmpParentAccount;
        _tmpParentAccount = _cursor.getString(_cursorIndexOfParentAccount);
        _result.setParentAccount(_tmpParentAccount);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * COUNT(*) always yields one row, so the 0 fallback only guards an empty cursor; the count
   * covers rows of all FPIds.
   */
  @Override
  public int getCountCostCenter() {
    final String _sql = "SELECT COUNT(*) FROM __CostCenter__";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts joined cost-center links whose FullId equals the argument; the inner select list only
   * shapes the subquery and does not change the count.
   */
  @Override
  public int getCountCostCenterByFullId(final String fullId) {
    final String _sql = "SELECT COUNT(*) FROM (SELECT CCCode AS code, Name AS accountName, _id AS parentAccount FROM __CostCenter__ INNER JOIN __AccVsCC__ ON ( [__CostCenter__]._id = [__AccVsCC__].CCId AND [__CostCenter__].FPId = [__AccVsCC__].FPId ) WHERE FullId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null fullId binds SQL NULL, and FullId = NULL is never true in SQL, so the count is then
    // 0.
    if (fullId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fullId);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Wraps the code lookup in a Single that queries each time it is subscribed. A matching row is
   * emitted; otherwise the Single fails with EmptyResultSetException, except when cCCode is 0.
   */
  @Override
  public Single<CostCenter> getRXCostCenterByCode(final int cCCode) {
    // The UNION ALL branch adds one placeholder row of zeros and empty strings only when the bound
    // code is 0, so a request for code 0 always finds a row, while for code 12 with no match both
    // branches are empty. The result column names come from the first SELECT, which is why the
    // lookups by _id still work.
    final String _sql = "SELECT * FROM __CostCenter__ WHERE CCCode = ? UNION ALL SELECT 0 AS Id, 0 AS CCCode, '' AS Name, '' AS CCDesc, 0 AS Debit, 0 AS Credit, 0 AS Budget, 0 AS FPId, 0 AS CurrencyBudget, 0 AS CurrencyVal ,0 AS CurrencyId, 0 AS CTextCode WHERE ? = 0";
    // Two placeholders, both given the same code: the first filters CCCode and the second drives
    // the test against 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cCCode);
    _argIndex = 2;
    _statement.bindLong(_argIndex, cCCode);
    // The statement is bound once here and reused on every subscription, so it goes back to the
    // pool only in finalize rather than after each query.
    return Single.fromCallable(new Callable<CostCenter>() {
      @Override
      public CostCenter call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfCCCode = CursorUtil.getColumnIndexOrThrow(_cursor, "CCCode");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfCCDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "CCDesc");
          final int _cursorIndexOfDebit = CursorUtil.getColumnIndexOrThrow(_cursor, "Debit");
          final int _cursorIndexOfCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "Credit");
          final int _cursorIndexOfBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "Budget");
          final int _cursorIndexOfFPId = CursorUtil.getColumnIndexOrThrow(_cursor, "FPId");
          final int _cursorIndexOfCurrencyBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrencyBudget");
          final int _cursorIndexOfCurrencyVal = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrencyVal");
          final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrencyId");
          final int _cursorIndexOfCTextCode = CursorUtil.getColumnIndexOrThrow(_cursor, "CTextCode");
          final CostCenter _result;
          // When both a real row and the placeholder are present, only the first row the cursor
          // gives is mapped and emitted.
          if(_cursor.moveToFirst()) {
            _result = new CostCenter();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final int _tmpCCCode;
            _tmpCCCode = _cursor.getInt(_cursorIndexOfCCCode);
            _result.setCCCode(_tmpCCCode);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final String _tmpCCDesc;
            _tmpCCDesc = _cursor.getString(_cursorIndexOfCCDesc);
            _result.setCCDesc(_tmpCCDesc);
            final float _tmpDebit;
            _tmpDebit = _cursor.getFloat(_cursorIndexOfDebit);
            _result.setDebit(_tmpDebit);
            final float _tmpCredit;
            _tmpCredit = _cursor.getFloat(_cursorIndexOfCredit);
            _result.setCredit(_tmpCredit);
            final float _tmpBudget;
            _tmpBudget = _cursor.getFloat(_cursorIndexOfBudget);
            _result.setBudget(_tmpBudget);
            final int _tmpFPId;
            _tmpFPId = _cursor.getInt(_cursorIndexOfFPId);
            _result.setFPId(_tmpFPId);
            final float _tmpCurrencyBudget;
            _tmpCurrencyBudget = _cursor.getFloat(_cursorIndexOfCurrencyBudget);
            _result.setCurrencyBudget(_tmpCurrencyBudget);
            final float _tmpCurrencyVal;
            _tmpCurrencyVal = _cursor.getFloat(_cursorIndexOfCurrencyVal);
            _result.setCurrencyVal(_tmpCurrencyVal);
            final int _tmpCurrencyId;
            _tmpCurrencyId = _cursor.getInt(_cursorIndexOfCurrencyId);
            _result.setCurrencyId(_tmpCurrencyId);
            final String _tmpCTextCode;
            _tmpCTextCode = _cursor.getString(_cursorIndexOfCTextCode);
            _result.setCTextCode(_tmpCTextCode);
          } else {
            _result = null;
          }
          // A missing row becomes an error signal rather than a null emission, since a Single
          // cannot emit null.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Inserts or replaces one row in its own transaction and returns the rowid that SQLite reports
   * for it.
   */
  @Override
  public long insertCostCenter(CostCenter costCenter) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCostCenter.insertAndReturnId(costCenter);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes the whole list in one transaction and returns one boxed rowid per element in list
   * order, so an empty list gives an empty array. A failure on any element rolls back the rows
   * already written.
   */
  @Override
  public Long[] insertCostCenters(List<CostCenter> costCenter) {
    __db.beginTransaction();
    try {
      Long[] _result = __insertionAdapterOfCostCenter.insertAndReturnIdsArrayBox(costCenter);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Defers the same all-or-nothing list insert until the returned Completable is subscribed.
   * Nothing is written before that, and a second subscription writes the list again, replacing
   * rows with the same keys.
   */
  @Override
  public CompletableSource insertRXCostCenters(final List<CostCenter> costCenter) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCostCenter.insert(costCenter);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        // Completable.fromCallable ignores the returned value, so null only ends the call.
        return null;
      }
    });
  }

  /**
   * Updates the row keyed by the object's _id and FPId and returns the number of rows changed, 0
   * when no row has that key.
   */
  @Override
  public int updateCostCenter(CostCenter costCenter) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfCostCenter.handle(costCenter);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Applies the update to each object in one transaction and returns the summed count; any failure
   * rolls back all of them.
   */
  @Override
  public int updateCostCenters(CostCenter... costCenters) {
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfCostCenter.handleMultiple(costCenters);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}
