/*
 * Declares a Dagger component that hands out the local data layer: a DAO type and a repository
 * type for most table names, plus DB, DBAgentRepository, QueryGenerator and the AppComponent it
 * was built on. Dagger generates the implementation at compile time. Each returned type must be
 * bound by DBModule, by an @Inject constructor, or by what AppComponent exposes, or the build
 * fails. The generated builder needs an AppComponent instance before build(), so the app component
 * must exist first. Callers then pull objects through these methods instead of constructing them.
 */
package com.misavex.tadbirsoapp.di.component;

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

import javax.inject.Singleton;

import dagger.Component;

@Singleton
@Component(dependencies = AppComponent.class, modules = DBModule.class)
public interface DBComponent {

    /**
     * Provision methods are matched by return type only, so renaming one changes nothing in the
     * graph but breaks its callers. Dropping a method stops only direct access from the component;
     * the type can still be injected into other objects of this graph.
     */
    AccSpAccDao accSpAccDao();

    /**
     * If a repository takes its DAO as a constructor parameter, it receives the same binding that
     * the neighbouring DAO method returns. That object is shared only when that binding is scoped.
     */
    AccSpAccRepository accSpAccRepository();

    AccVectorInfoDao accVectorInfoDao();

    AccVectorInfoRepository accVectorInfoRepository();

    AccVsCCDao accVsCCDao();

    AccVsCCRepository accVsCCRepository();

    AccVsDetailDao accVsDetailDao();

    AccVsDetailRepository accVsDetailRepository();

    AccVsPrjDao accVsPrjDao();

    AccVsPrjRepository accVsPrjRepository();

    AccountDao accountDao();

    AccountRepository accountRepository();

    ApiServiceInfoDao apiServiceInfoDao();

    ApiServiceInfoRepository apiServiceInfoRepository();

    BinAppendixDao binAppendixDao();

    BinAppendixRepository binAppendixRepository();

    BrokerDao brokerDao();

    BrokerRepository brokerRepository();

    CabinetDao cabinetDao();

    CabinetRepository cabinetRepository();

    CostCenterDao costCenterDao();

    CostCenterRepository costCenterRepository();

    CustomerAccDao customerAccDao();

    CustomerAccRepository customerAccRepository();

    CustomerAndUserDao customerAndUserDao();

    CustomerAndUserRepository customerAndUserRepository();

    CustomerDao customerDao();

    CustomerRepository customerRepository();

    /**
     * Exposing DB directly lets callers reach it without going through a repository. Like every
     * other type here, it must be resolvable within this graph or compilation fails.
     */
    DB db();

    DBAgentRepository dbAgentRepository();

    DetailAccDao detailAccDao();

    DetailAccRepository detailAccRepository();

    ErrorStatusDao errorStatusDao();

    ErrorStatusRepository errorStatusRepository();

    FiscalPeriodDao fiscalPeriodDao();

    FiscalPeriodRepository fiscalPeriodRepository();

    /**
     * Returns the very AppComponent instance handed to the builder, because Dagger binds a
     * component dependency to itself; no new app component is created.
     */
    AppComponent getAppComponent();

    /**
     * The get prefix differs from its neighbours' style but has no effect, since Dagger ignores
     * method names.
     */
    QueryGenerator getQueryGenerator();

    ImageDao imageDao();

    ImageRepository imageRepository();

    InvSPDao invSPDao();

    InvSPRepository invSPRepository();

    MerchInfoDao merchInfoDao();

    MerchInfoRepository merchInfoRepository();

    MerchStockDao merchStockDao();

    MerchStockRepository merchStockRepository();

    MerchTaxDao merchTaxDao();

    MerchTaxRepository merchTaxRepository();

    MerchandiseDao merchandiseDao();

    MerchandiseRepository merchandiseRepository();

    OptionDao optionDao();

    OptionRepository optionRepository();

    /**
     * PostedPrefactorInfoDao and PostedSOInfoDao are exposed without a repository method here, so
     * callers outside the graph work with these DAOs directly.
     */
    PostedPrefactorInfoDao postedPrefactorInfoDao();

    PostedSOInfoDao postedSOInfoDao();

    ProjectDao projectDao();

    ProjectRepository projectRepository();

    RightsDao rightsDao();

    RightsRepository rightsRepository();

    /**
     * The sO and sP prefixes are only method names. Callers must spell them exactly, while Dagger
     * resolves each method by the type it returns.
     */
    SOArticleDao sOArticleDao();

    SOArticleRepository sOArticleRepository();

    SOStatusDao sOStatusDao();

    SOStatusRepository sOStatusRepository();

    SPArticleDao sPArticleDao();

    SPArticleRepository sPArticleRepository();

    SPFactorDao sPFactorDao();

    SPFactorRepository sPFactorRepository();

    SPStatusDao sPStatusDao();

    SPStatusRepository sPStatusRepository();

    SalesDiscountDao salesDiscountDao();

    SalesDiscountRepository salesDiscountRepository();

    SalesOrderDao salesOrderDao();

    SalesOrderRepository salesOrderRepository();

    SalesPriceDao salesPriceDao();

    SalesPriceRepository salesPriceRepository();

    /**
     * spTaxDao and spTaxRepository use lower-case sp where the neighbouring methods use sP; only
     * callers see this difference.
     */
    SPTaxDao spTaxDao();

    SPTaxRepository spTaxRepository();

    StockRoomDao stockRoomDao();

    StockRoomRepository stockRoomRepository();

    TablesStatusDao tablesStatusDao();

    TablesStatusRepository tablesStatusRepository();

    UnitDao unitDao();

    UnitRepository unitRepository();

    /**
     * To add a new table, add another pair of methods like this one, and make sure both returned
     * types can be bound in this graph.
     */
    UserServiceLoginDao userServiceLoginDao();

    UserServiceLoginRepository userServiceLoginRepository();
}
