/*
 * Keeps two reusable parts built once per instance: an insert adapter that writes Project objects
 * with INSERT OR REPLACE, and a shared DELETE statement. deleteAllProject runs at once on the
 * calling thread inside a transaction, while insertRXProjects only wraps the insert in a
 * Completable that does the work when subscribed.
 */
package com.misavex.tadbirsoapp.data.local.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.misavex.tadbirsoapp.data.model.Project;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style implementation of ProjectDao over the __Project__ table.
 */
@SuppressWarnings("unchecked")
public final class ProjectDao_Impl implements ProjectDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfProject;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllProject;

  public ProjectDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProject = new EntityInsertionAdapter<Project>(__db) {
      @Override
      public String createQuery() {
        // The sixteen columns here must stay in the same order as the bind indexes 1 to 16 below;
        // a row whose _id already exists is replaced whole.
        return "INSERT OR REPLACE INTO `__Project__`(`_id`,`PCode`,`Name`,`StartDate`,`EndDate`,`Progress`,`Mojri`,`KarFarma`,`PDesc`,`Debit`,`Credit`,`Budget`,`FPId`,`CurrencyBudget`,`CurrencyVal`,`CurrencyId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Project value) {
        // The id is bound as given, so each project keeps the key it arrived with.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPCode());
        // bindString rejects null, so each nullable text field takes bindNull instead.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEndDate());
        }
        stmt.bindLong(6, value.getProgress());
        if (value.getMojri() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMojri());
        }
        if (value.getKarFarma() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getKarFarma());
        }
        if (value.getPDesc() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPDesc());
        }
        stmt.bindDouble(10, value.getDebit());
        stmt.bindDouble(11, value.getCredit());
        stmt.bindDouble(12, value.getBudget());
        stmt.bindLong(13, value.getFPId());
        stmt.bindDouble(14, value.getCurrencyBudget());
        stmt.bindDouble(15, value.getCurrencyVal());
        stmt.bindLong(16, value.getCurrencyId());
      }
    };
    this.__preparedStmtOfDeleteAllProject = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM __Project__";
        return _query;
      }
    };
  }

  @Override
  public int deleteAllProject() {
    // The shared statement is borrowed and handed back in finally so it can be reused.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllProject.acquire();
    __db.beginTransaction();
    try {
      // Yields the number of rows deleted, 0 for an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllProject.release(_stmt);
    }
  }

  @Override
  public CompletableSource insertRXProjects(final List<Project> projects) {
    // Nothing runs until the Completable is subscribed; each subscription inserts the list again,
    // and an exception from the insert reaches the subscriber as an error.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // One transaction for the whole list, so a failure part way through rolls back every row.
        __db.beginTransaction();
        try {
          __insertionAdapterOfProject.insert(projects);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }
}
