/*
 * Describes the local SQLite schema of the app and hands out the data access objects that work on
 * it. createOpenHelper wires a delegate into the framework's open helper. The open helper calls
 * back into the delegate to build the tables in a new file, to check each table's shape after
 * migrations, and to turn on foreign keys every time a connection opens. createInvalidationTracker
 * gets the same table names, so observers are told about writes to them. clearAllTables empties
 * every table in one transaction and leaves the schema and the stored hash row in place. Each DAO
 * implementation is built with this object as its database, so its queries and transactions run
 * through the connection managed here.
 */
package com.misavex.tadbirsoapp.data.local.repository;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.misavex.tadbirsoapp.data.local.dao.AccSpAccDao;
import com.misavex.tadbirsoapp.data.local.dao.AccVectorInfoDao;
import com.misavex.tadbirsoapp.data.local.dao.AccVsCCDao;
import com.misavex.tadbirsoapp.data.local.dao.AccVsDetailDao;
import com.misavex.tadbirsoapp.data.local.dao.AccVsPrjDao;
import com.misavex.tadbirsoapp.data.local.dao.AccountDao;
import com.misavex.tadbirsoapp.data.local.dao.ApiServiceInfoDao;
import com.misavex.tadbirsoapp.data.local.dao.BinAppendixDao;
import com.misavex.tadbirsoapp.data.local.dao.BrokerDao;
import com.misavex.tadbirsoapp.data.local.dao.CabinetDao;
import com.misavex.tadbirsoapp.data.local.dao.CostCenterDao;
import com.misavex.tadbirsoapp.data.local.dao.CustomerAccDao;
import com.misavex.tadbirsoapp.data.local.dao.CustomerAndUserDao;
import com.misavex.tadbirsoapp.data.local.dao.CustomerDao;
import com.misavex.tadbirsoapp.data.local.dao.DetailAccDao;
import com.misavex.tadbirsoapp.data.local.dao.ErrorStatusDao;
import com.misavex.tadbirsoapp.data.local.dao.FiscalPeriodDao;
import com.misavex.tadbirsoapp.data.local.dao.ImageDao;
import com.misavex.tadbirsoapp.data.local.dao.InvSPDao;
import com.misavex.tadbirsoapp.data.local.dao.MerchInfoDao;
import com.misavex.tadbirsoapp.data.local.dao.MerchStockDao;
import com.misavex.tadbirsoapp.data.local.dao.MerchTaxDao;
import com.misavex.tadbirsoapp.data.local.dao.MerchandiseDao;
import com.misavex.tadbirsoapp.data.local.dao.OptionDao;
import com.misavex.tadbirsoapp.data.local.dao.PostedPrefactorInfoDao;
import com.misavex.tadbirsoapp.data.local.dao.PostedSOInfoDao;
import com.misavex.tadbirsoapp.data.local.dao.ProjectDao;
import com.misavex.tadbirsoapp.data.local.dao.RightsDao;
import com.misavex.tadbirsoapp.data.local.dao.SOArticleDao;
import com.misavex.tadbirsoapp.data.local.dao.SOStatusDao;
import com.misavex.tadbirsoapp.data.local.dao.SPArticleDao;
import com.misavex.tadbirsoapp.data.local.dao.SPFactorDao;
import com.misavex.tadbirsoapp.data.local.dao.SPStatusDao;
import com.misavex.tadbirsoapp.data.local.dao.SPTaxDao;
import com.misavex.tadbirsoapp.data.local.dao.SalesDiscountDao;
import com.misavex.tadbirsoapp.data.local.dao.SalesOrderDao;
import com.misavex.tadbirsoapp.data.local.dao.SalesPriceDao;
import com.misavex.tadbirsoapp.data.local.dao.StockRoomDao;
import com.misavex.tadbirsoapp.data.local.dao.TablesStatusDao;
import com.misavex.tadbirsoapp.data.local.dao.UnitDao;
import com.misavex.tadbirsoapp.data.local.dao.UserServiceLoginDao;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import android.os.Build;
import androidx.room.InvalidationTracker;
import com.misavex.tadbirsoapp.data.local.dao.AccSpAccDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.AccVectorInfoDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.AccVsCCDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.AccVsDetailDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.AccVsPrjDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.AccountDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.ApiServiceInfoDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.BinAppendixDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.BrokerDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.CabinetDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.CostCenterDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.CustomerAccDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.CustomerAndUserDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.CustomerDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.DetailAccDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.ErrorStatusDao_Impl;
import java.util.Set;
import com.misavex.tadbirsoapp.data.local.dao.FiscalPeriodDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.ImageDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.InvSPDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.MerchInfoDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.MerchStockDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.MerchTaxDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.MerchandiseDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.OptionDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.PostedPrefactorInfoDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.PostedSOInfoDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.ProjectDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.RightsDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.SOArticleDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.SOStatusDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.SPArticleDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.SPFactorDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.SPStatusDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.SPTaxDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.SalesDiscountDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.SalesOrderDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.SalesPriceDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.StockRoomDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.TablesStatusDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.UnitDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.UserServiceLoginDao_Impl;

/**
 * Concrete database class. It holds one cached DAO reference per DAO type and builds the open
 * helper that creates, opens, migrates and checks the schema. Three places describe the same 39
 * tables and must agree: createAllTables, dropAllTables and validateMigration. A table added,
 * renamed or reshaped in one of them and not the others either fails the post-migration check or
 * survives a destructive rebuild in its old form.
 * <p>
 * Room database implementation for the app's tables. Each DAO is created lazily on first request
 * and then shared by all callers of the same database instance.
 * <p>
 * Lazily created data access object getters, each of which caches its DAO
 * in a volatile field using double-checked locking.
 */
public final class DB_Impl extends DB {


  /**
   * Holds the AccountDao built on the first getAccountDao call and is null before that. The
   * volatile modifier lets the getter's unsynchronized null check see a fully constructed object
   * that another thread published.
   */
  private volatile AccountDao _accountDao;

  /**
   * Set once by getCostCenterDao while holding the lock on this object, and never reset
   * afterwards. clearAllTables empties rows but leaves every cached DAO as it is.
   */
  private volatile CostCenterDao _costCenterDao;

  /**
   * Cache for getDetailAccDao. A null value means no caller has asked yet, so the getter takes its
   * synchronized slow path.
   */
  private volatile DetailAccDao _detailAccDao;

  /**
   * Cache for getFiscalPeriodDao. Only that getter's synchronized block writes it, so at most one
   * FiscalPeriodDao_Impl exists per database object.
   */
  private volatile FiscalPeriodDao _fiscalPeriodDao;

  /**
   * ProjectDao shared by every getProjectDao caller once the first call has built it.
   */
  private volatile ProjectDao _projectDao;

  /**
   * CustomerDao cache. The first thread to get the lock in getCustomerDao creates it, and later
   * threads find it already set.
   */
  private volatile CustomerDao _customerDao;

  /**
   * Cache read and written only by getCustomerAccDao, and created there with this database as its
   * argument.
   */
  private volatile CustomerAccDao _customerAccDao;

  /**
   * UnitDao cache. It stays null until getUnitDao first runs, then keeps the same instance for the
   * life of this object.
   */
  private volatile UnitDao _unitDao;

  /**
   * Cache for getMerchandiseDao. The volatile write inside the lock is what makes the object
   * visible to threads that skip the lock.
   */
  private volatile MerchandiseDao _merchandiseDao;

  /**
   * SalesOrderDao cache, filled lazily by getSalesOrderDao and never replaced once non-null.
   */
  private volatile SalesOrderDao _salesOrderDao;

  /**
   * Cache behind getSalesPriceDao. A second call returns this same reference without locking.
   */
  private volatile SalesPriceDao _salesPriceDao;

  /**
   * Cache behind getSalesDiscountDao. Written at most once, inside the synchronized block.
   */
  private volatile SalesDiscountDao _salesDiscountDao;

  /**
   * SOArticleDao cache. The leading lower-case s in the name is kept as written and is tied only
   * to getSOArticleDao.
   */
  private volatile SOArticleDao _sOArticleDao;

  /**
   * SOStatusDao cache used only by getSOStatusDao.
   */
  private volatile SOStatusDao _sOStatusDao;

  /**
   * TablesStatusDao cache. It is null until getTablesStatusDao is first called.
   */
  private volatile TablesStatusDao _tablesStatusDao;

  /**
   * BinAppendixDao cache, filled by getBinAppendixDao on its first call.
   */
  private volatile BinAppendixDao _binAppendixDao;

  /**
   * ImageDao cache. Its single instance is created with this database object as its argument.
   */
  private volatile ImageDao _imageDao;

  /**
   * Cache behind getOptionDao. The field name uses the singular form, and no shown code ties it to
   * a table name.
   */
  private volatile OptionDao _optionDao;

  /**
   * UserServiceLoginDao cache. After the first getUserServiceLoginDao call, later calls return it
   * without taking the lock.
   */
  private volatile UserServiceLoginDao _userServiceLoginDao;

  /**
   * RightsDao cache used by getRightsDao.
   */
  private volatile RightsDao _rightsDao;

  /**
   * SPFactorDao cache. The name keeps its lower-case s prefix, and only getSPFactorDao reads or
   * writes it.
   */
  private volatile SPFactorDao _sPFactorDao;

  /**
   * SPArticleDao cache, set once under the lock by getSPArticleDao.
   */
  private volatile SPArticleDao _sPArticleDao;

  /**
   * SPStatusDao cache. It is null until getSPStatusDao first runs.
   */
  private volatile SPStatusDao _sPStatusDao;

  /**
   * StockRoomDao cache behind getStockRoomDao.
   */
  private volatile StockRoomDao _stockRoomDao;

  /**
   * CabinetDao cache. It backs the getter spelled getCabinetDaoDao, which is the only code that
   * touches it.
   */
  private volatile CabinetDao _cabinetDao;

  /**
   * MerchStockDao cache, lazily filled by getMerchStockDao.
   */
  private volatile MerchStockDao _merchStockDao;

  /**
   * ErrorStatusDao cache. Once set, it is never cleared for the life of this database object.
   */
  private volatile ErrorStatusDao _errorStatusDao;

  /**
   * MerchInfoDao cache behind getMerchInfoDao.
   */
  private volatile MerchInfoDao _merchInfoDao;

  /**
   * PostedSOInfoDao cache behind getPostedSOInfoDao.
   */
  private volatile PostedSOInfoDao _postedSOInfoDao;

  /**
   * PostedPrefactorInfoDao cache, set once by getPostedPrefactorInfoDao.
   */
  private volatile PostedPrefactorInfoDao _postedPrefactorInfoDao;

  /**
   * AccVsDetailDao cache behind getAccVsDetailDao.
   */
  private volatile AccVsDetailDao _accVsDetailDao;

  /**
   * AccVsCCDao cache behind getAccVsCCDao.
   */
  private volatile AccVsCCDao _accVsCCDao;

  /**
   * AccVsPrjDao cache behind getAccVsPrjDao.
   */
  private volatile AccVsPrjDao _accVsPrjDao;

  /**
   * AccVectorInfoDao cache. It is null until getAccVectorInfoDao first runs.
   */
  private volatile AccVectorInfoDao _accVectorInfoDao;

  /**
   * BrokerDao cache behind getBrokerDao.
   */
  private volatile BrokerDao _brokerDao;

  /**
   * MerchTaxDao cache, written under the lock by getMerchTaxDao.
   */
  private volatile MerchTaxDao _merchTaxDao;

  /**
   * AccSpAccDao cache behind getAccSpAccDao.
   */
  private volatile AccSpAccDao _accSpAccDao;

  /**
   * SPTaxDao cache behind getSPTaxDao.
   */
  private volatile SPTaxDao _sPTaxDao;

  /**
   * InvSPDao cache. Only getInvSPDao reads or writes it.
   */
  private volatile InvSPDao _invSPDao;

  /**
   * CustomerAndUserDao cache behind getCustomerAndUserDao.
   */
  private volatile CustomerAndUserDao _customerAndUserDao;

  /**
   * ApiServiceInfoDao cache, set the first time getApiServiceInfoDao runs.
   */
  private volatile ApiServiceInfoDao _apiServiceInfoDao;

  /**
   * Builds the helper the base class uses to open the database file. RoomOpenHelper decides which
   * delegate hook runs. A new file gets createAllTables. A version change runs the registered
   * migrations and then validateMigration. With no migration path and destructive fallback
   * allowed, it runs dropAllTables and then createAllTables. The two hash strings passed after the
   * delegate are compared with the hash stored in room_master_table when the file opens. A
   * mismatch at an unchanged version is reported as a schema change that was made without raising
   * the version.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is given schema version 170030101. RoomOpenHelper compares it with the file's
    // stored user version to choose between creating, upgrading or downgrading. Changing the
    // number without a matching migration or a destructive fallback makes opening fail.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(170030101) {
      // Runs on a brand-new file, and again after dropAllTables during a destructive rebuild.
      // Tables use IF NOT EXISTS, but the index statements do not, so this method assumes those
      // indexes are absent. Dropping a table removes its indexes, which is what makes the rebuild
      // path safe to rerun it. SQLite resolves foreign key targets when rows are written, not when
      // tables are created, so the order of the CREATE statements does not matter. The final two
      // statements write the hash that later opens check.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Keyed on (FullId, FPId), so one account code can appear once per fiscal period id. _id
        // is NOT NULL but outside the key, so two rows may share an _id. Example: FullId 1101 with
        // FPId 3 and FullId 1101 with FPId 4 are two valid rows, while a second 1101/3 row breaks
        // the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `__Account__` (`_id` INTEGER NOT NULL, `Name` TEXT, `AccLevel` INTEGER NOT NULL, `Category` INTEGER NOT NULL, `ParentId` TEXT, `FullId` TEXT NOT NULL, `Debit` REAL NOT NULL, `Credit` REAL NOT NULL, `AccDesc` TEXT, `Budget` REAL NOT NULL, `SType` INTEGER NOT NULL, `FPId` INTEGER NOT NULL, `GrParentId` TEXT, `CurrencyBudget` REAL NOT NULL, `CurrencyVal` REAL NOT NULL, `CurrencyId` INTEGER NOT NULL, `LRes` INTEGER NOT NULL, `DRes` REAL NOT NULL, `TRes` TEXT, PRIMARY KEY(`FullId`, `FPId`))");
        // AUTOINCREMENT makes SQLite record the highest id used in sqlite_sequence, so ids of
        // deleted rows are not handed out again. Port and CallIdService are NOT NULL, so an insert
        // that leaves either unset fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `__ApiServiceInfo__` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `IpAddress` TEXT, `Port` INTEGER NOT NULL, `CallIdService` INTEGER NOT NULL)");
        // Keyed on (_id, FPId). CCCode and CTextCode are ordinary columns with no uniqueness rule,
        // so two cost centers in one period may share a code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `__CostCenter__` (`_id` INTEGER NOT NULL, `CCCode` INTEGER NOT NULL, `Name` TEXT, `CCDesc` TEXT, `Debit` REAL NOT NULL, `Credit` REAL NOT NULL, `Budget` REAL NOT NULL, `FPId` INTEGER NOT NULL, `CurrencyBudget` REAL NOT NULL, `CurrencyVal` REAL NOT NULL, `CurrencyId` INTEGER NOT NULL, `CTextCode` TEXT, PRIMARY KEY(`_id`, `FPId`))");
        // Fifty columns, keyed on (_id, FPId). The matching map in validateMigration is sized for
        // these fifty entries. A column added here without the same name, type and NOT NULL flag
        // there makes the post-migration check throw.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `__Customer__` (`_id` INTEGER NOT NULL, `Type` INTEGER NOT NULL, `AccId` TEXT, `FAccId` INTEGER NOT NULL, `PrePayAccId` TEXT, `PreRcvAccId` TEXT, `PrePayDepr` REAL NOT NULL, `PreRcvDepr` REAL NOT NULL, `Credit` REAL NOT NULL, `Name` TEXT, `PhoneNo` TEXT, `FaxNo` TEXT, `Email` TEXT, `EcCode` TEXT, `Address` TEXT, `CDesc` TEXT, `CurrencyVal` REAL NOT NULL, `CurrencyId` INTEGER NOT NULL, `ZipCode` TEXT, `InitBal` REAL NOT NULL, `UserId` INTEGER NOT NULL, `SecId` INTEGER NOT NULL, `ETime` TEXT, `EDate` TEXT, `LRes` INTEGER NOT NULL, `DRes` REAL NOT NULL, `TRes` TEXT, `FPId` INTEGER NOT NULL, `Discount1` REAL NOT NULL, `Discount2` REAL NOT NULL, `GroupName` TEXT, `Province` TEXT, `City` TEXT, `Zone` TEXT, `SubscriptionNo` TEXT, `CCId` INTEGER NOT NULL, `PrjId` INTEGER NOT NULL, `PrePayFAccId` INTEGER NOT NULL, `PrePayCCId` INTEGER NOT NULL, `PrePayPrjId` INTEGER NOT NULL, `PreRcvFAccId` INTEGER NOT NULL, `PreRcvCCId` INTEGER NOT NULL, `PreRcvPrjId` INTEGER NOT NULL, `TownShip` TEXT, `PostalCode` TEXT, `RegisterCode` TEXT, `Active` INTEGER NOT NULL, `MashmoolMaliat` INTEGER NOT NULL, `MobileNo` TEXT, `MohlatePardakht` INTEGER NOT NULL, PRIMARY KEY(`_id`, `FPId`))");
        // T1 through T8 are nullable TEXT columns next to the numeric balance fields. The key is
        // (_id, FPId), the same pattern as the other period-scoped master tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `__DetailAcc__` (`_id` INTEGER NOT NULL, `Name` TEXT, `AccLevel` INTEGER NOT NULL, `T1` TEXT, `T2` TEXT, `T3` TEXT, `T4` TEXT, `T5` TEXT, `T6` TEXT, `T7` TEXT, `T8` TEXT, `Debit` REAL NOT NULL, `Credit` REAL NOT NULL, `Budget` REAL NOT NULL, `CurrencyBudget` REAL NOT NULL, `CurrencyVal` REAL NOT NULL, `CurrencyId` INTEGER NOT NULL, `AccDesc` TEXT, `LRes` INTEGER NOT NULL, `DRes` REAL NOT NULL, `TRes` TEXT, `FPId` INTEGER NOT NULL, PRIMARY KEY(`_id`, `FPId`))");
        // Unlike most tables, this one is keyed on _id alone with no FPId. Its SType, LRes and
        // DRes are nullable TEXT, where other tables declare INTEGER or REAL NOT NULL. The
        // validation entry repeats these TEXT types, and a migration that copies such values
        // between tables has to convert them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `__FiscalPeriod__` (`_id` INTEGER NOT NULL, `FPNo` INTEGER NOT NULL, `Name` TEXT, `StartDate` TEXT, `EndDate` TEXT, `FPDesc` TEXT, `SType` TEXT, `LRes` TEXT, `DRes` TEXT, `TRes` TEXT, PRIMARY KEY(`_id`))");
        // Keyed on (_id, FPId), with forty-two columns. G1 through G7 and the Reserved columns are
        // nullable, except ReservedDbl1 and ReservedDbl2, which are REAL NOT NULL and must be
        // given on insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `__Merchandise__` (`_id` INTEGER NOT NULL, `Code` TEXT, `Name` TEXT, `UnitId` INTEGER NOT NULL, `MType` INTEGER NOT NULL, `ValuationId` INTEGER NOT NULL, `Inventory` REAL NOT NULL, `MaxInventory` REAL NOT NULL, `MinInventory` REAL NOT NULL, `OrderLimit` REAL NOT NULL, `UnitPrice` REAL NOT NULL, `MaxPrice` REAL NOT NULL, `MinPrice` REAL NOT NULL, `BarCode` TEXT, `MDesc` TEXT, `MPicture` TEXT, `LRes` INTEGER NOT NULL, `DRes` REAL NOT NULL, `TRes` TEXT, `AccountId` TEXT, `MLevel` INTEGER NOT NULL, `IsGroup` INTEGER NOT NULL, `G1` TEXT, `G2` TEXT, `G3` TEXT, `G4` TEXT, `G5` TEXT, `G6` TEXT, `G7` TEXT, `FPId` INTEGER NOT NULL, `PartNo` TEXT, `SpecNo` TEXT, `Model` TEXT, `ExType` TEXT, `ManufactYear` INTEGER NOT NULL, `OpCond` TEXT, `ReservedTxt1` TEXT, `ReservedTxt2` TEXT, `ReservedTxt3` TEXT, `ReservedDbl1` REAL NOT NULL, `ReservedDbl2` REAL NOT NULL, `ReservedDT1` TEXT, PRIMARY KEY(`_id`, `FPId`))");
        // Unique over (_id, FPId, Code, UnitId) and named MerchandiseIndex. The same name, flag
        // and column order appear in validateMigration, and an index left over from an earlier
        // schema makes this plain CREATE fail.
        _db.execSQL("CREATE UNIQUE INDEX `MerchandiseIndex` ON `__Merchandise__` (`_id`, `FPId`, `Code`, `UnitId`)");
        // Keyed on (_id, FPId). Progress is INTEGER NOT NULL, while the date columns are nullable
        // TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `__Project__` (`_id` INTEGER NOT NULL, `PCode` INTEGER NOT NULL, `Name` TEXT, `StartDate` TEXT, `EndDate` TEXT, `Progress` INTEGER NOT NULL, `Mojri` TEXT, `KarFarma` TEXT, `PDesc` TEXT, `Debit` REAL NOT NULL, `Credit` REAL NOT NULL, `Budget` REAL NOT NULL, `FPId` INTEGER NOT NULL, `CurrencyBudget` REAL NOT NULL, `CurrencyVal` REAL NOT NULL, `CurrencyId` INTEGER NOT NULL, PRIMARY KEY(`_id`, `FPId`))");
        // _id is an AUTOINCREMENT key, and it is the parent key that SOId in __SOArticle__ and
        // __SOStatus__ points to. While foreign keys are on, deleting an order removes its article
        // and status rows through CASCADE. FPId here is an ordinary column, not part of the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `__SalesOrder__` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `SONo` INTEGER NOT NULL, `SODate` TEXT, `Committed` INTEGER NOT NULL, `SOReference` INTEGER NOT NULL, `AccId` TEXT, `AccName` TEXT, `FAccId` INTEGER NOT NULL, `FAccName` TEXT, `CCId` INTEGER NOT NULL, `CCName` TEXT, `PrjId` INTEGER NOT NULL, `PrjName` TEXT, `CustomerId` INTEGER NOT NULL, `Total` REAL NOT NULL, `Discount` REAL NOT NULL, `Expense` REAL NOT NULL, `SODesc` TEXT, `CustomerName` TEXT, `CustomerPhoneNo` TEXT, `CustomerEcCode` TEXT, `CustomerAddress` TEXT, `CurrencyVal` REAL NOT NULL, `CurrencyId` INTEGER NOT NULL, `VerifierId` INTEGER NOT NULL, `VerifierName` TEXT, `ApproverId` INTEGER NOT NULL, `ApproverName` TEXT, `UserId` INTEGER NOT NULL, `ETime` TEXT, `EDate` TEXT, `FPId` INTEGER NOT NULL, `ReqDate` TEXT)");
        // Keyed on (MerchId, Type, FPId), giving one Val1/Val2 pair per merchandise, price type
        // and period. Example: rows (7, 1, 3) and (7, 2, 3) coexist, while a second (7, 1, 3) row
        // violates the key. _id is NOT NULL but plays no part in uniqueness.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `__SalesPrice__` (`_id` INTEGER NOT NULL, `MerchId` INTEGER NOT NULL, `Val1` REAL NOT NULL, `Val2` REAL NOT NULL, `Type` INTEGER NOT NULL, `LRes` INTEGER NOT NULL, `DRes` REAL NOT NULL, `TRes` TEXT, `FPId` INTEGER NOT NULL, PRIMARY KEY(`MerchId`, `Type`, `FPId`))");
        // Same key shape as the price table, (MerchId, Type, FPId), so each merchandise has at
        // most one discount per type per period.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `__SalesDiscount__` (`_id` INTEGER NOT NULL, `MerchId` INTEGER NOT NULL, `Discount` REAL NOT NULL, `Type` INTEGER NOT NULL, `FPId` INTEGER NOT NULL, PRIMARY KEY(`MerchId`, `Type`, `FPId`))");
        // SOId references __SalesOrder__._id with ON DELETE CASCADE and ON UPDATE NO ACTION. Both
        // are enforced only because onOpen switches foreign keys on for each connection. An
        // article row whose SOId has no matching order fails on insert while enforcement is on.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `__SOArticle__` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `SOId` INTEGER NOT NULL, `MerchandiseId` INTEGER NOT NULL, `MerchandiseCode` TEXT, `MerchandiseName` TEXT, `Amount` REAL NOT NULL, `UnitId` INTEGER NOT NULL, `UnitName` TEXT, `UnitPrice` REAL NOT NULL, `TotalPrice` REAL NOT NULL, `SOADesc` TEXT, `Remainder` REAL NOT NULL, `FPId` INTEGER NOT NULL, `Amount1` REAL NOT NULL, `Amount2` REAL NOT NULL, `SerialNo1` TEXT, `SerialNo2` TEXT, FOREIGN KEY(`SOId`) REFERENCES `__SalesOrder__`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Non-unique index on SOId, so one order may have many articles. It also lets SQLite find
        // the child rows to remove when an order is deleted. Its name must match the one in
        // validateMigration.
        _db.execSQL("CREATE  INDEX `index___SOArticle___SOId` ON `__SOArticle__` (`SOId`)");
        // Keyed on (_id, FPId). Only Name and UDesc may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `__Unit__` (`_id` INTEGER NOT NULL, `Name` TEXT, `UDesc` TEXT, `LRes` INTEGER NOT NULL, `DRes` REAL NOT NULL, `TRes` TEXT, `FPId` INTEGER NOT NULL, PRIMARY KEY(`_id`, `FPId`))");
        // Unique index named IdIndex over (_id, FPId, Name) on the unit table. Index names are
        // global in an SQLite file, so the name cannot be reused for an index on another table.
        _db.execSQL("CREATE UNIQUE INDEX `IdIndex` ON `__Unit__` (`_id`, `FPId`, `Name`)");
        // AUTOINCREMENT key, with columns spelled in lower camel case, unlike the other tables.
        // validateMigration uses the same spellings, including lastWokspace and lastWokspaceType
        // as written.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `__UserServiceLogin__` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ugId` INTEGER NOT NULL, `logonName` TEXT, `realName` TEXT, `svcPassword` TEXT, `email` TEXT, `serviceAccess` INTEGER NOT NULL, `checkSum` TEXT, `lastWokspaceType` INTEGER NOT NULL, `lastWokspace` TEXT, `lastFPId` INTEGER NOT NULL, `imageId` INTEGER NOT NULL, `imageGuid` TEXT, `webSkin` TEXT, `groupId` INTEGER NOT NULL)");
        // SOId references __SalesOrder__._id with ON DELETE CASCADE, so removing an order also
        // removes its status row. The Date columns are nullable TEXT next to the NOT NULL flag
        // columns they pair with.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `__SOStatus__` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `SOId` INTEGER NOT NULL, `SONo` INTEGER NOT NULL, `SORefId` INTEGER NOT NULL, `SOReference` INTEGER NOT NULL, `FPId` INTEGER NOT NULL, `UserId` INTEGER NOT NULL, `Approved` INTEGER NOT NULL, `ApprovalDate` TEXT, `Edited` INTEGER NOT NULL, `EditedDate` TEXT, `Faulted` INTEGER NOT NULL, `FaultalDate` TEXT, `Reservation` INTEGER NOT NULL, `ReservationDate` TEXT, `Retrieved` INTEGER NOT NULL, `RetrievalDate` TEXT, `Posted` INTEGER NOT NULL, `PostedDate` TEXT, `PostedLatitude` REAL NOT NULL, `PostedLongitude` REAL NOT NULL, FOREIGN KEY(`SOId`) REFERENCES `__SalesOrder__`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Unique index on SOId, which limits each order to at most one status row. Example: once a
        // row with SOId 5 exists, inserting another row with SOId 5 violates this index.
        _db.execSQL("CREATE UNIQUE INDEX `index___SOStatus___SOId` ON `__SOStatus__` (`SOId`)");
        // AUTOINCREMENT key with no uniqueness rule on TableName or FPId, so inserting twice for
        // the same table name adds two rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `__TablesStatus__` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `TableName` TEXT, `EnglishName` TEXT, `PersianName` TEXT, `LastUpdateDate` TEXT, `LastUpdateRowCount` INTEGER NOT NULL, `FPId` INTEGER NOT NULL)");
        // The key column is AppxId, not _id, and is AUTOINCREMENT. Id and ImageId are plain NOT
        // NULL integers with no constraint tying them to __Image__.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `__BinAppendix__` (`AppxId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `SysId` INTEGER NOT NULL, `FormId` INTEGER NOT NULL, `SubFormId` INTEGER NOT NULL, `ObjectId` INTEGER NOT NULL, `ObjectFPId` INTEGER NOT NULL, `Id` INTEGER NOT NULL, `ImageId` INTEGER NOT NULL, `ImageGuid` TEXT, `FileName` TEXT, `Ext` TEXT, `Title` TEXT, `IDesc` TEXT, `UserId` INTEGER NOT NULL, `UserName` TEXT, `AuthorizedViewUserId` INTEGER NOT NULL, `OldAppendixNo` INTEGER NOT NULL, `IDate` TEXT, `ITime` TEXT)");
        // Keyed on _id alone, without AUTOINCREMENT. ImageData and Thumbnail are TEXT columns, so
        // whatever the entity stores there is kept as text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `__Image__` (`_id` INTEGER NOT NULL, `ImageData` TEXT, `FileName` TEXT, `Ext` TEXT, `FileSize` INTEGER NOT NULL, `MCheckSum` TEXT, `ImageGuid` TEXT, `WsId` INTEGER NOT NULL, `SysId` INTEGER NOT NULL, `FormId` INTEGER NOT NULL, `SubFormId` INTEGER NOT NULL, `ObjectId` INTEGER NOT NULL, `ObjectFPId` INTEGER NOT NULL, `Thumbnail` TEXT, `UserId` INTEGER NOT NULL, `UserName` TEXT, `IDate` TEXT, `ITime` TEXT, `IDesc` TEXT, PRIMARY KEY(`_id`))");
        // Unique ImageIndex over (ObjectId, ObjectFPId, _id). Its column order starts with the
        // owning object, and validateMigration lists the same order.
        _db.execSQL("CREATE UNIQUE INDEX `ImageIndex` ON `__Image__` (`ObjectId`, `ObjectFPId`, `_id`)");
        // The table is named __Options__ and keyed on (_id, UserId), so each option id holds one
        // value per user. Example: option 4 for user 1 and option 4 for user 2 are separate rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `__Options__` (`_id` INTEGER NOT NULL, `OptionVal` TEXT, `UserId` INTEGER NOT NULL, PRIMARY KEY(`_id`, `UserId`))");
        // Fifty-six columns with an AUTOINCREMENT _id. That _id is the parent key that SPId in
        // __SPArticle__ and __SPStatus__ points to, so deleting a row here cascades to both while
        // foreign keys are on.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `__SPFactor__` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `FactorNo` INTEGER NOT NULL, `SPDate` TEXT, `FactorType` INTEGER NOT NULL, `Committed` INTEGER NOT NULL, `SPReference` INTEGER NOT NULL, `AccountId` TEXT, `SPAccountId` TEXT, `CustomerId` INTEGER NOT NULL, `FAccId` INTEGER NOT NULL, `PreAccId` TEXT, `PreAccPercent` REAL NOT NULL, `Total` REAL NOT NULL, `Discount` REAL NOT NULL, `Expense` REAL NOT NULL, `SPDesc` TEXT, `CustomerName` TEXT, `CustomerPhoneNo` TEXT, `CustomerEcCode` TEXT, `CustomerAddress` TEXT, `BrokerId` INTEGER NOT NULL, `BrokerShare` REAL NOT NULL, `BrokerPercent` REAL NOT NULL, `CurrencyVal` REAL NOT NULL, `CurrencyId` INTEGER NOT NULL, `LRes` INTEGER NOT NULL, `DRes` REAL NOT NULL, `TRes` TEXT, `UserId` INTEGER NOT NULL, `SecId` INTEGER NOT NULL, `ETime` TEXT, `EDate` TEXT, `FPId` INTEGER NOT NULL, `CCId` INTEGER NOT NULL, `PrjId` INTEGER NOT NULL, `SPFAccId` INTEGER NOT NULL, `SPCCId` INTEGER NOT NULL, `SPPrjId` INTEGER NOT NULL, `RONo` INTEGER NOT NULL, `SPRefNo` TEXT, `ContractNo` TEXT, `ShipmentNo` TEXT, `Cancelled` INTEGER NOT NULL, `SvcJobNo` INTEGER NOT NULL, `SvcDesc` TEXT, `SvcCommPercent` REAL NOT NULL, `SvcCommAmount` REAL NOT NULL, `PreFAccId` INTEGER NOT NULL, `PreCCId` INTEGER NOT NULL, `PrePrjId` INTEGER NOT NULL, `PRetFAccId` INTEGER NOT NULL, `PRetCCId` INTEGER NOT NULL, `PRetPrjId` INTEGER NOT NULL, `TEnable` INTEGER NOT NULL, `TValue` REAL NOT NULL, `TRS` INTEGER NOT NULL)");
        // SPId references __SPFactor__._id with ON DELETE CASCADE. The row carries its own
        // account, cost center and project columns for both the line and the stock side, all NOT
        // NULL except the TEXT account ids.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `__SPArticle__` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `SPId` INTEGER NOT NULL, `MerchandiseId` INTEGER NOT NULL, `MerchandiseCode` TEXT, `MerchandiseName` TEXT, `Amount` REAL NOT NULL, `StockRoomId` INTEGER NOT NULL, `UnitId` INTEGER NOT NULL, `UnitName` TEXT, `UnitPrice` REAL NOT NULL, `TotalPrice` REAL NOT NULL, `SPADesc` TEXT, `SPARes1` INTEGER NOT NULL, `SPARes2` INTEGER NOT NULL, `CommissionType` INTEGER NOT NULL, `CommissionVal` REAL NOT NULL, `CurrencyVal` REAL NOT NULL, `CurrencyId` INTEGER NOT NULL, `LRes` INTEGER NOT NULL, `DRes` REAL NOT NULL, `TRes` TEXT, `Remainder` REAL NOT NULL, `FPId` INTEGER NOT NULL, `Amount1` REAL NOT NULL, `Amount2` REAL NOT NULL, `SerialNo1` TEXT, `SerialNo2` TEXT, `RowAccId` TEXT, `RowFAccId` INTEGER NOT NULL, `RowCCId` INTEGER NOT NULL, `RowPrjId` INTEGER NOT NULL, `HasGuaranty` INTEGER NOT NULL, `CabinetId` INTEGER NOT NULL, `StockAccId` TEXT, `StockFAccId` INTEGER NOT NULL, `StockCCId` INTEGER NOT NULL, `StockPrjId` INTEGER NOT NULL, `NetPrice` REAL NOT NULL, `T1` REAL NOT NULL, `T12` REAL NOT NULL, FOREIGN KEY(`SPId`) REFERENCES `__SPFactor__`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Non-unique index on SPId, so a factor may have many article rows. It also supports the
        // cascade lookup when a factor is deleted.
        _db.execSQL("CREATE  INDEX `index___SPArticle___SPId` ON `__SPArticle__` (`SPId`)");
        // Same layout as the order status table plus FactorType, with SPId referencing
        // __SPFactor__._id and ON DELETE CASCADE.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `__SPStatus__` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `SPId` INTEGER NOT NULL, `FactorNo` INTEGER NOT NULL, `FactorType` INTEGER NOT NULL, `SPRefId` INTEGER NOT NULL, `SPReference` INTEGER NOT NULL, `FPId` INTEGER NOT NULL, `UserId` INTEGER NOT NULL, `Approved` INTEGER NOT NULL, `ApprovalDate` TEXT, `Edited` INTEGER NOT NULL, `EditedDate` TEXT, `Faulted` INTEGER NOT NULL, `FaultalDate` TEXT, `Reservation` INTEGER NOT NULL, `ReservationDate` TEXT, `Retrieved` INTEGER NOT NULL, `RetrievalDate` TEXT, `Posted` INTEGER NOT NULL, `PostedDate` TEXT, `PostedLatitude` REAL NOT NULL, `PostedLongitude` REAL NOT NULL, FOREIGN KEY(`SPId`) REFERENCES `__SPFactor__`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Unique on SPId, so each factor has at most one status row. Inserting a second row for
        // the same SPId violates it.
        _db.execSQL("CREATE UNIQUE INDEX `index___SPStatus___SPId` ON `__SPStatus__` (`SPId`)");
        // Keyed on (_id, FPId). AccountId is nullable TEXT, while FAccId, CCId and PrjId are NOT
        // NULL integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `__StockRoom__` (`_id` INTEGER NOT NULL, `Code` INTEGER NOT NULL, `Name` TEXT, `ManagerName` TEXT, `SRDesc` TEXT, `LRes` INTEGER NOT NULL, `DRes` REAL NOT NULL, `TRes` TEXT, `AccountId` TEXT, `FPId` INTEGER NOT NULL, `FAccId` INTEGER NOT NULL, `CCId` INTEGER NOT NULL, `PrjId` INTEGER NOT NULL, PRIMARY KEY(`_id`, `FPId`))");
        // Unique StockRoomIndex over (_id, FPId, Code, Name). Name is nullable, and SQLite treats
        // NULLs as distinct in unique indexes, so rows with a NULL Name never clash on this index.
        _db.execSQL("CREATE UNIQUE INDEX `StockRoomIndex` ON `__StockRoom__` (`_id`, `FPId`, `Code`, `Name`)");
        // Keyed on (_id, StockRoomId, FPId), so the same cabinet _id may appear in several stock
        // rooms within one period.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `__Cabinet__` (`_id` INTEGER NOT NULL, `Code` INTEGER NOT NULL, `Name` TEXT, `StockRoomId` INTEGER NOT NULL, `CDesc` TEXT, `LRes` INTEGER NOT NULL, `DRes` REAL NOT NULL, `TRes` TEXT, `FPId` INTEGER NOT NULL, PRIMARY KEY(`_id`, `StockRoomId`, `FPId`))");
        // Unique CabinetIndex over the three key columns plus Code and Name, in the order
        // validateMigration repeats.
        _db.execSQL("CREATE UNIQUE INDEX `CabinetIndex` ON `__Cabinet__` (`_id`, `StockRoomId`, `FPId`, `Code`, `Name`)");
        // Every column is part of the key, so a row is purely a link between merchandise, stock,
        // operation code and top merchandise for a period. Inserting an identical tuple twice
        // violates the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `__MerchStock__` (`MerchId` INTEGER NOT NULL, `StockId` INTEGER NOT NULL, `OpCode` INTEGER NOT NULL, `TopMerchId` INTEGER NOT NULL, `FPId` INTEGER NOT NULL, PRIMARY KEY(`MerchId`, `StockId`, `OpCode`, `TopMerchId`, `FPId`))");
        // Unique MerchStockIndex over the same five columns, in the same order as the primary key.
        _db.execSQL("CREATE UNIQUE INDEX `MerchStockIndex` ON `__MerchStock__` (`MerchId`, `StockId`, `OpCode`, `TopMerchId`, `FPId`)");
        // Keyed on (Id, ArticleId, DocType, FPId), with ErrorType outside the key. So only one
        // error type can be recorded per article, document type and period. Example: (10, 2, 1, 3)
        // with type 5, then the same tuple with type 6, collide.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `__ErrorStatus__` (`Id` INTEGER NOT NULL, `ArticleId` INTEGER NOT NULL, `ErrorType` INTEGER NOT NULL, `DocType` INTEGER NOT NULL, `FPId` INTEGER NOT NULL, PRIMARY KEY(`Id`, `ArticleId`, `DocType`, `FPId`))");
        // Plain table name without the double underscores used elsewhere, keyed on merchId alone,
        // with no FPId column. Every other table-name list in this class spells it the same way.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MerchInfo` (`merchId` INTEGER NOT NULL, `merchCode` TEXT, `merchName` TEXT, `merchDesc` TEXT, `merchUnitId` INTEGER NOT NULL, `merchUnitName` TEXT, `stockId` INTEGER NOT NULL, `stockCode` INTEGER NOT NULL, `stockName` TEXT, `stockAccountId` TEXT, `stockFAccId` INTEGER NOT NULL, `stockCCId` INTEGER NOT NULL, `stockPrjId` INTEGER NOT NULL, `cabinetId` INTEGER NOT NULL, `cabinetCode` INTEGER NOT NULL, `cabinetName` TEXT, `merchThumbnail` TEXT, `merchThumbnailCount` INTEGER NOT NULL, `custSalesPrice` REAL NOT NULL, `custSalesDiscount` REAL NOT NULL, PRIMARY KEY(`merchId`))");
        // Keyed on SOId alone with no foreign key, so rows here are not removed when an order is
        // deleted from __SalesOrder__.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PostedSOInfo` (`SOId` INTEGER NOT NULL, `SONo` INTEGER NOT NULL, `SODate` TEXT, `SOReference` INTEGER NOT NULL, `CustomerId` INTEGER NOT NULL, `CustomerName` TEXT, `Posted` INTEGER NOT NULL, `PostDate` TEXT, PRIMARY KEY(`SOId`))");
        // Keyed on SPId alone with no foreign key to __SPFactor__. Total is REAL NOT NULL, while
        // the date and name columns are nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PostedPrefactorInfo` (`SPId` INTEGER NOT NULL, `FactorNo` INTEGER NOT NULL, `SPDate` TEXT, `SPReference` INTEGER NOT NULL, `CustomerId` INTEGER NOT NULL, `CustomerName` TEXT, `Total` REAL NOT NULL, `Posted` INTEGER NOT NULL, `PostDate` TEXT, PRIMARY KEY(`SPId`))");
        // Keyed on (FullId, DetId, FPId). FullId is TEXT NOT NULL because it is part of the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `__AccVsDetail__` (`FullId` TEXT NOT NULL, `DetId` INTEGER NOT NULL, `DetFullId` TEXT, `Necessary` INTEGER NOT NULL, `TRes` TEXT, `FPId` INTEGER NOT NULL, PRIMARY KEY(`FullId`, `DetId`, `FPId`))");
        // Pure link table keyed on all three of its columns. A repeated (FullId, CCId, FPId)
        // triple violates the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `__AccVsCC__` (`FullId` TEXT NOT NULL, `CCId` INTEGER NOT NULL, `FPId` INTEGER NOT NULL, PRIMARY KEY(`FullId`, `CCId`, `FPId`))");
        // Same shape as the cost-center link, with PrjId in place of CCId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `__AccVsPrj__` (`FullId` TEXT NOT NULL, `PrjId` INTEGER NOT NULL, `FPId` INTEGER NOT NULL, PRIMARY KEY(`FullId`, `PrjId`, `FPId`))");
        // Keyed on the TEXT column code, which is NOT NULL. The table has no FPId, so a code
        // appears once in total, not once per period.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AccVectorInfo` (`code` TEXT NOT NULL, `accountName` TEXT, `parentAccount` TEXT, PRIMARY KEY(`code`))");
        // Keyed on (_id, FPId). It holds separate account, cost and income account columns, each a
        // nullable TEXT id paired with NOT NULL integer ids.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `__Broker__` (`_id` INTEGER NOT NULL, `Name` TEXT, `PhoneNo` TEXT, `FaxNo` TEXT, `Email` TEXT, `EcCode` TEXT, `Address` TEXT, `ZipCode` TEXT, `BDesc` TEXT, `AccId` TEXT, `FAccId` INTEGER NOT NULL, `CostAccId` TEXT, `CostFAccId` INTEGER NOT NULL, `IncomeAccId` TEXT, `IncomeFAccId` INTEGER NOT NULL, `CommissionPercent` REAL NOT NULL, `CommissionAmount` REAL NOT NULL, `CurrencyVal` REAL NOT NULL, `CurrencyId` INTEGER NOT NULL, `InitBal` REAL NOT NULL, `UserId` INTEGER NOT NULL, `SecId` INTEGER NOT NULL, `Type` INTEGER NOT NULL, `LRes` INTEGER NOT NULL, `DRes` REAL NOT NULL, `TRes` TEXT, `FPId` INTEGER NOT NULL, `CCId` INTEGER NOT NULL, `PrjId` INTEGER NOT NULL, `CostCCId` INTEGER NOT NULL, `CostPrjId` INTEGER NOT NULL, `IncomeCCId` INTEGER NOT NULL, `IncomePrjId` INTEGER NOT NULL, PRIMARY KEY(`_id`, `FPId`))");
        // Keyed on (_id, MerchId, FPId). EffectDate is nullable TEXT and outside the key, so one
        // rate row per key triple is allowed, whatever its date.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `__MerchTax__` (`_id` INTEGER NOT NULL, `MerchId` INTEGER NOT NULL, `TaxPercent` REAL NOT NULL, `AvarezPercent` REAL NOT NULL, `FPId` INTEGER NOT NULL, `EffectDate` TEXT, PRIMARY KEY(`_id`, `MerchId`, `FPId`))");
        // Non-unique index on MerchId, so several rows for one merchandise are expected.
        _db.execSQL("CREATE  INDEX `index___MerchTax___MerchId` ON `__MerchTax__` (`MerchId`)");
        // Keyed on (SpId, FPId), with the lower-case p in SpId as written. AccId is nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `__AccSpAcc__` (`SpId` INTEGER NOT NULL, `AccId` TEXT, `FPId` INTEGER NOT NULL, PRIMARY KEY(`SpId`, `FPId`))");
        // AUTOINCREMENT key, and SPId here carries no foreign key. Deleting a __SPFactor__ row
        // therefore leaves its rows in this table in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `__SPTax__` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `SPId` INTEGER NOT NULL, `TaxAccount` TEXT, `TaxFAccId` INTEGER NOT NULL, `TaxCCId` INTEGER NOT NULL, `TaxPrjId` INTEGER NOT NULL, `TaxAmount` REAL NOT NULL, `SPTaxDesc` TEXT, `FPId` INTEGER NOT NULL)");
        // Keyed on (ugId, SubSystem, FormId), holding one accessRight text per group, subsystem
        // and form.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `__Rights__` (`ugId` INTEGER NOT NULL, `SubSystem` INTEGER NOT NULL, `FormId` INTEGER NOT NULL, `accessRight` TEXT, PRIMARY KEY(`ugId`, `SubSystem`, `FormId`))");
        // Keyed on CustomerId alone, so each customer maps to one user regardless of FPId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `__CustomerAndUser__` (`CustomerId` INTEGER NOT NULL, `UserId` INTEGER NOT NULL, `UserName` TEXT, `FPId` INTEGER NOT NULL, PRIMARY KEY(`CustomerId`))");
        // Non-unique index over CustomerId, which is also the whole primary key. Its exact name is
        // repeated in validateMigration.
        _db.execSQL("CREATE  INDEX `index___CustomerAndUser___CustomerId` ON `__CustomerAndUser__` (`CustomerId`)");
        // Bookkeeping table for the framework. It is not among the tables that dropAllTables or
        // clearAllTables touch, and IF NOT EXISTS lets a rebuild reuse it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the identity hash under a single fixed id. INSERT OR REPLACE overwrites that row
        // on a rebuild instead of adding another. The literal must equal the first hash passed to
        // RoomOpenHelper, or the next open reports a schema mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"a6d1af9f9f74da422da40fc71c897524\")");
      }

      // Used before createAllTables on a destructive rebuild. It drops the same tables
      // createAllTables makes, in the same order. IF EXISTS keeps an older file that lacks some of
      // them from aborting the drop. No index statements are needed, because dropping a table
      // removes its indexes. room_master_table is left in place.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `__Account__`");
        _db.execSQL("DROP TABLE IF EXISTS `__ApiServiceInfo__`");
        _db.execSQL("DROP TABLE IF EXISTS `__CostCenter__`");
        _db.execSQL("DROP TABLE IF EXISTS `__Customer__`");
        _db.execSQL("DROP TABLE IF EXISTS `__DetailAcc__`");
        _db.execSQL("DROP TABLE IF EXISTS `__FiscalPeriod__`");
        _db.execSQL("DROP TABLE IF EXISTS `__Merchandise__`");
        _db.execSQL("DROP TABLE IF EXISTS `__Project__`");
        // The order table goes before its article and status tables. When foreign keys are on,
        // dropping a parent deletes its rows first, and those deletes cascade to the children.
        _db.execSQL("DROP TABLE IF EXISTS `__SalesOrder__`");
        _db.execSQL("DROP TABLE IF EXISTS `__SalesPrice__`");
        _db.execSQL("DROP TABLE IF EXISTS `__SalesDiscount__`");
        _db.execSQL("DROP TABLE IF EXISTS `__SOArticle__`");
        _db.execSQL("DROP TABLE IF EXISTS `__Unit__`");
        _db.execSQL("DROP TABLE IF EXISTS `__UserServiceLogin__`");
        _db.execSQL("DROP TABLE IF EXISTS `__SOStatus__`");
        _db.execSQL("DROP TABLE IF EXISTS `__TablesStatus__`");
        _db.execSQL("DROP TABLE IF EXISTS `__BinAppendix__`");
        _db.execSQL("DROP TABLE IF EXISTS `__Image__`");
        _db.execSQL("DROP TABLE IF EXISTS `__Options__`");
        _db.execSQL("DROP TABLE IF EXISTS `__SPFactor__`");
        _db.execSQL("DROP TABLE IF EXISTS `__SPArticle__`");
        _db.execSQL("DROP TABLE IF EXISTS `__SPStatus__`");
        _db.execSQL("DROP TABLE IF EXISTS `__StockRoom__`");
        _db.execSQL("DROP TABLE IF EXISTS `__Cabinet__`");
        _db.execSQL("DROP TABLE IF EXISTS `__MerchStock__`");
        _db.execSQL("DROP TABLE IF EXISTS `__ErrorStatus__`");
        // Tables with names lacking double underscores are dropped by their exact names. A
        // spelling that differs from createAllTables would leave the old table behind.
        _db.execSQL("DROP TABLE IF EXISTS `MerchInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `PostedSOInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `PostedPrefactorInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `__AccVsDetail__`");
        _db.execSQL("DROP TABLE IF EXISTS `__AccVsCC__`");
        _db.execSQL("DROP TABLE IF EXISTS `__AccVsPrj__`");
        _db.execSQL("DROP TABLE IF EXISTS `AccVectorInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `__Broker__`");
        _db.execSQL("DROP TABLE IF EXISTS `__MerchTax__`");
        _db.execSQL("DROP TABLE IF EXISTS `__AccSpAcc__`");
        _db.execSQL("DROP TABLE IF EXISTS `__SPTax__`");
        _db.execSQL("DROP TABLE IF EXISTS `__Rights__`");
        _db.execSQL("DROP TABLE IF EXISTS `__CustomerAndUser__`");
      }

      // Runs once, right after the open helper has created a new file, so callbacks added on the
      // builder see finished tables. It does not run on later opens of the same file.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when the builder had no callbacks added, so the loop is skipped.
        if (mCallbacks != null) {
          // Iterates by index in registration order, so earlier callbacks run first.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every connection open, after any creation or migration. mDatabase is assigned
      // first, so the tracker setup and the callbacks can reach the connection through the base
      // class.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // SQLite keeps foreign key enforcement off per connection unless told otherwise. Without
        // this line the CASCADE clauses and reference checks in createAllTables would have no
        // effect. It runs before the callbacks, so their writes are checked too.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the invalidation tracker on this connection, so writes to the tables listed in
        // createInvalidationTracker are noticed from now on.
        internalInitInvalidationTracker(_db);
        // Builder callbacks get onOpen last, when foreign keys and tracking are both already
        // active.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before the registered migrations. It removes the framework's FTS sync triggers so
      // migration steps can alter tables freely. Every table here is an ordinary table, so usually
      // there is nothing to drop.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // No work after migration. The shape check happens in validateMigration, and the framework
      // updates the stored hash.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Runs after migrations on a version change. For each table in createAllTables order, it
      // builds the expected shape and reads the real one with TableInfo.read. The first mismatch
      // throws with both descriptions, which aborts the open and skips the remaining checks. Each
      // Column takes name, type, NOT NULL flag and key position. Position 0 means the column is
      // outside the key, otherwise it is its 1-based place in the key. Example: FullId 1 and FPId
      // 2 here match PRIMARY KEY(FullId, FPId).
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The capacity of 19 matches the column count. It only sizes the map and does not limit
        // it.
        final HashMap<String, TableInfo.Column> _columnsAccount = new HashMap<String, TableInfo.Column>(19);
        _columnsAccount.put("_id", new TableInfo.Column("_id", "INTEGER", true, 0));
        _columnsAccount.put("Name", new TableInfo.Column("Name", "TEXT", false, 0));
        _columnsAccount.put("AccLevel", new TableInfo.Column("AccLevel", "INTEGER", true, 0));
        _columnsAccount.put("Category", new TableInfo.Column("Category", "INTEGER", true, 0));
        _columnsAccount.put("ParentId", new TableInfo.Column("ParentId", "TEXT", false, 0));
        // FullId is the first key column and NOT NULL. _id above has position 0 because the key
        // does not include it.
        _columnsAccount.put("FullId", new TableInfo.Column("FullId", "TEXT", true, 1));
        _columnsAccount.put("Debit", new TableInfo.Column("Debit", "REAL", true, 0));
        _columnsAccount.put("Credit", new TableInfo.Column("Credit", "REAL", true, 0));
        _columnsAccount.put("AccDesc", new TableInfo.Column("AccDesc", "TEXT", false, 0));
        _columnsAccount.put("Budget", new TableInfo.Column("Budget", "REAL", true, 0));
        _columnsAccount.put("SType", new TableInfo.Column("SType", "INTEGER", true, 0));
        // FPId is the second key column, so the stored key order must be FullId then FPId, or the
        // comparison fails.
        _columnsAccount.put("FPId", new TableInfo.Column("FPId", "INTEGER", true, 2));
        _columnsAccount.put("GrParentId", new TableInfo.Column("GrParentId", "TEXT", false, 0));
        _columnsAccount.put("CurrencyBudget", new TableInfo.Column("CurrencyBudget", "REAL", true, 0));
        _columnsAccount.put("CurrencyVal", new TableInfo.Column("CurrencyVal", "REAL", true, 0));
        _columnsAccount.put("CurrencyId", new TableInfo.Column("CurrencyId", "INTEGER", true, 0));
        _columnsAccount.put("LRes", new TableInfo.Column("LRes", "INTEGER", true, 0));
        _columnsAccount.put("DRes", new TableInfo.Column("DRes", "REAL", true, 0));
        _columnsAccount.put("TRes", new TableInfo.Column("TRes", "TEXT", false, 0));
        // Empty sets state that this table must have no foreign keys or indexes. An index added by
        // a migration would make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccount = new TableInfo("__Account__", _columnsAccount, _foreignKeysAccount, _indicesAccount);
        // Reads columns, foreign keys and indexes from the live file. A missing table comes back
        // with no columns, which fails the comparison.
        final TableInfo _existingAccount = TableInfo.read(_db, "__Account__");
        // TableInfo equality compares the table name, the columns with their type, NOT NULL flag
        // and key position, the foreign keys and the indexes.
        if (! _infoAccount.equals(_existingAccount)) {
          // An IllegalStateException here stops the database from opening. The message shows the
          // expected and found shapes side by side so the drift can be spotted.
          throw new IllegalStateException("Migration didn't properly handle __Account__(com.misavex.tadbirsoapp.data.model.Account).\n"
                  + " Expected:\n" + _infoAccount + "\n"
                  + " Found:\n" + _existingAccount);
        }
        // Four columns. The AUTOINCREMENT _id appears below simply as key position 1, since the
        // comparison does not check the AUTOINCREMENT keyword.
        final HashMap<String, TableInfo.Column> _columnsApiServiceInfo = new HashMap<String, TableInfo.Column>(4);
        _columnsApiServiceInfo.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsApiServiceInfo.put("IpAddress", new TableInfo.Column("IpAddress", "TEXT", false, 0));
        _columnsApiServiceInfo.put("Port", new TableInfo.Column("Port", "INTEGER", true, 0));
        _columnsApiServiceInfo.put("CallIdService", new TableInfo.Column("CallIdService", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysApiServiceInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesApiServiceInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApiServiceInfo = new TableInfo("__ApiServiceInfo__", _columnsApiServiceInfo, _foreignKeysApiServiceInfo, _indicesApiServiceInfo);
        final TableInfo _existingApiServiceInfo = TableInfo.read(_db, "__ApiServiceInfo__");
        if (! _infoApiServiceInfo.equals(_existingApiServiceInfo)) {
          throw new IllegalStateException("Migration didn't properly handle __ApiServiceInfo__(com.misavex.tadbirsoapp.data.model.ApiServiceInfo).\n"
                  + " Expected:\n" + _infoApiServiceInfo + "\n"
                  + " Found:\n" + _existingApiServiceInfo);
        }
        // Twelve columns. Key positions _id 1 and FPId 2 follow PRIMARY KEY(_id, FPId).
        final HashMap<String, TableInfo.Column> _columnsCostCenter = new HashMap<String, TableInfo.Column>(12);
        _columnsCostCenter.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsCostCenter.put("CCCode", new TableInfo.Column("CCCode", "INTEGER", true, 0));
        _columnsCostCenter.put("Name", new TableInfo.Column("Name", "TEXT", false, 0));
        _columnsCostCenter.put("CCDesc", new TableInfo.Column("CCDesc", "TEXT", false, 0));
        _columnsCostCenter.put("Debit", new TableInfo.Column("Debit", "REAL", true, 0));
        _columnsCostCenter.put("Credit", new TableInfo.Column("Credit", "REAL", true, 0));
        _columnsCostCenter.put("Budget", new TableInfo.Column("Budget", "REAL", true, 0));
        _columnsCostCenter.put("FPId", new TableInfo.Column("FPId", "INTEGER", true, 2));
        _columnsCostCenter.put("CurrencyBudget", new TableInfo.Column("CurrencyBudget", "REAL", true, 0));
        _columnsCostCenter.put("CurrencyVal", new TableInfo.Column("CurrencyVal", "REAL", true, 0));
        _columnsCostCenter.put("CurrencyId", new TableInfo.Column("CurrencyId", "INTEGER", true, 0));
        _columnsCostCenter.put("CTextCode", new TableInfo.Column("CTextCode", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCostCenter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCostCenter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCostCenter = new TableInfo("__CostCenter__", _columnsCostCenter, _foreignKeysCostCenter, _indicesCostCenter);
        final TableInfo _existingCostCenter = TableInfo.read(_db, "__CostCenter__");
        if (! _infoCostCenter.equals(_existingCostCenter)) {
          throw new IllegalStateException("Migration didn't properly handle __CostCenter__(com.misavex.tadbirsoapp.data.model.CostCenter).\n"
                  + " Expected:\n" + _infoCostCenter + "\n"
                  + " Found:\n" + _existingCostCenter);
        }
        // Expected shape of the fifty-column customer table. Only _id (1) and FPId (2) carry key
        // positions.
        final HashMap<String, TableInfo.Column> _columnsCustomer = new HashMap<String, TableInfo.Column>(50);
        _columnsCustomer.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsCustomer.put("Type", new TableInfo.Column("Type", "INTEGER", true, 0));
        _columnsCustomer.put("AccId", new TableInfo.Column("AccId", "TEXT", false, 0));
        _columnsCustomer.put("FAccId", new TableInfo.Column("FAccId", "INTEGER", true, 0));
        _columnsCustomer.put("PrePayAccId", new TableInfo.Column("PrePayAccId", "TEXT", false, 0));
        _columnsCustomer.put("PreRcvAccId", new TableInfo.Column("PreRcvAccId", "TEXT", false, 0));
        _columnsCustomer.put("PrePayDepr", new TableInfo.Column("PrePayDepr", "REAL", true, 0));
        _columnsCustomer.put("PreRcvDepr", new TableInfo.Column("PreRcvDepr", "REAL", true, 0));
        _columnsCustomer.put("Credit", new TableInfo.Column("Credit", "REAL", true, 0));
        _columnsCustomer.put("Name", new TableInfo.Column("Name", "TEXT", false, 0));
        _columnsCustomer.put("PhoneNo", new TableInfo.Column("PhoneNo", "TEXT", false, 0));
        _columnsCustomer.put("FaxNo", new TableInfo.Column("FaxNo", "TEXT", false, 0));
        _columnsCustomer.put("Email", new TableInfo.Column("Email", "TEXT", false, 0));
        _columnsCustomer.put("EcCode", new TableInfo.Column("EcCode", "TEXT", false, 0));
        _columnsCustomer.put("Address", new TableInfo.Column("Address", "TEXT", false, 0));
        _columnsCustomer.put("CDesc", new TableInfo.Column("CDesc", "TEXT", false, 0));
        _columnsCustomer.put("CurrencyVal", new TableInfo.Column("CurrencyVal", "REAL", true, 0));
        _columnsCustomer.put("CurrencyId", new TableInfo.Column("CurrencyId", "INTEGER", true, 0));
        _columnsCustomer.put("ZipCode", new TableInfo.Column("ZipCode", "TEXT", false, 0));
        _columnsCustomer.put("InitBal", new TableInfo.Column("InitBal", "REAL", true, 0));
        _columnsCustomer.put("UserId", new TableInfo.Column("UserId", "INTEGER", true, 0));
        _columnsCustomer.put("SecId", new TableInfo.Column("SecId", "INTEGER", true, 0));
        _columnsCustomer.put("ETime", new TableInfo.Column("ETime", "TEXT", false, 0));
        _columnsCustomer.put("EDate", new TableInfo.Column("EDate", "TEXT", false, 0));
        _columnsCustomer.put("LRes", new TableInfo.Column("LRes", "INTEGER", true, 0));
        _columnsCustomer.put("DRes", new TableInfo.Column("DRes", "REAL", true, 0));
        _columnsCustomer.put("TRes", new TableInfo.Column("TRes", "TEXT", false, 0));
        _columnsCustomer.put("FPId", new TableInfo.Column("FPId", "INTEGER", true, 2));
        _columnsCustomer.put("Discount1", new TableInfo.Column("Discount1", "REAL", true, 0));
        _columnsCustomer.put("Discount2", new TableInfo.Column("Discount2", "REAL", true, 0));
        _columnsCustomer.put("GroupName", new TableInfo.Column("GroupName", "TEXT", false, 0));
        _columnsCustomer.put("Province", new TableInfo.Column("Province", "TEXT", false, 0));
        _columnsCustomer.put("City", new TableInfo.Column("City", "TEXT", false, 0));
        _columnsCustomer.put("Zone", new TableInfo.Column("Zone", "TEXT", false, 0));
        _columnsCustomer.put("SubscriptionNo", new TableInfo.Column("SubscriptionNo", "TEXT", false, 0));
        _columnsCustomer.put("CCId", new TableInfo.Column("CCId", "INTEGER", true, 0));
        _columnsCustomer.put("PrjId", new TableInfo.Column("PrjId", "INTEGER", true, 0));
        _columnsCustomer.put("PrePayFAccId", new TableInfo.Column("PrePayFAccId", "INTEGER", true, 0));
        _columnsCustomer.put("PrePayCCId", new TableInfo.Column("PrePayCCId", "INTEGER", true, 0));
        _columnsCustomer.put("PrePayPrjId", new TableInfo.Column("PrePayPrjId", "INTEGER", true, 0));
        _columnsCustomer.put("PreRcvFAccId", new TableInfo.Column("PreRcvFAccId", "INTEGER", true, 0));
        _columnsCustomer.put("PreRcvCCId", new TableInfo.Column("PreRcvCCId", "INTEGER", true, 0));
        _columnsCustomer.put("PreRcvPrjId", new TableInfo.Column("PreRcvPrjId", "INTEGER", true, 0));
        _columnsCustomer.put("TownShip", new TableInfo.Column("TownShip", "TEXT", false, 0));
        _columnsCustomer.put("PostalCode", new TableInfo.Column("PostalCode", "TEXT", false, 0));
        _columnsCustomer.put("RegisterCode", new TableInfo.Column("RegisterCode", "TEXT", false, 0));
        _columnsCustomer.put("Active", new TableInfo.Column("Active", "INTEGER", true, 0));
        _columnsCustomer.put("MashmoolMaliat", new TableInfo.Column("MashmoolMaliat", "INTEGER", true, 0));
        _columnsCustomer.put("MobileNo", new TableInfo.Column("MobileNo", "TEXT", false, 0));
        _columnsCustomer.put("MohlatePardakht", new TableInfo.Column("MohlatePardakht", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomer = new TableInfo("__Customer__", _columnsCustomer, _foreignKeysCustomer, _indicesCustomer);
        final TableInfo _existingCustomer = TableInfo.read(_db, "__Customer__");
        if (! _infoCustomer.equals(_existingCustomer)) {
          throw new IllegalStateException("Migration didn't properly handle __Customer__(com.misavex.tadbirsoapp.data.model.Customer).\n"
                  + " Expected:\n" + _infoCustomer + "\n"
                  + " Found:\n" + _existingCustomer);
        }
        // DetailAcc check. T1 through T8 are expected as nullable TEXT, and the key is _id then
        // FPId.
        final HashMap<String, TableInfo.Column> _columnsDetailAcc = new HashMap<String, TableInfo.Column>(22);
        _columnsDetailAcc.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsDetailAcc.put("Name", new TableInfo.Column("Name", "TEXT", false, 0));
        _columnsDetailAcc.put("AccLevel", new TableInfo.Column("AccLevel", "INTEGER", true, 0));
        _columnsDetailAcc.put("T1", new TableInfo.Column("T1", "TEXT", false, 0));
        _columnsDetailAcc.put("T2", new TableInfo.Column("T2", "TEXT", false, 0));
        _columnsDetailAcc.put("T3", new TableInfo.Column("T3", "TEXT", false, 0));
        _columnsDetailAcc.put("T4", new TableInfo.Column("T4", "TEXT", false, 0));
        _columnsDetailAcc.put("T5", new TableInfo.Column("T5", "TEXT", false, 0));
        _columnsDetailAcc.put("T6", new TableInfo.Column("T6", "TEXT", false, 0));
        _columnsDetailAcc.put("T7", new TableInfo.Column("T7", "TEXT", false, 0));
        _columnsDetailAcc.put("T8", new TableInfo.Column("T8", "TEXT", false, 0));
        _columnsDetailAcc.put("Debit", new TableInfo.Column("Debit", "REAL", true, 0));
        _columnsDetailAcc.put("Credit", new TableInfo.Column("Credit", "REAL", true, 0));
        _columnsDetailAcc.put("Budget", new TableInfo.Column("Budget", "REAL", true, 0));
        _columnsDetailAcc.put("CurrencyBudget", new TableInfo.Column("CurrencyBudget", "REAL", true, 0));
        _columnsDetailAcc.put("CurrencyVal", new TableInfo.Column("CurrencyVal", "REAL", true, 0));
        _columnsDetailAcc.put("CurrencyId", new TableInfo.Column("CurrencyId", "INTEGER", true, 0));
        _columnsDetailAcc.put("AccDesc", new TableInfo.Column("AccDesc", "TEXT", false, 0));
        _columnsDetailAcc.put("LRes", new TableInfo.Column("LRes", "INTEGER", true, 0));
        _columnsDetailAcc.put("DRes", new TableInfo.Column("DRes", "REAL", true, 0));
        _columnsDetailAcc.put("TRes", new TableInfo.Column("TRes", "TEXT", false, 0));
        _columnsDetailAcc.put("FPId", new TableInfo.Column("FPId", "INTEGER", true, 2));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDetailAcc = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDetailAcc = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDetailAcc = new TableInfo("__DetailAcc__", _columnsDetailAcc, _foreignKeysDetailAcc, _indicesDetailAcc);
        final TableInfo _existingDetailAcc = TableInfo.read(_db, "__DetailAcc__");
        if (! _infoDetailAcc.equals(_existingDetailAcc)) {
          throw new IllegalStateException("Migration didn't properly handle __DetailAcc__(com.misavex.tadbirsoapp.data.model.DetailAcc).\n"
                  + " Expected:\n" + _infoDetailAcc + "\n"
                  + " Found:\n" + _existingDetailAcc);
        }
        // FiscalPeriod check with _id as the sole key column.
        final HashMap<String, TableInfo.Column> _columnsFiscalPeriod = new HashMap<String, TableInfo.Column>(10);
        _columnsFiscalPeriod.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsFiscalPeriod.put("FPNo", new TableInfo.Column("FPNo", "INTEGER", true, 0));
        _columnsFiscalPeriod.put("Name", new TableInfo.Column("Name", "TEXT", false, 0));
        _columnsFiscalPeriod.put("StartDate", new TableInfo.Column("StartDate", "TEXT", false, 0));
        _columnsFiscalPeriod.put("EndDate", new TableInfo.Column("EndDate", "TEXT", false, 0));
        _columnsFiscalPeriod.put("FPDesc", new TableInfo.Column("FPDesc", "TEXT", false, 0));
        // SType, LRes and DRes are expected as nullable TEXT here, matching this table's CREATE
        // statement and not the numeric form used by other tables.
        _columnsFiscalPeriod.put("SType", new TableInfo.Column("SType", "TEXT", false, 0));
        _columnsFiscalPeriod.put("LRes", new TableInfo.Column("LRes", "TEXT", false, 0));
        _columnsFiscalPeriod.put("DRes", new TableInfo.Column("DRes", "TEXT", false, 0));
        _columnsFiscalPeriod.put("TRes", new TableInfo.Column("TRes", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFiscalPeriod = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFiscalPeriod = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFiscalPeriod = new TableInfo("__FiscalPeriod__", _columnsFiscalPeriod, _foreignKeysFiscalPeriod, _indicesFiscalPeriod);
        final TableInfo _existingFiscalPeriod = TableInfo.read(_db, "__FiscalPeriod__");
        if (! _infoFiscalPeriod.equals(_existingFiscalPeriod)) {
          throw new IllegalStateException("Migration didn't properly handle __FiscalPeriod__(com.misavex.tadbirsoapp.data.model.FiscalPeriod).\n"
                  + " Expected:\n" + _infoFiscalPeriod + "\n"
                  + " Found:\n" + _existingFiscalPeriod);
        }
        // Merchandise check. Capacity 42 matches its column count.
        final HashMap<String, TableInfo.Column> _columnsMerchandise = new HashMap<String, TableInfo.Column>(42);
        _columnsMerchandise.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsMerchandise.put("Code", new TableInfo.Column("Code", "TEXT", false, 0));
        _columnsMerchandise.put("Name", new TableInfo.Column("Name", "TEXT", false, 0));
        _columnsMerchandise.put("UnitId", new TableInfo.Column("UnitId", "INTEGER", true, 0));
        _columnsMerchandise.put("MType", new TableInfo.Column("MType", "INTEGER", true, 0));
        _columnsMerchandise.put("ValuationId", new TableInfo.Column("ValuationId", "INTEGER", true, 0));
        _columnsMerchandise.put("Inventory", new TableInfo.Column("Inventory", "REAL", true, 0));
        _columnsMerchandise.put("MaxInventory", new TableInfo.Column("MaxInventory", "REAL", true, 0));
        _columnsMerchandise.put("MinInventory", new TableInfo.Column("MinInventory", "REAL", true, 0));
        _columnsMerchandise.put("OrderLimit", new TableInfo.Column("OrderLimit", "REAL", true, 0));
        _columnsMerchandise.put("UnitPrice", new TableInfo.Column("UnitPrice", "REAL", true, 0));
        _columnsMerchandise.put("MaxPrice", new TableInfo.Column("MaxPrice", "REAL", true, 0));
        _columnsMerchandise.put("MinPrice", new TableInfo.Column("MinPrice", "REAL", true, 0));
        _columnsMerchandise.put("BarCode", new TableInfo.Column("BarCode", "TEXT", false, 0));
        _columnsMerchandise.put("MDesc", new TableInfo.Column("MDesc", "TEXT", false, 0));
        _columnsMerchandise.put("MPicture", new TableInfo.Column("MPicture", "TEXT", false, 0));
        _columnsMerchandise.put("LRes", new TableInfo.Column("LRes", "INTEGER", true, 0));
        _columnsMerchandise.put("DRes", new TableInfo.Column("DRes", "REAL", true, 0));
        _columnsMerchandise.put("TRes", new TableInfo.Column("TRes", "TEXT", false, 0));
        _columnsMerchandise.put("AccountId", new TableInfo.Column("AccountId", "TEXT", false, 0));
        _columnsMerchandise.put("MLevel", new TableInfo.Column("MLevel", "INTEGER", true, 0));
        _columnsMerchandise.put("IsGroup", new TableInfo.Column("IsGroup", "INTEGER", true, 0));
        _columnsMerchandise.put("G1", new TableInfo.Column("G1", "TEXT", false, 0));
        _columnsMerchandise.put("G2", new TableInfo.Column("G2", "TEXT", false, 0));
        _columnsMerchandise.put("G3", new TableInfo.Column("G3", "TEXT", false, 0));
        _columnsMerchandise.put("G4", new TableInfo.Column("G4", "TEXT", false, 0));
        _columnsMerchandise.put("G5", new TableInfo.Column("G5", "TEXT", false, 0));
        _columnsMerchandise.put("G6", new TableInfo.Column("G6", "TEXT", false, 0));
        _columnsMerchandise.put("G7", new TableInfo.Column("G7", "TEXT", false, 0));
        _columnsMerchandise.put("FPId", new TableInfo.Column("FPId", "INTEGER", true, 2));
        _columnsMerchandise.put("PartNo", new TableInfo.Column("PartNo", "TEXT", false, 0));
        _columnsMerchandise.put("SpecNo", new TableInfo.Column("SpecNo", "TEXT", false, 0));
        _columnsMerchandise.put("Model", new TableInfo.Column("Model", "TEXT", false, 0));
        _columnsMerchandise.put("ExType", new TableInfo.Column("ExType", "TEXT", false, 0));
        _columnsMerchandise.put("ManufactYear", new TableInfo.Column("ManufactYear", "INTEGER", true, 0));
        _columnsMerchandise.put("OpCond", new TableInfo.Column("OpCond", "TEXT", false, 0));
        _columnsMerchandise.put("ReservedTxt1", new TableInfo.Column("ReservedTxt1", "TEXT", false, 0));
        _columnsMerchandise.put("ReservedTxt2", new TableInfo.Column("ReservedTxt2", "TEXT", false, 0));
        _columnsMerchandise.put("ReservedTxt3", new TableInfo.Column("ReservedTxt3", "TEXT", false, 0));
        _columnsMerchandise.put("ReservedDbl1", new TableInfo.Column("ReservedDbl1", "REAL", true, 0));
        _columnsMerchandise.put("ReservedDbl2", new TableInfo.Column("ReservedDbl2", "REAL", true, 0));
        _columnsMerchandise.put("ReservedDT1", new TableInfo.Column("ReservedDT1", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMerchandise = new HashSet<TableInfo.ForeignKey>(0);
        // One expected index, so the live table must have exactly this index and no others.
        final HashSet<TableInfo.Index> _indicesMerchandise = new HashSet<TableInfo.Index>(1);
        // Expects MerchandiseIndex to be unique and to cover _id, FPId, Code, UnitId in this
        // order. A reordered column list counts as a different index.
        _indicesMerchandise.add(new TableInfo.Index("MerchandiseIndex", true, Arrays.asList("_id","FPId","Code","UnitId")));
        final TableInfo _infoMerchandise = new TableInfo("__Merchandise__", _columnsMerchandise, _foreignKeysMerchandise, _indicesMerchandise);
        final TableInfo _existingMerchandise = TableInfo.read(_db, "__Merchandise__");
        if (! _infoMerchandise.equals(_existingMerchandise)) {
          throw new IllegalStateException("Migration didn't properly handle __Merchandise__(com.misavex.tadbirsoapp.data.model.Merchandise).\n"
                  + " Expected:\n" + _infoMerchandise + "\n"
                  + " Found:\n" + _existingMerchandise);
        }
        // Project check, keyed on _id then FPId.
        final HashMap<String, TableInfo.Column> _columnsProject = new HashMap<String, TableInfo.Column>(16);
        _columnsProject.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsProject.put("PCode", new TableInfo.Column("PCode", "INTEGER", true, 0));
        _columnsProject.put("Name", new TableInfo.Column("Name", "TEXT", false, 0));
        _columnsProject.put("StartDate", new TableInfo.Column("StartDate", "TEXT", false, 0));
        _columnsProject.put("EndDate", new TableInfo.Column("EndDate", "TEXT", false, 0));
        _columnsProject.put("Progress", new TableInfo.Column("Progress", "INTEGER", true, 0));
        _columnsProject.put("Mojri", new TableInfo.Column("Mojri", "TEXT", false, 0));
        _columnsProject.put("KarFarma", new TableInfo.Column("KarFarma", "TEXT", false, 0));
        _columnsProject.put("PDesc", new TableInfo.Column("PDesc", "TEXT", false, 0));
        _columnsProject.put("Debit", new TableInfo.Column("Debit", "REAL", true, 0));
        _columnsProject.put("Credit", new TableInfo.Column("Credit", "REAL", true, 0));
        _columnsProject.put("Budget", new TableInfo.Column("Budget", "REAL", true, 0));
        _columnsProject.put("FPId", new TableInfo.Column("FPId", "INTEGER", true, 2));
        _columnsProject.put("CurrencyBudget", new TableInfo.Column("CurrencyBudget", "REAL", true, 0));
        _columnsProject.put("CurrencyVal", new TableInfo.Column("CurrencyVal", "REAL", true, 0));
        _columnsProject.put("CurrencyId", new TableInfo.Column("CurrencyId", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProject = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProject = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProject = new TableInfo("__Project__", _columnsProject, _foreignKeysProject, _indicesProject);
        final TableInfo _existingProject = TableInfo.read(_db, "__Project__");
        if (! _infoProject.equals(_existingProject)) {
          throw new IllegalStateException("Migration didn't properly handle __Project__(com.misavex.tadbirsoapp.data.model.Project).\n"
                  + " Expected:\n" + _infoProject + "\n"
                  + " Found:\n" + _existingProject);
        }
        // SalesOrder check. The key is _id alone.
        final HashMap<String, TableInfo.Column> _columnsSalesOrder = new HashMap<String, TableInfo.Column>(33);
        _columnsSalesOrder.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsSalesOrder.put("SONo", new TableInfo.Column("SONo", "INTEGER", true, 0));
        _columnsSalesOrder.put("SODate", new TableInfo.Column("SODate", "TEXT", false, 0));
        _columnsSalesOrder.put("Committed", new TableInfo.Column("Committed", "INTEGER", true, 0));
        _columnsSalesOrder.put("SOReference", new TableInfo.Column("SOReference", "INTEGER", true, 0));
        _columnsSalesOrder.put("AccId", new TableInfo.Column("AccId", "TEXT", false, 0));
        _columnsSalesOrder.put("AccName", new TableInfo.Column("AccName", "TEXT", false, 0));
        _columnsSalesOrder.put("FAccId", new TableInfo.Column("FAccId", "INTEGER", true, 0));
        _columnsSalesOrder.put("FAccName", new TableInfo.Column("FAccName", "TEXT", false, 0));
        _columnsSalesOrder.put("CCId", new TableInfo.Column("CCId", "INTEGER", true, 0));
        _columnsSalesOrder.put("CCName", new TableInfo.Column("CCName", "TEXT", false, 0));
        _columnsSalesOrder.put("PrjId", new TableInfo.Column("PrjId", "INTEGER", true, 0));
        _columnsSalesOrder.put("PrjName", new TableInfo.Column("PrjName", "TEXT", false, 0));
        _columnsSalesOrder.put("CustomerId", new TableInfo.Column("CustomerId", "INTEGER", true, 0));
        _columnsSalesOrder.put("Total", new TableInfo.Column("Total", "REAL", true, 0));
        _columnsSalesOrder.put("Discount", new TableInfo.Column("Discount", "REAL", true, 0));
        _columnsSalesOrder.put("Expense", new TableInfo.Column("Expense", "REAL", true, 0));
        _columnsSalesOrder.put("SODesc", new TableInfo.Column("SODesc", "TEXT", false, 0));
        _columnsSalesOrder.put("CustomerName", new TableInfo.Column("CustomerName", "TEXT", false, 0));
        _columnsSalesOrder.put("CustomerPhoneNo", new TableInfo.Column("CustomerPhoneNo", "TEXT", false, 0));
        _columnsSalesOrder.put("CustomerEcCode", new TableInfo.Column("CustomerEcCode", "TEXT", false, 0));
        _columnsSalesOrder.put("CustomerAddress", new TableInfo.Column("CustomerAddress", "TEXT", false, 0));
        _columnsSalesOrder.put("CurrencyVal", new TableInfo.Column("CurrencyVal", "REAL", true, 0));
        _columnsSalesOrder.put("CurrencyId", new TableInfo.Column("CurrencyId", "INTEGER", true, 0));
        _columnsSalesOrder.put("VerifierId", new TableInfo.Column("VerifierId", "INTEGER", true, 0));
        _columnsSalesOrder.put("VerifierName", new TableInfo.Column("VerifierName", "TEXT", false, 0));
        _columnsSalesOrder.put("ApproverId", new TableInfo.Column("ApproverId", "INTEGER", true, 0));
        _columnsSalesOrder.put("ApproverName", new TableInfo.Column("ApproverName", "TEXT", false, 0));
        _columnsSalesOrder.put("UserId", new TableInfo.Column("UserId", "INTEGER", true, 0));
        _columnsSalesOrder.put("ETime", new TableInfo.Column("ETime", "TEXT", false, 0));
        _columnsSalesOrder.put("EDate", new TableInfo.Column("EDate", "TEXT", false, 0));
        // FPId has position 0 here because the key is only the AUTOINCREMENT _id.
        _columnsSalesOrder.put("FPId", new TableInfo.Column("FPId", "INTEGER", true, 0));
        _columnsSalesOrder.put("ReqDate", new TableInfo.Column("ReqDate", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSalesOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSalesOrder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSalesOrder = new TableInfo("__SalesOrder__", _columnsSalesOrder, _foreignKeysSalesOrder, _indicesSalesOrder);
        final TableInfo _existingSalesOrder = TableInfo.read(_db, "__SalesOrder__");
        if (! _infoSalesOrder.equals(_existingSalesOrder)) {
          throw new IllegalStateException("Migration didn't properly handle __SalesOrder__(com.misavex.tadbirsoapp.data.model.SalesOrder).\n"
                  + " Expected:\n" + _infoSalesOrder + "\n"
                  + " Found:\n" + _existingSalesOrder);
        }
        // SalesPrice check. _id is NOT NULL with position 0.
        final HashMap<String, TableInfo.Column> _columnsSalesPrice = new HashMap<String, TableInfo.Column>(9);
        _columnsSalesPrice.put("_id", new TableInfo.Column("_id", "INTEGER", true, 0));
        // Key positions MerchId 1, Type 2, FPId 3 follow PRIMARY KEY(MerchId, Type, FPId).
        // Swapping them would fail the comparison.
        _columnsSalesPrice.put("MerchId", new TableInfo.Column("MerchId", "INTEGER", true, 1));
        _columnsSalesPrice.put("Val1", new TableInfo.Column("Val1", "REAL", true, 0));
        _columnsSalesPrice.put("Val2", new TableInfo.Column("Val2", "REAL", true, 0));
        _columnsSalesPrice.put("Type", new TableInfo.Column("Type", "INTEGER", true, 2));
        _columnsSalesPrice.put("LRes", new TableInfo.Column("LRes", "INTEGER", true, 0));
        _columnsSalesPrice.put("DRes", new TableInfo.Column("DRes", "REAL", true, 0));
        _columnsSalesPrice.put("TRes", new TableInfo.Column("TRes", "TEXT", false, 0));
        _columnsSalesPrice.put("FPId", new TableInfo.Column("FPId", "INTEGER", true, 3));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSalesPrice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSalesPrice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSalesPrice = new TableInfo("__SalesPrice__", _columnsSalesPrice, _foreignKeysSalesPrice, _indicesSalesPrice);
        final TableInfo _existingSalesPrice = TableInfo.read(_db, "__SalesPrice__");
        if (! _infoSalesPrice.equals(_existingSalesPrice)) {
          throw new IllegalStateException("Migration didn't properly handle __SalesPrice__(com.misavex.tadbirsoapp.data.model.SalesPrice).\n"
                  + " Expected:\n" + _infoSalesPrice + "\n"
                  + " Found:\n" + _existingSalesPrice);
        }
        // SalesDiscount check, with the same three-column key as the price table.
        final HashMap<String, TableInfo.Column> _columnsSalesDiscount = new HashMap<String, TableInfo.Column>(5);
        _columnsSalesDiscount.put("_id", new TableInfo.Column("_id", "INTEGER", true, 0));
        _columnsSalesDiscount.put("MerchId", new TableInfo.Column("MerchId", "INTEGER", true, 1));
        _columnsSalesDiscount.put("Discount", new TableInfo.Column("Discount", "REAL", true, 0));
        _columnsSalesDiscount.put("Type", new TableInfo.Column("Type", "INTEGER", true, 2));
        _columnsSalesDiscount.put("FPId", new TableInfo.Column("FPId", "INTEGER", true, 3));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSalesDiscount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSalesDiscount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSalesDiscount = new TableInfo("__SalesDiscount__", _columnsSalesDiscount, _foreignKeysSalesDiscount, _indicesSalesDiscount);
        final TableInfo _existingSalesDiscount = TableInfo.read(_db, "__SalesDiscount__");
        if (! _infoSalesDiscount.equals(_existingSalesDiscount)) {
          throw new IllegalStateException("Migration didn't properly handle __SalesDiscount__(com.misavex.tadbirsoapp.data.model.SalesDiscount).\n"
                  + " Expected:\n" + _infoSalesDiscount + "\n"
                  + " Found:\n" + _existingSalesDiscount);
        }
        // SOArticle check, the first table here with a foreign key.
        final HashMap<String, TableInfo.Column> _columnsSOArticle = new HashMap<String, TableInfo.Column>(17);
        _columnsSOArticle.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsSOArticle.put("SOId", new TableInfo.Column("SOId", "INTEGER", true, 0));
        _columnsSOArticle.put("MerchandiseId", new TableInfo.Column("MerchandiseId", "INTEGER", true, 0));
        _columnsSOArticle.put("MerchandiseCode", new TableInfo.Column("MerchandiseCode", "TEXT", false, 0));
        _columnsSOArticle.put("MerchandiseName", new TableInfo.Column("MerchandiseName", "TEXT", false, 0));
        _columnsSOArticle.put("Amount", new TableInfo.Column("Amount", "REAL", true, 0));
        _columnsSOArticle.put("UnitId", new TableInfo.Column("UnitId", "INTEGER", true, 0));
        _columnsSOArticle.put("UnitName", new TableInfo.Column("UnitName", "TEXT", false, 0));
        _columnsSOArticle.put("UnitPrice", new TableInfo.Column("UnitPrice", "REAL", true, 0));
        _columnsSOArticle.put("TotalPrice", new TableInfo.Column("TotalPrice", "REAL", true, 0));
        _columnsSOArticle.put("SOADesc", new TableInfo.Column("SOADesc", "TEXT", false, 0));
        _columnsSOArticle.put("Remainder", new TableInfo.Column("Remainder", "REAL", true, 0));
        _columnsSOArticle.put("FPId", new TableInfo.Column("FPId", "INTEGER", true, 0));
        _columnsSOArticle.put("Amount1", new TableInfo.Column("Amount1", "REAL", true, 0));
        _columnsSOArticle.put("Amount2", new TableInfo.Column("Amount2", "REAL", true, 0));
        _columnsSOArticle.put("SerialNo1", new TableInfo.Column("SerialNo1", "TEXT", false, 0));
        _columnsSOArticle.put("SerialNo2", new TableInfo.Column("SerialNo2", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSOArticle = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments are the referenced table, on-delete action, on-update action, the local
        // columns, then the referenced columns. A migration that recreates this table without
        // CASCADE fails here.
        _foreignKeysSOArticle.add(new TableInfo.ForeignKey("__SalesOrder__", "CASCADE", "NO ACTION", Arrays.asList("SOId"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesSOArticle = new HashSet<TableInfo.Index>(1);
        // The false flag expects a non-unique index. A unique one of the same name would not
        // match.
        _indicesSOArticle.add(new TableInfo.Index("index___SOArticle___SOId", false, Arrays.asList("SOId")));
        final TableInfo _infoSOArticle = new TableInfo("__SOArticle__", _columnsSOArticle, _foreignKeysSOArticle, _indicesSOArticle);
        final TableInfo _existingSOArticle = TableInfo.read(_db, "__SOArticle__");
        if (! _infoSOArticle.equals(_existingSOArticle)) {
          throw new IllegalStateException("Migration didn't properly handle __SOArticle__(com.misavex.tadbirsoapp.data.model.SOArticle).\n"
                  + " Expected:\n" + _infoSOArticle + "\n"
                  + " Found:\n" + _existingSOArticle);
        }
        // Unit check, with a unique index expected.
        final HashMap<String, TableInfo.Column> _columnsUnit = new HashMap<String, TableInfo.Column>(7);
        _columnsUnit.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsUnit.put("Name", new TableInfo.Column("Name", "TEXT", false, 0));
        _columnsUnit.put("UDesc", new TableInfo.Column("UDesc", "TEXT", false, 0));
        _columnsUnit.put("LRes", new TableInfo.Column("LRes", "INTEGER", true, 0));
        _columnsUnit.put("DRes", new TableInfo.Column("DRes", "REAL", true, 0));
        _columnsUnit.put("TRes", new TableInfo.Column("TRes", "TEXT", false, 0));
        _columnsUnit.put("FPId", new TableInfo.Column("FPId", "INTEGER", true, 2));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUnit = new HashSet<TableInfo.Index>(1);
        // IdIndex must be unique over _id, FPId, Name in that order.
        _indicesUnit.add(new TableInfo.Index("IdIndex", true, Arrays.asList("_id","FPId","Name")));
        final TableInfo _infoUnit = new TableInfo("__Unit__", _columnsUnit, _foreignKeysUnit, _indicesUnit);
        final TableInfo _existingUnit = TableInfo.read(_db, "__Unit__");
        if (! _infoUnit.equals(_existingUnit)) {
          throw new IllegalStateException("Migration didn't properly handle __Unit__(com.misavex.tadbirsoapp.data.model.Unit).\n"
                  + " Expected:\n" + _infoUnit + "\n"
                  + " Found:\n" + _existingUnit);
        }
        // UserServiceLogin check, with lower camel case names as created.
        final HashMap<String, TableInfo.Column> _columnsUserServiceLogin = new HashMap<String, TableInfo.Column>(15);
        _columnsUserServiceLogin.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsUserServiceLogin.put("ugId", new TableInfo.Column("ugId", "INTEGER", true, 0));
        _columnsUserServiceLogin.put("logonName", new TableInfo.Column("logonName", "TEXT", false, 0));
        _columnsUserServiceLogin.put("realName", new TableInfo.Column("realName", "TEXT", false, 0));
        _columnsUserServiceLogin.put("svcPassword", new TableInfo.Column("svcPassword", "TEXT", false, 0));
        _columnsUserServiceLogin.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        _columnsUserServiceLogin.put("serviceAccess", new TableInfo.Column("serviceAccess", "INTEGER", true, 0));
        _columnsUserServiceLogin.put("checkSum", new TableInfo.Column("checkSum", "TEXT", false, 0));
        _columnsUserServiceLogin.put("lastWokspaceType", new TableInfo.Column("lastWokspaceType", "INTEGER", true, 0));
        _columnsUserServiceLogin.put("lastWokspace", new TableInfo.Column("lastWokspace", "TEXT", false, 0));
        _columnsUserServiceLogin.put("lastFPId", new TableInfo.Column("lastFPId", "INTEGER", true, 0));
        _columnsUserServiceLogin.put("imageId", new TableInfo.Column("imageId", "INTEGER", true, 0));
        _columnsUserServiceLogin.put("imageGuid", new TableInfo.Column("imageGuid", "TEXT", false, 0));
        _columnsUserServiceLogin.put("webSkin", new TableInfo.Column("webSkin", "TEXT", false, 0));
        _columnsUserServiceLogin.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserServiceLogin = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserServiceLogin = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserServiceLogin = new TableInfo("__UserServiceLogin__", _columnsUserServiceLogin, _foreignKeysUserServiceLogin, _indicesUserServiceLogin);
        final TableInfo _existingUserServiceLogin = TableInfo.read(_db, "__UserServiceLogin__");
        if (! _infoUserServiceLogin.equals(_existingUserServiceLogin)) {
          throw new IllegalStateException("Migration didn't properly handle __UserServiceLogin__(com.misavex.tadbirsoapp.data.model.UserServiceLogin).\n"
                  + " Expected:\n" + _infoUserServiceLogin + "\n"
                  + " Found:\n" + _existingUserServiceLogin);
        }
        // SOStatus check, with one foreign key and one unique index expected.
        final HashMap<String, TableInfo.Column> _columnsSOStatus = new HashMap<String, TableInfo.Column>(21);
        _columnsSOStatus.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsSOStatus.put("SOId", new TableInfo.Column("SOId", "INTEGER", true, 0));
        _columnsSOStatus.put("SONo", new TableInfo.Column("SONo", "INTEGER", true, 0));
        _columnsSOStatus.put("SORefId", new TableInfo.Column("SORefId", "INTEGER", true, 0));
        _columnsSOStatus.put("SOReference", new TableInfo.Column("SOReference", "INTEGER", true, 0));
        _columnsSOStatus.put("FPId", new TableInfo.Column("FPId", "INTEGER", true, 0));
        _columnsSOStatus.put("UserId", new TableInfo.Column("UserId", "INTEGER", true, 0));
        _columnsSOStatus.put("Approved", new TableInfo.Column("Approved", "INTEGER", true, 0));
        _columnsSOStatus.put("ApprovalDate", new TableInfo.Column("ApprovalDate", "TEXT", false, 0));
        _columnsSOStatus.put("Edited", new TableInfo.Column("Edited", "INTEGER", true, 0));
        _columnsSOStatus.put("EditedDate", new TableInfo.Column("EditedDate", "TEXT", false, 0));
        _columnsSOStatus.put("Faulted", new TableInfo.Column("Faulted", "INTEGER", true, 0));
        _columnsSOStatus.put("FaultalDate", new TableInfo.Column("FaultalDate", "TEXT", false, 0));
        _columnsSOStatus.put("Reservation", new TableInfo.Column("Reservation", "INTEGER", true, 0));
        _columnsSOStatus.put("ReservationDate", new TableInfo.Column("ReservationDate", "TEXT", false, 0));
        _columnsSOStatus.put("Retrieved", new TableInfo.Column("Retrieved", "INTEGER", true, 0));
        _columnsSOStatus.put("RetrievalDate", new TableInfo.Column("RetrievalDate", "TEXT", false, 0));
        _columnsSOStatus.put("Posted", new TableInfo.Column("Posted", "INTEGER", true, 0));
        _columnsSOStatus.put("PostedDate", new TableInfo.Column("PostedDate", "TEXT", false, 0));
        _columnsSOStatus.put("PostedLatitude", new TableInfo.Column("PostedLatitude", "REAL", true, 0));
        _columnsSOStatus.put("PostedLongitude", new TableInfo.Column("PostedLongitude", "REAL", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSOStatus = new HashSet<TableInfo.ForeignKey>(1);
        // Same CASCADE reference to __SalesOrder__._id as the article table.
        _foreignKeysSOStatus.add(new TableInfo.ForeignKey("__SalesOrder__", "CASCADE", "NO ACTION", Arrays.asList("SOId"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesSOStatus = new HashSet<TableInfo.Index>(1);
        // The true flag expects the SOId index to be unique, which holds the one-status-per-order
        // rule.
        _indicesSOStatus.add(new TableInfo.Index("index___SOStatus___SOId", true, Arrays.asList("SOId")));
        final TableInfo _infoSOStatus = new TableInfo("__SOStatus__", _columnsSOStatus, _foreignKeysSOStatus, _indicesSOStatus);
        final TableInfo _existingSOStatus = TableInfo.read(_db, "__SOStatus__");
        if (! _infoSOStatus.equals(_existingSOStatus)) {
          throw new IllegalStateException("Migration didn't properly handle __SOStatus__(com.misavex.tadbirsoapp.data.model.SOStatus).\n"
                  + " Expected:\n" + _infoSOStatus + "\n"
                  + " Found:\n" + _existingSOStatus);
        }
        // TablesStatus check. Only _id carries a key position.
        final HashMap<String, TableInfo.Column> _columnsTablesStatus = new HashMap<String, TableInfo.Column>(7);
        _columnsTablesStatus.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsTablesStatus.put("TableName", new TableInfo.Column("TableName", "TEXT", false, 0));
        _columnsTablesStatus.put("EnglishName", new TableInfo.Column("EnglishName", "TEXT", false, 0));
        _columnsTablesStatus.put("PersianName", new TableInfo.Column("PersianName", "TEXT", false, 0));
        _columnsTablesStatus.put("LastUpdateDate", new TableInfo.Column("LastUpdateDate", "TEXT", false, 0));
        _columnsTablesStatus.put("LastUpdateRowCount", new TableInfo.Column("LastUpdateRowCount", "INTEGER", true, 0));
        _columnsTablesStatus.put("FPId", new TableInfo.Column("FPId", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTablesStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTablesStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTablesStatus = new TableInfo("__TablesStatus__", _columnsTablesStatus, _foreignKeysTablesStatus, _indicesTablesStatus);
        final TableInfo _existingTablesStatus = TableInfo.read(_db, "__TablesStatus__");
        if (! _infoTablesStatus.equals(_existingTablesStatus)) {
          throw new IllegalStateException("Migration didn't properly handle __TablesStatus__(com.misavex.tadbirsoapp.data.model.TablesStatus).\n"
                  + " Expected:\n" + _infoTablesStatus + "\n"
                  + " Found:\n" + _existingTablesStatus);
        }
        // BinAppendix check. AppxId, not _id, holds key position 1.
        final HashMap<String, TableInfo.Column> _columnsBinAppendix = new HashMap<String, TableInfo.Column>(19);
        _columnsBinAppendix.put("AppxId", new TableInfo.Column("AppxId", "INTEGER", true, 1));
        _columnsBinAppendix.put("SysId", new TableInfo.Column("SysId", "INTEGER", true, 0));
        _columnsBinAppendix.put("FormId", new TableInfo.Column("FormId", "INTEGER", true, 0));
        _columnsBinAppendix.put("SubFormId", new TableInfo.Column("SubFormId", "INTEGER", true, 0));
        _columnsBinAppendix.put("ObjectId", new TableInfo.Column("ObjectId", "INTEGER", true, 0));
        _columnsBinAppendix.put("ObjectFPId", new TableInfo.Column("ObjectFPId", "INTEGER", true, 0));
        _columnsBinAppendix.put("Id", new TableInfo.Column("Id", "INTEGER", true, 0));
        _columnsBinAppendix.put("ImageId", new TableInfo.Column("ImageId", "INTEGER", true, 0));
        _columnsBinAppendix.put("ImageGuid", new TableInfo.Column("ImageGuid", "TEXT", false, 0));
        _columnsBinAppendix.put("FileName", new TableInfo.Column("FileName", "TEXT", false, 0));
        _columnsBinAppendix.put("Ext", new TableInfo.Column("Ext", "TEXT", false, 0));
        _columnsBinAppendix.put("Title", new TableInfo.Column("Title", "TEXT", false, 0));
        _columnsBinAppendix.put("IDesc", new TableInfo.Column("IDesc", "TEXT", false, 0));
        _columnsBinAppendix.put("UserId", new TableInfo.Column("UserId", "INTEGER", true, 0));
        _columnsBinAppendix.put("UserName", new TableInfo.Column("UserName", "TEXT", false, 0));
        _columnsBinAppendix.put("AuthorizedViewUserId", new TableInfo.Column("AuthorizedViewUserId", "INTEGER", true, 0));
        _columnsBinAppendix.put("OldAppendixNo", new TableInfo.Column("OldAppendixNo", "INTEGER", true, 0));
        _columnsBinAppendix.put("IDate", new TableInfo.Column("IDate", "TEXT", false, 0));
        _columnsBinAppendix.put("ITime", new TableInfo.Column("ITime", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBinAppendix = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBinAppendix = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBinAppendix = new TableInfo("__BinAppendix__", _columnsBinAppendix, _foreignKeysBinAppendix, _indicesBinAppendix);
        final TableInfo _existingBinAppendix = TableInfo.read(_db, "__BinAppendix__");
        if (! _infoBinAppendix.equals(_existingBinAppendix)) {
          throw new IllegalStateException("Migration didn't properly handle __BinAppendix__(com.misavex.tadbirsoapp.data.model.BinAppendix).\n"
                  + " Expected:\n" + _infoBinAppendix + "\n"
                  + " Found:\n" + _existingBinAppendix);
        }
        // Image check, with a unique index expected over the owning object columns.
        final HashMap<String, TableInfo.Column> _columnsImage = new HashMap<String, TableInfo.Column>(19);
        _columnsImage.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsImage.put("ImageData", new TableInfo.Column("ImageData", "TEXT", false, 0));
        _columnsImage.put("FileName", new TableInfo.Column("FileName", "TEXT", false, 0));
        _columnsImage.put("Ext", new TableInfo.Column("Ext", "TEXT", false, 0));
        _columnsImage.put("FileSize", new TableInfo.Column("FileSize", "INTEGER", true, 0));
        _columnsImage.put("MCheckSum", new TableInfo.Column("MCheckSum", "TEXT", false, 0));
        _columnsImage.put("ImageGuid", new TableInfo.Column("ImageGuid", "TEXT", false, 0));
        _columnsImage.put("WsId", new TableInfo.Column("WsId", "INTEGER", true, 0));
        _columnsImage.put("SysId", new TableInfo.Column("SysId", "INTEGER", true, 0));
        _columnsImage.put("FormId", new TableInfo.Column("FormId", "INTEGER", true, 0));
        _columnsImage.put("SubFormId", new TableInfo.Column("SubFormId", "INTEGER", true, 0));
        _columnsImage.put("ObjectId", new TableInfo.Column("ObjectId", "INTEGER", true, 0));
        _columnsImage.put("ObjectFPId", new TableInfo.Column("ObjectFPId", "INTEGER", true, 0));
        _columnsImage.put("Thumbnail", new TableInfo.Column("Thumbnail", "TEXT", false, 0));
        _columnsImage.put("UserId", new TableInfo.Column("UserId", "INTEGER", true, 0));
        _columnsImage.put("UserName", new TableInfo.Column("UserName", "TEXT", false, 0));
        _columnsImage.put("IDate", new TableInfo.Column("IDate", "TEXT", false, 0));
        _columnsImage.put("ITime", new TableInfo.Column("ITime", "TEXT", false, 0));
        _columnsImage.put("IDesc", new TableInfo.Column("IDesc", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImage = new HashSet<TableInfo.Index>(1);
        // ImageIndex columns are expected in the order ObjectId, ObjectFPId, _id.
        _indicesImage.add(new TableInfo.Index("ImageIndex", true, Arrays.asList("ObjectId","ObjectFPId","_id")));
        final TableInfo _infoImage = new TableInfo("__Image__", _columnsImage, _foreignKeysImage, _indicesImage);
        final TableInfo _existingImage = TableInfo.read(_db, "__Image__");
        if (! _infoImage.equals(_existingImage)) {
          throw new IllegalStateException("Migration didn't properly handle __Image__(com.misavex.tadbirsoapp.data.model.Image).\n"
                  + " Expected:\n" + _infoImage + "\n"
                  + " Found:\n" + _existingImage);
        }
        // The map is named for the singular Option, but the table checked is __Options__.
        final HashMap<String, TableInfo.Column> _columnsOption = new HashMap<String, TableInfo.Column>(3);
        _columnsOption.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsOption.put("OptionVal", new TableInfo.Column("OptionVal", "TEXT", false, 0));
        // UserId is the second key column after _id.
        _columnsOption.put("UserId", new TableInfo.Column("UserId", "INTEGER", true, 2));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOption = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOption = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOption = new TableInfo("__Options__", _columnsOption, _foreignKeysOption, _indicesOption);
        final TableInfo _existingOption = TableInfo.read(_db, "__Options__");
        if (! _infoOption.equals(_existingOption)) {
          throw new IllegalStateException("Migration didn't properly handle __Options__(com.misavex.tadbirsoapp.data.model.Option).\n"
                  + " Expected:\n" + _infoOption + "\n"
                  + " Found:\n" + _existingOption);
        }
        // SPFactor check with fifty-six columns, all outside the key except _id.
        final HashMap<String, TableInfo.Column> _columnsSPFactor = new HashMap<String, TableInfo.Column>(56);
        _columnsSPFactor.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsSPFactor.put("FactorNo", new TableInfo.Column("FactorNo", "INTEGER", true, 0));
        _columnsSPFactor.put("SPDate", new TableInfo.Column("SPDate", "TEXT", false, 0));
        _columnsSPFactor.put("FactorType", new TableInfo.Column("FactorType", "INTEGER", true, 0));
        _columnsSPFactor.put("Committed", new TableInfo.Column("Committed", "INTEGER", true, 0));
        _columnsSPFactor.put("SPReference", new TableInfo.Column("SPReference", "INTEGER", true, 0));
        _columnsSPFactor.put("AccountId", new TableInfo.Column("AccountId", "TEXT", false, 0));
        _columnsSPFactor.put("SPAccountId", new TableInfo.Column("SPAccountId", "TEXT", false, 0));
        _columnsSPFactor.put("CustomerId", new TableInfo.Column("CustomerId", "INTEGER", true, 0));
        _columnsSPFactor.put("FAccId", new TableInfo.Column("FAccId", "INTEGER", true, 0));
        _columnsSPFactor.put("PreAccId", new TableInfo.Column("PreAccId", "TEXT", false, 0));
        _columnsSPFactor.put("PreAccPercent", new TableInfo.Column("PreAccPercent", "REAL", true, 0));
        _columnsSPFactor.put("Total", new TableInfo.Column("Total", "REAL", true, 0));
        _columnsSPFactor.put("Discount", new TableInfo.Column("Discount", "REAL", true, 0));
        _columnsSPFactor.put("Expense", new TableInfo.Column("Expense", "REAL", true, 0));
        _columnsSPFactor.put("SPDesc", new TableInfo.Column("SPDesc", "TEXT", false, 0));
        _columnsSPFactor.put("CustomerName", new TableInfo.Column("CustomerName", "TEXT", false, 0));
        _columnsSPFactor.put("CustomerPhoneNo", new TableInfo.Column("CustomerPhoneNo", "TEXT", false, 0));
        _columnsSPFactor.put("CustomerEcCode", new TableInfo.Column("CustomerEcCode", "TEXT", false, 0));
        _columnsSPFactor.put("CustomerAddress", new TableInfo.Column("CustomerAddress", "TEXT", false, 0));
        _columnsSPFactor.put("BrokerId", new TableInfo.Column("BrokerId", "INTEGER", true, 0));
        _columnsSPFactor.put("BrokerShare", new TableInfo.Column("BrokerShare", "REAL", true, 0));
        _columnsSPFactor.put("BrokerPercent", new TableInfo.Column("BrokerPercent", "REAL", true, 0));
        _columnsSPFactor.put("CurrencyVal", new TableInfo.Column("CurrencyVal", "REAL", true, 0));
        _columnsSPFactor.put("CurrencyId", new TableInfo.Column("CurrencyId", "INTEGER", true, 0));
        _columnsSPFactor.put("LRes", new TableInfo.Column("LRes", "INTEGER", true, 0));
        _columnsSPFactor.put("DRes", new TableInfo.Column("DRes", "REAL", true, 0));
        _columnsSPFactor.put("TRes", new TableInfo.Column("TRes", "TEXT", false, 0));
        _columnsSPFactor.put("UserId", new TableInfo.Column("UserId", "INTEGER", true, 0));
        _columnsSPFactor.put("SecId", new TableInfo.Column("SecId", "INTEGER", true, 0));
        _columnsSPFactor.put("ETime", new TableInfo.Column("ETime", "TEXT", false, 0));
        _columnsSPFactor.put("EDate", new TableInfo.Column("EDate", "TEXT", false, 0));
        _columnsSPFactor.put("FPId", new TableInfo.Column("FPId", "INTEGER", true, 0));
        _columnsSPFactor.put("CCId", new TableInfo.Column("CCId", "INTEGER", true, 0));
        _columnsSPFactor.put("PrjId", new TableInfo.Column("PrjId", "INTEGER", true, 0));
        _columnsSPFactor.put("SPFAccId", new TableInfo.Column("SPFAccId", "INTEGER", true, 0));
        _columnsSPFactor.put("SPCCId", new TableInfo.Column("SPCCId", "INTEGER", true, 0));
        _columnsSPFactor.put("SPPrjId", new TableInfo.Column("SPPrjId", "INTEGER", true, 0));
        _columnsSPFactor.put("RONo", new TableInfo.Column("RONo", "INTEGER", true, 0));
        _columnsSPFactor.put("SPRefNo", new TableInfo.Column("SPRefNo", "TEXT", false, 0));
        _columnsSPFactor.put("ContractNo", new TableInfo.Column("ContractNo", "TEXT", false, 0));
        _columnsSPFactor.put("ShipmentNo", new TableInfo.Column("ShipmentNo", "TEXT", false, 0));
        _columnsSPFactor.put("Cancelled", new TableInfo.Column("Cancelled", "INTEGER", true, 0));
        _columnsSPFactor.put("SvcJobNo", new TableInfo.Column("SvcJobNo", "INTEGER", true, 0));
        _columnsSPFactor.put("SvcDesc", new TableInfo.Column("SvcDesc", "TEXT", false, 0));
        _columnsSPFactor.put("SvcCommPercent", new TableInfo.Column("SvcCommPercent", "REAL", true, 0));
        _columnsSPFactor.put("SvcCommAmount", new TableInfo.Column("SvcCommAmount", "REAL", true, 0));
        _columnsSPFactor.put("PreFAccId", new TableInfo.Column("PreFAccId", "INTEGER", true, 0));
        _columnsSPFactor.put("PreCCId", new TableInfo.Column("PreCCId", "INTEGER", true, 0));
        _columnsSPFactor.put("PrePrjId", new TableInfo.Column("PrePrjId", "INTEGER", true, 0));
        _columnsSPFactor.put("PRetFAccId", new TableInfo.Column("PRetFAccId", "INTEGER", true, 0));
        _columnsSPFactor.put("PRetCCId", new TableInfo.Column("PRetCCId", "INTEGER", true, 0));
        _columnsSPFactor.put("PRetPrjId", new TableInfo.Column("PRetPrjId", "INTEGER", true, 0));
        _columnsSPFactor.put("TEnable", new TableInfo.Column("TEnable", "INTEGER", true, 0));
        _columnsSPFactor.put("TValue", new TableInfo.Column("TValue", "REAL", true, 0));
        _columnsSPFactor.put("TRS", new TableInfo.Column("TRS", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSPFactor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSPFactor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSPFactor = new TableInfo("__SPFactor__", _columnsSPFactor, _foreignKeysSPFactor, _indicesSPFactor);
        final TableInfo _existingSPFactor = TableInfo.read(_db, "__SPFactor__");
        if (! _infoSPFactor.equals(_existingSPFactor)) {
          throw new IllegalStateException("Migration didn't properly handle __SPFactor__(com.misavex.tadbirsoapp.data.model.SPFactor).\n"
                  + " Expected:\n" + _infoSPFactor + "\n"
                  + " Found:\n" + _existingSPFactor);
        }
        // SPArticle check with forty columns, one foreign key and one plain index.
        final HashMap<String, TableInfo.Column> _columnsSPArticle = new HashMap<String, TableInfo.Column>(40);
        _columnsSPArticle.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsSPArticle.put("SPId", new TableInfo.Column("SPId", "INTEGER", true, 0));
        _columnsSPArticle.put("MerchandiseId", new TableInfo.Column("MerchandiseId", "INTEGER", true, 0));
        _columnsSPArticle.put("MerchandiseCode", new TableInfo.Column("MerchandiseCode", "TEXT", false, 0));
        _columnsSPArticle.put("MerchandiseName", new TableInfo.Column("MerchandiseName", "TEXT", false, 0));
        _columnsSPArticle.put("Amount", new TableInfo.Column("Amount", "REAL", true, 0));
        _columnsSPArticle.put("StockRoomId", new TableInfo.Column("StockRoomId", "INTEGER", true, 0));
        _columnsSPArticle.put("UnitId", new TableInfo.Column("UnitId", "INTEGER", true, 0));
        _columnsSPArticle.put("UnitName", new TableInfo.Column("UnitName", "TEXT", false, 0));
        _columnsSPArticle.put("UnitPrice", new TableInfo.Column("UnitPrice", "REAL", true, 0));
        _columnsSPArticle.put("TotalPrice", new TableInfo.Column("TotalPrice", "REAL", true, 0));
        _columnsSPArticle.put("SPADesc", new TableInfo.Column("SPADesc", "TEXT", false, 0));
        _columnsSPArticle.put("SPARes1", new TableInfo.Column("SPARes1", "INTEGER", true, 0));
        _columnsSPArticle.put("SPARes2", new TableInfo.Column("SPARes2", "INTEGER", true, 0));
        _columnsSPArticle.put("CommissionType", new TableInfo.Column("CommissionType", "INTEGER", true, 0));
        _columnsSPArticle.put("CommissionVal", new TableInfo.Column("CommissionVal", "REAL", true, 0));
        _columnsSPArticle.put("CurrencyVal", new TableInfo.Column("CurrencyVal", "REAL", true, 0));
        _columnsSPArticle.put("CurrencyId", new TableInfo.Column("CurrencyId", "INTEGER", true, 0));
        _columnsSPArticle.put("LRes", new TableInfo.Column("LRes", "INTEGER", true, 0));
        _columnsSPArticle.put("DRes", new TableInfo.Column("DRes", "REAL", true, 0));
        _columnsSPArticle.put("TRes", new TableInfo.Column("TRes", "TEXT", false, 0));
        _columnsSPArticle.put("Remainder", new TableInfo.Column("Remainder", "REAL", true, 0));
        _columnsSPArticle.put("FPId", new TableInfo.Column("FPId", "INTEGER", true, 0));
        _columnsSPArticle.put("Amount1", new TableInfo.Column("Amount1", "REAL", true, 0));
        _columnsSPArticle.put("Amount2", new TableInfo.Column("Amount2", "REAL", true, 0));
        _columnsSPArticle.put("SerialNo1", new TableInfo.Column("SerialNo1", "TEXT", false, 0));
        _columnsSPArticle.put("SerialNo2", new TableInfo.Column("SerialNo2", "TEXT", false, 0));
        _columnsSPArticle.put("RowAccId", new TableInfo.Column("RowAccId", "TEXT", false, 0));
        _columnsSPArticle.put("RowFAccId", new TableInfo.Column("RowFAccId", "INTEGER", true, 0));
        _columnsSPArticle.put("RowCCId", new TableInfo.Column("RowCCId", "INTEGER", true, 0));
        _columnsSPArticle.put("RowPrjId", new TableInfo.Column("RowPrjId", "INTEGER", true, 0));
        _columnsSPArticle.put("HasGuaranty", new TableInfo.Column("HasGuaranty", "INTEGER", true, 0));
        _columnsSPArticle.put("CabinetId", new TableInfo.Column("CabinetId", "INTEGER", true, 0));
        _columnsSPArticle.put("StockAccId", new TableInfo.Column("StockAccId", "TEXT", false, 0));
        _columnsSPArticle.put("StockFAccId", new TableInfo.Column("StockFAccId", "INTEGER", true, 0));
        _columnsSPArticle.put("StockCCId", new TableInfo.Column("StockCCId", "INTEGER", true, 0));
        _columnsSPArticle.put("StockPrjId", new TableInfo.Column("StockPrjId", "INTEGER", true, 0));
        _columnsSPArticle.put("NetPrice", new TableInfo.Column("NetPrice", "REAL", true, 0));
        _columnsSPArticle.put("T1", new TableInfo.Column("T1", "REAL", true, 0));
        _columnsSPArticle.put("T12", new TableInfo.Column("T12", "REAL", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSPArticle = new HashSet<TableInfo.ForeignKey>(1);
        // SPId references __SPFactor__._id with CASCADE on delete and NO ACTION on update.
        _foreignKeysSPArticle.add(new TableInfo.ForeignKey("__SPFactor__", "CASCADE", "NO ACTION", Arrays.asList("SPId"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesSPArticle = new HashSet<TableInfo.Index>(1);
        _indicesSPArticle.add(new TableInfo.Index("index___SPArticle___SPId", false, Arrays.asList("SPId")));
        final TableInfo _infoSPArticle = new TableInfo("__SPArticle__", _columnsSPArticle, _foreignKeysSPArticle, _indicesSPArticle);
        final TableInfo _existingSPArticle = TableInfo.read(_db, "__SPArticle__");
        if (! _infoSPArticle.equals(_existingSPArticle)) {
          throw new IllegalStateException("Migration didn't properly handle __SPArticle__(com.misavex.tadbirsoapp.data.model.SPArticle).\n"
                  + " Expected:\n" + _infoSPArticle + "\n"
                  + " Found:\n" + _existingSPArticle);
        }
        // SPStatus check, the factor-side twin of the order status check.
        final HashMap<String, TableInfo.Column> _columnsSPStatus = new HashMap<String, TableInfo.Column>(22);
        _columnsSPStatus.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsSPStatus.put("SPId", new TableInfo.Column("SPId", "INTEGER", true, 0));
        _columnsSPStatus.put("FactorNo", new TableInfo.Column("FactorNo", "INTEGER", true, 0));
        _columnsSPStatus.put("FactorType", new TableInfo.Column("FactorType", "INTEGER", true, 0));
        _columnsSPStatus.put("SPRefId", new TableInfo.Column("SPRefId", "INTEGER", true, 0));
        _columnsSPStatus.put("SPReference", new TableInfo.Column("SPReference", "INTEGER", true, 0));
        _columnsSPStatus.put("FPId", new TableInfo.Column("FPId", "INTEGER", true, 0));
        _columnsSPStatus.put("UserId", new TableInfo.Column("UserId", "INTEGER", true, 0));
        _columnsSPStatus.put("Approved", new TableInfo.Column("Approved", "INTEGER", true, 0));
        _columnsSPStatus.put("ApprovalDate", new TableInfo.Column("ApprovalDate", "TEXT", false, 0));
        _columnsSPStatus.put("Edited", new TableInfo.Column("Edited", "INTEGER", true, 0));
        _columnsSPStatus.put("EditedDate", new TableInfo.Column("EditedDate", "TEXT", false, 0));
        _columnsSPStatus.put("Faulted", new TableInfo.Column("Faulted", "INTEGER", true, 0));
        _columnsSPStatus.put("FaultalDate", new TableInfo.Column("FaultalDate", "TEXT", false, 0));
        _columnsSPStatus.put("Reservation", new TableInfo.Column("Reservation", "INTEGER", true, 0));
        _columnsSPStatus.put("ReservationDate", new TableInfo.Column("ReservationDate", "TEXT", false, 0));
        _columnsSPStatus.put("Retrieved", new TableInfo.Column("Retrieved", "INTEGER", true, 0));
        _columnsSPStatus.put("RetrievalDate", new TableInfo.Column("RetrievalDate", "TEXT", false, 0));
        _columnsSPStatus.put("Posted", new TableInfo.Column("Posted", "INTEGER", true, 0));
        _columnsSPStatus.put("PostedDate", new TableInfo.Column("PostedDate", "TEXT", false, 0));
        _columnsSPStatus.put("PostedLatitude", new TableInfo.Column("PostedLatitude", "REAL", true, 0));
        _columnsSPStatus.put("PostedLongitude", new TableInfo.Column("PostedLongitude", "REAL", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSPStatus = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSPStatus.add(new TableInfo.ForeignKey("__SPFactor__", "CASCADE", "NO ACTION", Arrays.asList("SPId"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesSPStatus = new HashSet<TableInfo.Index>(1);
        // A unique SPId index is expected, so each factor has one status row.
        _indicesSPStatus.add(new TableInfo.Index("index___SPStatus___SPId", true, Arrays.asList("SPId")));
        final TableInfo _infoSPStatus = new TableInfo("__SPStatus__", _columnsSPStatus, _foreignKeysSPStatus, _indicesSPStatus);
        final TableInfo _existingSPStatus = TableInfo.read(_db, "__SPStatus__");
        if (! _infoSPStatus.equals(_existingSPStatus)) {
          throw new IllegalStateException("Migration didn't properly handle __SPStatus__(com.misavex.tadbirsoapp.data.model.SPStatus).\n"
                  + " Expected:\n" + _infoSPStatus + "\n"
                  + " Found:\n" + _existingSPStatus);
        }
        // StockRoom check. FPId is key position 2 although it is declared after several other
        // columns.
        final HashMap<String, TableInfo.Column> _columnsStockRoom = new HashMap<String, TableInfo.Column>(13);
        _columnsStockRoom.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsStockRoom.put("Code", new TableInfo.Column("Code", "INTEGER", true, 0));
        _columnsStockRoom.put("Name", new TableInfo.Column("Name", "TEXT", false, 0));
        _columnsStockRoom.put("ManagerName", new TableInfo.Column("ManagerName", "TEXT", false, 0));
        _columnsStockRoom.put("SRDesc", new TableInfo.Column("SRDesc", "TEXT", false, 0));
        _columnsStockRoom.put("LRes", new TableInfo.Column("LRes", "INTEGER", true, 0));
        _columnsStockRoom.put("DRes", new TableInfo.Column("DRes", "REAL", true, 0));
        _columnsStockRoom.put("TRes", new TableInfo.Column("TRes", "TEXT", false, 0));
        _columnsStockRoom.put("AccountId", new TableInfo.Column("AccountId", "TEXT", false, 0));
        _columnsStockRoom.put("FPId", new TableInfo.Column("FPId", "INTEGER", true, 2));
        _columnsStockRoom.put("FAccId", new TableInfo.Column("FAccId", "INTEGER", true, 0));
        _columnsStockRoom.put("CCId", new TableInfo.Column("CCId", "INTEGER", true, 0));
        _columnsStockRoom.put("PrjId", new TableInfo.Column("PrjId", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStockRoom = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStockRoom = new HashSet<TableInfo.Index>(1);
        _indicesStockRoom.add(new TableInfo.Index("StockRoomIndex", true, Arrays.asList("_id","FPId","Code","Name")));
        final TableInfo _infoStockRoom = new TableInfo("__StockRoom__", _columnsStockRoom, _foreignKeysStockRoom, _indicesStockRoom);
        final TableInfo _existingStockRoom = TableInfo.read(_db, "__StockRoom__");
        if (! _infoStockRoom.equals(_existingStockRoom)) {
          throw new IllegalStateException("Migration didn't properly handle __StockRoom__(com.misavex.tadbirsoapp.data.model.StockRoom).\n"
                  + " Expected:\n" + _infoStockRoom + "\n"
                  + " Found:\n" + _existingStockRoom);
        }
        // Cabinet check with a three-column key.
        final HashMap<String, TableInfo.Column> _columnsCabinet = new HashMap<String, TableInfo.Column>(9);
        _columnsCabinet.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsCabinet.put("Code", new TableInfo.Column("Code", "INTEGER", true, 0));
        _columnsCabinet.put("Name", new TableInfo.Column("Name", "TEXT", false, 0));
        // StockRoomId is key position 2 and FPId position 3, following PRIMARY KEY(_id,
        // StockRoomId, FPId).
        _columnsCabinet.put("StockRoomId", new TableInfo.Column("StockRoomId", "INTEGER", true, 2));
        _columnsCabinet.put("CDesc", new TableInfo.Column("CDesc", "TEXT", false, 0));
        _columnsCabinet.put("LRes", new TableInfo.Column("LRes", "INTEGER", true, 0));
        _columnsCabinet.put("DRes", new TableInfo.Column("DRes", "REAL", true, 0));
        _columnsCabinet.put("TRes", new TableInfo.Column("TRes", "TEXT", false, 0));
        _columnsCabinet.put("FPId", new TableInfo.Column("FPId", "INTEGER", true, 3));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCabinet = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCabinet = new HashSet<TableInfo.Index>(1);
        _indicesCabinet.add(new TableInfo.Index("CabinetIndex", true, Arrays.asList("_id","StockRoomId","FPId","Code","Name")));
        final TableInfo _infoCabinet = new TableInfo("__Cabinet__", _columnsCabinet, _foreignKeysCabinet, _indicesCabinet);
        final TableInfo _existingCabinet = TableInfo.read(_db, "__Cabinet__");
        if (! _infoCabinet.equals(_existingCabinet)) {
          throw new IllegalStateException("Migration didn't properly handle __Cabinet__(com.misavex.tadbirsoapp.data.model.Cabinet).\n"
                  + " Expected:\n" + _infoCabinet + "\n"
                  + " Found:\n" + _existingCabinet);
        }
        // MerchStock check. All five columns carry key positions 1 to 5.
        final HashMap<String, TableInfo.Column> _columnsMerchStock = new HashMap<String, TableInfo.Column>(5);
        _columnsMerchStock.put("MerchId", new TableInfo.Column("MerchId", "INTEGER", true, 1));
        _columnsMerchStock.put("StockId", new TableInfo.Column("StockId", "INTEGER", true, 2));
        _columnsMerchStock.put("OpCode", new TableInfo.Column("OpCode", "INTEGER", true, 3));
        _columnsMerchStock.put("TopMerchId", new TableInfo.Column("TopMerchId", "INTEGER", true, 4));
        _columnsMerchStock.put("FPId", new TableInfo.Column("FPId", "INTEGER", true, 5));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMerchStock = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMerchStock = new HashSet<TableInfo.Index>(1);
        // The unique index repeats the five key columns in the same order.
        _indicesMerchStock.add(new TableInfo.Index("MerchStockIndex", true, Arrays.asList("MerchId","StockId","OpCode","TopMerchId","FPId")));
        final TableInfo _infoMerchStock = new TableInfo("__MerchStock__", _columnsMerchStock, _foreignKeysMerchStock, _indicesMerchStock);
        final TableInfo _existingMerchStock = TableInfo.read(_db, "__MerchStock__");
        if (! _infoMerchStock.equals(_existingMerchStock)) {
          throw new IllegalStateException("Migration didn't properly handle __MerchStock__(com.misavex.tadbirsoapp.data.model.MerchStock).\n"
                  + " Expected:\n" + _infoMerchStock + "\n"
                  + " Found:\n" + _existingMerchStock);
        }
        // ErrorStatus check. The key positions skip ErrorType.
        final HashMap<String, TableInfo.Column> _columnsErrorStatus = new HashMap<String, TableInfo.Column>(5);
        _columnsErrorStatus.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1));
        _columnsErrorStatus.put("ArticleId", new TableInfo.Column("ArticleId", "INTEGER", true, 2));
        _columnsErrorStatus.put("ErrorType", new TableInfo.Column("ErrorType", "INTEGER", true, 0));
        // DocType is key position 3 even though ErrorType is listed before it, because position
        // follows the PRIMARY KEY clause, not column order.
        _columnsErrorStatus.put("DocType", new TableInfo.Column("DocType", "INTEGER", true, 3));
        _columnsErrorStatus.put("FPId", new TableInfo.Column("FPId", "INTEGER", true, 4));
        final HashSet<TableInfo.ForeignKey> _foreignKeysErrorStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesErrorStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoErrorStatus = new TableInfo("__ErrorStatus__", _columnsErrorStatus, _foreignKeysErrorStatus, _indicesErrorStatus);
        final TableInfo _existingErrorStatus = TableInfo.read(_db, "__ErrorStatus__");
        if (! _infoErrorStatus.equals(_existingErrorStatus)) {
          throw new IllegalStateException("Migration didn't properly handle __ErrorStatus__(com.misavex.tadbirsoapp.data.model.ErrorStatus).\n"
                  + " Expected:\n" + _infoErrorStatus + "\n"
                  + " Found:\n" + _existingErrorStatus);
        }
        // MerchInfo check, under the table name without double underscores.
        final HashMap<String, TableInfo.Column> _columnsMerchInfo = new HashMap<String, TableInfo.Column>(20);
        _columnsMerchInfo.put("merchId", new TableInfo.Column("merchId", "INTEGER", true, 1));
        _columnsMerchInfo.put("merchCode", new TableInfo.Column("merchCode", "TEXT", false, 0));
        _columnsMerchInfo.put("merchName", new TableInfo.Column("merchName", "TEXT", false, 0));
        _columnsMerchInfo.put("merchDesc", new TableInfo.Column("merchDesc", "TEXT", false, 0));
        _columnsMerchInfo.put("merchUnitId", new TableInfo.Column("merchUnitId", "INTEGER", true, 0));
        _columnsMerchInfo.put("merchUnitName", new TableInfo.Column("merchUnitName", "TEXT", false, 0));
        _columnsMerchInfo.put("stockId", new TableInfo.Column("stockId", "INTEGER", true, 0));
        _columnsMerchInfo.put("stockCode", new TableInfo.Column("stockCode", "INTEGER", true, 0));
        _columnsMerchInfo.put("stockName", new TableInfo.Column("stockName", "TEXT", false, 0));
        _columnsMerchInfo.put("stockAccountId", new TableInfo.Column("stockAccountId", "TEXT", false, 0));
        _columnsMerchInfo.put("stockFAccId", new TableInfo.Column("stockFAccId", "INTEGER", true, 0));
        _columnsMerchInfo.put("stockCCId", new TableInfo.Column("stockCCId", "INTEGER", true, 0));
        _columnsMerchInfo.put("stockPrjId", new TableInfo.Column("stockPrjId", "INTEGER", true, 0));
        _columnsMerchInfo.put("cabinetId", new TableInfo.Column("cabinetId", "INTEGER", true, 0));
        _columnsMerchInfo.put("cabinetCode", new TableInfo.Column("cabinetCode", "INTEGER", true, 0));
        _columnsMerchInfo.put("cabinetName", new TableInfo.Column("cabinetName", "TEXT", false, 0));
        _columnsMerchInfo.put("merchThumbnail", new TableInfo.Column("merchThumbnail", "TEXT", false, 0));
        _columnsMerchInfo.put("merchThumbnailCount", new TableInfo.Column("merchThumbnailCount", "INTEGER", true, 0));
        _columnsMerchInfo.put("custSalesPrice", new TableInfo.Column("custSalesPrice", "REAL", true, 0));
        _columnsMerchInfo.put("custSalesDiscount", new TableInfo.Column("custSalesDiscount", "REAL", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMerchInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMerchInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMerchInfo = new TableInfo("MerchInfo", _columnsMerchInfo, _foreignKeysMerchInfo, _indicesMerchInfo);
        final TableInfo _existingMerchInfo = TableInfo.read(_db, "MerchInfo");
        if (! _infoMerchInfo.equals(_existingMerchInfo)) {
          throw new IllegalStateException("Migration didn't properly handle MerchInfo(com.misavex.tadbirsoapp.data.model.sub_model.MerchInfo).\n"
                  + " Expected:\n" + _infoMerchInfo + "\n"
                  + " Found:\n" + _existingMerchInfo);
        }
        // PostedSOInfo check, with SOId as the only key column and no foreign keys.
        final HashMap<String, TableInfo.Column> _columnsPostedSOInfo = new HashMap<String, TableInfo.Column>(8);
        _columnsPostedSOInfo.put("SOId", new TableInfo.Column("SOId", "INTEGER", true, 1));
        _columnsPostedSOInfo.put("SONo", new TableInfo.Column("SONo", "INTEGER", true, 0));
        _columnsPostedSOInfo.put("SODate", new TableInfo.Column("SODate", "TEXT", false, 0));
        _columnsPostedSOInfo.put("SOReference", new TableInfo.Column("SOReference", "INTEGER", true, 0));
        _columnsPostedSOInfo.put("CustomerId", new TableInfo.Column("CustomerId", "INTEGER", true, 0));
        _columnsPostedSOInfo.put("CustomerName", new TableInfo.Column("CustomerName", "TEXT", false, 0));
        _columnsPostedSOInfo.put("Posted", new TableInfo.Column("Posted", "INTEGER", true, 0));
        _columnsPostedSOInfo.put("PostDate", new TableInfo.Column("PostDate", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPostedSOInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPostedSOInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPostedSOInfo = new TableInfo("PostedSOInfo", _columnsPostedSOInfo, _foreignKeysPostedSOInfo, _indicesPostedSOInfo);
        final TableInfo _existingPostedSOInfo = TableInfo.read(_db, "PostedSOInfo");
        if (! _infoPostedSOInfo.equals(_existingPostedSOInfo)) {
          throw new IllegalStateException("Migration didn't properly handle PostedSOInfo(com.misavex.tadbirsoapp.data.model.sub_model.PostedSOInfo).\n"
                  + " Expected:\n" + _infoPostedSOInfo + "\n"
                  + " Found:\n" + _existingPostedSOInfo);
        }
        // PostedPrefactorInfo check, keyed on SPId alone.
        final HashMap<String, TableInfo.Column> _columnsPostedPrefactorInfo = new HashMap<String, TableInfo.Column>(9);
        _columnsPostedPrefactorInfo.put("SPId", new TableInfo.Column("SPId", "INTEGER", true, 1));
        _columnsPostedPrefactorInfo.put("FactorNo", new TableInfo.Column("FactorNo", "INTEGER", true, 0));
        _columnsPostedPrefactorInfo.put("SPDate", new TableInfo.Column("SPDate", "TEXT", false, 0));
        _columnsPostedPrefactorInfo.put("SPReference", new TableInfo.Column("SPReference", "INTEGER", true, 0));
        _columnsPostedPrefactorInfo.put("CustomerId", new TableInfo.Column("CustomerId", "INTEGER", true, 0));
        _columnsPostedPrefactorInfo.put("CustomerName", new TableInfo.Column("CustomerName", "TEXT", false, 0));
        _columnsPostedPrefactorInfo.put("Total", new TableInfo.Column("Total", "REAL", true, 0));
        _columnsPostedPrefactorInfo.put("Posted", new TableInfo.Column("Posted", "INTEGER", true, 0));
        _columnsPostedPrefactorInfo.put("PostDate", new TableInfo.Column("PostDate", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPostedPrefactorInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPostedPrefactorInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPostedPrefactorInfo = new TableInfo("PostedPrefactorInfo", _columnsPostedPrefactorInfo, _foreignKeysPostedPrefactorInfo, _indicesPostedPrefactorInfo);
        final TableInfo _existingPostedPrefactorInfo = TableInfo.read(_db, "PostedPrefactorInfo");
        if (! _infoPostedPrefactorInfo.equals(_existingPostedPrefactorInfo)) {
          throw new IllegalStateException("Migration didn't properly handle PostedPrefactorInfo(com.misavex.tadbirsoapp.data.model.sub_model.PostedPrefactorInfo).\n"
                  + " Expected:\n" + _infoPostedPrefactorInfo + "\n"
                  + " Found:\n" + _existingPostedPrefactorInfo);
        }
        // AccVsDetail check. FullId is TEXT NOT NULL at key position 1.
        final HashMap<String, TableInfo.Column> _columnsAccVsDetail = new HashMap<String, TableInfo.Column>(6);
        _columnsAccVsDetail.put("FullId", new TableInfo.Column("FullId", "TEXT", true, 1));
        _columnsAccVsDetail.put("DetId", new TableInfo.Column("DetId", "INTEGER", true, 2));
        _columnsAccVsDetail.put("DetFullId", new TableInfo.Column("DetFullId", "TEXT", false, 0));
        _columnsAccVsDetail.put("Necessary", new TableInfo.Column("Necessary", "INTEGER", true, 0));
        _columnsAccVsDetail.put("TRes", new TableInfo.Column("TRes", "TEXT", false, 0));
        _columnsAccVsDetail.put("FPId", new TableInfo.Column("FPId", "INTEGER", true, 3));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccVsDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccVsDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccVsDetail = new TableInfo("__AccVsDetail__", _columnsAccVsDetail, _foreignKeysAccVsDetail, _indicesAccVsDetail);
        final TableInfo _existingAccVsDetail = TableInfo.read(_db, "__AccVsDetail__");
        if (! _infoAccVsDetail.equals(_existingAccVsDetail)) {
          throw new IllegalStateException("Migration didn't properly handle __AccVsDetail__(com.misavex.tadbirsoapp.data.model.AccVsDetail).\n"
                  + " Expected:\n" + _infoAccVsDetail + "\n"
                  + " Found:\n" + _existingAccVsDetail);
        }
        // AccVsCC check. All three columns are key columns.
        final HashMap<String, TableInfo.Column> _columnsAccVsCC = new HashMap<String, TableInfo.Column>(3);
        _columnsAccVsCC.put("FullId", new TableInfo.Column("FullId", "TEXT", true, 1));
        _columnsAccVsCC.put("CCId", new TableInfo.Column("CCId", "INTEGER", true, 2));
        _columnsAccVsCC.put("FPId", new TableInfo.Column("FPId", "INTEGER", true, 3));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccVsCC = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccVsCC = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccVsCC = new TableInfo("__AccVsCC__", _columnsAccVsCC, _foreignKeysAccVsCC, _indicesAccVsCC);
        final TableInfo _existingAccVsCC = TableInfo.read(_db, "__AccVsCC__");
        if (! _infoAccVsCC.equals(_existingAccVsCC)) {
          throw new IllegalStateException("Migration didn't properly handle __AccVsCC__(com.misavex.tadbirsoapp.data.model.AccVsCC).\n"
                  + " Expected:\n" + _infoAccVsCC + "\n"
                  + " Found:\n" + _existingAccVsCC);
        }
        // AccVsPrj check, with the same shape as the cost-center link.
        final HashMap<String, TableInfo.Column> _columnsAccVsPrj = new HashMap<String, TableInfo.Column>(3);
        _columnsAccVsPrj.put("FullId", new TableInfo.Column("FullId", "TEXT", true, 1));
        _columnsAccVsPrj.put("PrjId", new TableInfo.Column("PrjId", "INTEGER", true, 2));
        _columnsAccVsPrj.put("FPId", new TableInfo.Column("FPId", "INTEGER", true, 3));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccVsPrj = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccVsPrj = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccVsPrj = new TableInfo("__AccVsPrj__", _columnsAccVsPrj, _foreignKeysAccVsPrj, _indicesAccVsPrj);
        final TableInfo _existingAccVsPrj = TableInfo.read(_db, "__AccVsPrj__");
        if (! _infoAccVsPrj.equals(_existingAccVsPrj)) {
          throw new IllegalStateException("Migration didn't properly handle __AccVsPrj__(com.misavex.tadbirsoapp.data.model.AccVsPrj).\n"
                  + " Expected:\n" + _infoAccVsPrj + "\n"
                  + " Found:\n" + _existingAccVsPrj);
        }
        // AccVectorInfo check, keyed on the TEXT column code.
        final HashMap<String, TableInfo.Column> _columnsAccVectorInfo = new HashMap<String, TableInfo.Column>(3);
        _columnsAccVectorInfo.put("code", new TableInfo.Column("code", "TEXT", true, 1));
        _columnsAccVectorInfo.put("accountName", new TableInfo.Column("accountName", "TEXT", false, 0));
        _columnsAccVectorInfo.put("parentAccount", new TableInfo.Column("parentAccount", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccVectorInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccVectorInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccVectorInfo = new TableInfo("AccVectorInfo", _columnsAccVectorInfo, _foreignKeysAccVectorInfo, _indicesAccVectorInfo);
        final TableInfo _existingAccVectorInfo = TableInfo.read(_db, "AccVectorInfo");
        if (! _infoAccVectorInfo.equals(_existingAccVectorInfo)) {
          throw new IllegalStateException("Migration didn't properly handle AccVectorInfo(com.misavex.tadbirsoapp.data.model.sub_model.AccVectorInfo).\n"
                  + " Expected:\n" + _infoAccVectorInfo + "\n"
                  + " Found:\n" + _existingAccVectorInfo);
        }
        // Broker check with thirty-three columns, keyed on _id then FPId.
        final HashMap<String, TableInfo.Column> _columnsBroker = new HashMap<String, TableInfo.Column>(33);
        _columnsBroker.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsBroker.put("Name", new TableInfo.Column("Name", "TEXT", false, 0));
        _columnsBroker.put("PhoneNo", new TableInfo.Column("PhoneNo", "TEXT", false, 0));
        _columnsBroker.put("FaxNo", new TableInfo.Column("FaxNo", "TEXT", false, 0));
        _columnsBroker.put("Email", new TableInfo.Column("Email", "TEXT", false, 0));
        _columnsBroker.put("EcCode", new TableInfo.Column("EcCode", "TEXT", false, 0));
        _columnsBroker.put("Address", new TableInfo.Column("Address", "TEXT", false, 0));
        _columnsBroker.put("ZipCode", new TableInfo.Column("ZipCode", "TEXT", false, 0));
        _columnsBroker.put("BDesc", new TableInfo.Column("BDesc", "TEXT", false, 0));
        _columnsBroker.put("AccId", new TableInfo.Column("AccId", "TEXT", false, 0));
        _columnsBroker.put("FAccId", new TableInfo.Column("FAccId", "INTEGER", true, 0));
        _columnsBroker.put("CostAccId", new TableInfo.Column("CostAccId", "TEXT", false, 0));
        _columnsBroker.put("CostFAccId", new TableInfo.Column("CostFAccId", "INTEGER", true, 0));
        _columnsBroker.put("IncomeAccId", new TableInfo.Column("IncomeAccId", "TEXT", false, 0));
        _columnsBroker.put("IncomeFAccId", new TableInfo.Column("IncomeFAccId", "INTEGER", true, 0));
        _columnsBroker.put("CommissionPercent", new TableInfo.Column("CommissionPercent", "REAL", true, 0));
        _columnsBroker.put("CommissionAmount", new TableInfo.Column("CommissionAmount", "REAL", true, 0));
        _columnsBroker.put("CurrencyVal", new TableInfo.Column("CurrencyVal", "REAL", true, 0));
        _columnsBroker.put("CurrencyId", new TableInfo.Column("CurrencyId", "INTEGER", true, 0));
        _columnsBroker.put("InitBal", new TableInfo.Column("InitBal", "REAL", true, 0));
        _columnsBroker.put("UserId", new TableInfo.Column("UserId", "INTEGER", true, 0));
        _columnsBroker.put("SecId", new TableInfo.Column("SecId", "INTEGER", true, 0));
        _columnsBroker.put("Type", new TableInfo.Column("Type", "INTEGER", true, 0));
        _columnsBroker.put("LRes", new TableInfo.Column("LRes", "INTEGER", true, 0));
        _columnsBroker.put("DRes", new TableInfo.Column("DRes", "REAL", true, 0));
        _columnsBroker.put("TRes", new TableInfo.Column("TRes", "TEXT", false, 0));
        _columnsBroker.put("FPId", new TableInfo.Column("FPId", "INTEGER", true, 2));
        _columnsBroker.put("CCId", new TableInfo.Column("CCId", "INTEGER", true, 0));
        _columnsBroker.put("PrjId", new TableInfo.Column("PrjId", "INTEGER", true, 0));
        _columnsBroker.put("CostCCId", new TableInfo.Column("CostCCId", "INTEGER", true, 0));
        _columnsBroker.put("CostPrjId", new TableInfo.Column("CostPrjId", "INTEGER", true, 0));
        _columnsBroker.put("IncomeCCId", new TableInfo.Column("IncomeCCId", "INTEGER", true, 0));
        _columnsBroker.put("IncomePrjId", new TableInfo.Column("IncomePrjId", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBroker = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBroker = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBroker = new TableInfo("__Broker__", _columnsBroker, _foreignKeysBroker, _indicesBroker);
        final TableInfo _existingBroker = TableInfo.read(_db, "__Broker__");
        if (! _infoBroker.equals(_existingBroker)) {
          throw new IllegalStateException("Migration didn't properly handle __Broker__(com.misavex.tadbirsoapp.data.model.Broker).\n"
                  + " Expected:\n" + _infoBroker + "\n"
                  + " Found:\n" + _existingBroker);
        }
        // MerchTax check with a three-column key and a non-unique MerchId index.
        final HashMap<String, TableInfo.Column> _columnsMerchTax = new HashMap<String, TableInfo.Column>(6);
        _columnsMerchTax.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsMerchTax.put("MerchId", new TableInfo.Column("MerchId", "INTEGER", true, 2));
        _columnsMerchTax.put("TaxPercent", new TableInfo.Column("TaxPercent", "REAL", true, 0));
        _columnsMerchTax.put("AvarezPercent", new TableInfo.Column("AvarezPercent", "REAL", true, 0));
        _columnsMerchTax.put("FPId", new TableInfo.Column("FPId", "INTEGER", true, 3));
        _columnsMerchTax.put("EffectDate", new TableInfo.Column("EffectDate", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMerchTax = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMerchTax = new HashSet<TableInfo.Index>(1);
        _indicesMerchTax.add(new TableInfo.Index("index___MerchTax___MerchId", false, Arrays.asList("MerchId")));
        final TableInfo _infoMerchTax = new TableInfo("__MerchTax__", _columnsMerchTax, _foreignKeysMerchTax, _indicesMerchTax);
        final TableInfo _existingMerchTax = TableInfo.read(_db, "__MerchTax__");
        if (! _infoMerchTax.equals(_existingMerchTax)) {
          throw new IllegalStateException("Migration didn't properly handle __MerchTax__(com.misavex.tadbirsoapp.data.model.MerchTax).\n"
                  + " Expected:\n" + _infoMerchTax + "\n"
                  + " Found:\n" + _existingMerchTax);
        }
        // AccSpAcc check. SpId and FPId are the key columns.
        final HashMap<String, TableInfo.Column> _columnsAccSpAcc = new HashMap<String, TableInfo.Column>(3);
        _columnsAccSpAcc.put("SpId", new TableInfo.Column("SpId", "INTEGER", true, 1));
        _columnsAccSpAcc.put("AccId", new TableInfo.Column("AccId", "TEXT", false, 0));
        _columnsAccSpAcc.put("FPId", new TableInfo.Column("FPId", "INTEGER", true, 2));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccSpAcc = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccSpAcc = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccSpAcc = new TableInfo("__AccSpAcc__", _columnsAccSpAcc, _foreignKeysAccSpAcc, _indicesAccSpAcc);
        final TableInfo _existingAccSpAcc = TableInfo.read(_db, "__AccSpAcc__");
        if (! _infoAccSpAcc.equals(_existingAccSpAcc)) {
          throw new IllegalStateException("Migration didn't properly handle __AccSpAcc__(com.misavex.tadbirsoapp.data.model.AccSpAcc).\n"
                  + " Expected:\n" + _infoAccSpAcc + "\n"
                  + " Found:\n" + _existingAccSpAcc);
        }
        // SPTax check. The empty foreign key set matches the CREATE statement, which gives SPId no
        // reference.
        final HashMap<String, TableInfo.Column> _columnsSPTax = new HashMap<String, TableInfo.Column>(9);
        _columnsSPTax.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsSPTax.put("SPId", new TableInfo.Column("SPId", "INTEGER", true, 0));
        _columnsSPTax.put("TaxAccount", new TableInfo.Column("TaxAccount", "TEXT", false, 0));
        _columnsSPTax.put("TaxFAccId", new TableInfo.Column("TaxFAccId", "INTEGER", true, 0));
        _columnsSPTax.put("TaxCCId", new TableInfo.Column("TaxCCId", "INTEGER", true, 0));
        _columnsSPTax.put("TaxPrjId", new TableInfo.Column("TaxPrjId", "INTEGER", true, 0));
        _columnsSPTax.put("TaxAmount", new TableInfo.Column("TaxAmount", "REAL", true, 0));
        _columnsSPTax.put("SPTaxDesc", new TableInfo.Column("SPTaxDesc", "TEXT", false, 0));
        _columnsSPTax.put("FPId", new TableInfo.Column("FPId", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSPTax = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSPTax = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSPTax = new TableInfo("__SPTax__", _columnsSPTax, _foreignKeysSPTax, _indicesSPTax);
        final TableInfo _existingSPTax = TableInfo.read(_db, "__SPTax__");
        if (! _infoSPTax.equals(_existingSPTax)) {
          throw new IllegalStateException("Migration didn't properly handle __SPTax__(com.misavex.tadbirsoapp.data.model.SPTax).\n"
                  + " Expected:\n" + _infoSPTax + "\n"
                  + " Found:\n" + _existingSPTax);
        }
        // Rights check. The key runs ugId, SubSystem, FormId.
        final HashMap<String, TableInfo.Column> _columnsRights = new HashMap<String, TableInfo.Column>(4);
        _columnsRights.put("ugId", new TableInfo.Column("ugId", "INTEGER", true, 1));
        _columnsRights.put("SubSystem", new TableInfo.Column("SubSystem", "INTEGER", true, 2));
        _columnsRights.put("FormId", new TableInfo.Column("FormId", "INTEGER", true, 3));
        _columnsRights.put("accessRight", new TableInfo.Column("accessRight", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRights = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRights = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRights = new TableInfo("__Rights__", _columnsRights, _foreignKeysRights, _indicesRights);
        final TableInfo _existingRights = TableInfo.read(_db, "__Rights__");
        if (! _infoRights.equals(_existingRights)) {
          throw new IllegalStateException("Migration didn't properly handle __Rights__(com.misavex.tadbirsoapp.data.model.Rights).\n"
                  + " Expected:\n" + _infoRights + "\n"
                  + " Found:\n" + _existingRights);
        }
        // CustomerAndUser check, the last table validated. Its CustomerId is both the key and the
        // only indexed column.
        final HashMap<String, TableInfo.Column> _columnsCustomerAndUser = new HashMap<String, TableInfo.Column>(4);
        _columnsCustomerAndUser.put("CustomerId", new TableInfo.Column("CustomerId", "INTEGER", true, 1));
        _columnsCustomerAndUser.put("UserId", new TableInfo.Column("UserId", "INTEGER", true, 0));
        _columnsCustomerAndUser.put("UserName", new TableInfo.Column("UserName", "TEXT", false, 0));
        _columnsCustomerAndUser.put("FPId", new TableInfo.Column("FPId", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomerAndUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomerAndUser = new HashSet<TableInfo.Index>(1);
        // The expected index is non-unique even though its only column is the primary key.
        _indicesCustomerAndUser.add(new TableInfo.Index("index___CustomerAndUser___CustomerId", false, Arrays.asList("CustomerId")));
        final TableInfo _infoCustomerAndUser = new TableInfo("__CustomerAndUser__", _columnsCustomerAndUser, _foreignKeysCustomerAndUser, _indicesCustomerAndUser);
        final TableInfo _existingCustomerAndUser = TableInfo.read(_db, "__CustomerAndUser__");
        if (! _infoCustomerAndUser.equals(_existingCustomerAndUser)) {
          throw new IllegalStateException("Migration didn't properly handle __CustomerAndUser__(com.misavex.tadbirsoapp.data.model.CustomerAndUser).\n"
                  + " Expected:\n" + _infoCustomerAndUser + "\n"
                  + " Found:\n" + _existingCustomerAndUser);
        }
      }
    }, "a6d1af9f9f74da422da40fc71c897524", "9607caf24533b792f0a15086830f96c8");
    // The file name comes unchanged from the builder's configuration, and the callback routes
    // create, upgrade and open events to the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig1 = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory set on the builder creates the helper. No file is opened until a readable or
    // writable database is first requested.
    final SupportSQLiteOpenHelper _helper1 = configuration.sqliteOpenHelperFactory.create(_sqliteConfig1);
    return _helper1;
  }

  /**
   * Lists the tables whose writes should notify observers. The names must match createAllTables
   * exactly, or writes to that table reach no observer.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because no table here is an FTS table with a shadow content table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the schema defines no views.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // All thirty-nine tables from createAllTables, in the same order. room_master_table is left
    // out because no observer watches it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "__Account__","__ApiServiceInfo__","__CostCenter__","__Customer__","__DetailAcc__","__FiscalPeriod__","__Merchandise__","__Project__","__SalesOrder__","__SalesPrice__","__SalesDiscount__","__SOArticle__","__Unit__","__UserServiceLogin__","__SOStatus__","__TablesStatus__","__BinAppendix__","__Image__","__Options__","__SPFactor__","__SPArticle__","__SPStatus__","__StockRoom__","__Cabinet__","__MerchStock__","__ErrorStatus__","MerchInfo","PostedSOInfo","PostedPrefactorInfo","__AccVsDetail__","__AccVsCC__","__AccVsPrj__","AccVectorInfo","__Broker__","__MerchTax__","__AccSpAcc__","__SPTax__","__Rights__","__CustomerAndUser__");
  }

  /**
   * Deletes every row from every table in one transaction and keeps the schema. The stored hash
   * row stays, so the next open sees an unchanged schema. DELETE does not reset sqlite_sequence,
   * so AUTOINCREMENT tables keep numbering above the old maximum afterwards.
   */
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // Getting the writable database opens the file if needed, which can run creation or migration
    // first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // defer_foreign_keys is used on API 21 and later. Older devices switch enforcement off
    // instead.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      // SQLite ignores a change to foreign_keys inside a transaction, so on the older path it is
      // turned off before the transaction begins.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // The base class transaction wraps all deletes, so a failure part way leaves every table as
      // it was.
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Postpones foreign key checks to commit, when all rows are gone. So the delete order
        // cannot cause a reference failure.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      _db.execSQL("DELETE FROM `__Account__`");
      _db.execSQL("DELETE FROM `__ApiServiceInfo__`");
      _db.execSQL("DELETE FROM `__CostCenter__`");
      _db.execSQL("DELETE FROM `__Customer__`");
      _db.execSQL("DELETE FROM `__DetailAcc__`");
      _db.execSQL("DELETE FROM `__FiscalPeriod__`");
      _db.execSQL("DELETE FROM `__Merchandise__`");
      _db.execSQL("DELETE FROM `__Project__`");
      // With enforcement on, deleting orders cascades to their article and status rows, and the
      // later deletes on those tables find them already empty. On the older path there is no
      // cascade, and those explicit deletes remove the rows.
      _db.execSQL("DELETE FROM `__SalesOrder__`");
      _db.execSQL("DELETE FROM `__SalesPrice__`");
      _db.execSQL("DELETE FROM `__SalesDiscount__`");
      _db.execSQL("DELETE FROM `__SOArticle__`");
      _db.execSQL("DELETE FROM `__Unit__`");
      _db.execSQL("DELETE FROM `__UserServiceLogin__`");
      _db.execSQL("DELETE FROM `__SOStatus__`");
      _db.execSQL("DELETE FROM `__TablesStatus__`");
      _db.execSQL("DELETE FROM `__BinAppendix__`");
      _db.execSQL("DELETE FROM `__Image__`");
      _db.execSQL("DELETE FROM `__Options__`");
      // Same as for orders: deleting factors cascades to their article and status rows while
      // enforcement is on. The factor tax rows have no reference, so they rely on their own
      // delete.
      _db.execSQL("DELETE FROM `__SPFactor__`");
      _db.execSQL("DELETE FROM `__SPArticle__`");
      _db.execSQL("DELETE FROM `__SPStatus__`");
      _db.execSQL("DELETE FROM `__StockRoom__`");
      _db.execSQL("DELETE FROM `__Cabinet__`");
      _db.execSQL("DELETE FROM `__MerchStock__`");
      _db.execSQL("DELETE FROM `__ErrorStatus__`");
      _db.execSQL("DELETE FROM `MerchInfo`");
      _db.execSQL("DELETE FROM `PostedSOInfo`");
      _db.execSQL("DELETE FROM `PostedPrefactorInfo`");
      _db.execSQL("DELETE FROM `__AccVsDetail__`");
      _db.execSQL("DELETE FROM `__AccVsCC__`");
      _db.execSQL("DELETE FROM `__AccVsPrj__`");
      _db.execSQL("DELETE FROM `AccVectorInfo`");
      _db.execSQL("DELETE FROM `__Broker__`");
      _db.execSQL("DELETE FROM `__MerchTax__`");
      _db.execSQL("DELETE FROM `__AccSpAcc__`");
      _db.execSQL("DELETE FROM `__SPTax__`");
      _db.execSQL("DELETE FROM `__Rights__`");
      _db.execSQL("DELETE FROM `__CustomerAndUser__`");
      // Marks the transaction for commit. If any delete above threw, this is skipped and
      // endTransaction rolls back.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction, committing or rolling back. It runs even when a delete throws, and
      // so do the cleanup steps after it.
      super.endTransaction();
      // Enforcement is restored only on the path that turned it off.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A full WAL checkpoint copies the committed changes into the main file. The returned cursor
      // is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller already held an outer transaction,
      // inTransaction stays true after the inner end, and the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns the single AccSpAccDao_Impl for this database. The first read skips locking once the
   * field is set. The synchronized block rechecks null, so two threads that both saw null still
   * build only one instance.
   */
  @Override
  public AccSpAccDao getAccSpAccDao() {
    // Fast path: a volatile read with no lock, taken on every call after the first.
    if (_accSpAccDao != null) {
      return _accSpAccDao;
    } else {
      // Locks on this database object, the same monitor every getter here uses, so first-time
      // creation of different DAOs happens one at a time.
      synchronized(this) {
        // Second null check inside the lock. Another thread may have built the DAO between the
        // first check and getting the lock.
        if(_accSpAccDao == null) {
          _accSpAccDao = new AccSpAccDao_Impl(this);
        }
        return _accSpAccDao;
      }
    }
  }

  /**
   * Same lazy pattern for AccVectorInfoDao. The built object receives this database and is
   * returned unchanged on every later call.
   */
  @Override
  public AccVectorInfoDao getAccVectorInfoDao() {
    if (_accVectorInfoDao != null) {
      return _accVectorInfoDao;
    } else {
      synchronized(this) {
        if(_accVectorInfoDao == null) {
          _accVectorInfoDao = new AccVectorInfoDao_Impl(this);
        }
        return _accVectorInfoDao;
      }
    }
  }

  /**
   * Returns the cached AccVsCCDao, building AccVsCCDao_Impl under the lock only when the field is
   * still null.
   */
  @Override
  public AccVsCCDao getAccVsCCDao() {
    if (_accVsCCDao != null) {
      return _accVsCCDao;
    } else {
      synchronized(this) {
        if(_accVsCCDao == null) {
          _accVsCCDao = new AccVsCCDao_Impl(this);
        }
        return _accVsCCDao;
      }
    }
  }

  /**
   * Lazily builds and caches AccVsDetailDao_Impl. Every caller gets the same reference.
   */
  @Override
  public AccVsDetailDao getAccVsDetailDao() {
    if (_accVsDetailDao != null) {
      return _accVsDetailDao;
    } else {
      synchronized(this) {
        if(_accVsDetailDao == null) {
          _accVsDetailDao = new AccVsDetailDao_Impl(this);
        }
        return _accVsDetailDao;
      }
    }
  }

  /**
   * Lazily builds and caches AccVsPrjDao_Impl with this database as its argument.
   */
  @Override
  public AccVsPrjDao getAccVsPrjDao() {
    if (_accVsPrjDao != null) {
      return _accVsPrjDao;
    } else {
      synchronized(this) {
        if(_accVsPrjDao == null) {
          _accVsPrjDao = new AccVsPrjDao_Impl(this);
        }
        return _accVsPrjDao;
      }
    }
  }

  /**
   * Returns the one AccountDao for this database. The first call pays for the lock and
   * construction, and later calls only read the volatile field.
   */
  @Override
  public AccountDao getAccountDao() {
    if (_accountDao != null) {
      return _accountDao;
    } else {
      synchronized(this) {
        if(_accountDao == null) {
          _accountDao = new AccountDao_Impl(this);
        }
        return _accountDao;
      }
    }
  }

  /**
   * Lazily builds ApiServiceInfoDao_Impl. Concurrent first calls still yield one shared instance
   * because of the recheck inside the lock.
   */
  @Override
  public ApiServiceInfoDao getApiServiceInfoDao() {
    if (_apiServiceInfoDao != null) {
      return _apiServiceInfoDao;
    } else {
      synchronized(this) {
        if(_apiServiceInfoDao == null) {
          _apiServiceInfoDao = new ApiServiceInfoDao_Impl(this);
        }
        return _apiServiceInfoDao;
      }
    }
  }

  /**
   * Returns the cached BinAppendixDao, creating it on first use.
   */
  @Override
  public BinAppendixDao getBinAppendixDao() {
    if (_binAppendixDao != null) {
      return _binAppendixDao;
    } else {
      synchronized(this) {
        if(_binAppendixDao == null) {
          _binAppendixDao = new BinAppendixDao_Impl(this);
        }
        return _binAppendixDao;
      }
    }
  }

  /**
   * Returns the cached BrokerDao, creating BrokerDao_Impl under the lock the first time.
   */
  @Override
  public BrokerDao getBrokerDao() {
    if (_brokerDao != null) {
      return _brokerDao;
    } else {
      synchronized(this) {
        if(_brokerDao == null) {
          _brokerDao = new BrokerDao_Impl(this);
        }
        return _brokerDao;
      }
    }
  }

  /**
   * Overrides the parent getter as spelled, getCabinetDaoDao, and caches one CabinetDao_Impl in
   * the cabinet field.
   */
  @Override
  public CabinetDao getCabinetDaoDao() {
    if (_cabinetDao != null) {
      return _cabinetDao;
    } else {
      synchronized(this) {
        if(_cabinetDao == null) {
          _cabinetDao = new CabinetDao_Impl(this);
        }
        return _cabinetDao;
      }
    }
  }

  /**
   * Returns the shared CostCenterDao, built on first request.
   */
  @Override
  public CostCenterDao getCostCenterDao() {
    if (_costCenterDao != null) {
      return _costCenterDao;
    } else {
      synchronized(this) {
        if(_costCenterDao == null) {
          _costCenterDao = new CostCenterDao_Impl(this);
        }
        return _costCenterDao;
      }
    }
  }

  /**
   * Returns the shared CustomerAccDao. CustomerAccDao_Impl is built once with this database.
   */
  @Override
  public CustomerAccDao getCustomerAccDao() {
    if (_customerAccDao != null) {
      return _customerAccDao;
    } else {
      synchronized(this) {
        if(_customerAccDao == null) {
          _customerAccDao = new CustomerAccDao_Impl(this);
        }
        return _customerAccDao;
      }
    }
  }

  /**
   * Returns the shared CustomerAndUserDao, created lazily with the usual null recheck under the
   * lock.
   */
  @Override
  public CustomerAndUserDao getCustomerAndUserDao() {
    if (_customerAndUserDao != null) {
      return _customerAndUserDao;
    } else {
      synchronized(this) {
        if(_customerAndUserDao == null) {
          _customerAndUserDao = new CustomerAndUserDao_Impl(this);
        }
        return _customerAndUserDao;
      }
    }
  }

  /**
   * Returns the shared CustomerDao, created on the first call.
   */
  @Override
  public CustomerDao getCustomerDao() {
    if (_customerDao != null) {
      return _customerDao;
    } else {
      synchronized(this) {
        if(_customerDao == null) {
          _customerDao = new CustomerDao_Impl(this);
        }
        return _customerDao;
      }
    }
  }

  /**
   * Returns the shared DetailAccDao, created on the first call.
   */
  @Override
  public DetailAccDao getDetailAccDao() {
    if (_detailAccDao != null) {
      return _detailAccDao;
    } else {
      synchronized(this) {
        if(_detailAccDao == null) {
          _detailAccDao = new DetailAccDao_Impl(this);
        }
        return _detailAccDao;
      }
    }
  }

  /**
   * Returns the shared ErrorStatusDao. After the first call, no lock is taken.
   */
  @Override
  public ErrorStatusDao getErrorStatusDao() {
    if (_errorStatusDao != null) {
      return _errorStatusDao;
    } else {
      synchronized(this) {
        if(_errorStatusDao == null) {
          _errorStatusDao = new ErrorStatusDao_Impl(this);
        }
        return _errorStatusDao;
      }
    }
  }


  /**
   * Returns the shared FiscalPeriodDao, building FiscalPeriodDao_Impl at most once.
   */
  @Override
  public FiscalPeriodDao getFiscalPeriodDao() {
    if (_fiscalPeriodDao != null) {
      return _fiscalPeriodDao;
    } else {
      synchronized(this) {
        if(_fiscalPeriodDao == null) {
          _fiscalPeriodDao = new FiscalPeriodDao_Impl(this);
        }
        return _fiscalPeriodDao;
      }
    }
  }

  /**
   * Returns the shared ImageDao, building ImageDao_Impl at most once.
   */
  @Override
  public ImageDao getImageDao() {
    if (_imageDao != null) {
      return _imageDao;
    } else {
      synchronized(this) {
        if(_imageDao == null) {
          _imageDao = new ImageDao_Impl(this);
        }
        return _imageDao;
      }
    }
  }

  /**
   * Returns the shared InvSPDao. Its implementation is constructed with this database on first
   * request.
   */
  @Override
  public InvSPDao getInvSPDao() {
    if (_invSPDao != null) {
      return _invSPDao;
    } else {
      synchronized(this) {
        if(_invSPDao == null) {
          _invSPDao = new InvSPDao_Impl(this);
        }
        return _invSPDao;
      }
    }
  }

  /**
   * Returns the shared MerchInfoDao, created lazily.
   */
  @Override
  public MerchInfoDao getMerchInfoDao() {
    if (_merchInfoDao != null) {
      return _merchInfoDao;
    } else {
      synchronized(this) {
        if(_merchInfoDao == null) {
          _merchInfoDao = new MerchInfoDao_Impl(this);
        }
        return _merchInfoDao;
      }
    }
  }

  /**
   * Returns the shared MerchStockDao, created lazily.
   */
  @Override
  public MerchStockDao getMerchStockDao() {
    if (_merchStockDao != null) {
      return _merchStockDao;
    } else {
      synchronized(this) {
        if(_merchStockDao == null) {
          _merchStockDao = new MerchStockDao_Impl(this);
        }
        return _merchStockDao;
      }
    }
  }

  /**
   * Returns the shared MerchTaxDao. The synchronized recheck prevents a second instance when
   * threads race on the first call.
   */
  @Override
  public MerchTaxDao getMerchTaxDao() {
    if (_merchTaxDao != null) {
      return _merchTaxDao;
    } else {
      synchronized(this) {
        if(_merchTaxDao == null) {
          _merchTaxDao = new MerchTaxDao_Impl(this);
        }
        return _merchTaxDao;
      }
    }
  }

  /**
   * Returns the shared MerchandiseDao, created on first use and reused thereafter.
   */
  @Override
  public MerchandiseDao getMerchandiseDao() {
    if (_merchandiseDao != null) {
      return _merchandiseDao;
    } else {
      synchronized(this) {
        if(_merchandiseDao == null) {
          _merchandiseDao = new MerchandiseDao_Impl(this);
        }
        return _merchandiseDao;
      }
    }
  }

  /**
   * Returns the shared OptionDao, created on first use.
   */
  @Override
  public OptionDao getOptionDao() {
    if (_optionDao != null) {
      return _optionDao;
    } else {
      synchronized(this) {
        if(_optionDao == null) {
          _optionDao = new OptionDao_Impl(this);
        }
        return _optionDao;
      }
    }
  }

  /**
   * Returns the shared PostedPrefactorInfoDao, created on first use.
   */
  @Override
  public PostedPrefactorInfoDao getPostedPrefactorInfoDao() {
    if (_postedPrefactorInfoDao != null) {
      return _postedPrefactorInfoDao;
    } else {
      synchronized(this) {
        if(_postedPrefactorInfoDao == null) {
          _postedPrefactorInfoDao = new PostedPrefactorInfoDao_Impl(this);
        }
        return _postedPrefactorInfoDao;
      }
    }
  }

  /**
   * Returns the shared PostedSOInfoDao, created on first use.
   */
  @Override
  public PostedSOInfoDao getPostedSOInfoDao() {
    if (_postedSOInfoDao != null) {
      return _postedSOInfoDao;
    } else {
      synchronized(this) {
        if(_postedSOInfoDao == null) {
          _postedSOInfoDao = new PostedSOInfoDao_Impl(this);
        }
        return _postedSOInfoDao;
      }
    }
  }

  /**
   * Returns the shared ProjectDao. Once set, the field is never cleared, so every later call
   * returns the same object.
   */
  @Override
  public ProjectDao getProjectDao() {
    if (_projectDao != null) {
      return _projectDao;
    } else {
      synchronized(this) {
        if(_projectDao == null) {
          _projectDao = new ProjectDao_Impl(this);
        }
        return _projectDao;
      }
    }
  }

  /**
   * Returns the shared RightsDao, built lazily under the database lock.
   */
  @Override
  public RightsDao getRightsDao() {
    if (_rightsDao != null) {
      return _rightsDao;
    } else {
      synchronized(this) {
        if(_rightsDao == null) {
          _rightsDao = new RightsDao_Impl(this);
        }
        return _rightsDao;
      }
    }
  }

  /**
   * Returns the shared SOArticleDao, built lazily under the database lock.
   */
  @Override
  public SOArticleDao getSOArticleDao() {
    if (_sOArticleDao != null) {
      return _sOArticleDao;
    } else {
      synchronized(this) {
        if(_sOArticleDao == null) {
          _sOArticleDao = new SOArticleDao_Impl(this);
        }
        return _sOArticleDao;
      }
    }
  }

  /**
   * Returns the shared SOStatusDao, built lazily under the database lock.
   */
  @Override
  public SOStatusDao getSOStatusDao() {
    if (_sOStatusDao != null) {
      return _sOStatusDao;
    } else {
      synchronized(this) {
        if(_sOStatusDao == null) {
          _sOStatusDao = new SOStatusDao_Impl(this);
        }
        return _sOStatusDao;
      }
    }
  }

  /**
   * Returns the shared SPArticleDao. The volatile field publishes the finished object to threads
   * that skip the lock.
   */
  @Override
  public SPArticleDao getSPArticleDao() {
    if (_sPArticleDao != null) {
      return _sPArticleDao;
    } else {
      synchronized(this) {
        if(_sPArticleDao == null) {
          _sPArticleDao = new SPArticleDao_Impl(this);
        }
        return _sPArticleDao;
      }
    }
  }

  /**
   * Returns the shared SPFactorDao, created on the first call.
   */
  @Override
  public SPFactorDao getSPFactorDao() {
    if (_sPFactorDao != null) {
      return _sPFactorDao;
    } else {
      synchronized(this) {
        if(_sPFactorDao == null) {
          _sPFactorDao = new SPFactorDao_Impl(this);
        }
        return _sPFactorDao;
      }
    }
  }

  /**
   * Returns the shared SPStatusDao, created on the first call.
   */
  @Override
  public SPStatusDao getSPStatusDao() {
    if (_sPStatusDao != null) {
      return _sPStatusDao;
    } else {
      synchronized(this) {
        if(_sPStatusDao == null) {
          _sPStatusDao = new SPStatusDao_Impl(this);
        }
        return _sPStatusDao;
      }
    }
  }

  /**
   * Returns the shared SPTaxDao, created on the first call.
   */
  @Override
  public SPTaxDao getSPTaxDao() {
    if (_sPTaxDao != null) {
      return _sPTaxDao;
    } else {
      synchronized(this) {
        if(_sPTaxDao == null) {
          _sPTaxDao = new SPTaxDao_Impl(this);
        }
        return _sPTaxDao;
      }
    }
  }

  /**
   * Returns the shared SalesDiscountDao, built at most once per database object.
   */
  @Override
  public SalesDiscountDao getSalesDiscountDao() {
    if (_salesDiscountDao != null) {
      return _salesDiscountDao;
    } else {
      synchronized(this) {
        if(_salesDiscountDao == null) {
          _salesDiscountDao = new SalesDiscountDao_Impl(this);
        }
        return _salesDiscountDao;
      }
    }
  }

  /**
   * Returns the shared SalesOrderDao, built at most once per database object.
   */
  @Override
  public SalesOrderDao getSalesOrderDao() {
    if (_salesOrderDao != null) {
      return _salesOrderDao;
    } else {
      synchronized(this) {
        if(_salesOrderDao == null) {
          _salesOrderDao = new SalesOrderDao_Impl(this);
        }
        return _salesOrderDao;
      }
    }
  }

  /**
   * Returns the shared SalesPriceDao, built at most once per database object.
   */
  @Override
  public SalesPriceDao getSalesPriceDao() {
    if (_salesPriceDao != null) {
      return _salesPriceDao;
    } else {
      synchronized(this) {
        if(_salesPriceDao == null) {
          _salesPriceDao = new SalesPriceDao_Impl(this);
        }
        return _salesPriceDao;
      }
    }
  }

  /**
   * Returns the shared StockRoomDao. Construction happens inside the lock, and later calls read
   * the volatile field directly.
   */
  @Override
  public StockRoomDao getStockRoomDao() {
    if (_stockRoomDao != null) {
      return _stockRoomDao;
    } else {
      synchronized(this) {
        if(_stockRoomDao == null) {
          _stockRoomDao = new StockRoomDao_Impl(this);
        }
        return _stockRoomDao;
      }
    }
  }

  /**
   * Returns the shared TablesStatusDao, created on first request.
   */
  @Override
  public TablesStatusDao getTablesStatusDao() {
    if (_tablesStatusDao != null) {
      return _tablesStatusDao;
    } else {
      synchronized(this) {
        if(_tablesStatusDao == null) {
          _tablesStatusDao = new TablesStatusDao_Impl(this);
        }
        return _tablesStatusDao;
      }
    }
  }

  /**
   * Returns the shared UnitDao, created on first request.
   */
  @Override
  public UnitDao getUnitDao() {
    if (_unitDao != null) {
      return _unitDao;
    } else {
      synchronized(this) {
        if(_unitDao == null) {
          _unitDao = new UnitDao_Impl(this);
        }
        return _unitDao;
      }
    }
  }

  /**
   * Returns the shared UserServiceLoginDao, built on first request with this database as its
   * argument, like every other getter here.
   */
  @Override
  public UserServiceLoginDao getUserServiceLoginDao() {
    if (_userServiceLoginDao != null) {
      return _userServiceLoginDao;
    } else {
      synchronized(this) {
        if(_userServiceLoginDao == null) {
          _userServiceLoginDao = new UserServiceLoginDao_Impl(this);
        }
        return _userServiceLoginDao;
      }
    }
  }
}
