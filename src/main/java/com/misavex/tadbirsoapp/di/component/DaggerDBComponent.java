/*
 * Builds and hands out the app's local data layer: one database object, a query generator, a set
 * of DAOs read from that database, and a repository for most DAOs. A Builder takes a required
 * AppComponent and an optional DBModule. The private constructor then runs initialize once, which
 * wires every provider but creates none of the objects. Every provider except the two that read
 * from AppComponent is wrapped in DoubleCheck, so the first accessor call builds its object and
 * later calls on the same component get that same object back. Dependencies run from AppComponent
 * to the database, then to each DAO, then to its repository, and AppComponent's executors are also
 * passed to the database and to each repository.
 */
package com.misavex.tadbirsoapp.di.component;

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
import com.misavex.tadbirsoapp.data.local.repository.AccSpAccRepository;
import com.misavex.tadbirsoapp.data.local.repository.AccVectorInfoRepository;
import com.misavex.tadbirsoapp.data.local.repository.AccVsCCRepository;
import com.misavex.tadbirsoapp.data.local.repository.AccVsDetailRepository;
import com.misavex.tadbirsoapp.data.local.repository.AccVsPrjRepository;
import com.misavex.tadbirsoapp.data.local.repository.AccountRepository;
import com.misavex.tadbirsoapp.data.local.repository.ApiServiceInfoRepository;
import com.misavex.tadbirsoapp.data.local.repository.BinAppendixRepository;
import com.misavex.tadbirsoapp.data.local.repository.BrokerRepository;
import com.misavex.tadbirsoapp.data.local.repository.CabinetRepository;
import com.misavex.tadbirsoapp.data.local.repository.CostCenterRepository;
import com.misavex.tadbirsoapp.data.local.repository.CustomerAccRepository;
import com.misavex.tadbirsoapp.data.local.repository.CustomerAndUserRepository;
import com.misavex.tadbirsoapp.data.local.repository.CustomerRepository;
import com.misavex.tadbirsoapp.data.local.repository.DB;
import com.misavex.tadbirsoapp.data.local.repository.DBAgentRepository;
import com.misavex.tadbirsoapp.data.local.repository.DetailAccRepository;
import com.misavex.tadbirsoapp.data.local.repository.ErrorStatusRepository;
import com.misavex.tadbirsoapp.data.local.repository.FiscalPeriodRepository;
import com.misavex.tadbirsoapp.data.local.repository.ImageRepository;
import com.misavex.tadbirsoapp.data.local.repository.InvSPRepository;
import com.misavex.tadbirsoapp.data.local.repository.MerchInfoRepository;
import com.misavex.tadbirsoapp.data.local.repository.MerchStockRepository;
import com.misavex.tadbirsoapp.data.local.repository.MerchTaxRepository;
import com.misavex.tadbirsoapp.data.local.repository.MerchandiseRepository;
import com.misavex.tadbirsoapp.data.local.repository.OptionRepository;
import com.misavex.tadbirsoapp.data.local.repository.ProjectRepository;
import com.misavex.tadbirsoapp.data.local.repository.QueryGenerator;
import com.misavex.tadbirsoapp.data.local.repository.RightsRepository;
import com.misavex.tadbirsoapp.data.local.repository.SOArticleRepository;
import com.misavex.tadbirsoapp.data.local.repository.SOStatusRepository;
import com.misavex.tadbirsoapp.data.local.repository.SPArticleRepository;
import com.misavex.tadbirsoapp.data.local.repository.SPFactorRepository;
import com.misavex.tadbirsoapp.data.local.repository.SPStatusRepository;
import com.misavex.tadbirsoapp.data.local.repository.SPTaxRepository;
import com.misavex.tadbirsoapp.data.local.repository.SalesDiscountRepository;
import com.misavex.tadbirsoapp.data.local.repository.SalesOrderRepository;
import com.misavex.tadbirsoapp.data.local.repository.SalesPriceRepository;
import com.misavex.tadbirsoapp.data.local.repository.StockRoomRepository;
import com.misavex.tadbirsoapp.data.local.repository.TablesStatusRepository;
import com.misavex.tadbirsoapp.data.local.repository.UnitRepository;
import com.misavex.tadbirsoapp.data.local.repository.UserServiceLoginRepository;
import com.misavex.tadbirsoapp.di.module.DBModule;
import com.misavex.tadbirsoapp.di.module.DBModule_AccSpAccRepositoryFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_AccVectorInfoRepositoryFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_AccVsCCRepositoryFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_AccVsDetailRepositoryFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_AccVsPrjDaoRepositoryFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_AccountRepositoryFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_ApiServiceInfoRepositoryFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_BinAppendixRepositoryFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_BrokerRepositoryFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_CabinetRepositoryFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_CostCenterRepositoryFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_CustomerAccRepositoryFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_CustomerAndUserRepositoryFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_CustomerRepositoryFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_DbAgentRepositoryFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_DetailAccRepositoryFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_ErrorStatusRepositoryFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_FiscalPeriodRepositoryFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_ImageRepositoryFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_InvSPRepositoryFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_MerchInfoDaoRepositoryFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_MerchStockRepositoryFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_MerchTaxRepositoryFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_MerchandiseRepositoryFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_OptionRepositoryFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_ProjectRepositoryFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_ProvidesAccSpAccDaoFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_ProvidesAccVectorInfoDaoFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_ProvidesAccVsCCDaoFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_ProvidesAccVsDetailDaoFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_ProvidesAccVsPrjDaoFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_ProvidesAccountDaoFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_ProvidesApiServiceInfoDaoFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_ProvidesBinAppendixDaoFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_ProvidesBrokerDaoFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_ProvidesCabinetDaoFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_ProvidesCostCenterDaoFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_ProvidesCustomerAccDaoFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_ProvidesCustomerAndUserDaoFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_ProvidesCustomerDaoFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_ProvidesDatabaseFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_ProvidesDetailAccDaoFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_ProvidesErrorStatusDaoFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_ProvidesFiscalPeriodDaoFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_ProvidesImageDaoFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_ProvidesInvSPDaoFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_ProvidesMerchInfoDaoFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_ProvidesMerchStockDaoFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_ProvidesMerchTaxDaoFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_ProvidesMerchandiseDaoFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_ProvidesOptionDaoFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_ProvidesPostedPrefactorInfoDaoFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_ProvidesPostedSOInfoDaoFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_ProvidesProjectDaoFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_ProvidesQueryGeneratorFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_ProvidesRightsDaoFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_ProvidesSOArticleDaoFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_ProvidesSOStatusDaoFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_ProvidesSPArticleDaoFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_ProvidesSPFactorDaoFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_ProvidesSPStatusDaoFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_ProvidesSPTaxDaoFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_ProvidesSalesDiscountDaoFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_ProvidesSalesOrderDaoFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_ProvidesSalesPriceDaoFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_ProvidesStockRoomDaoFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_ProvidesTablesStatusDaoFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_ProvidesUnitDaoFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_ProvidesUserServiceLoginDaoFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_RightsRepositoryFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_SOArticleRepositoryFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_SOStatusRepositoryFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_SPArticleRepositoryFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_SPFactorRepositoryFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_SPStatusRepositoryFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_SalesDiscountRepositoryFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_SalesOrderRepositoryFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_SalesPriceRepositoryFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_SpTaxRepositoryFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_StockRoomRepositoryFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_TablesStatusRepositoryFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_UnitRepositoryFactory;
import com.misavex.tadbirsoapp.di.module.DBModule_UserServiceLoginRepositoryFactory;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements DBComponent by sending each accessor to a stored provider. Apart from
 * getAppComponent, which returns a plain field, each accessor is a single get() call. Instances
 * can only be made through Builder.build(), and each instance holds its own providers, so the
 * caching described here applies per component instance, not across separately built components.
 */
public final class DaggerDBComponent implements DBComponent {
  /**
   * Not cached itself, so each get() asks AppComponent again. Its only consumer is the database
   * factory, which is wrapped in DoubleCheck.
   */
  private ApplicationProvider getApplicationProvider;
  /**
   * Also not cached. It is passed to the database factory, the DBAgent repository factory and
   * every other repository factory, so all of those objects see the same AppComponent's executors.
   */
  private AppExecutorsProvider getAppExecutorsProvider;
  /**
   * Root of the graph: every DAO factory and the DBAgent repository factory receive this provider.
   * Whichever of them is requested first causes the database to be created, and every later
   * request reuses that one instance within this component.
   */
  private Provider<DB> providesDatabaseProvider;
  /**
   * Kept only so getAppComponent can return the exact instance passed to the Builder.
   */
  private AppComponent appComponent;
  /**
   * Its factory receives nothing but the module, so requesting it never causes the database to be
   * built.
   */
  private Provider<QueryGenerator> providesQueryGeneratorProvider;
  /**
   * From here on, most fields come in DAO/repository pairs. The repository provider of a pair is
   * built from the DAO provider stored just before it, and that is why each pair is assigned in
   * that order in initialize.
   */
  private Provider<AccountDao> providesAccountDaoProvider;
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
   * Unlike the other repositories, this one is built from the database provider itself rather than
   * from a DAO provider.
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
  private Provider<SalesDiscountDao> providesSalesDiscountDaoProvider;
  private Provider<SalesDiscountRepository> salesDiscountRepositoryProvider;
  private Provider<MerchInfoDao> providesMerchInfoDaoProvider;
  /**
   * Holds the MerchInfo repository despite the extra Dao in its name. merchInfoRepository() reads
   * this field, so a rename must update both places.
   */
  private Provider<MerchInfoRepository> merchInfoDaoRepositoryProvider;
  /**
   * This DAO and the next have no repository in this component. Callers reach them only through
   * postedSOInfoDao() and postedPrefactorInfoDao().
   */
  private Provider<PostedSOInfoDao> providesPostedSOInfoDaoProvider;
  private Provider<PostedPrefactorInfoDao> providesPostedPrefactorInfoDaoProvider;
  private Provider<AccVsDetailDao> providesAccVsDetailDaoProvider;
  private Provider<AccVsDetailRepository> accVsDetailRepositoryProvider;
  private Provider<AccVsCCDao> providesAccVsCCDaoProvider;
  private Provider<AccVsCCRepository> accVsCCRepositoryProvider;
  private Provider<AccVsPrjDao> providesAccVsPrjDaoProvider;
  /**
   * Holds the AccVsPrj repository, named with an extra Dao like the MerchInfo field.
   * accVsPrjRepository() reads it.
   */
  private Provider<AccVsPrjRepository> accVsPrjDaoRepositoryProvider;
  private Provider<AccVectorInfoDao> providesAccVectorInfoDaoProvider;
  private Provider<AccVectorInfoRepository> accVectorInfoRepositoryProvider;
  private Provider<BrokerDao> providesBrokerDaoProvider;
  private Provider<BrokerRepository> brokerRepositoryProvider;
  private Provider<CustomerAccDao> providesCustomerAccDaoProvider;
  private Provider<CustomerAccRepository> customerAccRepositoryProvider;
  private Provider<MerchTaxDao> providesMerchTaxDaoProvider;
  private Provider<MerchTaxRepository> merchTaxRepositoryProvider;
  private Provider<AccSpAccDao> providesAccSpAccDaoProvider;
  private Provider<AccSpAccRepository> accSpAccRepositoryProvider;
  private Provider<SPTaxDao> providesSPTaxDaoProvider;
  /**
   * Filled from DBModule_SpTaxRepositoryFactory, whose spelling "Sp" differs in case from the
   * SPTax DAO types it wraps. References to that factory must keep its exact name.
   */
  private Provider<SPTaxRepository> spTaxRepositoryProvider;
  private Provider<RightsDao> providesRightsDaoProvider;
  private Provider<RightsRepository> rightsRepositoryProvider;
  private Provider<CustomerAndUserDao> providesCustomerAndUserDaoProvider;
  private Provider<CustomerAndUserRepository> customerAndUserRepositoryProvider;
  /**
   * Private, so Builder.build() is the only way in. That ensures the null check and the DBModule
   * default in build() have run before initialize reads the builder.
   */
  private DaggerDBComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a fresh Builder on every call; separate builders share no state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns fields in dependency order. A factory's create call receives the provider field's
   * value at that moment, so moving a line above the assignment of a provider it uses would hand
   * it null instead. Nothing is built here: DoubleCheck.provider only wraps each factory, and
   * construction waits for the first get().
   */
  private void initialize(final Builder builder) {
    // Stores the builder's reference as is. build() has already thrown if it was missing, so this
    // is never null.
    this.appComponent = builder.appComponent;
    // The two AppComponent adapters are created first because the database factory just below
    // needs both of them.
    this.getApplicationProvider = new ApplicationProvider(builder.appComponent);
    this.getAppExecutorsProvider = new AppExecutorsProvider(builder.appComponent);
    // DoubleCheck stores the first result and returns that same DB to every later caller for the
    // life of this component. Its double-checked locking means concurrent first calls still end up
    // with a single instance.
    this.providesDatabaseProvider =
        DoubleCheck.provider(
            DBModule_ProvidesDatabaseFactory.create(
                builder.dBModule, getApplicationProvider, getAppExecutorsProvider));
    // Takes no provider arguments, so its position in this method does not matter.
    this.providesQueryGeneratorProvider =
        DoubleCheck.provider(DBModule_ProvidesQueryGeneratorFactory.create(builder.dBModule));
    // Typical DAO wiring: the module factory gets the database provider, not a DB, so the database
    // is only created when a DAO that needs it is first requested. For example, if accountDao() is
    // the first call on a new component, this factory pulls the DB through
    // providesDatabaseProvider, which builds it, and a later call to any other DAO accessor reuses
    // that DB.
    this.providesAccountDaoProvider =
        DoubleCheck.provider(
            DBModule_ProvidesAccountDaoFactory.create(
                builder.dBModule, providesDatabaseProvider));
    // Typical repository wiring: the executors plus this pair's DAO provider. For example, the
    // first accountRepository() call builds the Account DAO, and the DB too if it is still absent,
    // then stores the repository. A later accountDao() call returns the same DAO that was handed
    // to the repository.
    this.accountRepositoryProvider =
        DoubleCheck.provider(
            DBModule_AccountRepositoryFactory.create(
                builder.dBModule, getAppExecutorsProvider, providesAccountDaoProvider));
    // The pairs after Account follow the same two steps. The order between pairs is free, but
    // within a pair the DAO line has to come before the repository line that reads it.
    this.providesApiServiceInfoDaoProvider =
        DoubleCheck.provider(
            DBModule_ProvidesApiServiceInfoDaoFactory.create(
                builder.dBModule, providesDatabaseProvider));
    this.apiServiceInfoRepositoryProvider =
        DoubleCheck.provider(
            DBModule_ApiServiceInfoRepositoryFactory.create(
                builder.dBModule, getAppExecutorsProvider, providesApiServiceInfoDaoProvider));
    this.providesCostCenterDaoProvider =
        DoubleCheck.provider(
            DBModule_ProvidesCostCenterDaoFactory.create(
                builder.dBModule, providesDatabaseProvider));
    this.costCenterRepositoryProvider =
        DoubleCheck.provider(
            DBModule_CostCenterRepositoryFactory.create(
                builder.dBModule, getAppExecutorsProvider, providesCostCenterDaoProvider));
    this.providesCustomerDaoProvider =
        DoubleCheck.provider(
            DBModule_ProvidesCustomerDaoFactory.create(
                builder.dBModule, providesDatabaseProvider));
    this.customerRepositoryProvider =
        DoubleCheck.provider(
            DBModule_CustomerRepositoryFactory.create(
                builder.dBModule, getAppExecutorsProvider, providesCustomerDaoProvider));
    this.providesDetailAccDaoProvider =
        DoubleCheck.provider(
            DBModule_ProvidesDetailAccDaoFactory.create(
                builder.dBModule, providesDatabaseProvider));
    this.detailAccRepositoryProvider =
        DoubleCheck.provider(
            DBModule_DetailAccRepositoryFactory.create(
                builder.dBModule, getAppExecutorsProvider, providesDetailAccDaoProvider));
    this.providesFiscalPeriodDaoProvider =
        DoubleCheck.provider(
            DBModule_ProvidesFiscalPeriodDaoFactory.create(
                builder.dBModule, providesDatabaseProvider));
    this.fiscalPeriodRepositoryProvider =
        DoubleCheck.provider(
            DBModule_FiscalPeriodRepositoryFactory.create(
                builder.dBModule, getAppExecutorsProvider, providesFiscalPeriodDaoProvider));
    this.providesMerchandiseDaoProvider =
        DoubleCheck.provider(
            DBModule_ProvidesMerchandiseDaoFactory.create(
                builder.dBModule, providesDatabaseProvider));
    this.merchandiseRepositoryProvider =
        DoubleCheck.provider(
            DBModule_MerchandiseRepositoryFactory.create(
                builder.dBModule, getAppExecutorsProvider, providesMerchandiseDaoProvider));
    this.providesProjectDaoProvider =
        DoubleCheck.provider(
            DBModule_ProvidesProjectDaoFactory.create(
                builder.dBModule, providesDatabaseProvider));
    this.projectRepositoryProvider =
        DoubleCheck.provider(
            DBModule_ProjectRepositoryFactory.create(
                builder.dBModule, getAppExecutorsProvider, providesProjectDaoProvider));
    // The SOArticle and SalesOrder pairs are wired independently: neither repository factory is
    // given the other's DAO provider.
    this.providesSOArticleDaoProvider =
        DoubleCheck.provider(
            DBModule_ProvidesSOArticleDaoFactory.create(
                builder.dBModule, providesDatabaseProvider));
    this.sOArticleRepositoryProvider =
        DoubleCheck.provider(
            DBModule_SOArticleRepositoryFactory.create(
                builder.dBModule, getAppExecutorsProvider, providesSOArticleDaoProvider));
    this.providesSalesOrderDaoProvider =
        DoubleCheck.provider(
            DBModule_ProvidesSalesOrderDaoFactory.create(
                builder.dBModule, providesDatabaseProvider));
    this.salesOrderRepositoryProvider =
        DoubleCheck.provider(
            DBModule_SalesOrderRepositoryFactory.create(
                builder.dBModule, getAppExecutorsProvider, providesSalesOrderDaoProvider));
    this.providesSalesPriceDaoProvider =
        DoubleCheck.provider(
            DBModule_ProvidesSalesPriceDaoFactory.create(
                builder.dBModule, providesDatabaseProvider));
    this.salesPriceRepositoryProvider =
        DoubleCheck.provider(
            DBModule_SalesPriceRepositoryFactory.create(
                builder.dBModule, getAppExecutorsProvider, providesSalesPriceDaoProvider));
    // Same DAO pattern, written on fewer lines; the arguments are the module and the database
    // provider, as for the other DAOs.
    this.providesUnitDaoProvider =
        DoubleCheck.provider(
            DBModule_ProvidesUnitDaoFactory.create(builder.dBModule, providesDatabaseProvider));
    this.unitRepositoryProvider =
        DoubleCheck.provider(
            DBModule_UnitRepositoryFactory.create(
                builder.dBModule, getAppExecutorsProvider, providesUnitDaoProvider));
    this.providesUserServiceLoginDaoProvider =
        DoubleCheck.provider(
            DBModule_ProvidesUserServiceLoginDaoFactory.create(
                builder.dBModule, providesDatabaseProvider));
    this.userServiceLoginRepositoryProvider =
        DoubleCheck.provider(
            DBModule_UserServiceLoginRepositoryFactory.create(
                builder.dBModule, getAppExecutorsProvider, providesUserServiceLoginDaoProvider));
    // The SOStatus pair follows the same DAO-then-repository order, with no link to the SalesOrder
    // or SOArticle providers.
    this.providesSOStatusDaoProvider =
        DoubleCheck.provider(
            DBModule_ProvidesSOStatusDaoFactory.create(
                builder.dBModule, providesDatabaseProvider));
    this.sOStatusRepositoryProvider =
        DoubleCheck.provider(
            DBModule_SOStatusRepositoryFactory.create(
                builder.dBModule, getAppExecutorsProvider, providesSOStatusDaoProvider));
    this.providesTablesStatusDaoProvider =
        DoubleCheck.provider(
            DBModule_ProvidesTablesStatusDaoFactory.create(
                builder.dBModule, providesDatabaseProvider));
    this.tablesStatusRepositoryProvider =
        DoubleCheck.provider(
            DBModule_TablesStatusRepositoryFactory.create(
                builder.dBModule, getAppExecutorsProvider, providesTablesStatusDaoProvider));
    this.providesImageDaoProvider =
        DoubleCheck.provider(
            DBModule_ProvidesImageDaoFactory.create(builder.dBModule, providesDatabaseProvider));
    this.imageRepositoryProvider =
        DoubleCheck.provider(
            DBModule_ImageRepositoryFactory.create(
                builder.dBModule, getAppExecutorsProvider, providesImageDaoProvider));
    this.providesBinAppendixDaoProvider =
        DoubleCheck.provider(
            DBModule_ProvidesBinAppendixDaoFactory.create(
                builder.dBModule, providesDatabaseProvider));
    this.binAppendixRepositoryProvider =
        DoubleCheck.provider(
            DBModule_BinAppendixRepositoryFactory.create(
                builder.dBModule, getAppExecutorsProvider, providesBinAppendixDaoProvider));
    this.providesOptionDaoProvider =
        DoubleCheck.provider(
            DBModule_ProvidesOptionDaoFactory.create(builder.dBModule, providesDatabaseProvider));
    this.optionRepositoryProvider =
        DoubleCheck.provider(
            DBModule_OptionRepositoryFactory.create(
                builder.dBModule, getAppExecutorsProvider, providesOptionDaoProvider));
    // Skips the DAO layer. The module gets the executors and the database provider directly, so
    // this repository uses the same DB instance that every DAO in this component uses.
    this.dbAgentRepositoryProvider =
        DoubleCheck.provider(
            DBModule_DbAgentRepositoryFactory.create(
                builder.dBModule, getAppExecutorsProvider, providesDatabaseProvider));
    // SPFactor, SPArticle and SPStatus are three separate pairs, and each repository factory
    // receives only its own DAO provider.
    this.providesSPFactorDaoProvider =
        DoubleCheck.provider(
            DBModule_ProvidesSPFactorDaoFactory.create(
                builder.dBModule, providesDatabaseProvider));
    this.sPFactorRepositoryProvider =
        DoubleCheck.provider(
            DBModule_SPFactorRepositoryFactory.create(
                builder.dBModule, getAppExecutorsProvider, providesSPFactorDaoProvider));
    this.providesSPArticleDaoProvider =
        DoubleCheck.provider(
            DBModule_ProvidesSPArticleDaoFactory.create(
                builder.dBModule, providesDatabaseProvider));
    this.sPArticleRepositoryProvider =
        DoubleCheck.provider(
            DBModule_SPArticleRepositoryFactory.create(
                builder.dBModule, getAppExecutorsProvider, providesSPArticleDaoProvider));
    this.providesSPStatusDaoProvider =
        DoubleCheck.provider(
            DBModule_ProvidesSPStatusDaoFactory.create(
                builder.dBModule, providesDatabaseProvider));
    this.sPStatusRepositoryProvider =
        DoubleCheck.provider(
            DBModule_SPStatusRepositoryFactory.create(
                builder.dBModule, getAppExecutorsProvider, providesSPStatusDaoProvider));
    this.providesStockRoomDaoProvider =
        DoubleCheck.provider(
            DBModule_ProvidesStockRoomDaoFactory.create(
                builder.dBModule, providesDatabaseProvider));
    this.stockRoomRepositoryProvider =
        DoubleCheck.provider(
            DBModule_StockRoomRepositoryFactory.create(
                builder.dBModule, getAppExecutorsProvider, providesStockRoomDaoProvider));
    this.providesCabinetDaoProvider =
        DoubleCheck.provider(
            DBModule_ProvidesCabinetDaoFactory.create(builder.dBModule, providesDatabaseProvider));
    this.cabinetRepositoryProvider =
        DoubleCheck.provider(
            DBModule_CabinetRepositoryFactory.create(
                builder.dBModule, getAppExecutorsProvider, providesCabinetDaoProvider));
    this.providesMerchStockDaoProvider =
        DoubleCheck.provider(
            DBModule_ProvidesMerchStockDaoFactory.create(
                builder.dBModule, providesDatabaseProvider));
    this.merchStockRepositoryProvider =
        DoubleCheck.provider(
            DBModule_MerchStockRepositoryFactory.create(
                builder.dBModule, getAppExecutorsProvider, providesMerchStockDaoProvider));
    this.providesInvSPDaoProvider =
        DoubleCheck.provider(
            DBModule_ProvidesInvSPDaoFactory.create(builder.dBModule, providesDatabaseProvider));
    this.invSPRepositoryProvider =
        DoubleCheck.provider(
            DBModule_InvSPRepositoryFactory.create(
                builder.dBModule, getAppExecutorsProvider, providesInvSPDaoProvider));
    this.providesErrorStatusDaoProvider =
        DoubleCheck.provider(
            DBModule_ProvidesErrorStatusDaoFactory.create(
                builder.dBModule, providesDatabaseProvider));
    this.errorStatusRepositoryProvider =
        DoubleCheck.provider(
            DBModule_ErrorStatusRepositoryFactory.create(
                builder.dBModule, getAppExecutorsProvider, providesErrorStatusDaoProvider));
    this.providesSalesDiscountDaoProvider =
        DoubleCheck.provider(
            DBModule_ProvidesSalesDiscountDaoFactory.create(
                builder.dBModule, providesDatabaseProvider));
    this.salesDiscountRepositoryProvider =
        DoubleCheck.provider(
            DBModule_SalesDiscountRepositoryFactory.create(
                builder.dBModule, getAppExecutorsProvider, providesSalesDiscountDaoProvider));
    // The DAO half of the MerchInfo pair; the repository line after it must stay below this line
    // because it reads this field.
    this.providesMerchInfoDaoProvider =
        DoubleCheck.provider(
            DBModule_ProvidesMerchInfoDaoFactory.create(
                builder.dBModule, providesDatabaseProvider));
    // Filled from DBModule_MerchInfoDaoRepositoryFactory into merchInfoDaoRepositoryProvider. Both
    // keep the Dao infix, while the exposed accessor is merchInfoRepository().
    this.merchInfoDaoRepositoryProvider =
        DoubleCheck.provider(
            DBModule_MerchInfoDaoRepositoryFactory.create(
                builder.dBModule, getAppExecutorsProvider, providesMerchInfoDaoProvider));
    // Registered without a paired repository, and so is the next provider. Nothing else in this
    // method reads either field, so they are reachable only through their own accessors.
    this.providesPostedSOInfoDaoProvider =
        DoubleCheck.provider(
            DBModule_ProvidesPostedSOInfoDaoFactory.create(
                builder.dBModule, providesDatabaseProvider));
    this.providesPostedPrefactorInfoDaoProvider =
        DoubleCheck.provider(
            DBModule_ProvidesPostedPrefactorInfoDaoFactory.create(
                builder.dBModule, providesDatabaseProvider));
    // The first of three DAO/repository pairs for AccVsDetail, AccVsCC and AccVsPrj; each takes
    // only the database provider on the DAO side.
    this.providesAccVsDetailDaoProvider =
        DoubleCheck.provider(
            DBModule_ProvidesAccVsDetailDaoFactory.create(
                builder.dBModule, providesDatabaseProvider));
    this.accVsDetailRepositoryProvider =
        DoubleCheck.provider(
            DBModule_AccVsDetailRepositoryFactory.create(
                builder.dBModule, getAppExecutorsProvider, providesAccVsDetailDaoProvider));
    this.providesAccVsCCDaoProvider =
        DoubleCheck.provider(
            DBModule_ProvidesAccVsCCDaoFactory.create(builder.dBModule, providesDatabaseProvider));
    this.accVsCCRepositoryProvider =
        DoubleCheck.provider(
            DBModule_AccVsCCRepositoryFactory.create(
                builder.dBModule, getAppExecutorsProvider, providesAccVsCCDaoProvider));
    this.providesAccVsPrjDaoProvider =
        DoubleCheck.provider(
            DBModule_ProvidesAccVsPrjDaoFactory.create(
                builder.dBModule, providesDatabaseProvider));
    // Reads the AccVsPrj DAO provider assigned just above and stores the result in
    // accVsPrjDaoRepositoryProvider.
    this.accVsPrjDaoRepositoryProvider =
        DoubleCheck.provider(
            DBModule_AccVsPrjDaoRepositoryFactory.create(
                builder.dBModule, getAppExecutorsProvider, providesAccVsPrjDaoProvider));
    this.providesAccVectorInfoDaoProvider =
        DoubleCheck.provider(
            DBModule_ProvidesAccVectorInfoDaoFactory.create(
                builder.dBModule, providesDatabaseProvider));
    this.accVectorInfoRepositoryProvider =
        DoubleCheck.provider(
            DBModule_AccVectorInfoRepositoryFactory.create(
                builder.dBModule, getAppExecutorsProvider, providesAccVectorInfoDaoProvider));
    this.providesBrokerDaoProvider =
        DoubleCheck.provider(
            DBModule_ProvidesBrokerDaoFactory.create(builder.dBModule, providesDatabaseProvider));
    this.brokerRepositoryProvider =
        DoubleCheck.provider(
            DBModule_BrokerRepositoryFactory.create(
                builder.dBModule, getAppExecutorsProvider, providesBrokerDaoProvider));
    this.providesCustomerAccDaoProvider =
        DoubleCheck.provider(
            DBModule_ProvidesCustomerAccDaoFactory.create(
                builder.dBModule, providesDatabaseProvider));
    this.customerAccRepositoryProvider =
        DoubleCheck.provider(
            DBModule_CustomerAccRepositoryFactory.create(
                builder.dBModule, getAppExecutorsProvider, providesCustomerAccDaoProvider));
    this.providesMerchTaxDaoProvider =
        DoubleCheck.provider(
            DBModule_ProvidesMerchTaxDaoFactory.create(
                builder.dBModule, providesDatabaseProvider));
    this.merchTaxRepositoryProvider =
        DoubleCheck.provider(
            DBModule_MerchTaxRepositoryFactory.create(
                builder.dBModule, getAppExecutorsProvider, providesMerchTaxDaoProvider));
    this.providesAccSpAccDaoProvider =
        DoubleCheck.provider(
            DBModule_ProvidesAccSpAccDaoFactory.create(
                builder.dBModule, providesDatabaseProvider));
    this.accSpAccRepositoryProvider =
        DoubleCheck.provider(
            DBModule_AccSpAccRepositoryFactory.create(
                builder.dBModule, getAppExecutorsProvider, providesAccSpAccDaoProvider));
    this.providesSPTaxDaoProvider =
        DoubleCheck.provider(
            DBModule_ProvidesSPTaxDaoFactory.create(builder.dBModule, providesDatabaseProvider));
    // Pairs the SPTax DAO provider with DBModule_SpTaxRepositoryFactory. The DAO and repository
    // type names keep the SPTax spelling, while the factory uses SpTax.
    this.spTaxRepositoryProvider =
        DoubleCheck.provider(
            DBModule_SpTaxRepositoryFactory.create(
                builder.dBModule, getAppExecutorsProvider, providesSPTaxDaoProvider));
    this.providesRightsDaoProvider =
        DoubleCheck.provider(
            DBModule_ProvidesRightsDaoFactory.create(
                builder.dBModule, providesDatabaseProvider));
    this.rightsRepositoryProvider =
        DoubleCheck.provider(
            DBModule_RightsRepositoryFactory.create(
                builder.dBModule, getAppExecutorsProvider, providesRightsDaoProvider));
    this.providesCustomerAndUserDaoProvider =
        DoubleCheck.provider(
            DBModule_ProvidesCustomerAndUserDaoFactory.create(
                builder.dBModule, providesDatabaseProvider));
    // Last pair. Nothing later reads these fields, so new pairs can be appended after this line as
    // long as each DAO provider is assigned before the repository that uses it.
    this.customerAndUserRepositoryProvider =
        DoubleCheck.provider(
            DBModule_CustomerAndUserRepositoryFactory.create(
                builder.dBModule, getAppExecutorsProvider, providesCustomerAndUserDaoProvider));
  }

  /**
   * Each accessor from here on is one get() on a provider wrapped in DoubleCheck, so repeated
   * calls on one component return the same object. Only the first call runs the construction chain
   * (database if needed, then DAO, then repository).
   */
  @Override
  public AccSpAccDao accSpAccDao() {
    return providesAccSpAccDaoProvider.get();
  }

  @Override
  public AccSpAccRepository accSpAccRepository() {
    return accSpAccRepositoryProvider.get();
  }

  @Override
  public AccVectorInfoDao accVectorInfoDao() {
    return providesAccVectorInfoDaoProvider.get();
  }

  @Override
  public AccVectorInfoRepository accVectorInfoRepository() {
    return accVectorInfoRepositoryProvider.get();
  }

  @Override
  public AccVsCCDao accVsCCDao() {
    return providesAccVsCCDaoProvider.get();
  }

  @Override
  public AccVsCCRepository accVsCCRepository() {
    return accVsCCRepositoryProvider.get();
  }

  @Override
  public AccVsDetailDao accVsDetailDao() {
    return providesAccVsDetailDaoProvider.get();
  }

  @Override
  public AccVsDetailRepository accVsDetailRepository() {
    return accVsDetailRepositoryProvider.get();
  }

  @Override
  public AccVsPrjDao accVsPrjDao() {
    return providesAccVsPrjDaoProvider.get();
  }

  @Override
  public AccVsPrjRepository accVsPrjRepository() {
    // Reads accVsPrjDaoRepositoryProvider, the field that holds the AccVsPrj repository.
    return accVsPrjDaoRepositoryProvider.get();
  }

  @Override
  public AccountDao accountDao() {
    return providesAccountDaoProvider.get();
  }

  /**
   * On a fresh component, the first call runs the database factory (if no earlier call did), then
   * the Account DAO factory, then the Account repository factory. After that it only reads the
   * stored repository.
   */
  @Override
  public AccountRepository accountRepository() {
    return accountRepositoryProvider.get();
  }

  @Override
  public ApiServiceInfoDao apiServiceInfoDao() {
    return providesApiServiceInfoDaoProvider.get();
  }

  @Override
  public ApiServiceInfoRepository apiServiceInfoRepository() {
    return apiServiceInfoRepositoryProvider.get();
  }

  @Override
  public BinAppendixDao binAppendixDao() {
    return providesBinAppendixDaoProvider.get();
  }

  @Override
  public BinAppendixRepository binAppendixRepository() {
    return binAppendixRepositoryProvider.get();
  }

  @Override
  public BrokerDao brokerDao() {
    return providesBrokerDaoProvider.get();
  }

  @Override
  public BrokerRepository brokerRepository() {
    return brokerRepositoryProvider.get();
  }

  @Override
  public CabinetDao cabinetDao() {
    return providesCabinetDaoProvider.get();
  }

  @Override
  public CabinetRepository cabinetRepository() {
    return cabinetRepositoryProvider.get();
  }

  @Override
  public CostCenterDao costCenterDao() {
    return providesCostCenterDaoProvider.get();
  }

  @Override
  public CostCenterRepository costCenterRepository() {
    return costCenterRepositoryProvider.get();
  }

  @Override
  public CustomerAccDao customerAccDao() {
    return providesCustomerAccDaoProvider.get();
  }

  @Override
  public CustomerAccRepository customerAccRepository() {
    return customerAccRepositoryProvider.get();
  }

  @Override
  public CustomerAndUserDao customerAndUserDao() {
    return providesCustomerAndUserDaoProvider.get();
  }

  @Override
  public CustomerAndUserRepository customerAndUserRepository() {
    return customerAndUserRepositoryProvider.get();
  }

  @Override
  public CustomerDao customerDao() {
    return providesCustomerDaoProvider.get();
  }

  @Override
  public CustomerRepository customerRepository() {
    return customerRepositoryProvider.get();
  }

  /**
   * Returns the shared database that every DAO and the DBAgent repository draw from. Calling it
   * first creates the database; calling it after any of them returns the instance they already
   * hold.
   */
  @Override
  public DB db() {
    return providesDatabaseProvider.get();
  }

  /**
   * The repository returned here wraps the database directly rather than a DAO.
   */
  @Override
  public DBAgentRepository dbAgentRepository() {
    return dbAgentRepositoryProvider.get();
  }

  @Override
  public DetailAccDao detailAccDao() {
    return providesDetailAccDaoProvider.get();
  }

  @Override
  public DetailAccRepository detailAccRepository() {
    return detailAccRepositoryProvider.get();
  }

  @Override
  public ErrorStatusDao errorStatusDao() {
    return providesErrorStatusDaoProvider.get();
  }

  @Override
  public ErrorStatusRepository errorStatusRepository() {
    return errorStatusRepositoryProvider.get();
  }

  @Override
  public FiscalPeriodDao fiscalPeriodDao() {
    return providesFiscalPeriodDaoProvider.get();
  }

  @Override
  public FiscalPeriodRepository fiscalPeriodRepository() {
    return fiscalPeriodRepositoryProvider.get();
  }

  /**
   * Returns the AppComponent reference given to the Builder directly, not through a provider.
   */
  @Override
  public AppComponent getAppComponent() {
    return appComponent;
  }

  /**
   * Its factory is given only the module, not the database provider, so this call never causes the
   * database to be built.
   */
  @Override
  public QueryGenerator getQueryGenerator() {
    return providesQueryGeneratorProvider.get();
  }

  @Override
  public ImageDao imageDao() {
    return providesImageDaoProvider.get();
  }

  @Override
  public ImageRepository imageRepository() {
    return imageRepositoryProvider.get();
  }

  @Override
  public InvSPDao invSPDao() {
    return providesInvSPDaoProvider.get();
  }

  @Override
  public InvSPRepository invSPRepository() {
    return invSPRepositoryProvider.get();
  }

  @Override
  public MerchInfoDao merchInfoDao() {
    return providesMerchInfoDaoProvider.get();
  }

  /**
   * Backed by merchInfoDaoRepositoryProvider, whose factory was given the MerchInfo DAO provider.
   */
  @Override
  public MerchInfoRepository merchInfoRepository() {
    return merchInfoDaoRepositoryProvider.get();
  }

  @Override
  public MerchStockDao merchStockDao() {
    return providesMerchStockDaoProvider.get();
  }

  @Override
  public MerchStockRepository merchStockRepository() {
    return merchStockRepositoryProvider.get();
  }

  @Override
  public MerchTaxDao merchTaxDao() {
    return providesMerchTaxDaoProvider.get();
  }

  @Override
  public MerchTaxRepository merchTaxRepository() {
    return merchTaxRepositoryProvider.get();
  }

  @Override
  public MerchandiseDao merchandiseDao() {
    return providesMerchandiseDaoProvider.get();
  }

  @Override
  public MerchandiseRepository merchandiseRepository() {
    return merchandiseRepositoryProvider.get();
  }

  @Override
  public OptionDao optionDao() {
    return providesOptionDaoProvider.get();
  }

  @Override
  public OptionRepository optionRepository() {
    return optionRepositoryProvider.get();
  }

  /**
   * This DAO and postedSOInfoDao() are exposed only as DAOs and draw on the same database instance
   * as the rest of the component.
   */
  @Override
  public PostedPrefactorInfoDao postedPrefactorInfoDao() {
    return providesPostedPrefactorInfoDaoProvider.get();
  }

  @Override
  public PostedSOInfoDao postedSOInfoDao() {
    return providesPostedSOInfoDaoProvider.get();
  }

  @Override
  public ProjectDao projectDao() {
    return providesProjectDaoProvider.get();
  }

  @Override
  public ProjectRepository projectRepository() {
    return projectRepositoryProvider.get();
  }

  @Override
  public RightsDao rightsDao() {
    return providesRightsDaoProvider.get();
  }

  @Override
  public RightsRepository rightsRepository() {
    return rightsRepositoryProvider.get();
  }

  @Override
  public SOArticleDao sOArticleDao() {
    return providesSOArticleDaoProvider.get();
  }

  @Override
  public SOArticleRepository sOArticleRepository() {
    return sOArticleRepositoryProvider.get();
  }

  @Override
  public SOStatusDao sOStatusDao() {
    return providesSOStatusDaoProvider.get();
  }

  @Override
  public SOStatusRepository sOStatusRepository() {
    return sOStatusRepositoryProvider.get();
  }

  @Override
  public SPArticleDao sPArticleDao() {
    return providesSPArticleDaoProvider.get();
  }

  @Override
  public SPArticleRepository sPArticleRepository() {
    return sPArticleRepositoryProvider.get();
  }

  @Override
  public SPFactorDao sPFactorDao() {
    return providesSPFactorDaoProvider.get();
  }

  @Override
  public SPFactorRepository sPFactorRepository() {
    return sPFactorRepositoryProvider.get();
  }

  @Override
  public SPStatusDao sPStatusDao() {
    return providesSPStatusDaoProvider.get();
  }

  @Override
  public SPStatusRepository sPStatusRepository() {
    return sPStatusRepositoryProvider.get();
  }

  @Override
  public SalesDiscountDao salesDiscountDao() {
    return providesSalesDiscountDaoProvider.get();
  }

  @Override
  public SalesDiscountRepository salesDiscountRepository() {
    return salesDiscountRepositoryProvider.get();
  }

  @Override
  public SalesOrderDao salesOrderDao() {
    return providesSalesOrderDaoProvider.get();
  }

  @Override
  public SalesOrderRepository salesOrderRepository() {
    return salesOrderRepositoryProvider.get();
  }

  @Override
  public SalesPriceDao salesPriceDao() {
    return providesSalesPriceDaoProvider.get();
  }

  @Override
  public SalesPriceRepository salesPriceRepository() {
    return salesPriceRepositoryProvider.get();
  }

  @Override
  public SPTaxDao spTaxDao() {
    return providesSPTaxDaoProvider.get();
  }

  /**
   * Backed by the provider built from DBModule_SpTaxRepositoryFactory and the SPTax DAO provider,
   * so it wraps the same DAO spTaxDao() returns.
   */
  @Override
  public SPTaxRepository spTaxRepository() {
    return spTaxRepositoryProvider.get();
  }

  @Override
  public StockRoomDao stockRoomDao() {
    return providesStockRoomDaoProvider.get();
  }

  @Override
  public StockRoomRepository stockRoomRepository() {
    return stockRoomRepositoryProvider.get();
  }

  @Override
  public TablesStatusDao tablesStatusDao() {
    return providesTablesStatusDaoProvider.get();
  }

  @Override
  public TablesStatusRepository tablesStatusRepository() {
    return tablesStatusRepositoryProvider.get();
  }

  @Override
  public UnitDao unitDao() {
    return providesUnitDaoProvider.get();
  }

  @Override
  public UnitRepository unitRepository() {
    return unitRepositoryProvider.get();
  }

  @Override
  public UserServiceLoginDao userServiceLoginDao() {
    return providesUserServiceLoginDaoProvider.get();
  }

  @Override
  public UserServiceLoginRepository userServiceLoginRepository() {
    return userServiceLoginRepositoryProvider.get();
  }

  /**
   * Collects the two inputs that initialize reads. A Builder can be reused, but each build() call
   * makes a new component with its own providers and therefore its own stored objects.
   */
  public static final class Builder {
    /**
     * Optional: it stays null until build(), which then fills in a new DBModule().
     */
    private DBModule dBModule;

    /**
     * Required: build() refuses to continue without it.
     */
    private AppComponent appComponent;

    /**
     * Private, so callers go through DaggerDBComponent.builder().
     */
    private Builder() {}

    public Builder dBModule(DBModule dBModule) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null argument fails
      // here rather than later inside a factory. Calling the setter again replaces the earlier
      // module.
      this.dBModule = Preconditions.checkNotNull(dBModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same null rejection as the module setter; if it is called twice, the last value is used.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks the inputs, fills the default module and constructs the component. It does not build
     * the database, which waits for the first accessor call that needs it.
     */
    public DBComponent build() {
      // For example, builder().appComponent(app).build() leaves dBModule unset, so this branch
      // creates a module and stores it back on the builder. A second build() on the same builder
      // then reuses that module.
      if (dBModule == null) {
        this.dBModule = new DBModule();
      }
      // Without an AppComponent the factories would have no Application or AppExecutors, so this
      // fails at once. The message is AppComponent's canonical class name followed by " must be
      // set".
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself so initialize can read both fields, which are now known to be
      // set.
      return new DaggerDBComponent(this);
    }
  }

  // Exposes AppComponent's application as a Provider for the module factories.
  private static class ApplicationProvider implements Provider<Application> {
    /**
     * Holds the AppComponent rather than an Application, so the lookup happens each time get() is
     * called.
     */
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // A null Application from AppComponent raises NullPointerException with this message instead
      // of reaching the database factory as null.
      return Preconditions.checkNotNull(
          appComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Exposes AppComponent's executors as a Provider for the module factories.
  private static class AppExecutorsProvider implements Provider<AppExecutors> {
    /**
     * Same deferred lookup as ApplicationProvider, for the executors.
     */
    private final AppComponent appComponent;

    AppExecutorsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppExecutors get() {
      // Nothing is stored here: each call asks AppComponent again, and a null result raises
      // NullPointerException with the message below.
      return Preconditions.checkNotNull(
          appComponent.getAppExecutors(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
