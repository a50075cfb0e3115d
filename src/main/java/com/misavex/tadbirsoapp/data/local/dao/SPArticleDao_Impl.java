/*
 * Implements SPArticleDao with explicit SQL over the __SPArticle__ table. The constructor builds
 * four reusable pieces: insert and update adapters that bind the same 40 columns in one order, a
 * shared DELETE by _id, and a shared UPDATE that fills merchandise and unit details from
 * __Merchandise__ and __Unit__. Each write runs in its own transaction, marked successful only
 * after its statement returns. The reads bind SPId and FPId. Both the list query and the paged
 * factory map cursor rows onto new SPArticle objects column by column, and in both the T12 column
 * supplies the T2 field.
 */
package com.misavex.tadbirsoapp.data.local.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.misavex.tadbirsoapp.data.model.SPArticle;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-style implementation of SPArticleDao over the __SPArticle__ table.
 */
@SuppressWarnings("unchecked")
public final class SPArticleDao_Impl implements SPArticleDao {
  /**
   * Database shared by every method: writes open and end their own transactions on it, reads query
   * through it, and the paged factory hands it to each data source.
   */
  private final RoomDatabase __db;

  /**
   * Adapter behind insertSPArticles; it holds the INSERT OR REPLACE statement and binds it once
   * per article.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSPArticle;

  /**
   * Adapter behind updateSPArticles; it binds each article into the UPDATE keyed by _id and sums
   * the rows changed.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSPArticle;

  /**
   * Reusable compiled DELETE by _id, acquired and released around each deleteSPArticleById call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSPArticleById;

  /**
   * Reusable compiled UPDATE that fills merchandise and unit details for one FPId; it has four
   * placeholders, all bound to the same value.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSPArticleDetails;

  /**
   * Stores the database and builds the four statement holders; no rows are read or written here.
   */
  public SPArticleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSPArticle = new EntityInsertionAdapter<SPArticle>(__db) {
      @Override
      public String createQuery() {
        // Placeholder positions follow this column list: 1 is _id, 23 is FPId and 40 is T12.
        // nullif(?, 0) turns an id of 0 into NULL, so a new article gets its key from the
        // database. A non-zero id that already exists makes OR REPLACE delete the old row and
        // write this one.
        return "INSERT OR REPLACE INTO `__SPArticle__`(`_id`,`SPId`,`MerchandiseId`,`MerchandiseCode`,`MerchandiseName`,`Amount`,`StockRoomId`,`UnitId`,`UnitName`,`UnitPrice`,`TotalPrice`,`SPADesc`,`SPARes1`,`SPARes2`,`CommissionType`,`CommissionVal`,`CurrencyVal`,`CurrencyId`,`LRes`,`DRes`,`TRes`,`Remainder`,`FPId`,`Amount1`,`Amount2`,`SerialNo1`,`SerialNo2`,`RowAccId`,`RowFAccId`,`RowCCId`,`RowPrjId`,`HasGuaranty`,`CabinetId`,`StockAccId`,`StockFAccId`,`StockCCId`,`StockPrjId`,`NetPrice`,`T1`,`T12`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SPArticle value) {
        // Goes through nullif in the query, so articles not yet saved should carry id 0.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSPId());
        stmt.bindLong(3, value.getMerchandiseId());
        // Each nullable String column is bound NULL explicitly when its value is null, because
        // bindString cannot take null. The same check repeats for the name, unit name,
        // description, TRes, both serial numbers and both String account ids.
        if (value.getMerchandiseCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMerchandiseCode());
        }
        if (value.getMerchandiseName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMerchandiseName());
        }
        // Amounts, prices and the int ids are primitives, so those columns always get a value and
        // are never NULL.
        stmt.bindDouble(6, value.getAmount());
        stmt.bindLong(7, value.getStockRoomId());
        stmt.bindLong(8, value.getUnitId());
        if (value.getUnitName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUnitName());
        }
        stmt.bindDouble(10, value.getUnitPrice());
        stmt.bindDouble(11, value.getTotalPrice());
        if (value.getSPADesc() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSPADesc());
        }
        stmt.bindLong(13, value.getSPARes1());
        stmt.bindLong(14, value.getSPARes2());
        stmt.bindLong(15, value.getCommissionType());
        stmt.bindDouble(16, value.getCommissionVal());
        stmt.bindDouble(17, value.getCurrencyVal());
        stmt.bindLong(18, value.getCurrencyId());
        stmt.bindLong(19, value.getLRes());
        stmt.bindDouble(20, value.getDRes());
        if (value.getTRes() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTRes());
        }
        stmt.bindDouble(22, value.getRemainder());
        stmt.bindLong(23, value.getFPId());
        stmt.bindDouble(24, value.getAmount1());
        stmt.bindDouble(25, value.getAmount2());
        if (value.getSerialNo1() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getSerialNo1());
        }
        if (value.getSerialNo2() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getSerialNo2());
        }
        if (value.getRowAccId() == null) {
          stmt.bindNull(28);
        } else {
          // RowAccId and StockAccId are Strings and may be NULL, unlike the other Row and Stock
          // ids, which are ints.
          stmt.bindString(28, value.getRowAccId());
        }
        stmt.bindLong(29, value.getRowFAccId());
        stmt.bindLong(30, value.getRowCCId());
        stmt.bindLong(31, value.getRowPrjId());
        // HasGuaranty is an int and is stored as given, not converted from a boolean.
        stmt.bindLong(32, value.getHasGuaranty());
        stmt.bindLong(33, value.getCabinetId());
        if (value.getStockAccId() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getStockAccId());
        }
        stmt.bindLong(35, value.getStockFAccId());
        stmt.bindLong(36, value.getStockCCId());
        stmt.bindLong(37, value.getStockPrjId());
        stmt.bindDouble(38, value.getNetPrice());
        stmt.bindDouble(39, value.getT1());
        // getT2 supplies the last column, T12, at position 40; the readers map T12 back through
        // setT2, so the value round-trips.
        stmt.bindDouble(40, value.getT2());
      }
    };
    this.__updateAdapterOfSPArticle = new EntityDeletionOrUpdateAdapter<SPArticle>(__db) {
      @Override
      public String createQuery() {
        // Sets all 40 columns, _id included, for the row whose current _id equals the 41st
        // placeholder. OR REPLACE lets a uniqueness conflict with another row delete that row
        // instead of aborting the update.
        return "UPDATE OR REPLACE `__SPArticle__` SET `_id` = ?,`SPId` = ?,`MerchandiseId` = ?,`MerchandiseCode` = ?,`MerchandiseName` = ?,`Amount` = ?,`StockRoomId` = ?,`UnitId` = ?,`UnitName` = ?,`UnitPrice` = ?,`TotalPrice` = ?,`SPADesc` = ?,`SPARes1` = ?,`SPARes2` = ?,`CommissionType` = ?,`CommissionVal` = ?,`CurrencyVal` = ?,`CurrencyId` = ?,`LRes` = ?,`DRes` = ?,`TRes` = ?,`Remainder` = ?,`FPId` = ?,`Amount1` = ?,`Amount2` = ?,`SerialNo1` = ?,`SerialNo2` = ?,`RowAccId` = ?,`RowFAccId` = ?,`RowCCId` = ?,`RowPrjId` = ?,`HasGuaranty` = ?,`CabinetId` = ?,`StockAccId` = ?,`StockFAccId` = ?,`StockCCId` = ?,`StockPrjId` = ?,`NetPrice` = ?,`T1` = ?,`T12` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SPArticle value) {
        // Positions 1 to 40 match the insert binding one for one. There is no nullif here, so an
        // article with id 0 updates only a stored row whose _id is 0.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSPId());
        stmt.bindLong(3, value.getMerchandiseId());
        if (value.getMerchandiseCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMerchandiseCode());
        }
        if (value.getMerchandiseName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMerchandiseName());
        }
        stmt.bindDouble(6, value.getAmount());
        stmt.bindLong(7, value.getStockRoomId());
        stmt.bindLong(8, value.getUnitId());
        if (value.getUnitName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUnitName());
        }
        stmt.bindDouble(10, value.getUnitPrice());
        stmt.bindDouble(11, value.getTotalPrice());
        if (value.getSPADesc() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSPADesc());
        }
        stmt.bindLong(13, value.getSPARes1());
        stmt.bindLong(14, value.getSPARes2());
        stmt.bindLong(15, value.getCommissionType());
        stmt.bindDouble(16, value.getCommissionVal());
        stmt.bindDouble(17, value.getCurrencyVal());
        stmt.bindLong(18, value.getCurrencyId());
        stmt.bindLong(19, value.getLRes());
        stmt.bindDouble(20, value.getDRes());
        if (value.getTRes() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTRes());
        }
        stmt.bindDouble(22, value.getRemainder());
        stmt.bindLong(23, value.getFPId());
        stmt.bindDouble(24, value.getAmount1());
        stmt.bindDouble(25, value.getAmount2());
        if (value.getSerialNo1() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getSerialNo1());
        }
        if (value.getSerialNo2() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getSerialNo2());
        }
        if (value.getRowAccId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getRowAccId());
        }
        stmt.bindLong(29, value.getRowFAccId());
        stmt.bindLong(30, value.getRowCCId());
        stmt.bindLong(31, value.getRowPrjId());
        stmt.bindLong(32, value.getHasGuaranty());
        stmt.bindLong(33, value.getCabinetId());
        if (value.getStockAccId() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getStockAccId());
        }
        stmt.bindLong(35, value.getStockFAccId());
        stmt.bindLong(36, value.getStockCCId());
        stmt.bindLong(37, value.getStockPrjId());
        stmt.bindDouble(38, value.getNetPrice());
        stmt.bindDouble(39, value.getT1());
        stmt.bindDouble(40, value.getT2());
        // The WHERE key repeats the id from position 1, so each article keeps its key. Example: an
        // article with id 12 rewrites row 12; if row 12 does not exist, it adds 0 to the total.
        stmt.bindLong(41, value.getId());
      }
    };
    this.__preparedStmtOfDeleteSPArticleById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is the _id of the article to remove.
        final String _query = "DELETE FROM __SPArticle__ WHERE _id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSPArticleDetails = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The four placeholders are, in order, the FPId filters of the merchandise code lookup,
        // the merchandise name lookup and the unit name lookup, then the outer WHERE. IFNULL keeps
        // the current value when a lookup finds no row or finds a NULL.
        final String _query = "UPDATE __SPArticle__ SET MerchandiseCode = IFNULL((SELECT Code FROM __Merchandise__ m WHERE m._id = __SPArticle__.MerchandiseId AND m.FPId = ?), MerchandiseCode), MerchandiseName = IFNULL((SELECT Name FROM __Merchandise__ m WHERE m._id = __SPArticle__.MerchandiseId AND m.FPId = ?), MerchandiseName), UnitName = IFNULL((SELECT Name FROM __Unit__ u WHERE u._id = __SPArticle__.UnitId AND u.FPId = ?), UnitName) WHERE FPId = ?";
        return _query;
      }
    };
  }

  /**
   * Writes all articles in one transaction. If an exception occurs midway,
   * setTransactionSuccessful is skipped and endTransaction rolls back every row of the batch.
   */
  @Override
  public Long[] insertSPArticles(final List<SPArticle> spArticles) {
    __db.beginTransaction();
    try {
      // Returns boxed Long ids, one per article, in the order the list was given.
      Long[] _result = __insertionAdapterOfSPArticle.insertAndReturnIdsArrayBox(spArticles);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the total number of rows changed across the list; articles whose _id matches no row
   * add nothing.
   */
  @Override
  public int updateSPArticles(final List<SPArticle> spArticles) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per article and adds up the change counts; since
      // _total starts at 0, an empty list returns 0.
      _total +=__updateAdapterOfSPArticle.handleMultiple(spArticles);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows were deleted, which is 0 when no article has the given id.
   */
  @Override
  public int deleteSPArticleById(final int id) {
    // The statement is acquired before the transaction opens and released in finally after it
    // ends, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSPArticleById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, id);
      // executeUpdateDelete reports how many rows the DELETE removed, and that count is the
      // method's result.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSPArticleById.release(_stmt);
    }
  }

  /**
   * Returns the number of __SPArticle__ rows with that FPId that the UPDATE touched; every such
   * row counts, even when its values stay the same. Example with fpId 3: an article with
   * MerchandiseId 7 and UnitId 2 is updated. __Merchandise__ has row 7 with FPId 3 named "Bolt",
   * and __Unit__ has no row 2 with FPId 3. The article gets MerchandiseName "Bolt" and keeps its
   * UnitName.
   */
  @Override
  public int updateSPArticleDetails(final int fpId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSPArticleDetails.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The same fpId fills all four placeholders, so the three lookups and the outer filter
      // always use one FPId.
      _stmt.bindLong(_argIndex, fpId);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, fpId);
      _argIndex = 3;
      _stmt.bindLong(_argIndex, fpId);
      _argIndex = 4;
      _stmt.bindLong(_argIndex, fpId);
      // The result is the count of rows the UPDATE matched by FPId.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, on every path, so the next call can reuse the
      // compiled statement.
      __preparedStmtOfUpdateSPArticleDetails.release(_stmt);
    }
  }

  /**
   * Returns how many articles have both the SPId and the FPId. COUNT(*) yields one row even when
   * nothing matches, so a missing match gives 0 from the query itself.
   */
  @Override
  public int getSPArticleCount(final int spId, final int fpId) {
    final String _sql = "SELECT COUNT(*) FROM __SPArticle__ WHERE SPId = ? AND FPId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, spId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, fpId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // The count sits in the first and only column.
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
   * Returns every matching article ordered by _id, or an empty list when none match; it does not
   * return null.
   */
  @Override
  public List<SPArticle> getSPArticlesBySPId(final int spId, final int fpId) {
    final String _sql = "SELECT * FROM __SPArticle__ WHERE SPId = ? AND FPId = ? ORDER BY _id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, spId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, fpId);
    // All rows are copied into objects before the cursor closes, so the returned list stays usable
    // afterwards.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Indexes are looked up by column name once per query. getColumnIndexOrThrow throws when a
      // column is missing, so a schema change fails here instead of reading the wrong column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfSPId = CursorUtil.getColumnIndexOrThrow(_cursor, "SPId");
      final int _cursorIndexOfMerchandiseId = CursorUtil.getColumnIndexOrThrow(_cursor, "MerchandiseId");
      final int _cursorIndexOfMerchandiseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "MerchandiseCode");
      final int _cursorIndexOfMerchandiseName = CursorUtil.getColumnIndexOrThrow(_cursor, "MerchandiseName");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Amount");
      final int _cursorIndexOfStockRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "StockRoomId");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "UnitId");
      final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "UnitName");
      final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "UnitPrice");
      final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "TotalPrice");
      final int _cursorIndexOfSPADesc = CursorUtil.getColumnIndexOrThrow(_cursor, "SPADesc");
      final int _cursorIndexOfSPARes1 = CursorUtil.getColumnIndexOrThrow(_cursor, "SPARes1");
      final int _cursorIndexOfSPARes2 = CursorUtil.getColumnIndexOrThrow(_cursor, "SPARes2");
      final int _cursorIndexOfCommissionType = CursorUtil.getColumnIndexOrThrow(_cursor, "CommissionType");
      final int _cursorIndexOfCommissionVal = CursorUtil.getColumnIndexOrThrow(_cursor, "CommissionVal");
      final int _cursorIndexOfCurrencyVal = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrencyVal");
      final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrencyId");
      final int _cursorIndexOfLRes = CursorUtil.getColumnIndexOrThrow(_cursor, "LRes");
      final int _cursorIndexOfDRes = CursorUtil.getColumnIndexOrThrow(_cursor, "DRes");
      final int _cursorIndexOfTRes = CursorUtil.getColumnIndexOrThrow(_cursor, "TRes");
      final int _cursorIndexOfRemainder = CursorUtil.getColumnIndexOrThrow(_cursor, "Remainder");
      final int _cursorIndexOfFPId = CursorUtil.getColumnIndexOrThrow(_cursor, "FPId");
      final int _cursorIndexOfAmount1 = CursorUtil.getColumnIndexOrThrow(_cursor, "Amount1");
      final int _cursorIndexOfAmount2 = CursorUtil.getColumnIndexOrThrow(_cursor, "Amount2");
      final int _cursorIndexOfSerialNo1 = CursorUtil.getColumnIndexOrThrow(_cursor, "SerialNo1");
      final int _cursorIndexOfSerialNo2 = CursorUtil.getColumnIndexOrThrow(_cursor, "SerialNo2");
      final int _cursorIndexOfRowAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "RowAccId");
      final int _cursorIndexOfRowFAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "RowFAccId");
      final int _cursorIndexOfRowCCId = CursorUtil.getColumnIndexOrThrow(_cursor, "RowCCId");
      final int _cursorIndexOfRowPrjId = CursorUtil.getColumnIndexOrThrow(_cursor, "RowPrjId");
      final int _cursorIndexOfHasGuaranty = CursorUtil.getColumnIndexOrThrow(_cursor, "HasGuaranty");
      final int _cursorIndexOfCabinetId = CursorUtil.getColumnIndexOrThrow(_cursor, "CabinetId");
      final int _cursorIndexOfStockAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "StockAccId");
      final int _cursorIndexOfStockFAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "StockFAccId");
      final int _cursorIndexOfStockCCId = CursorUtil.getColumnIndexOrThrow(_cursor, "StockCCId");
      final int _cursorIndexOfStockPrjId = CursorUtil.getColumnIndexOrThrow(_cursor, "StockPrjId");
      final int _cursorIndexOfNetPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "NetPrice");
      final int _cursorIndexOfT1 = CursorUtil.getColumnIndexOrThrow(_cursor, "T1");
      // The T12 column feeds the field that is set through setT2.
      final int _cursorIndexOfT2 = CursorUtil.getColumnIndexOrThrow(_cursor, "T12");
      // getCount presizes the list to the number of matching rows.
      final List<SPArticle> _result = new ArrayList<SPArticle>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once, in _id
      // order.
      while(_cursor.moveToNext()) {
        final SPArticle _item;
        _item = new SPArticle();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpSPId;
        _tmpSPId = _cursor.getInt(_cursorIndexOfSPId);
        _item.setSPId(_tmpSPId);
        final int _tmpMerchandiseId;
        _tmpMerchandiseId = _cursor.getInt(_cursorIndexOfMerchandiseId);
        _item.setMerchandiseId(_tmpMerchandiseId);
        final String _tmpMerchandiseCode;
        // String columns come back null for NULL values and are set as they are; the numeric
        // columns are read with getInt and getDouble.
        _tmpMerchandiseCode = _cursor.getString(_cursorIndexOfMerchandiseCode);
        _item.setMerchandiseCode(_tmpMerchandiseCode);
        final String _tmpMerchandiseName;
        _tmpMerchandiseName = _cursor.getString(_cursorIndexOfMerchandiseName);
        _item.setMerchandiseName(_tmpMerchandiseName);
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        _item.setAmount(_tmpAmount);
        final int _tmpStockRoomId;
        _tmpStockRoomId = _cursor.getInt(_cursorIndexOfStockRoomId);
        _item.setStockRoomId(_tmpStockRoomId);
        final int _tmpUnitId;
        _tmpUnitId = _cursor.getInt(_cursorIndexOfUnitId);
        _item.setUnitId(_tmpUnitId);
        final String _tmpUnitName;
        _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
        _item.setUnitName(_tmpUnitName);
        final double _tmpUnitPrice;
        _tmpUnitPrice = _cursor.getDouble(_cursorIndexOfUnitPrice);
        _item.setUnitPrice(_tmpUnitPrice);
        final double _tmpTotalPrice;
        _tmpTotalPrice = _cursor.getDouble(_cursorIndexOfTotalPrice);
        _item.setTotalPrice(_tmpTotalPrice);
        final String _tmpSPADesc;
        _tmpSPADesc = _cursor.getString(_cursorIndexOfSPADesc);
        _item.setSPADesc(_tmpSPADesc);
        final int _tmpSPARes1;
        _tmpSPARes1 = _cursor.getInt(_cursorIndexOfSPARes1);
        _item.setSPARes1(_tmpSPARes1);
        final int _tmpSPARes2;
        _tmpSPARes2 = _cursor.getInt(_cursorIndexOfSPARes2);
        _item.setSPARes2(_tmpSPARes2);
        final int _tmpCommissionType;
        _tmpCommissionType = _cursor.getInt(_cursorIndexOfCommissionType);
        _item.setCommissionType(_tmpCommissionType);
        final double _tmpCommissionVal;
        _tmpCommissionVal = _cursor.getDouble(_cursorIndexOfCommissionVal);
        _item.setCommissionVal(_tmpCommissionVal);
        final double _tmpCurrencyVal;
        _tmpCurrencyVal = _cursor.getDouble(_cursorIndexOfCurrencyVal);
        _item.setCurrencyVal(_tmpCurrencyVal);
        final int _tmpCurrencyId;
        _tmpCurrencyId = _cursor.getInt(_cursorIndexOfCurrencyId);
        _item.setCurrencyId(_tmpCurrencyId);
        final int _tmpLRes;
        _tmpLRes = _cursor.getInt(_cursorIndexOfLRes);
        _item.setLRes(_tmpLRes);
        final double _tmpDRes;
        _tmpDRes = _cursor.getDouble(_cursorIndexOfDRes);
        _item.setDRes(_tmpDRes);
        final String _tmpTRes;
        _tmpTRes = _cursor.getString(_cursorIndexOfTRes);
        _item.setTRes(_tmpTRes);
        final double _tmpRemainder;
        _tmpRemainder = _cursor.getDouble(_cursorIndexOfRemainder);
        _item.setRemainder(_tmpRemainder);
        final int _tmpFPId;
        _tmpFPId = _cursor.getInt(_cursorIndexOfFPId);
        _item.setFPId(_tmpFPId);
        final double _tmpAmount1;
        _tmpAmount1 = _cursor.getDouble(_cursorIndexOfAmount1);
        _item.setAmount1(_tmpAmount1);
        final double _tmpAmount2;
        _tmpAmount2 = _cursor.getDouble(_cursorIndexOfAmount2);
        _item.setAmount2(_tmpAmount2);
        final String _tmpSerialNo1;
        _tmpSerialNo1 = _cursor.getString(_cursorIndexOfSerialNo1);
        _item.setSerialNo1(_tmpSerialNo1);
        final String _tmpSerialNo2;
        _tmpSerialNo2 = _cursor.getString(_cursorIndexOfSerialNo2);
        _item.setSerialNo2(_tmpSerialNo2);
        final String _tmpRowAccId;
        _tmpRowAccId = _cursor.getString(_cursorIndexOfRowAccId);
        _item.setRowAccId(_tmpRowAccId);
        final int _tmpRowFAccId;
        _tmpRowFAccId = _cursor.getInt(_cursorIndexOfRowFAccId);
        _item.setRowFAccId(_tmpRowFAccId);
        final int _tmpRowCCId;
        _tmpRowCCId = _cursor.getInt(_cursorIndexOfRowCCId);
        _item.setRowCCId(_tmpRowCCId);
        final int _tmpRowPrjId;
        _tmpRowPrjId = _cursor.getInt(_cursorIndexOfRowPrjId);
        _item.setRowPrjId(_tmpRowPrjId);
        final int _tmpHasGuaranty;
        _tmpHasGuaranty = _cursor.getInt(_cursorIndexOfHasGuaranty);
        _item.setHasGuaranty(_tmpHasGuaranty);
        final int _tmpCabinetId;
        _tmpCabinetId = _cursor.getInt(_cursorIndexOfCabinetId);
        _item.setCabinetId(_tmpCabinetId);
        final String _tmpStockAccId;
        _tmpStockAccId = _cursor.getString(_cursorIndexOfStockAccId);
        _item.setStockAccId(_tmpStockAccId);
        final int _tmpStockFAccId;
        _tmpStockFAccId = _cursor.getInt(_cursorIndexOfStockFAccId);
        _item.setStockFAccId(_tmpStockFAccId);
        final int _tmpStockCCId;
        _tmpStockCCId = _cursor.getInt(_cursorIndexOfStockCCId);
        _item.setStockCCId(_tmpStockCCId);
        final int _tmpStockPrjId;
        _tmpStockPrjId = _cursor.getInt(_cursorIndexOfStockPrjId);
        _item.setStockPrjId(_tmpStockPrjId);
        final double _tmpNetPrice;
        _tmpNetPrice = _cursor.getDouble(_cursorIndexOfNetPrice);
        _item.setNetPrice(_tmpNetPrice);
        final double _tmpT1;
        _tmpT1 = _cursor.getDouble(_cursorIndexOfT1);
        _item.setT1(_tmpT1);
        final double _tmpT2;
        _tmpT2 = _cursor.getDouble(_cursorIndexOfT2);
        _item.setT2(_tmpT2);
        // Each article is a fresh object, so the items in the list share no state.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws: the cursor is closed and the pooled query object is
      // released for later calls.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a factory rather than rows; nothing is queried until the paging library asks it for a
   * data source and loads pages from it.
   */
  @Override
  public DataSource.Factory<Integer, SPArticle> getAllSPArticlesBySPId(final int spId, final int fpId) {
    final String _sql = "SELECT * FROM __SPArticle__ WHERE SPId = ? AND FPId = ? ORDER BY _id";
    // The query is built and bound once here, and every data source the factory creates shares
    // this one bound statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, spId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, fpId);
    // Each create call makes a new data source; the paging library calls it again after the
    // previous source is invalidated.
    return new DataSource.Factory<Integer, SPArticle>() {
      @Override
      public LimitOffsetDataSource<SPArticle> create() {
        // Naming __SPArticle__ makes the data source observe that table, so any insert, update or
        // delete on it invalidates the loaded pages; false means page loads are not wrapped in a
        // transaction. The data source adds LIMIT and OFFSET to the statement: for example, a page
        // of 20 at offset 40 holds the 41st to 60th articles by _id.
        return new LimitOffsetDataSource<SPArticle>(__db, _statement, false , "__SPArticle__") {
          @Override
          protected List<SPArticle> convertRows(Cursor cursor) {
            // Indexes are looked up again for every page, because each page arrives with a new
            // cursor.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            final int _cursorIndexOfSPId = CursorUtil.getColumnIndexOrThrow(cursor, "SPId");
            final int _cursorIndexOfMerchandiseId = CursorUtil.getColumnIndexOrThrow(cursor, "MerchandiseId");
            final int _cursorIndexOfMerchandiseCode = CursorUtil.getColumnIndexOrThrow(cursor, "MerchandiseCode");
            final int _cursorIndexOfMerchandiseName = CursorUtil.getColumnIndexOrThrow(cursor, "MerchandiseName");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(cursor, "Amount");
            final int _cursorIndexOfStockRoomId = CursorUtil.getColumnIndexOrThrow(cursor, "StockRoomId");
            final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(cursor, "UnitId");
            final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(cursor, "UnitName");
            final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndexOrThrow(cursor, "UnitPrice");
            final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(cursor, "TotalPrice");
            final int _cursorIndexOfSPADesc = CursorUtil.getColumnIndexOrThrow(cursor, "SPADesc");
            final int _cursorIndexOfSPARes1 = CursorUtil.getColumnIndexOrThrow(cursor, "SPARes1");
            final int _cursorIndexOfSPARes2 = CursorUtil.getColumnIndexOrThrow(cursor, "SPARes2");
            final int _cursorIndexOfCommissionType = CursorUtil.getColumnIndexOrThrow(cursor, "CommissionType");
            final int _cursorIndexOfCommissionVal = CursorUtil.getColumnIndexOrThrow(cursor, "CommissionVal");
            final int _cursorIndexOfCurrencyVal = CursorUtil.getColumnIndexOrThrow(cursor, "CurrencyVal");
            final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(cursor, "CurrencyId");
            final int _cursorIndexOfLRes = CursorUtil.getColumnIndexOrThrow(cursor, "LRes");
            final int _cursorIndexOfDRes = CursorUtil.getColumnIndexOrThrow(cursor, "DRes");
            final int _cursorIndexOfTRes = CursorUtil.getColumnIndexOrThrow(cursor, "TRes");
            final int _cursorIndexOfRemainder = CursorUtil.getColumnIndexOrThrow(cursor, "Remainder");
            final int _cursorIndexOfFPId = CursorUtil.getColumnIndexOrThrow(cursor, "FPId");
            final int _cursorIndexOfAmount1 = CursorUtil.getColumnIndexOrThrow(cursor, "Amount1");
            final int _cursorIndexOfAmount2 = CursorUtil.getColumnIndexOrThrow(cursor, "Amount2");
            final int _cursorIndexOfSerialNo1 = CursorUtil.getColumnIndexOrThrow(cursor, "SerialNo1");
            final int _cursorIndexOfSerialNo2 = CursorUtil.getColumnIndexOrThrow(cursor, "SerialNo2");
            final int _cursorIndexOfRowAccId = CursorUtil.getColumnIndexOrThrow(cursor, "RowAccId");
            final int _cursorIndexOfRowFAccId = CursorUtil.getColumnIndexOrThrow(cursor, "RowFAccId");
            final int _cursorIndexOfRowCCId = CursorUtil.getColumnIndexOrThrow(cursor, "RowCCId");
            final int _cursorIndexOfRowPrjId = CursorUtil.getColumnIndexOrThrow(cursor, "RowPrjId");
            final int _cursorIndexOfHasGuaranty = CursorUtil.getColumnIndexOrThrow(cursor, "HasGuaranty");
            final int _cursorIndexOfCabinetId = CursorUtil.getColumnIndexOrThrow(cursor, "CabinetId");
            final int _cursorIndexOfStockAccId = CursorUtil.getColumnIndexOrThrow(cursor, "StockAccId");
            final int _cursorIndexOfStockFAccId = CursorUtil.getColumnIndexOrThrow(cursor, "StockFAccId");
            final int _cursorIndexOfStockCCId = CursorUtil.getColumnIndexOrThrow(cursor, "StockCCId");
            final int _cursorIndexOfStockPrjId = CursorUtil.getColumnIndexOrThrow(cursor, "StockPrjId");
            final int _cursorIndexOfNetPrice = CursorUtil.getColumnIndexOrThrow(cursor, "NetPrice");
            final int _cursorIndexOfT1 = CursorUtil.getColumnIndexOrThrow(cursor, "T1");
            // As in the list query, the T12 column is read into the T2 field.
            final int _cursorIndexOfT2 = CursorUtil.getColumnIndexOrThrow(cursor, "T12");
            // Presized to the rows in this page only, not to the whole result.
            final List<SPArticle> _res = new ArrayList<SPArticle>(cursor.getCount());
            while(cursor.moveToNext()) {
              final SPArticle _item;
              _item = new SPArticle();
              final int _tmpId;
              _tmpId = cursor.getInt(_cursorIndexOfId);
              _item.setId(_tmpId);
              final int _tmpSPId;
              _tmpSPId = cursor.getInt(_cursorIndexOfSPId);
              _item.setSPId(_tmpSPId);
              final int _tmpMerchandiseId;
              _tmpMerchandiseId = cursor.getInt(_cursorIndexOfMerchandiseId);
              _item.setMerchandiseId(_tmpMerchandiseId);
              final String _tmpMerchandiseCode;
              // NULL string columns become null fields here as well.
              _tmpMerchandiseCode = cursor.getString(_cursorIndexOfMerchandiseCode);
              _item.setMerchandiseCode(_tmpMerchandiseCode);
              final String _tmpMerchandiseName;
              _tmpMerchandiseName = cursor.getString(_cursorIndexOfMerchandiseName);
              _item.setMerchandiseName(_tmpMerchandiseName);
              final double _tmpAmount;
              _tmpAmount = cursor.getDouble(_cursorIndexOfAmount);
              _item.setAmount(_tmpAmount);
              final int _tmpStockRoomId;
              _tmpStockRoomId = cursor.getInt(_cursorIndexOfStockRoomId);
              _item.setStockRoomId(_tmpStockRoomId);
              final int _tmpUnitId;
              _tmpUnitId = cursor.getInt(_cursorIndexOfUnitId);
              _item.setUnitId(_tmpUnitId);
              final String _tmpUnitName;
              _tmpUnitName = cursor.getString(_cursorIndexOfUnitName);
              _item.setUnitName(_tmpUnitName);
              final double _tmpUnitPrice;
              _tmpUnitPrice = cursor.getDouble(_cursorIndexOfUnitPrice);
              _item.setUnitPrice(_tmpUnitPrice);
              final double _tmpTotalPrice;
              _tmpTotalPrice = cursor.getDouble(_cursorIndexOfTotalPrice);
              _item.setTotalPrice(_tmpTotalPrice);
              final String _tmpSPADesc;
              _tmpSPADesc = cursor.getString(_cursorIndexOfSPADesc);
              _item.setSPADesc(_tmpSPADesc);
              final int _tmpSPARes1;
              _tmpSPARes1 = cursor.getInt(_cursorIndexOfSPARes1);
              _item.setSPARes1(_tmpSPARes1);
              final int _tmpSPARes2;
              _tmpSPARes2 = cursor.getInt(_cursorIndexOfSPARes2);
              _item.setSPARes2(_tmpSPARes2);
              final int _tmpCommissionType;
              _tmpCommissionType = cursor.getInt(_cursorIndexOfCommissionType);
              _item.setCommissionType(_tmpCommissionType);
              final double _tmpCommissionVal;
              _tmpCommissionVal = cursor.getDouble(_cursorIndexOfCommissionVal);
              _item.setCommissionVal(_tmpCommissionVal);
              final double _tmpCurrencyVal;
              _tmpCurrencyVal = cursor.getDouble(_cursorIndexOfCurrencyVal);
              _item.setCurrencyVal(_tmpCurrencyVal);
              final int _tmpCurrencyId;
              _tmpCurrencyId = cursor.getInt(_cursorIndexOfCurrencyId);
              _item.setCurrencyId(_tmpCurrencyId);
              final int _tmpLRes;
              _tmpLRes = cursor.getInt(_cursorIndexOfLRes);
              _item.setLRes(_tmpLRes);
              final double _tmpDRes;
              _tmpDRes = cursor.getDouble(_cursorIndexOfDRes);
              _item.setDRes(_tmpDRes);
              final String _tmpTRes;
              _tmpTRes = cursor.getString(_cursorIndexOfTRes);
              _item.setTRes(_tmpTRes);
              final double _tmpRemainder;
              _tmpRemainder = cursor.getDouble(_cursorIndexOfRemainder);
              _item.setRemainder(_tmpRemainder);
              final int _tmpFPId;
              _tmpFPId = cursor.getInt(_cursorIndexOfFPId);
              _item.setFPId(_tmpFPId);
              final double _tmpAmount1;
              _tmpAmount1 = cursor.getDouble(_cursorIndexOfAmount1);
              _item.setAmount1(_tmpAmount1);
              final double _tmpAmount2;
              _tmpAmount2 = cursor.getDouble(_cursorIndexOfAmount2);
              _item.setAmount2(_tmpAmount2);
              final String _tmpSerialNo1;
              _tmpSerialNo1 = cursor.getString(_cursorIndexOfSerialNo1);
              _item.setSerialNo1(_tmpSerialNo1);
              final String _tmpSerialNo2;
              _tmpSerialNo2 = cursor.getString(_cursorIndexOfSerialNo2);
              _item.setSerialNo2(_tmpSerialNo2);
              final String _tmpRowAccId;
              _tmpRowAccId = cursor.getString(_cursorIndexOfRowAccId);
              _item.setRowAccId(_tmpRowAccId);
              final int _tmpRowFAccId;
              _tmpRowFAccId = cursor.getInt(_cursorIndexOfRowFAccId);
              _item.setRowFAccId(_tmpRowFAccId);
              final int _tmpRowCCId;
              _tmpRowCCId = cursor.getInt(_cursorIndexOfRowCCId);
              _item.setRowCCId(_tmpRowCCId);
              final int _tmpRowPrjId;
              _tmpRowPrjId = cursor.getInt(_cursorIndexOfRowPrjId);
              _item.setRowPrjId(_tmpRowPrjId);
              final int _tmpHasGuaranty;
              // HasGuaranty comes back as the stored int, with no boolean conversion.
              _tmpHasGuaranty = cursor.getInt(_cursorIndexOfHasGuaranty);
              _item.setHasGuaranty(_tmpHasGuaranty);
              final int _tmpCabinetId;
              _tmpCabinetId = cursor.getInt(_cursorIndexOfCabinetId);
              _item.setCabinetId(_tmpCabinetId);
              final String _tmpStockAccId;
              _tmpStockAccId = cursor.getString(_cursorIndexOfStockAccId);
              _item.setStockAccId(_tmpStockAccId);
              final int _tmpStockFAccId;
              _tmpStockFAccId = cursor.getInt(_cursorIndexOfStockFAccId);
              _item.setStockFAccId(_tmpStockFAccId);
              final int _tmpStockCCId;
              _tmpStockCCId = cursor.getInt(_cursorIndexOfStockCCId);
              _item.setStockCCId(_tmpStockCCId);
              final int _tmpStockPrjId;
              _tmpStockPrjId = cursor.getInt(_cursorIndexOfStockPrjId);
              _item.setStockPrjId(_tmpStockPrjId);
              final double _tmpNetPrice;
              _tmpNetPrice = cursor.getDouble(_cursorIndexOfNetPrice);
              _item.setNetPrice(_tmpNetPrice);
              final double _tmpT1;
              _tmpT1 = cursor.getDouble(_cursorIndexOfT1);
              _item.setT1(_tmpT1);
              final double _tmpT2;
              _tmpT2 = cursor.getDouble(_cursorIndexOfT2);
              _item.setT2(_tmpT2);
              _res.add(_item);
            }
            // The list holds only this page's rows, in _id order; the paging library joins pages
            // into the full list.
            return _res;
          }
        };
      }
    };
  }
}
