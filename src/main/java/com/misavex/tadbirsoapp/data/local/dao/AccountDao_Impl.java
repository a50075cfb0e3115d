/*
 * Runs AccountDao against the RoomDatabase. Both operations run in a transaction, so a failure
 * rolls the whole operation back. The bulk insert runs only when its Completable is subscribed,
 * and it maps each Account's 19 fields onto the table's columns in a fixed order.
 */
package com.misavex.tadbirsoapp.data.local.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.misavex.tadbirsoapp.data.model.Account;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style implementation of AccountDao over the __Account__ table.
 */
@SuppressWarnings("unchecked")
public final class AccountDao_Impl implements AccountDao {
  private final RoomDatabase __db;

  /**
   * Binds each Account into one INSERT OR REPLACE, so an Account whose key already exists
   * overwrites that row.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAccount;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAccount;

  public AccountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccount = new EntityInsertionAdapter<Account>(__db) {
      @Override
      public String createQuery() {
        // Nineteen columns; their order must match the bind indexes 1 to 19 in bind below, or
        // values land in the wrong columns.
        return "INSERT OR REPLACE INTO `__Account__`(`_id`,`Name`,`AccLevel`,`Category`,`ParentId`,`FullId`,`Debit`,`Credit`,`AccDesc`,`Budget`,`SType`,`FPId`,`GrParentId`,`CurrencyBudget`,`CurrencyVal`,`CurrencyId`,`LRes`,`DRes`,`TRes`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Account value) {
        // The id is bound as it is, so two Accounts with the same _id in one list leave only the
        // later one.
        stmt.bindLong(1, value.getId());
        // Each nullable text field is bound as SQL NULL when null, because bindString does not
        // accept null.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getAccLevel());
        stmt.bindLong(4, value.getCategory());
        if (value.getParentId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getParentId());
        }
        if (value.getFullId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFullId());
        }
        // bindDouble widens the float fields, so a stored value carries only float precision.
        stmt.bindDouble(7, value.getDebit());
        stmt.bindDouble(8, value.getCredit());
        if (value.getAccDesc() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAccDesc());
        }
        stmt.bindDouble(10, value.getBudget());
        stmt.bindLong(11, value.getSType());
        stmt.bindLong(12, value.getFPId());
        if (value.getGrParentId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGrParentId());
        }
        stmt.bindDouble(14, value.getCurrencyBudget());
        stmt.bindDouble(15, value.getCurrencyVal());
        stmt.bindLong(16, value.getCurrencyId());
        stmt.bindLong(17, value.getLRes());
        stmt.bindDouble(18, value.getDRes());
        if (value.getTRes() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTRes());
        }
      }
    };
    this.__preparedStmtOfDeleteAllAccount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM __Account__";
        return _query;
      }
    };
  }

  @Override
  public int deleteAllAccount() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAccount.acquire();
    // If executeUpdateDelete throws, the delete is rolled back; otherwise it returns the number of
    // rows removed, 0 for an empty table.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after the transaction ends so the shared statement can be reused.
      __preparedStmtOfDeleteAllAccount.release(_stmt);
    }
  }

  @Override
  public CompletableSource insertRXAccounts(final List<Account> accounts) {
    // fromCallable defers the insert until subscription, and each subscription runs it again;
    // errors reach the subscriber.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list goes in within one transaction: one failing row discards every row of
          // the batch.
          __insertionAdapterOfAccount.insert(accounts);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }
}
