/*
 * Implements SPFactorDao on Room's runtime helpers. The constructor builds one insert adapter, one
 * update adapter and two shared statements for the __SPFactor__ table. The write methods run these
 * inside a transaction on the shared RoomDatabase, so an exception thrown before
 * setTransactionSuccessful rolls the change back. The read methods build a pooled query, open a
 * cursor, look up column indexes by name and copy rows into SPFactor or ApprovedPrefactorInfo
 * objects, then close and release in a finally block. Dates cross the boundary as strings through
 * TimestampConverter in both directions, so the write binds and the read mappings must agree
 * column by column.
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

import com.misavex.tadbirsoapp.data.model.SPFactor;
import com.misavex.tadbirsoapp.data.model.sub_model.ApprovedPrefactorInfo;
import com.misavex.tadbirsoapp.util.converter.timestamp.TimestampConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Room-style implementation of SPFactorDao over the __SPFactor__ table.
 */
@SuppressWarnings("unchecked")
public final class SPFactorDao_Impl implements SPFactorDao {
  /**
   * The database that every method runs on. The write methods bracket their work with its
   * beginTransaction and endTransaction, and the read methods pass it to DBUtil.query.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused by both insertSPFactor and insertSPFactors, so both insert paths share
   * one SQL text and one bind order.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSPFactor;

  /**
   * Used by updateSPFactor. It matches rows by _id alone, so the FPId and UserId held in the
   * entity are written over rather than checked.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSPFactor;

  /**
   * Shared statement for deleteSPFactorById. Each acquire must be paired with a release, and the
   * method does this in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSPFactorById;

  /**
   * Shared statement for updateSPFactorReference. Its four placeholders run SPReference, SPRefNo,
   * _id, FPId, and that order, not the method's parameter order, decides the bind indexes.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSPFactorReference;

  /**
   * Only stores the database and creates the four helper objects. No statement is executed here;
   * each helper supplies its SQL text through createQuery.
   */
  public SPFactorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter: createQuery gives the statement, and bind fills its 56 placeholders from one
    // SPFactor in the order the columns are listed.
    this.__insertionAdapterOfSPFactor = new EntityInsertionAdapter<SPFactor>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes with an existing _id or another unique constraint
        // replaces the old row instead of failing, so inserting a factor that already exists
        // overwrites it. nullif(?, 0) turns a bound id of 0 into NULL, so an SPFactor whose id was
        // never set is inserted without an explicit key. For example, id 0 binds NULL, while id 15
        // binds 15 and replaces row 15 if that row is present.
        return "INSERT OR REPLACE INTO `__SPFactor__`(`_id`,`FactorNo`,`SPDate`,`FactorType`,`Committed`,`SPReference`,`AccountId`,`SPAccountId`,`CustomerId`,`FAccId`,`PreAccId`,`PreAccPercent`,`Total`,`Discount`,`Expense`,`SPDesc`,`CustomerName`,`CustomerPhoneNo`,`CustomerEcCode`,`CustomerAddress`,`BrokerId`,`BrokerShare`,`BrokerPercent`,`CurrencyVal`,`CurrencyId`,`LRes`,`DRes`,`TRes`,`UserId`,`SecId`,`ETime`,`EDate`,`FPId`,`CCId`,`PrjId`,`SPFAccId`,`SPCCId`,`SPPrjId`,`RONo`,`SPRefNo`,`ContractNo`,`ShipmentNo`,`Cancelled`,`SvcJobNo`,`SvcDesc`,`SvcCommPercent`,`SvcCommAmount`,`PreFAccId`,`PreCCId`,`PrePrjId`,`PRetFAccId`,`PRetCCId`,`PRetPrjId`,`TEnable`,`TValue`,`TRS`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Positions are 1-based and must match the column list one for one. Moving a column in the
      // SQL without moving its bind call would store values in the wrong columns without any
      // error.
      @Override
      public void bind(SupportSQLiteStatement stmt, SPFactor value) {
        // This value feeds nullif(?, 0), so 0 here means the row has no id yet.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFactorNo());
        // SPDate is stored as the string that TimestampConverter produces. A null string is bound
        // as SQL NULL because bindString does not accept null.
        final String _tmp;
        _tmp = TimestampConverter.dateToTimestamp(value.getSPDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        // FactorType, Committed and SPReference are bound straight from their getters, with no
        // null branch.
        stmt.bindLong(4, value.getFactorType());
        stmt.bindLong(5, value.getCommitted());
        stmt.bindLong(6, value.getSPReference());
        // Text columns get the same null test as the dates: null becomes SQL NULL, and any other
        // value is stored as given.
        if (value.getAccountId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAccountId());
        }
        if (value.getSPAccountId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSPAccountId());
        }
        // CustomerId and FAccId are bound as integers, while the account columns at 7, 8 and 11
        // are bound as text.
        stmt.bindLong(9, value.getCustomerId());
        stmt.bindLong(10, value.getFAccId());
        if (value.getPreAccId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPreAccId());
        }
        // Amounts and percentages use bindDouble, so they are stored as floating-point values and
        // read back with getDouble.
        stmt.bindDouble(12, value.getPreAccPercent());
        stmt.bindDouble(13, value.getTotal());
        stmt.bindDouble(14, value.getDiscount());
        stmt.bindDouble(15, value.getExpense());
        if (value.getSPDesc() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSPDesc());
        }
        // The customer columns at 17 to 20 are all text, and each is null-checked separately.
        if (value.getCustomerName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCustomerName());
        }
        if (value.getCustomerPhoneNo() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCustomerPhoneNo());
        }
        if (value.getCustomerEcCode() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCustomerEcCode());
        }
        if (value.getCustomerAddress() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCustomerAddress());
        }
        // The broker and currency ids and LRes are bound as longs, while the shares, percent,
        // CurrencyVal and DRes are bound as doubles.
        stmt.bindLong(21, value.getBrokerId());
        stmt.bindDouble(22, value.getBrokerShare());
        stmt.bindDouble(23, value.getBrokerPercent());
        stmt.bindDouble(24, value.getCurrencyVal());
        stmt.bindLong(25, value.getCurrencyId());
        stmt.bindLong(26, value.getLRes());
        stmt.bindDouble(27, value.getDRes());
        if (value.getTRes() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getTRes());
        }
        // UserId here and FPId at 33 are the two columns that getNotApprovedSPFactor and
        // getNextFactorNo filter on.
        stmt.bindLong(29, value.getUserId());
        stmt.bindLong(30, value.getSecId());
        // ETime and EDate go through the same converter as SPDate, each with its own temporary.
        // EDate is the date that getApprovedSPFactorDetails reads back.
        final String _tmp_1;
        _tmp_1 = TimestampConverter.dateToTimestamp(value.getETime());
        if (_tmp_1 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = TimestampConverter.dateToTimestamp(value.getEDate());
        if (_tmp_2 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_2);
        }
        // FPId is also checked by the WHERE clause in updateSPFactorReference, so the value
        // written here decides which reference updates can reach this row.
        stmt.bindLong(33, value.getFPId());
        stmt.bindLong(34, value.getCCId());
        stmt.bindLong(35, value.getPrjId());
        stmt.bindLong(36, value.getSPFAccId());
        stmt.bindLong(37, value.getSPCCId());
        stmt.bindLong(38, value.getSPPrjId());
        stmt.bindLong(39, value.getRONo());
        // SPRefNo is text here. updateSPFactorReference also sets it, to the same number it puts
        // in SPReference.
        if (value.getSPRefNo() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getSPRefNo());
        }
        if (value.getContractNo() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getContractNo());
        }
        if (value.getShipmentNo() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getShipmentNo());
        }
        // Cancelled, SvcJobNo and the id columns for the Pre and PRet groups are bound as longs.
        stmt.bindLong(43, value.getCancelled());
        stmt.bindLong(44, value.getSvcJobNo());
        if (value.getSvcDesc() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getSvcDesc());
        }
        stmt.bindDouble(46, value.getSvcCommPercent());
        stmt.bindDouble(47, value.getSvcCommAmount());
        stmt.bindLong(48, value.getPreFAccId());
        stmt.bindLong(49, value.getPreCCId());
        stmt.bindLong(50, value.getPrePrjId());
        stmt.bindLong(51, value.getPRetFAccId());
        stmt.bindLong(52, value.getPRetCCId());
        stmt.bindLong(53, value.getPRetPrjId());
        // The last three columns close the list: TEnable and TRS as longs and TValue as a double.
        // Index 56 is the final placeholder.
        stmt.bindLong(54, value.getTEnable());
        stmt.bindDouble(55, value.getTValue());
        stmt.bindLong(56, value.getTRS());
      }
    };
    // Update adapter: the same 56 SET values as the insert plus one WHERE value, which makes 57
    // binds in all.
    this.__updateAdapterOfSPFactor = new EntityDeletionOrUpdateAdapter<SPFactor>(__db) {
      @Override
      public String createQuery() {
        // The statement matches rows by _id. OR REPLACE only decides what happens when the new
        // values clash with a unique constraint, in which case the clashing row is deleted; it
        // never inserts a missing row. An SPFactor whose id is not in the table therefore changes
        // nothing, and handle reports 0.
        return "UPDATE OR REPLACE `__SPFactor__` SET `_id` = ?,`FactorNo` = ?,`SPDate` = ?,`FactorType` = ?,`Committed` = ?,`SPReference` = ?,`AccountId` = ?,`SPAccountId` = ?,`CustomerId` = ?,`FAccId` = ?,`PreAccId` = ?,`PreAccPercent` = ?,`Total` = ?,`Discount` = ?,`Expense` = ?,`SPDesc` = ?,`CustomerName` = ?,`CustomerPhoneNo` = ?,`CustomerEcCode` = ?,`CustomerAddress` = ?,`BrokerId` = ?,`BrokerShare` = ?,`BrokerPercent` = ?,`CurrencyVal` = ?,`CurrencyId` = ?,`LRes` = ?,`DRes` = ?,`TRes` = ?,`UserId` = ?,`SecId` = ?,`ETime` = ?,`EDate` = ?,`FPId` = ?,`CCId` = ?,`PrjId` = ?,`SPFAccId` = ?,`SPCCId` = ?,`SPPrjId` = ?,`RONo` = ?,`SPRefNo` = ?,`ContractNo` = ?,`ShipmentNo` = ?,`Cancelled` = ?,`SvcJobNo` = ?,`SvcDesc` = ?,`SvcCommPercent` = ?,`SvcCommAmount` = ?,`PreFAccId` = ?,`PreCCId` = ?,`PrePrjId` = ?,`PRetFAccId` = ?,`PRetCCId` = ?,`PRetPrjId` = ?,`TEnable` = ?,`TValue` = ?,`TRS` = ? WHERE `_id` = ?";
      }

      // Indexes 1 to 56 repeat the insert bind exactly, except that index 1 feeds a plain _id = ?
      // with no nullif. Any change to the column list has to be made in both bind methods and both
      // SQL strings.
      @Override
      public void bind(SupportSQLiteStatement stmt, SPFactor value) {
        // The id is bound as it is, so an id of 0 only ever matches a row whose _id is already 0.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFactorNo());
        final String _tmp;
        // Uses the same date conversion as the insert path, so rows written by either path read
        // back the same way.
        _tmp = TimestampConverter.dateToTimestamp(value.getSPDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        stmt.bindLong(4, value.getFactorType());
        stmt.bindLong(5, value.getCommitted());
        stmt.bindLong(6, value.getSPReference());
        if (value.getAccountId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAccountId());
        }
        if (value.getSPAccountId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSPAccountId());
        }
        stmt.bindLong(9, value.getCustomerId());
        stmt.bindLong(10, value.getFAccId());
        if (value.getPreAccId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPreAccId());
        }
        // Numeric binds in this method have no null branch, and the index numbers are the only
        // link to the SET list.
        stmt.bindDouble(12, value.getPreAccPercent());
        stmt.bindDouble(13, value.getTotal());
        stmt.bindDouble(14, value.getDiscount());
        stmt.bindDouble(15, value.getExpense());
        if (value.getSPDesc() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSPDesc());
        }
        if (value.getCustomerName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCustomerName());
        }
        if (value.getCustomerPhoneNo() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCustomerPhoneNo());
        }
        if (value.getCustomerEcCode() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCustomerEcCode());
        }
        if (value.getCustomerAddress() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCustomerAddress());
        }
        stmt.bindLong(21, value.getBrokerId());
        stmt.bindDouble(22, value.getBrokerShare());
        stmt.bindDouble(23, value.getBrokerPercent());
        stmt.bindDouble(24, value.getCurrencyVal());
        stmt.bindLong(25, value.getCurrencyId());
        stmt.bindLong(26, value.getLRes());
        stmt.bindDouble(27, value.getDRes());
        if (value.getTRes() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getTRes());
        }
        stmt.bindLong(29, value.getUserId());
        stmt.bindLong(30, value.getSecId());
        final String _tmp_1;
        _tmp_1 = TimestampConverter.dateToTimestamp(value.getETime());
        if (_tmp_1 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = TimestampConverter.dateToTimestamp(value.getEDate());
        if (_tmp_2 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_2);
        }
        stmt.bindLong(33, value.getFPId());
        stmt.bindLong(34, value.getCCId());
        stmt.bindLong(35, value.getPrjId());
        stmt.bindLong(36, value.getSPFAccId());
        stmt.bindLong(37, value.getSPCCId());
        stmt.bindLong(38, value.getSPPrjId());
        stmt.bindLong(39, value.getRONo());
        if (value.getSPRefNo() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getSPRefNo());
        }
        if (value.getContractNo() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getContractNo());
        }
        if (value.getShipmentNo() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getShipmentNo());
        }
        stmt.bindLong(43, value.getCancelled());
        stmt.bindLong(44, value.getSvcJobNo());
        if (value.getSvcDesc() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getSvcDesc());
        }
        stmt.bindDouble(46, value.getSvcCommPercent());
        stmt.bindDouble(47, value.getSvcCommAmount());
        stmt.bindLong(48, value.getPreFAccId());
        stmt.bindLong(49, value.getPreCCId());
        stmt.bindLong(50, value.getPrePrjId());
        stmt.bindLong(51, value.getPRetFAccId());
        stmt.bindLong(52, value.getPRetCCId());
        stmt.bindLong(53, value.getPRetPrjId());
        stmt.bindLong(54, value.getTEnable());
        stmt.bindDouble(55, value.getTValue());
        stmt.bindLong(56, value.getTRS());
        // Index 57 is the WHERE _id = ? placeholder. It takes the same getId value as index 1, so
        // the row's key stays unchanged.
        stmt.bindLong(57, value.getId());
      }
    };
    // A DELETE keyed on _id alone, whose compiled statement is reused across calls.
    this.__preparedStmtOfDeleteSPFactorById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM __SPFactor__ WHERE _id = ?";
        return _query;
      }
    };
    // SPReference and SPRefNo both receive the same number. The FPId term in the WHERE clause
    // limits the change to a factor whose FPId matches.
    this.__preparedStmtOfUpdateSPFactorReference = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE __SPFactor__ SET SPReference = ?, SPRefNo = ? WHERE _id = ? AND FPId = ?";
        return _query;
      }
    };
  }

  /**
   * Runs a single insert in its own transaction and returns the row id that insertAndReturnId
   * reports for the inserted or replacing row.
   */
  @Override
  public long insertSPFactor(final SPFactor spFactor) {
    // The order is begin, mark successful, then end. If insertAndReturnId throws,
    // setTransactionSuccessful is skipped and endTransaction in the finally block rolls the insert
    // back.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfSPFactor.insertAndReturnId(spFactor);
      // This must come after the insert and before endTransaction; without it, endTransaction
      // rolls back even a successful insert.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction, so either every element is written or, if one
   * throws, none are. The returned Long array holds one row id per element, in list order.
   */
  @Override
  public Long[] insertSPFactors(final List<SPFactor> spFactors) {
    __db.beginTransaction();
    try {
      Long[] _result = __insertionAdapterOfSPFactor.insertAndReturnIdsArrayBox(spFactors);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows changed, which is 0 when no row has the entity's _id. _total is 0
   * plus the single count that handle returns.
   */
  @Override
  public int updateSPFactor(final SPFactor spFactor) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle binds the entity through the update adapter's 57 placeholders and runs the
      // statement.
      _total +=__updateAdapterOfSPFactor.handle(spFactor);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes by _id and returns how many rows were removed, 0 when the id is absent. The statement
   * is acquired before the transaction opens and released after it ends, so it is not handed back
   * while the transaction is still open.
   */
  @Override
  public int deleteSPFactorById(final int spId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSPFactorById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The single placeholder is index 1.
      _stmt.bindLong(_argIndex, spId);
      final int _result = _stmt.executeUpdateDelete();
      // Only reached when executeUpdateDelete returns normally; a thrown error leaves the
      // transaction unmarked so that it rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSPFactorById.release(_stmt);
    }
  }

  /**
   * Sets both reference columns to spReference on rows with this _id, but only where FPId equals
   * fpId; a matching _id with another FPId is left alone and the method returns 0. For example,
   * spId 12, spReference 40 and fpId 3 bind 40, 40, 12, 3 and change only rows with _id 12 and
   * FPId 3.
   */
  @Override
  public int updateSPFactorReference(final int spId, final int spReference, final int fpId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSPFactorReference.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Binds follow the placeholder order, not the parameter order: spReference fills both SET
      // slots before spId and fpId are bound.
      _stmt.bindLong(_argIndex, spReference);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, spReference);
      _argIndex = 3;
      _stmt.bindLong(_argIndex, spId);
      _argIndex = 4;
      _stmt.bindLong(_argIndex, fpId);
      // executeUpdateDelete returns the number of rows changed, which the method passes on
      // unchanged.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSPFactorReference.release(_stmt);
    }
  }

  /**
   * Looks up a factor by _id and copies all 56 columns into a new SPFactor, or returns null when
   * nothing matches. If several rows matched, only the first would be read.
   */
  @Override
  public SPFactor getSPFactorById(final int spId) {
    // Reads use a pooled one-off query that yields a cursor, instead of a shared statement.
    final String _sql = "SELECT * FROM __SPFactor__ WHERE _id = ?";
    // The argument 1 is the number of placeholders in the SQL, and the query object goes back to
    // its pool on release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, spId);
    // The cursor must be closed and the query released whatever happens. The finally block does
    // both, even when a column lookup throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indexes are resolved by name once, before any row is read. getColumnIndexOrThrow
      // throws if a name is missing, so a table that lacks any of these columns fails here rather
      // than producing a half-filled object.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfFactorNo = CursorUtil.getColumnIndexOrThrow(_cursor, "FactorNo");
      final int _cursorIndexOfSPDate = CursorUtil.getColumnIndexOrThrow(_cursor, "SPDate");
      final int _cursorIndexOfFactorType = CursorUtil.getColumnIndexOrThrow(_cursor, "FactorType");
      final int _cursorIndexOfCommitted = CursorUtil.getColumnIndexOrThrow(_cursor, "Committed");
      final int _cursorIndexOfSPReference = CursorUtil.getColumnIndexOrThrow(_cursor, "SPReference");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountId");
      final int _cursorIndexOfSPAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "SPAccountId");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerId");
      final int _cursorIndexOfFAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "FAccId");
      final int _cursorIndexOfPreAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "PreAccId");
      final int _cursorIndexOfPreAccPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "PreAccPercent");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "Total");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "Discount");
      final int _cursorIndexOfExpense = CursorUtil.getColumnIndexOrThrow(_cursor, "Expense");
      final int _cursorIndexOfSPDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "SPDesc");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerName");
      final int _cursorIndexOfCustomerPhoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerPhoneNo");
      final int _cursorIndexOfCustomerEcCode = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerEcCode");
      final int _cursorIndexOfCustomerAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerAddress");
      final int _cursorIndexOfBrokerId = CursorUtil.getColumnIndexOrThrow(_cursor, "BrokerId");
      final int _cursorIndexOfBrokerShare = CursorUtil.getColumnIndexOrThrow(_cursor, "BrokerShare");
      final int _cursorIndexOfBrokerPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "BrokerPercent");
      final int _cursorIndexOfCurrencyVal = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrencyVal");
      final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrencyId");
      final int _cursorIndexOfLRes = CursorUtil.getColumnIndexOrThrow(_cursor, "LRes");
      final int _cursorIndexOfDRes = CursorUtil.getColumnIndexOrThrow(_cursor, "DRes");
      final int _cursorIndexOfTRes = CursorUtil.getColumnIndexOrThrow(_cursor, "TRes");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
      final int _cursorIndexOfSecId = CursorUtil.getColumnIndexOrThrow(_cursor, "SecId");
      final int _cursorIndexOfETime = CursorUtil.getColumnIndexOrThrow(_cursor, "ETime");
      final int _cursorIndexOfEDate = CursorUtil.getColumnIndexOrThrow(_cursor, "EDate");
      final int _cursorIndexOfFPId = CursorUtil.getColumnIndexOrThrow(_cursor, "FPId");
      final int _cursorIndexOfCCId = CursorUtil.getColumnIndexOrThrow(_cursor, "CCId");
      final int _cursorIndexOfPrjId = CursorUtil.getColumnIndexOrThrow(_cursor, "PrjId");
      final int _cursorIndexOfSPFAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "SPFAccId");
      final int _cursorIndexOfSPCCId = CursorUtil.getColumnIndexOrThrow(_cursor, "SPCCId");
      final int _cursorIndexOfSPPrjId = CursorUtil.getColumnIndexOrThrow(_cursor, "SPPrjId");
      final int _cursorIndexOfRONo = CursorUtil.getColumnIndexOrThrow(_cursor, "RONo");
      final int _cursorIndexOfSPRefNo = CursorUtil.getColumnIndexOrThrow(_cursor, "SPRefNo");
      final int _cursorIndexOfContractNo = CursorUtil.getColumnIndexOrThrow(_cursor, "ContractNo");
      final int _cursorIndexOfShipmentNo = CursorUtil.getColumnIndexOrThrow(_cursor, "ShipmentNo");
      final int _cursorIndexOfCancelled = CursorUtil.getColumnIndexOrThrow(_cursor, "Cancelled");
      final int _cursorIndexOfSvcJobNo = CursorUtil.getColumnIndexOrThrow(_cursor, "SvcJobNo");
      final int _cursorIndexOfSvcDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "SvcDesc");
      final int _cursorIndexOfSvcCommPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "SvcCommPercent");
      final int _cursorIndexOfSvcCommAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "SvcCommAmount");
      final int _cursorIndexOfPreFAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "PreFAccId");
      final int _cursorIndexOfPreCCId = CursorUtil.getColumnIndexOrThrow(_cursor, "PreCCId");
      final int _cursorIndexOfPrePrjId = CursorUtil.getColumnIndexOrThrow(_cursor, "PrePrjId");
      final int _cursorIndexOfPRetFAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "PRetFAccId");
      final int _cursorIndexOfPRetCCId = CursorUtil.getColumnIndexOrThrow(_cursor, "PRetCCId");
      final int _cursorIndexOfPRetPrjId = CursorUtil.getColumnIndexOrThrow(_cursor, "PRetPrjId");
      final int _cursorIndexOfTEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "TEnable");
      final int _cursorIndexOfTValue = CursorUtil.getColumnIndexOrThrow(_cursor, "TValue");
      final int _cursorIndexOfTRS = CursorUtil.getColumnIndexOrThrow(_cursor, "TRS");
      final SPFactor _result;
      // moveToFirst is false for an empty result, and that is the only path on which this method
      // returns null.
      if(_cursor.moveToFirst()) {
        _result = new SPFactor();
        final int _tmpId;
        // Integer and real columns come back through getInt and getDouble. No isNull check is
        // made, so how a stored NULL reads depends on the cursor.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpFactorNo;
        _tmpFactorNo = _cursor.getInt(_cursorIndexOfFactorNo);
        _result.setFactorNo(_tmpFactorNo);
        final Date _tmpSPDate;
        final String _tmp;
        // SPDate is read as text and turned back into a Date by the same converter that wrote it.
        _tmp = _cursor.getString(_cursorIndexOfSPDate);
        _tmpSPDate = TimestampConverter.fromTimestamp(_tmp);
        _result.setSPDate(_tmpSPDate);
        final int _tmpFactorType;
        _tmpFactorType = _cursor.getInt(_cursorIndexOfFactorType);
        _result.setFactorType(_tmpFactorType);
        final int _tmpCommitted;
        _tmpCommitted = _cursor.getInt(_cursorIndexOfCommitted);
        _result.setCommitted(_tmpCommitted);
        final int _tmpSPReference;
        _tmpSPReference = _cursor.getInt(_cursorIndexOfSPReference);
        _result.setSPReference(_tmpSPReference);
        final String _tmpAccountId;
        _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
        _result.setAccountId(_tmpAccountId);
        final String _tmpSPAccountId;
        _tmpSPAccountId = _cursor.getString(_cursorIndexOfSPAccountId);
        _result.setSPAccountId(_tmpSPAccountId);
        final int _tmpCustomerId;
        _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
        _result.setCustomerId(_tmpCustomerId);
        final int _tmpFAccId;
        _tmpFAccId = _cursor.getInt(_cursorIndexOfFAccId);
        _result.setFAccId(_tmpFAccId);
        final String _tmpPreAccId;
        _tmpPreAccId = _cursor.getString(_cursorIndexOfPreAccId);
        _result.setPreAccId(_tmpPreAccId);
        final double _tmpPreAccPercent;
        _tmpPreAccPercent = _cursor.getDouble(_cursorIndexOfPreAccPercent);
        _result.setPreAccPercent(_tmpPreAccPercent);
        final double _tmpTotal;
        _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
        _result.setTotal(_tmpTotal);
        final double _tmpDiscount;
        _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
        _result.setDiscount(_tmpDiscount);
        final double _tmpExpense;
        _tmpExpense = _cursor.getDouble(_cursorIndexOfExpense);
        _result.setExpense(_tmpExpense);
        final String _tmpSPDesc;
        _tmpSPDesc = _cursor.getString(_cursorIndexOfSPDesc);
        _result.setSPDesc(_tmpSPDesc);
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
        final int _tmpBrokerId;
        _tmpBrokerId = _cursor.getInt(_cursorIndexOfBrokerId);
        _result.setBrokerId(_tmpBrokerId);
        final double _tmpBrokerShare;
        _tmpBrokerShare = _cursor.getDouble(_cursorIndexOfBrokerShare);
        _result.setBrokerShare(_tmpBrokerShare);
        final double _tmpBrokerPercent;
        _tmpBrokerPercent = _cursor.getDouble(_cursorIndexOfBrokerPercent);
        _result.setBrokerPercent(_tmpBrokerPercent);
        final double _tmpCurrencyVal;
        _tmpCurrencyVal = _cursor.getDouble(_cursorIndexOfCurrencyVal);
        _result.setCurrencyVal(_tmpCurrencyVal);
        final int _tmpCurrencyId;
        _tmpCurrencyId = _cursor.getInt(_cursorIndexOfCurrencyId);
        _result.setCurrencyId(_tmpCurrencyId);
        final int _tmpLRes;
        _tmpLRes = _cursor.getInt(_cursorIndexOfLRes);
        _result.setLRes(_tmpLRes);
        final double _tmpDRes;
        _tmpDRes = _cursor.getDouble(_cursorIndexOfDRes);
        _result.setDRes(_tmpDRes);
        final String _tmpTRes;
        _tmpTRes = _cursor.getString(_cursorIndexOfTRes);
        _result.setTRes(_tmpTRes);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final int _tmpSecId;
        _tmpSecId = _cursor.getInt(_cursorIndexOfSecId);
        _result.setSecId(_tmpSecId);
        final Date _tmpETime;
        final String _tmp_1;
        // ETime and EDate take the same route as SPDate, each through its own temporary.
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
        final int _tmpCCId;
        _tmpCCId = _cursor.getInt(_cursorIndexOfCCId);
        _result.setCCId(_tmpCCId);
        final int _tmpPrjId;
        _tmpPrjId = _cursor.getInt(_cursorIndexOfPrjId);
        _result.setPrjId(_tmpPrjId);
        final int _tmpSPFAccId;
        _tmpSPFAccId = _cursor.getInt(_cursorIndexOfSPFAccId);
        _result.setSPFAccId(_tmpSPFAccId);
        final int _tmpSPCCId;
        _tmpSPCCId = _cursor.getInt(_cursorIndexOfSPCCId);
        _result.setSPCCId(_tmpSPCCId);
        final int _tmpSPPrjId;
        _tmpSPPrjId = _cursor.getInt(_cursorIndexOfSPPrjId);
        _result.setSPPrjId(_tmpSPPrjId);
        final int _tmpRONo;
        _tmpRONo = _cursor.getInt(_cursorIndexOfRONo);
        _result.setRONo(_tmpRONo);
        final String _tmpSPRefNo;
        _tmpSPRefNo = _cursor.getString(_cursorIndexOfSPRefNo);
        _result.setSPRefNo(_tmpSPRefNo);
        final String _tmpContractNo;
        _tmpContractNo = _cursor.getString(_cursorIndexOfContractNo);
        _result.setContractNo(_tmpContractNo);
        final String _tmpShipmentNo;
        _tmpShipmentNo = _cursor.getString(_cursorIndexOfShipmentNo);
        _result.setShipmentNo(_tmpShipmentNo);
        final int _tmpCancelled;
        _tmpCancelled = _cursor.getInt(_cursorIndexOfCancelled);
        _result.setCancelled(_tmpCancelled);
        final int _tmpSvcJobNo;
        _tmpSvcJobNo = _cursor.getInt(_cursorIndexOfSvcJobNo);
        _result.setSvcJobNo(_tmpSvcJobNo);
        final String _tmpSvcDesc;
        _tmpSvcDesc = _cursor.getString(_cursorIndexOfSvcDesc);
        _result.setSvcDesc(_tmpSvcDesc);
        final double _tmpSvcCommPercent;
        _tmpSvcCommPercent = _cursor.getDouble(_cursorIndexOfSvcCommPercent);
        _result.setSvcCommPercent(_tmpSvcCommPercent);
        final double _tmpSvcCommAmount;
        _tmpSvcCommAmount = _cursor.getDouble(_cursorIndexOfSvcCommAmount);
        _result.setSvcCommAmount(_tmpSvcCommAmount);
        final int _tmpPreFAccId;
        _tmpPreFAccId = _cursor.getInt(_cursorIndexOfPreFAccId);
        _result.setPreFAccId(_tmpPreFAccId);
        final int _tmpPreCCId;
        _tmpPreCCId = _cursor.getInt(_cursorIndexOfPreCCId);
        _result.setPreCCId(_tmpPreCCId);
        final int _tmpPrePrjId;
        _tmpPrePrjId = _cursor.getInt(_cursorIndexOfPrePrjId);
        _result.setPrePrjId(_tmpPrePrjId);
        final int _tmpPRetFAccId;
        _tmpPRetFAccId = _cursor.getInt(_cursorIndexOfPRetFAccId);
        _result.setPRetFAccId(_tmpPRetFAccId);
        final int _tmpPRetCCId;
        _tmpPRetCCId = _cursor.getInt(_cursorIndexOfPRetCCId);
        _result.setPRetCCId(_tmpPRetCCId);
        final int _tmpPRetPrjId;
        _tmpPRetPrjId = _cursor.getInt(_cursorIndexOfPRetPrjId);
        _result.setPRetPrjId(_tmpPRetPrjId);
        final int _tmpTEnable;
        _tmpTEnable = _cursor.getInt(_cursorIndexOfTEnable);
        _result.setTEnable(_tmpTEnable);
        final double _tmpTValue;
        _tmpTValue = _cursor.getDouble(_cursorIndexOfTValue);
        _result.setTValue(_tmpTValue);
        final int _tmpTRS;
        _tmpTRS = _cursor.getInt(_cursorIndexOfTRS);
        // TRS is the last of the 56 columns. A new column needs a lookup above and a setter here,
        // in both read methods, as well as binds in both adapters.
        _result.setTRS(_tmpTRS);
      } else {
        // No row was found, so callers must check for null before using the result.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, so the pooled object goes back only
      // after nothing reads from it.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Joins each factor to its status rows and keeps those with Approved exactly 1 and Posted
   * exactly 0. A factor with no status row is dropped by the INNER JOIN, and one with two
   * qualifying status rows appears twice. A Posted of NULL also drops the row, because NULL = 0 is
   * not true. When nothing matches, the result is an empty list rather than null.
   */
  @Override
  public List<ApprovedPrefactorInfo> getApprovedSPFactorDetails() {
    final String _sql = "SELECT sp._id as SPId, sp.FactorNo as FactorNo, sp.EDate as EDate, sp.CustomerId as CustomerId, sp.CustomerName as CustomerName, sps.Approved as Approved, sps.ApprovalDate as ApprovalDate, sps.Edited as Edited, sps.EditedDate as EditedDate, sps.Retrieved as Retrieved, sps.RetrievalDate as RetrievalDate, sps.Faulted as Faulted, sps.FaultalDate as FaultalDate FROM __SPFactor__ sp INNER JOIN __SPStatus__ sps ON sp._id = sps.SPId WHERE sps.Approved = 1 AND sps.Posted = 0 ORDER BY sp._id DESC";
    // 0 arguments, because this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Indexes are looked up by the aliases from the SELECT, such as SPId rather than _id, so
      // renaming an alias in the SQL breaks these lookups.
      final int _cursorIndexOfSPId = CursorUtil.getColumnIndexOrThrow(_cursor, "SPId");
      final int _cursorIndexOfFactorNo = CursorUtil.getColumnIndexOrThrow(_cursor, "FactorNo");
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
      // The list is sized from getCount up front. moveToNext starts before the first row, so the
      // loop visits every row in ORDER BY _id DESC order, for example ids 9, 7, 4.
      final List<ApprovedPrefactorInfo> _result = new ArrayList<ApprovedPrefactorInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ApprovedPrefactorInfo _item;
        _item = new ApprovedPrefactorInfo();
        final int _tmpSPId;
        _tmpSPId = _cursor.getInt(_cursorIndexOfSPId);
        _item.setSPId(_tmpSPId);
        final int _tmpFactorNo;
        _tmpFactorNo = _cursor.getInt(_cursorIndexOfFactorNo);
        _item.setFactorNo(_tmpFactorNo);
        final Date _tmpEDate;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfEDate);
        _tmpEDate = TimestampConverter.fromTimestamp(_tmp);
        _item.setEDate(_tmpEDate);
        final int _tmpCustomerId;
        _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
        _item.setCustomerId(_tmpCustomerId);
        final String _tmpCustomerName;
        _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        _item.setCustomerName(_tmpCustomerName);
        // Approved, Edited and Retrieved are stored as integers and become booleans through != 0,
        // so a stored 2 reads as true. Approved always comes out true here, because the WHERE
        // clause keeps only rows where it is 1.
        final boolean _tmpApproved;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfApproved);
        _tmpApproved = _tmp_1 != 0;
        _item.setApproved(_tmpApproved);
        // Each status date is converted from its stored string in the same way as the factor
        // dates.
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
        // Faulted stays an int rather than a boolean, so the caller receives its exact stored
        // value.
        final int _tmpFaulted;
        _tmpFaulted = _cursor.getInt(_cursorIndexOfFaulted);
        _item.setFaulted(_tmpFaulted);
        final Date _tmpFaultalDate;
        final String _tmp_7;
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
   * Returns a factor for this UserId and FPId whose _id appears nowhere in __SPStatus__.SPId, or
   * null. Any status row excludes the factor, whatever its Approved value. Without ORDER BY, the
   * query does not fix which row comes first when several qualify, and only that first row is
   * mapped. Under SQL rules, a NULL in SPId makes NOT IN unknown for every row, and the method
   * then returns null.
   */
  @Override
  public SPFactor getNotApprovedSPFactor(final int fpId, final int userId) {
    // Square brackets are SQLite's bracket quoting for identifiers, equivalent to the backticks
    // used in the adapters.
    final String _sql = "SELECT * from __SPFactor__ sp WHERE sp.FPId = ? AND sp.UserId = ? AND sp.[_id] NOT IN(SELECT SPId FROM [__SPStatus__]) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // fpId is index 1 and userId index 2, matching the order of the WHERE terms.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fpId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Uses the same 56-column lookup and mapping as getSPFactorById, since SELECT * on the same
      // table returns the same columns. The sp alias does not change the column names.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfFactorNo = CursorUtil.getColumnIndexOrThrow(_cursor, "FactorNo");
      final int _cursorIndexOfSPDate = CursorUtil.getColumnIndexOrThrow(_cursor, "SPDate");
      final int _cursorIndexOfFactorType = CursorUtil.getColumnIndexOrThrow(_cursor, "FactorType");
      final int _cursorIndexOfCommitted = CursorUtil.getColumnIndexOrThrow(_cursor, "Committed");
      final int _cursorIndexOfSPReference = CursorUtil.getColumnIndexOrThrow(_cursor, "SPReference");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountId");
      final int _cursorIndexOfSPAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "SPAccountId");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerId");
      final int _cursorIndexOfFAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "FAccId");
      final int _cursorIndexOfPreAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "PreAccId");
      final int _cursorIndexOfPreAccPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "PreAccPercent");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "Total");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "Discount");
      final int _cursorIndexOfExpense = CursorUtil.getColumnIndexOrThrow(_cursor, "Expense");
      final int _cursorIndexOfSPDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "SPDesc");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerName");
      final int _cursorIndexOfCustomerPhoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerPhoneNo");
      final int _cursorIndexOfCustomerEcCode = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerEcCode");
      final int _cursorIndexOfCustomerAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerAddress");
      final int _cursorIndexOfBrokerId = CursorUtil.getColumnIndexOrThrow(_cursor, "BrokerId");
      final int _cursorIndexOfBrokerShare = CursorUtil.getColumnIndexOrThrow(_cursor, "BrokerShare");
      final int _cursorIndexOfBrokerPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "BrokerPercent");
      final int _cursorIndexOfCurrencyVal = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrencyVal");
      final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrencyId");
      final int _cursorIndexOfLRes = CursorUtil.getColumnIndexOrThrow(_cursor, "LRes");
      final int _cursorIndexOfDRes = CursorUtil.getColumnIndexOrThrow(_cursor, "DRes");
      final int _cursorIndexOfTRes = CursorUtil.getColumnIndexOrThrow(_cursor, "TRes");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
      final int _cursorIndexOfSecId = CursorUtil.getColumnIndexOrThrow(_cursor, "SecId");
      final int _cursorIndexOfETime = CursorUtil.getColumnIndexOrThrow(_cursor, "ETime");
      final int _cursorIndexOfEDate = CursorUtil.getColumnIndexOrThrow(_cursor, "EDate");
      final int _cursorIndexOfFPId = CursorUtil.getColumnIndexOrThrow(_cursor, "FPId");
      final int _cursorIndexOfCCId = CursorUtil.getColumnIndexOrThrow(_cursor, "CCId");
      final int _cursorIndexOfPrjId = CursorUtil.getColumnIndexOrThrow(_cursor, "PrjId");
      final int _cursorIndexOfSPFAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "SPFAccId");
      final int _cursorIndexOfSPCCId = CursorUtil.getColumnIndexOrThrow(_cursor, "SPCCId");
      final int _cursorIndexOfSPPrjId = CursorUtil.getColumnIndexOrThrow(_cursor, "SPPrjId");
      final int _cursorIndexOfRONo = CursorUtil.getColumnIndexOrThrow(_cursor, "RONo");
      final int _cursorIndexOfSPRefNo = CursorUtil.getColumnIndexOrThrow(_cursor, "SPRefNo");
      final int _cursorIndexOfContractNo = CursorUtil.getColumnIndexOrThrow(_cursor, "ContractNo");
      final int _cursorIndexOfShipmentNo = CursorUtil.getColumnIndexOrThrow(_cursor, "ShipmentNo");
      final int _cursorIndexOfCancelled = CursorUtil.getColumnIndexOrThrow(_cursor, "Cancelled");
      final int _cursorIndexOfSvcJobNo = CursorUtil.getColumnIndexOrThrow(_cursor, "SvcJobNo");
      final int _cursorIndexOfSvcDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "SvcDesc");
      final int _cursorIndexOfSvcCommPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "SvcCommPercent");
      final int _cursorIndexOfSvcCommAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "SvcCommAmount");
      final int _cursorIndexOfPreFAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "PreFAccId");
      final int _cursorIndexOfPreCCId = CursorUtil.getColumnIndexOrThrow(_cursor, "PreCCId");
      final int _cursorIndexOfPrePrjId = CursorUtil.getColumnIndexOrThrow(_cursor, "PrePrjId");
      final int _cursorIndexOfPRetFAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "PRetFAccId");
      final int _cursorIndexOfPRetCCId = CursorUtil.getColumnIndexOrThrow(_cursor, "PRetCCId");
      final int _cursorIndexOfPRetPrjId = CursorUtil.getColumnIndexOrThrow(_cursor, "PRetPrjId");
      final int _cursorIndexOfTEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "TEnable");
      final int _cursorIndexOfTValue = CursorUtil.getColumnIndexOrThrow(_cursor, "TValue");
      final int _cursorIndexOfTRS = CursorUtil.getColumnIndexOrThrow(_cursor, "TRS");
      final SPFactor _result;
      // Only the first qualifying row is read. Any later rows stay in the cursor and are discarded
      // when it closes.
      if(_cursor.moveToFirst()) {
        _result = new SPFactor();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpFactorNo;
        _tmpFactorNo = _cursor.getInt(_cursorIndexOfFactorNo);
        _result.setFactorNo(_tmpFactorNo);
        final Date _tmpSPDate;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfSPDate);
        _tmpSPDate = TimestampConverter.fromTimestamp(_tmp);
        _result.setSPDate(_tmpSPDate);
        final int _tmpFactorType;
        _tmpFactorType = _cursor.getInt(_cursorIndexOfFactorType);
        _result.setFactorType(_tmpFactorType);
        final int _tmpCommitted;
        _tmpCommitted = _cursor.getInt(_cursorIndexOfCommitted);
        _result.setCommitted(_tmpCommitted);
        final int _tmpSPReference;
        _tmpSPReference = _cursor.getInt(_cursorIndexOfSPReference);
        _result.setSPReference(_tmpSPReference);
        final String _tmpAccountId;
        _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
        _result.setAccountId(_tmpAccountId);
        final String _tmpSPAccountId;
        _tmpSPAccountId = _cursor.getString(_cursorIndexOfSPAccountId);
        _result.setSPAccountId(_tmpSPAccountId);
        final int _tmpCustomerId;
        _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
        _result.setCustomerId(_tmpCustomerId);
        final int _tmpFAccId;
        _tmpFAccId = _cursor.getInt(_cursorIndexOfFAccId);
        _result.setFAccId(_tmpFAccId);
        final String _tmpPreAccId;
        _tmpPreAccId = _cursor.getString(_cursorIndexOfPreAccId);
        _result.setPreAccId(_tmpPreAccId);
        final double _tmpPreAccPercent;
        _tmpPreAccPercent = _cursor.getDouble(_cursorIndexOfPreAccPercent);
        _result.setPreAccPercent(_tmpPreAccPercent);
        final double _tmpTotal;
        _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
        _result.setTotal(_tmpTotal);
        final double _tmpDiscount;
        _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
        _result.setDiscount(_tmpDiscount);
        final double _tmpExpense;
        _tmpExpense = _cursor.getDouble(_cursorIndexOfExpense);
        _result.setExpense(_tmpExpense);
        final String _tmpSPDesc;
        _tmpSPDesc = _cursor.getString(_cursorIndexOfSPDesc);
        _result.setSPDesc(_tmpSPDesc);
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
        final int _tmpBrokerId;
        _tmpBrokerId = _cursor.getInt(_cursorIndexOfBrokerId);
        _result.setBrokerId(_tmpBrokerId);
        final double _tmpBrokerShare;
        _tmpBrokerShare = _cursor.getDouble(_cursorIndexOfBrokerShare);
        _result.setBrokerShare(_tmpBrokerShare);
        final double _tmpBrokerPercent;
        _tmpBrokerPercent = _cursor.getDouble(_cursorIndexOfBrokerPercent);
        _result.setBrokerPercent(_tmpBrokerPercent);
        final double _tmpCurrencyVal;
        _tmpCurrencyVal = _cursor.getDouble(_cursorIndexOfCurrencyVal);
        _result.setCurrencyVal(_tmpCurrencyVal);
        final int _tmpCurrencyId;
        _tmpCurrencyId = _cursor.getInt(_cursorIndexOfCurrencyId);
        _result.setCurrencyId(_tmpCurrencyId);
        final int _tmpLRes;
        _tmpLRes = _cursor.getInt(_cursorIndexOfLRes);
        _result.setLRes(_tmpLRes);
        final double _tmpDRes;
        _tmpDRes = _cursor.getDouble(_cursorIndexOfDRes);
        _result.setDRes(_tmpDRes);
        final String _tmpTRes;
        _tmpTRes = _cursor.getString(_cursorIndexOfTRes);
        _result.setTRes(_tmpTRes);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final int _tmpSecId;
        _tmpSecId = _cursor.getInt(_cursorIndexOfSecId);
        _result.setSecId(_tmpSecId);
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
        final int _tmpCCId;
        _tmpCCId = _cursor.getInt(_cursorIndexOfCCId);
        _result.setCCId(_tmpCCId);
        final int _tmpPrjId;
        _tmpPrjId = _cursor.getInt(_cursorIndexOfPrjId);
        _result.setPrjId(_tmpPrjId);
        final int _tmpSPFAccId;
        _tmpSPFAccId = _cursor.getInt(_cursorIndexOfSPFAccId);
        _result.setSPFAccId(_tmpSPFAccId);
        final int _tmpSPCCId;
        _tmpSPCCId = _cursor.getInt(_cursorIndexOfSPCCId);
        _result.setSPCCId(_tmpSPCCId);
        final int _tmpSPPrjId;
        _tmpSPPrjId = _cursor.getInt(_cursorIndexOfSPPrjId);
        _result.setSPPrjId(_tmpSPPrjId);
        final int _tmpRONo;
        _tmpRONo = _cursor.getInt(_cursorIndexOfRONo);
        _result.setRONo(_tmpRONo);
        final String _tmpSPRefNo;
        _tmpSPRefNo = _cursor.getString(_cursorIndexOfSPRefNo);
        _result.setSPRefNo(_tmpSPRefNo);
        final String _tmpContractNo;
        _tmpContractNo = _cursor.getString(_cursorIndexOfContractNo);
        _result.setContractNo(_tmpContractNo);
        final String _tmpShipmentNo;
        _tmpShipmentNo = _cursor.getString(_cursorIndexOfShipmentNo);
        _result.setShipmentNo(_tmpShipmentNo);
        final int _tmpCancelled;
        _tmpCancelled = _cursor.getInt(_cursorIndexOfCancelled);
        _result.setCancelled(_tmpCancelled);
        final int _tmpSvcJobNo;
        _tmpSvcJobNo = _cursor.getInt(_cursorIndexOfSvcJobNo);
        _result.setSvcJobNo(_tmpSvcJobNo);
        final String _tmpSvcDesc;
        _tmpSvcDesc = _cursor.getString(_cursorIndexOfSvcDesc);
        _result.setSvcDesc(_tmpSvcDesc);
        final double _tmpSvcCommPercent;
        _tmpSvcCommPercent = _cursor.getDouble(_cursorIndexOfSvcCommPercent);
        _result.setSvcCommPercent(_tmpSvcCommPercent);
        final double _tmpSvcCommAmount;
        _tmpSvcCommAmount = _cursor.getDouble(_cursorIndexOfSvcCommAmount);
        _result.setSvcCommAmount(_tmpSvcCommAmount);
        final int _tmpPreFAccId;
        _tmpPreFAccId = _cursor.getInt(_cursorIndexOfPreFAccId);
        _result.setPreFAccId(_tmpPreFAccId);
        final int _tmpPreCCId;
        _tmpPreCCId = _cursor.getInt(_cursorIndexOfPreCCId);
        _result.setPreCCId(_tmpPreCCId);
        final int _tmpPrePrjId;
        _tmpPrePrjId = _cursor.getInt(_cursorIndexOfPrePrjId);
        _result.setPrePrjId(_tmpPrePrjId);
        final int _tmpPRetFAccId;
        _tmpPRetFAccId = _cursor.getInt(_cursorIndexOfPRetFAccId);
        _result.setPRetFAccId(_tmpPRetFAccId);
        final int _tmpPRetCCId;
        _tmpPRetCCId = _cursor.getInt(_cursorIndexOfPRetCCId);
        _result.setPRetCCId(_tmpPRetCCId);
        final int _tmpPRetPrjId;
        _tmpPRetPrjId = _cursor.getInt(_cursorIndexOfPRetPrjId);
        _result.setPRetPrjId(_tmpPRetPrjId);
        final int _tmpTEnable;
        _tmpTEnable = _cursor.getInt(_cursorIndexOfTEnable);
        _result.setTEnable(_tmpTEnable);
        final double _tmpTValue;
        _tmpTValue = _cursor.getDouble(_cursorIndexOfTValue);
        _result.setTValue(_tmpTValue);
        final int _tmpTRS;
        _tmpTRS = _cursor.getInt(_cursorIndexOfTRS);
        _result.setTRS(_tmpTRS);
      } else {
        // null means this user has no factor without a status row for this FPId.
        _result = null;
      }
      return _result;
    } finally {
      // Closed and released as in the other reads, even when a mapping step throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Asks SQLite for MAX(FactorNo) over this user's rows with this FPId. Without GROUP BY, an
   * aggregate yields one row even when nothing matches, and that row holds NULL, so moveToFirst
   * succeeds and the result comes from getInt on that value. For example, factor numbers 3, 7 and
   * 5 give 7, and a caller that needs the next number adds 1 to get 8.
   */
  @Override
  public int getNextFactorNo(final int fpId, final int userId) {
    final String _sql = "SELECT MAX(FactorNo) FROM __SPFactor__ WHERE FPId = ? AND UserId = ?";
    // Two placeholders, bound next in WHERE order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fpId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // The else branch returns 0 only for a cursor that has no row at all.
      if(_cursor.moveToFirst()) {
        // Column 0 is read by position because MAX(FactorNo) has no alias to look up by name.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Closed and released here as in the other reads, even if getInt throws.
      _cursor.close();
      _statement.release();
    }
  }
}
