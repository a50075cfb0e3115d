/*
 * Binds the app's local storage layer into a Dagger graph. One DB object is built from the
 * Application and AppExecutors, and every DAO binding forwards to a getter on that DB. Most
 * repository interfaces are bound to a matching DataSource built from AppExecutors and one DAO,
 * while DBAgentRepository takes the DB itself. All bindings are @Singleton, so inside a component
 * with that scope each object is created once, on first request, and then shared. Dagger matches
 * dependencies by type, so DAO methods split over two regions still feed the repository methods
 * whatever their order in the class.
 */
package com.misavex.tadbirsoapp.di.module;

import android.app.Application;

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
import com.misavex.tadbirsoapp.data.local.repository.AccSpAccDataSource;
import com.misavex.tadbirsoapp.data.local.repository.AccSpAccRepository;
import com.misavex.tadbirsoapp.data.local.repository.AccVectorInfoDataSource;
import com.misavex.tadbirsoapp.data.local.repository.AccVectorInfoRepository;
import com.misavex.tadbirsoapp.data.local.repository.AccVsCCDataSource;
import com.misavex.tadbirsoapp.data.local.repository.AccVsCCRepository;
import com.misavex.tadbirsoapp.data.local.repository.AccVsDetailDataSource;
import com.misavex.tadbirsoapp.data.local.repository.AccVsDetailRepository;
import com.misavex.tadbirsoapp.data.local.repository.AccVsPrjDataSource;
import com.misavex.tadbirsoapp.data.local.repository.AccVsPrjRepository;
import com.misavex.tadbirsoapp.data.local.repository.AccountDataSource;
import com.misavex.tadbirsoapp.data.local.repository.AccountRepository;
import com.misavex.tadbirsoapp.data.local.repository.ApiServiceInfoDataSource;
import com.misavex.tadbirsoapp.data.local.repository.ApiServiceInfoRepository;
import com.misavex.tadbirsoapp.data.local.repository.BinAppendixDataSource;
import com.misavex.tadbirsoapp.data.local.repository.BinAppendixRepository;
import com.misavex.tadbirsoapp.data.local.repository.BrokerDataSource;
import com.misavex.tadbirsoapp.data.local.repository.BrokerRepository;
import com.misavex.tadbirsoapp.data.local.repository.CabinetDataSource;
import com.misavex.tadbirsoapp.data.local.repository.CabinetRepository;
import com.misavex.tadbirsoapp.data.local.repository.CostCenterDataSource;
import com.misavex.tadbirsoapp.data.local.repository.CostCenterRepository;
import com.misavex.tadbirsoapp.data.local.repository.CustomerAccDataSource;
import com.misavex.tadbirsoapp.data.local.repository.CustomerAccRepository;
import com.misavex.tadbirsoapp.data.local.repository.CustomerAndUserDataSource;
import com.misavex.tadbirsoapp.data.local.repository.CustomerAndUserRepository;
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
import com.misavex.tadbirsoapp.data.local.repository.MerchInfoDataSource;
import com.misavex.tadbirsoapp.data.local.repository.MerchInfoRepository;
import com.misavex.tadbirsoapp.data.local.repository.MerchStockDataSource;
import com.misavex.tadbirsoapp.data.local.repository.MerchStockRepository;
import com.misavex.tadbirsoapp.data.local.repository.MerchTaxDataSource;
import com.misavex.tadbirsoapp.data.local.repository.MerchTaxRepository;
import com.misavex.tadbirsoapp.data.local.repository.MerchandiseDataSource;
import com.misavex.tadbirsoapp.data.local.repository.MerchandiseRepository;
import com.misavex.tadbirsoapp.data.local.repository.OptionDataSource;
import com.misavex.tadbirsoapp.data.local.repository.OptionRepository;
import com.misavex.tadbirsoapp.data.local.repository.ProjectDataSource;
import com.misavex.tadbirsoapp.data.local.repository.ProjectRepository;
import com.misavex.tadbirsoapp.data.local.repository.QueryGenerator;
import com.misavex.tadbirsoapp.data.local.repository.RightsDataSource;
import com.misavex.tadbirsoapp.data.local.repository.RightsRepository;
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
import com.misavex.tadbirsoapp.data.local.repository.SPTaxDataSource;
import com.misavex.tadbirsoapp.data.local.repository.SPTaxRepository;
import com.misavex.tadbirsoapp.data.local.repository.SalesDiscountDataSource;
import com.misavex.tadbirsoapp.data.local.repository.SalesDiscountRepository;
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

import dagger.Provides;

import javax.inject.Singleton;

/**
 * The methods are instance methods but read no fields, and the class has an implicit no-argument
 * constructor, so Dagger can create the module itself when a component installs it.
 */
@dagger.Module
public class DBModule {

    /**
     * Root of this module's graph: every DAO method and provideDBAgentRepository depend on the DB
     * returned here. Application and AppExecutors are not bound in this class, so the component
     * using the module has to supply both or the graph fails to compile.
     */
    @Singleton
    @Provides
    DB provideDB(Application application, AppExecutors appExecutors) {
        // Construction goes through DB.getInstance rather than a constructor. Because the binding
        // is scoped, Dagger calls it at most once per component, and every DAO below is read from
        // that same result.
        return DB.getInstance(application, appExecutors);
    }

    /**
     * Needs no inputs, so it can be built as soon as anything requests it, and the scope makes all
     * injection sites share one instance.
     */
    @Singleton
    @Provides
    QueryGenerator provideQueryGenerator() {
        return new QueryGenerator();
    }

    /**
     * Unlike the other repositories, this one gets the whole DB instead of a single DAO, so it
     * depends directly on provideDB and shares the executors with every DataSource.
     */
    @Singleton
    @Provides
    DBAgentRepository provideDBAgentRepository(AppExecutors appExecutors, DB db) {
        // Callers inject the DBAgentRepository interface and receive this DataSource, so replacing
        // the implementation only means changing this expression.
        return new DBAgentDataSource(appExecutors, db);
    }

    /** region DAOs */

    @Singleton
    @Provides
    SalesDiscountDao provideSalesDiscountDao(DB db) {
        // Each DAO method just forwards to a DB getter. With @Singleton the getter runs at most
        // once per component, and since these methods are not @Nullable, Dagger treats a null
        // return as an error when the DAO is requested. This one is handed to
        // provideSalesDiscountRepository.
        return db.getSalesDiscountDao();
    }

    /**
     * Feeds provideMerchInfoRepository, and code that injects MerchInfoDao directly gets the same
     * instance the repository holds.
     */
    @Singleton
    @Provides
    MerchInfoDao provideMerchInfoDao(DB db) {
        return db.getMerchInfoDao();
    }

    @Singleton
    @Provides
    PostedSOInfoDao providePostedSOInfoDao(DB db) {
        return db.getPostedSOInfoDao();
    }

    @Singleton
    @Provides
    PostedPrefactorInfoDao providePostedPrefactorInfoDao(DB db) {
        return db.getPostedPrefactorInfoDao();
    }

    /**
     * Read once from DB and shared by provideAccVsDetailRepository and any direct injection site.
     */
    @Singleton
    @Provides
    AccVsDetailDao provideAccVsDetailDao(DB db) {
        return db.getAccVsDetailDao();
    }

    /**
     * Consumed by provideAccVsCCRepository.
     */
    @Singleton
    @Provides
    AccVsCCDao provideAccVsCCDao(DB db) {
        return db.getAccVsCCDao();
    }

    /**
     * Consumed by provideAccVsPrjRepository.
     */
    @Singleton
    @Provides
    AccVsPrjDao provideAccVsPrjDao(DB db) {
        return db.getAccVsPrjDao();
    }

    /**
     * Consumed by provideAccVectorInfoRepository.
     */
    @Singleton
    @Provides
    AccVectorInfoDao provideAccVectorInfoDao(DB db) {
        return db.getAccVectorInfoDao();
    }

    /**
     * Consumed by provideBrokerRepository.
     */
    @Singleton
    @Provides
    BrokerDao provideBrokerDao(DB db) {
        return db.getBrokerDao();
    }

    /**
     * Consumed by provideCustomerAccRepository.
     */
    @Singleton
    @Provides
    CustomerAccDao provideCustomerAccDao(DB db) {
        return db.getCustomerAccDao();
    }

    /**
     * Consumed by provideMerchTaxRepository.
     */
    @Singleton
    @Provides
    MerchTaxDao provideMerchTaxDao(DB db) {
        return db.getMerchTaxDao();
    }

    /**
     * Consumed by provideAccSpAccRepository and also required by
     * DBModule_AccSpAccRepositoryFactory, which reaches it through a Provider.
     */
    @Singleton
    @Provides
    AccSpAccDao provideAccSpAccDao(DB db) {
        return db.getAccSpAccDao();
    }

    /**
     * Consumed by provideSPTaxRepository.
     */
    @Singleton
    @Provides
    SPTaxDao provideSPTaxDao(DB db) {
        return db.getSPTaxDao();
    }

    /**
     * Consumed by provideRightsRepository.
     */
    @Singleton
    @Provides
    RightsDao provideRightsDao(DB db) {
        return db.getRightsDao();
    }

    /**
     * Consumed by provideCustomerAndUserRepository.
     */
    @Singleton
    @Provides
    CustomerAndUserDao provideCustomerAndUserDao(DB db) {
        return db.getCustomerAndUserDao();
    }

    /**
     * Consumed by provideAccountRepository.
     */
    @Singleton
    @Provides
    AccountDao provideAccountDao(DB db) {
        return db.getAccountDao();
    }

    /** endregion */

    /** region Repositories */

    @Singleton
    @Provides
    AccSpAccRepository provideAccSpAccRepository(AppExecutors appExecutors, AccSpAccDao accSpAccDao) {
        // Every repository method here has one shape: the interface type is bound to a DataSource
        // built from the shared AppExecutors and one scoped DAO. Each repository is created at its
        // first request, which also forces its DAO and the DB into existence, and is reused
        // afterwards. This DAO comes from provideAccSpAccDao in the first DAO region.
        return new AccSpAccDataSource(appExecutors, accSpAccDao);
    }

    /**
     * Pairs with provideAccVectorInfoDao from the first DAO region.
     */
    @Singleton
    @Provides
    AccVectorInfoRepository provideAccVectorInfoRepository(AppExecutors appExecutors, AccVectorInfoDao accVectorInfoDao) {
        return new AccVectorInfoDataSource(appExecutors, accVectorInfoDao);
    }

    /**
     * Pairs with provideAccVsCCDao from the first DAO region.
     */
    @Singleton
    @Provides
    AccVsCCRepository provideAccVsCCRepository(AppExecutors appExecutors, AccVsCCDao accVsCCDao) {
        return new AccVsCCDataSource(appExecutors, accVsCCDao);
    }

    /**
     * Pairs with provideAccVsDetailDao from the first DAO region.
     */
    @Singleton
    @Provides
    AccVsDetailRepository provideAccVsDetailRepository(AppExecutors appExecutors, AccVsDetailDao accVsDetailDao) {
        return new AccVsDetailDataSource(appExecutors, accVsDetailDao);
    }

    /**
     * Pairs with provideAccVsPrjDao from the first DAO region.
     */
    @Singleton
    @Provides
    AccVsPrjRepository provideAccVsPrjRepository(AppExecutors appExecutors, AccVsPrjDao accVsPrjDao) {
        return new AccVsPrjDataSource(appExecutors, accVsPrjDao);
    }

    /**
     * Its AccountDao is bound at the end of the first DAO region.
     */
    @Singleton
    @Provides
    AccountRepository provideAccountRepository(AppExecutors appExecutors, AccountDao accountDao) {
        return new AccountDataSource(appExecutors, accountDao);
    }

    /**
     * Its DAO is bound further down, in the second DAO region. Dagger links the two by type, so
     * their positions in the class do not matter.
     */
    @Singleton
    @Provides
    ApiServiceInfoRepository provideApiServiceInfoRepository(AppExecutors appExecutors, ApiServiceInfoDao apiServiceInfoDao) {
        return new ApiServiceInfoDataSource(appExecutors, apiServiceInfoDao);
    }

    /**
     * BinAppendixDao comes from the second DAO region.
     */
    @Singleton
    @Provides
    BinAppendixRepository provideBinAppendixRepository(AppExecutors appExecutors, BinAppendixDao binAppendixDao) {
        return new BinAppendixDataSource(appExecutors, binAppendixDao);
    }

    /**
     * Pairs with provideBrokerDao from the first DAO region.
     */
    @Singleton
    @Provides
    BrokerRepository provideBrokerRepository(AppExecutors appExecutors, BrokerDao brokerDao) {
        return new BrokerDataSource(appExecutors, brokerDao);
    }

    /**
     * CabinetDao comes from provideCabinetDao, which reads it through getCabinetDaoDao on DB.
     */
    @Singleton
    @Provides
    CabinetRepository provideCabinetRepository(AppExecutors appExecutors, CabinetDao cabinetDao) {
        return new CabinetDataSource(appExecutors, cabinetDao);
    }

    /**
     * CostCenterDao comes from the second DAO region.
     */
    @Singleton
    @Provides
    CostCenterRepository provideCostCenterRepository(AppExecutors appExecutors, CostCenterDao costCenterDao) {
        return new CostCenterDataSource(appExecutors, costCenterDao);
    }

    /**
     * Pairs with provideCustomerAccDao from the first DAO region.
     */
    @Singleton
    @Provides
    CustomerAccRepository provideCustomerAccRepository(AppExecutors appExecutors, CustomerAccDao customerAccDao) {
        return new CustomerAccDataSource(appExecutors, customerAccDao);
    }

    /**
     * Pairs with provideCustomerAndUserDao from the first DAO region.
     */
    @Singleton
    @Provides
    CustomerAndUserRepository provideCustomerAndUserRepository(AppExecutors appExecutors, CustomerAndUserDao customerAndUserDao) {
        return new CustomerAndUserDataSource(appExecutors, customerAndUserDao);
    }

    /**
     * CustomerDao comes from the second DAO region.
     */
    @Singleton
    @Provides
    CustomerRepository provideCustomerRepository(AppExecutors appExecutors, CustomerDao customerDao) {
        return new CustomerDataSource(appExecutors, customerDao);
    }

    /**
     * DetailAccDao comes from the second DAO region.
     */
    @Singleton
    @Provides
    DetailAccRepository provideDetailAccRepository(AppExecutors appExecutors, DetailAccDao detailAccDao) {
        return new DetailAccDataSource(appExecutors, detailAccDao);
    }

    /**
     * ErrorStatusDao is the last binding of the second DAO region.
     */
    @Singleton
    @Provides
    ErrorStatusRepository provideErrorStatusRepository(AppExecutors appExecutors, ErrorStatusDao errorStatusDao) {
        return new ErrorStatusDataSource(appExecutors, errorStatusDao);
    }

    /**
     * FiscalPeriodDao comes from the second DAO region.
     */
    @Singleton
    @Provides
    FiscalPeriodRepository provideFiscalPeriodRepository(AppExecutors appExecutors, FiscalPeriodDao fiscalPeriodDao) {
        return new FiscalPeriodDataSource(appExecutors, fiscalPeriodDao);
    }

    /**
     * ImageDao comes from the second DAO region.
     */
    @Singleton
    @Provides
    ImageRepository provideImageRepository(AppExecutors appExecutors, ImageDao imageDao) {
        return new ImageDataSource(appExecutors, imageDao);
    }

    /**
     * InvSPDao comes from the second DAO region.
     */
    @Singleton
    @Provides
    InvSPRepository provideInvSPRepository(AppExecutors appExecutors, InvSPDao invSPDao) {
        return new InvSPDataSource(appExecutors, invSPDao);
    }

    /**
     * Shares its MerchInfoDao with any class that injects that DAO directly.
     */
    @Singleton
    @Provides
    MerchInfoRepository provideMerchInfoRepository(AppExecutors appExecutors, MerchInfoDao merchInfoDao) {
        return new MerchInfoDataSource(appExecutors, merchInfoDao);
    }

    /**
     * MerchStockDao comes from the second DAO region.
     */
    @Singleton
    @Provides
    MerchStockRepository provideMerchStockRepository(AppExecutors appExecutors, MerchStockDao merchStockDao) {
        return new MerchStockDataSource(appExecutors, merchStockDao);
    }

    /**
     * Pairs with provideMerchTaxDao from the first DAO region.
     */
    @Singleton
    @Provides
    MerchTaxRepository provideMerchTaxRepository(AppExecutors appExecutors, MerchTaxDao merchTaxDao) {
        return new MerchTaxDataSource(appExecutors, merchTaxDao);
    }

    /**
     * MerchandiseDao comes from the second DAO region.
     */
    @Singleton
    @Provides
    MerchandiseRepository provideMerchandiseRepository(AppExecutors appExecutors, MerchandiseDao merchandiseDao) {
        return new MerchandiseDataSource(appExecutors, merchandiseDao);
    }

    /**
     * OptionDao comes from the second DAO region.
     */
    @Singleton
    @Provides
    OptionRepository provideOptionRepository(AppExecutors appExecutors, OptionDao optionDao) {
        return new OptionDataSource(appExecutors, optionDao);
    }

    /**
     * ProjectDao comes from the second DAO region.
     */
    @Singleton
    @Provides
    ProjectRepository provideProjectRepository(AppExecutors appExecutors, ProjectDao projectDao) {
        return new ProjectDataSource(appExecutors, projectDao);
    }

    /**
     * Pairs with provideRightsDao from the first DAO region.
     */
    @Singleton
    @Provides
    RightsRepository provideRightsRepository(AppExecutors appExecutors, RightsDao rightsDao) {
        return new RightsDataSource(appExecutors, rightsDao);
    }

    /**
     * SOArticleDao comes from the second DAO region.
     */
    @Singleton
    @Provides
    SOArticleRepository provideSOArticleRepository(AppExecutors appExecutors, SOArticleDao soArticleDao) {
        return new SOArticleDataSource(appExecutors, soArticleDao);
    }

    /**
     * SOStatusDao comes from the second DAO region.
     */
    @Singleton
    @Provides
    SOStatusRepository provideSOStatusRepository(AppExecutors appExecutors, SOStatusDao soStatusDao) {
        return new SOStatusDataSource(appExecutors, soStatusDao);
    }

    /**
     * SPArticleDao comes from the second DAO region.
     */
    @Singleton
    @Provides
    SPArticleRepository provideSPArticleRepository(AppExecutors appExecutors, SPArticleDao spArticleDao) {
        return new SPArticleDataSource(appExecutors, spArticleDao);
    }

    /**
     * SPFactorDao comes from the second DAO region.
     */
    @Singleton
    @Provides
    SPFactorRepository provideSPFactorRepository(AppExecutors appExecutors, SPFactorDao spFactorDao) {
        return new SPFactorDataSource(appExecutors, spFactorDao);
    }

    /**
     * SPStatusDao comes from the second DAO region.
     */
    @Singleton
    @Provides
    SPStatusRepository provideSPStatusRepository(AppExecutors appExecutors, SPStatusDao spStatusDao) {
        return new SPStatusDataSource(appExecutors, spStatusDao);
    }

    /**
     * Pairs with provideSPTaxDao from the first DAO region.
     */
    @Singleton
    @Provides
    SPTaxRepository provideSPTaxRepository(AppExecutors appExecutors, SPTaxDao spTaxDaO) {
        return new SPTaxDataSource(appExecutors, spTaxDaO);
    }

    /**
     * Pairs with provideSalesDiscountDao, the first DAO method in the class.
     */
    @Singleton
    @Provides
    SalesDiscountRepository provideSalesDiscountRepository(AppExecutors appExecutors, SalesDiscountDao salesDiscountDao) {
        return new SalesDiscountDataSource(appExecutors, salesDiscountDao);
    }

    /**
     * SalesOrderDao comes from the second DAO region.
     */
    @Singleton
    @Provides
    SalesOrderRepository provideSalesOrderRepository(AppExecutors appExecutors, SalesOrderDao salesOrderDao) {
        return new SalesOrderDataSource(appExecutors, salesOrderDao);
    }

    /**
     * SalesPriceDao comes from the second DAO region.
     */
    @Singleton
    @Provides
    SalesPriceRepository provideSalesPriceRepository(AppExecutors appExecutors, SalesPriceDao salesPriceDao) {
        return new SalesPriceDataSource(appExecutors, salesPriceDao);
    }

    /**
     * StockRoomDao comes from the second DAO region.
     */
    @Singleton
    @Provides
    StockRoomRepository provideStockRoomRepository(AppExecutors appExecutors, StockRoomDao stockRoomDao) {
        return new StockRoomDataSource(appExecutors, stockRoomDao);
    }

    /**
     * TablesStatusDao comes from the second DAO region.
     */
    @Singleton
    @Provides
    TablesStatusRepository provideTablesStatusRepository(AppExecutors appExecutors, TablesStatusDao tableStatusDao) {
        return new TablesStatusDataSource(appExecutors, tableStatusDao);
    }

    /**
     * UnitDao comes from the second DAO region.
     */
    @Singleton
    @Provides
    UnitRepository provideUnitRepository(AppExecutors appExecutors, UnitDao unitDao) {
        return new UnitDataSource(appExecutors, unitDao);
    }

    /**
     * UserServiceLoginDao comes from the second DAO region.
     */
    @Singleton
    @Provides
    UserServiceLoginRepository provideUserServiceLoginRepository(AppExecutors appExecutors, UserServiceLoginDao userServiceLoginDao) {
        return new UserServiceLoginDataSource(appExecutors, userServiceLoginDao);
    }

    /** endregion */

    /** region DAOs */

    @Singleton
    @Provides
    ApiServiceInfoDao provideApiServiceInfoDao(DB db) {
        // The second group of DAO bindings follows the same forwarding and scoping rules as the
        // first. Together the two groups cover every DAO the repository methods above ask for, so
        // a repository whose DAO is bound in neither would stop the graph from compiling.
        return db.getApiServiceInfoDao();
    }

    /**
     * Consumed by provideCostCenterRepository.
     */
    @Singleton
    @Provides
    CostCenterDao provideCostCenterDao(DB db) {
        return db.getCostCenterDao();
    }

    /**
     * Consumed by provideCustomerRepository.
     */
    @Singleton
    @Provides
    CustomerDao provideCustomerDao(DB db) {
        return db.getCustomerDao();
    }

    /**
     * Consumed by provideDetailAccRepository.
     */
    @Singleton
    @Provides
    DetailAccDao provideDetailAccDao(DB db) {
        return db.getDetailAccDao();
    }

    /**
     * Consumed by provideFiscalPeriodRepository.
     */
    @Singleton
    @Provides
    FiscalPeriodDao provideFiscalPeriodDao(DB db) {
        return db.getFiscalPeriodDao();
    }

    /**
     * Consumed by provideMerchandiseRepository.
     */
    @Singleton
    @Provides
    MerchandiseDao provideMerchandiseDao(DB db) {
        return db.getMerchandiseDao();
    }

    /**
     * Consumed by provideProjectRepository.
     */
    @Singleton
    @Provides
    ProjectDao provideProjectDao(DB db) {
        return db.getProjectDao();
    }

    /**
     * Consumed by provideSalesOrderRepository.
     */
    @Singleton
    @Provides
    SalesOrderDao provideSalesOrderDao(DB db) {
        return db.getSalesOrderDao();
    }

    /**
     * Consumed by provideSalesPriceRepository.
     */
    @Singleton
    @Provides
    SalesPriceDao provideSalesPriceDao(DB db) {
        return db.getSalesPriceDao();
    }

    /**
     * Consumed by provideSOArticleRepository.
     */
    @Singleton
    @Provides
    SOArticleDao provideSOArticleDao(DB db) {
        return db.getSOArticleDao();
    }

    /**
     * Consumed by provideUnitRepository.
     */
    @Singleton
    @Provides
    UnitDao provideUnitDao(DB db) {
        return db.getUnitDao();
    }

    /**
     * Consumed by provideUserServiceLoginRepository.
     */
    @Singleton
    @Provides
    UserServiceLoginDao provideUserServiceLoginDao(DB db) {
        return db.getUserServiceLoginDao();
    }

    /**
     * Consumed by provideSOStatusRepository.
     */
    @Singleton
    @Provides
    SOStatusDao provideSOStatusDao(DB db) {
        return db.getSOStatusDao();
    }

    /**
     * Consumed by provideTablesStatusRepository.
     */
    @Singleton
    @Provides
    TablesStatusDao provideTablesStatusDao(DB db) {
        return db.getTablesStatusDao();
    }

    /**
     * Consumed by provideImageRepository.
     */
    @Singleton
    @Provides
    ImageDao provideImageDao(DB db) {
        return db.getImageDao();
    }

    /**
     * Consumed by provideBinAppendixRepository.
     */
    @Singleton
    @Provides
    BinAppendixDao provideBinAppendixDao(DB db) {
        return db.getBinAppendixDao();
    }

    /**
     * Consumed by provideOptionRepository.
     */
    @Singleton
    @Provides
    OptionDao provideOptionDao(DB db) {
        return db.getOptionDao();
    }

    /**
     * Consumed by provideSPFactorRepository.
     */
    @Singleton
    @Provides
    SPFactorDao provideSPFactorDao(DB db) {
        return db.getSPFactorDao();
    }

    /**
     * Consumed by provideSPArticleRepository.
     */
    @Singleton
    @Provides
    SPArticleDao provideSPArticleDao(DB db) {
        return db.getSPArticleDao();
    }

    /**
     * Consumed by provideSPStatusRepository.
     */
    @Singleton
    @Provides
    SPStatusDao provideSPStatusDao(DB db) {
        return db.getSPStatusDao();
    }

    /**
     * Consumed by provideStockRoomRepository.
     */
    @Singleton
    @Provides
    StockRoomDao provideStockRoomDao(DB db) {
        return db.getStockRoomDao();
    }

    /**
     * The DB getter name here is getCabinetDaoDao; the result feeds provideCabinetRepository.
     */
    @Singleton
    @Provides
    CabinetDao provideCabinetDao(DB db) {
        return db.getCabinetDaoDao();
    }

    /**
     * Consumed by provideMerchStockRepository.
     */
    @Singleton
    @Provides
    MerchStockDao provideMerchStockDao(DB db) {
        return db.getMerchStockDao();
    }

    /**
     * Consumed by provideInvSPRepository.
     */
    @Singleton
    @Provides
    InvSPDao provideInvSPDao(DB db) {
        return db.getInvSPDao();
    }

    /**
     * Consumed by provideErrorStatusRepository.
     */
    @Singleton
    @Provides
    ErrorStatusDao provideErrorStatusDao(DB db) {
        return db.getErrorStatusDao();
    }

    /** endregion */
}
