/*
 * Wires one LocalDBModule into lazily created objects that live as long as the component: the DB
 * handle, a preferences helper, shared app executors, one DAO per table type and one repository
 * per DAO. The LocalDBComponent accessors expose the DAOs, repositories, DB and preferences
 * helper. Callers get a Builder from builder(), give it the module and call build(), which runs
 * initialize once to connect the providers. Each DAO provider draws on the shared DB provider.
 * Each repository provider combines the shared AppExecutors provider with its DAO's provider,
 * except the DBAgent repository, which takes the DB provider directly.
 */
package com.misavex.tadbirsoapp.di.component;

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
import com.misavex.tadbirsoapp.data.local.prefs.PreferencesHelper;
import com.misavex.tadbirsoapp.data.local.repository.AccountRepository;
import com.misavex.tadbirsoapp.data.local.repository.ApiServiceInfoRepository;
import com.misavex.tadbirsoapp.data.local.repository.BinAppendixRepository;
import com.misavex.tadbirsoapp.data.local.repository.CabinetRepository;
import com.misavex.tadbirsoapp.data.local.repository.CostCenterRepository;
import com.misavex.tadbirsoapp.data.local.repository.CustomerRepository;
import com.misavex.tadbirsoapp.data.local.repository.DB;
import com.misavex.tadbirsoapp.data.local.repository.DBAgentRepository;
import com.misavex.tadbirsoapp.data.local.repository.DetailAccRepository;
import com.misavex.tadbirsoapp.data.local.repository.ErrorStatusRepository;
import com.misavex.tadbirsoapp.data.local.repository.FiscalPeriodRepository;
import com.misavex.tadbirsoapp.data.local.repository.ImageRepository;
import com.misavex.tadbirsoapp.data.local.repository.InvSPRepository;
import com.misavex.tadbirsoapp.data.local.repository.MerchStockRepository;
import com.misavex.tadbirsoapp.data.local.repository.MerchandiseRepository;
import com.misavex.tadbirsoapp.data.local.repository.OptionRepository;
import com.misavex.tadbirsoapp.data.local.repository.ProjectRepository;
import com.misavex.tadbirsoapp.data.local.repository.SOArticleRepository;
import com.misavex.tadbirsoapp.data.local.repository.SOStatusRepository;
import com.misavex.tadbirsoapp.data.local.repository.SPArticleRepository;
import com.misavex.tadbirsoapp.data.local.repository.SPFactorRepository;
import com.misavex.tadbirsoapp.data.local.repository.SPStatusRepository;
import com.misavex.tadbirsoapp.data.local.repository.SalesOrderRepository;
import com.misavex.tadbirsoapp.data.local.repository.SalesPriceRepository;
import com.misavex.tadbirsoapp.data.local.repository.StockRoomRepository;
import com.misavex.tadbirsoapp.data.local.repository.TablesStatusRepository;
import com.misavex.tadbirsoapp.data.local.repository.UnitRepository;
import com.misavex.tadbirsoapp.data.local.repository.UserServiceLoginRepository;
import com.misavex.tadbirsoapp.di.module.LocalDBModule;
import com.misavex.tadbirsoapp.di.module.LocalDBModule_AccountRepositoryFactory;
import com.misavex.tadbirsoapp.di.module.LocalDBModule_ApiServiceInfoRepositoryFactory;
import com.misavex.tadbirsoapp.di.module.LocalDBModule_BinAppendixRepositoryFactory;
import com.misavex.tadbirsoapp.di.module.LocalDBModule_CabinetRepositoryFactory;
import com.misavex.tadbirsoapp.di.module.LocalDBModule_CostCenterRepositoryFactory;
import com.misavex.tadbirsoapp.di.module.LocalDBModule_CustomerRepositoryFactory;
import com.misavex.tadbirsoapp.di.module.LocalDBModule_DbAgentRepositoryFactory;
import com.misavex.tadbirsoapp.di.module.LocalDBModule_DetailAccRepositoryFactory;
import com.misavex.tadbirsoapp.di.module.LocalDBModule_ErrorStatusRepositoryFactory;
import com.misavex.tadbirsoapp.di.module.LocalDBModule_FiscalPeriodRepositoryFactory;
import com.misavex.tadbirsoapp.di.module.LocalDBModule_ImageRepositoryFactory;
import com.misavex.tadbirsoapp.di.module.LocalDBModule_InvSPRepositoryFactory;
import com.misavex.tadbirsoapp.di.module.LocalDBModule_MerchStockRepositoryFactory;
import com.misavex.tadbirsoapp.di.module.LocalDBModule_MerchandiseRepositoryFactory;
import com.misavex.tadbirsoapp.di.module.LocalDBModule_OptionRepositoryFactory;
import com.misavex.tadbirsoapp.di.module.LocalDBModule_ProjectRepositoryFactory;
import com.misavex.tadbirsoapp.di.module.LocalDBModule_ProvidePreferencesHelperFactory;
import com.misavex.tadbirsoapp.di.module.LocalDBModule_ProvidesAccountDaoFactory;
import com.misavex.tadbirsoapp.di.module.LocalDBModule_ProvidesApiServiceInfoDaoFactory;
import com.misavex.tadbirsoapp.di.module.LocalDBModule_ProvidesAppExecutorsFactory;
import com.misavex.tadbirsoapp.di.module.LocalDBModule_ProvidesBinAppendixDaoFactory;
import com.misavex.tadbirsoapp.di.module.LocalDBModule_ProvidesCabinetDaoFactory;
import com.misavex.tadbirsoapp.di.module.LocalDBModule_ProvidesCostCenterDaoFactory;
import com.misavex.tadbirsoapp.di.module.LocalDBModule_ProvidesCustomerDaoFactory;
import com.misavex.tadbirsoapp.di.module.LocalDBModule_ProvidesDetailAccDaoFactory;
import com.misavex.tadbirsoapp.di.module.LocalDBModule_ProvidesErrorStatusDaoFactory;
import com.misavex.tadbirsoapp.di.module.LocalDBModule_ProvidesFiscalPeriodDaoFactory;
import com.misavex.tadbirsoapp.di.module.LocalDBModule_ProvidesImageDaoFactory;
import com.misavex.tadbirsoapp.di.module.LocalDBModule_ProvidesInvSPDaoFactory;
import com.misavex.tadbirsoapp.di.module.LocalDBModule_ProvidesMerchStockDaoFactory;
import com.misavex.tadbirsoapp.di.module.LocalDBModule_ProvidesMerchandiseDaoFactory;
import com.misavex.tadbirsoapp.di.module.LocalDBModule_ProvidesOptionDaoFactory;
import com.misavex.tadbirsoapp.di.module.LocalDBModule_ProvidesProjectDaoFactory;
import com.misavex.tadbirsoapp.di.module.LocalDBModule_ProvidesRoomDatabaseFactory;
import com.misavex.tadbirsoapp.di.module.LocalDBModule_ProvidesSOArticleDaoFactory;
import com.misavex.tadbirsoapp.di.module.LocalDBModule_ProvidesSOStatusDaoFactory;
import com.misavex.tadbirsoapp.di.module.LocalDBModule_ProvidesSPArticleDaoFactory;
import com.misavex.tadbirsoapp.di.module.LocalDBModule_ProvidesSPFactorDaoFactory;
import com.misavex.tadbirsoapp.di.module.LocalDBModule_ProvidesSPStatusDaoFactory;
import com.misavex.tadbirsoapp.di.module.LocalDBModule_ProvidesSalesOrderDaoFactory;
import com.misavex.tadbirsoapp.di.module.LocalDBModule_ProvidesSalesPriceDaoFactory;
import com.misavex.tadbirsoapp.di.module.LocalDBModule_ProvidesStockRoomDaoFactory;
import com.misavex.tadbirsoapp.di.module.LocalDBModule_ProvidesTablesStatusDaoFactory;
import com.misavex.tadbirsoapp.di.module.LocalDBModule_ProvidesUnitDaoFactory;
import com.misavex.tadbirsoapp.di.module.LocalDBModule_ProvidesUserServiceLoginDaoFactory;
import com.misavex.tadbirsoapp.di.module.LocalDBModule_SOArticleRepositoryFactory;
import com.misavex.tadbirsoapp.di.module.LocalDBModule_SOStatusRepositoryFactory;
import com.misavex.tadbirsoapp.di.module.LocalDBModule_SPArticleRepositoryFactory;
import com.misavex.tadbirsoapp.di.module.LocalDBModule_SPFactorRepositoryFactory;
import com.misavex.tadbirsoapp.di.module.LocalDBModule_SPStatusRepositoryFactory;
import com.misavex.tadbirsoapp.di.module.LocalDBModule_SalesOrderRepositoryFactory;
import com.misavex.tadbirsoapp.di.module.LocalDBModule_SalesPriceRepositoryFactory;
import com.misavex.tadbirsoapp.di.module.LocalDBModule_StockRoomRepositoryFactory;
import com.misavex.tadbirsoapp.di.module.LocalDBModule_TablesStatusRepositoryFactory;
import com.misavex.tadbirsoapp.di.module.LocalDBModule_UnitRepositoryFactory;
import com.misavex.tadbirsoapp.di.module.LocalDBModule_UserServiceLoginRepositoryFactory;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements LocalDBComponent by holding one memoizing provider per binding. The object graph
 * lives only as long as this component instance, so code that needs to share DAOs or repositories
 * must keep and reuse one component rather than building a new one each time.
 */
public final class DaggerLocalDBComponent implements LocalDBComponent {
  /**
   * Root of the DAO layer. Every DAO provider below, and the DBAgent repository provider, is
   * created with this provider, so all of them share the one DB instance it caches.
   */
  private Provider<DB> providesRoomDatabaseProvider;

  /**
   * Depends on nothing but the module and is not passed to any other factory here; it is reached
   * only through preferencesHelper().
   */
  private Provider<PreferencesHelper> providePreferencesHelperProvider;

  /**
   * Like each DAO field below, this one is fed by providesRoomDatabaseProvider, and the repository
   * provider for the same entity reads from it.
   */
  private Provider<AccountDao> providesAccountDaoProvider;

  /**
   * Shared by every repository provider as its executor source, so all repositories from one
   * component get the same AppExecutors instance. This class has no accessor that returns it.
   */
  private Provider<AppExecutors> providesAppExecutorsProvider;

  /**
   * Like the other repository fields except dbAgentRepositoryProvider, this one is fed by the DAO
   * provider for the same entity plus providesAppExecutorsProvider.
   */
  private Provider<AccountRepository> accountRepositoryProvider;

  private Provider<ApiServiceInfoDao> providesApiServiceInfoDaoProvider;

  private Provider<ApiServiceInfoRepository> apiServiceInfoRepositoryProvider;

  private Provider<CostCenterDao> providesCostCenterDaoProvider;

  private Provider<CostCenterRepository> costCenterRepositoryProvider;

  private Provider<CustomerDao> providesCustomerDaoProvider;

  private Provider<CustomerRepository> customerRepositoryProvider;

  private Provider<DetailAccDao> providesDetailAccDaoProvider;

  private Provider<DetailAccRepository> detailAccRepositoryProvider;

  private Provider<FiscalPeriodDao> providesFiscalPeriodDaoProvider;

  private Provider<FiscalPeriodRepository> fiscalPeriodRepositoryProvider;

  private Provider<MerchandiseDao> providesMerchandiseDaoProvider;

  private Provider<MerchandiseRepository> merchandiseRepositoryProvider;

  private Provider<ProjectDao> providesProjectDaoProvider;

  private Provider<ProjectRepository> projectRepositoryProvider;

  private Provider<SOArticleDao> providesSOArticleDaoProvider;

  private Provider<SOArticleRepository> sOArticleRepositoryProvider;

  private Provider<SalesOrderDao> providesSalesOrderDaoProvider;

  private Provider<SalesOrderRepository> salesOrderRepositoryProvider;

  private Provider<SalesPriceDao> providesSalesPriceDaoProvider;

  private Provider<SalesPriceRepository> salesPriceRepositoryProvider;

  private Provider<UnitDao> providesUnitDaoProvider;

  private Provider<UnitRepository> unitRepositoryProvider;

  private Provider<UserServiceLoginDao> providesUserServiceLoginDaoProvider;

  private Provider<UserServiceLoginRepository> userServiceLoginRepositoryProvider;

  private Provider<SOStatusDao> providesSOStatusDaoProvider;

  private Provider<SOStatusRepository> sOStatusRepositoryProvider;

  private Provider<TablesStatusDao> providesTablesStatusDaoProvider;

  private Provider<TablesStatusRepository> tablesStatusRepositoryProvider;

  private Provider<ImageDao> providesImageDaoProvider;

  private Provider<ImageRepository> imageRepositoryProvider;

  private Provider<BinAppendixDao> providesBinAppendixDaoProvider;

  private Provider<BinAppendixRepository> binAppendixRepositoryProvider;

  private Provider<OptionDao> providesOptionDaoProvider;

  private Provider<OptionRepository> optionRepositoryProvider;

  /**
   * Unlike the other repositories, this one has no DAO of its own. initialize hands it the DB
   * provider itself, so it works against the same database instance the DAOs draw from.
   */
  private Provider<DBAgentRepository> dbAgentRepositoryProvider;

  private Provider<SPFactorDao> providesSPFactorDaoProvider;

  private Provider<SPFactorRepository> sPFactorRepositoryProvider;

  private Provider<SPArticleDao> providesSPArticleDaoProvider;

  private Provider<SPArticleRepository> sPArticleRepositoryProvider;

  private Provider<SPStatusDao> providesSPStatusDaoProvider;

  private Provider<SPStatusRepository> sPStatusRepositoryProvider;

  private Provider<StockRoomDao> providesStockRoomDaoProvider;

  private Provider<StockRoomRepository> stockRoomRepositoryProvider;

  private Provider<CabinetDao> providesCabinetDaoProvider;

  private Provider<CabinetRepository> cabinetRepositoryProvider;

  private Provider<MerchStockDao> providesMerchStockDaoProvider;

  private Provider<MerchStockRepository> merchStockRepositoryProvider;

  private Provider<InvSPDao> providesInvSPDaoProvider;

  private Provider<InvSPRepository> invSPRepositoryProvider;

  private Provider<ErrorStatusDao> providesErrorStatusDaoProvider;

  private Provider<ErrorStatusRepository> errorStatusRepositoryProvider;

  /**
   * Private, so instances come only from Builder.build(). build() has already rejected a missing
   * module, so initialize never sees a null module.
   */
  private DaggerLocalDBComponent(Builder builder) {
    // initialize runs exactly once per component, from here, so every provider field is assigned
    // before any accessor can be called.
    initialize(builder);
  }

  /**
   * Each call returns a fresh Builder with no module set; it must be given one before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only connects providers. Because DoubleCheck wrappers are lazy, no database, executor, DAO or
   * repository is created here. Order matters: each factory receives the current value of the
   * provider fields it depends on. A field passed as an argument must therefore already be
   * assigned. Moving a repository above its DAO, or any DAO above providesRoomDatabaseProvider,
   * would hand that factory null instead of the dependency's provider.
   */
  private void initialize(final Builder builder) {

    // DoubleCheck makes the first get() build the DB, and every later get() from any thread
    // returns that same object. For example, accountDao() followed by customerDao() builds the DB
    // once, during the first call only.
    this.providesRoomDatabaseProvider =
        DoubleCheck.provider(LocalDBModule_ProvidesRoomDatabaseFactory.create(builder.localDBModule));

    // Built from the module alone. It waits on nothing, and nothing waits on it.
    this.providePreferencesHelperProvider =
        DoubleCheck.provider(LocalDBModule_ProvidePreferencesHelperFactory.create(builder.localDBModule));

    // First DAO to use the database. The same inputs, the module plus
    // providesRoomDatabaseProvider, repeat for each DAO below.
    this.providesAccountDaoProvider =
        DoubleCheck.provider(
            LocalDBModule_ProvidesAccountDaoFactory.create(
                builder.localDBModule, providesRoomDatabaseProvider));

    // Assigned before accountRepositoryProvider because that is the first factory to take it. It
    // needs only the module, so it could be placed anywhere above that line.
    this.providesAppExecutorsProvider =
        DoubleCheck.provider(LocalDBModule_ProvidesAppExecutorsFactory.create(builder.localDBModule));

    // Trace of a first accountRepository() call: this wrapper asks its factory for a repository.
    // The factory draws on providesAppExecutorsProvider, which creates AppExecutors, and on
    // providesAccountDaoProvider, which creates the DB and then the AccountDao. The repository is
    // then cached, so a second call returns it without touching either dependency again.
    this.accountRepositoryProvider =
        DoubleCheck.provider(
            LocalDBModule_AccountRepositoryFactory.create(
                builder.localDBModule, providesAppExecutorsProvider, providesAccountDaoProvider));

    // Shares the DB instance with the account DAO. If the account DAO was requested earlier, this
    // does not create a second database.
    this.providesApiServiceInfoDaoProvider =
        DoubleCheck.provider(
            LocalDBModule_ProvidesApiServiceInfoDaoFactory.create(
                builder.localDBModule, providesRoomDatabaseProvider));

    // Receives the same AppExecutors wrapper as accountRepositoryProvider, so both repositories
    // get one executor instance.
    this.apiServiceInfoRepositoryProvider =
        DoubleCheck.provider(
            LocalDBModule_ApiServiceInfoRepositoryFactory.create(
                builder.localDBModule, providesAppExecutorsProvider, providesApiServiceInfoDaoProvider));

    this.providesCostCenterDaoProvider =
        DoubleCheck.provider(
            LocalDBModule_ProvidesCostCenterDaoFactory.create(
                builder.localDBModule, providesRoomDatabaseProvider));

    // The cost center DAO line above must stay before this one, since
    // providesCostCenterDaoProvider is read here as an argument.
    this.costCenterRepositoryProvider =
        DoubleCheck.provider(
            LocalDBModule_CostCenterRepositoryFactory.create(
                builder.localDBModule, providesAppExecutorsProvider, providesCostCenterDaoProvider));

    this.providesCustomerDaoProvider =
        DoubleCheck.provider(
            LocalDBModule_ProvidesCustomerDaoFactory.create(
                builder.localDBModule, providesRoomDatabaseProvider));

    this.customerRepositoryProvider =
        DoubleCheck.provider(
            LocalDBModule_CustomerRepositoryFactory.create(
                builder.localDBModule, providesAppExecutorsProvider, providesCustomerDaoProvider));

    // Same DAO-then-repository pairing. The DAO assignment must stay above the repository line
    // that passes providesDetailAccDaoProvider.
    this.providesDetailAccDaoProvider =
        DoubleCheck.provider(
            LocalDBModule_ProvidesDetailAccDaoFactory.create(
                builder.localDBModule, providesRoomDatabaseProvider));

    this.detailAccRepositoryProvider =
        DoubleCheck.provider(
            LocalDBModule_DetailAccRepositoryFactory.create(
                builder.localDBModule, providesAppExecutorsProvider, providesDetailAccDaoProvider));

    this.providesFiscalPeriodDaoProvider =
        DoubleCheck.provider(
            LocalDBModule_ProvidesFiscalPeriodDaoFactory.create(
                builder.localDBModule, providesRoomDatabaseProvider));

    this.fiscalPeriodRepositoryProvider =
        DoubleCheck.provider(
            LocalDBModule_FiscalPeriodRepositoryFactory.create(
                builder.localDBModule, providesAppExecutorsProvider, providesFiscalPeriodDaoProvider));

    this.providesMerchandiseDaoProvider =
        DoubleCheck.provider(
            LocalDBModule_ProvidesMerchandiseDaoFactory.create(
                builder.localDBModule, providesRoomDatabaseProvider));

    this.merchandiseRepositoryProvider =
        DoubleCheck.provider(
            LocalDBModule_MerchandiseRepositoryFactory.create(
                builder.localDBModule, providesAppExecutorsProvider, providesMerchandiseDaoProvider));

    this.providesProjectDaoProvider =
        DoubleCheck.provider(
            LocalDBModule_ProvidesProjectDaoFactory.create(
                builder.localDBModule, providesRoomDatabaseProvider));

    this.projectRepositoryProvider =
        DoubleCheck.provider(
            LocalDBModule_ProjectRepositoryFactory.create(
                builder.localDBModule, providesAppExecutorsProvider, providesProjectDaoProvider));

    this.providesSOArticleDaoProvider =
        DoubleCheck.provider(
            LocalDBModule_ProvidesSOArticleDaoFactory.create(
                builder.localDBModule, providesRoomDatabaseProvider));

    this.sOArticleRepositoryProvider =
        DoubleCheck.provider(
            LocalDBModule_SOArticleRepositoryFactory.create(
                builder.localDBModule, providesAppExecutorsProvider, providesSOArticleDaoProvider));

    // Sales order DAO and repository follow the same pattern. They share the DB and executors with
    // every other pair, so order and article data read through different DAOs come from one
    // database instance.
    this.providesSalesOrderDaoProvider =
        DoubleCheck.provider(
            LocalDBModule_ProvidesSalesOrderDaoFactory.create(
                builder.localDBModule, providesRoomDatabaseProvider));

    this.salesOrderRepositoryProvider =
        DoubleCheck.provider(
            LocalDBModule_SalesOrderRepositoryFactory.create(
                builder.localDBModule, providesAppExecutorsProvider, providesSalesOrderDaoProvider));

    this.providesSalesPriceDaoProvider =
        DoubleCheck.provider(
            LocalDBModule_ProvidesSalesPriceDaoFactory.create(
                builder.localDBModule, providesRoomDatabaseProvider));

    this.salesPriceRepositoryProvider =
        DoubleCheck.provider(
            LocalDBModule_SalesPriceRepositoryFactory.create(
                builder.localDBModule, providesAppExecutorsProvider, providesSalesPriceDaoProvider));

    this.providesUnitDaoProvider =
        DoubleCheck.provider(
            LocalDBModule_ProvidesUnitDaoFactory.create(
                builder.localDBModule, providesRoomDatabaseProvider));

    this.unitRepositoryProvider =
        DoubleCheck.provider(
            LocalDBModule_UnitRepositoryFactory.create(
                builder.localDBModule, providesAppExecutorsProvider, providesUnitDaoProvider));

    this.providesUserServiceLoginDaoProvider =
        DoubleCheck.provider(
            LocalDBModule_ProvidesUserServiceLoginDaoFactory.create(
                builder.localDBModule, providesRoomDatabaseProvider));

    // The user service login repository is wired like the rest and depends only on its own DAO and
    // the shared executors.
    this.userServiceLoginRepositoryProvider =
        DoubleCheck.provider(
            LocalDBModule_UserServiceLoginRepositoryFactory.create(
                builder.localDBModule, providesAppExecutorsProvider, providesUserServiceLoginDaoProvider));

    this.providesSOStatusDaoProvider =
        DoubleCheck.provider(
            LocalDBModule_ProvidesSOStatusDaoFactory.create(
                builder.localDBModule, providesRoomDatabaseProvider));

    this.sOStatusRepositoryProvider =
        DoubleCheck.provider(
            LocalDBModule_SOStatusRepositoryFactory.create(
                builder.localDBModule, providesAppExecutorsProvider, providesSOStatusDaoProvider));

    this.providesTablesStatusDaoProvider =
        DoubleCheck.provider(
            LocalDBModule_ProvidesTablesStatusDaoFactory.create(
                builder.localDBModule, providesRoomDatabaseProvider));

    this.tablesStatusRepositoryProvider =
        DoubleCheck.provider(
            LocalDBModule_TablesStatusRepositoryFactory.create(
                builder.localDBModule, providesAppExecutorsProvider, providesTablesStatusDaoProvider));

    this.providesImageDaoProvider =
        DoubleCheck.provider(
            LocalDBModule_ProvidesImageDaoFactory.create(
                builder.localDBModule, providesRoomDatabaseProvider));

    this.imageRepositoryProvider =
        DoubleCheck.provider(
            LocalDBModule_ImageRepositoryFactory.create(
                builder.localDBModule, providesAppExecutorsProvider, providesImageDaoProvider));

    this.providesBinAppendixDaoProvider =
        DoubleCheck.provider(
            LocalDBModule_ProvidesBinAppendixDaoFactory.create(
                builder.localDBModule, providesRoomDatabaseProvider));

    this.binAppendixRepositoryProvider =
        DoubleCheck.provider(
            LocalDBModule_BinAppendixRepositoryFactory.create(
                builder.localDBModule, providesAppExecutorsProvider, providesBinAppendixDaoProvider));

    this.providesOptionDaoProvider =
        DoubleCheck.provider(
            LocalDBModule_ProvidesOptionDaoFactory.create(
                builder.localDBModule, providesRoomDatabaseProvider));

    this.optionRepositoryProvider =
        DoubleCheck.provider(
            LocalDBModule_OptionRepositoryFactory.create(
                builder.localDBModule, providesAppExecutorsProvider, providesOptionDaoProvider));

    // The only repository wired to the DB provider instead of a DAO provider. It still shares
    // AppExecutors with the others. Its only inputs are the two root providers, so it must stay
    // below both.
    this.dbAgentRepositoryProvider =
        DoubleCheck.provider(
            LocalDBModule_DbAgentRepositoryFactory.create(
                builder.localDBModule, providesAppExecutorsProvider, providesRoomDatabaseProvider));

    // Order among independent pairs is free. The SP factor pair depends only on the two root
    // providers, so it could sit anywhere after them.
    this.providesSPFactorDaoProvider =
        DoubleCheck.provider(
            LocalDBModule_ProvidesSPFactorDaoFactory.create(
                builder.localDBModule, providesRoomDatabaseProvider));

    this.sPFactorRepositoryProvider =
        DoubleCheck.provider(
            LocalDBModule_SPFactorRepositoryFactory.create(
                builder.localDBModule, providesAppExecutorsProvider, providesSPFactorDaoProvider));

    this.providesSPArticleDaoProvider =
        DoubleCheck.provider(
            LocalDBModule_ProvidesSPArticleDaoFactory.create(
                builder.localDBModule, providesRoomDatabaseProvider));

    this.sPArticleRepositoryProvider =
        DoubleCheck.provider(
            LocalDBModule_SPArticleRepositoryFactory.create(
                builder.localDBModule, providesAppExecutorsProvider, providesSPArticleDaoProvider));

    this.providesSPStatusDaoProvider =
        DoubleCheck.provider(
            LocalDBModule_ProvidesSPStatusDaoFactory.create(
                builder.localDBModule, providesRoomDatabaseProvider));

    this.sPStatusRepositoryProvider =
        DoubleCheck.provider(
            LocalDBModule_SPStatusRepositoryFactory.create(
                builder.localDBModule, providesAppExecutorsProvider, providesSPStatusDaoProvider));

    this.providesStockRoomDaoProvider =
        DoubleCheck.provider(
            LocalDBModule_ProvidesStockRoomDaoFactory.create(
                builder.localDBModule, providesRoomDatabaseProvider));

    this.stockRoomRepositoryProvider =
        DoubleCheck.provider(
            LocalDBModule_StockRoomRepositoryFactory.create(
                builder.localDBModule, providesAppExecutorsProvider, providesStockRoomDaoProvider));

    this.providesCabinetDaoProvider =
        DoubleCheck.provider(
            LocalDBModule_ProvidesCabinetDaoFactory.create(
                builder.localDBModule, providesRoomDatabaseProvider));

    this.cabinetRepositoryProvider =
        DoubleCheck.provider(
            LocalDBModule_CabinetRepositoryFactory.create(
                builder.localDBModule, providesAppExecutorsProvider, providesCabinetDaoProvider));

    this.providesMerchStockDaoProvider =
        DoubleCheck.provider(
            LocalDBModule_ProvidesMerchStockDaoFactory.create(
                builder.localDBModule, providesRoomDatabaseProvider));

    this.merchStockRepositoryProvider =
        DoubleCheck.provider(
            LocalDBModule_MerchStockRepositoryFactory.create(
                builder.localDBModule, providesAppExecutorsProvider, providesMerchStockDaoProvider));

    // The InvSP pair reads only the root providers and its own DAO field, which is assigned just
    // above.
    this.providesInvSPDaoProvider =
        DoubleCheck.provider(
            LocalDBModule_ProvidesInvSPDaoFactory.create(
                builder.localDBModule, providesRoomDatabaseProvider));

    this.invSPRepositoryProvider =
        DoubleCheck.provider(
            LocalDBModule_InvSPRepositoryFactory.create(
                builder.localDBModule, providesAppExecutorsProvider, providesInvSPDaoProvider));

    this.providesErrorStatusDaoProvider =
        DoubleCheck.provider(
            LocalDBModule_ProvidesErrorStatusDaoFactory.create(
                builder.localDBModule, providesRoomDatabaseProvider));

    // Last binding, and no other line reads it. A new binding may be appended here as long as it
    // follows every provider it takes.
    this.errorStatusRepositoryProvider =
        DoubleCheck.provider(
            LocalDBModule_ErrorStatusRepositoryFactory.create(
                builder.localDBModule, providesAppExecutorsProvider, providesErrorStatusDaoProvider));
  }

  /**
   * Each accessor only calls get() on its cached provider, so it returns the same instance for the
   * life of this component. The first call is the one that creates the database, executors and DAO
   * behind the repository.
   */
  @Override
  public AccountRepository accountRepository() {
    return accountRepositoryProvider.get();
  }

  @Override
  public ApiServiceInfoRepository apiServiceInfoRepository() {
    return apiServiceInfoRepositoryProvider.get();
  }

  @Override
  public CostCenterRepository costCenterRepository() {
    return costCenterRepositoryProvider.get();
  }

  @Override
  public CustomerRepository customerRepository() {
    return customerRepositoryProvider.get();
  }

  @Override
  public DetailAccRepository detailAccRepository() {
    return detailAccRepositoryProvider.get();
  }

  @Override
  public FiscalPeriodRepository fiscalPeriodRepository() {
    return fiscalPeriodRepositoryProvider.get();
  }

  @Override
  public MerchandiseRepository merchandiseRepository() {
    return merchandiseRepositoryProvider.get();
  }

  @Override
  public ProjectRepository projectRepository() {
    return projectRepositoryProvider.get();
  }

  @Override
  public SOArticleRepository sOArticleRepository() {
    return sOArticleRepositoryProvider.get();
  }

  @Override
  public SalesOrderRepository salesOrderRepository() {
    return salesOrderRepositoryProvider.get();
  }

  @Override
  public SalesPriceRepository salesPriceRepository() {
    return salesPriceRepositoryProvider.get();
  }

  @Override
  public UnitRepository unitRepository() {
    return unitRepositoryProvider.get();
  }

  @Override
  public UserServiceLoginRepository userServiceLoginRepository() {
    return userServiceLoginRepositoryProvider.get();
  }

  @Override
  public SOStatusRepository sOStatusRepository() {
    return sOStatusRepositoryProvider.get();
  }

  @Override
  public TablesStatusRepository tablesStatusRepository() {
    return tablesStatusRepositoryProvider.get();
  }

  @Override
  public ImageRepository imageRepository() {
    return imageRepositoryProvider.get();
  }

  @Override
  public BinAppendixRepository binAppendixRepository() {
    return binAppendixRepositoryProvider.get();
  }

  @Override
  public OptionRepository optionRepository() {
    return optionRepositoryProvider.get();
  }

  /**
   * Returns the repository that was given the database itself rather than a DAO. It shares that DB
   * with the object returned by db().
   */
  @Override
  public DBAgentRepository dbAgentRepository() {
    return dbAgentRepositoryProvider.get();
  }

  @Override
  public SPFactorRepository sPFactorRepository() {
    return sPFactorRepositoryProvider.get();
  }

  @Override
  public SPArticleRepository sPArticleRepository() {
    return sPArticleRepositoryProvider.get();
  }

  @Override
  public SPStatusRepository sPStatusRepository() {
    return sPStatusRepositoryProvider.get();
  }

  @Override
  public StockRoomRepository stockRoomRepository() {
    return stockRoomRepositoryProvider.get();
  }

  @Override
  public CabinetRepository cabinetRepository() {
    return cabinetRepositoryProvider.get();
  }

  @Override
  public MerchStockRepository merchStockRepository() {
    return merchStockRepositoryProvider.get();
  }

  @Override
  public InvSPRepository invSPRepository() {
    return invSPRepositoryProvider.get();
  }

  @Override
  public ErrorStatusRepository errorStatusRepository() {
    return errorStatusRepositoryProvider.get();
  }

  /**
   * Independent of the database: calling this creates only the preferences helper.
   */
  @Override
  public PreferencesHelper preferencesHelper() {
    return providePreferencesHelperProvider.get();
  }

  /**
   * Returns the same DAO object that accountRepository() was given, so both see one DAO instance.
   * Calling this first creates the DB but not AppExecutors.
   */
  @Override
  public AccountDao accountDao() {
    return providesAccountDaoProvider.get();
  }

  @Override
  public ApiServiceInfoDao apiServiceInfoDao() {
    return providesApiServiceInfoDaoProvider.get();
  }

  @Override
  public CostCenterDao costCenterDao() {
    return providesCostCenterDaoProvider.get();
  }

  @Override
  public CustomerDao customerDao() {
    return providesCustomerDaoProvider.get();
  }

  @Override
  public DetailAccDao detailAccDao() {
    return providesDetailAccDaoProvider.get();
  }

  @Override
  public FiscalPeriodDao fiscalPeriodDao() {
    return providesFiscalPeriodDaoProvider.get();
  }

  @Override
  public MerchandiseDao merchandiseDao() {
    return providesMerchandiseDaoProvider.get();
  }

  @Override
  public ProjectDao projectDao() {
    return providesProjectDaoProvider.get();
  }

  @Override
  public SOArticleDao sOArticleDao() {
    return providesSOArticleDaoProvider.get();
  }

  @Override
  public SalesOrderDao salesOrderDao() {
    return providesSalesOrderDaoProvider.get();
  }

  @Override
  public SalesPriceDao salesPriceDao() {
    return providesSalesPriceDaoProvider.get();
  }

  @Override
  public UnitDao unitDao() {
    return providesUnitDaoProvider.get();
  }

  @Override
  public UserServiceLoginDao userServiceLoginDao() {
    return providesUserServiceLoginDaoProvider.get();
  }

  @Override
  public SOStatusDao sOStatusDao() {
    return providesSOStatusDaoProvider.get();
  }

  @Override
  public TablesStatusDao tablesStatusDao() {
    return providesTablesStatusDaoProvider.get();
  }

  @Override
  public ImageDao imageDao() {
    return providesImageDaoProvider.get();
  }

  /**
   * Exposes the shared database handle. Calling it creates no DAO or repository, and any DAO
   * accessor called later reuses this instance.
   */
  @Override
  public DB db() {
    return providesRoomDatabaseProvider.get();
  }

  @Override
  public BinAppendixDao binAppendixDao() {
    return providesBinAppendixDaoProvider.get();
  }

  @Override
  public OptionDao optionDao() {
    return providesOptionDaoProvider.get();
  }

  @Override
  public SPFactorDao sPFactorDao() {
    return providesSPFactorDaoProvider.get();
  }

  @Override
  public SPArticleDao sPArticleDao() {
    return providesSPArticleDaoProvider.get();
  }

  @Override
  public SPStatusDao sPStatusDao() {
    return providesSPStatusDaoProvider.get();
  }

  @Override
  public StockRoomDao stockRoomDao() {
    return providesStockRoomDaoProvider.get();
  }

  @Override
  public CabinetDao cabinetDao() {
    return providesCabinetDaoProvider.get();
  }

  @Override
  public MerchStockDao merchStockDao() {
    return providesMerchStockDaoProvider.get();
  }

  @Override
  public InvSPDao invSPDao() {
    return providesInvSPDaoProvider.get();
  }

  @Override
  public ErrorStatusDao errorStatusDao() {
    // Like the other DAO accessors, it creates at most the DB and this DAO. Repositories stay
    // uncreated until their own accessors run.
    return providesErrorStatusDaoProvider.get();
  }

  /**
   * Collects the one required module. build() can be called more than once; each call makes an
   * independent component whose providers share only the module object.
   */
  public static final class Builder {
    /**
     * Null until localDBModule(...) is called, and build() rejects that state.
     */
    private LocalDBModule localDBModule;

    /**
     * Private, so builder() is the only way to obtain a Builder.
     */
    private Builder() {}

    /**
     * Returns the interface type, so callers see only the LocalDBComponent accessors.
     */
    public LocalDBComponent build() {
      // A missing module is reported here, at build time, with an IllegalStateException naming
      // LocalDBModule. Without this check, the failure would surface later as a null dereference
      // inside a factory.
      if (localDBModule == null) {
        throw new IllegalStateException(LocalDBModule.class.getCanonicalName() + " must be set");
      }
      // initialize reads the module field once, during construction. Setting a different module on
      // this builder afterwards does not affect a component already built.
      return new DaggerLocalDBComponent(this);
    }

    public Builder localDBModule(LocalDBModule localDBModule) {
      // Null is refused at once: checkNotNull throws NullPointerException before the assignment,
      // so the field keeps its previous value. Calling this twice keeps the last module given.
      this.localDBModule = Preconditions.checkNotNull(localDBModule);
      // Returning the builder allows chaining, as in builder().localDBModule(module).build().
      return this;
    }
  }
}
