/*
 * Reads merchandise as MerchInfo rows; every fixed query yields the same aliased columns, so one
 * mapping serves them all. Queries come in pairs: the WithMerchStock form requires a
 * __MerchStock__ link with a non-zero TopMerchId and fills the stock-room and cabinet columns from
 * joins, while the WithoutMerchStock form skips that join and fills those columns with constants.
 * The flag argument decides whether the __Image__ subqueries run. The overloads taking custId look
 * up the customer's price and discount through the customer's LRes, and the other fixed queries
 * return -1 in those two columns. Two raw-query methods let callers supply their own SQL for
 * paging.
 */
package com.misavex.tadbirsoapp.data.local.dao;

import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.misavex.tadbirsoapp.data.model.sub_model.MerchInfo;

import java.util.List;

/**
 * Merchandise with its unit, stock room, cabinet, thumbnail and customer price and discount. The
 * columns are aliased to the MerchInfo names, so every query here returns the same twenty columns.
 */
@Dao
public interface MerchInfoDao {

    /**
     * Room runs the caller's SQL as given, so its columns must carry the MerchInfo alias names;
     * observedEntities lets the returned factory invalidate its pages when Room sees writes to the
     * tables behind MerchInfo.
     */
    @RawQuery(observedEntities = MerchInfo.class)
    DataSource.Factory<Integer, MerchInfo> getAllMerchInfo(SupportSQLiteQuery sqlQuery);

    /**
     * With a single-object return, Room maps only the first row of MerchInfo and gives null when
     * there are no rows.
     */
    @Query("SELECT * FROM MerchInfo")
    MerchInfo getAllMerchInfo();

    /**
     * Lists the merchandise on the articles of one SPId within fpId, in article _id order. The
     * inner join drops any merchandise without a __MerchStock__ link whose TopMerchId is non-zero.
     * The stock-room and cabinet joins are LEFT, so a missing stock room or cabinet leaves those
     * columns NULL instead of dropping the row. Cabinets join on the stock room alone, so a stock
     * room with two cabinets gives two rows. DISTINCT only merges rows that are identical in all
     * twenty columns, such as one merchandise listed on several articles.
     */
    @Query(" SELECT DISTINCT m._id AS merchId, m.Code AS merchCode, m.Name AS merchName,m.MDesc AS merchDesc, \n" +
            "  m.UnitId AS merchUnitId, \n" +
            "  (SELECT Name FROM __Unit__ u WHERE  m.UnitId = u._id AND m.FPId = u.FPId ) AS merchUnitName, \n" +
            "  s._id AS stockId, s.Code AS stockCode, s.Name AS stockName, s.AccountId AS stockAccountId, \n" +
            "  s.FAccId AS stockFAccId, s.CCId AS stockCCId, s.PrjId AS stockPrjId, \n" +
            "  c._id AS cabinetId, c.Code AS cabinetCode, c.Name AS cabinetName, \n" +
            "  CASE :flag WHEN 0 THEN NULL ELSE (SELECT Thumbnail FROM __Image__ i WHERE ObjectId = m._id AND ObjectFPId = m.FpId LIMIT 1) END AS merchThumbnail, \n" +
            "  CASE :flag WHEN 0 THEN 0 ELSE (SELECT Count(*) FROM __Image__ i WHERE ObjectId = m._id AND ObjectFPId = m.FpId LIMIT 1) END AS merchThumbnailCount, \n" +
            "  -1 AS custSalesPrice, -1 AS custSalesDiscount \n" +
            "  FROM  __Merchandise__ m INNER JOIN __MerchStock__ ms ON m._id = ms.MerchId AND m.FPId = ms.FPId AND ms.TopMerchId <> 0 \n" +
            "  LEFT JOIN __StockRoom__ s ON ms.StockId = s._id AND ms.FPId = s.FPId \n" +
            "  LEFT JOIN __Cabinet__ c ON ms.StockId = c.StockRoomId AND ms.FPId = c.FPId \n" +
            "  INNER join __SPArticle__ spa ON m._id = spa.MerchandiseId AND m.FPId = spa.FPId\n" +
            "  WHERE spa.[SPId] = :spId AND m.FPId = :fpId ORDER BY spa.[_id]")
    List<MerchInfo> getAllMerchInfoBySPIdWithMerchStock(int flag, int spId, int fpId);

    /**
     * Same article list without the stock join, so merchandise that lack a __MerchStock__ link
     * still appear, with constants in the stock and cabinet columns. In every fixed query here,
     * flag 0 skips both __Image__ subqueries and gives a NULL thumbnail and a count of 0. Any
     * other flag takes one Thumbnail of the merchandise's images, with no ORDER BY to decide
     * which, and the number of its images; the LIMIT 1 applies to the single COUNT row, so the
     * count is not cut to 1.
     */
    @Query(" SELECT DISTINCT m._id AS merchId, m.Code AS merchCode, m.Name AS merchName,m.MDesc AS merchDesc, \n" +
            "  m.UnitId AS merchUnitId, \n" +
            "  (SELECT Name FROM __Unit__ u WHERE  m.UnitId = u._id AND m.FPId = u.FPId ) AS merchUnitName, \n" +
            "  0 AS stockId, 0 AS stockCode, \"\" AS stockName, \"\" AS stockAccountId, \n" +
            "  0 AS stockFAccId, 0 AS stockCCId, 0 AS stockPrjId, \n" +
            "  0 AS cabinetId, 0 AS cabinetCode, \"\" AS cabinetName, \n" +
            "  CASE :flag WHEN 0 THEN NULL ELSE (SELECT Thumbnail FROM __Image__ i WHERE ObjectId = m._id AND ObjectFPId = m.FpId LIMIT 1) END AS merchThumbnail, \n" +
            "  CASE :flag WHEN 0 THEN 0 ELSE (SELECT Count(*) FROM __Image__ i WHERE ObjectId = m._id AND ObjectFPId = m.FpId LIMIT 1) END AS merchThumbnailCount, \n" +
            "  -1 AS custSalesPrice, -1 AS custSalesDiscount \n" +
            "  FROM  __Merchandise__ m INNER join __SPArticle__ spa ON m._id = spa.MerchandiseId AND m.FPId = spa.FPId\n" +
            "  WHERE spa.[SPId] = :spId AND m.FPId = :fpId ORDER BY spa.[_id]")
    List<MerchInfo> getAllMerchInfoBySPIdWithoutMerchStock(int flag, int spId, int fpId);

    /**
     * Same contract as the other raw-query method: the caller builds the SQL, and it must return
     * the MerchInfo column names.
     */
    @RawQuery(observedEntities = MerchInfo.class)
    DataSource.Factory<Integer, MerchInfo> getAllMerchInfoForStockCabinet(SupportSQLiteQuery sqlQuery);

    /**
     * Finds one merchandise whose BarCode contains the given text. The ORDER BY puts an exact
     * match first, because a true comparison sorts as 1 ahead of 0, and breaks ties by lowest _id.
     * For input 123, a row with BarCode 123 wins over one with 91234 even when the latter has the
     * smaller _id; with no exact match, the smallest _id among the substring matches is returned.
     * LIKE treats % and _ in the input as wildcards and ignores ASCII case. A NULL BarCode never
     * matches.
     */
    @Query(" SELECT DISTINCT m._id AS merchId, m.Code AS merchCode, m.Name AS merchName,m.MDesc AS merchDesc, \n" +
            "  m.UnitId AS merchUnitId, \n" +
            "  (SELECT Name FROM __Unit__ u WHERE  m.UnitId = u._id AND m.FPId = u.FPId ) AS merchUnitName, \n" +
            "  s._id AS stockId, s.Code AS stockCode, s.Name AS stockName, s.AccountId AS stockAccountId, \n" +
            "  s.FAccId AS stockFAccId, s.CCId AS stockCCId, s.PrjId AS stockPrjId, \n" +
            "  c._id AS cabinetId, c.Code AS cabinetCode, c.Name AS cabinetName, \n" +
            "  CASE :flag WHEN 0 THEN NULL ELSE (SELECT Thumbnail FROM __Image__ i WHERE ObjectId = m._id AND ObjectFPId = m.FpId LIMIT 1) END AS merchThumbnail, \n" +
            "  CASE :flag WHEN 0 THEN 0 ELSE (SELECT Count(*) FROM __Image__ i WHERE ObjectId = m._id AND ObjectFPId = m.FpId LIMIT 1) END AS merchThumbnailCount, \n" +
            "  -1 AS custSalesPrice, -1 AS custSalesDiscount \n" +
            "  FROM  __Merchandise__ m INNER JOIN __MerchStock__ ms ON m._id = ms.MerchId AND m.FPId = ms.FPId AND ms.TopMerchId <> 0 \n" +
            "  LEFT JOIN __StockRoom__ s ON ms.StockId = s._id AND ms.FPId = s.FPId \n" +
            "  LEFT JOIN __Cabinet__ c ON ms.StockId = c.StockRoomId AND ms.FPId = c.FPId \n" +
            "  WHERE m._id > 0 AND IsGroup<>1 AND m.BarCode LIKE '%' || :barcode || '%' \n" +
            "  ORDER BY (m.BarCode = :barcode) DESC, m._id LIMIT 1")
    MerchInfo getMerchInfoByBarcodeWithMerchStock(int flag, String barcode);

    /**
     * Barcode lookup without the stock join, so any non-group merchandise with a matching barcode
     * qualifies. Matching and ordering follow the WithMerchStock version, and a single table gives
     * one row per merchandise.
     */
    @Query("SELECT m._id AS merchId, m.Code AS merchCode, m.Name AS merchName,m.MDesc AS merchDesc, \n" +
            "  m.UnitId AS merchUnitId, \n" +
            "  ( SELECT Name FROM __Unit__ u WHERE  m.UnitId = u._id AND m.FPId = u.FPId ) AS merchUnitName, \n" +
            "  0 AS stockId, 0 AS stockCode, \"\" AS stockName, \"\" AS stockAccountId, \n" +
            "  0 AS stockFAccId, 0 AS stockCCId, 0 AS stockPrjId, \n" +
            "  0 AS cabinetId, 0 AS cabinetCode, \"\" AS cabinetName, \n" +
            "  CASE :flag WHEN 0 THEN NULL ELSE (SELECT Thumbnail FROM __Image__ i WHERE ObjectId = m._id AND ObjectFPId = m.FpId LIMIT 1) END AS merchThumbnail, \n" +
            "  CASE :flag WHEN 0 THEN 0 ELSE (SELECT Count(*) FROM __Image__ i WHERE ObjectId = m._id AND ObjectFPId = m.FpId LIMIT 1) END AS merchThumbnailCount, \n" +
            "  -1 AS custSalesPrice, -1 AS custSalesDiscount \n" +
            "  FROM  __Merchandise__ m  \n" +
            "  WHERE m._id > 0 AND IsGroup<>1 AND m.BarCode LIKE '%' || :barcode || '%' \n" +
            "  ORDER BY (m.BarCode = :barcode) DESC, m._id LIMIT 1")
    MerchInfo getMerchInfoByBarcodeWithoutMerchStock(int flag, String barcode);

    /**
     * Looks one merchandise up by id through its __MerchStock__ link. Several links or cabinets
     * can produce several rows, and the single-object return keeps only the first, with no ORDER
     * BY to fix which. A merchandise with no link carrying a non-zero TopMerchId returns null.
     */
    @Query(" SELECT DISTINCT m._id AS merchId, m.Code AS merchCode, m.Name AS merchName,m.MDesc AS merchDesc, \n" +
            "  m.UnitId AS merchUnitId, \n" +
            "  (SELECT Name FROM __Unit__ u WHERE  m.UnitId = u._id AND m.FPId = u.FPId ) AS merchUnitName, \n" +
            "  s._id AS stockId, s.Code AS stockCode, s.Name AS stockName, s.AccountId AS stockAccountId, \n" +
            "  s.FAccId AS stockFAccId, s.CCId AS stockCCId, s.PrjId AS stockPrjId, \n" +
            "  c._id AS cabinetId, c.Code AS cabinetCode, c.Name AS cabinetName, \n" +
            "  CASE :flag WHEN 0 THEN NULL ELSE (SELECT Thumbnail FROM __Image__ i WHERE ObjectId = m._id AND ObjectFPId = m.FpId LIMIT 1) END AS merchThumbnail, \n" +
            "  CASE :flag WHEN 0 THEN 0 ELSE (SELECT Count(*) FROM __Image__ i WHERE ObjectId = m._id AND ObjectFPId = m.FpId LIMIT 1) END AS merchThumbnailCount, \n" +
            "  -1 AS custSalesPrice, -1 AS custSalesDiscount \n" +
            "  FROM  __Merchandise__ m INNER JOIN __MerchStock__ ms ON m._id = ms.MerchId AND m.FPId = ms.FPId AND ms.TopMerchId <> 0 \n" +
            "  LEFT JOIN __StockRoom__ s ON ms.StockId = s._id AND ms.FPId = s.FPId \n" +
            "  LEFT JOIN __Cabinet__ c ON ms.StockId = c.StockRoomId AND ms.FPId = c.FPId \n" +
            "  WHERE m._id > 0 AND IsGroup<>1 AND m._id = :merchId ")
    MerchInfo getMerchInfoByMerchIdWithMerchStock(int flag, int merchId);

    /**
     * Unlike the two-argument form, the stock room and cabinet come from the stockId and cabinetId
     * arguments rather than from the __MerchStock__ row, although that link is still required for
     * a match. Inside both price subqueries the alias c names __Customer__, which shadows the
     * outer cabinet alias. The customer's LRes selects the __SalesPrice__ or __SalesDiscount__ row
     * of the same Type and FPId for this merchandise. If there is no such customer or row, the
     * subquery yields NULL; if there are several rows, SQLite takes the first.
     */
    @Query(" SELECT DISTINCT m._id AS merchId, m.Code AS merchCode, m.Name AS merchName,m.MDesc AS merchDesc, \n" +
            "  m.UnitId AS merchUnitId, \n" +
            "  (SELECT Name FROM __Unit__ u WHERE  m.UnitId = u._id AND m.FPId = u.FPId ) AS merchUnitName, \n" +
            "  s._id AS stockId, s.Code AS stockCode, s.Name AS stockName, s.AccountId AS stockAccountId, \n" +
            "  s.FAccId AS stockFAccId, s.CCId AS stockCCId, s.PrjId AS stockPrjId, \n" +
            "  c._id AS cabinetId, c.Code AS cabinetCode, c.Name AS cabinetName, \n" +
            "  CASE :flag WHEN 0 THEN NULL ELSE (SELECT Thumbnail FROM __Image__ i WHERE ObjectId = m._id AND ObjectFPId = m.FpId LIMIT 1) END AS merchThumbnail, \n" +
            "  CASE :flag WHEN 0 THEN 0 ELSE (SELECT Count(*) FROM __Image__ i WHERE ObjectId = m._id AND ObjectFPId = m.FpId LIMIT 1) END AS merchThumbnailCount, \n" +
            "  ( SELECT sp.Val2 FROM __Customer__ c INNER JOIN __SalesPrice__ sp ON sp.Type = c.LRes \n" +
            "  AND sp.FPId = c.FPId WHERE c._id = :custId AND sp.MerchId = :merchId ) AS custSalesPrice, \n" +
            "  (SELECT sd.Discount FROM __Customer__ c INNER JOIN __SalesDiscount__ sd ON sd.Type = c.LRes AND  \n" +
            "   sd.FPId = c.FPId WHERE c._id = :custId AND sd.MerchId = :merchId) AS custSalesDiscount \n" +
            "  FROM  __Merchandise__ m INNER JOIN __MerchStock__ ms ON m._id = ms.MerchId AND m.FPId = ms.FPId AND ms.TopMerchId <> 0 \n" +
            "  LEFT JOIN __StockRoom__ s ON s._id = :stockId AND ms.FPId = s.FPId \n" +
            "  LEFT JOIN __Cabinet__ c ON c.StockRoomId = :stockId AND c._id = :cabinetId AND ms.FPId = c.FPId \n" +
            "  WHERE m._id > 0 AND IsGroup<>1 AND m._id = :merchId ")
    MerchInfo getMerchInfoByMerchIdWithMerchStock(int flag, int merchId, int stockId, int cabinetId, int custId);

    /**
     * Id lookup on __Merchandise__ alone; it returns null when the id is 0 or below, belongs to a
     * group row, or does not exist.
     */
    @Query("SELECT m._id AS merchId, m.Code AS merchCode, m.Name AS merchName,m.MDesc AS merchDesc, \n" +
            "  m.UnitId AS merchUnitId, \n" +
            "  ( SELECT Name FROM __Unit__ u WHERE  m.UnitId = u._id AND m.FPId = u.FPId ) AS merchUnitName, \n" +
            "  0 AS stockId, 0 AS stockCode, \"\" AS stockName, \"\" AS stockAccountId, \n" +
            "  0 AS stockFAccId, 0 AS stockCCId, 0 AS stockPrjId, \n" +
            "  0 AS cabinetId, 0 AS cabinetCode, \"\" AS cabinetName, \n" +
            "  CASE :flag WHEN 0 THEN NULL ELSE (SELECT Thumbnail FROM __Image__ i WHERE ObjectId = m._id AND ObjectFPId = m.FpId LIMIT 1) END AS merchThumbnail, \n" +
            "  CASE :flag WHEN 0 THEN 0 ELSE (SELECT Count(*) FROM __Image__ i WHERE ObjectId = m._id AND ObjectFPId = m.FpId LIMIT 1) END AS merchThumbnailCount, \n" +
            "  -1 AS custSalesPrice, -1 AS custSalesDiscount \n" +
            "  FROM  __Merchandise__ m  WHERE m._id > 0 AND IsGroup<>1 AND m._id = :merchId ")
    MerchInfo getMerchInfoByMerchIdWithoutMerchStock(int flag, int merchId);

    /**
     * Takes the stock room, cabinet and customer from the arguments and needs no __MerchStock__
     * link. The cabinet is matched on cabinetId and the stock room's FPId only, not on stockId.
     * When no stock room matches, s.FPId is NULL, so the cabinet columns come back NULL as well.
     * The price and discount subqueries work as in the stock-linked overload.
     */
    @Query("SELECT m._id AS merchId, m.Code AS merchCode, m.Name AS merchName,m.MDesc AS merchDesc, \n" +
            "  m.UnitId AS merchUnitId, \n" +
            "  ( SELECT Name FROM __Unit__ u WHERE  m.UnitId = u._id AND m.FPId = u.FPId ) AS merchUnitName, \n" +
            "  s._id AS stockId, s.Code AS stockCode, s.Name AS stockName, s.AccountId AS stockAccountId, \n" +
            "  s.FAccId AS stockFAccId, s.CCId AS stockCCId, s.PrjId AS stockPrjId, \n" +
            "  c._id AS cabinetId, c.Code AS cabinetCode, c.Name AS cabinetName, \n" +
            "  CASE :flag WHEN 0 THEN NULL ELSE (SELECT Thumbnail FROM __Image__ i WHERE ObjectId = m._id AND ObjectFPId = m.FpId LIMIT 1) END AS merchThumbnail, \n" +
            "  CASE :flag WHEN 0 THEN 0 ELSE (SELECT Count(*) FROM __Image__ i WHERE ObjectId = m._id AND ObjectFPId = m.FpId LIMIT 1) END AS merchThumbnailCount, \n" +
            "  ( SELECT sp.Val2 FROM __Customer__ c INNER JOIN __SalesPrice__ sp ON sp.Type = c.LRes \n" +
            "  AND sp.FPId = c.FPId WHERE c._id = :custId AND sp.MerchId = :merchId ) AS custSalesPrice, \n" +
            "  (SELECT sd.Discount FROM __Customer__ c INNER JOIN __SalesDiscount__ sd ON sd.Type = c.LRes AND  \n" +
            "   sd.FPId = c.FPId WHERE c._id = :custId AND sd.MerchId = :merchId) AS custSalesDiscount \n" +
            "  FROM  __Merchandise__ m  LEFT JOIN __StockRoom__ s ON  s._id = :stockId AND m.FPId = s.FPId \n" +
            "  LEFT JOIN __Cabinet__ c ON c._id = :cabinetId AND s.FPId = c.FPId \n" +
            "  WHERE m._id > 0 AND IsGroup<>1 AND m._id = :merchId ")
    MerchInfo getMerchInfoByMerchIdWithoutMerchStock(int flag, int merchId, int stockId, int cabinetId, int custId);
}
