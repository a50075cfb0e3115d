/*
 * Declares the app's single Room database: the @Database annotation lists the entity classes and
 * the schema version, and each abstract getter returns a DAO that Room implements. getInstance
 * builds one shared instance lazily, with double-checked locking on DB.class, so every caller in
 * the process works on the same object. Repositories in this package take either one of these DAO
 * types or, for whole-database work, the DB itself. exportSchema is false, so Room writes no
 * schema file at build time.
 */
package com.misavex.tadbirsoapp.data.local.repository;

import android.app.Application;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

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
import com.misavex.tadbirsoapp.data.model.AccSpAcc;
import com.misavex.tadbirsoapp.data.model.AccVsCC;
import com.misavex.tadbirsoapp.data.model.AccVsDetail;
import com.misavex.tadbirsoapp.data.model.AccVsPrj;
import com.misavex.tadbirsoapp.data.model.Account;
import com.misavex.tadbirsoapp.data.model.ApiServiceInfo;
import com.misavex.tadbirsoapp.data.model.BinAppendix;
import com.misavex.tadbirsoapp.data.model.Broker;
import com.misavex.tadbirsoapp.data.model.Cabinet;
import com.misavex.tadbirsoapp.data.model.CostCenter;
import com.misavex.tadbirsoapp.data.model.Customer;
import com.misavex.tadbirsoapp.data.model.CustomerAndUser;
import com.misavex.tadbirsoapp.data.model.DetailAcc;
import com.misavex.tadbirsoapp.data.model.ErrorStatus;
import com.misavex.tadbirsoapp.data.model.FiscalPeriod;
import com.misavex.tadbirsoapp.data.model.Image;
import com.misavex.tadbirsoapp.data.model.MerchStock;
import com.misavex.tadbirsoapp.data.model.MerchTax;
import com.misavex.tadbirsoapp.data.model.Merchandise;
import com.misavex.tadbirsoapp.data.model.Option;
import com.misavex.tadbirsoapp.data.model.Project;
import com.misavex.tadbirsoapp.data.model.Rights;
import com.misavex.tadbirsoapp.data.model.SOArticle;
import com.misavex.tadbirsoapp.data.model.SOStatus;
import com.misavex.tadbirsoapp.data.model.SPArticle;
import com.misavex.tadbirsoapp.data.model.SPFactor;
import com.misavex.tadbirsoapp.data.model.SPStatus;
import com.misavex.tadbirsoapp.data.model.SPTax;
import com.misavex.tadbirsoapp.data.model.SalesDiscount;
import com.misavex.tadbirsoapp.data.model.SalesOrder;
import com.misavex.tadbirsoapp.data.model.SalesPrice;
import com.misavex.tadbirsoapp.data.model.StockRoom;
import com.misavex.tadbirsoapp.data.model.TablesStatus;
import com.misavex.tadbirsoapp.data.model.Unit;
import com.misavex.tadbirsoapp.data.model.UserServiceLogin;
import com.misavex.tadbirsoapp.data.model.sub_model.AccVectorInfo;
import com.misavex.tadbirsoapp.data.model.sub_model.MerchInfo;
import com.misavex.tadbirsoapp.data.model.sub_model.PostedPrefactorInfo;
import com.misavex.tadbirsoapp.data.model.sub_model.PostedSOInfo;
import com.misavex.tadbirsoapp.util.app.AppConstants;
import com.misavex.tadbirsoapp.util.app.AppExecutors;
import com.misavex.tadbirsoapp.util.converter.timestamp.TimestampConverter;

/**
 * The app's Room database, file AppConstants.DB_NAME. DB_Impl holds the schema of the 39 tables
 * (identity hash a6d1af9f9f74da422da40fc71c897524) and builds the DAOs. Dates are stored as text
 * through TimestampConverter.
 */
@Database(entities = {
        Account.class, ApiServiceInfo.class, CostCenter.class, Customer.class, DetailAcc.class,
        FiscalPeriod.class, Merchandise.class, Project.class, SalesOrder.class, SalesPrice.class,
        SalesDiscount.class, SOArticle.class, Unit.class, UserServiceLogin.class, SOStatus.class,
        TablesStatus.class, BinAppendix.class, Image.class, Option.class, SPFactor.class,
        SPArticle.class, SPStatus.class, StockRoom.class, Cabinet.class, MerchStock.class,
        ErrorStatus.class, MerchInfo.class, PostedSOInfo.class, PostedPrefactorInfo.class,
        AccVsDetail.class, AccVsCC.class, AccVsPrj.class, AccVectorInfo.class, Broker.class,
        MerchTax.class, AccSpAcc.class, SPTax.class, Rights.class, CustomerAndUser.class
}, version = 170030101, exportSchema = false)
@TypeConverters(TimestampConverter.class)
public abstract class DB extends RoomDatabase {

    // volatile makes a fully built instance visible to other threads once it is assigned; without
    // it the unlocked check in getInstance could see the reference before construction has
    // finished.
    private static volatile DB INSTANCE;

    /**
     * The one database of the process, opened on the first call. LiveData queries run on the disk
     * executor of the first call's AppExecutors; later calls get the same instance whatever they
     * pass.
     */
    public static DB getInstance(Application application, AppExecutors appExecutors) {
        // Fast path: after the first successful build, every call returns here without taking the
        // lock.
        if (INSTANCE == null) {
            // Only one thread at a time gets past this point, so at most one build runs at once.
            synchronized (DB.class) {
                // Checked again under the lock: if two threads both passed the first check, the
                // second to enter finds the instance the first one built and does not create
                // another.
                if (INSTANCE == null) {
                    // The builder adds no migrations, no destructive fallback and no
                    // allowMainThreadQueries, so DAO calls must run off the main thread, and
                    // raising the version without adding a Migration makes Room fail when it opens
                    // an existing file of an older version.
                    INSTANCE = Room.databaseBuilder(application, DB.class, AppConstants.DB_NAME)
                            .setQueryExecutor(appExecutors.diskIO())
                            .build();
                }
            }
        }
        // Non-null whenever build() has succeeded; if build throws, INSTANCE stays null and the
        // next call tries again.
        return INSTANCE;
    }

    // Each getter below must take no arguments and return a @Dao type; Room checks each DAO's
    // queries against the entities listed above, so a query on a table not listed there is
    // rejected at build time.
    public abstract AccountDao getAccountDao();

    public abstract CostCenterDao getCostCenterDao();

    public abstract DetailAccDao getDetailAccDao();

    public abstract FiscalPeriodDao getFiscalPeriodDao();

    public abstract ProjectDao getProjectDao();

    // CustomerDataSource's constructor takes a DAO of this type for its two customer reads.
    public abstract CustomerDao getCustomerDao();

    public abstract CustomerAccDao getCustomerAccDao();

    public abstract UnitDao getUnitDao();

    public abstract MerchandiseDao getMerchandiseDao();

    public abstract SalesOrderDao getSalesOrderDao();

    public abstract SalesPriceDao getSalesPriceDao();

    public abstract SalesDiscountDao getSalesDiscountDao();

    public abstract SOArticleDao getSOArticleDao();

    public abstract SOStatusDao getSOStatusDao();

    public abstract TablesStatusDao getTablesStatusDao();

    public abstract BinAppendixDao getBinAppendixDao();

    // ImageDataSource's constructor takes this DAO type; its reads, inserts and full delete all go
    // through it.
    public abstract ImageDao getImageDao();

    public abstract OptionDao getOptionDao();

    public abstract UserServiceLoginDao getUserServiceLoginDao();

    public abstract RightsDao getRightsDao();

    public abstract SPFactorDao getSPFactorDao();

    public abstract SPArticleDao getSPArticleDao();

    public abstract SPStatusDao getSPStatusDao();

    public abstract StockRoomDao getStockRoomDao();

    // CabinetDataSource's constructor takes the CabinetDao type returned here for its stock-room
    // lookup.
    public abstract CabinetDao getCabinetDaoDao();

    public abstract MerchStockDao getMerchStockDao();

    // ErrorStatusDataSource's constructor takes this DAO type for its counts, reads, inserts and
    // deletes.
    public abstract ErrorStatusDao getErrorStatusDao();

    public abstract MerchInfoDao getMerchInfoDao();

    public abstract PostedSOInfoDao getPostedSOInfoDao();

    public abstract PostedPrefactorInfoDao getPostedPrefactorInfoDao();

    public abstract AccVsDetailDao getAccVsDetailDao();

    public abstract AccVsCCDao getAccVsCCDao();

    public abstract AccVsPrjDao getAccVsPrjDao();

    public abstract AccVectorInfoDao getAccVectorInfoDao();

    // BrokerDataSource's constructor takes this DAO type for its four broker queries.
    public abstract BrokerDao getBrokerDao();

    public abstract MerchTaxDao getMerchTaxDao();

    public abstract AccSpAccDao getAccSpAccDao();

    public abstract SPTaxDao getSPTaxDao();

    public abstract InvSPDao getInvSPDao();

    public abstract CustomerAndUserDao getCustomerAndUserDao();

    public abstract ApiServiceInfoDao getApiServiceInfoDao();
}
