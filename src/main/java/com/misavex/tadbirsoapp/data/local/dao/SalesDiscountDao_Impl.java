/*
 * Stores and reads SalesDiscount rows in the `__SalesDiscount__` table of a Room database, mapping
 * each entity's five fields to the columns _id, MerchId, Discount, Type and FPId. The constructor
 * builds the insert, update and delete adapters and two shared delete statements once, and the
 * methods reuse them. Every write method runs inside a begin / setTransactionSuccessful / end
 * transaction, so a thrown exception rolls its work back. Reads acquire a query, walk the cursor
 * and close both in finally. Entity updates and deletes match rows on MerchId, Type and FPId,
 * while the id-based lookup and delete use _id.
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

import com.misavex.tadbirsoapp.data.model.SalesDiscount;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class SalesDiscountDao_Impl implements SalesDiscountDao {
    /**
     * Database that every adapter, statement and query runs against; all transactions are opened
     * and closed on it.
     */
    private final RoomDatabase __db;

    /**
     * Shared by the single, list and Rx insert methods, so all three use the same INSERT OR
     * REPLACE conflict handling.
     */
    private final EntityInsertionAdapter __insertionAdapterOfSalesDiscount;

    /**
     * Matches rows by the MerchId/Type/FPId triple taken from the entity passed in, not by its
     * _id.
     */
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfSalesDiscount;

    /**
     * Deletes by the same MerchId/Type/FPId triple as the update adapter.
     */
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSalesDiscount;

    /**
     * Shared statements are acquired per call and must be released afterwards so they can be
     * reused.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllSalesDiscount;

    private final SharedSQLiteStatement __preparedStmtOfDeleteSalesDiscountById;

    public SalesDiscountDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSalesDiscount = new EntityInsertionAdapter<SalesDiscount>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a row that breaks a uniqueness constraint overwrite the old row
                // instead of failing the insert. Placeholders 1 to 5 are bound below in column
                // order.
                return "INSERT OR REPLACE INTO `__SalesDiscount__`(`_id`,`MerchId`,`Discount`,`Type`,`FPId`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SalesDiscount value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getMerchId());
                // Discount is bound as a double here, but getAllSalesDiscount and
                // getSalesDiscountById read it back with getFloat.
                stmt.bindDouble(3, value.getDiscount());
                stmt.bindLong(4, value.getType());
                stmt.bindLong(5, value.getFPId());
            }
        };
        this.__updateAdapterOfSalesDiscount = new EntityDeletionOrUpdateAdapter<SalesDiscount>(__db) {
            @Override
            public String createQuery() {
                // The SET part writes all five columns. The WHERE part selects the row by the
                // entity's own MerchId, Type and FPId, and OR REPLACE handles a conflict caused by
                // the new _id.
                return "UPDATE OR REPLACE `__SalesDiscount__` SET `_id` = ?,`MerchId` = ?,`Discount` = ?,`Type` = ?,`FPId` = ? WHERE `MerchId` = ? AND `Type` = ? AND `FPId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SalesDiscount value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getMerchId());
                stmt.bindDouble(3, value.getDiscount());
                stmt.bindLong(4, value.getType());
                stmt.bindLong(5, value.getFPId());
                // Positions 6 to 8 fill the WHERE clause from the same entity as positions 2, 4
                // and 5. Those three columns are therefore rewritten to their existing values, and
                // only _id and Discount can change.
                stmt.bindLong(6, value.getMerchId());
                stmt.bindLong(7, value.getType());
                stmt.bindLong(8, value.getFPId());
            }
        };
        this.__deletionAdapterOfSalesDiscount = new EntityDeletionOrUpdateAdapter<SalesDiscount>(__db) {
            @Override
            public String createQuery() {
                // The entity's _id and Discount play no part in choosing the row.
                return "DELETE FROM `__SalesDiscount__` WHERE `MerchId` = ? AND `Type` = ? AND `FPId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SalesDiscount value) {
                stmt.bindLong(1, value.getMerchId());
                stmt.bindLong(2, value.getType());
                stmt.bindLong(3, value.getFPId());
            }
        };
        this.__preparedStmtOfDeleteAllSalesDiscount = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every row in the table is removed.
                final String _query = "DELETE FROM __SalesDiscount__";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteSalesDiscountById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Its single placeholder is bound in deleteSalesDiscountById on each call.
                final String _query = "DELETE FROM __SalesDiscount__ WHERE _id = ?";
                return _query;
            }
        };
    }

    @Override
    public long insertSalesDiscount(SalesDiscount salesDiscount) {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // insert back.
        __db.beginTransaction();
        try {
            // Returns the row id of the inserted or replacing row.
            long _result = __insertionAdapterOfSalesDiscount.insertAndReturnId(salesDiscount);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Long[] insertSalesDiscounts(List<SalesDiscount> salesDiscount) {
        __db.beginTransaction();
        try {
            // All rows go in under one transaction, so a failure on any element keeps none of
            // them. The returned ids follow the list order, and an empty list gives an empty
            // array.
            Long[] _result = __insertionAdapterOfSalesDiscount.insertAndReturnIdsArrayBox(salesDiscount);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public CompletableSource insertRXSalesDiscounts(final List<SalesDiscount> salesDiscount) {
        // Nothing runs until the Completable is subscribed, and it runs again on each
        // subscription. Any exception from the insert reaches the subscriber as an error, and the
        // subscriber's scheduler decides the thread.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfSalesDiscount.insert(salesDiscount);
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }
                // The Callable must return something; Completable ignores the value.
                return null;
            }
        });
    }

    @Override
    public int updateSalesDiscount(SalesDiscount salesDiscount) {
        __db.beginTransaction();
        try {
            // Returns the number of rows changed, which is 0 when no row has the entity's
            // MerchId/Type/FPId triple.
            int _total = __updateAdapterOfSalesDiscount.handle(salesDiscount);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int updateSalesDiscounts(SalesDiscount... salesDiscounts) {
        __db.beginTransaction();
        try {
            // Sums the changed-row counts of all entities under one transaction; an empty array
            // gives 0.
            int _total = __updateAdapterOfSalesDiscount.handleMultiple(salesDiscounts);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int deleteSalesDiscounts(SalesDiscount... salesDiscounts) {
        __db.beginTransaction();
        try {
            // Entities that match no row add 0 to the total, so the result can be smaller than the
            // array length.
            int _total = __deletionAdapterOfSalesDiscount.handleMultiple(salesDiscounts);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int deleteAllSalesDiscount() {
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so it returns to the pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSalesDiscount.acquire();
        __db.beginTransaction();
        try {
            // Returns how many rows were removed, which is 0 for an empty table.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllSalesDiscount.release(_stmt);
        }
    }

    @Override
    public int deleteSalesDiscountById(int id) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSalesDiscountById.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            // Bound again on every call because the statement object is shared between calls.
            _stmt.bindLong(_argIndex, id);
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteSalesDiscountById.release(_stmt);
        }
    }

    @Override
    public List<SalesDiscount> getAllSalesDiscount() {
        final String _sql = "SELECT * FROM __SalesDiscount__";
        // The second argument is the number of bind parameters, none for this query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Column positions are looked up by name once before the loop, so the SELECT * column
            // order does not matter; a missing column throws.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfMerchId = CursorUtil.getColumnIndexOrThrow(_cursor, "MerchId");
            final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "Discount");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
            final int _cursorIndexOfFPId = CursorUtil.getColumnIndexOrThrow(_cursor, "FPId");
            // Sized to the row count so the list does not grow while filling; no rows gives an
            // empty list.
            final List<SalesDiscount> _result = new ArrayList<SalesDiscount>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final SalesDiscount _item;
                _item = new SalesDiscount();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpMerchId;
                _tmpMerchId = _cursor.getInt(_cursorIndexOfMerchId);
                _item.setMerchId(_tmpMerchId);
                final float _tmpDiscount_;
                // Read as float, so the stored value is narrowed to float precision.
                _tmpDiscount_ = _cursor.getFloat(_cursorIndexOfDiscount);
                _item.setDiscount(_tmpDiscount_);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _item.setType(_tmpType);
                final int _tmpFPId;
                _tmpFPId = _cursor.getInt(_cursorIndexOfFPId);
                _item.setFPId(_tmpFPId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the query is released back to its pool.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int getCountSalesDiscount() {
        final String _sql = "SELECT COUNT(*) FROM __SalesDiscount__";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _result;
            // COUNT(*) always yields one row; the else branch only covers a cursor that cannot
            // move.
            if (_cursor.moveToFirst()) {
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

    @Override
    public SalesDiscount getSalesDiscountById(int id) {
        final String _sql = "SELECT * FROM __SalesDiscount__ WHERE _id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfMerchId = CursorUtil.getColumnIndexOrThrow(_cursor, "MerchId");
            final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "Discount");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
            final int _cursorIndexOfFPId = CursorUtil.getColumnIndexOrThrow(_cursor, "FPId");
            final SalesDiscount _result;
            // Only the first row is mapped; when no row has this _id the method returns null.
            if(_cursor.moveToFirst()) {
                _result = new SalesDiscount();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                final int _tmpMerchId;
                _tmpMerchId = _cursor.getInt(_cursorIndexOfMerchId);
                _result.setMerchId(_tmpMerchId);
                final float _tmpDiscount_;
                _tmpDiscount_ = _cursor.getFloat(_cursorIndexOfDiscount);
                _result.setDiscount(_tmpDiscount_);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _result.setType(_tmpType);
                final int _tmpFPId;
                _tmpFPId = _cursor.getInt(_cursorIndexOfFPId);
                _result.setFPId(_tmpFPId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public float getDiscountFromMerchandiseId(int merchandiseId, int lRes) {
        // FPId is not in the filter, so if rows with several FPId values match, the first row the
        // cursor yields is used. No match returns 0, the same as a stored discount of 0.
        final String _sql = "SELECT Discount FROM __SalesDiscount__ WHERE MerchId = ?  AND Type = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, merchandiseId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, lRes);
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final float _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getFloat(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public double getCustomerSalesDiscount(int merchId, int customerId, int fbCode) {
        // The join picks the discount row whose Type equals the customer's LRes and whose FPId
        // equals the customer's FPId. For example, customer 5 with LRes 2 and FPId 1 reads the row
        // with MerchId = merchId, Type = 2 and FPId = 1.
        final String _sql = "SELECT Discount FROM __SalesDiscount__ s " +
                "INNER JOIN __Customer__ c " +
                "ON s.Type = c.LRes " +
                "AND s.FPId = c.FPId " +
                "WHERE c.FPId = ? " +
                "AND c._id = ? " +
                "AND s.MerchId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        // Values are bound in placeholder order: fbCode to c.FPId, customerId to c._id and merchId
        // to s.MerchId, unlike the order of the method's parameters.
        _statement.bindLong(_argIndex, fbCode);
        _argIndex = 2;
        _statement.bindLong(_argIndex, customerId);
        _argIndex = 3;
        _statement.bindLong(_argIndex, merchId);
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final double _result;
            if (_cursor.moveToFirst()) {
                // Read as a double here, while the other reads of Discount use getFloat.
                _result = _cursor.getDouble(0);
            } else {
                // Returns 0 when the customer does not exist, their FPId differs from fbCode, or
                // no discount row matches.
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
