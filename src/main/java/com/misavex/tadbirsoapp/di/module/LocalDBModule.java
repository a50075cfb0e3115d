/*
 * Builds the app's local persistence objects and hands them to a Dagger component through
 * @Provides methods marked @Singleton. The constructor creates the DB and the preferences helper
 * before Dagger asks for anything. Each DAO provider receives that DB by parameter type and calls
 * one of its getters. Each repository provider pairs the shared AppExecutors with the matching DAO
 * and returns a DataSource typed as its Repository interface. Dagger orders the calls from these
 * parameter types, so a DAO exists before any repository that needs it, and @Singleton makes each
 * object at most once per component.
 */
package com.misavex.tadbirsoapp.di.module;

import android.app.Application;

import com.misavex.tadbirsoapp.data.local.dao.AccountDao;
import com.misavex.tadbirsoapp.data.local.dao.ApiServiceInfoDao;
import com.misavex.tadbirsoapp.data.local.dao.BinAppendixDao;
import com.misavex.tadbirsoapp.data.local.dao.CabinetDao;
import com.misavex.tadbirsoapp.data.local.dao.CostCenterDao;
import com.misavex.tadbirsoapp.data.local.dao.CustomerDao;
import com.misavex.tadbirsoapp.data.local.dao.DetailAccDao;
import com.misavex.tadbirsoapp.data.local.dao.ErrorStatusDao;
import com.misavex.tadbirsoapp.data.local.dao.FiscalPeriodDao;
import com.misavex.tadbirsoapp.data.local.dao.ImageDao;
import com.misavex.tadbirsoapp.data.local.dao.InvSPDao;
import com.misavex.tadbirsoapp.data.local.dao.MerchStockDao;
import com.misavex.tadbirsoapp.data.local.dao.MerchandiseDao;
import com.misavex.tadbirsoapp.data.local.dao.OptionDao;
import com.misavex.tadbirsoapp.data.local.dao.ProjectDao;
import com.misavex.tadbirsoapp.data.local.dao.SOArticleDao;
import com.misavex.tadbirsoapp.data.local.dao.SOStatusDao;
import com.misavex.tadbirsoapp.data.local.dao.SPArticleDao;
import com.misavex.tadbirsoapp.data.local.dao.SPFactorDao;
import com.misavex.tadbirsoapp.data.local.dao.SPStatusDao;
import com.misavex.tadbirsoapp.data.local.dao.SalesOrderDao;
import com.misavex.tadbirsoapp.data.local.dao.SalesPriceDao;
import com.misavex.tadbirsoapp.data.local.dao.StockRoomDao;
import com.misavex.tadbirsoapp.data.local.dao.TablesStatusDao;
import com.misavex.tadbirsoapp.data.local.dao.UnitDao;
import com.misavex.tadbirsoapp.data.local.dao.UserServiceLoginDao;
import com.misavex.tadbirsoapp.data.local.prefs.AppPreferencesHelper;
import com.misavex.tadbirsoapp.data.local.prefs.PreferencesHelper;
import com.misavex.tadbirsoapp.data.local.repository.AccountDataSource;
import com.misavex.tadbirsoapp.data.local.repository.AccountRepository;
import com.misavex.tadbirsoapp.data.local.repository.ApiServiceInfoDataSource;
import com.misavex.tadbirsoapp.data.local.repository.ApiServiceInfoRepository;
import com.misavex.tadbirsoapp.data.local.repository.BinAppendixDataSource;
import com.misavex.tadbirsoapp.data.local.repository.BinAppendixRepository;
import com.misavex.tadbirsoapp.data.local.repository.CabinetDataSource;
import com.misavex.tadbirsoapp.data.local.repository.CabinetRepository;
import com.misavex.tadbirsoapp.data.local.repository.CostCenterDataSource;
import com.misavex.tadbirsoapp.data.local.repository.CostCenterRepository;
import com.misavex.tadbirsoapp.data.local.repository.CustomerDataSource;
import com.misavex.tadbirsoapp.data.local.repository.CustomerRepository;
import com.misavex.tadbirsoapp.data.local.repository.DB;
import com.misavex.tadbirsoapp.data.local.repository.DBAgentDataSource;
import com.misavex.tadbirsoapp.data.local.repository.DBAgentRepository;
import com.misavex.tadbirsoapp.data.local.repository.DetailAccDataSource;
import com.misavex.tadbirsoapp.data.local.repository.DetailAccRepository;
import com.misavex.tadbirsoapp.data.local.repository.ErrorStatusDataSource;
import com.misavex.tadbirsoapp.data.local.repository.ErrorStatusRepository;
import com.misavex.tadbirsoapp.data.local.repository.FiscalPeriodDataSource;
import com.misavex.tadbirsoapp.data.local.repository.FiscalPeriodRepository;
import com.misavex.tadbirsoapp.data.local.repository.ImageDataSource;
import com.misavex.tadbirsoapp.data.local.repository.ImageRepository;
import com.misavex.tadbirsoapp.data.local.repository.InvSPDataSource;
import com.misavex.tadbirsoapp.data.local.repository.InvSPRepository;
import com.misavex.tadbirsoapp.data.local.repository.MerchStockDataSource;
import com.misavex.tadbirsoapp.data.local.repository.MerchStockRepository;
import com.misavex.tadbirsoapp.data.local.repository.MerchandiseDataSource;
import com.misavex.tadbirsoapp.data.local.repository.MerchandiseRepository;
import com.misavex.tadbirsoapp.data.local.repository.OptionDataSource;
import com.misavex.tadbirsoapp.data.local.repository.OptionRepository;
import com.misavex.tadbirsoapp.data.local.repository.ProjectDataSource;
import com.misavex.tadbirsoapp.data.local.repository.ProjectRepository;
import com.misavex.tadbirsoapp.data.local.repository.SOArticleDataSource;
import com.misavex.tadbirsoapp.data.local.repository.SOArticleRepository;
import com.misavex.tadbirsoapp.data.local.repository.SOStatusDataSource;
import com.misavex.tadbirsoapp.data.local.repository.SOStatusRepository;
import com.misavex.tadbirsoapp.data.local.repository.SPArticleDataSource;
import com.misavex.tadbirsoapp.data.local.repository.SPArticleRepository;
import com.misavex.tadbirsoapp.data.local.repository.SPFactorDataSource;
import com.misavex.tadbirsoapp.data.local.repository.SPFactorRepository;
import com.misavex.tadbirsoapp.data.local.repository.SPStatusDataSource;
import com.misavex.tadbirsoapp.data.local.repository.SPStatusRepository;
import com.misavex.tadbirsoapp.data.local.repository.SalesOrderDataSource;
import com.misavex.tadbirsoapp.data.local.repository.SalesOrderRepository;
import com.misavex.tadbirsoapp.data.local.repository.SalesPriceDataSource;
import com.misavex.tadbirsoapp.data.local.repository.SalesPriceRepository;
import com.misavex.tadbirsoapp.data.local.repository.StockRoomDataSource;
import com.misavex.tadbirsoapp.data.local.repository.StockRoomRepository;
import com.misavex.tadbirsoapp.data.local.repository.TablesStatusDataSource;
import com.misavex.tadbirsoapp.data.local.repository.TablesStatusRepository;
import com.misavex.tadbirsoapp.data.local.repository.UnitDataSource;
import com.misavex.tadbirsoapp.data.local.repository.UnitRepository;
import com.misavex.tadbirsoapp.data.local.repository.UserServiceLoginDataSource;
import com.misavex.tadbirsoapp.data.local.repository.UserServiceLoginRepository;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * This is a Dagger module.
 * Injects all local database related objects
 * with the @Singleton annotation.
 */
@Module
public class LocalDBModule {

    /**
     * Database built in the constructor and returned unchanged by provideDB, so every DAO below is
     * obtained from this one object.
     */
    private DB db;
    /**
     * Executors built in the constructor so they can be passed to DB.getInstance together with the
     * context.
     */
    private AppExecutors appExecutors;

    /**
     * Concrete helper that is exposed only through the PreferencesHelper interface by
     * providePreferencesHelper.
     */
    private AppPreferencesHelper appPreferencesHelper;

    /**
     * Takes the Application rather than a screen's context, so the database and preferences live
     * as long as the app. Everything here is built eagerly when the module is constructed, not
     * lazily when first injected.
     */
    public LocalDBModule(Application context) {
        appExecutors = new AppExecutors();

        // The executors must already exist at this point, because DB.getInstance receives them
        // alongside the context.
        db = DB.getInstance(context, appExecutors);

        // Built from the same Application with the fixed name "tpref". Every consumer of
        // PreferencesHelper shares this single instance.
        appPreferencesHelper = new AppPreferencesHelper(context, "tpref");
    }


    /**
     * Gets DB class which is used to create Dao classes.
     *
     * @return App Database
     */
    @Provides
    @Singleton
    DB provideDB() {
        // Returns the constructor's instance instead of building a new one. As a result, the DB
        // parameter of every DAO provider and of provideDBAgentRepository is this same object.
        return db;
    }

    @Provides
    @Singleton
    PreferencesHelper providePreferencesHelper() {
        // Consumers depend on the PreferencesHelper interface, so a different implementation would
        // only need to change here.
        return appPreferencesHelper;
    }

    /**
     * Gets an instance of AppExecutors thread pool.
     *
     * @return AppExecutors Thread pool
     */
    @Provides
    @Singleton
    AppExecutors provideAppExecutors() {
        // Unlike DB and the preferences helper, this builds a new AppExecutors when Dagger first
        // requests one. @Singleton then gives every repository provider below that one instance.
        return new AppExecutors();
    }

    @Provides
    @Singleton
    AccountDao provideAccountDao(DB db) {
        // Dagger fills the DB parameter from provideDB. The DAO comes from the database's getter
        // and is never constructed here, and @Singleton keeps it for all AccountDao consumers.
        return db.getAccountDao();
    }

    @Provides
    @Singleton
    ApiServiceInfoDao provideApiServiceInfoDao(DB db) {
        return db.getApiServiceInfoDao();
    }

    @Provides
    @Singleton
    CostCenterDao provideCostCenterDao(DB db) {
        return db.getCostCenterDao();
    }

    @Provides
    @Singleton
    CustomerDao provideCustomerDao(DB db) {
        // Same pattern as the other DAO providers: DB in, one getter call, result cached by the
        // @Singleton scope.
        return db.getCustomerDao();
    }

    @Provides
    @Singleton
    DetailAccDao provideDetailAccDao(DB db) {
        return db.getDetailAccDao();
    }

    @Provides
    @Singleton
    FiscalPeriodDao provideFiscalPeriodDao(DB db) {
        return db.getFiscalPeriodDao();
    }

    @Provides
    @Singleton
    MerchandiseDao provideMerchandiseDao(DB db) {
        return db.getMerchandiseDao();
    }

    @Provides
    @Singleton
    ProjectDao provideProjectDao(DB db) {
        return db.getProjectDao();
    }

    @Provides
    @Singleton
    SalesOrderDao provideSalesOrderDao(DB db) {
        // The SalesOrderDao obtained here is the one later injected into
        // provideSalesOrderRepository.
        return db.getSalesOrderDao();
    }

    @Provides
    @Singleton
    SalesPriceDao provideSalesPriceDao(DB db) {
        return db.getSalesPriceDao();
    }

    @Provides
    @Singleton
    SOArticleDao provideSOArticleDao(DB db) {
        return db.getSOArticleDao();
    }

    @Provides
    @Singleton
    UnitDao provideUnitDao(DB db) {
        return db.getUnitDao();
    }

    @Provides
    @Singleton
    UserServiceLoginDao provideUserServiceLoginDao(DB db) {
        return db.getUserServiceLoginDao();
    }

    @Provides
    @Singleton
    SOStatusDao provideSOStatusDao(DB db) {
        return db.getSOStatusDao();
    }

    @Provides
    @Singleton
    TablesStatusDao provideTablesStatusDao(DB db) {
        // A null from any of these getters would stop the component with the non-@Nullable check
        // in the generated factory.
        return db.getTablesStatusDao();
    }



    /**
     * -------------------------------------------------------------------------------------------
     * *------------------------------------ Repositories ------------------------------------- *
     * -------------------------------------------------------------------------------------------
     */


    @Provides
    @Singleton
    AccountRepository provideAccountRepository(AppExecutors appExecutors, AccountDao accountDao) {
        // Binds AccountRepository to AccountDataSource. The executors come from
        // provideAppExecutors and the DAO from provideAccountDao, so Dagger builds both before
        // this method runs.
        return new AccountDataSource(appExecutors, accountDao);
    }

    @Provides
    @Singleton
    ApiServiceInfoRepository provideApiServiceInfoRepository(AppExecutors appExecutors, ApiServiceInfoDao apiServiceInfoDao) {
        return new ApiServiceInfoDataSource(appExecutors, apiServiceInfoDao);
    }

    @Provides
    @Singleton
    CostCenterRepository provideCostCenterRepository(AppExecutors appExecutors, CostCenterDao costCenterDao) {
        // Each repository provider takes the executors first and the DAO second, matching the
        // DataSource constructors it calls.
        return new CostCenterDataSource(appExecutors, costCenterDao);
    }

    @Provides
    @Singleton
    CustomerRepository provideCustomerRepository(AppExecutors appExecutors, CustomerDao customerDao) {
        return new CustomerDataSource(appExecutors, customerDao);
    }

    @Provides
    @Singleton
    DetailAccRepository provideDetailAccRepository(AppExecutors appExecutors, DetailAccDao detailAccDao) {
        return new DetailAccDataSource(appExecutors, detailAccDao);
    }

    @Provides
    @Singleton
    FiscalPeriodRepository provideFiscalPeriodRepository(AppExecutors appExecutors, FiscalPeriodDao fiscalPeriodDao) {
        return new FiscalPeriodDataSource(appExecutors, fiscalPeriodDao);
    }

    @Provides
    @Singleton
    MerchandiseRepository provideMerchandiseRepository(AppExecutors appExecutors, MerchandiseDao mercandiseDao) {
        // The parameter is spelled mercandiseDao. Dagger matches parameters by their
        // MerchandiseDao type, not by name, so the spelling has no effect on injection.
        return new MerchandiseDataSource(appExecutors, mercandiseDao);
    }

    @Provides
    @Singleton
    ProjectRepository provideProjectRepository(AppExecutors appExecutors, ProjectDao projectDao) {
        return new ProjectDataSource(appExecutors, projectDao);
    }

    @Provides
    @Singleton
    SalesOrderRepository provideSalesOrderRepository(AppExecutors appExecutors, SalesOrderDao salesOrderDao) {
        // Callers injecting SalesOrderRepository see only the interface, while
        // SalesOrderDataSource does the work with the shared executors and DAO.
        return new SalesOrderDataSource(appExecutors, salesOrderDao);
    }

    @Provides
    @Singleton
    SalesPriceRepository provideSalesPriceRepository(AppExecutors appExecutors, SalesPriceDao salesPriceDao) {
        return new SalesPriceDataSource(appExecutors, salesPriceDao);
    }

    @Provides
    @Singleton
    SOArticleRepository provideSOArticleRepository(AppExecutors appExecutors, SOArticleDao soArticleDao) {
        return new SOArticleDataSource(appExecutors, soArticleDao);
    }

    @Provides
    @Singleton
    UnitRepository provideUnitRepository(AppExecutors appExecutors, UnitDao unitDao) {
        return new UnitDataSource(appExecutors, unitDao);
    }

    @Provides
    @Singleton
    UserServiceLoginRepository provideUserServiceLoginRepository(AppExecutors appExecutors, UserServiceLoginDao userServiceLoginDao) {
        return new UserServiceLoginDataSource(appExecutors, userServiceLoginDao);
    }

    @Provides
    @Singleton
    SOStatusRepository provideSOStatusRepository(AppExecutors appExecutors, SOStatusDao soStatusDao) {
        return new SOStatusDataSource(appExecutors, soStatusDao);
    }

    @Provides
    @Singleton
    TablesStatusRepository provideTablesStatusRepository(AppExecutors appExecutors, TablesStatusDao tablesStatusDao) {
        // Returned as the TablesStatusRepository interface; changing the implementation class only
        // affects this line.
        return new TablesStatusDataSource(appExecutors, tablesStatusDao);
    }





    @Provides
    @Singleton
    ImageDao provideImageDao(DB db) {
        // The Image DAO and repository are declared as a pair here instead of with the groups
        // above. Their position in the module has no effect on the order in which Dagger calls
        // providers.
        return db.getImageDao();
    }

    @Provides
    @Singleton
    ImageRepository provideImageRepository(AppExecutors appExecutors, ImageDao imageDao) {
        // Receives the ImageDao produced by provideImageDao just above, plus the same AppExecutors
        // as every other repository.
        return new ImageDataSource(appExecutors, imageDao);
    }

    @Provides
    @Singleton
    BinAppendixDao provideBinAppendixDao(DB db) {
        return db.getBinAppendixDao();
    }

    @Provides
    @Singleton
    BinAppendixRepository provideBinAppendixRepository(AppExecutors appExecutors, BinAppendixDao binAppendixDao) {
        return new BinAppendixDataSource(appExecutors, binAppendixDao);
    }

    @Provides
    @Singleton
    OptionDao provideOptionDao(DB db) {
        return db.getOptionDao();
    }

    @Provides
    @Singleton
    OptionRepository provideOptionRepository(AppExecutors appExecutors, OptionDao optionDao) {
        return new OptionDataSource(appExecutors, optionDao);
    }

    @Provides
    @Singleton
    SPFactorDao provideSPFactorDao(DB db) {
        return db.getSPFactorDao();
    }

    @Provides
    @Singleton
    SPFactorRepository provideSPFactorRepository(AppExecutors appExecutors, SPFactorDao spFactorDao) {
        return new SPFactorDataSource(appExecutors, spFactorDao);
    }

    @Provides
    @Singleton
    SPArticleDao provideSPArticleDao(DB db) {
        return db.getSPArticleDao();
    }

    @Provides
    @Singleton
    SPArticleRepository provideSPArticleRepository(AppExecutors appExecutors, SPArticleDao spArticleDao) {
        return new SPArticleDataSource(appExecutors, spArticleDao);
    }

    @Provides
    @Singleton
    SPStatusDao provideSPStatusDao(DB db) {
        return db.getSPStatusDao();
    }

    @Provides
    @Singleton
    SPStatusRepository provideSPStatusRepository(AppExecutors appExecutors, SPStatusDao spStatusDao) {
        return new SPStatusDataSource(appExecutors, spStatusDao);
    }

    @Provides
    @Singleton
    StockRoomDao provideStockRoomDao(DB db) {
        return db.getStockRoomDao();
    }

    @Provides
    @Singleton
    StockRoomRepository provideStockRoomRepository(AppExecutors appExecutors, StockRoomDao stockRoomDao) {
        return new StockRoomDataSource(appExecutors, stockRoomDao);
    }

    @Provides
    @Singleton
    CabinetDao provideCabinetDao(DB db) {
        // The getter is named getCabinetDaoDao. Its return value must be assignable to CabinetDao
        // for this provider to compile.
        return db.getCabinetDaoDao();
    }

    @Provides
    @Singleton
    CabinetRepository provideCabinetRepository(AppExecutors appExecutors, CabinetDao cabinetDao) {
        // Depends on provideCabinetDao for its DAO, so a change to that getter reaches this
        // repository as well.
        return new CabinetDataSource(appExecutors, cabinetDao);
    }

    @Provides
    @Singleton
    MerchStockDao provideMerchStockDao(DB db) {
        return db.getMerchStockDao();
    }

    @Provides
    @Singleton
    MerchStockRepository provideMerchStockRepository(AppExecutors appExecutors, MerchStockDao merchStockDao) {
        return new MerchStockDataSource(appExecutors, merchStockDao);
    }

    @Provides
    @Singleton
    InvSPDao provideInvSPDao(DB db) {
        return db.getInvSPDao();
    }

    @Provides
    @Singleton
    InvSPRepository provideInvSPRepository(AppExecutors appExecutors, InvSPDao invSPDao) {
        // The InvSP repository follows the same executor-plus-DAO construction as the others.
        return new InvSPDataSource(appExecutors, invSPDao);
    }

    @Provides
    @Singleton
    ErrorStatusDao provideErrorStatusDao(DB db) {
        return db.getErrorStatusDao();
    }

    @Provides
    @Singleton
    ErrorStatusRepository provideErrorStatusRepository(AppExecutors appExecutors, ErrorStatusDao errorStatusDao) {
        // Returned as the ErrorStatusRepository interface and built from the ErrorStatusDao
        // provided just above.
        return new ErrorStatusDataSource(appExecutors, errorStatusDao);
    }

    @Provides
    @Singleton
    DBAgentRepository provideDBAgentRepository(AppExecutors appExecutors, DB db) {
        // Unlike the other repositories, DBAgentDataSource receives the whole DB rather than a
        // single DAO. It gets the same instance that provideDB returns.
        return new DBAgentDataSource(appExecutors, db);
    }
}
