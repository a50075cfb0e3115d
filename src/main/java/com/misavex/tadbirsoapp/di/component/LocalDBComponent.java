/*
 * Declares the local storage graph. Every method is a parameterless provision accessor returning
 * an instance bound through LocalDBModule, and there are no injection targets. The component lists
 * no dependencies, so unlike NetComponent and PreferencesComponent it is built without an
 * AppComponent. Being @Singleton, any binding in that module marked with the same scope is created
 * once per component instance and shared by every accessor that needs it. Repositories and their
 * DAOs are both exposed, so a caller can use a DAO directly without the repository layer.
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

import javax.inject.Singleton;

import dagger.Component;

/**
 * The older version's database component, read off DaggerLocalDBComponent: the database, its
 * DAO-backed repositories and the preferences, all from one LocalDBModule.
 */
@Singleton
@Component(modules = LocalDBModule.class)
public interface LocalDBComponent {

    /**
     * Repository accessors start here. Each return type needs a matching binding reachable from
     * LocalDBModule, or Dagger rejects the graph at build time, so change both together.
     */
    AccountRepository accountRepository();

    ApiServiceInfoRepository apiServiceInfoRepository();

    CostCenterRepository costCenterRepository();

    CustomerRepository customerRepository();

    DetailAccRepository detailAccRepository();

    FiscalPeriodRepository fiscalPeriodRepository();

    MerchandiseRepository merchandiseRepository();

    ProjectRepository projectRepository();

    /**
     * The accessor name keeps the lower-case first letter of the type name (sOArticle…), so
     * callers must use that exact spelling. The same holds for sOStatus and the sP… accessors.
     */
    SOArticleRepository sOArticleRepository();

    SalesOrderRepository salesOrderRepository();

    SalesPriceRepository salesPriceRepository();

    UnitRepository unitRepository();

    UserServiceLoginRepository userServiceLoginRepository();

    SOStatusRepository sOStatusRepository();

    TablesStatusRepository tablesStatusRepository();

    ImageRepository imageRepository();

    BinAppendixRepository binAppendixRepository();

    OptionRepository optionRepository();

    /**
     * This is the only repository in this list without a matching DAO accessor further down.
     */
    DBAgentRepository dbAgentRepository();

    SPFactorRepository sPFactorRepository();

    SPArticleRepository sPArticleRepository();

    SPStatusRepository sPStatusRepository();

    StockRoomRepository stockRoomRepository();

    CabinetRepository cabinetRepository();

    MerchStockRepository merchStockRepository();

    InvSPRepository invSPRepository();

    ErrorStatusRepository errorStatusRepository();

    /**
     * Bound through LocalDBModule rather than PreferenceModule, so this is a different binding
     * from the one PreferencesComponent serves.
     */
    PreferencesHelper preferencesHelper();

    /**
     * DAO accessors start here, in the same order as the repositories above, with db() inserted
     * and no entry for DBAgent.
     */
    AccountDao accountDao();

    ApiServiceInfoDao apiServiceInfoDao();

    CostCenterDao costCenterDao();

    CustomerDao customerDao();

    DetailAccDao detailAccDao();

    FiscalPeriodDao fiscalPeriodDao();

    MerchandiseDao merchandiseDao();

    ProjectDao projectDao();

    SOArticleDao sOArticleDao();

    SalesOrderDao salesOrderDao();

    SalesPriceDao salesPriceDao();

    UnitDao unitDao();

    UserServiceLoginDao userServiceLoginDao();

    SOStatusDao sOStatusDao();

    TablesStatusDao tablesStatusDao();

    ImageDao imageDao();

    /**
     * Exposes the database object itself. It is the only accessor here that is neither a
     * repository, a DAO nor the preferences helper.
     */
    DB db();

    BinAppendixDao binAppendixDao();

    OptionDao optionDao();

    SPFactorDao sPFactorDao();

    SPArticleDao sPArticleDao();

    SPStatusDao sPStatusDao();

    StockRoomDao stockRoomDao();

    CabinetDao cabinetDao();

    MerchStockDao merchStockDao();

    InvSPDao invSPDao();

    ErrorStatusDao errorStatusDao();
}
