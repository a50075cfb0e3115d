/*
 * Carries out the customer queries against a RoomDatabase by hand. The constructor builds one
 * insertion adapter and one shared delete statement, and the methods below reuse them. Each read
 * acquires a pooled query, runs it, looks up every column index once, copies each row into a
 * Customer through its setters, and then closes the cursor and releases the query in a finally
 * block. Each write runs in a transaction that is marked successful only after the statement
 * returns, so an exception ends it without committing. The column order in the insert SQL, the
 * bind indexes and the names both reads look up must stay in step with each other and with the
 * table.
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

import com.misavex.tadbirsoapp.data.model.Customer;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style implementation of CustomerDao over the __Customer__ table.
 */
@SuppressWarnings("unchecked")
public final class CustomerDao_Impl implements CustomerDao {
  /**
   * The database that every statement, query and transaction in this class runs against. The
   * constructor passes it to both helpers, so they share its connection and transactions.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused for every bulk insert. Its SQL and its bind method below decide how a
   * Customer becomes a row.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCustomer;

  /**
   * One delete statement shared across calls. Each use must acquire it and release it afterwards
   * so that the next call can take it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCustomer;

  /**
   * Only wires the two helpers to the same database and runs no statement, so the first database
   * work happens on the first method call.
   */
  public CustomerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // In this anonymous adapter, createQuery supplies the SQL with one placeholder per column, and
    // bind fills those placeholders from one Customer for each element being inserted.
    this.__insertionAdapterOfCustomer = new EntityInsertionAdapter<Customer>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes SQLite delete any existing row that the new one clashes with on
        // a unique or primary key constraint, then insert the new one. Reinserting a customer
        // therefore overwrites it instead of failing. The fifty names and fifty placeholders are
        // positional: the nth name receives whatever bind puts at index n.
        return "INSERT OR REPLACE INTO `__Customer__`(`_id`,`Type`,`AccId`,`FAccId`,`PrePayAccId`,`PreRcvAccId`,`PrePayDepr`,`PreRcvDepr`,`Credit`,`Name`,`PhoneNo`,`FaxNo`,`Email`,`EcCode`,`Address`,`CDesc`,`CurrencyVal`,`CurrencyId`,`ZipCode`,`InitBal`,`UserId`,`SecId`,`ETime`,`EDate`,`LRes`,`DRes`,`TRes`,`FPId`,`Discount1`,`Discount2`,`GroupName`,`Province`,`City`,`Zone`,`SubscriptionNo`,`CCId`,`PrjId`,`PrePayFAccId`,`PrePayCCId`,`PrePayPrjId`,`PreRcvFAccId`,`PreRcvCCId`,`PreRcvPrjId`,`TownShip`,`PostalCode`,`RegisterCode`,`Active`,`MashmoolMaliat`,`MobileNo`,`MohlatePardakht`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Customer value) {
        // Indexes are 1-based and follow the column order in createQuery, from _id at 1 to
        // MohlatePardakht at 50. Numeric getters are bound directly. Each string getter is checked
        // first, so a null field is stored as SQL NULL through bindNull instead of being handed to
        // bindString.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getType());
        // AccId is nullable text. Exactly one of the two branches runs, so index 3 is bound once,
        // either to NULL or to the string.
        if (value.getAccId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAccId());
        }
        // FAccId is numeric, so unlike AccId above it is bound as a long with no null check.
        stmt.bindLong(4, value.getFAccId());
        if (value.getPrePayAccId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPrePayAccId());
        }
        if (value.getPreRcvAccId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPreRcvAccId());
        }
        // The decimal fields at 7, 8 and 9 go through bindDouble. The readers below narrow them
        // back with getFloat to match the setters.
        stmt.bindDouble(7, value.getPrePayDepr());
        stmt.bindDouble(8, value.getPreRcvDepr());
        stmt.bindDouble(9, value.getCredit());
        // Name and the contact fields up to index 16 all follow the same null-or-string pattern,
        // so an empty Java field and a missing one stay distinct: "" is stored as text, and null
        // as NULL.
        if (value.getName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getName());
        }
        if (value.getPhoneNo() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPhoneNo());
        }
        if (value.getFaxNo() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFaxNo());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEmail());
        }
        if (value.getEcCode() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEcCode());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAddress());
        }
        if (value.getCDesc() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCDesc());
        }
        // CurrencyVal and CurrencyId are bound as numbers, so 0 is stored as 0 and never as NULL.
        stmt.bindDouble(17, value.getCurrencyVal());
        stmt.bindLong(18, value.getCurrencyId());
        if (value.getZipCode() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getZipCode());
        }
        // InitBal, UserId and SecId are numeric and always bound. Only the string fields in this
        // method can become NULL.
        stmt.bindDouble(20, value.getInitBal());
        stmt.bindLong(21, value.getUserId());
        stmt.bindLong(22, value.getSecId());
        // ETime and EDate are stored as whatever text the entity holds, and no date parsing or
        // formatting happens in this class.
        if (value.getETime() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getETime());
        }
        if (value.getEDate() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getEDate());
        }
        // LRes, DRes and TRes are bound as integer, real and text at 25, 26 and 27. Reordering
        // them here without also reordering the column list would put each value in the wrong
        // column.
        stmt.bindLong(25, value.getLRes());
        stmt.bindDouble(26, value.getDRes());
        if (value.getTRes() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getTRes());
        }
        stmt.bindLong(28, value.getFPId());
        stmt.bindDouble(29, value.getDiscount1());
        stmt.bindDouble(30, value.getDiscount2());
        // GroupName through SubscriptionNo, at indexes 31 to 35, are nullable text.
        if (value.getGroupName() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getGroupName());
        }
        if (value.getProvince() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getProvince());
        }
        if (value.getCity() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getCity());
        }
        if (value.getZone() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getZone());
        }
        if (value.getSubscriptionNo() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getSubscriptionNo());
        }
        // Indexes 36 to 43 hold eight numeric ids that are bound without null checks, so an unset
        // id is stored as whatever its getter returns.
        stmt.bindLong(36, value.getCCId());
        stmt.bindLong(37, value.getPrjId());
        stmt.bindLong(38, value.getPrePayFAccId());
        stmt.bindLong(39, value.getPrePayCCId());
        stmt.bindLong(40, value.getPrePayPrjId());
        stmt.bindLong(41, value.getPreRcvFAccId());
        stmt.bindLong(42, value.getPreRcvCCId());
        stmt.bindLong(43, value.getPreRcvPrjId());
        // TownShip, PostalCode and RegisterCode take indexes 44 to 46 as nullable text.
        if (value.getTownShip() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getTownShip());
        }
        if (value.getPostalCode() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getPostalCode());
        }
        if (value.getRegisterCode() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getRegisterCode());
        }
        // Active and MashmoolMaliat are integer fields stored through bindLong, and the readers
        // restore them with getInt.
        stmt.bindLong(47, value.getActive());
        stmt.bindLong(48, value.getMashmoolMaliat());
        if (value.getMobileNo() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getMobileNo());
        }
        // Index 50 is the last placeholder. Adding a column means extending the SQL, this method
        // and the lookups in both readers together, or the counts stop matching.
        stmt.bindLong(50, value.getMohlatePardakht());
      }
    };
    // Shared statement for clearing the table. createQuery gives its SQL, and acquire and release
    // in deleteAllCustomer hand it out and take it back.
    this.__preparedStmtOfDeleteAllCustomer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every customer row is removed.
        final String _query = "DELETE FROM __Customer__";
        return _query;
      }
    };
  }

  /**
   * Removes all customers in one transaction and returns the number of rows deleted, which is 0
   * for an empty table.
   */
  @Override
  public int deleteAllCustomer() {
    // The shared statement is taken before the transaction starts and given back only after the
    // transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCustomer.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports how many rows the DELETE changed, and that number becomes the
      // method's result.
      final int _result = _stmt.executeUpdateDelete();
      // Success is marked only after the delete, so an exception from it skips this line and
      // endTransaction then rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Ends the transaction on every path, committing only if setTransactionSuccessful was
      // reached.
      __db.endTransaction();
      // Release comes after endTransaction and sits inside finally, so the shared statement is
      // returned even when the delete throws.
      __preparedStmtOfDeleteAllCustomer.release(_stmt);
    }
  }

  /**
   * Returns at once without touching the database. The list is written each time the returned
   * Completable is subscribed, on the subscribing thread, and a failure reaches the subscriber as
   * an error.
   */
  @Override
  public CompletableSource insertRXCustomers(final List<Customer> customers) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // All elements go in under one transaction, so if any row throws, none of the list is
        // committed.
        __db.beginTransaction();
        try {
          // Runs the adapter's INSERT OR REPLACE for each element through bind above. For an empty
          // list nothing is written, and the Completable still completes.
          __insertionAdapterOfCustomer.insert(customers);
          __db.setTransactionSuccessful();
        } finally {
          // Runs even when insert throws, so the transaction never stays open; without a success
          // mark it rolls back.
          __db.endTransaction();
        }
        // Callable<Void> has to return a value; fromCallable discards the null and only signals
        // completion.
        return null;
      }
    });
  }

  /**
   * Reads every row of the table into a new list. An empty table gives an empty list, never null.
   */
  @Override
  public List<Customer> getAllCustomer() {
    final String _sql = "SELECT * FROM __Customer__";
    // Takes a query from Room's pool with zero arguments; release in the finally block hands it
    // back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are resolved by name once, before the loop, rather than per row.
      // getColumnIndexOrThrow fails straight away if a name is absent, so a table lacking any of
      // these fifty names makes the whole read throw.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
      final int _cursorIndexOfAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "AccId");
      final int _cursorIndexOfFAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "FAccId");
      final int _cursorIndexOfPrePayAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "PrePayAccId");
      final int _cursorIndexOfPreRcvAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "PreRcvAccId");
      final int _cursorIndexOfPrePayDepr = CursorUtil.getColumnIndexOrThrow(_cursor, "PrePayDepr");
      final int _cursorIndexOfPreRcvDepr = CursorUtil.getColumnIndexOrThrow(_cursor, "PreRcvDepr");
      final int _cursorIndexOfCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "Credit");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfPhoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "PhoneNo");
      final int _cursorIndexOfFaxNo = CursorUtil.getColumnIndexOrThrow(_cursor, "FaxNo");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "Email");
      final int _cursorIndexOfEcCode = CursorUtil.getColumnIndexOrThrow(_cursor, "EcCode");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "Address");
      final int _cursorIndexOfCDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "CDesc");
      final int _cursorIndexOfCurrencyVal = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrencyVal");
      final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrencyId");
      final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ZipCode");
      final int _cursorIndexOfInitBal = CursorUtil.getColumnIndexOrThrow(_cursor, "InitBal");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
      final int _cursorIndexOfSecId = CursorUtil.getColumnIndexOrThrow(_cursor, "SecId");
      final int _cursorIndexOfETime = CursorUtil.getColumnIndexOrThrow(_cursor, "ETime");
      final int _cursorIndexOfEDate = CursorUtil.getColumnIndexOrThrow(_cursor, "EDate");
      final int _cursorIndexOfLRes = CursorUtil.getColumnIndexOrThrow(_cursor, "LRes");
      final int _cursorIndexOfDRes = CursorUtil.getColumnIndexOrThrow(_cursor, "DRes");
      final int _cursorIndexOfTRes = CursorUtil.getColumnIndexOrThrow(_cursor, "TRes");
      final int _cursorIndexOfFPId = CursorUtil.getColumnIndexOrThrow(_cursor, "FPId");
      final int _cursorIndexOfDiscount1 = CursorUtil.getColumnIndexOrThrow(_cursor, "Discount1");
      final int _cursorIndexOfDiscount2 = CursorUtil.getColumnIndexOrThrow(_cursor, "Discount2");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupName");
      final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "Province");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "City");
      final int _cursorIndexOfZone = CursorUtil.getColumnIndexOrThrow(_cursor, "Zone");
      final int _cursorIndexOfSubscriptionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "SubscriptionNo");
      final int _cursorIndexOfCCId = CursorUtil.getColumnIndexOrThrow(_cursor, "CCId");
      final int _cursorIndexOfPrjId = CursorUtil.getColumnIndexOrThrow(_cursor, "PrjId");
      final int _cursorIndexOfPrePayFAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "PrePayFAccId");
      final int _cursorIndexOfPrePayCCId = CursorUtil.getColumnIndexOrThrow(_cursor, "PrePayCCId");
      final int _cursorIndexOfPrePayPrjId = CursorUtil.getColumnIndexOrThrow(_cursor, "PrePayPrjId");
      final int _cursorIndexOfPreRcvFAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "PreRcvFAccId");
      final int _cursorIndexOfPreRcvCCId = CursorUtil.getColumnIndexOrThrow(_cursor, "PreRcvCCId");
      final int _cursorIndexOfPreRcvPrjId = CursorUtil.getColumnIndexOrThrow(_cursor, "PreRcvPrjId");
      final int _cursorIndexOfTownShip = CursorUtil.getColumnIndexOrThrow(_cursor, "TownShip");
      final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "PostalCode");
      final int _cursorIndexOfRegisterCode = CursorUtil.getColumnIndexOrThrow(_cursor, "RegisterCode");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "Active");
      final int _cursorIndexOfMashmoolMaliat = CursorUtil.getColumnIndexOrThrow(_cursor, "MashmoolMaliat");
      final int _cursorIndexOfMobileNo = CursorUtil.getColumnIndexOrThrow(_cursor, "MobileNo");
      final int _cursorIndexOfMohlatePardakht = CursorUtil.getColumnIndexOrThrow(_cursor, "MohlatePardakht");
      // Sized from the row count so the list does not regrow while it fills; with 0 rows it starts
      // and stays empty.
      final List<Customer> _result = new ArrayList<Customer>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once and returns
      // false after the last.
      while(_cursor.moveToNext()) {
        final Customer _item;
        // A fresh Customer is created for each row, so the items in the result share no state.
        _item = new Customer();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpAccId;
        // Text columns are read with getString, which returns null for the NULL that bind stores
        // for a null field.
        _tmpAccId = _cursor.getString(_cursorIndexOfAccId);
        _item.setAccId(_tmpAccId);
        final int _tmpFAccId;
        _tmpFAccId = _cursor.getInt(_cursorIndexOfFAccId);
        _item.setFAccId(_tmpFAccId);
        final String _tmpPrePayAccId;
        _tmpPrePayAccId = _cursor.getString(_cursorIndexOfPrePayAccId);
        _item.setPrePayAccId(_tmpPrePayAccId);
        final String _tmpPreRcvAccId;
        _tmpPreRcvAccId = _cursor.getString(_cursorIndexOfPreRcvAccId);
        _item.setPreRcvAccId(_tmpPreRcvAccId);
        final float _tmpPrePayDepr;
        // Real columns are narrowed to float by getFloat to fit the float setters.
        _tmpPrePayDepr = _cursor.getFloat(_cursorIndexOfPrePayDepr);
        _item.setPrePayDepr(_tmpPrePayDepr);
        final float _tmpPreRcvDepr;
        _tmpPreRcvDepr = _cursor.getFloat(_cursorIndexOfPreRcvDepr);
        _item.setPreRcvDepr(_tmpPreRcvDepr);
        final float _tmpCredit;
        _tmpCredit = _cursor.getFloat(_cursorIndexOfCredit);
        _item.setCredit(_tmpCredit);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpPhoneNo;
        _tmpPhoneNo = _cursor.getString(_cursorIndexOfPhoneNo);
        _item.setPhoneNo(_tmpPhoneNo);
        final String _tmpFaxNo;
        _tmpFaxNo = _cursor.getString(_cursorIndexOfFaxNo);
        _item.setFaxNo(_tmpFaxNo);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(_tmpEmail);
        final String _tmpEcCode;
        _tmpEcCode = _cursor.getString(_cursorIndexOfEcCode);
        _item.setEcCode(_tmpEcCode);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.setAddress(_tmpAddress);
        final String _tmpCDesc;
        _tmpCDesc = _cursor.getString(_cursorIndexOfCDesc);
        _item.setCDesc(_tmpCDesc);
        final float _tmpCurrencyVal;
        _tmpCurrencyVal = _cursor.getFloat(_cursorIndexOfCurrencyVal);
        _item.setCurrencyVal(_tmpCurrencyVal);
        final int _tmpCurrencyId;
        _tmpCurrencyId = _cursor.getInt(_cursorIndexOfCurrencyId);
        _item.setCurrencyId(_tmpCurrencyId);
        final String _tmpZipCode;
        _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
        _item.setZipCode(_tmpZipCode);
        final float _tmpInitBal;
        _tmpInitBal = _cursor.getFloat(_cursorIndexOfInitBal);
        _item.setInitBal(_tmpInitBal);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final int _tmpSecId;
        _tmpSecId = _cursor.getInt(_cursorIndexOfSecId);
        _item.setSecId(_tmpSecId);
        final String _tmpETime;
        _tmpETime = _cursor.getString(_cursorIndexOfETime);
        _item.setETime(_tmpETime);
        // ETime and EDate come back as the exact strings that were stored.
        final String _tmpEDate;
        _tmpEDate = _cursor.getString(_cursorIndexOfEDate);
        _item.setEDate(_tmpEDate);
        final int _tmpLRes;
        _tmpLRes = _cursor.getInt(_cursorIndexOfLRes);
        _item.setLRes(_tmpLRes);
        final float _tmpDRes;
        _tmpDRes = _cursor.getFloat(_cursorIndexOfDRes);
        _item.setDRes(_tmpDRes);
        final String _tmpTRes;
        _tmpTRes = _cursor.getString(_cursorIndexOfTRes);
        _item.setTRes(_tmpTRes);
        final int _tmpFPId;
        _tmpFPId = _cursor.getInt(_cursorIndexOfFPId);
        _item.setFPId(_tmpFPId);
        final float _tmpDiscount1;
        _tmpDiscount1 = _cursor.getFloat(_cursorIndexOfDiscount1);
        _item.setDiscount1(_tmpDiscount1);
        final float _tmpDiscount2;
        _tmpDiscount2 = _cursor.getFloat(_cursorIndexOfDiscount2);
        _item.setDiscount2(_tmpDiscount2);
        final String _tmpGroupName;
        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        _item.setGroupName(_tmpGroupName);
        final String _tmpProvince;
        _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
        _item.setProvince(_tmpProvince);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _item.setCity(_tmpCity);
        final String _tmpZone;
        _tmpZone = _cursor.getString(_cursorIndexOfZone);
        _item.setZone(_tmpZone);
        final String _tmpSubscriptionNo;
        _tmpSubscriptionNo = _cursor.getString(_cursorIndexOfSubscriptionNo);
        _item.setSubscriptionNo(_tmpSubscriptionNo);
        final int _tmpCCId;
        // Columns are found by name, so the order of reads here does not have to match the bind
        // indexes; only the names must match the table.
        _tmpCCId = _cursor.getInt(_cursorIndexOfCCId);
        _item.setCCId(_tmpCCId);
        final int _tmpPrjId;
        _tmpPrjId = _cursor.getInt(_cursorIndexOfPrjId);
        _item.setPrjId(_tmpPrjId);
        final int _tmpPrePayFAccId;
        _tmpPrePayFAccId = _cursor.getInt(_cursorIndexOfPrePayFAccId);
        _item.setPrePayFAccId(_tmpPrePayFAccId);
        final int _tmpPrePayCCId;
        _tmpPrePayCCId = _cursor.getInt(_cursorIndexOfPrePayCCId);
        _item.setPrePayCCId(_tmpPrePayCCId);
        final int _tmpPrePayPrjId;
        _tmpPrePayPrjId = _cursor.getInt(_cursorIndexOfPrePayPrjId);
        _item.setPrePayPrjId(_tmpPrePayPrjId);
        final int _tmpPreRcvFAccId;
        _tmpPreRcvFAccId = _cursor.getInt(_cursorIndexOfPreRcvFAccId);
        _item.setPreRcvFAccId(_tmpPreRcvFAccId);
        final int _tmpPreRcvCCId;
        _tmpPreRcvCCId = _cursor.getInt(_cursorIndexOfPreRcvCCId);
        _item.setPreRcvCCId(_tmpPreRcvCCId);
        final int _tmpPreRcvPrjId;
        _tmpPreRcvPrjId = _cursor.getInt(_cursorIndexOfPreRcvPrjId);
        _item.setPreRcvPrjId(_tmpPreRcvPrjId);
        final String _tmpTownShip;
        _tmpTownShip = _cursor.getString(_cursorIndexOfTownShip);
        _item.setTownShip(_tmpTownShip);
        final String _tmpPostalCode;
        _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
        _item.setPostalCode(_tmpPostalCode);
        final String _tmpRegisterCode;
        _tmpRegisterCode = _cursor.getString(_cursorIndexOfRegisterCode);
        _item.setRegisterCode(_tmpRegisterCode);
        final int _tmpActive;
        // Active and MashmoolMaliat come back through getInt, just as bindLong stored them.
        _tmpActive = _cursor.getInt(_cursorIndexOfActive);
        _item.setActive(_tmpActive);
        final int _tmpMashmoolMaliat;
        _tmpMashmoolMaliat = _cursor.getInt(_cursorIndexOfMashmoolMaliat);
        _item.setMashmoolMaliat(_tmpMashmoolMaliat);
        final String _tmpMobileNo;
        _tmpMobileNo = _cursor.getString(_cursorIndexOfMobileNo);
        _item.setMobileNo(_tmpMobileNo);
        final int _tmpMohlatePardakht;
        _tmpMohlatePardakht = _cursor.getInt(_cursorIndexOfMohlatePardakht);
        _item.setMohlatePardakht(_tmpMohlatePardakht);
        // Each Customer is appended in cursor order, and the query sets no ORDER BY.
        _result.add(_item);
      }
      // Returned from inside try, so the finally block still closes the cursor and releases the
      // query first.
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query run on every path, including an
      // exception while mapping a row.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one customer by _id and returns it, or returns null when no row has that id.
   */
  @Override
  public Customer getCustomerById(final int id) {
    final String _sql = "SELECT * FROM __Customer__ WHERE _id = ?";
    // The pooled query is sized for one argument, matching the single placeholder in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id fills placeholder 1 as a long, and binding keeps the value out of the SQL text.
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // These are the same fifty lookups as in getAllCustomer. A column renamed in one reader must
      // also be renamed in the other and in the insert SQL.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
      final int _cursorIndexOfAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "AccId");
      final int _cursorIndexOfFAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "FAccId");
      final int _cursorIndexOfPrePayAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "PrePayAccId");
      final int _cursorIndexOfPreRcvAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "PreRcvAccId");
      final int _cursorIndexOfPrePayDepr = CursorUtil.getColumnIndexOrThrow(_cursor, "PrePayDepr");
      final int _cursorIndexOfPreRcvDepr = CursorUtil.getColumnIndexOrThrow(_cursor, "PreRcvDepr");
      final int _cursorIndexOfCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "Credit");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfPhoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "PhoneNo");
      final int _cursorIndexOfFaxNo = CursorUtil.getColumnIndexOrThrow(_cursor, "FaxNo");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "Email");
      final int _cursorIndexOfEcCode = CursorUtil.getColumnIndexOrThrow(_cursor, "EcCode");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "Address");
      final int _cursorIndexOfCDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "CDesc");
      final int _cursorIndexOfCurrencyVal = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrencyVal");
      final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrencyId");
      final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ZipCode");
      final int _cursorIndexOfInitBal = CursorUtil.getColumnIndexOrThrow(_cursor, "InitBal");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
      final int _cursorIndexOfSecId = CursorUtil.getColumnIndexOrThrow(_cursor, "SecId");
      final int _cursorIndexOfETime = CursorUtil.getColumnIndexOrThrow(_cursor, "ETime");
      final int _cursorIndexOfEDate = CursorUtil.getColumnIndexOrThrow(_cursor, "EDate");
      final int _cursorIndexOfLRes = CursorUtil.getColumnIndexOrThrow(_cursor, "LRes");
      final int _cursorIndexOfDRes = CursorUtil.getColumnIndexOrThrow(_cursor, "DRes");
      final int _cursorIndexOfTRes = CursorUtil.getColumnIndexOrThrow(_cursor, "TRes");
      final int _cursorIndexOfFPId = CursorUtil.getColumnIndexOrThrow(_cursor, "FPId");
      final int _cursorIndexOfDiscount1 = CursorUtil.getColumnIndexOrThrow(_cursor, "Discount1");
      final int _cursorIndexOfDiscount2 = CursorUtil.getColumnIndexOrThrow(_cursor, "Discount2");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupName");
      final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "Province");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "City");
      final int _cursorIndexOfZone = CursorUtil.getColumnIndexOrThrow(_cursor, "Zone");
      final int _cursorIndexOfSubscriptionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "SubscriptionNo");
      final int _cursorIndexOfCCId = CursorUtil.getColumnIndexOrThrow(_cursor, "CCId");
      final int _cursorIndexOfPrjId = CursorUtil.getColumnIndexOrThrow(_cursor, "PrjId");
      final int _cursorIndexOfPrePayFAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "PrePayFAccId");
      final int _cursorIndexOfPrePayCCId = CursorUtil.getColumnIndexOrThrow(_cursor, "PrePayCCId");
      final int _cursorIndexOfPrePayPrjId = CursorUtil.getColumnIndexOrThrow(_cursor, "PrePayPrjId");
      final int _cursorIndexOfPreRcvFAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "PreRcvFAccId");
      final int _cursorIndexOfPreRcvCCId = CursorUtil.getColumnIndexOrThrow(_cursor, "PreRcvCCId");
      final int _cursorIndexOfPreRcvPrjId = CursorUtil.getColumnIndexOrThrow(_cursor, "PreRcvPrjId");
      final int _cursorIndexOfTownShip = CursorUtil.getColumnIndexOrThrow(_cursor, "TownShip");
      final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "PostalCode");
      final int _cursorIndexOfRegisterCode = CursorUtil.getColumnIndexOrThrow(_cursor, "RegisterCode");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "Active");
      final int _cursorIndexOfMashmoolMaliat = CursorUtil.getColumnIndexOrThrow(_cursor, "MashmoolMaliat");
      final int _cursorIndexOfMobileNo = CursorUtil.getColumnIndexOrThrow(_cursor, "MobileNo");
      final int _cursorIndexOfMohlatePardakht = CursorUtil.getColumnIndexOrThrow(_cursor, "MohlatePardakht");
      final Customer _result;
      // Only the first row is read. For an id that no row has, moveToFirst returns false and the
      // else branch sets the result to null.
      if(_cursor.moveToFirst()) {
        // Filled field by field with the same getters and setters as in getAllCustomer, so both
        // readers build identical objects from identical rows.
        _result = new Customer();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmpAccId;
        _tmpAccId = _cursor.getString(_cursorIndexOfAccId);
        _result.setAccId(_tmpAccId);
        final int _tmpFAccId;
        _tmpFAccId = _cursor.getInt(_cursorIndexOfFAccId);
        _result.setFAccId(_tmpFAccId);
        final String _tmpPrePayAccId;
        _tmpPrePayAccId = _cursor.getString(_cursorIndexOfPrePayAccId);
        _result.setPrePayAccId(_tmpPrePayAccId);
        final String _tmpPreRcvAccId;
        _tmpPreRcvAccId = _cursor.getString(_cursorIndexOfPreRcvAccId);
        _result.setPreRcvAccId(_tmpPreRcvAccId);
        final float _tmpPrePayDepr;
        _tmpPrePayDepr = _cursor.getFloat(_cursorIndexOfPrePayDepr);
        _result.setPrePayDepr(_tmpPrePayDepr);
        final float _tmpPreRcvDepr;
        _tmpPreRcvDepr = _cursor.getFloat(_cursorIndexOfPreRcvDepr);
        _result.setPreRcvDepr(_tmpPreRcvDepr);
        final float _tmpCredit;
        _tmpCredit = _cursor.getFloat(_cursorIndexOfCredit);
        _result.setCredit(_tmpCredit);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpPhoneNo;
        _tmpPhoneNo = _cursor.getString(_cursorIndexOfPhoneNo);
        _result.setPhoneNo(_tmpPhoneNo);
        final String _tmpFaxNo;
        _tmpFaxNo = _cursor.getString(_cursorIndexOfFaxNo);
        _result.setFaxNo(_tmpFaxNo);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _result.setEmail(_tmpEmail);
        final String _tmpEcCode;
        _tmpEcCode = _cursor.getString(_cursorIndexOfEcCode);
        _result.setEcCode(_tmpEcCode);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _result.setAddress(_tmpAddress);
        final String _tmpCDesc;
        _tmpCDesc = _cursor.getString(_cursorIndexOfCDesc);
        _result.setCDesc(_tmpCDesc);
        final float _tmpCurrencyVal;
        _tmpCurrencyVal = _cursor.getFloat(_cursorIndexOfCurrencyVal);
        _result.setCurrencyVal(_tmpCurrencyVal);
        final int _tmpCurrencyId;
        _tmpCurrencyId = _cursor.getInt(_cursorIndexOfCurrencyId);
        _result.setCurrencyId(_tmpCurrencyId);
        final String _tmpZipCode;
        _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
        _result.setZipCode(_tmpZipCode);
        final float _tmpInitBal;
        _tmpInitBal = _cursor.getFloat(_cursorIndexOfInitBal);
        _result.setInitBal(_tmpInitBal);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final int _tmpSecId;
        _tmpSecId = _cursor.getInt(_cursorIndexOfSecId);
        _result.setSecId(_tmpSecId);
        final String _tmpETime;
        _tmpETime = _cursor.getString(_cursorIndexOfETime);
        _result.setETime(_tmpETime);
        final String _tmpEDate;
        _tmpEDate = _cursor.getString(_cursorIndexOfEDate);
        _result.setEDate(_tmpEDate);
        final int _tmpLRes;
        _tmpLRes = _cursor.getInt(_cursorIndexOfLRes);
        _result.setLRes(_tmpLRes);
        final float _tmpDRes;
        _tmpDRes = _cursor.getFloat(_cursorIndexOfDRes);
        _result.setDRes(_tmpDRes);
        final String _tmpTRes;
        _tmpTRes = _cursor.getString(_cursorIndexOfTRes);
        _result.setTRes(_tmpTRes);
        final int _tmpFPId;
        _tmpFPId = _cursor.getInt(_cursorIndexOfFPId);
        _result.setFPId(_tmpFPId);
        final float _tmpDiscount1;
        _tmpDiscount1 = _cursor.getFloat(_cursorIndexOfDiscount1);
        _result.setDiscount1(_tmpDiscount1);
        final float _tmpDiscount2;
        _tmpDiscount2 = _cursor.getFloat(_cursorIndexOfDiscount2);
        _result.setDiscount2(_tmpDiscount2);
        final String _tmpGroupName;
        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        _result.setGroupName(_tmpGroupName);
        final String _tmpProvince;
        _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
        _result.setProvince(_tmpProvince);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _result.setCity(_tmpCity);
        final String _tmpZone;
        _tmpZone = _cursor.getString(_cursorIndexOfZone);
        _result.setZone(_tmpZone);
        final String _tmpSubscriptionNo;
        _tmpSubscriptionNo = _cursor.getString(_cursorIndexOfSubscriptionNo);
        _result.setSubscriptionNo(_tmpSubscriptionNo);
        final int _tmpCCId;
        _tmpCCId = _cursor.getInt(_cursorIndexOfCCId);
        _result.setCCId(_tmpCCId);
        final int _tmpPrjId;
        _tmpPrjId = _cursor.getInt(_cursorIndexOfPrjId);
        _result.setPrjId(_tmpPrjId);
        final int _tmpPrePayFAccId;
        _tmpPrePayFAccId = _cursor.getInt(_cursorIndexOfPrePayFAccId);
        _result.setPrePayFAccId(_tmpPrePayFAccId);
        final int _tmpPrePayCCId;
        _tmpPrePayCCId = _cursor.getInt(_cursorIndexOfPrePayCCId);
        _result.setPrePayCCId(_tmpPrePayCCId);
        final int _tmpPrePayPrjId;
        _tmpPrePayPrjId = _cursor.getInt(_cursorIndexOfPrePayPrjId);
        _result.setPrePayPrjId(_tmpPrePayPrjId);
        final int _tmpPreRcvFAccId;
        _tmpPreRcvFAccId = _cursor.getInt(_cursorIndexOfPreRcvFAccId);
        _result.setPreRcvFAccId(_tmpPreRcvFAccId);
        final int _tmpPreRcvCCId;
        _tmpPreRcvCCId = _cursor.getInt(_cursorIndexOfPreRcvCCId);
        _result.setPreRcvCCId(_tmpPreRcvCCId);
        final int _tmpPreRcvPrjId;
        _tmpPreRcvPrjId = _cursor.getInt(_cursorIndexOfPreRcvPrjId);
        _result.setPreRcvPrjId(_tmpPreRcvPrjId);
        final String _tmpTownShip;
        _tmpTownShip = _cursor.getString(_cursorIndexOfTownShip);
        _result.setTownShip(_tmpTownShip);
        final String _tmpPostalCode;
        _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
        _result.setPostalCode(_tmpPostalCode);
        final String _tmpRegisterCode;
        _tmpRegisterCode = _cursor.getString(_cursorIndexOfRegisterCode);
        _result.setRegisterCode(_tmpRegisterCode);
        final int _tmpActive;
        _tmpActive = _cursor.getInt(_cursorIndexOfActive);
        _result.setActive(_tmpActive);
        final int _tmpMashmoolMaliat;
        _tmpMashmoolMaliat = _cursor.getInt(_cursorIndexOfMashmoolMaliat);
        _result.setMashmoolMaliat(_tmpMashmoolMaliat);
        final String _tmpMobileNo;
        _tmpMobileNo = _cursor.getString(_cursorIndexOfMobileNo);
        _result.setMobileNo(_tmpMobileNo);
        final int _tmpMohlatePardakht;
        _tmpMohlatePardakht = _cursor.getInt(_cursorIndexOfMohlatePardakht);
        _result.setMohlatePardakht(_tmpMohlatePardakht);
      } else {
        // Callers have to check for null, because a missing id is not reported as an exception.
        _result = null;
      }
      return _result;
    } finally {
      // As in getAllCustomer, the cursor is closed and the pooled query released whatever happened
      // above.
      _cursor.close();
      _statement.release();
    }
  }
}
