/*
 * Stores, changes and reads sales orders in the local SQLite table __SalesOrder__ through Room. It
 * also reads approval details joined from __SOStatus__. The constructor builds one insertion
 * adapter, one deletion adapter, one update adapter and three shared statements, all bound to the
 * same RoomDatabase. Every write method wraps its single adapter or statement call in a
 * transaction on that database. Date fields pass through TimestampConverter as text on the way in
 * and on the way out, while numeric and text columns are copied directly. Read methods map cursor
 * columns by name onto new SalesOrder or ApprovedSOInfo objects, and always close the cursor and
 * release the query in a finally block.
 */
package com.misavex.tadbirsoapp.data.local.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.misavex.tadbirsoapp.data.model.SalesOrder;
import com.misavex.tadbirsoapp.data.model.sub_model.ApprovedSOInfo;
import com.misavex.tadbirsoapp.util.converter.timestamp.TimestampConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Unchecked warnings are suppressed because the adapter fields below are declared with raw types,
 * so calls such as insertAndReturnId on them are unchecked even though each adapter is built for
 * SalesOrder.
 */
@SuppressWarnings("unchecked")
public final class SalesOrderDao_Impl implements SalesOrderDao {
  /**
   * Database that every adapter, shared statement and query in this class runs against. Each write
   * method begins, marks and ends its transaction on this same object, so writes from here join
   * any transaction the caller already has open on it.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by both insert methods. It carries the INSERT OR
   * REPLACE statement and the binding of all 33 columns from a SalesOrder.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSalesOrder;

  /**
   * Deletes by primary key only. deleteSalesOrders passes whole SalesOrder objects to it, but only
   * their ids reach the statement.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSalesOrder;

  /**
   * Rewrites every column of the row whose _id matches the object's id. It is shared by the single
   * and the multiple update methods.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSalesOrder;

  /**
   * Reusable statement with no parameters. It must be acquired before use and released afterwards,
   * which deleteAllSalesOrder does in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSalesOrder;

  /**
   * Reusable statement with one parameter, the _id to delete. The parameter is rebound on each
   * call of deleteSalesOrderById.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSalesOrderById;

  /**
   * Reusable statement with three parameters: the new SOReference first, then _id and FPId, in the
   * order they appear in the SQL text.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSalesOrderReference;

  /**
   * Only creates the adapters and statement holders here. No SQL runs until a DAO method is
   * called, so building this object touches no table.
   */
  public SalesOrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Maps a SalesOrder onto the 33 positional parameters of the insert. The order of bind calls
    // in bind() must match the column list in createQuery exactly; adding a column means changing
    // both in step.
    this.__insertionAdapterOfSalesOrder = new EntityInsertionAdapter<SalesOrder>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL instead of an id of 0, so an order whose id is still 0 is
        // written without a key of its own rather than with the key 0. OR REPLACE means that if
        // the row conflicts with an existing one on a unique or key constraint, that row is
        // removed first and the new one takes its place, so re-inserting an order with an existing
        // non-zero id overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `__SalesOrder__`(`_id`,`SONo`,`SODate`,`Committed`,`SOReference`,`AccId`,`AccName`,`FAccId`,`FAccName`,`CCId`,`CCName`,`PrjId`,`PrjName`,`CustomerId`,`Total`,`Discount`,`Expense`,`SODesc`,`CustomerName`,`CustomerPhoneNo`,`CustomerEcCode`,`CustomerAddress`,`CurrencyVal`,`CurrencyId`,`VerifierId`,`VerifierName`,`ApproverId`,`ApproverName`,`UserId`,`ETime`,`EDate`,`FPId`,`ReqDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SalesOrder value) {
        // This is the value fed to nullif in the SQL. For example, a new order with id 0 binds 0
        // here and is stored with NULL, while an order with id 12 is stored with 12.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSONo());
        // SODate is turned into text by TimestampConverter before binding. If the converter
        // returns null, the column gets SQL NULL through bindNull, because bindString does not
        // accept a null string.
        final String _tmp;
        _tmp = TimestampConverter.dateToTimestamp(value.getSODate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        // Committed and SOReference come from primitive getters, so they can't be null and are
        // bound without a check.
        stmt.bindLong(4, value.getCommitted());
        stmt.bindLong(5, value.getSOReference());
        // Each nullable text column is checked first. A null value binds SQL NULL, and any other
        // value is bound as text; the same pattern repeats for every String field below.
        if (value.getAccId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAccId());
        }
        if (value.getAccName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAccName());
        }
        // Id-style fields with primitive getters are bound as long integers directly. The same
        // applies to CCId, PrjId and CustomerId further down.
        stmt.bindLong(8, value.getFAccId());
        if (value.getFAccName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFAccName());
        }
        stmt.bindLong(10, value.getCCId());
        if (value.getCCName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCCName());
        }
        stmt.bindLong(12, value.getPrjId());
        if (value.getPrjName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPrjName());
        }
        stmt.bindLong(14, value.getCustomerId());
        // Total, Discount and Expense are bound as doubles, so they are stored as REAL values and
        // lose anything finer than double precision.
        stmt.bindDouble(15, value.getTotal());
        stmt.bindDouble(16, value.getDiscount());
        stmt.bindDouble(17, value.getExpense());
        if (value.getSODesc() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSODesc());
        }
        if (value.getCustomerName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCustomerName());
        }
        if (value.getCustomerPhoneNo() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCustomerPhoneNo());
        }
        if (value.getCustomerEcCode() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCustomerEcCode());
        }
        if (value.getCustomerAddress() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCustomerAddress());
        }
        // CurrencyVal is a double. CurrencyId, VerifierId and ApproverId that follow are integers;
        // only the name fields among these can be NULL.
        stmt.bindDouble(23, value.getCurrencyVal());
        stmt.bindLong(24, value.getCurrencyId());
        stmt.bindLong(25, value.getVerifierId());
        if (value.getVerifierName() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getVerifierName());
        }
        stmt.bindLong(27, value.getApproverId());
        if (value.getApproverName() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getApproverName());
        }
        // UserId and, further on, FPId are the two values the per-user queries below filter on,
        // together with SOReference updates that also match on FPId.
        stmt.bindLong(29, value.getUserId());
        // ETime, EDate and ReqDate follow the same rule as SODate: converted to text and bound as
        // NULL when the converter yields null.
        final String _tmp_1;
        _tmp_1 = TimestampConverter.dateToTimestamp(value.getETime());
        if (_tmp_1 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = TimestampConverter.dateToTimestamp(value.getEDate());
        if (_tmp_2 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_2);
        }
        stmt.bindLong(32, value.getFPId());
        final String _tmp_3;
        _tmp_3 = TimestampConverter.dateToTimestamp(value.getReqDate());
        if (_tmp_3 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, _tmp_3);
        }
      }
    };
    // Deletes one row per SalesOrder by _id. handleMultiple runs this statement once per array
    // element and adds up the affected row counts.
    this.__deletionAdapterOfSalesOrder = new EntityDeletionOrUpdateAdapter<SalesOrder>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `__SalesOrder__` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SalesOrder value) {
        // Only the id is read from the object, so a SalesOrder with stale or empty other fields
        // still deletes the matching row.
        stmt.bindLong(1, value.getId());
      }
    };
    // Binds 34 parameters: 33 for the SET list and one more for the WHERE clause. The SET part
    // repeats the column order of the insert adapter, so both bind methods must be kept in the
    // same order.
    this.__updateAdapterOfSalesOrder = new EntityDeletionOrUpdateAdapter<SalesOrder>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE here means a unique-constraint conflict caused by the new values deletes the
        // other row instead of aborting the update. _id is set to the same value used in WHERE, so
        // the key itself never changes through this statement.
        return "UPDATE OR REPLACE `__SalesOrder__` SET `_id` = ?,`SONo` = ?,`SODate` = ?,`Committed` = ?,`SOReference` = ?,`AccId` = ?,`AccName` = ?,`FAccId` = ?,`FAccName` = ?,`CCId` = ?,`CCName` = ?,`PrjId` = ?,`PrjName` = ?,`CustomerId` = ?,`Total` = ?,`Discount` = ?,`Expense` = ?,`SODesc` = ?,`CustomerName` = ?,`CustomerPhoneNo` = ?,`CustomerEcCode` = ?,`CustomerAddress` = ?,`CurrencyVal` = ?,`CurrencyId` = ?,`VerifierId` = ?,`VerifierName` = ?,`ApproverId` = ?,`ApproverName` = ?,`UserId` = ?,`ETime` = ?,`EDate` = ?,`FPId` = ?,`ReqDate` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SalesOrder value) {
        // Parameter 1 sets _id and parameter 34 selects the row, and both come from getId, so they
        // always agree.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSONo());
        final String _tmp;
        _tmp = TimestampConverter.dateToTimestamp(value.getSODate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        stmt.bindLong(4, value.getCommitted());
        stmt.bindLong(5, value.getSOReference());
        if (value.getAccId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAccId());
        }
        if (value.getAccName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAccName());
        }
        stmt.bindLong(8, value.getFAccId());
        if (value.getFAccName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFAccName());
        }
        stmt.bindLong(10, value.getCCId());
        if (value.getCCName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCCName());
        }
        stmt.bindLong(12, value.getPrjId());
        if (value.getPrjName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPrjName());
        }
        stmt.bindLong(14, value.getCustomerId());
        stmt.bindDouble(15, value.getTotal());
        stmt.bindDouble(16, value.getDiscount());
        stmt.bindDouble(17, value.getExpense());
        if (value.getSODesc() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSODesc());
        }
        if (value.getCustomerName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCustomerName());
        }
        if (value.getCustomerPhoneNo() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCustomerPhoneNo());
        }
        if (value.getCustomerEcCode() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCustomerEcCode());
        }
        if (value.getCustomerAddress() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCustomerAddress());
        }
        stmt.bindDouble(23, value.getCurrencyVal());
        stmt.bindLong(24, value.getCurrencyId());
        stmt.bindLong(25, value.getVerifierId());
        if (value.getVerifierName() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getVerifierName());
        }
        stmt.bindLong(27, value.getApproverId());
        if (value.getApproverName() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getApproverName());
        }
        stmt.bindLong(29, value.getUserId());
        final String _tmp_1;
        _tmp_1 = TimestampConverter.dateToTimestamp(value.getETime());
        if (_tmp_1 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = TimestampConverter.dateToTimestamp(value.getEDate());
        if (_tmp_2 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_2);
        }
        stmt.bindLong(32, value.getFPId());
        final String _tmp_3;
        _tmp_3 = TimestampConverter.dateToTimestamp(value.getReqDate());
        if (_tmp_3 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, _tmp_3);
        }
        // The WHERE parameter. For example, a SalesOrder with id 7 binds 7 here and in parameter
        // 1, so row 7 is rewritten in place. If no row 7 exists, nothing changes and the update
        // counts zero rows.
        stmt.bindLong(34, value.getId());
      }
    };
    // Deletes every row of the table with no condition. The statement text is built only once and
    // then shared between calls.
    this.__preparedStmtOfDeleteAllSalesOrder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM __SalesOrder__";
        return _query;
      }
    };
    // Deletes the single row whose _id is bound to parameter 1. An id that is not in the table
    // deletes nothing.
    this.__preparedStmtOfDeleteSalesOrderById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM __SalesOrder__ WHERE _id = ?";
        return _query;
      }
    };
    // Changes only SOReference, and only where both _id and FPId match, so a matching id under a
    // different FPId is left alone.
    this.__preparedStmtOfUpdateSalesOrderReference = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE __SalesOrder__ SET SOReference = ? WHERE _id = ? AND FPId = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts one order and returns the SQLite row id of the new row. For example, an order with id
   * 0 is written with NULL in _id and the returned value is the key the table assigned; with a
   * non-zero id that already exists, the old row is replaced and the returned id is that same key.
   */
  @Override
  public long insertSalesOrder(final SalesOrder salesOrder) {
    // The insert runs in its own transaction. If insertAndReturnId throws,
    // setTransactionSuccessful is never reached, so endTransaction rolls the insert back.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfSalesOrder.insertAndReturnId(salesOrder);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list inside one transaction, so either every order is written or, if one
   * insert throws, none of them are kept. The returned array holds one row id per list element, in
   * list order.
   */
  @Override
  public Long[] insertSalesOrders(final List<SalesOrder> salesOrderList) {
    __db.beginTransaction();
    try {
      Long[] _result = __insertionAdapterOfSalesOrder.insertAndReturnIdsArrayBox(salesOrderList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each given order by its id and returns how many rows were removed in total. For
   * example, passing three orders where one is no longer in the table returns 2; an empty array
   * returns 0.
   */
  @Override
  public int deleteSalesOrders(final SalesOrder... salesOrderList) {
    __db.beginTransaction();
    try {
      // All deletes share one transaction, so a failure part way through undoes the ones already
      // run.
      int _total = __deletionAdapterOfSalesOrder.handleMultiple(salesOrderList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites every column of the order's row and returns the number of rows changed: 1 when the id
   * exists, 0 when it doesn't. The update is never turned into an insert.
   */
  @Override
  public int updateSalesOrder(final SalesOrder salesOrder) {
    __db.beginTransaction();
    try {
      int _total = __updateAdapterOfSalesOrder.handle(salesOrder);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same as updateSalesOrder for several orders in one transaction. The result is the sum of the
   * per-order counts.
   */
  @Override
  public int updateSalesOrders(final SalesOrder... salesOrderList) {
    __db.beginTransaction();
    try {
      int _total = __updateAdapterOfSalesOrder.handleMultiple(salesOrderList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the table and returns the number of rows deleted, 0 when it was already empty.
   */
  @Override
  public int deleteAllSalesOrder() {
    // The shared statement is acquired before the transaction starts and released only after
    // endTransaction, so no other call can reuse it while this delete is still running.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSalesOrder.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of rows the DELETE affected; that count is the
      // method's result.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSalesOrder.release(_stmt);
    }
  }

  /**
   * Deletes by key without needing a SalesOrder object. It returns 1 when the row existed and 0
   * otherwise.
   */
  @Override
  public int deleteSalesOrderById(final int soId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSalesOrderById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // soId is the only parameter. It is rebound on each call because the statement object is
      // shared and still holds the value from the previous use.
      _stmt.bindLong(_argIndex, soId);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSalesOrderById.release(_stmt);
    }
  }

  @Override
  public int updateSalesOrderReference(final int soId, final int soReference, final int fpId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSalesOrderReference.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // soReference goes to index 1 because SET appears before WHERE in the SQL. Swapping these
      // bind positions would write the id into SOReference.
      _stmt.bindLong(_argIndex, soReference);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, soId);
      _argIndex = 3;
      _stmt.bindLong(_argIndex, fpId);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSalesOrderReference.release(_stmt);
    }
  }

  /**
   * Loads every order in the table into memory as new SalesOrder objects. An empty table gives an
   * empty list, never null.
   */
  @Override
  public List<SalesOrder> getAllSalesOrder() {
    // There is no ORDER BY, so SQLite decides the row order and callers should not rely on it.
    final String _sql = "SELECT * FROM __SalesOrder__";
    // The query has no parameters, hence a bind count of 0. The acquired RoomSQLiteQuery is
    // returned to Room's pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before the row loop. getColumnIndexOrThrow
      // throws if a column is missing, so a table without one of these 33 columns fails here
      // instead of reading wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfSONo = CursorUtil.getColumnIndexOrThrow(_cursor, "SONo");
      final int _cursorIndexOfSODate = CursorUtil.getColumnIndexOrThrow(_cursor, "SODate");
      final int _cursorIndexOfCommitted = CursorUtil.getColumnIndexOrThrow(_cursor, "Committed");
      final int _cursorIndexOfSOReference = CursorUtil.getColumnIndexOrThrow(_cursor, "SOReference");
      final int _cursorIndexOfAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "AccId");
      final int _cursorIndexOfAccName = CursorUtil.getColumnIndexOrThrow(_cursor, "AccName");
      final int _cursorIndexOfFAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "FAccId");
      final int _cursorIndexOfFAccName = CursorUtil.getColumnIndexOrThrow(_cursor, "FAccName");
      final int _cursorIndexOfCCId = CursorUtil.getColumnIndexOrThrow(_cursor, "CCId");
      final int _cursorIndexOfCCName = CursorUtil.getColumnIndexOrThrow(_cursor, "CCName");
      final int _cursorIndexOfPrjId = CursorUtil.getColumnIndexOrThrow(_cursor, "PrjId");
      final int _cursorIndexOfPrjName = CursorUtil.getColumnIndexOrThrow(_cursor, "PrjName");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerId");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "Total");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "Discount");
      final int _cursorIndexOfExpense = CursorUtil.getColumnIndexOrThrow(_cursor, "Expense");
      final int _cursorIndexOfSODesc = CursorUtil.getColumnIndexOrThrow(_cursor, "SODesc");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerName");
      final int _cursorIndexOfCustomerPhoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerPhoneNo");
      final int _cursorIndexOfCustomerEcCode = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerEcCode");
      final int _cursorIndexOfCustomerAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerAddress");
      final int _cursorIndexOfCurrencyVal = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrencyVal");
      final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrencyId");
      final int _cursorIndexOfVerifierId = CursorUtil.getColumnIndexOrThrow(_cursor, "VerifierId");
      final int _cursorIndexOfVerifierName = CursorUtil.getColumnIndexOrThrow(_cursor, "VerifierName");
      final int _cursorIndexOfApproverId = CursorUtil.getColumnIndexOrThrow(_cursor, "ApproverId");
      final int _cursorIndexOfApproverName = CursorUtil.getColumnIndexOrThrow(_cursor, "ApproverName");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
      final int _cursorIndexOfETime = CursorUtil.getColumnIndexOrThrow(_cursor, "ETime");
      final int _cursorIndexOfEDate = CursorUtil.getColumnIndexOrThrow(_cursor, "EDate");
      final int _cursorIndexOfFPId = CursorUtil.getColumnIndexOrThrow(_cursor, "FPId");
      final int _cursorIndexOfReqDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ReqDate");
      // The list is sized to the row count up front, so adding the rows never needs the list to
      // grow.
      final List<SalesOrder> _result = new ArrayList<SalesOrder>(_cursor.getCount());
      // Each row becomes a fresh SalesOrder filled field by field through its setters; nothing is
      // shared between rows.
      while(_cursor.moveToNext()) {
        final SalesOrder _item;
        _item = new SalesOrder();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpSONo;
        _tmpSONo = _cursor.getInt(_cursorIndexOfSONo);
        _item.setSONo(_tmpSONo);
        final Date _tmpSODate;
        // Date columns are read as text and handed to TimestampConverter.fromTimestamp, which
        // turns the stored string back into a Date. The same happens for ETime, EDate and ReqDate.
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfSODate);
        _tmpSODate = TimestampConverter.fromTimestamp(_tmp);
        _item.setSODate(_tmpSODate);
        final int _tmpCommitted;
        _tmpCommitted = _cursor.getInt(_cursorIndexOfCommitted);
        _item.setCommitted(_tmpCommitted);
        final int _tmpSOReference;
        _tmpSOReference = _cursor.getInt(_cursorIndexOfSOReference);
        _item.setSOReference(_tmpSOReference);
        final String _tmpAccId;
        // Text columns are read with getString, so a NULL stored by the insert adapter comes back
        // as a null String.
        _tmpAccId = _cursor.getString(_cursorIndexOfAccId);
        _item.setAccId(_tmpAccId);
        final String _tmpAccName;
        _tmpAccName = _cursor.getString(_cursorIndexOfAccName);
        _item.setAccName(_tmpAccName);
        final int _tmpFAccId;
        // Integer columns are read with getInt. The Android SQLite cursor reads a NULL as 0, so a
        // missing number arrives as 0.
        _tmpFAccId = _cursor.getInt(_cursorIndexOfFAccId);
        _item.setFAccId(_tmpFAccId);
        final String _tmpFAccName;
        _tmpFAccName = _cursor.getString(_cursorIndexOfFAccName);
        _item.setFAccName(_tmpFAccName);
        final int _tmpCCId;
        _tmpCCId = _cursor.getInt(_cursorIndexOfCCId);
        _item.setCCId(_tmpCCId);
        final String _tmpCCName;
        _tmpCCName = _cursor.getString(_cursorIndexOfCCName);
        _item.setCCName(_tmpCCName);
        final int _tmpPrjId;
        _tmpPrjId = _cursor.getInt(_cursorIndexOfPrjId);
        _item.setPrjId(_tmpPrjId);
        final String _tmpPrjName;
        _tmpPrjName = _cursor.getString(_cursorIndexOfPrjName);
        _item.setPrjName(_tmpPrjName);
        final int _tmpCustomerId;
        _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
        _item.setCustomerId(_tmpCustomerId);
        final double _tmpTotal;
        // Money-like columns are read with getDouble, the reverse of the bindDouble calls in the
        // adapters.
        _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
        _item.setTotal(_tmpTotal);
        final double _tmpDiscount;
        _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
        _item.setDiscount(_tmpDiscount);
        final double _tmpExpense;
        _tmpExpense = _cursor.getDouble(_cursorIndexOfExpense);
        _item.setExpense(_tmpExpense);
        final String _tmpSODesc;
        _tmpSODesc = _cursor.getString(_cursorIndexOfSODesc);
        _item.setSODesc(_tmpSODesc);
        final String _tmpCustomerName;
        _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        _item.setCustomerName(_tmpCustomerName);
        final String _tmpCustomerPhoneNo;
        _tmpCustomerPhoneNo = _cursor.getString(_cursorIndexOfCustomerPhoneNo);
        _item.setCustomerPhoneNo(_tmpCustomerPhoneNo);
        final String _tmpCustomerEcCode;
        _tmpCustomerEcCode = _cursor.getString(_cursorIndexOfCustomerEcCode);
        _item.setCustomerEcCode(_tmpCustomerEcCode);
        final String _tmpCustomerAddress;
        _tmpCustomerAddress = _cursor.getString(_cursorIndexOfCustomerAddress);
        _item.setCustomerAddress(_tmpCustomerAddress);
        final double _tmpCurrencyVal;
        _tmpCurrencyVal = _cursor.getDouble(_cursorIndexOfCurrencyVal);
        _item.setCurrencyVal(_tmpCurrencyVal);
        final int _tmpCurrencyId;
        _tmpCurrencyId = _cursor.getInt(_cursorIndexOfCurrencyId);
        _item.setCurrencyId(_tmpCurrencyId);
        final int _tmpVerifierId;
        _tmpVerifierId = _cursor.getInt(_cursorIndexOfVerifierId);
        _item.setVerifierId(_tmpVerifierId);
        final String _tmpVerifierName;
        _tmpVerifierName = _cursor.getString(_cursorIndexOfVerifierName);
        _item.setVerifierName(_tmpVerifierName);
        final int _tmpApproverId;
        _tmpApproverId = _cursor.getInt(_cursorIndexOfApproverId);
        _item.setApproverId(_tmpApproverId);
        final String _tmpApproverName;
        _tmpApproverName = _cursor.getString(_cursorIndexOfApproverName);
        _item.setApproverName(_tmpApproverName);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final Date _tmpETime;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfETime);
        _tmpETime = TimestampConverter.fromTimestamp(_tmp_1);
        _item.setETime(_tmpETime);
        final Date _tmpEDate;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfEDate);
        _tmpEDate = TimestampConverter.fromTimestamp(_tmp_2);
        _item.setEDate(_tmpEDate);
        final int _tmpFPId;
        _tmpFPId = _cursor.getInt(_cursorIndexOfFPId);
        _item.setFPId(_tmpFPId);
        final Date _tmpReqDate;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfReqDate);
        _tmpReqDate = TimestampConverter.fromTimestamp(_tmp_3);
        _item.setReqDate(_tmpReqDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when a column lookup or a converter call
      // throws, so neither is left open after a failed read.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the order with the given _id, or null when there is none. Callers have to check for
   * null before using the result.
   */
  @Override
  public SalesOrder getSalesOrderById(final int salesOrderId) {
    final String _sql = "SELECT * FROM __SalesOrder__ WHERE _id = ?";
    // One parameter is declared to match the single ? in the SQL, and salesOrderId is bound to it
    // next.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, salesOrderId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfSONo = CursorUtil.getColumnIndexOrThrow(_cursor, "SONo");
      final int _cursorIndexOfSODate = CursorUtil.getColumnIndexOrThrow(_cursor, "SODate");
      final int _cursorIndexOfCommitted = CursorUtil.getColumnIndexOrThrow(_cursor, "Committed");
      final int _cursorIndexOfSOReference = CursorUtil.getColumnIndexOrThrow(_cursor, "SOReference");
      final int _cursorIndexOfAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "AccId");
      final int _cursorIndexOfAccName = CursorUtil.getColumnIndexOrThrow(_cursor, "AccName");
      final int _cursorIndexOfFAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "FAccId");
      final int _cursorIndexOfFAccName = CursorUtil.getColumnIndexOrThrow(_cursor, "FAccName");
      final int _cursorIndexOfCCId = CursorUtil.getColumnIndexOrThrow(_cursor, "CCId");
      final int _cursorIndexOfCCName = CursorUtil.getColumnIndexOrThrow(_cursor, "CCName");
      final int _cursorIndexOfPrjId = CursorUtil.getColumnIndexOrThrow(_cursor, "PrjId");
      final int _cursorIndexOfPrjName = CursorUtil.getColumnIndexOrThrow(_cursor, "PrjName");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerId");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "Total");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "Discount");
      final int _cursorIndexOfExpense = CursorUtil.getColumnIndexOrThrow(_cursor, "Expense");
      final int _cursorIndexOfSODesc = CursorUtil.getColumnIndexOrThrow(_cursor, "SODesc");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerName");
      final int _cursorIndexOfCustomerPhoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerPhoneNo");
      final int _cursorIndexOfCustomerEcCode = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerEcCode");
      final int _cursorIndexOfCustomerAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerAddress");
      final int _cursorIndexOfCurrencyVal = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrencyVal");
      final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrencyId");
      final int _cursorIndexOfVerifierId = CursorUtil.getColumnIndexOrThrow(_cursor, "VerifierId");
      final int _cursorIndexOfVerifierName = CursorUtil.getColumnIndexOrThrow(_cursor, "VerifierName");
      final int _cursorIndexOfApproverId = CursorUtil.getColumnIndexOrThrow(_cursor, "ApproverId");
      final int _cursorIndexOfApproverName = CursorUtil.getColumnIndexOrThrow(_cursor, "ApproverName");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
      final int _cursorIndexOfETime = CursorUtil.getColumnIndexOrThrow(_cursor, "ETime");
      final int _cursorIndexOfEDate = CursorUtil.getColumnIndexOrThrow(_cursor, "EDate");
      final int _cursorIndexOfFPId = CursorUtil.getColumnIndexOrThrow(_cursor, "FPId");
      final int _cursorIndexOfReqDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ReqDate");
      final SalesOrder _result;
      // moveToFirst is false on an empty result, which leads to the null return below. Only the
      // first row is read; _id matches at most one row when it is the table's key.
      if(_cursor.moveToFirst()) {
        _result = new SalesOrder();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpSONo;
        _tmpSONo = _cursor.getInt(_cursorIndexOfSONo);
        _result.setSONo(_tmpSONo);
        final Date _tmpSODate;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfSODate);
        _tmpSODate = TimestampConverter.fromTimestamp(_tmp);
        _result.setSODate(_tmpSODate);
        final int _tmpCommitted;
        _tmpCommitted = _cursor.getInt(_cursorIndexOfCommitted);
        _result.setCommitted(_tmpCommitted);
        final int _tmpSOReference;
        _tmpSOReference = _cursor.getInt(_cursorIndexOfSOReference);
        _result.setSOReference(_tmpSOReference);
        final String _tmpAccId;
        _tmpAccId = _cursor.getString(_cursorIndexOfAccId);
        _result.setAccId(_tmpAccId);
        final String _tmpAccName;
        _tmpAccName = _cursor.getString(_cursorIndexOfAccName);
        _result.setAccName(_tmpAccName);
        final int _tmpFAccId;
        _tmpFAccId = _cursor.getInt(_cursorIndexOfFAccId);
        _result.setFAccId(_tmpFAccId);
        final String _tmpFAccName;
        _tmpFAccName = _cursor.getString(_cursorIndexOfFAccName);
        _result.setFAccName(_tmpFAccName);
        final int _tmpCCId;
        _tmpCCId = _cursor.getInt(_cursorIndexOfCCId);
        _result.setCCId(_tmpCCId);
        final String _tmpCCName;
        _tmpCCName = _cursor.getString(_cursorIndexOfCCName);
        _result.setCCName(_tmpCCName);
        final int _tmpPrjId;
        _tmpPrjId = _cursor.getInt(_cursorIndexOfPrjId);
        _result.setPrjId(_tmpPrjId);
        final String _tmpPrjName;
        _tmpPrjName = _cursor.getString(_cursorIndexOfPrjName);
        _result.setPrjName(_tmpPrjName);
        final int _tmpCustomerId;
        _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
        _result.setCustomerId(_tmpCustomerId);
        final double _tmpTotal;
        _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
        _result.setTotal(_tmpTotal);
        final double _tmpDiscount;
        _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
        _result.setDiscount(_tmpDiscount);
        final double _tmpExpense;
        _tmpExpense = _cursor.getDouble(_cursorIndexOfExpense);
        _result.setExpense(_tmpExpense);
        final String _tmpSODesc;
        _tmpSODesc = _cursor.getString(_cursorIndexOfSODesc);
        _result.setSODesc(_tmpSODesc);
        final String _tmpCustomerName;
        _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        _result.setCustomerName(_tmpCustomerName);
        final String _tmpCustomerPhoneNo;
        _tmpCustomerPhoneNo = _cursor.getString(_cursorIndexOfCustomerPhoneNo);
        _result.setCustomerPhoneNo(_tmpCustomerPhoneNo);
        final String _tmpCustomerEcCode;
        _tmpCustomerEcCode = _cursor.getString(_cursorIndexOfCustomerEcCode);
        _result.setCustomerEcCode(_tmpCustomerEcCode);
        final String _tmpCustomerAddress;
        _tmpCustomerAddress = _cursor.getString(_cursorIndexOfCustomerAddress);
        _result.setCustomerAddress(_tmpCustomerAddress);
        final double _tmpCurrencyVal;
        _tmpCurrencyVal = _cursor.getDouble(_cursorIndexOfCurrencyVal);
        _result.setCurrencyVal(_tmpCurrencyVal);
        final int _tmpCurrencyId;
        _tmpCurrencyId = _cursor.getInt(_cursorIndexOfCurrencyId);
        _result.setCurrencyId(_tmpCurrencyId);
        final int _tmpVerifierId;
        _tmpVerifierId = _cursor.getInt(_cursorIndexOfVerifierId);
        _result.setVerifierId(_tmpVerifierId);
        final String _tmpVerifierName;
        _tmpVerifierName = _cursor.getString(_cursorIndexOfVerifierName);
        _result.setVerifierName(_tmpVerifierName);
        final int _tmpApproverId;
        _tmpApproverId = _cursor.getInt(_cursorIndexOfApproverId);
        _result.setApproverId(_tmpApproverId);
        final String _tmpApproverName;
        _tmpApproverName = _cursor.getString(_cursorIndexOfApproverName);
        _result.setApproverName(_tmpApproverName);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final Date _tmpETime;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfETime);
        _tmpETime = TimestampConverter.fromTimestamp(_tmp_1);
        _result.setETime(_tmpETime);
        final Date _tmpEDate;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfEDate);
        _tmpEDate = TimestampConverter.fromTimestamp(_tmp_2);
        _result.setEDate(_tmpEDate);
        final int _tmpFPId;
        _tmpFPId = _cursor.getInt(_cursorIndexOfFPId);
        _result.setFPId(_tmpFPId);
        final Date _tmpReqDate;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfReqDate);
        _tmpReqDate = TimestampConverter.fromTimestamp(_tmp_3);
        _result.setReqDate(_tmpReqDate);
      } else {
        // No row matched the id, so null is returned instead of an empty SalesOrder.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists orders whose status row says approved but not posted, newest _id first. Each item
   * combines a few order fields with the status flags and their dates.
   */
  @Override
  public List<ApprovedSOInfo> getApprovedSODetails() {
    // The INNER JOIN drops orders that have no row in __SOStatus__. An order with two status rows
    // that both pass the filter appears twice. Columns are aliased so the cursor names match the
    // lookups below, for example so._id is read as SOId.
    final String _sql = "SELECT so._id as SOId, so.SONo as SONo, so.EDate as EDate, so.CustomerId as CustomerId, so.CustomerName as CustomerName, sos.Approved as Approved, sos.ApprovalDate as ApprovalDate, sos.Edited as Edited, sos.EditedDate as EditedDate, sos.Retrieved as Retrieved, sos.RetrievalDate as RetrievalDate, sos.Faulted as Faulted, sos.FaultalDate as FaultalDate FROM __SalesOrder__ so INNER JOIN __SOStatus__ sos ON so._id = sos.SOId WHERE sos.Approved = 1 AND sos.Posted = 0 ORDER BY so._id DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // The lookup names here are the aliases from the SELECT list, not the table column names.
      // Renaming an alias in the SQL requires the same change here.
      final int _cursorIndexOfSOId = CursorUtil.getColumnIndexOrThrow(_cursor, "SOId");
      final int _cursorIndexOfSONo = CursorUtil.getColumnIndexOrThrow(_cursor, "SONo");
      final int _cursorIndexOfEDate = CursorUtil.getColumnIndexOrThrow(_cursor, "EDate");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerId");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerName");
      final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "Approved");
      final int _cursorIndexOfApprovalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ApprovalDate");
      final int _cursorIndexOfEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "Edited");
      final int _cursorIndexOfEditedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "EditedDate");
      final int _cursorIndexOfRetrieved = CursorUtil.getColumnIndexOrThrow(_cursor, "Retrieved");
      final int _cursorIndexOfRetrievalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "RetrievalDate");
      final int _cursorIndexOfFaulted = CursorUtil.getColumnIndexOrThrow(_cursor, "Faulted");
      final int _cursorIndexOfFaultalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "FaultalDate");
      // An empty result, meaning nothing approved and unposted, gives an empty list.
      final List<ApprovedSOInfo> _result = new ArrayList<ApprovedSOInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ApprovedSOInfo _item;
        _item = new ApprovedSOInfo();
        final int _tmpSOId;
        _tmpSOId = _cursor.getInt(_cursorIndexOfSOId);
        _item.setSOId(_tmpSOId);
        final int _tmpSONo;
        _tmpSONo = _cursor.getInt(_cursorIndexOfSONo);
        _item.setSONo(_tmpSONo);
        final Date _tmpEDate;
        final String _tmp;
        // EDate comes from the order table and is converted from text to Date like the other
        // stored dates.
        _tmp = _cursor.getString(_cursorIndexOfEDate);
        _tmpEDate = TimestampConverter.fromTimestamp(_tmp);
        _item.setEDate(_tmpEDate);
        final int _tmpCustomerId;
        _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
        _item.setCustomerId(_tmpCustomerId);
        final String _tmpCustomerName;
        _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        _item.setCustomerName(_tmpCustomerName);
        // Approved, Edited and Retrieved are stored as integers and become booleans by testing for
        // non-zero. For example, 1 or 2 both read as true and 0 reads as false.
        final boolean _tmpApproved;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfApproved);
        _tmpApproved = _tmp_1 != 0;
        _item.setApproved(_tmpApproved);
        final Date _tmpApprovalDate;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfApprovalDate);
        _tmpApprovalDate = TimestampConverter.fromTimestamp(_tmp_2);
        _item.setApprovalDate(_tmpApprovalDate);
        final boolean _tmpEdited;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfEdited);
        _tmpEdited = _tmp_3 != 0;
        _item.setEdited(_tmpEdited);
        final Date _tmpEditedDate;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfEditedDate);
        _tmpEditedDate = TimestampConverter.fromTimestamp(_tmp_4);
        _item.setEditedDate(_tmpEditedDate);
        final boolean _tmpRetrieved;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfRetrieved);
        _tmpRetrieved = _tmp_5 != 0;
        _item.setRetrieved(_tmpRetrieved);
        final Date _tmpRetrievalDate;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfRetrievalDate);
        _tmpRetrievalDate = TimestampConverter.fromTimestamp(_tmp_6);
        _item.setRetrievalDate(_tmpRetrievalDate);
        // Faulted is kept as an int rather than turned into a boolean, so any stored value reaches
        // ApprovedSOInfo unchanged.
        final int _tmpFaulted;
        _tmpFaulted = _cursor.getInt(_cursorIndexOfFaulted);
        _item.setFaulted(_tmpFaulted);
        final Date _tmpFaultalDate;
        final String _tmp_7;
        // FaultalDate is spelled as in the status table and in the alias; the lookup name must
        // stay identical to that alias.
        _tmp_7 = _cursor.getString(_cursorIndexOfFaultalDate);
        _tmpFaultalDate = TimestampConverter.fromTimestamp(_tmp_7);
        _item.setFaultalDate(_tmpFaultalDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one order of this user within this FPId that has no status row at all, or null when
   * every such order already has one or none exists.
   */
  @Override
  public SalesOrder getNotApprovedSO(final int fpId, final int userId) {
    // The NOT IN subquery excludes any order whose _id appears as an SOId in __SOStatus__. There
    // is no ORDER BY, so when several orders qualify, which one is returned is up to SQLite.
    final String _sql = "SELECT * from __SalesOrder__ so WHERE so.FPId = ? AND so.UserId = ? AND so.[_id] NOT IN(SELECT SOId FROM [__SOStatus__]) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // fpId fills the first placeholder and userId the second, matching their order in the WHERE
    // clause.
    _statement.bindLong(_argIndex, fpId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfSONo = CursorUtil.getColumnIndexOrThrow(_cursor, "SONo");
      final int _cursorIndexOfSODate = CursorUtil.getColumnIndexOrThrow(_cursor, "SODate");
      final int _cursorIndexOfCommitted = CursorUtil.getColumnIndexOrThrow(_cursor, "Committed");
      final int _cursorIndexOfSOReference = CursorUtil.getColumnIndexOrThrow(_cursor, "SOReference");
      final int _cursorIndexOfAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "AccId");
      final int _cursorIndexOfAccName = CursorUtil.getColumnIndexOrThrow(_cursor, "AccName");
      final int _cursorIndexOfFAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "FAccId");
      final int _cursorIndexOfFAccName = CursorUtil.getColumnIndexOrThrow(_cursor, "FAccName");
      final int _cursorIndexOfCCId = CursorUtil.getColumnIndexOrThrow(_cursor, "CCId");
      final int _cursorIndexOfCCName = CursorUtil.getColumnIndexOrThrow(_cursor, "CCName");
      final int _cursorIndexOfPrjId = CursorUtil.getColumnIndexOrThrow(_cursor, "PrjId");
      final int _cursorIndexOfPrjName = CursorUtil.getColumnIndexOrThrow(_cursor, "PrjName");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerId");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "Total");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "Discount");
      final int _cursorIndexOfExpense = CursorUtil.getColumnIndexOrThrow(_cursor, "Expense");
      final int _cursorIndexOfSODesc = CursorUtil.getColumnIndexOrThrow(_cursor, "SODesc");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerName");
      final int _cursorIndexOfCustomerPhoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerPhoneNo");
      final int _cursorIndexOfCustomerEcCode = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerEcCode");
      final int _cursorIndexOfCustomerAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerAddress");
      final int _cursorIndexOfCurrencyVal = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrencyVal");
      final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrencyId");
      final int _cursorIndexOfVerifierId = CursorUtil.getColumnIndexOrThrow(_cursor, "VerifierId");
      final int _cursorIndexOfVerifierName = CursorUtil.getColumnIndexOrThrow(_cursor, "VerifierName");
      final int _cursorIndexOfApproverId = CursorUtil.getColumnIndexOrThrow(_cursor, "ApproverId");
      final int _cursorIndexOfApproverName = CursorUtil.getColumnIndexOrThrow(_cursor, "ApproverName");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
      final int _cursorIndexOfETime = CursorUtil.getColumnIndexOrThrow(_cursor, "ETime");
      final int _cursorIndexOfEDate = CursorUtil.getColumnIndexOrThrow(_cursor, "EDate");
      final int _cursorIndexOfFPId = CursorUtil.getColumnIndexOrThrow(_cursor, "FPId");
      final int _cursorIndexOfReqDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ReqDate");
      final SalesOrder _result;
      // Only the first matching row is turned into a SalesOrder; any further rows in the cursor
      // are ignored.
      if(_cursor.moveToFirst()) {
        _result = new SalesOrder();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpSONo;
        _tmpSONo = _cursor.getInt(_cursorIndexOfSONo);
        _result.setSONo(_tmpSONo);
        final Date _tmpSODate;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfSODate);
        _tmpSODate = TimestampConverter.fromTimestamp(_tmp);
        _result.setSODate(_tmpSODate);
        final int _tmpCommitted;
        _tmpCommitted = _cursor.getInt(_cursorIndexOfCommitted);
        _result.setCommitted(_tmpCommitted);
        final int _tmpSOReference;
        _tmpSOReference = _cursor.getInt(_cursorIndexOfSOReference);
        _result.setSOReference(_tmpSOReference);
        final String _tmpAccId;
        _tmpAccId = _cursor.getString(_cursorIndexOfAccId);
        _result.setAccId(_tmpAccId);
        final String _tmpAccName;
        _tmpAccName = _cursor.getString(_cursorIndexOfAccName);
        _result.setAccName(_tmpAccName);
        final int _tmpFAccId;
        _tmpFAccId = _cursor.getInt(_cursorIndexOfFAccId);
        _result.setFAccId(_tmpFAccId);
        final String _tmpFAccName;
        _tmpFAccName = _cursor.getString(_cursorIndexOfFAccName);
        _result.setFAccName(_tmpFAccName);
        final int _tmpCCId;
        _tmpCCId = _cursor.getInt(_cursorIndexOfCCId);
        _result.setCCId(_tmpCCId);
        final String _tmpCCName;
        _tmpCCName = _cursor.getString(_cursorIndexOfCCName);
        _result.setCCName(_tmpCCName);
        final int _tmpPrjId;
        _tmpPrjId = _cursor.getInt(_cursorIndexOfPrjId);
        _result.setPrjId(_tmpPrjId);
        final String _tmpPrjName;
        _tmpPrjName = _cursor.getString(_cursorIndexOfPrjName);
        _result.setPrjName(_tmpPrjName);
        final int _tmpCustomerId;
        _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
        _result.setCustomerId(_tmpCustomerId);
        final double _tmpTotal;
        _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
        _result.setTotal(_tmpTotal);
        final double _tmpDiscount;
        _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
        _result.setDiscount(_tmpDiscount);
        final double _tmpExpense;
        _tmpExpense = _cursor.getDouble(_cursorIndexOfExpense);
        _result.setExpense(_tmpExpense);
        final String _tmpSODesc;
        _tmpSODesc = _cursor.getString(_cursorIndexOfSODesc);
        _result.setSODesc(_tmpSODesc);
        final String _tmpCustomerName;
        _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        _result.setCustomerName(_tmpCustomerName);
        final String _tmpCustomerPhoneNo;
        _tmpCustomerPhoneNo = _cursor.getString(_cursorIndexOfCustomerPhoneNo);
        _result.setCustomerPhoneNo(_tmpCustomerPhoneNo);
        final String _tmpCustomerEcCode;
        _tmpCustomerEcCode = _cursor.getString(_cursorIndexOfCustomerEcCode);
        _result.setCustomerEcCode(_tmpCustomerEcCode);
        final String _tmpCustomerAddress;
        _tmpCustomerAddress = _cursor.getString(_cursorIndexOfCustomerAddress);
        _result.setCustomerAddress(_tmpCustomerAddress);
        final double _tmpCurrencyVal;
        _tmpCurrencyVal = _cursor.getDouble(_cursorIndexOfCurrencyVal);
        _result.setCurrencyVal(_tmpCurrencyVal);
        final int _tmpCurrencyId;
        _tmpCurrencyId = _cursor.getInt(_cursorIndexOfCurrencyId);
        _result.setCurrencyId(_tmpCurrencyId);
        final int _tmpVerifierId;
        _tmpVerifierId = _cursor.getInt(_cursorIndexOfVerifierId);
        _result.setVerifierId(_tmpVerifierId);
        final String _tmpVerifierName;
        _tmpVerifierName = _cursor.getString(_cursorIndexOfVerifierName);
        _result.setVerifierName(_tmpVerifierName);
        final int _tmpApproverId;
        _tmpApproverId = _cursor.getInt(_cursorIndexOfApproverId);
        _result.setApproverId(_tmpApproverId);
        final String _tmpApproverName;
        _tmpApproverName = _cursor.getString(_cursorIndexOfApproverName);
        _result.setApproverName(_tmpApproverName);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final Date _tmpETime;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfETime);
        _tmpETime = TimestampConverter.fromTimestamp(_tmp_1);
        _result.setETime(_tmpETime);
        final Date _tmpEDate;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfEDate);
        _tmpEDate = TimestampConverter.fromTimestamp(_tmp_2);
        _result.setEDate(_tmpEDate);
        final int _tmpFPId;
        _tmpFPId = _cursor.getInt(_cursorIndexOfFPId);
        _result.setFPId(_tmpFPId);
        final Date _tmpReqDate;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfReqDate);
        _tmpReqDate = TimestampConverter.fromTimestamp(_tmp_3);
        _result.setReqDate(_tmpReqDate);
      } else {
        // No order matched the filters, so the method returns null instead of an empty object.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the highest SONo among this user's orders in this FPId. The value is the current
   * maximum itself; no increment is applied in this method.
   */
  @Override
  public int getNextSONo(final int fpId, final int userId) {
    // MAX without GROUP BY always yields exactly one row, holding NULL when no order matches both
    // filters.
    final String _sql = "SELECT MAX(SONo) FROM __SalesOrder__ WHERE FPId = ? AND UserId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fpId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // Because the aggregate always returns a row, this branch is the one taken. A NULL maximum
      // reads as 0 from the Android SQLite cursor, so a user with no orders for this FPId gets 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // Kept as a fallback for a cursor with no rows, which gives the same 0 as the no-orders
        // case above.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
