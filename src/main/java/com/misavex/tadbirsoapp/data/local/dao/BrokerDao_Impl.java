/*
 * Stores and reads Broker records in the SQLite table `__Broker__` through the Room database
 * passed to the constructor. The constructor builds three entity adapters (insert-or-replace,
 * delete and update) and two reusable delete statements. Every write method runs its adapter or
 * statement inside a transaction, which commits only if setTransactionSuccessful runs before
 * endTransaction. The synchronous read methods acquire a pooled RoomSQLiteQuery, bind arguments,
 * copy cursor columns into Brokers by looking up column indexes by name, then close the cursor and
 * release the query. Two LiveData queries keep their bound query and rerun it whenever the table
 * changes, and one RxJava method defers a bulk insert until subscription.
 */
package com.misavex.tadbirsoapp.data.local.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.misavex.tadbirsoapp.data.model.Broker;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The adapter fields are declared with raw types, so calls such as insertAndReturnId(broker) on
 * them are unchecked; this annotation silences those warnings for the whole class.
 */
@SuppressWarnings("unchecked")
public final class BrokerDao_Impl implements BrokerDao {
  /**
   * Shared by every adapter and statement below; all transactions and queries in this class begin
   * and end on this database.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole Broker with INSERT OR REPLACE, so an insert that collides with an existing row
   * on a unique or primary key constraint removes that row and inserts the new one instead of
   * failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfBroker;

  /**
   * Deletes one Broker per element, matching the stored row on both `_id` and `FPId`; a Broker
   * whose FPId differs from the stored row deletes nothing.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfBroker;

  /**
   * Rewrites all 33 columns of the row selected by the entity's own `_id` and `FPId`.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfBroker;

  /**
   * One compiled statement reused by every call of deleteAllBroker; each acquire must be paired
   * with a release so the next caller can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBroker;

  /**
   * Reusable statement for deleteBrokerById; unlike the deletion adapter, it matches on `_id`
   * alone.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBrokerById;

  /**
   * No SQL runs here; each adapter and statement only supplies its SQL through createQuery, for
   * Room to compile when it is first needed.
   */
  public BrokerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBroker = new EntityInsertionAdapter<Broker>(__db) {
      @Override
      public String createQuery() {
        // The 33 column names and the 33 placeholders pair by position with the bind indexes
        // below. Adding or reordering a column means changing this list, the update query and both
        // bind methods together, or values land in the wrong columns.
        return "INSERT OR REPLACE INTO `__Broker__`(`_id`,`Name`,`PhoneNo`,`FaxNo`,`Email`,`EcCode`,`Address`,`ZipCode`,`BDesc`,`AccId`,`FAccId`,`CostAccId`,`CostFAccId`,`IncomeAccId`,`IncomeFAccId`,`CommissionPercent`,`CommissionAmount`,`CurrencyVal`,`CurrencyId`,`InitBal`,`UserId`,`SecId`,`Type`,`LRes`,`DRes`,`TRes`,`FPId`,`CCId`,`PrjId`,`CostCCId`,`CostPrjId`,`IncomeCCId`,`IncomePrjId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Broker value) {
        // Index 1 is `_id`. Primitive getters are bound directly with bindLong or bindDouble and
        // need no null check.
        stmt.bindLong(1, value.getId());
        // Each String field is checked first because bindString requires a non-null value; a null
        // field is stored as SQL NULL in that column instead.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getPhoneNo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhoneNo());
        }
        if (value.getFaxNo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFaxNo());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
        if (value.getEcCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEcCode());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAddress());
        }
        if (value.getZipCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getZipCode());
        }
        if (value.getBDesc() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBDesc());
        }
        if (value.getAccId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAccId());
        }
        // FAccId is bound as a number without a null check, unlike the String AccId before it; the
        // Cost and Income pairs at indexes 12 to 15 follow the same String-then-number pattern.
        stmt.bindLong(11, value.getFAccId());
        if (value.getCostAccId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCostAccId());
        }
        stmt.bindLong(13, value.getCostFAccId());
        if (value.getIncomeAccId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getIncomeAccId());
        }
        stmt.bindLong(15, value.getIncomeFAccId());
        // The commission, currency and balance amounts go through bindDouble and are stored as
        // REAL values; every reader in this class fetches these columns with getFloat.
        stmt.bindDouble(16, value.getCommissionPercent());
        stmt.bindDouble(17, value.getCommissionAmount());
        stmt.bindDouble(18, value.getCurrencyVal());
        stmt.bindLong(19, value.getCurrencyId());
        stmt.bindDouble(20, value.getInitBal());
        stmt.bindLong(21, value.getUserId());
        stmt.bindLong(22, value.getSecId());
        stmt.bindLong(23, value.getType());
        stmt.bindLong(24, value.getLRes());
        stmt.bindDouble(25, value.getDRes());
        // TRes is the only String among the trailing fields, so it is the only one there that
        // needs a null branch.
        if (value.getTRes() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getTRes());
        }
        // FPId at index 27 is the second half of the pair that the delete and update adapters use
        // to find a row.
        stmt.bindLong(27, value.getFPId());
        stmt.bindLong(28, value.getCCId());
        stmt.bindLong(29, value.getPrjId());
        stmt.bindLong(30, value.getCostCCId());
        stmt.bindLong(31, value.getCostPrjId());
        stmt.bindLong(32, value.getIncomeCCId());
        stmt.bindLong(33, value.getIncomePrjId());
      }
    };
    this.__deletionAdapterOfBroker = new EntityDeletionOrUpdateAdapter<Broker>(__db) {
      @Override
      public String createQuery() {
        // A row is deleted only when both values match. For example, a stored row (_id 5, FPId 2)
        // is left untouched by a Broker carrying _id 5 and FPId 3.
        return "DELETE FROM `__Broker__` WHERE `_id` = ? AND `FPId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Broker value) {
        // Bind order follows the WHERE clause: `_id` first, then `FPId`.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFPId());
      }
    };
    this.__updateAdapterOfBroker = new EntityDeletionOrUpdateAdapter<Broker>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE resolves a uniqueness conflict caused by the new values by removing
        // the other conflicting row rather than failing. Placeholders 1 to 33 set the columns in
        // the same order as the insert, and 34 and 35 select the row.
        return "UPDATE OR REPLACE `__Broker__` SET `_id` = ?,`Name` = ?,`PhoneNo` = ?,`FaxNo` = ?,`Email` = ?,`EcCode` = ?,`Address` = ?,`ZipCode` = ?,`BDesc` = ?,`AccId` = ?,`FAccId` = ?,`CostAccId` = ?,`CostFAccId` = ?,`IncomeAccId` = ?,`IncomeFAccId` = ?,`CommissionPercent` = ?,`CommissionAmount` = ?,`CurrencyVal` = ?,`CurrencyId` = ?,`InitBal` = ?,`UserId` = ?,`SecId` = ?,`Type` = ?,`LRes` = ?,`DRes` = ?,`TRes` = ?,`FPId` = ?,`CCId` = ?,`PrjId` = ?,`CostCCId` = ?,`CostPrjId` = ?,`IncomeCCId` = ?,`IncomePrjId` = ? WHERE `_id` = ? AND `FPId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Broker value) {
        // Indexes 1 to 33 repeat the insertion binding exactly, so an insert and an update store
        // the same shape of row.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getPhoneNo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhoneNo());
        }
        if (value.getFaxNo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFaxNo());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
        if (value.getEcCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEcCode());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAddress());
        }
        if (value.getZipCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getZipCode());
        }
        if (value.getBDesc() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBDesc());
        }
        if (value.getAccId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAccId());
        }
        stmt.bindLong(11, value.getFAccId());
        if (value.getCostAccId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCostAccId());
        }
        stmt.bindLong(13, value.getCostFAccId());
        if (value.getIncomeAccId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getIncomeAccId());
        }
        stmt.bindLong(15, value.getIncomeFAccId());
        stmt.bindDouble(16, value.getCommissionPercent());
        stmt.bindDouble(17, value.getCommissionAmount());
        stmt.bindDouble(18, value.getCurrencyVal());
        stmt.bindLong(19, value.getCurrencyId());
        stmt.bindDouble(20, value.getInitBal());
        stmt.bindLong(21, value.getUserId());
        stmt.bindLong(22, value.getSecId());
        stmt.bindLong(23, value.getType());
        stmt.bindLong(24, value.getLRes());
        stmt.bindDouble(25, value.getDRes());
        if (value.getTRes() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getTRes());
        }
        stmt.bindLong(27, value.getFPId());
        stmt.bindLong(28, value.getCCId());
        stmt.bindLong(29, value.getPrjId());
        stmt.bindLong(30, value.getCostCCId());
        stmt.bindLong(31, value.getCostPrjId());
        stmt.bindLong(32, value.getIncomeCCId());
        stmt.bindLong(33, value.getIncomePrjId());
        // The WHERE values come from the same getters as the SET values at 1 and 27. An update
        // therefore always targets the row whose key the entity already carries and cannot move a
        // row to a new `_id` or `FPId`. If no stored row has that pair, nothing changes and the
        // adapter reports 0.
        stmt.bindLong(34, value.getId());
        stmt.bindLong(35, value.getFPId());
      }
    };
    this.__preparedStmtOfDeleteAllBroker = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of the table is removed.
        final String _query = "DELETE FROM __Broker__";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBrokerById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches `_id` alone, so every row with that id is removed, whatever FPId it holds.
        final String _query = "DELETE FROM __Broker__ WHERE _id = ?";
        return _query;
      }
    };
  }

  /**
   * Empties the table and returns the number of rows removed; for example, an already empty table
   * gives 0.
   */
  @Override
  public int deleteAllBroker() {
    // Acquire hands out the shared compiled statement; the finally block gives it back after the
    // transaction has ended.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBroker.acquire();
    // If executeUpdateDelete throws, setTransactionSuccessful is skipped, endTransaction rolls the
    // delete back and the exception propagates to the caller.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // This runs even when the delete throws, so the shared statement is never left checked out.
      __preparedStmtOfDeleteAllBroker.release(_stmt);
    }
  }

  /**
   * Deletes by `_id` only and returns the number of rows removed, which is 0 for an id not in the
   * table.
   */
  @Override
  public int deleteBrokerById(final int pLId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBrokerById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The int id is widened to long for the single placeholder and bound again on every call,
      // before the statement executes.
      _stmt.bindLong(_argIndex, pLId);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBrokerById.release(_stmt);
    }
  }

  /**
   * Deletes each given Broker by its `_id` and `FPId` inside one transaction and returns the total
   * number of rows removed. If any delete throws, none of the deletes from this call are kept. An
   * empty array deletes nothing and returns 0.
   */
  @Override
  public int deleteBrokers(final Broker... brokers) {
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the delete once per element and sums the affected counts.
      // For example, three Brokers of which two exist in the table give 2.
      int _total = __deletionAdapterOfBroker.handleMultiple(brokers);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows carry the given `_id`; callers can treat any non-zero result as present.
   */
  @Override
  public int exitsBrokerId(final int pLId) {
    // COUNT always yields exactly one row, even for a missing id, so a missing id reads as 0
    // rather than as an empty cursor.
    final String _sql = "SELECT COUNT( _id ) AS COUNT  FROM __Broker__ WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pLId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // The else branch only guards against an empty cursor; with COUNT the first row is always
      // present.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to Room's pool, and both steps run even if
      // reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts the rows whose Name equals pName exactly, with no pattern matching.
   */
  @Override
  public int exitsBrokerName(final String pName) {
    final String _sql = "SELECT COUNT( _id ) AS COUNT FROM __Broker__ WHERE Name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name is bound as SQL NULL, and `Name = NULL` is never true in SQL. A null argument
    // therefore always counts 0, even if some rows have a null Name.
    if (pName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pName);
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
   * Returns an observable, filtered list of Brokers: an empty pText returns every row, and any
   * other text returns the rows whose Name contains it.
   */
  @Override
  public LiveData<List<Broker>> getAllBroker(final String pText) {
    // CASE chooses the filter. When the first argument is '', the condition is 1=1; otherwise Name
    // must match '%'||text||'%'. For "ab" the pattern is '%ab%', which SQLite LIKE matches without
    // regard to ASCII case, so "Cab" and "ABC" both match. A null text makes `? = ''` NULL, so the
    // ELSE branch runs with a NULL pattern and no row matches. Any % or _ in the text acts as a
    // LIKE wildcard.
    final String _sql = "SELECT * FROM __Broker__ WHERE  CASE WHEN ? = '' then 1=1  ELSE Name LIKE '%' || ? || '%' END ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The same text is bound twice because the SQL has two positional placeholders: one for the
    // empty test and one for the pattern.
    int _argIndex = 1;
    if (pText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pText);
    }
    _argIndex = 2;
    if (pText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pText);
    }
    // Room reruns the callable whenever `__Broker__` is reported changed while the LiveData has
    // active observers, and it posts a fresh list each time.
    return __db.getInvalidationTracker().createLiveData(new String[]{"__Broker__"}, new Callable<List<Broker>>() {
      @Override
      public List<Broker> call() throws Exception {
        // Each run opens a new cursor over the same bound statement, so the arguments fixed when
        // getAllBroker was called apply to every refresh.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Indexes are resolved by column name on each run; a missing column throws
          // IllegalArgumentException rather than reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfPhoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "PhoneNo");
          final int _cursorIndexOfFaxNo = CursorUtil.getColumnIndexOrThrow(_cursor, "FaxNo");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "Email");
          final int _cursorIndexOfEcCode = CursorUtil.getColumnIndexOrThrow(_cursor, "EcCode");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "Address");
          final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ZipCode");
          final int _cursorIndexOfBDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "BDesc");
          final int _cursorIndexOfAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "AccId");
          final int _cursorIndexOfFAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "FAccId");
          final int _cursorIndexOfCostAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "CostAccId");
          final int _cursorIndexOfCostFAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "CostFAccId");
          final int _cursorIndexOfIncomeAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "IncomeAccId");
          final int _cursorIndexOfIncomeFAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "IncomeFAccId");
          final int _cursorIndexOfCommissionPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "CommissionPercent");
          final int _cursorIndexOfCommissionAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "CommissionAmount");
          final int _cursorIndexOfCurrencyVal = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrencyVal");
          final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrencyId");
          final int _cursorIndexOfInitBal = CursorUtil.getColumnIndexOrThrow(_cursor, "InitBal");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
          final int _cursorIndexOfSecId = CursorUtil.getColumnIndexOrThrow(_cursor, "SecId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfLRes = CursorUtil.getColumnIndexOrThrow(_cursor, "LRes");
          final int _cursorIndexOfDRes = CursorUtil.getColumnIndexOrThrow(_cursor, "DRes");
          final int _cursorIndexOfTRes = CursorUtil.getColumnIndexOrThrow(_cursor, "TRes");
          final int _cursorIndexOfFPId = CursorUtil.getColumnIndexOrThrow(_cursor, "FPId");
          final int _cursorIndexOfCCId = CursorUtil.getColumnIndexOrThrow(_cursor, "CCId");
          final int _cursorIndexOfPrjId = CursorUtil.getColumnIndexOrThrow(_cursor, "PrjId");
          final int _cursorIndexOfCostCCId = CursorUtil.getColumnIndexOrThrow(_cursor, "CostCCId");
          final int _cursorIndexOfCostPrjId = CursorUtil.getColumnIndexOrThrow(_cursor, "CostPrjId");
          final int _cursorIndexOfIncomeCCId = CursorUtil.getColumnIndexOrThrow(_cursor, "IncomeCCId");
          final int _cursorIndexOfIncomePrjId = CursorUtil.getColumnIndexOrThrow(_cursor, "IncomePrjId");
          // The list is presized to the row count; a query with no matches yields an empty list,
          // never null.
          final List<Broker> _result = new ArrayList<Broker>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Broker _item;
            _item = new Broker();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setName(_cursor.getString(_cursorIndexOfName));
            _item.setPhoneNo(_cursor.getString(_cursorIndexOfPhoneNo));
            _item.setFaxNo(_cursor.getString(_cursorIndexOfFaxNo));
            _item.setEmail(_cursor.getString(_cursorIndexOfEmail));
            _item.setEcCode(_cursor.getString(_cursorIndexOfEcCode));
            _item.setAddress(_cursor.getString(_cursorIndexOfAddress));
            _item.setZipCode(_cursor.getString(_cursorIndexOfZipCode));
            _item.setBDesc(_cursor.getString(_cursorIndexOfBDesc));
            _item.setAccId(_cursor.getString(_cursorIndexOfAccId));
            // Numeric id columns are read with getInt, while the String id columns beside them,
            // such as AccId, use getString.
            _item.setFAccId(_cursor.getInt(_cursorIndexOfFAccId));
            _item.setCostAccId(_cursor.getString(_cursorIndexOfCostAccId));
            _item.setCostFAccId(_cursor.getInt(_cursorIndexOfCostFAccId));
            _item.setIncomeAccId(_cursor.getString(_cursorIndexOfIncomeAccId));
            _item.setIncomeFAccId(_cursor.getInt(_cursorIndexOfIncomeFAccId));
            // The REAL columns written with bindDouble are read back here with getFloat, so each
            // amount comes back at float precision.
            _item.setCommissionPercent(_cursor.getFloat(_cursorIndexOfCommissionPercent));
            _item.setCommissionAmount(_cursor.getFloat(_cursorIndexOfCommissionAmount));
            _item.setCurrencyVal(_cursor.getFloat(_cursorIndexOfCurrencyVal));
            _item.setCurrencyId(_cursor.getInt(_cursorIndexOfCurrencyId));
            _item.setInitBal(_cursor.getFloat(_cursorIndexOfInitBal));
            _item.setUserId(_cursor.getInt(_cursorIndexOfUserId));
            _item.setSecId(_cursor.getInt(_cursorIndexOfSecId));
            _item.setType(_cursor.getInt(_cursorIndexOfType));
            _item.setLRes(_cursor.getInt(_cursorIndexOfLRes));
            _item.setDRes(_cursor.getFloat(_cursorIndexOfDRes));
            _item.setTRes(_cursor.getString(_cursorIndexOfTRes));
            _item.setFPId(_cursor.getInt(_cursorIndexOfFPId));
            _item.setCCId(_cursor.getInt(_cursorIndexOfCCId));
            _item.setPrjId(_cursor.getInt(_cursorIndexOfPrjId));
            _item.setCostCCId(_cursor.getInt(_cursorIndexOfCostCCId));
            _item.setCostPrjId(_cursor.getInt(_cursorIndexOfCostPrjId));
            _item.setIncomeCCId(_cursor.getInt(_cursorIndexOfIncomeCCId));
            _item.setIncomePrjId(_cursor.getInt(_cursorIndexOfIncomePrjId));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query must survive every refresh, so it is released only when the garbage
      // collector finalizes this callable, not after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Synchronous, unfiltered read of every row; it maps columns the same way as the filtered
   * LiveData query but runs once on the calling thread.
   */
  @Override
  public List<Broker> getAllBroker() {
    final String _sql = "SELECT * FROM __Broker__";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfPhoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "PhoneNo");
      final int _cursorIndexOfFaxNo = CursorUtil.getColumnIndexOrThrow(_cursor, "FaxNo");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "Email");
      final int _cursorIndexOfEcCode = CursorUtil.getColumnIndexOrThrow(_cursor, "EcCode");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "Address");
      final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ZipCode");
      final int _cursorIndexOfBDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "BDesc");
      final int _cursorIndexOfAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "AccId");
      final int _cursorIndexOfFAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "FAccId");
      final int _cursorIndexOfCostAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "CostAccId");
      final int _cursorIndexOfCostFAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "CostFAccId");
      final int _cursorIndexOfIncomeAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "IncomeAccId");
      final int _cursorIndexOfIncomeFAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "IncomeFAccId");
      final int _cursorIndexOfCommissionPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "CommissionPercent");
      final int _cursorIndexOfCommissionAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "CommissionAmount");
      final int _cursorIndexOfCurrencyVal = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrencyVal");
      final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrencyId");
      final int _cursorIndexOfInitBal = CursorUtil.getColumnIndexOrThrow(_cursor, "InitBal");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
      final int _cursorIndexOfSecId = CursorUtil.getColumnIndexOrThrow(_cursor, "SecId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
      final int _cursorIndexOfLRes = CursorUtil.getColumnIndexOrThrow(_cursor, "LRes");
      final int _cursorIndexOfDRes = CursorUtil.getColumnIndexOrThrow(_cursor, "DRes");
      final int _cursorIndexOfTRes = CursorUtil.getColumnIndexOrThrow(_cursor, "TRes");
      final int _cursorIndexOfFPId = CursorUtil.getColumnIndexOrThrow(_cursor, "FPId");
      final int _cursorIndexOfCCId = CursorUtil.getColumnIndexOrThrow(_cursor, "CCId");
      final int _cursorIndexOfPrjId = CursorUtil.getColumnIndexOrThrow(_cursor, "PrjId");
      final int _cursorIndexOfCostCCId = CursorUtil.getColumnIndexOrThrow(_cursor, "CostCCId");
      final int _cursorIndexOfCostPrjId = CursorUtil.getColumnIndexOrThrow(_cursor, "CostPrjId");
      final int _cursorIndexOfIncomeCCId = CursorUtil.getColumnIndexOrThrow(_cursor, "IncomeCCId");
      final int _cursorIndexOfIncomePrjId = CursorUtil.getColumnIndexOrThrow(_cursor, "IncomePrjId");
      // Rows come back in whatever order SQLite yields them, because the SQL has no ORDER BY; an
      // empty table gives an empty list.
      final List<Broker> _result = new ArrayList<Broker>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Broker _item;
        _item = new Broker();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setPhoneNo(_cursor.getString(_cursorIndexOfPhoneNo));
        _item.setFaxNo(_cursor.getString(_cursorIndexOfFaxNo));
        _item.setEmail(_cursor.getString(_cursorIndexOfEmail));
        _item.setEcCode(_cursor.getString(_cursorIndexOfEcCode));
        _item.setAddress(_cursor.getString(_cursorIndexOfAddress));
        _item.setZipCode(_cursor.getString(_cursorIndexOfZipCode));
        _item.setBDesc(_cursor.getString(_cursorIndexOfBDesc));
        _item.setAccId(_cursor.getString(_cursorIndexOfAccId));
        _item.setFAccId(_cursor.getInt(_cursorIndexOfFAccId));
        _item.setCostAccId(_cursor.getString(_cursorIndexOfCostAccId));
        _item.setCostFAccId(_cursor.getInt(_cursorIndexOfCostFAccId));
        _item.setIncomeAccId(_cursor.getString(_cursorIndexOfIncomeAccId));
        _item.setIncomeFAccId(_cursor.getInt(_cursorIndexOfIncomeFAccId));
        _item.setCommissionPercent(_cursor.getFloat(_cursorIndexOfCommissionPercent));
        _item.setCommissionAmount(_cursor.getFloat(_cursorIndexOfCommissionAmount));
        _item.setCurrencyVal(_cursor.getFloat(_cursorIndexOfCurrencyVal));
        _item.setCurrencyId(_cursor.getInt(_cursorIndexOfCurrencyId));
        _item.setInitBal(_cursor.getFloat(_cursorIndexOfInitBal));
        _item.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        _item.setSecId(_cursor.getInt(_cursorIndexOfSecId));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _item.setLRes(_cursor.getInt(_cursorIndexOfLRes));
        _item.setDRes(_cursor.getFloat(_cursorIndexOfDRes));
        _item.setTRes(_cursor.getString(_cursorIndexOfTRes));
        _item.setFPId(_cursor.getInt(_cursorIndexOfFPId));
        _item.setCCId(_cursor.getInt(_cursorIndexOfCCId));
        _item.setPrjId(_cursor.getInt(_cursorIndexOfPrjId));
        _item.setCostCCId(_cursor.getInt(_cursorIndexOfCostCCId));
        _item.setCostPrjId(_cursor.getInt(_cursorIndexOfCostPrjId));
        _item.setIncomeCCId(_cursor.getInt(_cursorIndexOfIncomeCCId));
        _item.setIncomePrjId(_cursor.getInt(_cursorIndexOfIncomePrjId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every `_id` as a primitive array, one slot per row.
   */
  @Override
  public int[] getAllBrokerId() {
    final String _sql = "SELECT _id FROM __Broker__";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // The array is sized from getCount before iterating, and _index advances once per row. For 4
      // rows, slots 0 to 3 are filled and no slot is left at its default.
      final int[] _result = new int[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final int _item;
        _item = _cursor.getInt(0);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the Name of every row in cursor order, one entry per row, without removing duplicates;
   * two Brokers with the same Name appear twice.
   */
  @Override
  public String[] getAllBrokerName() {
    final String _sql = "SELECT Name FROM __Broker__";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final String[] _result = new String[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads the first row with the given `_id`, or returns null when none exists.
   */
  @Override
  public Broker getBrokerById(final int pLId) {
    final String _sql = "SELECT * FROM __Broker__ WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pLId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfPhoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "PhoneNo");
      final int _cursorIndexOfFaxNo = CursorUtil.getColumnIndexOrThrow(_cursor, "FaxNo");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "Email");
      final int _cursorIndexOfEcCode = CursorUtil.getColumnIndexOrThrow(_cursor, "EcCode");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "Address");
      final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ZipCode");
      final int _cursorIndexOfBDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "BDesc");
      final int _cursorIndexOfAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "AccId");
      final int _cursorIndexOfFAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "FAccId");
      final int _cursorIndexOfCostAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "CostAccId");
      final int _cursorIndexOfCostFAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "CostFAccId");
      final int _cursorIndexOfIncomeAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "IncomeAccId");
      final int _cursorIndexOfIncomeFAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "IncomeFAccId");
      final int _cursorIndexOfCommissionPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "CommissionPercent");
      final int _cursorIndexOfCommissionAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "CommissionAmount");
      final int _cursorIndexOfCurrencyVal = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrencyVal");
      final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrencyId");
      final int _cursorIndexOfInitBal = CursorUtil.getColumnIndexOrThrow(_cursor, "InitBal");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
      final int _cursorIndexOfSecId = CursorUtil.getColumnIndexOrThrow(_cursor, "SecId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
      final int _cursorIndexOfLRes = CursorUtil.getColumnIndexOrThrow(_cursor, "LRes");
      final int _cursorIndexOfDRes = CursorUtil.getColumnIndexOrThrow(_cursor, "DRes");
      final int _cursorIndexOfTRes = CursorUtil.getColumnIndexOrThrow(_cursor, "TRes");
      final int _cursorIndexOfFPId = CursorUtil.getColumnIndexOrThrow(_cursor, "FPId");
      final int _cursorIndexOfCCId = CursorUtil.getColumnIndexOrThrow(_cursor, "CCId");
      final int _cursorIndexOfPrjId = CursorUtil.getColumnIndexOrThrow(_cursor, "PrjId");
      final int _cursorIndexOfCostCCId = CursorUtil.getColumnIndexOrThrow(_cursor, "CostCCId");
      final int _cursorIndexOfCostPrjId = CursorUtil.getColumnIndexOrThrow(_cursor, "CostPrjId");
      final int _cursorIndexOfIncomeCCId = CursorUtil.getColumnIndexOrThrow(_cursor, "IncomeCCId");
      final int _cursorIndexOfIncomePrjId = CursorUtil.getColumnIndexOrThrow(_cursor, "IncomePrjId");
      final Broker _result;
      // Only the first row is mapped; any further rows with the same `_id` are ignored.
      if(_cursor.moveToFirst()) {
        _result = new Broker();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setName(_cursor.getString(_cursorIndexOfName));
        _result.setPhoneNo(_cursor.getString(_cursorIndexOfPhoneNo));
        _result.setFaxNo(_cursor.getString(_cursorIndexOfFaxNo));
        _result.setEmail(_cursor.getString(_cursorIndexOfEmail));
        _result.setEcCode(_cursor.getString(_cursorIndexOfEcCode));
        _result.setAddress(_cursor.getString(_cursorIndexOfAddress));
        _result.setZipCode(_cursor.getString(_cursorIndexOfZipCode));
        _result.setBDesc(_cursor.getString(_cursorIndexOfBDesc));
        _result.setAccId(_cursor.getString(_cursorIndexOfAccId));
        _result.setFAccId(_cursor.getInt(_cursorIndexOfFAccId));
        _result.setCostAccId(_cursor.getString(_cursorIndexOfCostAccId));
        _result.setCostFAccId(_cursor.getInt(_cursorIndexOfCostFAccId));
        _result.setIncomeAccId(_cursor.getString(_cursorIndexOfIncomeAccId));
        _result.setIncomeFAccId(_cursor.getInt(_cursorIndexOfIncomeFAccId));
        _result.setCommissionPercent(_cursor.getFloat(_cursorIndexOfCommissionPercent));
        _result.setCommissionAmount(_cursor.getFloat(_cursorIndexOfCommissionAmount));
        _result.setCurrencyVal(_cursor.getFloat(_cursorIndexOfCurrencyVal));
        _result.setCurrencyId(_cursor.getInt(_cursorIndexOfCurrencyId));
        _result.setInitBal(_cursor.getFloat(_cursorIndexOfInitBal));
        _result.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        _result.setSecId(_cursor.getInt(_cursorIndexOfSecId));
        _result.setType(_cursor.getInt(_cursorIndexOfType));
        _result.setLRes(_cursor.getInt(_cursorIndexOfLRes));
        _result.setDRes(_cursor.getFloat(_cursorIndexOfDRes));
        _result.setTRes(_cursor.getString(_cursorIndexOfTRes));
        _result.setFPId(_cursor.getInt(_cursorIndexOfFPId));
        _result.setCCId(_cursor.getInt(_cursorIndexOfCCId));
        _result.setPrjId(_cursor.getInt(_cursorIndexOfPrjId));
        _result.setCostCCId(_cursor.getInt(_cursorIndexOfCostCCId));
        _result.setCostPrjId(_cursor.getInt(_cursorIndexOfCostPrjId));
        _result.setIncomeCCId(_cursor.getInt(_cursorIndexOfIncomeCCId));
        _result.setIncomePrjId(_cursor.getInt(_cursorIndexOfIncomePrjId));
      } else {
        // Null marks a missing row, so callers must check the result before using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Maps a Name back to its `_id`; when several rows share the Name, only the first id read is
   * returned.
   */
  @Override
  public int getBrokerIdFromBrokerName(final String pString) {
    final String _sql = "SELECT _id FROM __Broker__ WHERE Name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds SQL NULL, which `Name = ?` never matches, so the method returns 0.
    if (pString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pString);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // The method returns 0 when nothing matches, the same value a row with `_id` 0 would give.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an observable single Broker by `_id`. It emits null while no such row exists and a
   * newly built object after each change to the table.
   */
  @Override
  public LiveData<Broker> getBrokerLiveById(final int pLId) {
    final String _sql = "SELECT * FROM __Broker__ WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pLId);
    // Any write to `__Broker__` triggers a rerun, even one that touches other rows, so observers
    // can receive an equal Broker again.
    return __db.getInvalidationTracker().createLiveData(new String[]{"__Broker__"}, new Callable<Broker>() {
      @Override
      public Broker call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfPhoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "PhoneNo");
          final int _cursorIndexOfFaxNo = CursorUtil.getColumnIndexOrThrow(_cursor, "FaxNo");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "Email");
          final int _cursorIndexOfEcCode = CursorUtil.getColumnIndexOrThrow(_cursor, "EcCode");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "Address");
          final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ZipCode");
          final int _cursorIndexOfBDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "BDesc");
          final int _cursorIndexOfAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "AccId");
          final int _cursorIndexOfFAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "FAccId");
          final int _cursorIndexOfCostAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "CostAccId");
          final int _cursorIndexOfCostFAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "CostFAccId");
          final int _cursorIndexOfIncomeAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "IncomeAccId");
          final int _cursorIndexOfIncomeFAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "IncomeFAccId");
          final int _cursorIndexOfCommissionPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "CommissionPercent");
          final int _cursorIndexOfCommissionAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "CommissionAmount");
          final int _cursorIndexOfCurrencyVal = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrencyVal");
          final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrencyId");
          final int _cursorIndexOfInitBal = CursorUtil.getColumnIndexOrThrow(_cursor, "InitBal");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
          final int _cursorIndexOfSecId = CursorUtil.getColumnIndexOrThrow(_cursor, "SecId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfLRes = CursorUtil.getColumnIndexOrThrow(_cursor, "LRes");
          final int _cursorIndexOfDRes = CursorUtil.getColumnIndexOrThrow(_cursor, "DRes");
          final int _cursorIndexOfTRes = CursorUtil.getColumnIndexOrThrow(_cursor, "TRes");
          final int _cursorIndexOfFPId = CursorUtil.getColumnIndexOrThrow(_cursor, "FPId");
          final int _cursorIndexOfCCId = CursorUtil.getColumnIndexOrThrow(_cursor, "CCId");
          final int _cursorIndexOfPrjId = CursorUtil.getColumnIndexOrThrow(_cursor, "PrjId");
          final int _cursorIndexOfCostCCId = CursorUtil.getColumnIndexOrThrow(_cursor, "CostCCId");
          final int _cursorIndexOfCostPrjId = CursorUtil.getColumnIndexOrThrow(_cursor, "CostPrjId");
          final int _cursorIndexOfIncomeCCId = CursorUtil.getColumnIndexOrThrow(_cursor, "IncomeCCId");
          final int _cursorIndexOfIncomePrjId = CursorUtil.getColumnIndexOrThrow(_cursor, "IncomePrjId");
          final Broker _result;
          if(_cursor.moveToFirst()) {
            _result = new Broker();
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            _result.setName(_cursor.getString(_cursorIndexOfName));
            _result.setPhoneNo(_cursor.getString(_cursorIndexOfPhoneNo));
            _result.setFaxNo(_cursor.getString(_cursorIndexOfFaxNo));
            _result.setEmail(_cursor.getString(_cursorIndexOfEmail));
            _result.setEcCode(_cursor.getString(_cursorIndexOfEcCode));
            _result.setAddress(_cursor.getString(_cursorIndexOfAddress));
            _result.setZipCode(_cursor.getString(_cursorIndexOfZipCode));
            _result.setBDesc(_cursor.getString(_cursorIndexOfBDesc));
            _result.setAccId(_cursor.getString(_cursorIndexOfAccId));
            _result.setFAccId(_cursor.getInt(_cursorIndexOfFAccId));
            _result.setCostAccId(_cursor.getString(_cursorIndexOfCostAccId));
            _result.setCostFAccId(_cursor.getInt(_cursorIndexOfCostFAccId));
            _result.setIncomeAccId(_cursor.getString(_cursorIndexOfIncomeAccId));
            _result.setIncomeFAccId(_cursor.getInt(_cursorIndexOfIncomeFAccId));
            _result.setCommissionPercent(_cursor.getFloat(_cursorIndexOfCommissionPercent));
            _result.setCommissionAmount(_cursor.getFloat(_cursorIndexOfCommissionAmount));
            _result.setCurrencyVal(_cursor.getFloat(_cursorIndexOfCurrencyVal));
            _result.setCurrencyId(_cursor.getInt(_cursorIndexOfCurrencyId));
            _result.setInitBal(_cursor.getFloat(_cursorIndexOfInitBal));
            _result.setUserId(_cursor.getInt(_cursorIndexOfUserId));
            _result.setSecId(_cursor.getInt(_cursorIndexOfSecId));
            _result.setType(_cursor.getInt(_cursorIndexOfType));
            _result.setLRes(_cursor.getInt(_cursorIndexOfLRes));
            _result.setDRes(_cursor.getFloat(_cursorIndexOfDRes));
            _result.setTRes(_cursor.getString(_cursorIndexOfTRes));
            _result.setFPId(_cursor.getInt(_cursorIndexOfFPId));
            _result.setCCId(_cursor.getInt(_cursorIndexOfCCId));
            _result.setPrjId(_cursor.getInt(_cursorIndexOfPrjId));
            _result.setCostCCId(_cursor.getInt(_cursorIndexOfCostCCId));
            _result.setCostPrjId(_cursor.getInt(_cursorIndexOfCostPrjId));
            _result.setIncomeCCId(_cursor.getInt(_cursorIndexOfIncomeCCId));
            _result.setIncomePrjId(_cursor.getInt(_cursorIndexOfIncomePrjId));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in the filtered list query, the pooled query is returned only when this callable is
      // collected, because every refresh reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the Name of the first row with that `_id`, or null when no row has it.
   */
  @Override
  public String getBrokerNameFromBrokerId(final int pBrokerId) {
    final String _sql = "SELECT Name FROM __Broker__ WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pBrokerId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // Column 0 is Name, the only column selected.
        _result = _cursor.getString(0);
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
   * Returns the total row count; COUNT(*) counts every row, including rows with NULL columns.
   */
  @Override
  public int getCountBroker() {
    final String _sql = "SELECT COUNT(*) FROM __Broker__";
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
   * Inserts or replaces one Broker and returns the SQLite rowid of the written row. With REPLACE,
   * an existing conflicting row is deleted first, so a repeated key overwrites instead of failing.
   */
  @Override
  public long insertBroker(final Broker broker) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfBroker.insertAndReturnId(broker);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts or replaces every Broker in one transaction and returns their rowids in list order,
   * boxed as Long.
   */
  @Override
  public Long[] insertBrokers(final List<Broker> brokers) {
    Long[] _result = null;
    __db.beginTransaction();
    try {
      // If any insert throws, endTransaction rolls back the whole batch and the exception leaves
      // the method, so no partial set of rows is kept.
      _result = __insertionAdapterOfBroker.insertAndReturnIdsArrayBox(brokers);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns a Completable that runs the batch insert only when subscribed. Calling this method
   * alone writes nothing, and each subscription inserts the list again.
   */
  @Override
  public CompletableSource insertRXBrokers(final List<Broker> brokers) {
    // fromCallable turns an exception from the insert into onError and a normal return into
    // onComplete, ignoring the Void result. The work runs on whichever thread subscribes, so the
    // caller picks that thread with subscribeOn.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // insert(list) discards the rowids; the whole list commits together or not at all.
          __insertionAdapterOfBroker.insert(brokers);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  /**
   * Rewrites one Broker, matched by `_id` and `FPId`, and returns the number of rows changed; the
   * result is 0 when no stored row has that pair.
   */
  @Override
  public int updateBroker(final Broker broker) {
    __db.beginTransaction();
    try {
      int _total = __updateAdapterOfBroker.handle(broker);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Applies the same update to each Broker in one transaction and returns the summed count. For
   * example, three Brokers each matching one row, except one with no stored row, give 2.
   */
  @Override
  public int updateBrokers(final Broker... brokers) {
    __db.beginTransaction();
    try {
      // If an update throws midway, the earlier updates from this call are rolled back too.
      int _total = __updateAdapterOfBroker.handleMultiple(brokers);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}
