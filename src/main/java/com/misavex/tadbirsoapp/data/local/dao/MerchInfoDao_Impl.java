/*
 * Reads merchandise rows from SQLite, joined as needed with stock, cabinet, unit, image and
 * customer-pricing tables, and turns each row into a MerchInfo. Two methods hand a caller's query
 * to Room's paging LimitOffsetDataSource, which maps rows through the lenient __merchInfoMapper.
 * The other methods acquire a pooled RoomSQLiteQuery, bind arguments in the order the question
 * marks appear, query through DBUtil and map by columns that must exist. They then close the
 * cursor and release the statement. Apart from the SELECT * read, every query aliases the same
 * twenty columns, so one MerchInfo shape fits all. The only shared state is the RoomDatabase.
 */
package com.misavex.tadbirsoapp.data.local.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.misavex.tadbirsoapp.data.model.sub_model.MerchInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements MerchInfoDao with read-only queries; no method here inserts, updates or deletes.
 * Methods ending in WithMerchStock keep only merchandise that has a __MerchStock__ row with a
 * non-zero TopMerchId, while WithoutMerchStock methods read __Merchandise__ directly.
 */
public final class MerchInfoDao_Impl implements MerchInfoDao {
	/**
	 * The database every query runs against, and the one whose MerchInfo table the paged data
	 * sources watch for changes. It is set once in the constructor and never replaced.
	 */
	private final RoomDatabase db;

	/**
	 * Stores the database and does nothing else, so any problem with it surfaces only when a query
	 * method first runs.
	 */
	public MerchInfoDao_Impl(RoomDatabase db) {
		this.db = db;
	}

	/**
	 * Builds one MerchInfo from the row the cursor already points at, without moving the cursor,
	 * so the caller must position it first. getColumnIndex gives -1 for an absent column, and each
	 * absent column is skipped, so a caller's query may select any subset of the twenty names. For
	 * example, a query returning only merchId and merchName yields an object with just those two
	 * fields set; every other field keeps what new MerchInfo() gave it.
	 */
	private MerchInfo __merchInfoMapper(Cursor cursor) {
		// These twenty name lookups run again for every row, because the method receives only the
		// cursor and keeps no cache. Renaming an alias in a caller's query therefore silently
		// leaves that field unset.
		final int _cursorIndexOfMerchId = cursor.getColumnIndex("merchId");
		final int _cursorIndexOfMerchCode = cursor.getColumnIndex("merchCode");
		final int _cursorIndexOfMerchName = cursor.getColumnIndex("merchName");
		final int _cursorIndexOfMerchDesc = cursor.getColumnIndex("merchDesc");
		final int _cursorIndexOfMerchUnitId = cursor.getColumnIndex("merchUnitId");
		final int _cursorIndexOfMerchUnitName = cursor.getColumnIndex("merchUnitName");
		final int _cursorIndexOfStockId = cursor.getColumnIndex("stockId");
		final int _cursorIndexOfStockCode = cursor.getColumnIndex("stockCode");
		final int _cursorIndexOfStockName = cursor.getColumnIndex("stockName");
		final int _cursorIndexOfStockAccountId = cursor.getColumnIndex("stockAccountId");
		final int _cursorIndexOfStockFAccId = cursor.getColumnIndex("stockFAccId");
		final int _cursorIndexOfStockCCId = cursor.getColumnIndex("stockCCId");
		final int _cursorIndexOfStockPrjId = cursor.getColumnIndex("stockPrjId");
		final int _cursorIndexOfCabinetId = cursor.getColumnIndex("cabinetId");
		final int _cursorIndexOfCabinetCode = cursor.getColumnIndex("cabinetCode");
		final int _cursorIndexOfCabinetName = cursor.getColumnIndex("cabinetName");
		final int _cursorIndexOfMerchThumbnail = cursor.getColumnIndex("merchThumbnail");
		final int _cursorIndexOfMerchThumbnailCount = cursor.getColumnIndex("merchThumbnailCount");
		final int _cursorIndexOfCustSalesPrice = cursor.getColumnIndex("custSalesPrice");
		final int _cursorIndexOfCustSalesDiscount = cursor.getColumnIndex("custSalesDiscount");

		// The object is created before any column is checked, so it is returned even when none of
		// the names match; in that case it carries only its defaults.
		final MerchInfo _item = new MerchInfo();

		// Each guard tests for -1 because reading column -1 from a cursor would fail. A column
		// that is present but holds NULL is still read: on Android's SQLite cursors, getInt and
		// getDouble give 0 for it and getString gives null.
		if (_cursorIndexOfMerchId != -1)
			_item.setMerchId(cursor.getInt(_cursorIndexOfMerchId));

		if (_cursorIndexOfMerchCode != -1)
			_item.setMerchCode(cursor.getString(_cursorIndexOfMerchCode));

		if (_cursorIndexOfMerchName != -1)
			_item.setMerchName(cursor.getString(_cursorIndexOfMerchName));

		if (_cursorIndexOfMerchDesc != -1)
			_item.setMerchDesc(cursor.getString(_cursorIndexOfMerchDesc));

		if (_cursorIndexOfMerchUnitId != -1)
			_item.setMerchUnitId(cursor.getInt(_cursorIndexOfMerchUnitId));

		if (_cursorIndexOfMerchUnitName != -1)
			_item.setMerchUnitName(cursor.getString(_cursorIndexOfMerchUnitName));

		if (_cursorIndexOfStockId != -1)
			_item.setStockId(cursor.getInt(_cursorIndexOfStockId));

		// stockCode and cabinetCode are read as integers, while merchCode is read as text, so the
		// three code fields do not share a type.
		if (_cursorIndexOfStockCode != -1)
			_item.setStockCode(cursor.getInt(_cursorIndexOfStockCode));

		if (_cursorIndexOfStockName != -1)
			_item.setStockName(cursor.getString(_cursorIndexOfStockName));

		// stockAccountId is the only id in this method read as text; every other id goes through
		// getInt.
		if (_cursorIndexOfStockAccountId != -1)
			_item.setStockAccountId(cursor.getString(_cursorIndexOfStockAccountId));

		if (_cursorIndexOfStockFAccId != -1)
			_item.setStockFAccId(cursor.getInt(_cursorIndexOfStockFAccId));

		if (_cursorIndexOfStockCCId != -1)
			_item.setStockCCId(cursor.getInt(_cursorIndexOfStockCCId));

		if (_cursorIndexOfStockPrjId != -1)
			_item.setStockPrjId(cursor.getInt(_cursorIndexOfStockPrjId));

		if (_cursorIndexOfCabinetId != -1)
			_item.setCabinetId(cursor.getInt(_cursorIndexOfCabinetId));

		if (_cursorIndexOfCabinetCode != -1)
			_item.setCabinetCode(cursor.getInt(_cursorIndexOfCabinetCode));

		if (_cursorIndexOfCabinetName != -1)
			_item.setCabinetName(cursor.getString(_cursorIndexOfCabinetName));

		// In the fixed queries, merchThumbnail is NULL, and so null here, whenever the flag
		// argument was 0; otherwise it is the Thumbnail text of one matching __Image__ row.
		if (_cursorIndexOfMerchThumbnail != -1)
			_item.setMerchThumbnail(cursor.getString(_cursorIndexOfMerchThumbnail));

		// A count of 0 arises both when the flag was 0 and when the merchandise has no images, so
		// 0 alone does not tell the two cases apart.
		if (_cursorIndexOfMerchThumbnailCount != -1)
			_item.setMerchThumbnailCount(cursor.getInt(_cursorIndexOfMerchThumbnailCount));

		// Price and discount are read as doubles. The fixed queries that take no customer select
		// -1 for both, which arrives here as -1.0.
		if (_cursorIndexOfCustSalesPrice != -1)
			_item.setCustSalesPrice(cursor.getDouble(_cursorIndexOfCustSalesPrice));

		if (_cursorIndexOfCustSalesDiscount != -1)
			_item.setCustSalesDiscount(cursor.getDouble(_cursorIndexOfCustSalesDiscount));

		// A new object is built on every call and nothing keeps a reference to it, so callers own
		// what they receive.
		return (_item);
	}

	/**
	 * Returns a factory rather than data, so the query runs only when the paging library calls
	 * create() and loads a page. The captured sqlQuery is shared by every data source the factory
	 * makes. After an invalidation, the paging library asks the factory again and gets a fresh
	 * data source over the same query. The query's column aliases must match the names
	 * __merchInfoMapper looks for, or those fields stay at their defaults.
	 */
	@Override
	public DataSource.Factory<Integer, MerchInfo> getAllMerchInfo(final SupportSQLiteQuery sqlQuery) {

		return new DataSource.Factory<Integer, MerchInfo>() {
			@Override
			public LimitOffsetDataSource<MerchInfo> create() {
				// The last argument names the table whose changes invalidate this data source, so
				// a write to MerchInfo makes paging reload. The false argument tells
				// LimitOffsetDataSource not to wrap its count and page reads in a transaction.
				return (new LimitOffsetDataSource<MerchInfo>(db, sqlQuery, false, "MerchInfo") {
					// LimitOffsetDataSource calls this with a cursor over one page of rows, for
					// example rows 20 to 39 when the page size is 20 and the offset is 20. Every
					// row in that cursor is converted, in order.
					@Override
					protected List<MerchInfo> convertRows(Cursor cursor) {
						// getCount sizes the list to the page, so the list never has to grow while
						// rows are added.
						List<MerchInfo> _result = new ArrayList<MerchInfo>(cursor.getCount());
						// moveToNext starts from before the first row, so the first call lands on
						// row 0 and the loop stops after the last row. An empty page returns an
						// empty list, never null.
						while (cursor.moveToNext()) {
							// The mapper reads only the current row, so it must run after
							// moveToNext has succeeded and before the next move.
							final MerchInfo _item = __merchInfoMapper(cursor);
							_result.add(_item);
						}
						return _result;
					}
				});
			}
		};
	}

	/**
	 * Reads the MerchInfo table with SELECT * and returns only the first row the cursor yields, or
	 * null when the table is empty. There is no ORDER BY, so which row comes first is left to
	 * SQLite.
	 */
	@Override
	public MerchInfo getAllMerchInfo() {
		final String _sql = "SELECT * FROM MerchInfo";
		// Takes a statement with zero arguments from Room's pool. It must be released after use,
		// which the finally block does.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

		// DBUtil.query runs the statement on the database and returns a cursor positioned before
		// the first row.
		Cursor _cursor = DBUtil.query(db, _statement, false);
		try {
			// getColumnIndexOrThrow throws IllegalArgumentException when a column is missing, so
			// unlike the mapper this read demands all twenty columns. For example, a MerchInfo
			// table lacking custSalesDiscount fails the whole call instead of leaving one field
			// unset.
			final int _cursorIndexOfMerchId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchId");
			final int _cursorIndexOfMerchCode = CursorUtil.getColumnIndexOrThrow(_cursor, "merchCode");
			final int _cursorIndexOfMerchName = CursorUtil.getColumnIndexOrThrow(_cursor, "merchName");
			final int _cursorIndexOfMerchDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "merchDesc");
			final int _cursorIndexOfMerchUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchUnitId");
			final int _cursorIndexOfMerchUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "merchUnitName");
			final int _cursorIndexOfStockId = CursorUtil.getColumnIndexOrThrow(_cursor, "stockId");
			final int _cursorIndexOfStockCode = CursorUtil.getColumnIndexOrThrow(_cursor, "stockCode");
			final int _cursorIndexOfStockName = CursorUtil.getColumnIndexOrThrow(_cursor, "stockName");
			final int _cursorIndexOfStockAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "stockAccountId");
			final int _cursorIndexOfStockFAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "stockFAccId");
			final int _cursorIndexOfStockCCId = CursorUtil.getColumnIndexOrThrow(_cursor, "stockCCId");
			final int _cursorIndexOfStockPrjId = CursorUtil.getColumnIndexOrThrow(_cursor, "stockPrjId");
			final int _cursorIndexOfCabinetId = CursorUtil.getColumnIndexOrThrow(_cursor, "cabinetId");
			final int _cursorIndexOfCabinetCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cabinetCode");
			final int _cursorIndexOfCabinetName = CursorUtil.getColumnIndexOrThrow(_cursor, "cabinetName");
			final int _cursorIndexOfMerchThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "merchThumbnail");
			final int _cursorIndexOfMerchThumbnailCount = CursorUtil.getColumnIndexOrThrow(_cursor, "merchThumbnailCount");
			final int _cursorIndexOfCustSalesPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "custSalesPrice");
			final int _cursorIndexOfCustSalesDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "custSalesDiscount");

			// The variable is final and assigned in both branches below, so the compiler
			// guarantees a value before the return.
			final MerchInfo _result;

			// moveToFirst returns false only for an empty result; any rows after the first are
			// ignored.
			if (_cursor.moveToFirst()) {
				_result = new MerchInfo();
				_result.setMerchId(_cursor.getInt(_cursorIndexOfMerchId));
				_result.setMerchCode(_cursor.getString(_cursorIndexOfMerchCode));
				_result.setMerchName(_cursor.getString(_cursorIndexOfMerchName));
				_result.setMerchDesc(_cursor.getString(_cursorIndexOfMerchDesc));
				_result.setMerchUnitId(_cursor.getInt(_cursorIndexOfMerchUnitId));
				_result.setMerchUnitName(_cursor.getString(_cursorIndexOfMerchUnitName));
				_result.setStockId(_cursor.getInt(_cursorIndexOfStockId));
				_result.setStockCode(_cursor.getInt(_cursorIndexOfStockCode));
				_result.setStockName(_cursor.getString(_cursorIndexOfStockName));
				_result.setStockAccountId(_cursor.getString(_cursorIndexOfStockAccountId));
				_result.setStockFAccId(_cursor.getInt(_cursorIndexOfStockFAccId));
				_result.setStockCCId(_cursor.getInt(_cursorIndexOfStockCCId));
				_result.setStockPrjId(_cursor.getInt(_cursorIndexOfStockPrjId));
				_result.setCabinetId(_cursor.getInt(_cursorIndexOfCabinetId));
				_result.setCabinetCode(_cursor.getInt(_cursorIndexOfCabinetCode));
				_result.setCabinetName(_cursor.getString(_cursorIndexOfCabinetName));
				_result.setMerchThumbnail(_cursor.getString(_cursorIndexOfMerchThumbnail));
				_result.setMerchThumbnailCount(_cursor.getInt(_cursorIndexOfMerchThumbnailCount));
				_result.setCustSalesPrice(_cursor.getDouble(_cursorIndexOfCustSalesPrice));
				_result.setCustSalesDiscount(_cursor.getDouble(_cursorIndexOfCustSalesDiscount));
			} else
				_result = null;

			// Returning inside try still runs the finally block, so the cursor is closed only
			// after the object has been fully built from it.
			return _result;
		} finally {
			// This runs both on a normal return and on any exception thrown inside the try, so
			// neither the cursor nor the pooled statement outlives the call.
			_cursor.close();
			// Once released, the statement may be handed to another query, so nothing here may
			// touch it afterwards.
			_statement.release();
		}
	}

	/**
	 * Lists the merchandise linked through __SPArticle__ rows whose SPId equals spId, limited to
	 * merchandise whose FPId equals fpId, in spa._id order. Only merchandise with a __MerchStock__
	 * row whose TopMerchId is non-zero qualifies, and each matching stock room and cabinet
	 * combination may add its own row. A non-zero flag turns the thumbnail lookups on.
	 */
	@Override
	public List<MerchInfo> getAllMerchInfoBySPIdWithMerchStock(int flag, int spId, int fpId) {

		// Each stock row joins its stock room through ms.StockId and every cabinet whose
		// StockRoomId is that stock, so a stock room with three cabinets gives three rows for one
		// merchandise. A missing stock room or cabinet leaves those columns NULL instead of
		// dropping the row. DISTINCT removes only rows identical in all twenty columns, such as
		// one merchandise linked twice in __SPArticle__ with the same stock and cabinet.
		final String _sql = " SELECT DISTINCT m._id AS merchId, m.Code AS merchCode, m.Name AS merchName,m.MDesc AS merchDesc, \n" +
				"  m.UnitId AS merchUnitId, \n" +
				"  (SELECT Name FROM __Unit__ u WHERE  m.UnitId = u._id AND m.FPId = u.FPId ) AS merchUnitName, \n" +
				"  s._id AS stockId, s.Code AS stockCode, s.Name AS stockName, s.AccountId AS stockAccountId, \n" +
				"  s.FAccId AS stockFAccId, s.CCId AS stockCCId, s.PrjId AS stockPrjId, \n" +
				"  c._id AS cabinetId, c.Code AS cabinetCode, c.Name AS cabinetName, \n" +
				"  CASE ? WHEN 0 THEN NULL ELSE (SELECT Thumbnail FROM __Image__ i WHERE ObjectId = m._id AND ObjectFPId = m.FpId LIMIT 1) END AS merchThumbnail, \n" +
				"  CASE ? WHEN 0 THEN 0 ELSE (SELECT Count(*) FROM __Image__ i WHERE ObjectId = m._id AND ObjectFPId = m.FpId LIMIT 1) END AS merchThumbnailCount, \n" +
				"  -1 AS custSalesPrice, -1 AS custSalesDiscount \n" +
				"  FROM  __Merchandise__ m INNER JOIN __MerchStock__ ms ON m._id = ms.MerchId AND m.FPId = ms.FPId AND ms.TopMerchId <> 0 \n" +
				"  LEFT JOIN __StockRoom__ s ON ms.StockId = s._id AND ms.FPId = s.FPId \n" +
				"  LEFT JOIN __Cabinet__ c ON ms.StockId = c.StockRoomId AND ms.FPId = c.FPId \n" +
				"  INNER join __SPArticle__ spa ON m._id = spa.MerchandiseId AND m.FPId = spa.FPId\n" +
				"  WHERE spa.[SPId] = ? AND m.FPId = ? ORDER BY spa.[_id]";
		// Four placeholders, filled by position in the order they appear in the text: the two CASE
		// flags, then spId, then fpId. Adding a ? earlier in the SQL shifts every later position,
		// so the count here and the bind calls below must change with it.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);

		// A flag of 0 makes both CASE expressions return their constants, NULL and 0, so no
		// __Image__ lookup runs. Any other value, for example 1, runs both image subqueries for
		// each row.
		_statement.bindLong(1, flag);
		_statement.bindLong(2, flag);
		// spId and fpId are ints widened to long. Only rows whose spa.SPId and m.FPId equal them
		// survive the WHERE clause.
		_statement.bindLong(3, spId);
		_statement.bindLong(4, fpId);

		Cursor _cursor = DBUtil.query(db, _statement, false);

		try {
			// Every alias must be present, so the SQL string and these twenty names have to change
			// together. A missing alias throws IllegalArgumentException before any row is read.
			final int _cursorIndexOfMerchId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchId");
			final int _cursorIndexOfMerchCode = CursorUtil.getColumnIndexOrThrow(_cursor, "merchCode");
			final int _cursorIndexOfMerchName = CursorUtil.getColumnIndexOrThrow(_cursor, "merchName");
			final int _cursorIndexOfMerchDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "merchDesc");
			final int _cursorIndexOfMerchUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchUnitId");
			final int _cursorIndexOfMerchUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "merchUnitName");
			final int _cursorIndexOfStockId = CursorUtil.getColumnIndexOrThrow(_cursor, "stockId");
			final int _cursorIndexOfStockCode = CursorUtil.getColumnIndexOrThrow(_cursor, "stockCode");
			final int _cursorIndexOfStockName = CursorUtil.getColumnIndexOrThrow(_cursor, "stockName");
			final int _cursorIndexOfStockAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "stockAccountId");
			final int _cursorIndexOfStockFAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "stockFAccId");
			final int _cursorIndexOfStockCCId = CursorUtil.getColumnIndexOrThrow(_cursor, "stockCCId");
			final int _cursorIndexOfStockPrjId = CursorUtil.getColumnIndexOrThrow(_cursor, "stockPrjId");
			final int _cursorIndexOfCabinetId = CursorUtil.getColumnIndexOrThrow(_cursor, "cabinetId");
			final int _cursorIndexOfCabinetCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cabinetCode");
			final int _cursorIndexOfCabinetName = CursorUtil.getColumnIndexOrThrow(_cursor, "cabinetName");
			final int _cursorIndexOfMerchThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "merchThumbnail");
			final int _cursorIndexOfMerchThumbnailCount = CursorUtil.getColumnIndexOrThrow(_cursor, "merchThumbnailCount");
			final int _cursorIndexOfCustSalesPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "custSalesPrice");
			final int _cursorIndexOfCustSalesDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "custSalesDiscount");

			// The list is sized from the row count. An SP id with no linked articles gives an
			// empty list, not null.
			final List<MerchInfo> _result = new ArrayList<MerchInfo>(_cursor.getCount());

			// Unlike the paged path, each row is mapped inline using the indices found once above,
			// not through __merchInfoMapper.
			while (_cursor.moveToNext()) {
				final MerchInfo _item;
				_item = new MerchInfo();
				_item.setMerchId(_cursor.getInt(_cursorIndexOfMerchId));
				_item.setMerchCode(_cursor.getString(_cursorIndexOfMerchCode));
				_item.setMerchName(_cursor.getString(_cursorIndexOfMerchName));
				_item.setMerchDesc(_cursor.getString(_cursorIndexOfMerchDesc));
				_item.setMerchUnitId(_cursor.getInt(_cursorIndexOfMerchUnitId));
				_item.setMerchUnitName(_cursor.getString(_cursorIndexOfMerchUnitName));
				// Stock and cabinet values come from LEFT JOINs. When no stock room or cabinet
				// matched, they read as 0 for numbers and null for text on Android's SQLite
				// cursors.
				_item.setStockId(_cursor.getInt(_cursorIndexOfStockId));
				_item.setStockCode(_cursor.getInt(_cursorIndexOfStockCode));
				_item.setStockName(_cursor.getString(_cursorIndexOfStockName));
				_item.setStockAccountId(_cursor.getString(_cursorIndexOfStockAccountId));
				_item.setStockFAccId(_cursor.getInt(_cursorIndexOfStockFAccId));
				_item.setStockCCId(_cursor.getInt(_cursorIndexOfStockCCId));
				_item.setStockPrjId(_cursor.getInt(_cursorIndexOfStockPrjId));
				_item.setCabinetId(_cursor.getInt(_cursorIndexOfCabinetId));
				_item.setCabinetCode(_cursor.getInt(_cursorIndexOfCabinetCode));
				_item.setCabinetName(_cursor.getString(_cursorIndexOfCabinetName));
				_item.setMerchThumbnail(_cursor.getString(_cursorIndexOfMerchThumbnail));
				_item.setMerchThumbnailCount(_cursor.getInt(_cursorIndexOfMerchThumbnailCount));
				// custSalesPrice and custSalesDiscount are the constant -1 in this query, so every
				// item carries -1.0 for both.
				_item.setCustSalesPrice(_cursor.getDouble(_cursorIndexOfCustSalesPrice));
				_item.setCustSalesDiscount(_cursor.getDouble(_cursorIndexOfCustSalesDiscount));
				_result.add(_item);
			}
			// The list is returned only after the loop, so it holds every row, in the order set by
			// ORDER BY spa._id.
			return _result;
		} finally {
			// The cursor is closed and the statement released whether mapping finished or threw
			// partway through.
			_cursor.close();
			_statement.release();
		}
	}

	/**
	 * Produces the same listing by SP id as the WithMerchStock variant, but any merchandise linked
	 * through __SPArticle__ qualifies, whether or not it has stock rows. Each item carries fixed
	 * stock and cabinet values instead of joined ones.
	 */
	@Override
	public List<MerchInfo> getAllMerchInfoBySPIdWithoutMerchStock(int flag, int spId, int fpId) {

		// Without stock joins, only the __SPArticle__ join can repeat a merchandise, and every
		// selected column then depends on m alone, so DISTINCT folds those repeats into one row.
		// For example, a merchandise linked by two articles of the same SP appears once. The
		// unit-name subquery yields NULL, and so a null name, when no __Unit__ row matches both
		// UnitId and FPId.
		final String _sql = " SELECT DISTINCT m._id AS merchId, m.Code AS merchCode, m.Name AS merchName,m.MDesc AS merchDesc, \n" +
				"  m.UnitId AS merchUnitId, \n" +
				"  (SELECT Name FROM __Unit__ u WHERE  m.UnitId = u._id AND m.FPId = u.FPId ) AS merchUnitName, \n" +
				"  0 AS stockId, 0 AS stockCode, \"\" AS stockName, \"\" AS stockAccountId, \n" +
				"  0 AS stockFAccId, 0 AS stockCCId, 0 AS stockPrjId, \n" +
				"  0 AS cabinetId, 0 AS cabinetCode, \"\" AS cabinetName, \n" +
				"  CASE ? WHEN 0 THEN NULL ELSE (SELECT Thumbnail FROM __Image__ i WHERE ObjectId = m._id AND ObjectFPId = m.FpId LIMIT 1) END AS merchThumbnail, \n" +
				"  CASE ? WHEN 0 THEN 0 ELSE (SELECT Count(*) FROM __Image__ i WHERE ObjectId = m._id AND ObjectFPId = m.FpId LIMIT 1) END AS merchThumbnailCount, \n" +
				"  -1 AS custSalesPrice, -1 AS custSalesDiscount \n" +
				"  FROM  __Merchandise__ m INNER join __SPArticle__ spa ON m._id = spa.MerchandiseId AND m.FPId = spa.FPId\n" +
				"  WHERE spa.[SPId] = ? AND m.FPId = ? ORDER BY spa.[_id]";
		// The placeholders follow the WithMerchStock order: flag, flag, spId, fpId. Callers can
		// therefore switch between the two methods without reordering arguments.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);

		_statement.bindLong(1, flag);
		_statement.bindLong(2, flag);
		_statement.bindLong(3, spId);
		_statement.bindLong(4, fpId);

		Cursor _cursor = DBUtil.query(db, _statement, false);

		try {
			final int _cursorIndexOfMerchId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchId");
			final int _cursorIndexOfMerchCode = CursorUtil.getColumnIndexOrThrow(_cursor, "merchCode");
			final int _cursorIndexOfMerchName = CursorUtil.getColumnIndexOrThrow(_cursor, "merchName");
			final int _cursorIndexOfMerchDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "merchDesc");
			final int _cursorIndexOfMerchUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchUnitId");
			final int _cursorIndexOfMerchUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "merchUnitName");
			final int _cursorIndexOfStockId = CursorUtil.getColumnIndexOrThrow(_cursor, "stockId");
			final int _cursorIndexOfStockCode = CursorUtil.getColumnIndexOrThrow(_cursor, "stockCode");
			final int _cursorIndexOfStockName = CursorUtil.getColumnIndexOrThrow(_cursor, "stockName");
			final int _cursorIndexOfStockAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "stockAccountId");
			final int _cursorIndexOfStockFAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "stockFAccId");
			final int _cursorIndexOfStockCCId = CursorUtil.getColumnIndexOrThrow(_cursor, "stockCCId");
			final int _cursorIndexOfStockPrjId = CursorUtil.getColumnIndexOrThrow(_cursor, "stockPrjId");
			final int _cursorIndexOfCabinetId = CursorUtil.getColumnIndexOrThrow(_cursor, "cabinetId");
			final int _cursorIndexOfCabinetCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cabinetCode");
			final int _cursorIndexOfCabinetName = CursorUtil.getColumnIndexOrThrow(_cursor, "cabinetName");
			final int _cursorIndexOfMerchThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "merchThumbnail");
			final int _cursorIndexOfMerchThumbnailCount = CursorUtil.getColumnIndexOrThrow(_cursor, "merchThumbnailCount");
			final int _cursorIndexOfCustSalesPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "custSalesPrice");
			final int _cursorIndexOfCustSalesDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "custSalesDiscount");

			// Capacity comes from the row count after DISTINCT, so duplicates removed in SQL never
			// reach the list.
			final List<MerchInfo> _result = new ArrayList<MerchInfo>(_cursor.getCount());

			while (_cursor.moveToNext()) {
				final MerchInfo _item;
				_item = new MerchInfo();
				_item.setMerchId(_cursor.getInt(_cursorIndexOfMerchId));
				_item.setMerchCode(_cursor.getString(_cursorIndexOfMerchCode));
				_item.setMerchName(_cursor.getString(_cursorIndexOfMerchName));
				_item.setMerchDesc(_cursor.getString(_cursorIndexOfMerchDesc));
				_item.setMerchUnitId(_cursor.getInt(_cursorIndexOfMerchUnitId));
				_item.setMerchUnitName(_cursor.getString(_cursorIndexOfMerchUnitName));
				// The stock and cabinet ids are the literal 0 from the SQL, never joined values,
				// so every item gets 0 here.
				_item.setStockId(_cursor.getInt(_cursorIndexOfStockId));
				_item.setStockCode(_cursor.getInt(_cursorIndexOfStockCode));
				_item.setStockName(_cursor.getString(_cursorIndexOfStockName));
				_item.setStockAccountId(_cursor.getString(_cursorIndexOfStockAccountId));
				_item.setStockFAccId(_cursor.getInt(_cursorIndexOfStockFAccId));
				_item.setStockCCId(_cursor.getInt(_cursorIndexOfStockCCId));
				_item.setStockPrjId(_cursor.getInt(_cursorIndexOfStockPrjId));
				_item.setCabinetId(_cursor.getInt(_cursorIndexOfCabinetId));
				_item.setCabinetCode(_cursor.getInt(_cursorIndexOfCabinetCode));
				_item.setCabinetName(_cursor.getString(_cursorIndexOfCabinetName));
				_item.setMerchThumbnail(_cursor.getString(_cursorIndexOfMerchThumbnail));
				_item.setMerchThumbnailCount(_cursor.getInt(_cursorIndexOfMerchThumbnailCount));
				_item.setCustSalesPrice(_cursor.getDouble(_cursorIndexOfCustSalesPrice));
				_item.setCustSalesDiscount(_cursor.getDouble(_cursorIndexOfCustSalesDiscount));
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	/**
	 * Builds a paging factory the same way as the caller-query form of getAllMerchInfo. The query
	 * the caller passes decides which rows and columns appear.
	 */
	@Override
	public DataSource.Factory<Integer, MerchInfo> getAllMerchInfoForStockCabinet(final SupportSQLiteQuery sqlQuery) {

		return new DataSource.Factory<Integer, MerchInfo>() {
			@Override
			public LimitOffsetDataSource<MerchInfo> create() {
				// Invalidation again watches only the MerchInfo table. Writes to other tables that
				// the caller's query reads do not trigger a reload by themselves.
				return new LimitOffsetDataSource<MerchInfo>(db, sqlQuery, false, "MerchInfo") {
					@Override
					protected List<MerchInfo> convertRows(Cursor cursor) {
						// Each page becomes a list in cursor order. Fields missing from the
						// caller's query stay at their defaults through the mapper.
						List<MerchInfo> _result = new ArrayList<MerchInfo>(cursor.getCount());
						while (cursor.moveToNext()) {
							final MerchInfo _item = __merchInfoMapper(cursor);
							_result.add(_item);
						}
						return _result;
					}
				};
			}
		};
	}

	@Override
	public MerchInfo getMerchInfoByBarcodeWithMerchStock(int flag, String barcode) {
		// LIKE '%' || ? || '%' is a substring match, so "123" matches both "123" and "0012345".
		// Any "%" or "_" inside the argument acts as a wildcard too. An exact barcode comes
		// first, then the lowest merchandise id. m._id > 0 and IsGroup<>1 exclude non-positive ids and
		// group rows.
		final String _sql = " SELECT DISTINCT m._id AS merchId, m.Code AS merchCode, m.Name AS merchName,m.MDesc AS merchDesc, \n" +
				"  m.UnitId AS merchUnitId, \n" +
				"  (SELECT Name FROM __Unit__ u WHERE  m.UnitId = u._id AND m.FPId = u.FPId ) AS merchUnitName, \n" +
				"  s._id AS stockId, s.Code AS stockCode, s.Name AS stockName, s.AccountId AS stockAccountId, \n" +
				"  s.FAccId AS stockFAccId, s.CCId AS stockCCId, s.PrjId AS stockPrjId, \n" +
				"  c._id AS cabinetId, c.Code AS cabinetCode, c.Name AS cabinetName, \n" +
				"  CASE ? WHEN 0 THEN NULL ELSE (SELECT Thumbnail FROM __Image__ i WHERE ObjectId = m._id AND ObjectFPId = m.FpId LIMIT 1) END AS merchThumbnail, \n" +
				"  CASE ? WHEN 0 THEN 0 ELSE (SELECT Count(*) FROM __Image__ i WHERE ObjectId = m._id AND ObjectFPId = m.FpId LIMIT 1) END AS merchThumbnailCount, \n" +
				"  -1 AS custSalesPrice, -1 AS custSalesDiscount \n" +
				"  FROM  __Merchandise__ m INNER JOIN __MerchStock__ ms ON m._id = ms.MerchId AND m.FPId = ms.FPId AND ms.TopMerchId <> 0 \n" +
				"  LEFT JOIN __StockRoom__ s ON ms.StockId = s._id AND ms.FPId = s.FPId \n" +
				"  LEFT JOIN __Cabinet__ c ON ms.StockId = c.StockRoomId AND ms.FPId = c.FPId \n" +
				"  WHERE m._id > 0 AND IsGroup<>1 AND m.BarCode LIKE '%' || ? || '%' \n" +
				"  ORDER BY (m.BarCode = ?) DESC, m._id LIMIT 1";

		// Four placeholders: both CASE flags, then the barcode twice.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);

		// The flag fills the first two positions because the CASE expressions come before the
		// barcode in the SQL text.
		_statement.bindLong(1, flag);
		_statement.bindLong(2, flag);

		// A null barcode binds NULL to both barcode positions. '%' || NULL || '%' is NULL, and
		// LIKE against NULL is never true, so no row matches and the method returns null.
		if (barcode == null) {
			_statement.bindNull(3);
			_statement.bindNull(4);
		} else {
			_statement.bindString(3, barcode);
			_statement.bindString(4, barcode);
		}

		// LIMIT 1 means the cursor holds at most one row.
		final Cursor _cursor = DBUtil.query(db, _statement, false);

		try {

			final int _cursorIndexOfMerchId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchId");
			final int _cursorIndexOfMerchCode = CursorUtil.getColumnIndexOrThrow(_cursor, "merchCode");
			final int _cursorIndexOfMerchName = CursorUtil.getColumnIndexOrThrow(_cursor, "merchName");
			final int _cursorIndexOfMerchDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "merchDesc");
			final int _cursorIndexOfMerchUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchUnitId");
			final int _cursorIndexOfMerchUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "merchUnitName");
			final int _cursorIndexOfStockId = CursorUtil.getColumnIndexOrThrow(_cursor, "stockId");
			final int _cursorIndexOfStockCode = CursorUtil.getColumnIndexOrThrow(_cursor, "stockCode");
			final int _cursorIndexOfStockName = CursorUtil.getColumnIndexOrThrow(_cursor, "stockName");
			final int _cursorIndexOfStockAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "stockAccountId");
			final int _cursorIndexOfStockFAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "stockFAccId");
			final int _cursorIndexOfStockCCId = CursorUtil.getColumnIndexOrThrow(_cursor, "stockCCId");
			final int _cursorIndexOfStockPrjId = CursorUtil.getColumnIndexOrThrow(_cursor, "stockPrjId");
			final int _cursorIndexOfCabinetId = CursorUtil.getColumnIndexOrThrow(_cursor, "cabinetId");
			final int _cursorIndexOfCabinetCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cabinetCode");
			final int _cursorIndexOfCabinetName = CursorUtil.getColumnIndexOrThrow(_cursor, "cabinetName");
			final int _cursorIndexOfMerchThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "merchThumbnail");
			final int _cursorIndexOfMerchThumbnailCount = CursorUtil.getColumnIndexOrThrow(_cursor, "merchThumbnailCount");
			final int _cursorIndexOfCustSalesPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "custSalesPrice");
			final int _cursorIndexOfCustSalesDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "custSalesDiscount");

			final MerchInfo _result;

			// No match gives an empty cursor and a null result. When the chosen merchandise has
			// several stock or cabinet rows, only one survives LIMIT 1, and the ORDER BY does not
			// decide which of its stock rooms that is.
			if (_cursor.moveToFirst()) {
				_result = new MerchInfo();
				_result.setMerchId(_cursor.getInt(_cursorIndexOfMerchId));
				_result.setMerchCode(_cursor.getString(_cursorIndexOfMerchCode));
				_result.setMerchName(_cursor.getString(_cursorIndexOfMerchName));
				_result.setMerchDesc(_cursor.getString(_cursorIndexOfMerchDesc));
				_result.setMerchUnitId(_cursor.getInt(_cursorIndexOfMerchUnitId));
				_result.setMerchUnitName(_cursor.getString(_cursorIndexOfMerchUnitName));
				// Stock and cabinet fields come from the joined row that survived LIMIT 1. They
				// are 0 and null when that row's stock room or cabinet was missing.
				_result.setStockId(_cursor.getInt(_cursorIndexOfStockId));
				_result.setStockCode(_cursor.getInt(_cursorIndexOfStockCode));
				_result.setStockName(_cursor.getString(_cursorIndexOfStockName));
				_result.setStockAccountId(_cursor.getString(_cursorIndexOfStockAccountId));
				_result.setStockFAccId(_cursor.getInt(_cursorIndexOfStockFAccId));
				_result.setStockCCId(_cursor.getInt(_cursorIndexOfStockCCId));
				_result.setStockPrjId(_cursor.getInt(_cursorIndexOfStockPrjId));
				_result.setCabinetId(_cursor.getInt(_cursorIndexOfCabinetId));
				_result.setCabinetCode(_cursor.getInt(_cursorIndexOfCabinetCode));
				_result.setCabinetName(_cursor.getString(_cursorIndexOfCabinetName));
				_result.setMerchThumbnail(_cursor.getString(_cursorIndexOfMerchThumbnail));
				_result.setMerchThumbnailCount(_cursor.getInt(_cursorIndexOfMerchThumbnailCount));
				_result.setCustSalesPrice(_cursor.getDouble(_cursorIndexOfCustSalesPrice));
				_result.setCustSalesDiscount(_cursor.getDouble(_cursorIndexOfCustSalesDiscount));

			} else
				_result = null;

			// A null result means no barcode contained the text, or every match was a group, had a
			// non-positive id or lacked a qualifying stock row.
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	@Override
	public MerchInfo getMerchInfoByBarcodeWithoutMerchStock(int flag, String barcode) {
		// There is no DISTINCT here. Without joins, each merchandise row can appear only once, and
		// LIMIT 1 returns the exact or first substring match, as above.
		final String _sql = "SELECT m._id AS merchId, m.Code AS merchCode, m.Name AS merchName,m.MDesc AS merchDesc, \n" +
				"  m.UnitId AS merchUnitId, \n" +
				"  ( SELECT Name FROM __Unit__ u WHERE  m.UnitId = u._id AND m.FPId = u.FPId ) AS merchUnitName, \n" +
				"  0 AS stockId, 0 AS stockCode, \"\" AS stockName, \"\" AS stockAccountId, \n" +
				"  0 AS stockFAccId, 0 AS stockCCId, 0 AS stockPrjId, \n" +
				"  0 AS cabinetId, 0 AS cabinetCode, \"\" AS cabinetName, \n" +
				"  CASE ? WHEN 0 THEN NULL ELSE (SELECT Thumbnail FROM __Image__ i WHERE ObjectId = m._id AND ObjectFPId = m.FpId LIMIT 1) END AS merchThumbnail, \n" +
				"  CASE ? WHEN 0 THEN 0 ELSE (SELECT Count(*) FROM __Image__ i WHERE ObjectId = m._id AND ObjectFPId = m.FpId LIMIT 1) END AS merchThumbnailCount, \n" +
				"  -1 AS custSalesPrice, -1 AS custSalesDiscount \n" +
				"  FROM  __Merchandise__ m  \n" +
				"  WHERE m._id > 0 AND IsGroup<>1 AND m.BarCode LIKE '%' || ? || '%' \n" +
				"  ORDER BY (m.BarCode = ?) DESC, m._id LIMIT 1";

		// The four placeholders use the same order as the stock barcode lookup, so both methods
		// bind identically.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);

		_statement.bindLong(1, flag);
		_statement.bindLong(2, flag);

		// As in the stock variant, NULL makes the LIKE fail for every row, so a null barcode gives
		// a null result.
		if (barcode == null) {
			_statement.bindNull(3);
			_statement.bindNull(4);
		} else {
			_statement.bindString(3, barcode);
			_statement.bindString(4, barcode);
		}

		final Cursor _cursor = DBUtil.query(db, _statement, false);

		try {

			final int _cursorIndexOfMerchId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchId");
			final int _cursorIndexOfMerchCode = CursorUtil.getColumnIndexOrThrow(_cursor, "merchCode");
			final int _cursorIndexOfMerchName = CursorUtil.getColumnIndexOrThrow(_cursor, "merchName");
			final int _cursorIndexOfMerchDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "merchDesc");
			final int _cursorIndexOfMerchUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchUnitId");
			final int _cursorIndexOfMerchUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "merchUnitName");
			final int _cursorIndexOfStockId = CursorUtil.getColumnIndexOrThrow(_cursor, "stockId");
			final int _cursorIndexOfStockCode = CursorUtil.getColumnIndexOrThrow(_cursor, "stockCode");
			final int _cursorIndexOfStockName = CursorUtil.getColumnIndexOrThrow(_cursor, "stockName");
			final int _cursorIndexOfStockAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "stockAccountId");
			final int _cursorIndexOfStockFAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "stockFAccId");
			final int _cursorIndexOfStockCCId = CursorUtil.getColumnIndexOrThrow(_cursor, "stockCCId");
			final int _cursorIndexOfStockPrjId = CursorUtil.getColumnIndexOrThrow(_cursor, "stockPrjId");
			final int _cursorIndexOfCabinetId = CursorUtil.getColumnIndexOrThrow(_cursor, "cabinetId");
			final int _cursorIndexOfCabinetCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cabinetCode");
			final int _cursorIndexOfCabinetName = CursorUtil.getColumnIndexOrThrow(_cursor, "cabinetName");
			final int _cursorIndexOfMerchThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "merchThumbnail");
			final int _cursorIndexOfMerchThumbnailCount = CursorUtil.getColumnIndexOrThrow(_cursor, "merchThumbnailCount");
			final int _cursorIndexOfCustSalesPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "custSalesPrice");
			final int _cursorIndexOfCustSalesDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "custSalesDiscount");

			final MerchInfo _result;

			// At most one row arrives, and its stock and cabinet fields are SQL constants, not
			// looked-up values.
			if (_cursor.moveToFirst()) {
				_result = new MerchInfo();
				_result.setMerchId(_cursor.getInt(_cursorIndexOfMerchId));
				_result.setMerchCode(_cursor.getString(_cursorIndexOfMerchCode));
				_result.setMerchName(_cursor.getString(_cursorIndexOfMerchName));
				_result.setMerchDesc(_cursor.getString(_cursorIndexOfMerchDesc));
				_result.setMerchUnitId(_cursor.getInt(_cursorIndexOfMerchUnitId));
				_result.setMerchUnitName(_cursor.getString(_cursorIndexOfMerchUnitName));
				// stockId and cabinetId are always 0 here, because the SQL selects the literal 0
				// for them.
				_result.setStockId(_cursor.getInt(_cursorIndexOfStockId));
				_result.setStockCode(_cursor.getInt(_cursorIndexOfStockCode));
				_result.setStockName(_cursor.getString(_cursorIndexOfStockName));
				_result.setStockAccountId(_cursor.getString(_cursorIndexOfStockAccountId));
				_result.setStockFAccId(_cursor.getInt(_cursorIndexOfStockFAccId));
				_result.setStockCCId(_cursor.getInt(_cursorIndexOfStockCCId));
				_result.setStockPrjId(_cursor.getInt(_cursorIndexOfStockPrjId));
				_result.setCabinetId(_cursor.getInt(_cursorIndexOfCabinetId));
				_result.setCabinetCode(_cursor.getInt(_cursorIndexOfCabinetCode));
				_result.setCabinetName(_cursor.getString(_cursorIndexOfCabinetName));
				_result.setMerchThumbnail(_cursor.getString(_cursorIndexOfMerchThumbnail));
				_result.setMerchThumbnailCount(_cursor.getInt(_cursorIndexOfMerchThumbnailCount));
				_result.setCustSalesPrice(_cursor.getDouble(_cursorIndexOfCustSalesPrice));
				_result.setCustSalesDiscount(_cursor.getDouble(_cursorIndexOfCustSalesDiscount));

			} else
				_result = null;

			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	/**
	 * Looks up one merchandise by id, provided the id is positive, the row is not a group, and it
	 * has a __MerchStock__ row with a non-zero TopMerchId; otherwise it returns null. Stock room
	 * and cabinet come from the merchandise's own stock rows. There is no FPId condition, so
	 * several stock rows, or the same _id under several FPIds, give several rows, and only the
	 * first one read is returned.
	 */
	@Override
	public MerchInfo getMerchInfoByMerchIdWithMerchStock(int flag, int merchId) {
		// With m._id > 0 in the WHERE clause, a merchId of 0 or below always yields no row and
		// therefore a null result.
		final String _sql = " SELECT DISTINCT m._id AS merchId, m.Code AS merchCode, m.Name AS merchName,m.MDesc AS merchDesc, \n" +
				"  m.UnitId AS merchUnitId, \n" +
				"  (SELECT Name FROM __Unit__ u WHERE  m.UnitId = u._id AND m.FPId = u.FPId ) AS merchUnitName, \n" +
				"  s._id AS stockId, s.Code AS stockCode, s.Name AS stockName, s.AccountId AS stockAccountId, \n" +
				"  s.FAccId AS stockFAccId, s.CCId AS stockCCId, s.PrjId AS stockPrjId, \n" +
				"  c._id AS cabinetId, c.Code AS cabinetCode, c.Name AS cabinetName, \n" +
				"  CASE ? WHEN 0 THEN NULL ELSE (SELECT Thumbnail FROM __Image__ i WHERE ObjectId = m._id AND ObjectFPId = m.FpId LIMIT 1) END AS merchThumbnail, \n" +
				"  CASE ? WHEN 0 THEN 0 ELSE (SELECT Count(*) FROM __Image__ i WHERE ObjectId = m._id AND ObjectFPId = m.FpId LIMIT 1) END AS merchThumbnailCount, \n" +
				"  -1 AS custSalesPrice, -1 AS custSalesDiscount \n" +
				"  FROM  __Merchandise__ m INNER JOIN __MerchStock__ ms ON m._id = ms.MerchId AND m.FPId = ms.FPId AND ms.TopMerchId <> 0 \n" +
				"  LEFT JOIN __StockRoom__ s ON ms.StockId = s._id AND ms.FPId = s.FPId \n" +
				"  LEFT JOIN __Cabinet__ c ON ms.StockId = c.StockRoomId AND ms.FPId = c.FPId \n" +
				"  WHERE m._id > 0 AND IsGroup<>1 AND m._id = ? ";

		// Three placeholders: flag twice, then merchId.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);

		_statement.bindLong(1, flag);
		_statement.bindLong(2, flag);
		_statement.bindLong(3, merchId);

		final Cursor _cursor = DBUtil.query(db, _statement, false);

		try {

			final int _cursorIndexOfMerchId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchId");
			final int _cursorIndexOfMerchCode = CursorUtil.getColumnIndexOrThrow(_cursor, "merchCode");
			final int _cursorIndexOfMerchName = CursorUtil.getColumnIndexOrThrow(_cursor, "merchName");
			final int _cursorIndexOfMerchDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "merchDesc");
			final int _cursorIndexOfMerchUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchUnitId");
			final int _cursorIndexOfMerchUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "merchUnitName");
			final int _cursorIndexOfStockId = CursorUtil.getColumnIndexOrThrow(_cursor, "stockId");
			final int _cursorIndexOfStockCode = CursorUtil.getColumnIndexOrThrow(_cursor, "stockCode");
			final int _cursorIndexOfStockName = CursorUtil.getColumnIndexOrThrow(_cursor, "stockName");
			final int _cursorIndexOfStockAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "stockAccountId");
			final int _cursorIndexOfStockFAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "stockFAccId");
			final int _cursorIndexOfStockCCId = CursorUtil.getColumnIndexOrThrow(_cursor, "stockCCId");
			final int _cursorIndexOfStockPrjId = CursorUtil.getColumnIndexOrThrow(_cursor, "stockPrjId");
			final int _cursorIndexOfCabinetId = CursorUtil.getColumnIndexOrThrow(_cursor, "cabinetId");
			final int _cursorIndexOfCabinetCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cabinetCode");
			final int _cursorIndexOfCabinetName = CursorUtil.getColumnIndexOrThrow(_cursor, "cabinetName");
			final int _cursorIndexOfMerchThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "merchThumbnail");
			final int _cursorIndexOfMerchThumbnailCount = CursorUtil.getColumnIndexOrThrow(_cursor, "merchThumbnailCount");
			final int _cursorIndexOfCustSalesPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "custSalesPrice");
			final int _cursorIndexOfCustSalesDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "custSalesDiscount");

			final MerchInfo _result;

			// Only the first row is read. With no ORDER BY, which of several stock or cabinet rows
			// comes first is not fixed by the SQL.
			if (_cursor.moveToFirst()) {
				_result = new MerchInfo();
				_result.setMerchId(_cursor.getInt(_cursorIndexOfMerchId));
				_result.setMerchCode(_cursor.getString(_cursorIndexOfMerchCode));
				_result.setMerchName(_cursor.getString(_cursorIndexOfMerchName));
				_result.setMerchDesc(_cursor.getString(_cursorIndexOfMerchDesc));
				_result.setMerchUnitId(_cursor.getInt(_cursorIndexOfMerchUnitId));
				_result.setMerchUnitName(_cursor.getString(_cursorIndexOfMerchUnitName));
				// When the stock room or cabinet join found nothing, the SQL NULLs read as 0 for
				// ids and codes and as null for names.
				_result.setStockId(_cursor.getInt(_cursorIndexOfStockId));
				_result.setStockCode(_cursor.getInt(_cursorIndexOfStockCode));
				_result.setStockName(_cursor.getString(_cursorIndexOfStockName));
				_result.setStockAccountId(_cursor.getString(_cursorIndexOfStockAccountId));
				_result.setStockFAccId(_cursor.getInt(_cursorIndexOfStockFAccId));
				_result.setStockCCId(_cursor.getInt(_cursorIndexOfStockCCId));
				_result.setStockPrjId(_cursor.getInt(_cursorIndexOfStockPrjId));
				_result.setCabinetId(_cursor.getInt(_cursorIndexOfCabinetId));
				_result.setCabinetCode(_cursor.getInt(_cursorIndexOfCabinetCode));
				_result.setCabinetName(_cursor.getString(_cursorIndexOfCabinetName));
				_result.setMerchThumbnail(_cursor.getString(_cursorIndexOfMerchThumbnail));
				_result.setMerchThumbnailCount(_cursor.getInt(_cursorIndexOfMerchThumbnailCount));
				_result.setCustSalesPrice(_cursor.getDouble(_cursorIndexOfCustSalesPrice));
				_result.setCustSalesDiscount(_cursor.getDouble(_cursorIndexOfCustSalesDiscount));

			} else
				_result = null;

			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	/**
	 * Looks up one stocked merchandise like the two-argument overload. Here, however, the stock
	 * room and cabinet are those named by stockId and cabinetId rather than those recorded in
	 * __MerchStock__, and the customer custId supplies the price and discount. The merchandise
	 * still needs a __MerchStock__ row with a non-zero TopMerchId, or the result is null.
	 */
	@Override
	public MerchInfo getMerchInfoByMerchIdWithMerchStock(int flag, int merchId, int stockId, int cabinetId, int custId) {
		// Inside the two customer subqueries, the alias c names __Customer__ and shadows the outer
		// c that names __Cabinet__. The price is the __SalesPrice__ Val2, and the discount the
		// __SalesDiscount__ Discount, whose Type equals the customer's LRes in the same FPId. No
		// such row gives NULL; several give whichever row SQLite finds first. Because s and c are
		// chosen by arguments, rows from different stock rows of one merchandise and FPId are
		// identical, and DISTINCT folds them together.
		final String _sql = " SELECT DISTINCT m._id AS merchId, m.Code AS merchCode, m.Name AS merchName,m.MDesc AS merchDesc, \n" +
				"  m.UnitId AS merchUnitId, \n" +
				"  (SELECT Name FROM __Unit__ u WHERE  m.UnitId = u._id AND m.FPId = u.FPId ) AS merchUnitName, \n" +
				"  s._id AS stockId, s.Code AS stockCode, s.Name AS stockName, s.AccountId AS stockAccountId, \n" +
				"  s.FAccId AS stockFAccId, s.CCId AS stockCCId, s.PrjId AS stockPrjId, \n" +
				"  c._id AS cabinetId, c.Code AS cabinetCode, c.Name AS cabinetName, \n" +
				"  CASE ? WHEN 0 THEN NULL ELSE (SELECT Thumbnail FROM __Image__ i WHERE ObjectId = m._id AND ObjectFPId = m.FpId LIMIT 1) END AS merchThumbnail, \n" +
				"  CASE ? WHEN 0 THEN 0 ELSE (SELECT Count(*) FROM __Image__ i WHERE ObjectId = m._id AND ObjectFPId = m.FpId LIMIT 1) END AS merchThumbnailCount, \n" +
				"  ( SELECT sp.Val2 FROM __Customer__ c INNER JOIN __SalesPrice__ sp ON sp.Type = c.LRes \n" +
				"  AND sp.FPId = c.FPId WHERE c._id = ? AND sp.MerchId = ? ) AS custSalesPrice, \n" +
				"  (SELECT sd.Discount FROM __Customer__ c INNER JOIN __SalesDiscount__ sd ON sd.Type = c.LRes AND  \n" +
				"   sd.FPId = c.FPId WHERE c._id = ? AND sd.MerchId = ?) AS custSalesDiscount \n" +
				"  FROM  __Merchandise__ m INNER JOIN __MerchStock__ ms ON m._id = ms.MerchId AND m.FPId = ms.FPId AND ms.TopMerchId <> 0 \n" +
				"  LEFT JOIN __StockRoom__ s ON s._id = ? AND ms.FPId = s.FPId \n" +
				"  LEFT JOIN __Cabinet__ c ON c.StockRoomId = ? AND c._id = ? AND ms.FPId = c.FPId \n" +
				"  WHERE m._id > 0 AND IsGroup<>1 AND m._id = ? ";

		// Ten placeholders. Positions 1 and 2 take the flag. Positions 3-4 take custId and merchId
		// for the price subquery, and 5-6 take the same pair for the discount subquery. Position 7
		// takes stockId for the stock room, 8-9 take stockId and cabinetId for the cabinet, and 10
		// takes merchId for the WHERE clause.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 10);

		_statement.bindLong(1, flag);
		_statement.bindLong(2, flag);
		// custId and merchId are bound once per subquery, so the price and discount pairs must
		// carry the same values to describe one customer and one merchandise.
		_statement.bindLong(3, custId);
		_statement.bindLong(4, merchId);
		_statement.bindLong(5, custId);
		_statement.bindLong(6, merchId);
		// stockId is bound twice: once to pick the stock room and once to require that the cabinet
		// belongs to it. A cabinetId from another stock room therefore gives 0 and null cabinet
		// fields.
		_statement.bindLong(7, stockId);
		_statement.bindLong(8, stockId);
		_statement.bindLong(9, cabinetId);
		_statement.bindLong(10, merchId);

		final Cursor _cursor = DBUtil.query(db, _statement, false);

		try {

			final int _cursorIndexOfMerchId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchId");
			final int _cursorIndexOfMerchCode = CursorUtil.getColumnIndexOrThrow(_cursor, "merchCode");
			final int _cursorIndexOfMerchName = CursorUtil.getColumnIndexOrThrow(_cursor, "merchName");
			final int _cursorIndexOfMerchDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "merchDesc");
			final int _cursorIndexOfMerchUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchUnitId");
			final int _cursorIndexOfMerchUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "merchUnitName");
			final int _cursorIndexOfStockId = CursorUtil.getColumnIndexOrThrow(_cursor, "stockId");
			final int _cursorIndexOfStockCode = CursorUtil.getColumnIndexOrThrow(_cursor, "stockCode");
			final int _cursorIndexOfStockName = CursorUtil.getColumnIndexOrThrow(_cursor, "stockName");
			final int _cursorIndexOfStockAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "stockAccountId");
			final int _cursorIndexOfStockFAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "stockFAccId");
			final int _cursorIndexOfStockCCId = CursorUtil.getColumnIndexOrThrow(_cursor, "stockCCId");
			final int _cursorIndexOfStockPrjId = CursorUtil.getColumnIndexOrThrow(_cursor, "stockPrjId");
			final int _cursorIndexOfCabinetId = CursorUtil.getColumnIndexOrThrow(_cursor, "cabinetId");
			final int _cursorIndexOfCabinetCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cabinetCode");
			final int _cursorIndexOfCabinetName = CursorUtil.getColumnIndexOrThrow(_cursor, "cabinetName");
			final int _cursorIndexOfMerchThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "merchThumbnail");
			final int _cursorIndexOfMerchThumbnailCount = CursorUtil.getColumnIndexOrThrow(_cursor, "merchThumbnailCount");
			final int _cursorIndexOfCustSalesPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "custSalesPrice");
			final int _cursorIndexOfCustSalesDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "custSalesDiscount");

			final MerchInfo _result;

			if (_cursor.moveToFirst()) {
				_result = new MerchInfo();
				_result.setMerchId(_cursor.getInt(_cursorIndexOfMerchId));
				_result.setMerchCode(_cursor.getString(_cursorIndexOfMerchCode));
				_result.setMerchName(_cursor.getString(_cursorIndexOfMerchName));
				_result.setMerchDesc(_cursor.getString(_cursorIndexOfMerchDesc));
				_result.setMerchUnitId(_cursor.getInt(_cursorIndexOfMerchUnitId));
				_result.setMerchUnitName(_cursor.getString(_cursorIndexOfMerchUnitName));
				// The stock room named by the argument appears only when it exists in the FPId of
				// the merchandise's stock row; otherwise the NULL join reads as 0.
				_result.setStockId(_cursor.getInt(_cursorIndexOfStockId));
				_result.setStockCode(_cursor.getInt(_cursorIndexOfStockCode));
				_result.setStockName(_cursor.getString(_cursorIndexOfStockName));
				_result.setStockAccountId(_cursor.getString(_cursorIndexOfStockAccountId));
				_result.setStockFAccId(_cursor.getInt(_cursorIndexOfStockFAccId));
				_result.setStockCCId(_cursor.getInt(_cursorIndexOfStockCCId));
				_result.setStockPrjId(_cursor.getInt(_cursorIndexOfStockPrjId));
				_result.setCabinetId(_cursor.getInt(_cursorIndexOfCabinetId));
				_result.setCabinetCode(_cursor.getInt(_cursorIndexOfCabinetCode));
				_result.setCabinetName(_cursor.getString(_cursorIndexOfCabinetName));
				_result.setMerchThumbnail(_cursor.getString(_cursorIndexOfMerchThumbnail));
				_result.setMerchThumbnailCount(_cursor.getInt(_cursorIndexOfMerchThumbnailCount));
				// A customer without a matching price or discount row gives SQL NULL, which reads
				// as 0.0 here. That is a different case from the -1.0 produced by the lookups that
				// take no customer.
				_result.setCustSalesPrice(_cursor.getDouble(_cursorIndexOfCustSalesPrice));
				_result.setCustSalesDiscount(_cursor.getDouble(_cursorIndexOfCustSalesDiscount));

			} else
				_result = null;

			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	/**
	 * Looks up one merchandise by positive id and non-group status without any stock requirement.
	 * Stock and cabinet fields are filled with constants, and price and discount with -1. With no
	 * DISTINCT and no stock join, rows repeat only if the same _id exists under several FPIds, and
	 * then the first one read is returned.
	 */
	@Override
	public MerchInfo getMerchInfoByMerchIdWithoutMerchStock(int flag, int merchId) {
		// m.FPId and m.FpId refer to the same column, because SQLite matches column names without
		// regard to case; the image subqueries therefore match on the merchandise's own FPId.
		final String _sql = "SELECT m._id AS merchId, m.Code AS merchCode, m.Name AS merchName,m.MDesc AS merchDesc, \n" +
				"  m.UnitId AS merchUnitId, \n" +
				"  ( SELECT Name FROM __Unit__ u WHERE  m.UnitId = u._id AND m.FPId = u.FPId ) AS merchUnitName, \n" +
				"  0 AS stockId, 0 AS stockCode, \"\" AS stockName, \"\" AS stockAccountId, \n" +
				"  0 AS stockFAccId, 0 AS stockCCId, 0 AS stockPrjId, \n" +
				"  0 AS cabinetId, 0 AS cabinetCode, \"\" AS cabinetName, \n" +
				"  CASE ? WHEN 0 THEN NULL ELSE (SELECT Thumbnail FROM __Image__ i WHERE ObjectId = m._id AND ObjectFPId = m.FpId LIMIT 1) END AS merchThumbnail, \n" +
				"  CASE ? WHEN 0 THEN 0 ELSE (SELECT Count(*) FROM __Image__ i WHERE ObjectId = m._id AND ObjectFPId = m.FpId LIMIT 1) END AS merchThumbnailCount, \n" +
				"  -1 AS custSalesPrice, -1 AS custSalesDiscount \n" +
				"  FROM  __Merchandise__ m  WHERE m._id > 0 AND IsGroup<>1 AND m._id = ? ";

		// Three placeholders, flag twice and then merchId, in the same order as the two-argument
		// stock overload.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);

		_statement.bindLong(1, flag);
		_statement.bindLong(2, flag);
		_statement.bindLong(3, merchId);

		final Cursor _cursor = DBUtil.query(db, _statement, false);

		try {

			final int _cursorIndexOfMerchId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchId");
			final int _cursorIndexOfMerchCode = CursorUtil.getColumnIndexOrThrow(_cursor, "merchCode");
			final int _cursorIndexOfMerchName = CursorUtil.getColumnIndexOrThrow(_cursor, "merchName");
			final int _cursorIndexOfMerchDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "merchDesc");
			final int _cursorIndexOfMerchUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchUnitId");
			final int _cursorIndexOfMerchUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "merchUnitName");
			final int _cursorIndexOfStockId = CursorUtil.getColumnIndexOrThrow(_cursor, "stockId");
			final int _cursorIndexOfStockCode = CursorUtil.getColumnIndexOrThrow(_cursor, "stockCode");
			final int _cursorIndexOfStockName = CursorUtil.getColumnIndexOrThrow(_cursor, "stockName");
			final int _cursorIndexOfStockAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "stockAccountId");
			final int _cursorIndexOfStockFAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "stockFAccId");
			final int _cursorIndexOfStockCCId = CursorUtil.getColumnIndexOrThrow(_cursor, "stockCCId");
			final int _cursorIndexOfStockPrjId = CursorUtil.getColumnIndexOrThrow(_cursor, "stockPrjId");
			final int _cursorIndexOfCabinetId = CursorUtil.getColumnIndexOrThrow(_cursor, "cabinetId");
			final int _cursorIndexOfCabinetCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cabinetCode");
			final int _cursorIndexOfCabinetName = CursorUtil.getColumnIndexOrThrow(_cursor, "cabinetName");
			final int _cursorIndexOfMerchThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "merchThumbnail");
			final int _cursorIndexOfMerchThumbnailCount = CursorUtil.getColumnIndexOrThrow(_cursor, "merchThumbnailCount");
			final int _cursorIndexOfCustSalesPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "custSalesPrice");
			final int _cursorIndexOfCustSalesDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "custSalesDiscount");

			final MerchInfo _result;

			// moveToFirst fails only when the id is 0 or below, names a group, or does not exist.
			if (_cursor.moveToFirst()) {
				_result = new MerchInfo();
				_result.setMerchId(_cursor.getInt(_cursorIndexOfMerchId));
				_result.setMerchCode(_cursor.getString(_cursorIndexOfMerchCode));
				_result.setMerchName(_cursor.getString(_cursorIndexOfMerchName));
				_result.setMerchDesc(_cursor.getString(_cursorIndexOfMerchDesc));
				_result.setMerchUnitId(_cursor.getInt(_cursorIndexOfMerchUnitId));
				_result.setMerchUnitName(_cursor.getString(_cursorIndexOfMerchUnitName));
				// These stock and cabinet values are the SQL constants, so every result has
				// stockId 0 and cabinetId 0.
				_result.setStockId(_cursor.getInt(_cursorIndexOfStockId));
				_result.setStockCode(_cursor.getInt(_cursorIndexOfStockCode));
				_result.setStockName(_cursor.getString(_cursorIndexOfStockName));
				_result.setStockAccountId(_cursor.getString(_cursorIndexOfStockAccountId));
				_result.setStockFAccId(_cursor.getInt(_cursorIndexOfStockFAccId));
				_result.setStockCCId(_cursor.getInt(_cursorIndexOfStockCCId));
				_result.setStockPrjId(_cursor.getInt(_cursorIndexOfStockPrjId));
				_result.setCabinetId(_cursor.getInt(_cursorIndexOfCabinetId));
				_result.setCabinetCode(_cursor.getInt(_cursorIndexOfCabinetCode));
				_result.setCabinetName(_cursor.getString(_cursorIndexOfCabinetName));
				_result.setMerchThumbnail(_cursor.getString(_cursorIndexOfMerchThumbnail));
				_result.setMerchThumbnailCount(_cursor.getInt(_cursorIndexOfMerchThumbnailCount));
				// Both are -1.0, from the constants in the SQL, since no customer takes part in
				// this lookup.
				_result.setCustSalesPrice(_cursor.getDouble(_cursorIndexOfCustSalesPrice));
				_result.setCustSalesDiscount(_cursor.getDouble(_cursorIndexOfCustSalesDiscount));

			} else
				_result = null;

			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	/**
	 * Looks up one merchandise by id without requiring a __MerchStock__ row. It attaches the stock
	 * room and cabinet named by the arguments, plus the customer price and discount for custId. A
	 * stock room or cabinet that does not exist only empties those fields; the merchandise row is
	 * still returned.
	 */
	@Override
	public MerchInfo getMerchInfoByMerchIdWithoutMerchStock(int flag, int merchId, int stockId, int cabinetId, int custId) {
		// The stock room is matched by s._id and m.FPId. The cabinet is matched by c._id and
		// s.FPId, with no condition tying it to that stock room. If the stock room is missing,
		// s.FPId is NULL and the cabinet comparison is never true, so both stock and cabinet
		// fields come back empty even for a cabinetId that exists. The customer subqueries work as
		// in the stock overload, with the inner c again naming __Customer__.
		final String _sql = "SELECT m._id AS merchId, m.Code AS merchCode, m.Name AS merchName,m.MDesc AS merchDesc, \n" +
				"  m.UnitId AS merchUnitId, \n" +
				"  ( SELECT Name FROM __Unit__ u WHERE  m.UnitId = u._id AND m.FPId = u.FPId ) AS merchUnitName, \n" +
				"  s._id AS stockId, s.Code AS stockCode, s.Name AS stockName, s.AccountId AS stockAccountId, \n" +
				"  s.FAccId AS stockFAccId, s.CCId AS stockCCId, s.PrjId AS stockPrjId, \n" +
				"  c._id AS cabinetId, c.Code AS cabinetCode, c.Name AS cabinetName, \n" +
				"  CASE ? WHEN 0 THEN NULL ELSE (SELECT Thumbnail FROM __Image__ i WHERE ObjectId = m._id AND ObjectFPId = m.FpId LIMIT 1) END AS merchThumbnail, \n" +
				"  CASE ? WHEN 0 THEN 0 ELSE (SELECT Count(*) FROM __Image__ i WHERE ObjectId = m._id AND ObjectFPId = m.FpId LIMIT 1) END AS merchThumbnailCount, \n" +
				"  ( SELECT sp.Val2 FROM __Customer__ c INNER JOIN __SalesPrice__ sp ON sp.Type = c.LRes \n" +
				"  AND sp.FPId = c.FPId WHERE c._id = ? AND sp.MerchId = ? ) AS custSalesPrice, \n" +
				"  (SELECT sd.Discount FROM __Customer__ c INNER JOIN __SalesDiscount__ sd ON sd.Type = c.LRes AND  \n" +
				"   sd.FPId = c.FPId WHERE c._id = ? AND sd.MerchId = ?) AS custSalesDiscount \n" +
				"  FROM  __Merchandise__ m  LEFT JOIN __StockRoom__ s ON  s._id = ? AND m.FPId = s.FPId \n" +
				"  LEFT JOIN __Cabinet__ c ON c._id = ? AND s.FPId = c.FPId \n" +
				"  WHERE m._id > 0 AND IsGroup<>1 AND m._id = ? ";

		// Nine placeholders: flag twice, custId and merchId for the price, custId and merchId for
		// the discount, stockId, cabinetId, then merchId for the WHERE clause. There is one fewer
		// than the stock overload because no StockRoomId condition binds stockId again.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);

		_statement.bindLong(1, flag);
		_statement.bindLong(2, flag);
		_statement.bindLong(3, custId);
		_statement.bindLong(4, merchId);
		_statement.bindLong(5, custId);
		_statement.bindLong(6, merchId);
		// stockId is bound once here, since the cabinet join never refers to it.
		_statement.bindLong(7, stockId);
		_statement.bindLong(8, cabinetId);
		_statement.bindLong(9, merchId);

		final Cursor _cursor = DBUtil.query(db, _statement, false);

		try {

			final int _cursorIndexOfMerchId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchId");
			final int _cursorIndexOfMerchCode = CursorUtil.getColumnIndexOrThrow(_cursor, "merchCode");
			final int _cursorIndexOfMerchName = CursorUtil.getColumnIndexOrThrow(_cursor, "merchName");
			final int _cursorIndexOfMerchDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "merchDesc");
			final int _cursorIndexOfMerchUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchUnitId");
			final int _cursorIndexOfMerchUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "merchUnitName");
			final int _cursorIndexOfStockId = CursorUtil.getColumnIndexOrThrow(_cursor, "stockId");
			final int _cursorIndexOfStockCode = CursorUtil.getColumnIndexOrThrow(_cursor, "stockCode");
			final int _cursorIndexOfStockName = CursorUtil.getColumnIndexOrThrow(_cursor, "stockName");
			final int _cursorIndexOfStockAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "stockAccountId");
			final int _cursorIndexOfStockFAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "stockFAccId");
			final int _cursorIndexOfStockCCId = CursorUtil.getColumnIndexOrThrow(_cursor, "stockCCId");
			final int _cursorIndexOfStockPrjId = CursorUtil.getColumnIndexOrThrow(_cursor, "stockPrjId");
			final int _cursorIndexOfCabinetId = CursorUtil.getColumnIndexOrThrow(_cursor, "cabinetId");
			final int _cursorIndexOfCabinetCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cabinetCode");
			final int _cursorIndexOfCabinetName = CursorUtil.getColumnIndexOrThrow(_cursor, "cabinetName");
			final int _cursorIndexOfMerchThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "merchThumbnail");
			final int _cursorIndexOfMerchThumbnailCount = CursorUtil.getColumnIndexOrThrow(_cursor, "merchThumbnailCount");
			final int _cursorIndexOfCustSalesPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "custSalesPrice");
			final int _cursorIndexOfCustSalesDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "custSalesDiscount");

			final MerchInfo _result;

			// Only the first row is kept. The query has no DISTINCT, so repeats can arise when
			// several FPIds share the same _id.
			if (_cursor.moveToFirst()) {
				_result = new MerchInfo();
				_result.setMerchId(_cursor.getInt(_cursorIndexOfMerchId));
				_result.setMerchCode(_cursor.getString(_cursorIndexOfMerchCode));
				_result.setMerchName(_cursor.getString(_cursorIndexOfMerchName));
				_result.setMerchDesc(_cursor.getString(_cursorIndexOfMerchDesc));
				_result.setMerchUnitId(_cursor.getInt(_cursorIndexOfMerchUnitId));
				_result.setMerchUnitName(_cursor.getString(_cursorIndexOfMerchUnitName));
				// 0 and null here mean the requested stock room was not found in the merchandise's
				// FPId.
				_result.setStockId(_cursor.getInt(_cursorIndexOfStockId));
				_result.setStockCode(_cursor.getInt(_cursorIndexOfStockCode));
				_result.setStockName(_cursor.getString(_cursorIndexOfStockName));
				_result.setStockAccountId(_cursor.getString(_cursorIndexOfStockAccountId));
				_result.setStockFAccId(_cursor.getInt(_cursorIndexOfStockFAccId));
				_result.setStockCCId(_cursor.getInt(_cursorIndexOfStockCCId));
				_result.setStockPrjId(_cursor.getInt(_cursorIndexOfStockPrjId));
				_result.setCabinetId(_cursor.getInt(_cursorIndexOfCabinetId));
				_result.setCabinetCode(_cursor.getInt(_cursorIndexOfCabinetCode));
				_result.setCabinetName(_cursor.getString(_cursorIndexOfCabinetName));
				_result.setMerchThumbnail(_cursor.getString(_cursorIndexOfMerchThumbnail));
				_result.setMerchThumbnailCount(_cursor.getInt(_cursorIndexOfMerchThumbnailCount));
				// NULL from a customer with no matching price or discount row becomes 0.0; an
				// existing row gives its stored Val2 or Discount.
				_result.setCustSalesPrice(_cursor.getDouble(_cursorIndexOfCustSalesPrice));
				_result.setCustSalesDiscount(_cursor.getDouble(_cursorIndexOfCustSalesDiscount));

			} else
				_result = null;

			// The result is null when merchId is not positive, names a group or does not exist.
			// Missing stock room, cabinet or customer data never makes it null.
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}
}
