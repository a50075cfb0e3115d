/*
 * Reads and writes sales order articles. Each write runs in its own transaction: a bulk INSERT OR
 * REPLACE through an adapter, and two pooled statements, one to delete a single article and one to
 * fill merchandise and unit names from the lookup tables. Reads filter by order and fiscal period
 * and come back as a count, as a full list, or as a paging factory whose pages reload when
 * __SOArticle__ changes. The list and the paged rows are mapped column by column the same way.
 */
package com.misavex.tadbirsoapp.data.local.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.misavex.tadbirsoapp.data.model.SOArticle;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-style implementation of SOArticleDao over the __SOArticle__ table.
 */
@SuppressWarnings("unchecked")
public final class SOArticleDao_Impl implements SOArticleDao {
  /**
   * Database that owns the transactions and supplies connections for every query.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused for every insert; its SQL and binding order are set in the constructor.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSOArticle;

  /**
   * Pooled statement reused by each deleteSOArticleById call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSOArticleById;

  /**
   * Pooled statement reused by each updateSOArticleDetails call.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSOArticleDetails;

  public SOArticleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSOArticle = new EntityInsertionAdapter<SOArticle>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so new articles that all carry 0 do not replace
        // one another on key 0, and each gets its own row id back from insertSOArticles; a nonzero
        // id replaces the stored row with that key.
        return "INSERT OR REPLACE INTO `__SOArticle__`(`_id`,`SOId`,`MerchandiseId`,`MerchandiseCode`,`MerchandiseName`,`Amount`,`UnitId`,`UnitName`,`UnitPrice`,`TotalPrice`,`SOADesc`,`Remainder`,`FPId`,`Amount1`,`Amount2`,`SerialNo1`,`SerialNo2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SOArticle value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSOId());
        stmt.bindLong(3, value.getMerchandiseId());
        // Text fields that may be null take bindNull, because bindString does not accept null.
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
        stmt.bindLong(7, value.getUnitId());
        if (value.getUnitName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUnitName());
        }
        stmt.bindDouble(9, value.getUnitPrice());
        stmt.bindDouble(10, value.getTotalPrice());
        if (value.getSOADesc() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSOADesc());
        }
        stmt.bindDouble(12, value.getRemainder());
        // FPId ties the article to a fiscal period; every read and the detail update filter on it.
        stmt.bindLong(13, value.getFPId());
        stmt.bindDouble(14, value.getAmount1());
        stmt.bindDouble(15, value.getAmount2());
        if (value.getSerialNo1() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSerialNo1());
        }
        if (value.getSerialNo2() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSerialNo2());
        }
      }
    };
    this.__preparedStmtOfDeleteSOArticleById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM __SOArticle__ WHERE _id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSOArticleDetails = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Each IFNULL keeps the current value when the lookup finds no row for that id in the
        // period, or finds a NULL code or name.
        final String _query = "UPDATE __SOArticle__ SET MerchandiseCode = IFNULL((SELECT Code FROM __Merchandise__ m WHERE m._id = __SOArticle__.MerchandiseId AND m.FPId = ?), MerchandiseCode), MerchandiseName = IFNULL((SELECT Name FROM __Merchandise__ m WHERE m._id = __SOArticle__.MerchandiseId AND m.FPId = ?), MerchandiseName), UnitName = IFNULL((SELECT Name FROM __Unit__ u WHERE u._id = __SOArticle__.UnitId AND u.FPId = ?), UnitName) WHERE FPId = ?";
        return _query;
      }
    };
  }

  @Override
  public Long[] insertSOArticles(final List<SOArticle> soArticles) {
    // The transaction is opened before the adapter runs, so a failure on any article rolls back
    // the ones already written.
    __db.beginTransaction();
    try {
      // Returns the row id of each article in list order; three new articles might come back as
      // [41, 42, 43].
      Long[] _result = __insertionAdapterOfSOArticle.insertAndReturnIdsArrayBox(soArticles);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteSOArticleById(final int id) {
    // Borrowed from the pool and returned in finally, even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSOArticleById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, id);
      // The count of rows removed, 0 when no article has that id.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSOArticleById.release(_stmt);
    }
  }

  @Override
  public int updateSOArticleDetails(final int fpId) {
    // fpId fills all four placeholders: the three subqueries and the outer WHERE. Adding a
    // placeholder to the SQL needs one more bind here.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSOArticleDetails.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // For an article with MerchandiseId 5 in period 3, a merchandise row 5 in period 3 with code
      // A1 sets MerchandiseCode to A1; if row 5 exists only in period 2, the subquery gives NULL
      // and IFNULL keeps the old code.
      _stmt.bindLong(_argIndex, fpId);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, fpId);
      _argIndex = 3;
      _stmt.bindLong(_argIndex, fpId);
      _argIndex = 4;
      _stmt.bindLong(_argIndex, fpId);
      // The count covers every article in the period that the WHERE matched, including those whose
      // values did not change.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSOArticleDetails.release(_stmt);
    }
  }

  @Override
  public int getSOArticleCount(final int soId, final int fpId) {
    final String _sql = "SELECT COUNT(*) FROM __SOArticle__ WHERE SOId = ? AND FPId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, soId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, fpId);
    // COUNT(*) returns one row even when no article matches, and its first column then holds 0.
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
      // Released right away because this statement is used once, unlike the LiveData and paging
      // queries that keep theirs.
      _statement.release();
    }
  }

  @Override
  public List<SOArticle> getSOArticlesBySOId(final int soId, final int fpId) {
    // Sorted by _id, so articles come back in the order their ids were assigned.
    final String _sql = "SELECT * FROM __SOArticle__ WHERE SOId = ? AND FPId = ? ORDER BY _id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, soId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, fpId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indexes are looked up by name; with SELECT * a column added to __SOArticle__ is
      // ignored unless it is mapped here, and a renamed one makes getColumnIndexOrThrow throw.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfSOId = CursorUtil.getColumnIndexOrThrow(_cursor, "SOId");
      final int _cursorIndexOfMerchandiseId = CursorUtil.getColumnIndexOrThrow(_cursor, "MerchandiseId");
      final int _cursorIndexOfMerchandiseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "MerchandiseCode");
      final int _cursorIndexOfMerchandiseName = CursorUtil.getColumnIndexOrThrow(_cursor, "MerchandiseName");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Amount");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "UnitId");
      final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "UnitName");
      final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "UnitPrice");
      final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "TotalPrice");
      final int _cursorIndexOfSOADesc = CursorUtil.getColumnIndexOrThrow(_cursor, "SOADesc");
      final int _cursorIndexOfRemainder = CursorUtil.getColumnIndexOrThrow(_cursor, "Remainder");
      final int _cursorIndexOfFPId = CursorUtil.getColumnIndexOrThrow(_cursor, "FPId");
      final int _cursorIndexOfAmount1 = CursorUtil.getColumnIndexOrThrow(_cursor, "Amount1");
      final int _cursorIndexOfAmount2 = CursorUtil.getColumnIndexOrThrow(_cursor, "Amount2");
      final int _cursorIndexOfSerialNo1 = CursorUtil.getColumnIndexOrThrow(_cursor, "SerialNo1");
      final int _cursorIndexOfSerialNo2 = CursorUtil.getColumnIndexOrThrow(_cursor, "SerialNo2");
      // Presized to the row count; an order with no articles gives an empty list, never null.
      final List<SOArticle> _result = new ArrayList<SOArticle>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SOArticle _item;
        _item = new SOArticle();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpSOId;
        _tmpSOId = _cursor.getInt(_cursorIndexOfSOId);
        _item.setSOId(_tmpSOId);
        final int _tmpMerchandiseId;
        _tmpMerchandiseId = _cursor.getInt(_cursorIndexOfMerchandiseId);
        _item.setMerchandiseId(_tmpMerchandiseId);
        final String _tmpMerchandiseCode;
        _tmpMerchandiseCode = _cursor.getString(_cursorIndexOfMerchandiseCode);
        _item.setMerchandiseCode(_tmpMerchandiseCode);
        final String _tmpMerchandiseName;
        _tmpMerchandiseName = _cursor.getString(_cursorIndexOfMerchandiseName);
        _item.setMerchandiseName(_tmpMerchandiseName);
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        _item.setAmount(_tmpAmount);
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
        final String _tmpSOADesc;
        _tmpSOADesc = _cursor.getString(_cursorIndexOfSOADesc);
        _item.setSOADesc(_tmpSOADesc);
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
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, both in finally, so a
      // mapping error leaks neither.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DataSource.Factory<Integer, SOArticle> getAllSOArticlesBySOId(final int soId, final int fpId) {
    // The bound statement lives as long as the returned factory and is shared by every data source
    // it creates.
    final String _sql = "SELECT * FROM __SOArticle__ WHERE SOId = ? AND FPId = ? ORDER BY _id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, soId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, fpId);
    // Each create() yields a new LimitOffsetDataSource; when __SOArticle__ changes, the current
    // one is invalidated and the pager asks the factory for a fresh one, which reruns the same
    // query.
    return new DataSource.Factory<Integer, SOArticle>() {
      @Override
      public LimitOffsetDataSource<SOArticle> create() {
        // The data source wraps the query with LIMIT and OFFSET, so with a page size of 20 the
        // second page reads rows 21 to 40 in _id order.
        return new LimitOffsetDataSource<SOArticle>(__db, _statement, false , "__SOArticle__") {
          @Override
          protected List<SOArticle> convertRows(Cursor cursor) {
            // convertRows runs for every page with that page's cursor, so the column lookups
            // repeat per page; the mapping matches getSOArticlesBySOId.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            final int _cursorIndexOfSOId = CursorUtil.getColumnIndexOrThrow(cursor, "SOId");
            final int _cursorIndexOfMerchandiseId = CursorUtil.getColumnIndexOrThrow(cursor, "MerchandiseId");
            final int _cursorIndexOfMerchandiseCode = CursorUtil.getColumnIndexOrThrow(cursor, "MerchandiseCode");
            final int _cursorIndexOfMerchandiseName = CursorUtil.getColumnIndexOrThrow(cursor, "MerchandiseName");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(cursor, "Amount");
            final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(cursor, "UnitId");
            final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(cursor, "UnitName");
            final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndexOrThrow(cursor, "UnitPrice");
            final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(cursor, "TotalPrice");
            final int _cursorIndexOfSOADesc = CursorUtil.getColumnIndexOrThrow(cursor, "SOADesc");
            final int _cursorIndexOfRemainder = CursorUtil.getColumnIndexOrThrow(cursor, "Remainder");
            final int _cursorIndexOfFPId = CursorUtil.getColumnIndexOrThrow(cursor, "FPId");
            final int _cursorIndexOfAmount1 = CursorUtil.getColumnIndexOrThrow(cursor, "Amount1");
            final int _cursorIndexOfAmount2 = CursorUtil.getColumnIndexOrThrow(cursor, "Amount2");
            final int _cursorIndexOfSerialNo1 = CursorUtil.getColumnIndexOrThrow(cursor, "SerialNo1");
            final int _cursorIndexOfSerialNo2 = CursorUtil.getColumnIndexOrThrow(cursor, "SerialNo2");
            final List<SOArticle> _res = new ArrayList<SOArticle>(cursor.getCount());
            while(cursor.moveToNext()) {
              final SOArticle _item;
              _item = new SOArticle();
              final int _tmpId;
              _tmpId = cursor.getInt(_cursorIndexOfId);
              _item.setId(_tmpId);
              final int _tmpSOId;
              _tmpSOId = cursor.getInt(_cursorIndexOfSOId);
              _item.setSOId(_tmpSOId);
              final int _tmpMerchandiseId;
              _tmpMerchandiseId = cursor.getInt(_cursorIndexOfMerchandiseId);
              _item.setMerchandiseId(_tmpMerchandiseId);
              final String _tmpMerchandiseCode;
              _tmpMerchandiseCode = cursor.getString(_cursorIndexOfMerchandiseCode);
              _item.setMerchandiseCode(_tmpMerchandiseCode);
              final String _tmpMerchandiseName;
              _tmpMerchandiseName = cursor.getString(_cursorIndexOfMerchandiseName);
              _item.setMerchandiseName(_tmpMerchandiseName);
              final double _tmpAmount;
              _tmpAmount = cursor.getDouble(_cursorIndexOfAmount);
              _item.setAmount(_tmpAmount);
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
              final String _tmpSOADesc;
              _tmpSOADesc = cursor.getString(_cursorIndexOfSOADesc);
              _item.setSOADesc(_tmpSOADesc);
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
              _res.add(_item);
            }
            // Only the rows of the requested page are returned.
            return _res;
          }
        };
      }
    };
  }
}
