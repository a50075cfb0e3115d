/*
 * Keeps SPTax records in the `__SPTax__` SQLite table through Room and reads them back as SPTax
 * objects. The constructor builds an insertion adapter, a deletion adapter, an update adapter and
 * two reusable delete statements, all tied to the one RoomDatabase passed in. Each write method
 * opens a transaction on that database, marks it successful only after its adapter or statement
 * has run, and ends it in a finally block, so an exception rolls the write back. Each read method
 * binds a fresh RoomSQLiteQuery and copies cursor rows into new SPTax objects by column name. Bind
 * positions must follow the column order in each SQL string, so a new column means editing the
 * SQL, both bind methods and all three readers together.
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

import com.misavex.tadbirsoapp.data.model.SPTax;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SPTaxDao_Impl implements SPTaxDao {
    // Shared by every adapter and statement below; all transactions begin and end on this database
    // object.
    private final RoomDatabase __db;

    // Writes a whole SPTax row; used by both insert methods, which return the row ids it reports.
    private final EntityInsertionAdapter __insertionAdapterOfSPTax;

    // Deletes by primary key only, so the other fields of the SPTax passed in play no part in
    // which row goes.
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSPTax;

    // Rewrites every column of the row whose `_id` matches the entity's id.
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfSPTax;

    // Compiled once and reused across calls through acquire and release, rather than prepared on
    // each delete.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllSPTax;

    private final SharedSQLiteStatement __preparedStmtOfDeleteSPTaxBySPId;

    public SPTaxDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSPTax = new EntityInsertionAdapter<SPTax>(__db) {
            @Override
            public String createQuery() {
                // nullif turns a bound id of 0 into NULL, so an SPTax with id 0 is written with a
                // NULL `_id`, while id 7 is written as 7. Because of OR REPLACE, inserting id 7
                // when a row with `_id` 7 exists removes the old row and stores the new one
                // instead of failing.
                return "INSERT OR REPLACE INTO `__SPTax__`(`_id`,`SPId`,`TaxAccount`,`TaxFAccId`,`TaxCCId`,`TaxPrjId`,`TaxAmount`,`SPTaxDesc`,`FPId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SPTax value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getSPId());
                if (value.getTaxAccount() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTaxAccount());
                }
                stmt.bindLong(4, value.getTaxFAccId());
                stmt.bindLong(5, value.getTaxCCId());
                stmt.bindLong(6, value.getTaxPrjId());
                stmt.bindDouble(7, value.getTaxAmount());
                if (value.getSPTaxDesc() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getSPTaxDesc());
                }
                stmt.bindLong(9, value.getFPId());
            }
        };
        this.__deletionAdapterOfSPTax = new EntityDeletionOrUpdateAdapter<SPTax>(__db) {
            @Override
            public String createQuery() {
                // Only parameter 1 is used, taken from getId().
                return "DELETE FROM `__SPTax__` WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SPTax value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfSPTax = new EntityDeletionOrUpdateAdapter<SPTax>(__db) {
            @Override
            public String createQuery() {
                // `_id` is both set (parameter 1) and matched (parameter 10), and both come from
                // getId(), so the key stays the same. OR REPLACE means an update that would break
                // a uniqueness constraint deletes the conflicting row rather than failing.
                return "UPDATE OR REPLACE `__SPTax__` SET `_id` = ?,`SPId` = ?,`TaxAccount` = ?,`TaxFAccId` = ?,`TaxCCId` = ?,`TaxPrjId` = ?,`TaxAmount` = ?,`SPTaxDesc` = ?,`FPId` = ? WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SPTax value) {
                // Parameters 1 to 9 mirror the insert binding; parameter 10 below fills the WHERE
                // clause.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getSPId());
                if (value.getTaxAccount() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTaxAccount());
                }
                stmt.bindLong(4, value.getTaxFAccId());
                stmt.bindLong(5, value.getTaxCCId());
                stmt.bindLong(6, value.getTaxPrjId());
                stmt.bindDouble(7, value.getTaxAmount());
                if (value.getSPTaxDesc() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getSPTaxDesc());
                }
                stmt.bindLong(9, value.getFPId());
                stmt.bindLong(10, value.getId());
            }
        };
        // Takes no parameters, so it can be executed as acquired with no binding step.
        this.__preparedStmtOfDeleteAllSPTax = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM __SPTax__";
                return _query;
            }
        };
        // Its one parameter is rebound on every call, because the same compiled statement is
        // reused.
        this.__preparedStmtOfDeleteSPTaxBySPId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM __SPTax__ WHERE SPId = ?";
                return _query;
            }
        };
    }

    @Override
    public int deleteAllSPTax() {
        // The acquired statement is released in the finally block even when execution throws, so
        // later calls can acquire it again.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSPTax.acquire();
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows removed, 0 on an empty table; this
            // count is what the method returns.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllSPTax.release(_stmt);
        }
    }

    @Override
    public int deleteSPTaxBySPId(final int id) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSPTaxBySPId.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            // Binding on each call overwrites the value left from the previous use of this shared
            // statement. An SPId with no rows deletes nothing and returns 0.
            _stmt.bindLong(_argIndex, id);
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteSPTaxBySPId.release(_stmt);
        }
    }


    @Override
    public int deleteSPTaxs(SPTax... SPTax) {
        __db.beginTransaction();
        try {
            int _total = 0;
            // handleMultiple runs the delete once per entity and adds up the affected rows. An
            // entity whose id matches no row adds 0, and an empty argument list returns 0. All
            // deletes share one transaction, so a failure partway undoes every delete in the call.
            _total += __deletionAdapterOfSPTax.handleMultiple(SPTax);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<SPTax> getAllSPTax() {
        // Runs outside any explicit transaction. With no ORDER BY, the list follows whatever order
        // SQLite returns.
        final String _sql = "SELECT * FROM __SPTax__";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Columns are found by name, so the reads below do not depend on the table's column
            // order. A missing column throws here before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfSPId = CursorUtil.getColumnIndexOrThrow(_cursor, "SPId");
            final int _cursorIndexOfTaxAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxAccount");
            final int _cursorIndexOfTaxFAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxFAccId");
            final int _cursorIndexOfTaxCCId = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxCCId");
            final int _cursorIndexOfTaxPrjId = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxPrjId");
            final int _cursorIndexOfTaxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxAmount");
            final int _cursorIndexOfSPTaxDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "SPTaxDesc");
            final int _cursorIndexOfFPId = CursorUtil.getColumnIndexOrThrow(_cursor, "FPId");
            // The row count only sets the list's starting capacity; rows are added one per
            // moveToNext.
            final List<SPTax> _result = new ArrayList<SPTax>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SPTax _item;
                _item = new SPTax();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setSPId(_cursor.getInt(_cursorIndexOfSPId));
                // getString gives null for a NULL column, which the insert and update binds can
                // write back as NULL.
                _item.setTaxAccount(_cursor.getString(_cursorIndexOfTaxAccount));
                _item.setTaxFAccId(_cursor.getInt(_cursorIndexOfTaxFAccId));
                _item.setTaxCCId(_cursor.getInt(_cursorIndexOfTaxCCId));
                _item.setTaxPrjId(_cursor.getInt(_cursorIndexOfTaxPrjId));
                _item.setTaxAmount(_cursor.getDouble(_cursorIndexOfTaxAmount));
                _item.setSPTaxDesc(_cursor.getString(_cursorIndexOfSPTaxDesc));
                _item.setFPId(_cursor.getInt(_cursorIndexOfFPId));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor first and then releasing the query hands the statement back for
            // reuse, on both success and exception.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public SPTax getSPTaxById(final int id) {
        // `_id` is the key used by the delete and update adapters, so this finds the row those
        // adapters would touch.
        final String _sql = "SELECT * FROM __SPTax__ WHERE _id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfSPId = CursorUtil.getColumnIndexOrThrow(_cursor, "SPId");
            final int _cursorIndexOfTaxAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxAccount");
            final int _cursorIndexOfTaxFAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxFAccId");
            final int _cursorIndexOfTaxCCId = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxCCId");
            final int _cursorIndexOfTaxPrjId = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxPrjId");
            final int _cursorIndexOfTaxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxAmount");
            final int _cursorIndexOfSPTaxDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "SPTaxDesc");
            final int _cursorIndexOfFPId = CursorUtil.getColumnIndexOrThrow(_cursor, "FPId");
            final SPTax _result;
            // Only the first row is mapped; when no row has this id, null is returned instead of
            // an empty object.
            if (_cursor.moveToFirst()) {
                _result = new SPTax();
                _result.setId(_cursor.getInt(_cursorIndexOfId));
                _result.setSPId(_cursor.getInt(_cursorIndexOfSPId));
                _result.setTaxAccount(_cursor.getString(_cursorIndexOfTaxAccount));
                _result.setTaxFAccId(_cursor.getInt(_cursorIndexOfTaxFAccId));
                _result.setTaxCCId(_cursor.getInt(_cursorIndexOfTaxCCId));
                _result.setTaxPrjId(_cursor.getInt(_cursorIndexOfTaxPrjId));
                _result.setTaxAmount(_cursor.getDouble(_cursorIndexOfTaxAmount));
                _result.setSPTaxDesc(_cursor.getString(_cursorIndexOfSPTaxDesc));
                _result.setFPId(_cursor.getInt(_cursorIndexOfFPId));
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
    public List<SPTax> getSPTaxBySPId(final int sp_id) {
        // ORDER BY `_id` returns rows in ascending key order, e.g. ids 3, 5, 9 for one SPId, so
        // callers get a stable order, unlike getAllSPTax. An SPId with no rows gives an empty
        // list.
        final String _sql = "SELECT * FROM __SPTax__ WHERE SPId = ? ORDER BY _id";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, sp_id);
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfSPId = CursorUtil.getColumnIndexOrThrow(_cursor, "SPId");
            final int _cursorIndexOfTaxAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxAccount");
            final int _cursorIndexOfTaxFAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxFAccId");
            final int _cursorIndexOfTaxCCId = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxCCId");
            final int _cursorIndexOfTaxPrjId = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxPrjId");
            final int _cursorIndexOfTaxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxAmount");
            final int _cursorIndexOfSPTaxDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "SPTaxDesc");
            final int _cursorIndexOfFPId = CursorUtil.getColumnIndexOrThrow(_cursor, "FPId");
            final List<SPTax> _result = new ArrayList<SPTax>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SPTax _item;
                _item = new SPTax();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setSPId(_cursor.getInt(_cursorIndexOfSPId));
                _item.setTaxAccount(_cursor.getString(_cursorIndexOfTaxAccount));
                _item.setTaxFAccId(_cursor.getInt(_cursorIndexOfTaxFAccId));
                _item.setTaxCCId(_cursor.getInt(_cursorIndexOfTaxCCId));
                _item.setTaxPrjId(_cursor.getInt(_cursorIndexOfTaxPrjId));
                _item.setTaxAmount(_cursor.getDouble(_cursorIndexOfTaxAmount));
                _item.setSPTaxDesc(_cursor.getString(_cursorIndexOfSPTaxDesc));
                _item.setFPId(_cursor.getInt(_cursorIndexOfFPId));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public long insertSPTax(SPTax sptax) {
        __db.beginTransaction();
        try {
            // insertAndReturnId returns the row id of the written row. Under OR REPLACE this is
            // the id of the new row that took the old one's place.
            long _result = __insertionAdapterOfSPTax.insertAndReturnId(sptax);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Long[] insertSPTaxs(List<SPTax> sptax) {
        __db.beginTransaction();
        try {
            // Returns one boxed id per list element, in list order. All inserts share one
            // transaction, so if any insert throws, none of the list is saved.
            Long[] _result = __insertionAdapterOfSPTax.insertAndReturnIdsArrayBox(sptax);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int updateSPTax(SPTax sptax) {
        __db.beginTransaction();
        try {
            int _total = 0;
            // handle returns the number of rows changed, which is 0 when no row has the entity's
            // `_id`; nothing is inserted in that case.
            _total += __updateAdapterOfSPTax.handle(sptax);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int updateSPTaxs(SPTax... SPTax) {
        __db.beginTransaction();
        try {
            int _total = 0;
            // Each entity is updated by its own id and the counts are summed. For example, three
            // entities where only two ids exist return 2. A failure rolls back the whole batch.
            _total += __updateAdapterOfSPTax.handleMultiple(SPTax);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }
}
