/*
 * Implements DetailAccDao on a RoomDatabase: the constructor builds a reusable insert adapter and
 * a shared delete statement, and both methods run their SQL inside a transaction of that database.
 * Inserts go through the adapter, which binds each DetailAcc field to one of 22 placeholders; the
 * delete acquires the shared statement, runs it, then releases it. A failure before
 * setTransactionSuccessful leaves the transaction unmarked, so endTransaction rolls it back.
 */
package com.misavex.tadbirsoapp.data.local.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.misavex.tadbirsoapp.data.model.DetailAcc;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style implementation of DetailAccDao over the __DetailAcc__ table.
 */
@SuppressWarnings("unchecked")
public final class DetailAccDao_Impl implements DetailAccDao {
  /**
   * Database whose transactions wrap every write in this class.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused for each insert; its SQL uses INSERT OR REPLACE, so an existing _id is
   * overwritten rather than rejected.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDetailAcc;

  /**
   * Shared statement that the delete method acquires and must release after each call so it can be
   * reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDetailAcc;

  public DetailAccDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDetailAcc = new EntityInsertionAdapter<DetailAcc>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `__DetailAcc__`(`_id`,`Name`,`AccLevel`,`T1`,`T2`,`T3`,`T4`,`T5`,`T6`,`T7`,`T8`,`Debit`,`Credit`,`Budget`,`CurrencyBudget`,`CurrencyVal`,`CurrencyId`,`AccDesc`,`LRes`,`DRes`,`TRes`,`FPId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder positions follow the column list in createQuery; adding a column means adding
      // it in both places, with every later index shifted.
      @Override
      public void bind(SupportSQLiteStatement stmt, DetailAcc value) {
        stmt.bindLong(1, value.getId());
        // Nullable String fields are bound as SQL NULL when absent instead of being passed to
        // bindString.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getAccLevel());
        if (value.getT1() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getT1());
        }
        if (value.getT2() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getT2());
        }
        if (value.getT3() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getT3());
        }
        if (value.getT4() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getT4());
        }
        if (value.getT5() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getT5());
        }
        if (value.getT6() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getT6());
        }
        if (value.getT7() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getT7());
        }
        if (value.getT8() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getT8());
        }
        stmt.bindDouble(12, value.getDebit());
        stmt.bindDouble(13, value.getCredit());
        stmt.bindDouble(14, value.getBudget());
        stmt.bindDouble(15, value.getCurrencyBudget());
        stmt.bindDouble(16, value.getCurrencyVal());
        stmt.bindLong(17, value.getCurrencyId());
        if (value.getAccDesc() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAccDesc());
        }
        stmt.bindLong(19, value.getLRes());
        stmt.bindDouble(20, value.getDRes());
        if (value.getTRes() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTRes());
        }
        stmt.bindLong(22, value.getFPId());
      }
    };
    this.__preparedStmtOfDeleteAllDetailAcc = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM __DetailAcc__";
        return _query;
      }
    };
  }

  @Override
  public int deleteAllDetailAcc() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDetailAcc.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows removed, 0 on an already empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // The transaction ends before the statement is released, so it is not reused until the
      // delete is committed or rolled back.
      __db.endTransaction();
      __preparedStmtOfDeleteAllDetailAcc.release(_stmt);
    }
  }

  @Override
  public CompletableSource insertRXDetailAccs(final List<DetailAcc> detailAccs) {
    // The callable runs on each subscription, so subscribing twice inserts the list twice;
    // exceptions reach the subscriber as errors.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // All rows go in one transaction: if any insert throws, none of the list is kept.
          __insertionAdapterOfDetailAcc.insert(detailAccs);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }
}
