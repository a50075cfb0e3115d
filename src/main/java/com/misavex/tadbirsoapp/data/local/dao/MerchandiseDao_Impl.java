/*
 * Implements MerchandiseDao directly on a RoomDatabase. One insertion adapter and one shared
 * delete statement are built in the constructor and reused by the write methods. Each read
 * acquires a pooled RoomSQLiteQuery, runs it, and maps the cursor column by column into
 * Merchandise objects. Both writes run inside a transaction, so a batch commits whole or rolls
 * back, and the reactive insert does nothing until its Completable is subscribed. The column list
 * in the insert SQL, the bind positions and the names looked up in the three reads must stay in
 * step with one another and with the Merchandise accessors.
 */
package com.misavex.tadbirsoapp.data.local.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.misavex.tadbirsoapp.data.model.Merchandise;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style implementation of MerchandiseDao over the __Merchandise__ table.
 */
@SuppressWarnings("unchecked")
public final class MerchandiseDao_Impl implements MerchandiseDao {
  /**
   * Database on which every query and transaction in this class runs; it is also passed to the
   * adapter and the shared statement, which compile their SQL against it.
   */
  private final RoomDatabase __db;

  /**
   * Compiles the INSERT OR REPLACE from createQuery and calls bind once per entity;
   * insertRXMerchandises reuses this one adapter for every batch.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMerchandise;

  /**
   * Holds one compiled DELETE that deleteAllMerchandise borrows with acquire and must return with
   * release, so later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMerchandise;

  /**
   * Both helpers only store their SQL here; each statement is compiled when it is first acquired
   * or inserted through, not at construction.
   */
  public MerchandiseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Typed to Merchandise, so bind receives each list element directly.
    this.__insertionAdapterOfMerchandise = new EntityInsertionAdapter<Merchandise>(__db) {
      @Override
      public String createQuery() {
        // Because of OR REPLACE, inserting a Merchandise that clashes with a stored row on a
        // primary or unique key replaces that row instead of throwing. The forty-two placeholders
        // line up one to one, in order, with the forty-two listed columns.
        return "INSERT OR REPLACE INTO `__Merchandise__`(`_id`,`Code`,`Name`,`UnitId`,`MType`,`ValuationId`,`Inventory`,`MaxInventory`,`MinInventory`,`OrderLimit`,`UnitPrice`,`MaxPrice`,`MinPrice`,`BarCode`,`MDesc`,`MPicture`,`LRes`,`DRes`,`TRes`,`AccountId`,`MLevel`,`IsGroup`,`G1`,`G2`,`G3`,`G4`,`G5`,`G6`,`G7`,`FPId`,`PartNo`,`SpecNo`,`Model`,`ExType`,`ManufactYear`,`OpCond`,`ReservedTxt1`,`ReservedTxt2`,`ReservedTxt3`,`ReservedDbl1`,`ReservedDbl2`,`ReservedDT1`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Merchandise value) {
        // Placeholders are numbered from 1, and each index must equal the column's position in
        // createQuery: for example, index 14 is the fourteenth column, BarCode, and index 30 is
        // FPId. Values from primitive getters are bound without a null check because they cannot
        // be null.
        stmt.bindLong(1, value.getId());
        // Each String getter is checked first because bindString on an Android statement rejects
        // null; a null field is stored as SQL NULL instead.
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        // UnitId, MType and ValuationId, at indexes 4 to 6, are ints widened to long for bindLong.
        stmt.bindLong(4, value.getUnitId());
        stmt.bindLong(5, value.getMType());
        stmt.bindLong(6, value.getValuationId());
        // Inventory through MinPrice, at indexes 7 to 13, go in through bindDouble; the reads
        // below bring them back with getFloat.
        stmt.bindDouble(7, value.getInventory());
        stmt.bindDouble(8, value.getMaxInventory());
        stmt.bindDouble(9, value.getMinInventory());
        stmt.bindDouble(10, value.getOrderLimit());
        stmt.bindDouble(11, value.getUnitPrice());
        stmt.bindDouble(12, value.getMaxPrice());
        stmt.bindDouble(13, value.getMinPrice());
        if (value.getBarCode() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBarCode());
        }
        if (value.getMDesc() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMDesc());
        }
        if (value.getMPicture() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMPicture());
        }
        stmt.bindLong(17, value.getLRes());
        stmt.bindDouble(18, value.getDRes());
        if (value.getTRes() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTRes());
        }
        if (value.getAccountId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAccountId());
        }
        stmt.bindLong(21, value.getMLevel());
        // IsGroup is stored exactly as given. Every read in this class drops rows whose value is
        // 1, so a group row inserted here stays in the table but never comes back from these
        // methods.
        stmt.bindLong(22, value.getIsGroup());
        if (value.getG1() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getG1());
        }
        if (value.getG2() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getG2());
        }
        if (value.getG3() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getG3());
        }
        if (value.getG4() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getG4());
        }
        if (value.getG5() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getG5());
        }
        if (value.getG6() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getG6());
        }
        if (value.getG7() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getG7());
        }
        // FPId at index 30 is the value that getMerchandiseRelatedStock compares with its fpId
        // argument and with __MerchStock__.FPId.
        stmt.bindLong(30, value.getFPId());
        if (value.getPartNo() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getPartNo());
        }
        if (value.getSpecNo() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getSpecNo());
        }
        if (value.getModel() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getModel());
        }
        if (value.getExType() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getExType());
        }
        // ManufactYear at index 35 is an int bound as a long, between the text columns ExType and
        // OpCond.
        stmt.bindLong(35, value.getManufactYear());
        if (value.getOpCond() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getOpCond());
        }
        if (value.getReservedTxt1() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getReservedTxt1());
        }
        if (value.getReservedTxt2() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getReservedTxt2());
        }
        if (value.getReservedTxt3() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getReservedTxt3());
        }
        // Indexes 40 and 41 bind the two reserved numeric fields as doubles; ReservedDT1 after
        // them is held as text.
        stmt.bindDouble(40, value.getReservedDbl1());
        stmt.bindDouble(41, value.getReservedDbl2());
        if (value.getReservedDT1() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getReservedDT1());
        }
      }
    };
    // The DELETE has no parameters, so one compiled statement can be shared across calls with
    // nothing to rebind.
    this.__preparedStmtOfDeleteAllMerchandise = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM __Merchandise__";
        return _query;
      }
    };
  }

  /**
   * Returns the number of rows removed, as reported by executeUpdateDelete; an empty table gives
   * 0.
   */
  @Override
  public int deleteAllMerchandise() {
    // Borrows the shared compiled statement; the finally block hands it back whether or not the
    // delete succeeds.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMerchandise.acquire();
    // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the delete back, so the table is left as it was.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction commits only when setTransactionSuccessful has run. It sits in finally so
      // the transaction is always closed, even when the delete throws.
      __db.endTransaction();
      // The statement is released only after endTransaction, once this call is completely done
      // with it.
      __preparedStmtOfDeleteAllMerchandise.release(_stmt);
    }
  }

  /**
   * Nothing touches the database when this method returns. The Callable runs on the thread that
   * subscribes to the returned Completable, and it runs once per subscription.
   */
  @Override
  public CompletableSource insertRXMerchandises(final List<Merchandise> merchandises) {
    // fromCallable ignores the Void result and signals completion once call returns, or an error
    // if it throws.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // One transaction covers the whole list, so either every Merchandise is written or, if any
        // insert throws, none is; the exception then reaches the subscriber as onError.
        __db.beginTransaction();
        try {
          // The adapter binds and executes its statement once per element, in list order; with OR
          // REPLACE, a later element that clashes with an earlier one in the same list overwrites
          // it. An empty list runs no inserts and still completes.
          __insertionAdapterOfMerchandise.insert(merchandises);
          // Marks the batch for commit; it is reached only if every element was inserted.
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  /**
   * Reads every non-group merchandise with a positive id; a table with no such row gives an empty
   * list, never null.
   */
  @Override
  public List<Merchandise> getAllMerchandise() {
    // This SQL must stay equal to the @Query on MerchandiseDao.getAllMerchandise, since this
    // method stands in for that query.
    final String _sql = "SELECT * FROM __Merchandise__ WHERE _id > 0 AND IsGroup <> 1";
    // Takes a query object from a shared pool, sized for zero bound arguments; the finally block
    // returns it with release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs the SQL on __db and returns a cursor that the finally block must close.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indexes are resolved once by name before the loop, not per row. A name missing from
      // the result makes getColumnIndexOrThrow throw IllegalArgumentException, so a mismatch
      // between the table and these names shows up on the first call.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "UnitId");
      final int _cursorIndexOfMType = CursorUtil.getColumnIndexOrThrow(_cursor, "MType");
      final int _cursorIndexOfValuationId = CursorUtil.getColumnIndexOrThrow(_cursor, "ValuationId");
      final int _cursorIndexOfInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "Inventory");
      final int _cursorIndexOfMaxInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxInventory");
      final int _cursorIndexOfMinInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "MinInventory");
      final int _cursorIndexOfOrderLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "OrderLimit");
      final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "UnitPrice");
      final int _cursorIndexOfMaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxPrice");
      final int _cursorIndexOfMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "MinPrice");
      final int _cursorIndexOfBarCode = CursorUtil.getColumnIndexOrThrow(_cursor, "BarCode");
      final int _cursorIndexOfMDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "MDesc");
      final int _cursorIndexOfMPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "MPicture");
      final int _cursorIndexOfLRes = CursorUtil.getColumnIndexOrThrow(_cursor, "LRes");
      final int _cursorIndexOfDRes = CursorUtil.getColumnIndexOrThrow(_cursor, "DRes");
      final int _cursorIndexOfTRes = CursorUtil.getColumnIndexOrThrow(_cursor, "TRes");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountId");
      final int _cursorIndexOfMLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "MLevel");
      final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "IsGroup");
      final int _cursorIndexOfG1 = CursorUtil.getColumnIndexOrThrow(_cursor, "G1");
      final int _cursorIndexOfG2 = CursorUtil.getColumnIndexOrThrow(_cursor, "G2");
      final int _cursorIndexOfG3 = CursorUtil.getColumnIndexOrThrow(_cursor, "G3");
      final int _cursorIndexOfG4 = CursorUtil.getColumnIndexOrThrow(_cursor, "G4");
      final int _cursorIndexOfG5 = CursorUtil.getColumnIndexOrThrow(_cursor, "G5");
      final int _cursorIndexOfG6 = CursorUtil.getColumnIndexOrThrow(_cursor, "G6");
      final int _cursorIndexOfG7 = CursorUtil.getColumnIndexOrThrow(_cursor, "G7");
      final int _cursorIndexOfFPId = CursorUtil.getColumnIndexOrThrow(_cursor, "FPId");
      final int _cursorIndexOfPartNo = CursorUtil.getColumnIndexOrThrow(_cursor, "PartNo");
      final int _cursorIndexOfSpecNo = CursorUtil.getColumnIndexOrThrow(_cursor, "SpecNo");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "Model");
      final int _cursorIndexOfExType = CursorUtil.getColumnIndexOrThrow(_cursor, "ExType");
      final int _cursorIndexOfManufactYear = CursorUtil.getColumnIndexOrThrow(_cursor, "ManufactYear");
      final int _cursorIndexOfOpCond = CursorUtil.getColumnIndexOrThrow(_cursor, "OpCond");
      final int _cursorIndexOfReservedTxt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ReservedTxt1");
      final int _cursorIndexOfReservedTxt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ReservedTxt2");
      final int _cursorIndexOfReservedTxt3 = CursorUtil.getColumnIndexOrThrow(_cursor, "ReservedTxt3");
      final int _cursorIndexOfReservedDbl1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ReservedDbl1");
      final int _cursorIndexOfReservedDbl2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ReservedDbl2");
      final int _cursorIndexOfReservedDT1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ReservedDT1");
      // Sized from the cursor's row count, so the list does not grow while it fills.
      final List<Merchandise> _result = new ArrayList<Merchandise>(_cursor.getCount());
      // The cursor starts before the first row, so each pass maps exactly one row. Every
      // Merchandise field is then set from its column, in the same order the insert binds them.
      while(_cursor.moveToNext()) {
        final Merchandise _item;
        _item = new Merchandise();
        final int _tmpId;
        // Because of the WHERE clause, _tmpId is always greater than 0 here.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _item.setCode(_tmpCode);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final int _tmpUnitId;
        _tmpUnitId = _cursor.getInt(_cursorIndexOfUnitId);
        _item.setUnitId(_tmpUnitId);
        final int _tmpMType;
        _tmpMType = _cursor.getInt(_cursorIndexOfMType);
        _item.setMType(_tmpMType);
        final int _tmpValuationId;
        _tmpValuationId = _cursor.getInt(_cursorIndexOfValuationId);
        _item.setValuationId(_tmpValuationId);
        final float _tmpInventory;
        // Numeric columns written with bindDouble are read back with getFloat, so the Merchandise
        // setters receive float values.
        _tmpInventory = _cursor.getFloat(_cursorIndexOfInventory);
        _item.setInventory(_tmpInventory);
        final float _tmpMaxInventory;
        _tmpMaxInventory = _cursor.getFloat(_cursorIndexOfMaxInventory);
        _item.setMaxInventory(_tmpMaxInventory);
        final float _tmpMinInventory;
        _tmpMinInventory = _cursor.getFloat(_cursorIndexOfMinInventory);
        _item.setMinInventory(_tmpMinInventory);
        final float _tmpOrderLimit;
        _tmpOrderLimit = _cursor.getFloat(_cursorIndexOfOrderLimit);
        _item.setOrderLimit(_tmpOrderLimit);
        final float _tmpUnitPrice;
        _tmpUnitPrice = _cursor.getFloat(_cursorIndexOfUnitPrice);
        _item.setUnitPrice(_tmpUnitPrice);
        final float _tmpMaxPrice;
        _tmpMaxPrice = _cursor.getFloat(_cursorIndexOfMaxPrice);
        _item.setMaxPrice(_tmpMaxPrice);
        final float _tmpMinPrice;
        _tmpMinPrice = _cursor.getFloat(_cursorIndexOfMinPrice);
        _item.setMinPrice(_tmpMinPrice);
        final String _tmpBarCode;
        _tmpBarCode = _cursor.getString(_cursorIndexOfBarCode);
        _item.setBarCode(_tmpBarCode);
        final String _tmpMDesc;
        _tmpMDesc = _cursor.getString(_cursorIndexOfMDesc);
        _item.setMDesc(_tmpMDesc);
        final String _tmpMPicture;
        _tmpMPicture = _cursor.getString(_cursorIndexOfMPicture);
        _item.setMPicture(_tmpMPicture);
        final int _tmpLRes;
        _tmpLRes = _cursor.getInt(_cursorIndexOfLRes);
        _item.setLRes(_tmpLRes);
        final float _tmpDRes;
        _tmpDRes = _cursor.getFloat(_cursorIndexOfDRes);
        _item.setDRes(_tmpDRes);
        final String _tmpTRes;
        _tmpTRes = _cursor.getString(_cursorIndexOfTRes);
        _item.setTRes(_tmpTRes);
        final String _tmpAccountId;
        _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
        _item.setAccountId(_tmpAccountId);
        final int _tmpMLevel;
        _tmpMLevel = _cursor.getInt(_cursorIndexOfMLevel);
        _item.setMLevel(_tmpMLevel);
        final int _tmpIsGroup;
        // IsGroup <> 1 is not true for NULL, so the query drops rows whose IsGroup is 1 or NULL,
        // and the value set here is never 1.
        _tmpIsGroup = _cursor.getInt(_cursorIndexOfIsGroup);
        _item.setIsGroup(_tmpIsGroup);
        final String _tmpG1;
        _tmpG1 = _cursor.getString(_cursorIndexOfG1);
        _item.setG1(_tmpG1);
        final String _tmpG2;
        _tmpG2 = _cursor.getString(_cursorIndexOfG2);
        _item.setG2(_tmpG2);
        final String _tmpG3;
        _tmpG3 = _cursor.getString(_cursorIndexOfG3);
        _item.setG3(_tmpG3);
        final String _tmpG4;
        _tmpG4 = _cursor.getString(_cursorIndexOfG4);
        _item.setG4(_tmpG4);
        final String _tmpG5;
        _tmpG5 = _cursor.getString(_cursorIndexOfG5);
        _item.setG5(_tmpG5);
        final String _tmpG6;
        _tmpG6 = _cursor.getString(_cursorIndexOfG6);
        _item.setG6(_tmpG6);
        final String _tmpG7;
        _tmpG7 = _cursor.getString(_cursorIndexOfG7);
        _item.setG7(_tmpG7);
        final int _tmpFPId;
        _tmpFPId = _cursor.getInt(_cursorIndexOfFPId);
        _item.setFPId(_tmpFPId);
        final String _tmpPartNo;
        _tmpPartNo = _cursor.getString(_cursorIndexOfPartNo);
        _item.setPartNo(_tmpPartNo);
        final String _tmpSpecNo;
        _tmpSpecNo = _cursor.getString(_cursorIndexOfSpecNo);
        _item.setSpecNo(_tmpSpecNo);
        final String _tmpModel;
        _tmpModel = _cursor.getString(_cursorIndexOfModel);
        _item.setModel(_tmpModel);
        final String _tmpExType;
        _tmpExType = _cursor.getString(_cursorIndexOfExType);
        _item.setExType(_tmpExType);
        final int _tmpManufactYear;
        _tmpManufactYear = _cursor.getInt(_cursorIndexOfManufactYear);
        _item.setManufactYear(_tmpManufactYear);
        final String _tmpOpCond;
        _tmpOpCond = _cursor.getString(_cursorIndexOfOpCond);
        _item.setOpCond(_tmpOpCond);
        final String _tmpReservedTxt1;
        _tmpReservedTxt1 = _cursor.getString(_cursorIndexOfReservedTxt1);
        _item.setReservedTxt1(_tmpReservedTxt1);
        final String _tmpReservedTxt2;
        _tmpReservedTxt2 = _cursor.getString(_cursorIndexOfReservedTxt2);
        _item.setReservedTxt2(_tmpReservedTxt2);
        final String _tmpReservedTxt3;
        _tmpReservedTxt3 = _cursor.getString(_cursorIndexOfReservedTxt3);
        _item.setReservedTxt3(_tmpReservedTxt3);
        final float _tmpReservedDbl1;
        _tmpReservedDbl1 = _cursor.getFloat(_cursorIndexOfReservedDbl1);
        _item.setReservedDbl1(_tmpReservedDbl1);
        final float _tmpReservedDbl2;
        _tmpReservedDbl2 = _cursor.getFloat(_cursorIndexOfReservedDbl2);
        _item.setReservedDbl2(_tmpReservedDbl2);
        final String _tmpReservedDT1;
        // ReservedDT1 is read as a string, matching the bindString used for it at index 42 of the
        // insert.
        _tmpReservedDT1 = _cursor.getString(_cursorIndexOfReservedDT1);
        _item.setReservedDT1(_tmpReservedDT1);
        // Each row becomes its own new Merchandise, so the list holds no shared instances.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both happen even when
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first non-group merchandise with a positive id whose BarCode equals the argument
   * exactly, or null when none does.
   */
  @Override
  public Merchandise getMerchandiseFromBarCode(final String barcode) {
    // Unlike the barcode lookups in MerchInfoDao, this is an equality test, not a LIKE substring
    // match. With no ORDER BY, when several rows share a barcode, the one returned is whichever
    // SQLite reads first.
    final String _sql = "SELECT * FROM __Merchandise__ WHERE _id > 0 AND IsGroup <> 1 AND BarCode = ? LIMIT 1";
    // The pooled query is sized for the single barcode argument, bound at index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null barcode is bound as SQL NULL, and BarCode = NULL is never true, so the call then
    // returns null.
    if (barcode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, barcode);
    }
    // Unlike the list reads, at most one row comes back here because of LIMIT 1.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // These are the same forty-two names as in getAllMerchandise; a new column has to be added
      // to all three reads and to bind.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "UnitId");
      final int _cursorIndexOfMType = CursorUtil.getColumnIndexOrThrow(_cursor, "MType");
      final int _cursorIndexOfValuationId = CursorUtil.getColumnIndexOrThrow(_cursor, "ValuationId");
      final int _cursorIndexOfInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "Inventory");
      final int _cursorIndexOfMaxInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxInventory");
      final int _cursorIndexOfMinInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "MinInventory");
      final int _cursorIndexOfOrderLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "OrderLimit");
      final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "UnitPrice");
      final int _cursorIndexOfMaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxPrice");
      final int _cursorIndexOfMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "MinPrice");
      final int _cursorIndexOfBarCode = CursorUtil.getColumnIndexOrThrow(_cursor, "BarCode");
      final int _cursorIndexOfMDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "MDesc");
      final int _cursorIndexOfMPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "MPicture");
      final int _cursorIndexOfLRes = CursorUtil.getColumnIndexOrThrow(_cursor, "LRes");
      final int _cursorIndexOfDRes = CursorUtil.getColumnIndexOrThrow(_cursor, "DRes");
      final int _cursorIndexOfTRes = CursorUtil.getColumnIndexOrThrow(_cursor, "TRes");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountId");
      final int _cursorIndexOfMLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "MLevel");
      final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "IsGroup");
      final int _cursorIndexOfG1 = CursorUtil.getColumnIndexOrThrow(_cursor, "G1");
      final int _cursorIndexOfG2 = CursorUtil.getColumnIndexOrThrow(_cursor, "G2");
      final int _cursorIndexOfG3 = CursorUtil.getColumnIndexOrThrow(_cursor, "G3");
      final int _cursorIndexOfG4 = CursorUtil.getColumnIndexOrThrow(_cursor, "G4");
      final int _cursorIndexOfG5 = CursorUtil.getColumnIndexOrThrow(_cursor, "G5");
      final int _cursorIndexOfG6 = CursorUtil.getColumnIndexOrThrow(_cursor, "G6");
      final int _cursorIndexOfG7 = CursorUtil.getColumnIndexOrThrow(_cursor, "G7");
      final int _cursorIndexOfFPId = CursorUtil.getColumnIndexOrThrow(_cursor, "FPId");
      final int _cursorIndexOfPartNo = CursorUtil.getColumnIndexOrThrow(_cursor, "PartNo");
      final int _cursorIndexOfSpecNo = CursorUtil.getColumnIndexOrThrow(_cursor, "SpecNo");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "Model");
      final int _cursorIndexOfExType = CursorUtil.getColumnIndexOrThrow(_cursor, "ExType");
      final int _cursorIndexOfManufactYear = CursorUtil.getColumnIndexOrThrow(_cursor, "ManufactYear");
      final int _cursorIndexOfOpCond = CursorUtil.getColumnIndexOrThrow(_cursor, "OpCond");
      final int _cursorIndexOfReservedTxt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ReservedTxt1");
      final int _cursorIndexOfReservedTxt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ReservedTxt2");
      final int _cursorIndexOfReservedTxt3 = CursorUtil.getColumnIndexOrThrow(_cursor, "ReservedTxt3");
      final int _cursorIndexOfReservedDbl1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ReservedDbl1");
      final int _cursorIndexOfReservedDbl2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ReservedDbl2");
      final int _cursorIndexOfReservedDT1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ReservedDT1");
      // _result stays unassigned until the branch below sets it to either a mapped row or null.
      final Merchandise _result;
      // moveToFirst returns false on an empty result, which is the only way this method returns
      // null.
      if(_cursor.moveToFirst()) {
        _result = new Merchandise();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _result.setCode(_tmpCode);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final int _tmpUnitId;
        _tmpUnitId = _cursor.getInt(_cursorIndexOfUnitId);
        _result.setUnitId(_tmpUnitId);
        final int _tmpMType;
        _tmpMType = _cursor.getInt(_cursorIndexOfMType);
        _result.setMType(_tmpMType);
        final int _tmpValuationId;
        _tmpValuationId = _cursor.getInt(_cursorIndexOfValuationId);
        _result.setValuationId(_tmpValuationId);
        final float _tmpInventory;
        _tmpInventory = _cursor.getFloat(_cursorIndexOfInventory);
        _result.setInventory(_tmpInventory);
        final float _tmpMaxInventory;
        _tmpMaxInventory = _cursor.getFloat(_cursorIndexOfMaxInventory);
        _result.setMaxInventory(_tmpMaxInventory);
        final float _tmpMinInventory;
        _tmpMinInventory = _cursor.getFloat(_cursorIndexOfMinInventory);
        _result.setMinInventory(_tmpMinInventory);
        final float _tmpOrderLimit;
        _tmpOrderLimit = _cursor.getFloat(_cursorIndexOfOrderLimit);
        _result.setOrderLimit(_tmpOrderLimit);
        final float _tmpUnitPrice;
        _tmpUnitPrice = _cursor.getFloat(_cursorIndexOfUnitPrice);
        _result.setUnitPrice(_tmpUnitPrice);
        final float _tmpMaxPrice;
        _tmpMaxPrice = _cursor.getFloat(_cursorIndexOfMaxPrice);
        _result.setMaxPrice(_tmpMaxPrice);
        final float _tmpMinPrice;
        _tmpMinPrice = _cursor.getFloat(_cursorIndexOfMinPrice);
        _result.setMinPrice(_tmpMinPrice);
        final String _tmpBarCode;
        _tmpBarCode = _cursor.getString(_cursorIndexOfBarCode);
        _result.setBarCode(_tmpBarCode);
        final String _tmpMDesc;
        _tmpMDesc = _cursor.getString(_cursorIndexOfMDesc);
        _result.setMDesc(_tmpMDesc);
        final String _tmpMPicture;
        _tmpMPicture = _cursor.getString(_cursorIndexOfMPicture);
        _result.setMPicture(_tmpMPicture);
        final int _tmpLRes;
        _tmpLRes = _cursor.getInt(_cursorIndexOfLRes);
        _result.setLRes(_tmpLRes);
        final float _tmpDRes;
        _tmpDRes = _cursor.getFloat(_cursorIndexOfDRes);
        _result.setDRes(_tmpDRes);
        final String _tmpTRes;
        _tmpTRes = _cursor.getString(_cursorIndexOfTRes);
        _result.setTRes(_tmpTRes);
        final String _tmpAccountId;
        _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
        _result.setAccountId(_tmpAccountId);
        final int _tmpMLevel;
        _tmpMLevel = _cursor.getInt(_cursorIndexOfMLevel);
        _result.setMLevel(_tmpMLevel);
        final int _tmpIsGroup;
        _tmpIsGroup = _cursor.getInt(_cursorIndexOfIsGroup);
        _result.setIsGroup(_tmpIsGroup);
        final String _tmpG1;
        _tmpG1 = _cursor.getString(_cursorIndexOfG1);
        _result.setG1(_tmpG1);
        final String _tmpG2;
        _tmpG2 = _cursor.getString(_cursorIndexOfG2);
        _result.setG2(_tmpG2);
        final String _tmpG3;
        _tmpG3 = _cursor.getString(_cursorIndexOfG3);
        _result.setG3(_tmpG3);
        final String _tmpG4;
        _tmpG4 = _cursor.getString(_cursorIndexOfG4);
        _result.setG4(_tmpG4);
        final String _tmpG5;
        _tmpG5 = _cursor.getString(_cursorIndexOfG5);
        _result.setG5(_tmpG5);
        final String _tmpG6;
        _tmpG6 = _cursor.getString(_cursorIndexOfG6);
        _result.setG6(_tmpG6);
        final String _tmpG7;
        _tmpG7 = _cursor.getString(_cursorIndexOfG7);
        _result.setG7(_tmpG7);
        final int _tmpFPId;
        _tmpFPId = _cursor.getInt(_cursorIndexOfFPId);
        // FPId is not filtered in this query, so the match can come from any FPId.
        _result.setFPId(_tmpFPId);
        final String _tmpPartNo;
        _tmpPartNo = _cursor.getString(_cursorIndexOfPartNo);
        _result.setPartNo(_tmpPartNo);
        final String _tmpSpecNo;
        _tmpSpecNo = _cursor.getString(_cursorIndexOfSpecNo);
        _result.setSpecNo(_tmpSpecNo);
        final String _tmpModel;
        _tmpModel = _cursor.getString(_cursorIndexOfModel);
        _result.setModel(_tmpModel);
        final String _tmpExType;
        _tmpExType = _cursor.getString(_cursorIndexOfExType);
        _result.setExType(_tmpExType);
        final int _tmpManufactYear;
        _tmpManufactYear = _cursor.getInt(_cursorIndexOfManufactYear);
        _result.setManufactYear(_tmpManufactYear);
        final String _tmpOpCond;
        _tmpOpCond = _cursor.getString(_cursorIndexOfOpCond);
        _result.setOpCond(_tmpOpCond);
        final String _tmpReservedTxt1;
        _tmpReservedTxt1 = _cursor.getString(_cursorIndexOfReservedTxt1);
        _result.setReservedTxt1(_tmpReservedTxt1);
        final String _tmpReservedTxt2;
        _tmpReservedTxt2 = _cursor.getString(_cursorIndexOfReservedTxt2);
        _result.setReservedTxt2(_tmpReservedTxt2);
        final String _tmpReservedTxt3;
        _tmpReservedTxt3 = _cursor.getString(_cursorIndexOfReservedTxt3);
        _result.setReservedTxt3(_tmpReservedTxt3);
        final float _tmpReservedDbl1;
        _tmpReservedDbl1 = _cursor.getFloat(_cursorIndexOfReservedDbl1);
        _result.setReservedDbl1(_tmpReservedDbl1);
        final float _tmpReservedDbl2;
        _tmpReservedDbl2 = _cursor.getFloat(_cursorIndexOfReservedDbl2);
        _result.setReservedDbl2(_tmpReservedDbl2);
        final String _tmpReservedDT1;
        _tmpReservedDT1 = _cursor.getString(_cursorIndexOfReservedDT1);
        _result.setReservedDT1(_tmpReservedDT1);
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
   * Lists the non-group merchandise with a positive id in fpId that have a __MerchStock__ link to
   * stockId with a non-zero TopMerchId. A merchandise with several such links comes back once,
   * because of DISTINCT m.*.
   */
  @Override
  public List<Merchandise> getMerchandiseRelatedStock(final int fpId, final int stockId) {
    // The join needs a __MerchStock__ row whose MerchId and FPId both match the merchandise, so a
    // link stored under another FPId is ignored.
    final String _sql = "SELECT DISTINCT m.* FROM __Merchandise__ m INNER JOIN __MerchStock__ ms ON m._id = ms.MerchId AND m.FPId = ms.FPId AND ms.TopMerchId <> 0 WHERE m._id > 0 AND m.IsGroup <> 1 AND m.FPId = ? AND ms.StockId = ?";
    // The pooled query is sized for two arguments, one for each ? in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Arguments are bound in the order their placeholders appear: fpId fills the first ? and
    // stockId the second. Swapping them would filter on the wrong columns without any error.
    _statement.bindLong(_argIndex, fpId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, stockId);
    // Runs the joined query; the cursor holds only the __Merchandise__ columns because the select
    // list is m.*.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "UnitId");
      final int _cursorIndexOfMType = CursorUtil.getColumnIndexOrThrow(_cursor, "MType");
      final int _cursorIndexOfValuationId = CursorUtil.getColumnIndexOrThrow(_cursor, "ValuationId");
      final int _cursorIndexOfInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "Inventory");
      final int _cursorIndexOfMaxInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxInventory");
      final int _cursorIndexOfMinInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "MinInventory");
      final int _cursorIndexOfOrderLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "OrderLimit");
      final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "UnitPrice");
      final int _cursorIndexOfMaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxPrice");
      final int _cursorIndexOfMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "MinPrice");
      final int _cursorIndexOfBarCode = CursorUtil.getColumnIndexOrThrow(_cursor, "BarCode");
      final int _cursorIndexOfMDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "MDesc");
      final int _cursorIndexOfMPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "MPicture");
      final int _cursorIndexOfLRes = CursorUtil.getColumnIndexOrThrow(_cursor, "LRes");
      final int _cursorIndexOfDRes = CursorUtil.getColumnIndexOrThrow(_cursor, "DRes");
      final int _cursorIndexOfTRes = CursorUtil.getColumnIndexOrThrow(_cursor, "TRes");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountId");
      final int _cursorIndexOfMLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "MLevel");
      final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "IsGroup");
      final int _cursorIndexOfG1 = CursorUtil.getColumnIndexOrThrow(_cursor, "G1");
      final int _cursorIndexOfG2 = CursorUtil.getColumnIndexOrThrow(_cursor, "G2");
      final int _cursorIndexOfG3 = CursorUtil.getColumnIndexOrThrow(_cursor, "G3");
      final int _cursorIndexOfG4 = CursorUtil.getColumnIndexOrThrow(_cursor, "G4");
      final int _cursorIndexOfG5 = CursorUtil.getColumnIndexOrThrow(_cursor, "G5");
      final int _cursorIndexOfG6 = CursorUtil.getColumnIndexOrThrow(_cursor, "G6");
      final int _cursorIndexOfG7 = CursorUtil.getColumnIndexOrThrow(_cursor, "G7");
      final int _cursorIndexOfFPId = CursorUtil.getColumnIndexOrThrow(_cursor, "FPId");
      final int _cursorIndexOfPartNo = CursorUtil.getColumnIndexOrThrow(_cursor, "PartNo");
      final int _cursorIndexOfSpecNo = CursorUtil.getColumnIndexOrThrow(_cursor, "SpecNo");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "Model");
      final int _cursorIndexOfExType = CursorUtil.getColumnIndexOrThrow(_cursor, "ExType");
      final int _cursorIndexOfManufactYear = CursorUtil.getColumnIndexOrThrow(_cursor, "ManufactYear");
      final int _cursorIndexOfOpCond = CursorUtil.getColumnIndexOrThrow(_cursor, "OpCond");
      final int _cursorIndexOfReservedTxt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ReservedTxt1");
      final int _cursorIndexOfReservedTxt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ReservedTxt2");
      final int _cursorIndexOfReservedTxt3 = CursorUtil.getColumnIndexOrThrow(_cursor, "ReservedTxt3");
      final int _cursorIndexOfReservedDbl1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ReservedDbl1");
      final int _cursorIndexOfReservedDbl2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ReservedDbl2");
      final int _cursorIndexOfReservedDT1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ReservedDT1");
      final List<Merchandise> _result = new ArrayList<Merchandise>(_cursor.getCount());
      // Duplicates are already removed by the query, so each pass here adds a distinct
      // merchandise.
      while(_cursor.moveToNext()) {
        final Merchandise _item;
        _item = new Merchandise();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _item.setCode(_tmpCode);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final int _tmpUnitId;
        _tmpUnitId = _cursor.getInt(_cursorIndexOfUnitId);
        _item.setUnitId(_tmpUnitId);
        final int _tmpMType;
        _tmpMType = _cursor.getInt(_cursorIndexOfMType);
        _item.setMType(_tmpMType);
        final int _tmpValuationId;
        _tmpValuationId = _cursor.getInt(_cursorIndexOfValuationId);
        _item.setValuationId(_tmpValuationId);
        final float _tmpInventory;
        _tmpInventory = _cursor.getFloat(_cursorIndexOfInventory);
        _item.setInventory(_tmpInventory);
        final float _tmpMaxInventory;
        _tmpMaxInventory = _cursor.getFloat(_cursorIndexOfMaxInventory);
        _item.setMaxInventory(_tmpMaxInventory);
        final float _tmpMinInventory;
        _tmpMinInventory = _cursor.getFloat(_cursorIndexOfMinInventory);
        _item.setMinInventory(_tmpMinInventory);
        final float _tmpOrderLimit;
        _tmpOrderLimit = _cursor.getFloat(_cursorIndexOfOrderLimit);
        _item.setOrderLimit(_tmpOrderLimit);
        final float _tmpUnitPrice;
        _tmpUnitPrice = _cursor.getFloat(_cursorIndexOfUnitPrice);
        _item.setUnitPrice(_tmpUnitPrice);
        final float _tmpMaxPrice;
        _tmpMaxPrice = _cursor.getFloat(_cursorIndexOfMaxPrice);
        _item.setMaxPrice(_tmpMaxPrice);
        final float _tmpMinPrice;
        _tmpMinPrice = _cursor.getFloat(_cursorIndexOfMinPrice);
        _item.setMinPrice(_tmpMinPrice);
        final String _tmpBarCode;
        _tmpBarCode = _cursor.getString(_cursorIndexOfBarCode);
        _item.setBarCode(_tmpBarCode);
        final String _tmpMDesc;
        _tmpMDesc = _cursor.getString(_cursorIndexOfMDesc);
        _item.setMDesc(_tmpMDesc);
        final String _tmpMPicture;
        _tmpMPicture = _cursor.getString(_cursorIndexOfMPicture);
        _item.setMPicture(_tmpMPicture);
        final int _tmpLRes;
        _tmpLRes = _cursor.getInt(_cursorIndexOfLRes);
        _item.setLRes(_tmpLRes);
        final float _tmpDRes;
        _tmpDRes = _cursor.getFloat(_cursorIndexOfDRes);
        _item.setDRes(_tmpDRes);
        final String _tmpTRes;
        _tmpTRes = _cursor.getString(_cursorIndexOfTRes);
        _item.setTRes(_tmpTRes);
        final String _tmpAccountId;
        _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
        _item.setAccountId(_tmpAccountId);
        final int _tmpMLevel;
        _tmpMLevel = _cursor.getInt(_cursorIndexOfMLevel);
        _item.setMLevel(_tmpMLevel);
        final int _tmpIsGroup;
        _tmpIsGroup = _cursor.getInt(_cursorIndexOfIsGroup);
        _item.setIsGroup(_tmpIsGroup);
        final String _tmpG1;
        _tmpG1 = _cursor.getString(_cursorIndexOfG1);
        _item.setG1(_tmpG1);
        final String _tmpG2;
        _tmpG2 = _cursor.getString(_cursorIndexOfG2);
        _item.setG2(_tmpG2);
        final String _tmpG3;
        _tmpG3 = _cursor.getString(_cursorIndexOfG3);
        _item.setG3(_tmpG3);
        final String _tmpG4;
        _tmpG4 = _cursor.getString(_cursorIndexOfG4);
        _item.setG4(_tmpG4);
        final String _tmpG5;
        _tmpG5 = _cursor.getString(_cursorIndexOfG5);
        _item.setG5(_tmpG5);
        final String _tmpG6;
        _tmpG6 = _cursor.getString(_cursorIndexOfG6);
        _item.setG6(_tmpG6);
        final String _tmpG7;
        _tmpG7 = _cursor.getString(_cursorIndexOfG7);
        _item.setG7(_tmpG7);
        final int _tmpFPId;
        _tmpFPId = _cursor.getInt(_cursorIndexOfFPId);
        // Every returned item has FPId equal to the fpId argument, because the WHERE clause
        // filters on it.
        _item.setFPId(_tmpFPId);
        final String _tmpPartNo;
        _tmpPartNo = _cursor.getString(_cursorIndexOfPartNo);
        _item.setPartNo(_tmpPartNo);
        final String _tmpSpecNo;
        _tmpSpecNo = _cursor.getString(_cursorIndexOfSpecNo);
        _item.setSpecNo(_tmpSpecNo);
        final String _tmpModel;
        _tmpModel = _cursor.getString(_cursorIndexOfModel);
        _item.setModel(_tmpModel);
        final String _tmpExType;
        _tmpExType = _cursor.getString(_cursorIndexOfExType);
        _item.setExType(_tmpExType);
        final int _tmpManufactYear;
        _tmpManufactYear = _cursor.getInt(_cursorIndexOfManufactYear);
        _item.setManufactYear(_tmpManufactYear);
        final String _tmpOpCond;
        _tmpOpCond = _cursor.getString(_cursorIndexOfOpCond);
        _item.setOpCond(_tmpOpCond);
        final String _tmpReservedTxt1;
        _tmpReservedTxt1 = _cursor.getString(_cursorIndexOfReservedTxt1);
        _item.setReservedTxt1(_tmpReservedTxt1);
        final String _tmpReservedTxt2;
        _tmpReservedTxt2 = _cursor.getString(_cursorIndexOfReservedTxt2);
        _item.setReservedTxt2(_tmpReservedTxt2);
        final String _tmpReservedTxt3;
        _tmpReservedTxt3 = _cursor.getString(_cursorIndexOfReservedTxt3);
        _item.setReservedTxt3(_tmpReservedTxt3);
        final float _tmpReservedDbl1;
        _tmpReservedDbl1 = _cursor.getFloat(_cursorIndexOfReservedDbl1);
        _item.setReservedDbl1(_tmpReservedDbl1);
        final float _tmpReservedDbl2;
        _tmpReservedDbl2 = _cursor.getFloat(_cursorIndexOfReservedDbl2);
        _item.setReservedDbl2(_tmpReservedDbl2);
        final String _tmpReservedDT1;
        _tmpReservedDT1 = _cursor.getString(_cursorIndexOfReservedDT1);
        _item.setReservedDT1(_tmpReservedDT1);
        _result.add(_item);
      }
      // An unknown stockId or fpId gives an empty list, not null.
      return _result;
    } finally {
      // Closes the cursor and releases the pooled query, as the other two reads do, so the pool
      // slot is returned even after an exception.
      _cursor.close();
      _statement.release();
    }
  }
}
