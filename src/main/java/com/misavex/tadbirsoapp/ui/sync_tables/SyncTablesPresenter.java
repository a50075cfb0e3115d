/*
 * Downloads reference tables from the remote API page by page, buffers seven of them in static
 * lists while summing their Java-serialized size, and after a free-space check replaces each local
 * table and records its sync status. getTablePeges must finish first: it fills the page counts
 * that preparePagesCount uses to build one request per page, and its completion asks the view to
 * start syncTable. Separately, getPreviousSO and getPreviousSP each fetch a header list with its
 * article list; handlePreviousData waits for both, rewrites numbers and ids, builds status rows
 * and starts chained inserts. The loaded flags gate handlePreviousData, the saved flags gate
 * completeSyncTable, and mRequiredVolume collects sizes from both paths.
 */
package com.misavex.tadbirsoapp.ui.sync_tables;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.util.Log;

import com.misavex.helperlibrary.converter.IterateSerializeObject;
import com.misavex.helperlibrary.manager.CalenderManager;
import com.misavex.tadbirsoapp.data.local.repository.AccountRepository;
import com.misavex.tadbirsoapp.data.local.repository.CabinetRepository;
import com.misavex.tadbirsoapp.data.local.repository.CostCenterRepository;
import com.misavex.tadbirsoapp.data.local.repository.CustomerRepository;
import com.misavex.tadbirsoapp.data.local.repository.DetailAccRepository;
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
import com.misavex.tadbirsoapp.data.model.Account;
import com.misavex.tadbirsoapp.data.model.Cabinet;
import com.misavex.tadbirsoapp.data.model.CostCenter;
import com.misavex.tadbirsoapp.data.model.Customer;
import com.misavex.tadbirsoapp.data.model.DetailAcc;
import com.misavex.tadbirsoapp.data.model.MerchStock;
import com.misavex.tadbirsoapp.data.model.Merchandise;
import com.misavex.tadbirsoapp.data.model.Options;
import com.misavex.tadbirsoapp.data.model.Project;
import com.misavex.tadbirsoapp.data.model.SOArticle;
import com.misavex.tadbirsoapp.data.model.SOStatus;
import com.misavex.tadbirsoapp.data.model.SPArticle;
import com.misavex.tadbirsoapp.data.model.SPFactor;
import com.misavex.tadbirsoapp.data.model.SPStatus;
import com.misavex.tadbirsoapp.data.model.SalesOrder;
import com.misavex.tadbirsoapp.data.model.SalesPrice;
import com.misavex.tadbirsoapp.data.model.StockRoom;
import com.misavex.tadbirsoapp.data.model.Unit;
import com.misavex.tadbirsoapp.data.remote.repository.RemoteDataCallback;
import com.misavex.tadbirsoapp.di.component.LocalDBComponent;
import com.misavex.tadbirsoapp.di.component.NetComponent;
import com.misavex.tadbirsoapp.di.component.PreferencesComponent;
import com.misavex.tadbirsoapp.enums.FactorType;
import com.misavex.tadbirsoapp.framework.app.UBaseApp;
import com.misavex.tadbirsoapp.framework.presenter.UPresenter;
import com.misavex.tadbirsoapp.listener.SyncResponseListener;
import com.misavex.tadbirsoapp.network.error_handling.RetrofitException;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Presenter for the sync view, normally reached through getSyncTablesPresenterInstance. The
 * constructor is public, so other instances can be built, but every instance shares the static
 * lists and mRequiredVolume.
 */
public class SyncTablesPresenter extends UPresenter implements
        SyncTablesContract.Presenter {

    /**
     * Receives every outcome. closeActivityBySetResult carries a SyncResultCode value on failure
     * or full memory, onCompleteSyncTable reports success, and syncTable starts the page download.
     */
    @NonNull
    private final SyncTablesContract.View   mView;
    /**
     * Filled from UPresenter getters in the constructor. mNetComponent supplies apiService and
     * remoteControlRepository, mLocalDBComponent supplies every repository used by the save and
     * insert methods, and mPreferencesComponent supplies the first-sync flag and the database
     * name.
     */
    private         NetComponent            mNetComponent;
    private         LocalDBComponent        mLocalDBComponent;
    private         PreferencesComponent    mPreferencesComponent;

    /**
     * Serves both as the first page number in the paging loops and as the count that selects a
     * table's unpaged getAll request instead of numbered pages.
     */
    private final int DEFAULT_PAGE = 1;
    /**
     * Each count starts at DEFAULT_PAGE, so a table whose count never arrives still gets one
     * unpaged request. getTablePeges overwrites them from the server, and its onComplete stores
     * their sum in mProgressCount.
     */
    private int     mUnitPagesCount         = DEFAULT_PAGE,
                    mMerchandisePagesCount  = DEFAULT_PAGE,
                    mCustomerPagesCount     = DEFAULT_PAGE,
                    mCabinetPagesCount      = DEFAULT_PAGE,
                    mMerchStockPagesCount   = DEFAULT_PAGE,
                    mSalesPricePagesCount   = DEFAULT_PAGE,
                    mStockRoomPagesCount    = DEFAULT_PAGE,
                    mProgressCount;

    /**
     * Running total in bytes of the serialized downloads, including the previous SO and SP lists.
     * setRequiredVolume only adds to it, and only destroy sets it back to 0, so it spans every
     * instance.
     */
    private static long mRequiredVolume = 0L;

    /**
     * These static buffers hold pages collected by syncTable until saveData writes them. start
     * gives each one a new empty list and destroy sets each to null, so after destroy, start must
     * run before syncTable, because onNext calls addAll on them.
     */
    private static List<Unit>           mUnitList           = new ArrayList<>();
    private static List<Merchandise>    mMerchandiseList    = new ArrayList<>();
    private static List<Customer>       mCustomerList       = new ArrayList<>();
    private static List<Cabinet>        mCabinetList        = new ArrayList<>();
    private static List<StockRoom>      mStockRoomList      = new ArrayList<>();
    private static List<MerchStock>     mMerchStockList     = new ArrayList<>();
    private static List<SalesPrice>     mSalesPriceList     = new ArrayList<>();
    /**
     * Set by the getPreviousSO and getPreviousSP callbacks. The two status lists are built from
     * the header lists inside handlePreviousData.
     */
    private List<SOArticle>             mPreviousSOArticleList;
    private List<SalesOrder>            mPreviousSOList;
    private List<SOStatus>              mPreviousSOStatusList;
    private List<SPArticle>             mPreviousSPArticleList;
    private List<SPFactor>              mPreviousSPFactorList;
    private List<SPStatus>              mPreviousSPStatusList;

    /**
     * The loaded flags let handlePreviousData wait for both remote answers. The saved flags let
     * completeSyncTable wait for both insert chains. The code here only sets them to true, and the
     * field initializers are the only place that sets them to false.
     */
    private boolean bLoadedPreviousSO = false, bSavedPreviousSO = false,
            bLoadedPreviousSPFactor = false, bSavedPreviousSPFactor = false;


    /**
     * Cleared by destroy, so the next getSyncTablesPresenterInstance call builds a fresh
     * presenter.
     */
    private static SyncTablesPresenter INSTANCE;

    /**
     * Builds the presenter only when INSTANCE is null. Later calls return the existing instance
     * with the view it was first given, and ignore the view passed in.
     */
    public static SyncTablesContract.Presenter getSyncTablesPresenterInstance(@NonNull SyncTablesContract.View view) {

        if (INSTANCE == null) {
            INSTANCE = new SyncTablesPresenter(view);
        }

        return INSTANCE;
    }


    /**
     * Fetches the three dependency components before storing the view. No network or database work
     * starts here.
     */
    public SyncTablesPresenter(@NonNull SyncTablesContract.View view) {
        mLocalDBComponent       = getLocalDBComponent();
        mPreferencesComponent   = getPreferencesComponent();
        mNetComponent           = getNetComponent();
        mView                   = view;
    }

    /**
     * Replaces the local Account table with listItem. getCountAccount reports the current row
     * count; a non-zero count issues deleteAllAccount; a usable list is then inserted, and its
     * size is recorded as the table's sync status. The insert is started in the same callback
     * right after the delete request, not from the delete callback, so it does not wait for the
     * delete to report back. A failure at any step is only logged.
     */
    private void saveAccount(final List<Account> listItem) {

        mLocalDBComponent.accountRepository().getCountAccount(
                new AccountRepository.GetCountAccountCallback() {
                    @Override
                    public void onAccountCounted(int count) {

                        // Only a table that already has rows is cleared. With count 0 the flow
                        // goes straight to the insert check.
                        if (count != 0) {
                            mLocalDBComponent.accountRepository().deleteAllAccount(
                                    new AccountRepository.DeleteAllAccountCallback() {
                                        @Override
                                        public void onAccountsDeleted(int count) {
                                            Log.i("TadbirSPAppTag", "saveAccount - deleteAllAccount - onAccountsDeleted");
                                        }
                                        @Override public void onDataNotAvailable(){ Log.e("TadbirSPAppTag", "saveAccount - deleteAllAccount - onFailure"); }
                            });
                        }
                        // A list whose first element has id 0 is treated as carrying no rows, so
                        // nothing is inserted and no status is written, even though existing rows
                        // were already cleared above. Example: count 12 and a list holding one
                        // Account with id 0 deletes the 12 rows and leaves the table empty. An
                        // empty list is caught by the size test before get(0) runs.
                        if (listItem.size() != 0 && listItem.get(0).getId() != 0) {
                            mLocalDBComponent.accountRepository().insertAccounts(listItem,
                                    new AccountRepository.InsertAccountsCallback() {
                                        @Override
                                        public void onAccountsInserted(final Long[] ids) {

                                            // Records the key "__Account__", the current date from
                                            // CalenderManager, the FP id and listItem.size() as
                                            // the row count. It runs only after the insert
                                            // succeeds, so a failed insert writes no status.
                                            mLocalDBComponent.tablesStatusRepository().updateLastSyncTablesStatus("__Account__",
                                                    CalenderManager.getCurrentDate(), UBaseApp.getFPId(), listItem.size(),
                                                    new TablesStatusRepository.UpdateLastSyncTableStatusCallback() {
                                                        @Override
                                                        public void onTablesStatusSync(int count) { Log.i("TadbirSPAppTag", "saveAccount - updateLastSyncTablesStatus - onTablesStatusSync"); }
                                                        @Override public void onDataNotAvailable() { Log.e("TadbirSPAppTag", "saveAccount - updateLastSyncTablesStatus - onFailure"); }
                                            });
                                        }           @Override public void onDataNotAvailable() { Log.e("TadbirSPAppTag", "saveAccount - insertAccounts - onFailure"); }
                            });
                        }
                    }
                    @Override public void onDataNotAvailable() { Log.e("TadbirSPAppTag", "saveAccount - getCountAccount - onFailure"); }
        });
    }

    /**
     * Same count, delete, insert and status sequence as saveAccount, for Cabinet rows under the
     * key "__Cabinet__". saveData calls it with the buffered mCabinetList after the free-space
     * check.
     */
    private void saveCabinet(final List<Cabinet> listItem) {

        mLocalDBComponent.cabinetRepository().getCountCabinet(
                new CabinetRepository.GetCountCabinetCallback() {
                    @Override
                    public void onCabinetCounted(int count) {

                        if (count != 0) {
                            mLocalDBComponent.cabinetRepository().deleteAllCabinet(
                                    new CabinetRepository.DeleteAllCabinetCallback() {
                                        @Override
                                        public void onCabinetsDeleted(int count) {
                                            Log.i("TadbirSPAppTag", "saveCabinet - deleteAllCabinet - onCabinetsDeleted");
                                        }
                                        @Override public void onDataNotAvailable() { Log.e("TadbirSPAppTag", "saveCabinet - deleteAllCabinet - onFailure"); }
                                    });
                        }
                        // Same guard as saveAccount: an empty list, or a first Cabinet with id 0,
                        // stops before insertCabinetes and before the status update.
                        if (listItem.size() != 0 && listItem.get(0).getId() != 0) {
                            mLocalDBComponent.cabinetRepository().insertCabinetes(listItem,
                                    new CabinetRepository.InsertCabinetesCallback() {
                                        @Override
                                        public void onCabinetsInserted(final Long[] ids) {

                                            mLocalDBComponent.tablesStatusRepository().updateLastSyncTablesStatus("__Cabinet__",
                                                    CalenderManager.getCurrentDate(), UBaseApp.getFPId(), listItem.size(),
                                                    new TablesStatusRepository.UpdateLastSyncTableStatusCallback() {
                                                        @Override
                                                        public void onTablesStatusSync(int count) { Log.i("TadbirSPAppTag", "onCabinetsInserted - updateLastSyncTablesStatus - onTablesStatusSync"); }
                                                        @Override public void onDataNotAvailable() { Log.e("TadbirSPAppTag", "onCabinetsInserted - updateLastSyncTablesStatus - onFailure"); }
                                                    });
                                        }   @Override public void onDataNotAvailable(){ Log.e("TadbirSPAppTag", "insertCabinets - onFailure"); }
                                    });
                        }
                    }   @Override public void onDataNotAvailable() { Log.e("TadbirSPAppTag", "saveCabinet - onCabinetCounted - onFailure"); }
        });
    }

    /**
     * Same sequence for CostCenter under "__CostCenter__". The count arrives through a callback
     * named onAccountsCounted, which here delivers the CostCenter count from getCountCostCenters.
     * syncTable calls this as soon as a CostCenter list arrives.
     */
    private void saveCostCenter(final List<CostCenter> listItem) {

        mLocalDBComponent.costCenterRepository().getCountCostCenters(
                new CostCenterRepository.GetCountCostCenterCallback() {
                    @Override
                    public void onAccountsCounted(int count) {

                        if (count != 0) {
                            mLocalDBComponent.costCenterRepository().deleteAllCostCenter(
                                    new CostCenterRepository.DeleteAllCostCenterCallback() {
                                        @Override
                                        public void onCostCentersDeleted(int count) {
                                            Log.i("TadbirSPAppTag", "saveCostCenter - deleteAllCostCenter - onCostCentersDeleted");
                                        }
                                        @Override public void onDataNotAvailable() { Log.e("TadbirSPAppTag", "saveCostCenter - deleteAllCostCenter - onFailure"); }
                                    });
                        }
                        // Empty list or first id 0 means nothing is inserted, though a non-empty
                        // table was already cleared.
                        if (listItem.size() != 0 && listItem.get(0).getId() != 0) {
                            mLocalDBComponent.costCenterRepository().insertCostCenters(listItem,
                                    new CostCenterRepository.InsertCostCentersCallback() {
                                        @Override
                                        public void onCostCentersInserted(final Long[] ids) {

                                            mLocalDBComponent.tablesStatusRepository().updateLastSyncTablesStatus("__CostCenter__",
                                                    CalenderManager.getCurrentDate(), UBaseApp.getFPId(), listItem.size(),
                                                    new TablesStatusRepository.UpdateLastSyncTableStatusCallback() {
                                                        @Override
                                                        public void onTablesStatusSync(int count) { Log.i("TadbirSPAppTag", "saveCostCenter - updateLastSyncTablesStatus - onTablesStatusSync"); }
                                                        @Override public void onDataNotAvailable() { Log.e("TadbirSPAppTag", "saveCostCenter - updateLastSyncTablesStatus - onFailure"); }
                                                    });
                                        }   @Override public void onDataNotAvailable() { Log.e("TadbirSPAppTag", "saveCostCenter - insertCostCenters - onFailure"); }
                                    });
                        }
                    }   @Override public void onDataNotAvailable() { Log.e("TadbirSPAppTag", "saveCostCenter - getCountCostCenters - onFailure"); }
        });
    }

    /**
     * Same sequence for Customer under "__Customer__", called by saveData with mCustomerList,
     * which may join rows from several pages. Example: pages of 500, 500 and 120 rows give one
     * insert of 1,120 rows and a status row count of 1,120.
     */
    private void saveCustomer(final List<Customer> listItem) {

        mLocalDBComponent.customerRepository().getCountCustomer(
                new CustomerRepository.GetCountCustomerCallback() {
                    @Override
                    public void onCustomerCounted(int count) {

                        if (count != 0) {
                            mLocalDBComponent.customerRepository().deleteAllCustomer(
                                    new CustomerRepository.DeleteAllCustomerCallback() {
                                        @Override
                                        public void onCustomersDeleted(int count) {
                                            Log.i("TadbirSPAppTag", "saveCustomer - deleteAllCustomer - onCustomersDeleted");
                                        }
                                        @Override public void onDataNotAvailable() { Log.e("TadbirSPAppTag", "saveCustomer - deleteAllCustomer - onFailure"); }
                                    });
                        }
                        // The guard looks only at the first Customer, so a list whose first id is
                        // non-zero is inserted whole.
                        if (listItem.size() != 0 && listItem.get(0).getId() != 0) {
                            mLocalDBComponent.customerRepository().insertCustomers(listItem,
                                    new CustomerRepository.InsertCustomersCallback() {
                                        @Override
                                        public void onCustomersInserted(final Long[] ids) {

                                            mLocalDBComponent.tablesStatusRepository().updateLastSyncTablesStatus("__Customer__",
                                                    CalenderManager.getCurrentDate(), UBaseApp.getFPId(), listItem.size(),
                                                    new TablesStatusRepository.UpdateLastSyncTableStatusCallback() {
                                                        @Override
                                                        public void onTablesStatusSync(int count) { Log.i("TadbirSPAppTag", "saveCustomer - updateLastSyncTablesStatus - onTablesStatusSync"); }
                                                        @Override public void onDataNotAvailable() { Log.e("TadbirSPAppTag", "saveCustomer - updateLastSyncTablesStatus - onFailure"); }
                                                    });
                                        }   @Override public void onDataNotAvailable() { Log.e("TadbirSPAppTag", "saveCustomer - insertCustomers - onFailure"); }
                                    });
                        }
                    }   @Override public void onDataNotAvailable() { Log.e("TadbirSPAppTag", "saveCustomer - getCountCustomer - onFailure"); }
        });
    }

    /**
     * Same sequence for DetailAcc, with the status key written exactly as "__Detailacc__".
     * syncTable calls it for each DetailAcc list it receives, and because each call clears the
     * table first, a second list replaces the first rather than adding to it.
     */
    private void saveDetailAcc(final List<DetailAcc> listItem) {

        mLocalDBComponent.detailAccRepository().getCountDetailAcc(
                new DetailAccRepository.GetCountDetailAccCallback() {
                    @Override
                    public void onDetailAccCounted(int count) {

                        if (count != 0) {
                            mLocalDBComponent.detailAccRepository().deleteAllDetailAcc(
                                    new DetailAccRepository.DeleteAllDetailAccCallback() {
                                        @Override
                                        public void onDetailAccsDeleted(int count) {
                                            Log.i("TadbirSPAppTag", "saveDetailAcc - deleteAllDetailAcc - onDetailAccsDeleted");
                                        }
                                        @Override public void onDataNotAvailable() { Log.e("TadbirSPAppTag", "saveDetailAcc - deleteAllDetailAcc - onFailure"); }
                                    });
                        }
                        // Empty list or first id 0 skips the insert and the status update.
                        if (listItem.size() != 0 && listItem.get(0).getId() != 0) {
                            mLocalDBComponent.detailAccRepository().insertDetailAccs(listItem,
                                    new DetailAccRepository.InsertDetailAccsCallback() {
                                        @Override
                                        public void onDetailAccsInserted(final Long[] ids) {

                                            mLocalDBComponent.tablesStatusRepository().updateLastSyncTablesStatus("__Detailacc__",
                                                    CalenderManager.getCurrentDate(), UBaseApp.getFPId(), listItem.size(),
                                                    new TablesStatusRepository.UpdateLastSyncTableStatusCallback() {
                                                        @Override
                                                        public void onTablesStatusSync(int count) { Log.i("TadbirSPAppTag", "saveDetailAcc - updateLastSyncTablesStatus - onTablesStatusSync");  }
                                                        @Override public void onDataNotAvailable() { Log.e("TadbirSPAppTag", "saveDetailAcc - updateLastSyncTablesStatus - onFailure"); }
                                                    });
                                        }           @Override public void onDataNotAvailable() { Log.e("TadbirSPAppTag", "saveDetailAcc - insertDetailAccs - onFailure"); }
                                    });
                        }
                    }   @Override public void onDataNotAvailable() { Log.e("TadbirSPAppTag", "saveDetailAcc - getCountDetailAcc - onFailure"); }
        });
    }

    /**
     * Same sequence for MerchStock under "__MerchStock__", called by saveData with the buffered
     * pages. Unlike most tables, the guard here reads getMerchId from the first row instead of
     * getId.
     */
    private void saveMerchStock(final List<MerchStock> listItem) {

        mLocalDBComponent.merchStockRepository().getCountMerchStock(
                new MerchStockRepository.GetCountMerchStockCallback() {
                    @Override public void onDataNotAvailable() { Log.e("TadbirSPAppTag", "saveMerchStock - onMerchStockCounted - onFailure"); }

                    @Override
                    public void onMerchStockCounted(int count) {

                        if (count != 0) {
                            mLocalDBComponent.merchStockRepository().deleteAllMerchStock(
                                    new MerchStockRepository.DeleteAllMerchStockCallback() {
                                        @Override
                                        public void onMerchStocksDeleted(int count) {

                                            Log.i("TadbirSPAppTag", "saveMerchStock - deleteAllMerchStock - onMerchStocksDeleted");
                                        }   @Override public void onDataNotAvailable() { Log.e("TadbirSPAppTag", "saveMerchStock - deleteAllMerchStock - onFailure"); }
                                    });
                        }
                        // A first MerchStock with merch id 0, or an empty list, skips the insert
                        // and status.
                        if (listItem.size() != 0 && listItem.get(0).getMerchId() != 0) {
                            mLocalDBComponent.merchStockRepository().insertMerchStocks(listItem,
                                    new MerchStockRepository.InsertMerchStocksCallback() {
                                        @Override
                                        public void onMerchStocksInserted(final Long[] ids) {

                                            mLocalDBComponent.tablesStatusRepository().updateLastSyncTablesStatus("__MerchStock__",
                                                    CalenderManager.getCurrentDate(), UBaseApp.getFPId(), listItem.size(),
                                                    new TablesStatusRepository.UpdateLastSyncTableStatusCallback() {
                                                        @Override
                                                        public void onTablesStatusSync(int count) { Log.i("TadbirSPAppTag", "onMerchStocksInserted - updateLastSyncTablesStatus - onTablesStatusSync"); }
                                                        @Override public void onDataNotAvailable() { Log.e("TadbirSPAppTag", "onMerchStocksInserted - updateLastSyncTablesStatus - onFailure"); }
                                                    });
                                        }   @Override public void onDataNotAvailable() { Log.e("TadbirSPAppTag", "insertMerchStocks - onFailure"); }
                                    });
                        }
                    }
        });
    }

    /**
     * Same sequence for Merchandise under "__Merchandise__", fed by saveData with every
     * Merchandise page gathered in mMerchandiseList.
     */
    private void saveMerchandise(final List<Merchandise> listItem) {

        mLocalDBComponent.merchandiseRepository().getCountMerchandise(
                new MerchandiseRepository.GetCountMerchandiseCallback() {
                    @Override public void onDataNotAvailable() { Log.e("TadbirSPAppTag", "saveMerchandise - getCountMerchandise - onFailure"); }

                    @Override
                    public void onMerchandiseCounted(int count) {

                        if (count != 0) {
                            mLocalDBComponent.merchandiseRepository().deleteAllMerchandise(
                                    new MerchandiseRepository.DeleteAllMerchandiseCallback() {
                                        @Override public void onDataNotAvailable() { Log.e("TadbirSPAppTag", "saveMerchandise - deleteAllMerchandise - onFailure"); }

                                        @Override
                                        public void onMerchandisesDeleted(int count) {
                                            Log.i("TadbirSPAppTag", "saveMerchandise - deleteAllMerchandise - onMerchandisesDeleted");
                                        }
                                    });
                        }
                        // Empty list or first id 0 leaves the cleared table empty and writes no
                        // status.
                        if (listItem.size() != 0 && listItem.get(0).getId() != 0) {
                            mLocalDBComponent.merchandiseRepository().insertMerchandises(listItem,
                                    new MerchandiseRepository.InsertMerchandisesCallback() {
                                        @Override
                                        public void onMerchandisesInserted(final Long[] ids) {

                                            mLocalDBComponent.tablesStatusRepository().updateLastSyncTablesStatus("__Merchandise__",
                                                    CalenderManager.getCurrentDate(), UBaseApp.getFPId(), listItem.size(),
                                                    new TablesStatusRepository.UpdateLastSyncTableStatusCallback() {
                                                        @Override
                                                        public void onTablesStatusSync(int count) { Log.i("TadbirSPAppTag", "saveMerchandise - updateLastSyncTablesStatus - onTablesStatusSync"); }
                                                        @Override public void onDataNotAvailable() { Log.e("TadbirSPAppTag", "saveMerchandise - updateLastSyncTablesStatus - onFailure"); }
                                                    });
                                        }   @Override public void onDataNotAvailable() { Log.e("TadbirSPAppTag", "saveMerchandise - insertMerchandises - onFailure"); }
                                    });
                        }
                    }
        });
    }

    /**
     * Same sequence for Options under "__Options__". syncTable calls it directly when an Options
     * list arrives, so it is written before the free-space check.
     */
    private void saveOption(final List<Options> listItem) {

        mLocalDBComponent.optionRepository().getCountOption(
                new OptionRepository.GetCountOptionCallback() {
                    @Override
                    public void onOptionCounted(int count) {

                        if (count != 0) {
                            mLocalDBComponent.optionRepository().deleteAllOption(
                                    new OptionRepository.DeleteAllOptionsCallback() {
                                        @Override
                                        public void onOptionsDeleted(int count) {
                                            Log.i("TadbirSPAppTag", "saveOption - deleteAllOption - onOptionsDeleted");
                                        }
                                        @Override public void onDataNotAvailable() { Log.e("TadbirSPAppTag", "saveOption - deleteAllOption - onFailure"); }
                                    });
                        }
                        // Empty list or first id 0 skips the insert.
                        if (listItem.size() != 0 && listItem.get(0).getId() != 0) {
                            mLocalDBComponent.optionRepository().insertOptions(listItem,
                                    new OptionRepository.InsertOptionsCallback() {
                                        @Override
                                        public void onOptionsInserted(final Long[] ids) {

                                            mLocalDBComponent.tablesStatusRepository().updateLastSyncTablesStatus("__Options__",
                                                    CalenderManager.getCurrentDate(), UBaseApp.getFPId(), listItem.size(),
                                                    new TablesStatusRepository.UpdateLastSyncTableStatusCallback() {
                                                        @Override
                                                        public void onTablesStatusSync(int count) { Log.i("TadbirSPAppTag", "onOptionsInserted - updateLastSyncTablesStatus - onTablesStatusSync"); }
                                                        @Override public void onDataNotAvailable() { Log.e("TadbirSPAppTag", "onOptionsInserted - updateLastSyncTablesStatus - onFailure"); }
                                                    });
                                        }   @Override public void onDataNotAvailable() { Log.e("TadbirSPAppTag", "insertOptions - onFailure"); }
                                    });
                        }
                    }   @Override public void onDataNotAvailable() { Log.e("TadbirSPAppTag", "saveOption - onOptionCounted - onFailure"); }
        });
    }

    /**
     * Same sequence for Project under "__Project__", called directly from syncTable's onNext.
     */
    private void saveProject(final List<Project> listItem) {

        mLocalDBComponent.projectRepository().getCountProject(
                new ProjectRepository.GetCountProjectCallback() {
                    @Override public void onDataNotAvailable() { Log.e("TadbirSPAppTag", "saveProject - getCountProject - onFailure"); }

                    @Override
                    public void onProjectCounted(int count) {

                        if (count != 0) {
                            mLocalDBComponent.projectRepository().deleteAllProject(
                                    new ProjectRepository.DeleteAllProjectCallback() {
                                        @Override public void onDataNotAvailable() { Log.e("TadbirSPAppTag", "saveProject - deleteAllProject - onFailure"); }

                                        @Override
                                        public void onProjectsDeleted(int count) {
                                            Log.i("TadbirSPAppTag", "saveProject - deleteAllProject - onProjectsDeleted");
                                        }
                                    });
                        }
                        // Empty list or first id 0 skips the insert and the status update.
                        if (listItem.size() != 0 && listItem.get(0).getId() != 0) {
                            mLocalDBComponent.projectRepository().insertProjects(listItem,
                                    new ProjectRepository.InsertProjectsCallback() {
                                        @Override public void onDataNotAvailable() { Log.e("TadbirSPAppTag", "saveProject - insertProjects - onFailure"); }

                                        @Override
                                        public void onProjectsInserted(final Long[] ids) {

                                            mLocalDBComponent.tablesStatusRepository().updateLastSyncTablesStatus("__Project__",
                                                    CalenderManager.getCurrentDate(), UBaseApp.getFPId(), listItem.size(),
                                                    new TablesStatusRepository.UpdateLastSyncTableStatusCallback() {
                                                        @Override public void onDataNotAvailable() { Log.e("TadbirSPAppTag", "saveProject - insertProjects - onFailure"); }

                                                        @Override
                                                        public void onTablesStatusSync(int count) { Log.i("TadbirSPAppTag", "saveProject - insertProjects - onTablesStatusSync"); }
                                                    });
                                        }
                                    });
                        }
                    }
        });
    }

    /**
     * Same sequence for SalesPrice under "__SalesPrice__", fed by saveData with mSalesPriceList.
     */
    private void saveSalesPrice(final List<SalesPrice> listItem) {

        mLocalDBComponent.salesPriceRepository().getCountSalesPrice(
                new SalesPriceRepository.GetCountSalesPriceCallback() {
                    @Override public void onDataNotAvailable() { Log.e("TadbirSPAppTag", "saveSalesPrice - getCountSalesPrice - onFailure"); }

                    @Override
                    public void onSalesPriceCounted(int count) {

                        if (count != 0) {
                            mLocalDBComponent.salesPriceRepository().deleteAllSalesPrice(
                                    new SalesPriceRepository.DeleteAllSalesPriceCallback() {
                                        @Override
                                        public void onSalesPricesDeleted(int count) {
                                            Log.i("TadbirSPAppTag", "saveSalesPrice - deleteAllSalesPrice - onSalesPricesDeleted");
                                        }   @Override public void onDataNotAvailable() { Log.e("TadbirSPAppTag", "saveSalesPrice - deleteAllSalesPrice - onFailure"); }
                                    });
                        }
                        // Like MerchStock, the guard checks getMerchId of the first row rather
                        // than getId.
                        if (listItem.size() != 0 && listItem.get(0).getMerchId() != 0) {
                            mLocalDBComponent.salesPriceRepository().insertSalesPrices(listItem,
                                    new SalesPriceRepository.InsertSalesPricesCallback() {
                                        @Override
                                        public void onSalesPricesInserted(final Long[] ids) {

                                            mLocalDBComponent.tablesStatusRepository().updateLastSyncTablesStatus("__SalesPrice__",
                                                    CalenderManager.getCurrentDate(), UBaseApp.getFPId(), listItem.size(),
                                                    new TablesStatusRepository.UpdateLastSyncTableStatusCallback() {
                                                        @Override
                                                        public void onTablesStatusSync(int count) { Log.i("TadbirSPAppTag", "onSalesPricesInserted - updateLastSyncTablesStatus - onTablesStatusSync"); }
                                                        @Override public void onDataNotAvailable() { Log.e("TadbirSPAppTag", "onSalesPricesInserted - updateLastSyncTablesStatus - onFailure"); }
                                                    });
                                        }   @Override public void onDataNotAvailable() { Log.e("TadbirSPAppTag", "insertSalesPrices - onFailure"); }
                                    });
                        }
                    }
        });
    }

    /**
     * Same sequence for StockRoom under "__StockRoom__", called from saveData.
     */
    private void saveStockRoom(final List<StockRoom> listItem) {

        mLocalDBComponent.stockRoomRepository().getCountStockRoom(
                new StockRoomRepository.GetCountStockRoomCallback() {
                    @Override public void onDataNotAvailable() { Log.e("TadbirSPAppTag", "saveStockRoom - onStockRoomCounted - onFailure"); }

                    @Override
                    public void onStockRoomCounted(int count) {

                        if (count != 0) {
                            mLocalDBComponent.stockRoomRepository().deleteAllStockRoom(
                                    new StockRoomRepository.DeleteAllStockRoomCallback() {
                                        @Override public void onDataNotAvailable() { Log.e("TadbirSPAppTag", "saveStockRoom - deleteAllStockRoom - onFailure"); }

                                        @Override
                                        public void onStockRoomsDeleted(int count) {
                                            Log.i("TadbirSPAppTag", "saveStockRoom - deleteAllStockRoom - onStockRoomsDeleted");
                                        }
                                    });
                        }
                        // Empty list or first id 0 skips insertStockRoomes.
                        if (listItem.size() != 0 && listItem.get(0).getId() != 0) {
                            mLocalDBComponent.stockRoomRepository().insertStockRoomes(listItem,
                                    new StockRoomRepository.InsertStockRoomesCallback() {
                                        @Override public void onDataNotAvailable() { Log.e("TadbirSPAppTag", "insertStockRoomes - onFailure"); }
                                        @Override
                                        public void onStockRoomesInserted(final Long[] ids) {
                                            mLocalDBComponent.tablesStatusRepository().updateLastSyncTablesStatus("__StockRoom__",
                                                    CalenderManager.getCurrentDate(), UBaseApp.getFPId(), listItem.size(),
                                                    new TablesStatusRepository.UpdateLastSyncTableStatusCallback() {
                                                        @Override
                                                        public void onTablesStatusSync(int count) { Log.i("TadbirSPAppTag", "onStockRoomesInserted - updateLastSyncTablesStatus - onTablesStatusSync"); }
                                                        @Override public void onDataNotAvailable() { Log.e("TadbirSPAppTag", "onStockRoomesInserted - updateLastSyncTablesStatus - onFailure"); }
                                                    });
                                        }
                                    });
                        }
                    }
        });
    }

    /**
     * Same sequence for Unit under "__Unit__", called from saveData with mUnitList.
     */
    private void saveUnit(final List<Unit> listItem) {

        mLocalDBComponent.unitRepository().getCountUnit(
                new UnitRepository.GetCountUnitCallback() {
                    @Override public void onDataNotAvailable() { Log.e("TadbirSPAppTag", "saveUnit - getCountUnit - onFailure"); }

                    @Override
                    public void onUnitCounted(int count) {

                        if (count != 0) {
                            mLocalDBComponent.unitRepository().deleteAllUnit(
                                    new UnitRepository.DeleteAllUnitCallback() {
                                        @Override public void onDataNotAvailable() { Log.e("TadbirSPAppTag", "saveUnit - deleteAllUnit - onFailure"); }
                                        @Override
                                        public void onUnitsDeleted(int count) {
                                            Log.i("TadbirSPAppTag", "saveUnit - deleteAllUnit - onUnitsDeleted");
                                        }
                                    });
                        }
                        // Empty list or first id 0 skips the insert and status.
                        if (listItem.size() != 0 && listItem.get(0).getId() != 0) {
                            mLocalDBComponent.unitRepository().insertUnits(listItem,
                                    new UnitRepository.InsertUnitsCallback() {
                                        @Override public void onDataNotAvailable() { Log.e("TadbirSPAppTag", "saveUnit - insertUnits - onFailure"); }
                                        @Override
                                        public void onUnitsInserted(final Long[] ids) {

                                            mLocalDBComponent.tablesStatusRepository().updateLastSyncTablesStatus("__Unit__",
                                                    CalenderManager.getCurrentDate(), UBaseApp.getFPId(), listItem.size(),
                                                    new TablesStatusRepository.UpdateLastSyncTableStatusCallback() {
                                                        @Override public void onDataNotAvailable() { Log.e("TadbirSPAppTag", "saveUnit - updateLastSyncTablesStatus - onFailure"); }

                                                        @Override
                                                        public void onTablesStatusSync(int count) { Log.i("TadbirSPAppTag", "saveUnit - updateLastSyncTablesStatus - onTablesStatusSync"); }
                                                    });
                                        }
                                    });
                        }
                    }
        });
    }

    /**
     * Runs once both previous-data requests have answered, whether they succeeded or failed, and
     * decides how the previous SO and SP factor lists are stored. It validates the four lists, may
     * close the screen with a failure code, and otherwise prepares and inserts each side that has
     * data. A side with no data is marked as already saved.
     */
    void handlePreviousData() {

        // XOR is true while exactly one loaded flag is set, so the first callback to arrive
        // returns here and the second runs the rest. Example: SO answers first (true ^ false =
        // true) and returns; SP answers next (true ^ true = false) and continues.
        if (bLoadedPreviousSO ^ bLoadedPreviousSPFactor) return; // Only one of SO and SP Factor Lists is loaded yet

        // A null header list or a null article list counts as a failed load. A failing request
        // nulls only its own header list and leaves its article list as it was.
        if (getPreviousSOList() == null || getPreviousSOArticleList() == null
                || getPreviousSPFactorList() == null || getPreviousSPArticleList() == null) {
            mView.closeActivityBySetResult(Activity.RESULT_CANCELED, SyncResultCode.SYNC_PRESO_FAILED.getValue());
            return;
        } else if (getPreviousSOList().size() > getPreviousSOArticleList().size()
                && getPreviousSPFactorList().size() > getPreviousSPArticleList().size()){
            // Reached only when both sides have fewer articles than headers. Example: 3 SOs with 2
            // SOArticles, plus 2 SP factors with 1 SPArticle, closes with SYNC_PRESO_FAILED_INFO.
            // If only one side is short, this check passes.
            mView.closeActivityBySetResult(Activity.RESULT_CANCELED, SyncResultCode.SYNC_PRESO_FAILED_INFO.getValue());
            return;
        } else if (getPreviousSOList().get(0).getId() == 0 && getPreviousSPFactorList().get(0).getId() == 0) { // there is no SO and SP to Load
            // Both first ids equal to 0 mark both sides as empty. The first-sync flag is set and
            // the view is told the sync is complete, but execution does not return, so the two
            // blocks below still run and set both saved flags. Each get(0) here expects its list
            // to hold at least one element.
            mPreferencesComponent.PreferencesHelper().setFirstSync(true);
            mView.onCompleteSyncTable();
        }

        // The saved flag is set directly because completeSyncTable is reached only from the
        // status-insert callbacks, which never run for an empty side.
        if (getPreviousSOList().get(0).getId() == 0) { // there is no SO to Load
            bSavedPreviousSO = true;
        } else {
            // Order matters. Numbers are swapped before buildSOStatusList copies SONo and
            // SOReference, articles are renumbered before they are inserted, and the status list
            // is stored before insertPreviousSalesOrders starts the chain that ends with
            // insertPreviousSOStatuses reading it.
            swapSONumbers();
            renumberSOArticles();
            setPreviousSOStatusList(buildSOStatusList());
            insertPreviousSalesOrders();
        }

        if (getPreviousSPFactorList().get(0).getId() == 0) { // there is no SP Factor to Load
            bSavedPreviousSPFactor = true;
        } else {
            // Same order for SP factors. swapSPFactorNumbers must run before buildSPStatusList,
            // which parses the swapped SPRefNo into each status's SPReference.
            swapSPFactorNumbers();
            renumberSPArticles();
            setPreviousSPStatusList(buildSPStatusList());
            insertPreviousSPFactors();
        }
    }

    /**
     * Swaps SONo and SOReference on every SalesOrder in place, so the stored order carries the
     * former reference as its number. Example: SONo 15 and SOReference 7 become SONo 7 and
     * SOReference 15; a second call would swap them back.
     */
    void swapSONumbers() {

        for (SalesOrder previousSales : getPreviousSOList()) {

            int iSONo = previousSales.getSONo();
            previousSales.setSONo(previousSales.getSOReference());
            previousSales.setSOReference(iSONo);
        }
    }

    /**
     * Overwrites each SOArticle id with its 1-based list position, replacing the ids that came
     * with the response. Example: three articles with ids 88, 91 and 95 become 1, 2 and 3.
     */
    void renumberSOArticles() {
        for (int iPos=0; iPos<getPreviousSOArticleList().size(); iPos++) {
            getPreviousSOArticleList().get(iPos).setId(iPos+1);
        }
    }

    /**
     * Builds one SOStatus per SalesOrder, in list order, starting from
     * getSOStatusWithDefaultValue. Each status copies the order's id and its already swapped SONo
     * and SOReference, and is marked approved and posted with both dates set to the order's
     * SODate. Example: two orders give two statuses whose SOId values match the orders' ids.
     */
    List<SOStatus> buildSOStatusList() {

        List<SOStatus> listSOStatuses = new ArrayList<>();

        for (int i=0; i<getPreviousSOList().size(); i++) {

            SOStatus soStatus = SOStatus.getSOStatusWithDefaultValue();
            soStatus.setSOId(getPreviousSOList().get(i).getId());
            soStatus.setSONo(getPreviousSOList().get(i).getSONo());
            soStatus.setSOReference(getPreviousSOList().get(i).getSOReference());
            soStatus.setApproved(true);
            soStatus.setApprovalDate(getPreviousSOList().get(i).getSODate());
            soStatus.setPosted(true);
            soStatus.setPostDate(getPreviousSOList().get(i).getSODate());

            listSOStatuses.add(soStatus);
        }

        return listSOStatuses;
    }

    /**
     * Compares mRequiredVolume with the free bytes on the partition holding the app's files
     * directory. Example: 6,000,000 required against 4,500,000 free closes the screen and writes
     * nothing. 3,000,000 required passes: it sets the first-sync flag, tells the view the sync is
     * complete and only then calls saveData, whose inserts finish later in their own callbacks.
     */
    @Override
    public void checkAvailableMemory(){

        // File.getFreeSpace reports the unallocated bytes of the partition that contains this
        // directory.
        File file = new File(UBaseApp.getContext().getFilesDir().getAbsoluteFile().toString());
        long lFreeSpace = file.getFreeSpace();

        if (getRequiredVolume() > lFreeSpace){ // SyncResultCode.SYNC_FULL_MEMORY

            // This result goes out with RESULT_OK, unlike the other failure codes, which use
            // RESULT_CANCELED. The downloaded lists remain in memory unsaved.
            mView.closeActivityBySetResult(Activity.RESULT_OK, SyncResultCode.SYNC_FULL_MEMORY.getValue());

        } else { // After SyncTables Complete

            mPreferencesComponent.PreferencesHelper().setFirstSync(true);
            mView.onCompleteSyncTable();
            saveData();
        }
    }

    /**
     * Called from both status-insert callbacks. Only the call that finds both saved flags true
     * reports completion, so whichever side finishes second triggers it.
     */
    public void completeSyncTable() {

        if (bSavedPreviousSO && bSavedPreviousSPFactor) {

            mPreferencesComponent.PreferencesHelper().setFirstSync(true);
            mView.onCompleteSyncTable();
        }
    }

    /**
     * Clears the static state shared across instances: mRequiredVolume goes back to 0, the seven
     * buffers and INSTANCE become null. The next getSyncTablesPresenterInstance call then builds a
     * new presenter with its view, and start must run again before syncTable.
     */
    @Override
    public void destroy() {

        mRequiredVolume = 0L;
        mUnitList = null;
        mMerchandiseList = null;
        mCustomerList = null;
        mCabinetList = null;
        mStockRoomList = null;
        mMerchStockList = null;
        mSalesPriceList = null;

        INSTANCE = null;
    }

    /**
     * First link of the SO chain: SalesOrders, then SOArticles, then article details and
     * SOStatuses. Only a failure at this step closes the screen, with SYNC_PRESO_FAILED; failures
     * in the later steps are only logged.
     */
    void insertPreviousSalesOrders() {

        mLocalDBComponent.salesOrderRepository().insertSalesOrders(getPreviousSOList(),
                new SalesOrderRepository.InsertSalesOrdersCallback() {
                    @Override public void onDataNotAvailable() {
                        Log.e("TadbirSPAppTag", "setPreviousSOInDB - onFailure");
                        mView.closeActivityBySetResult(Activity.RESULT_CANCELED, SyncResultCode.SYNC_PRESO_FAILED.getValue());
                    }

                    @Override
                    public void onSalesOrdersInserted(final Long[] ids) {
                        insertPreviousSOArticles();
                    }
                });
    }

    /**
     * Articles are inserted only after their orders succeed. On success, the detail update and the
     * status insert start one after the other without waiting for each other, and completion
     * depends only on the status insert.
     */
    void insertPreviousSOArticles() {

        mLocalDBComponent.sOArticleRepository().insertSOArticles(getPreviousSOArticleList(),
                new SOArticleRepository.InsertSOArticlesCallback() {
                    @Override public void onDataNotAvailable() { Log.e("TadbirSPAppTag", "setPreviousSOArticleInDB - onFailure"); }

                    @Override
                    public void onSOArticlesInserted(final Long[] ids) {
                        updatePreviousSOArticleDetails();
                        insertPreviousSOStatuses();
                    }
                });
    }

    /**
     * Asks the repository to update SOArticle details for the current FP id. The updated count is
     * not used and nothing waits on this call.
     */
    void updatePreviousSOArticleDetails() {

        mLocalDBComponent.sOArticleRepository().updateSOArticleDetails(UBaseApp.getFPId(),
                new SOArticleRepository.UpdateSOArticleDetailsCallback() {
                    @Override public void onDataNotAvailable() { Log.e("TadbirSPAppTag", "setPreviousSOArticleDetailsInDB - onFailure"); }

                    @Override
                    public void onSOArticleDetailsUpdated(final int count) { }
                });
    }

    /* Returns the size of this list when serialized to a byte array, or 0 on failure. */
    public long getBytesFromList(List list) {

        long lBytesLen = 0;
        try {

            // The whole list is serialized into memory, so every element must be Serializable; a
            // NotSerializableException is an IOException, falls to the catch and yields 0. The
            // length includes stream headers and class descriptors, so it measures serialized size
            // rather than database storage.
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(list);
            oos.close();

            lBytesLen = bos.toByteArray().length;

        } catch (IOException e) { e.printStackTrace(); }

        return lBytesLen;
    }

    @Override
    public boolean getFirstSyncStatus() {
        // Reads the flag that checkAvailableMemory, completeSyncTable and handlePreviousData set
        // to true when a sync completes.
        return mPreferencesComponent.PreferencesHelper().getFirstSync();
    }

    /**
     * Requests the previous SOs and their SOArticles from the remote repository. Both callbacks
     * set the loaded flag and call handlePreviousData, so that method runs even when the request
     * fails.
     */
    @Override
    public void getPreviousSO() {

        mNetComponent.remoteControlRepository().getPreviousSO(
            new RemoteDataCallback.Load2PairListCallback<SalesOrder, SOArticle>() {

                @Override public void onFailure(Throwable t) {
                    // Only the header list is cleared. Once the SP side has also answered,
                    // handlePreviousData sees the null and closes with SYNC_PRESO_FAILED.
                    setPreviousSOList(null);
                    bLoadedPreviousSO = true;
                    handlePreviousData();
                }

                @Override
                public void onResponse(List<SalesOrder> listItem1, List<SOArticle> listItem2) {

                    setPreviousSOList(listItem1);
                    setPreviousSOArticleList(listItem2);

                    // setRequiredVolume adds, so both sizes join the table pages in
                    // mRequiredVolume and checkAvailableMemory counts this data too. Example:
                    // 2,400 bytes of orders plus 9,100 bytes of articles raise it by 11,500.
                    setRequiredVolume(getBytesFromList(listItem1));
                    setRequiredVolume(getBytesFromList(listItem2));

                    bLoadedPreviousSO = true;
                    handlePreviousData();
                }
            });
    }

    public List<SOArticle> getPreviousSOArticleList() { return mPreviousSOArticleList; }

    public List<SalesOrder> getPreviousSOList() { return mPreviousSOList; }

    public List<SOStatus> getPreviousSOStatusList() { return mPreviousSOStatusList; }

    /**
     * Same pattern as getPreviousSO, for SP factors of type SP_PRESALES. Both callbacks set
     * bLoadedPreviousSPFactor before calling handlePreviousData.
     */
    @Override
    public void getPreviousSP() {

        mNetComponent.remoteControlRepository().getPreviousSP( FactorType.SP_PRESALES.getValue(),
            new RemoteDataCallback.Load2PairListCallback<SPFactor, SPArticle>() {

                @Override public void onFailure(Throwable t) {
                    setPreviousSPFactorList(null);
                    bLoadedPreviousSPFactor = true;
                    handlePreviousData();
                }

                @Override
                public void onResponse(List<SPFactor> listItem1, List<SPArticle> listItem2) {

                    // Both lists are stored before handlePreviousData runs, since it checks each
                    // for null and compares their sizes.
                    setPreviousSPFactorList(listItem1);
                    setPreviousSPArticleList(listItem2);

                    setRequiredVolume(getBytesFromList(listItem1));
                    setRequiredVolume(getBytesFromList(listItem2));

                    bLoadedPreviousSPFactor = true;
                    handlePreviousData();
                }
            });
    }

    public List<SPArticle> getPreviousSPArticleList() { return mPreviousSPArticleList; }

    public List<SPFactor> getPreviousSPFactorList() { return mPreviousSPFactorList; }

    public List<SPStatus> getPreviousSPStatusList() { return mPreviousSPStatusList; }

    /**
     * Set in getTablePeges's onComplete to the total of all page counts, which matches the one
     * onProgress call syncTable makes per received list.
     */
    @Override
    public int getProgressCount() { return mProgressCount; }

    public long getRequiredVolume() { return mRequiredVolume; }

    /**
     * Fetches the page counts for Merchandise, Customer, MerchStock and SalesPrice; each response
     * holds one key naming its table. Unit, StockRoom and Cabinet keep DEFAULT_PAGE unless a
     * response names them. The work runs on a new thread and results arrive on the Android main
     * thread. When every response is in, onComplete sums the counts and asks the view to start
     * syncTable.
     */
    @Override
    public void getTablePeges() {

        // The database name here comes from preferences, while preparePagesCount takes it from
        // UBaseApp.
        String databaseName = mPreferencesComponent.PreferencesHelper().getDatabaseName();
        // fromArray emits the four request Observables, and flatMap over a one-element concatArray
        // simply subscribes to each. flatMap may interleave them, so onNext routes each response
        // by its key, not by arrival order.
        Observable.fromArray(
                mNetComponent.apiService().getMerchandisePagesCount(databaseName, UBaseApp.getFPId(), UBaseApp.getGroupId(), UBaseApp.getApiKey()),
                mNetComponent.apiService().getCustomerPagesCount(databaseName, UBaseApp.getFPId(), UBaseApp.getApiKey()),
                mNetComponent.apiService().getMerchStockPagesCount(databaseName, UBaseApp.getFPId(), UBaseApp.getGroupId(), UBaseApp.getApiKey()),
                mNetComponent.apiService().getSalesPricePagesCount(databaseName, UBaseApp.getFPId(), UBaseApp.getApiKey()))

                .flatMap (observable -> Observable.concatArray(observable))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {

                    @Override public void onSubscribe(Disposable d) { }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            JSONArray json = new JSONArray(responseBody.string());
                            // The body must be a JSON array whose first object holds the count as
                            // a string. Example: [{"CustomerPages":"4"}] sets mCustomerPagesCount
                            // to 4. A key the switch does not list leaves every count unchanged.
                            JSONObject firstPosition = json.getJSONObject(0);

                            // only the first key of the response object is read
                            String nextKey = (String) firstPosition.keys().next();
                            switch (nextKey) {
                                case "MerchandisePages":
                                    mMerchandisePagesCount = Integer.parseInt(firstPosition.getString(nextKey));
                                    break;
                                case "CustomerPages":
                                    mCustomerPagesCount = Integer.parseInt(firstPosition.getString(nextKey));
                                    break;
                                case "UnitPages":
                                    mUnitPagesCount = Integer.parseInt(firstPosition.getString(nextKey));
                                    break;
                                case "StockRoomPages":
                                    mStockRoomPagesCount = Integer.parseInt(firstPosition.getString(nextKey));
                                    break;
                                case "CabinetPages":
                                    mCabinetPagesCount = Integer.parseInt(firstPosition.getString(nextKey));
                                    break;
                                case "MerchStockPages":
                                    mMerchStockPagesCount = Integer.parseInt(firstPosition.getString(nextKey));
                                    break;
                                case "SalesPricePages":
                                    mSalesPricePagesCount = Integer.parseInt(firstPosition.getString(nextKey));
                                    break;
                            }

                        } catch (JSONException e) {
                            // A body that is not such an array, or that cannot be read, closes the
                            // screen with NO_RESPONSE.
                            e.printStackTrace();
                            mView.closeActivityBySetResult(Activity.RESULT_CANCELED, SyncResultCode.NO_RESPONSE.getValue());
                        } catch (IOException e) {
                            e.printStackTrace();
                            mView.closeActivityBySetResult(Activity.RESULT_CANCELED, SyncResultCode.NO_RESPONSE.getValue());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                        // Errors are expected as RetrofitException. Kind HTTP maps to
                        // SERVER_ERROR, UNEXPECTED to NO_RESPONSE, and any other kind to
                        // NO_CONNECTION, and the code is sent with RESULT_CANCELED.
                        RetrofitException.Kind kind = ((RetrofitException) throwable).getKind();
                        SyncResultCode error_code = kind == RetrofitException.Kind.HTTP ? SyncResultCode.SERVER_ERROR
                                : kind == RetrofitException.Kind.UNEXPECTED ? SyncResultCode.NO_RESPONSE : SyncResultCode.NO_CONNECTION;

                        mView.closeActivityBySetResult(Activity.RESULT_CANCELED, error_code.getValue());
                    } @Override public void onComplete() {

                        // Either branch sums the seven page counts. Example: Merchandise 3,
                        // Customer 2 and the other five at 1 give 3 + 2 + 5 = 10.
                        mProgressCount = getFirstSyncStatus() ?
                                mUnitPagesCount + mMerchandisePagesCount + mCustomerPagesCount + mStockRoomPagesCount + mCabinetPagesCount + mMerchStockPagesCount + mSalesPricePagesCount
                                : mUnitPagesCount + mMerchandisePagesCount + mCustomerPagesCount + mStockRoomPagesCount + mCabinetPagesCount + mMerchStockPagesCount + mSalesPricePagesCount;

                        // The counts are final here, which preparePagesCount relies on when
                        // syncTable builds its requests.
                        mView.syncTable();
                    }
                });
    }

    /**
     * Last link of the SO chain. On success it marks the SO side saved and lets completeSyncTable
     * check whether the SP side is done; a failure only logs and leaves the flag false.
     */
    void insertPreviousSOStatuses() {

        mLocalDBComponent.sOStatusRepository().insertSOStatuses(getPreviousSOStatusList(),
                new SOStatusRepository.InsertSOStatusesCallback() {
                    @Override public void onDataNotAvailable() { Log.e("TadbirSPAppTag", "setPreviousSOStatusInDB - onFailure"); }

                    @Override
                    public void onSOStatusesInserted(final Long[] ids) {
                        bSavedPreviousSO = true;
                        completeSyncTable();
                    }
                });
    }

    /**
     * Swaps FactorNo and SPRefNo in place. SPRefNo is a String, so it is parsed as an int and the
     * old number is written back as text. Example: FactorNo 20 and SPRefNo "9" become FactorNo 9
     * and SPRefNo "20". An SPRefNo that is not a plain integer makes Integer.parseInt throw
     * NumberFormatException.
     */
    void swapSPFactorNumbers() {

        for (SPFactor factor: getPreviousSPFactorList()) {

            int iFactorNo = factor.getFactorNo();

            factor.setFactorNo(Integer.parseInt(factor.getSPRefNo()));
            factor.setSPRefNo(String.valueOf(iFactorNo));
        }
    }

    /**
     * Same 1-based renumbering as renumberSOArticles, applied to SPArticles: the article at index
     * 0 gets id 1.
     */
    void renumberSPArticles() {
        for (int iPos=0; iPos<getPreviousSPArticleList().size(); iPos++) {
            getPreviousSPArticleList().get(iPos).setId(iPos+1);
        }
    }

    /**
     * Builds one SPStatus per factor with type SP_PRESALES and the swapped FactorNo. SPReference
     * is parsed back from SPRefNo, which now holds the former FactorNo (20 in the swap example).
     * Each status is marked approved and posted, with both dates set to the factor's SPDate.
     */
    List<SPStatus> buildSPStatusList() {

        List<SPStatus> listSPStatuses = new ArrayList<>();

        for (int i=0; i<getPreviousSPFactorList().size(); i++) {

            SPStatus spStatus = SPStatus.getSPStatusWithDefaultValue();
            spStatus.setSPId(getPreviousSPFactorList().get(i).getId());
            spStatus.setFactorNo(getPreviousSPFactorList().get(i).getFactorNo());
            spStatus.setFactorType(FactorType.SP_PRESALES.getValue());
            spStatus.setSPReference(Integer.parseInt(getPreviousSPFactorList().get(i).getSPRefNo()));
            spStatus.setApproved(true);
            spStatus.setApprovalDate(getPreviousSPFactorList().get(i).getSPDate());
            spStatus.setPosted(true);
            spStatus.setPostDate(getPreviousSPFactorList().get(i).getSPDate());

            listSPStatuses.add(spStatus);
        }

        return listSPStatuses;
    }

    /**
     * First link of the SP chain, mirroring insertPreviousSalesOrders: factors, then articles,
     * then details and statuses. Unlike the SO chain, a failure here only logs and does not close
     * the screen.
     */
    void insertPreviousSPFactors() {

        mLocalDBComponent.sPFactorRepository().insertSPFactors(getPreviousSPFactorList(),
                new SPFactorRepository.InsertSPFactorsCallback() {
                    @Override public void onDataNotAvailable() { Log.e("TadbirSPAppTag", "setPreviousSPInDB - onFailure"); }

                    @Override
                    public void onSPFactorsInserted(final Long[] ids) {
                        insertPreviousSPArticles();
                    }
                });
    }

    /**
     * Runs after the factors are stored. On success it starts the detail update and the status
     * insert without waiting between them.
     */
    void insertPreviousSPArticles() {

        mLocalDBComponent.sPArticleRepository().insertSPArticles(getPreviousSPArticleList(),
                new SPArticleRepository.InsertSPArticlesCallback() {
                    @Override public void onDataNotAvailable() { Log.e("TadbirSPAppTag", "setPreviousSPArticleInDB - onFailure"); }

                    @Override
                    public void onSPArticlesInserted(final Long[] ids) {
                        updatePreviousSPArticleDetails();
                        insertPreviousSPStatuses();
                    }
                });
    }

    /**
     * Updates SPArticle details for the current FP id. The returned count is ignored and nothing
     * depends on it.
     */
    void updatePreviousSPArticleDetails() {

        mLocalDBComponent.sPArticleRepository().updateSPArticleDetails(UBaseApp.getFPId(),
                new SPArticleRepository.UpdateSPArticleDetailsCallback() {
                    @Override public void onDataNotAvailable() { Log.e("TadbirSPAppTag", "setPreviousSOArticleDetailsInDB - onFailure"); }

                    @Override
                    public void onSPArticleDetailsUpdated(final int count) { }
                });
    }

    /**
     * On success sets the SP saved flag and calls completeSyncTable, which reports completion only
     * if the SO side is saved too.
     */
    void insertPreviousSPStatuses() {

        mLocalDBComponent.sPStatusRepository().insertSPStatuses(getPreviousSPStatusList(),
                new SPStatusRepository.InsertSPStatusesCallback() {
                    @Override public void onDataNotAvailable() { Log.e("TadbirSPAppTag", "setPreviousSPStatusInDB - onFailure"); }

                    @Override
                    public void onSPStatusesInserted(final Long[] ids) {
                        bSavedPreviousSPFactor = true;
                        completeSyncTable();
                    }
                });
    }

    /**
     * Builds the request array for one table class from the page counts stored by getTablePeges.
     * syncTable flattens each array with concatArray, so pages are requested in array order. A
     * count equal to DEFAULT_PAGE uses the unpaged getAll request; a larger count gets one request
     * per page. A class not listed here returns null. RxJavaPlugins.onAssembly passes each
     * Observable through any assembly hook registered with RxJava.
     */
    @SuppressWarnings("unchecked")
    public <T> Observable[] preparePagesCount(Class<T> TClass) {

        int iPagesCount;
        Observable[] mArrayObservable = null;

        if (TClass == Unit.class) {

            // Unit has no paging: only the first page is loaded
            mArrayObservable = new Observable[mUnitPagesCount];
            mArrayObservable[0] = RxJavaPlugins.onAssembly(mNetComponent.apiService().getAllUnit(UBaseApp.getDatabaseName(), UBaseApp.getFPId(), UBaseApp.getApiKey()));
        } else if (TClass == Merchandise.class) {

            iPagesCount = mMerchandisePagesCount;

            Observable observable;
            mArrayObservable = new Observable[iPagesCount];

            // A single page uses getAllMerchandise rather than page 1 of the paged request.
            if (iPagesCount == DEFAULT_PAGE){
                mArrayObservable[0] = RxJavaPlugins.onAssembly(mNetComponent.apiService().getAllMerchandise(UBaseApp.getDatabaseName(), UBaseApp.getFPId(), UBaseApp.getGroupId(), UBaseApp.getApiKey()));
            } else {

                // Pages run from 1 to the count inclusive, each stored at index Page-1. Example:
                // count 3 requests pages 1, 2 and 3 into slots 0, 1 and 2, filling the array
                // exactly.
                for (int Page = DEFAULT_PAGE; Page <= iPagesCount; Page++) {
                    observable = mNetComponent.apiService().getMerchandiseByPageNumber(UBaseApp.getDatabaseName(), Page, UBaseApp.getFPId(), UBaseApp.getGroupId(), UBaseApp.getApiKey());
                    mArrayObservable[Page-1] = RxJavaPlugins.onAssembly(observable);
                }
            }
        } else if (TClass == Customer.class) {

            iPagesCount = mCustomerPagesCount;

            Observable observable;
            mArrayObservable = new Observable[iPagesCount];

            // Same choice for Customer: one page uses getAllCustomer, and the paged call omits the
            // group id.
            if (iPagesCount == DEFAULT_PAGE){
                mArrayObservable[0] = RxJavaPlugins.onAssembly(mNetComponent.apiService().getAllCustomer(UBaseApp.getDatabaseName(), UBaseApp.getFPId(), UBaseApp.getApiKey()));
            } else {
                for (int Page = DEFAULT_PAGE; Page <= iPagesCount; Page++) {
                    observable = mNetComponent.apiService().getCustomerByPageNumber(UBaseApp.getDatabaseName(), Page, UBaseApp.getFPId(), UBaseApp.getApiKey());
                    mArrayObservable[Page-1] = RxJavaPlugins.onAssembly(observable);
                }
            }

        } else if (TClass == StockRoom.class) {

            iPagesCount = mStockRoomPagesCount;

            mArrayObservable = new Observable[iPagesCount];

            // StockRoom, like Cabinet below, issues only its getAll request, placed in slot 0.
            mArrayObservable[0] = RxJavaPlugins.onAssembly(mNetComponent.apiService().getAllStockRoom(UBaseApp.getDatabaseName(), UBaseApp.getFPId(), UBaseApp.getGroupId(), UBaseApp.getApiKey()));

        } else if (TClass == Cabinet.class) {

            iPagesCount = mCabinetPagesCount;

            mArrayObservable = new Observable[iPagesCount];

            mArrayObservable[0] = RxJavaPlugins.onAssembly(mNetComponent.apiService().getAllCabinet(UBaseApp.getDatabaseName(), UBaseApp.getFPId(), UBaseApp.getGroupId(), UBaseApp.getApiKey()));

        } else if (TClass == MerchStock.class) {

            iPagesCount = mMerchStockPagesCount;

            Observable observable;
            mArrayObservable = new Observable[iPagesCount];

            // MerchStock follows the Merchandise pattern, passing the group id on both the unpaged
            // and the paged requests.
            if (iPagesCount == DEFAULT_PAGE){
                mArrayObservable[0] = RxJavaPlugins.onAssembly(mNetComponent.apiService().getAllMerchStock(UBaseApp.getDatabaseName(), UBaseApp.getFPId(), UBaseApp.getGroupId(), UBaseApp.getApiKey()));
            } else {
                for (int Page = DEFAULT_PAGE; Page <= iPagesCount; Page++) {
                    observable = mNetComponent.apiService().getMerchStockByPageNumber(UBaseApp.getDatabaseName(), Page, UBaseApp.getFPId(), UBaseApp.getGroupId(), UBaseApp.getApiKey());
                    mArrayObservable[Page-1] = RxJavaPlugins.onAssembly(observable);
                }
            }
        } else if (TClass == SalesPrice.class) {

            iPagesCount = mSalesPricePagesCount;

            Observable observable;
            mArrayObservable = new Observable[iPagesCount];

            // SalesPrice follows the Customer pattern, with no group id on either request.
            if (iPagesCount == DEFAULT_PAGE){
                mArrayObservable[0] = RxJavaPlugins.onAssembly(mNetComponent.apiService().getAllSalesPrice(UBaseApp.getDatabaseName(), UBaseApp.getFPId(), UBaseApp.getApiKey()));
            } else {
                for (int Page = DEFAULT_PAGE; Page <= iPagesCount; Page++) {
                    observable = mNetComponent.apiService().getSalesPriceByPageNumber(UBaseApp.getDatabaseName(), Page, UBaseApp.getFPId(), UBaseApp.getApiKey());
                    mArrayObservable[Page-1] = RxJavaPlugins.onAssembly(observable);
                }
            }
        }

        return mArrayObservable;
    }

    /**
     * Starts the seven table replacements using the lists buffered by syncTable. Each runs through
     * its own asynchronous callbacks, so they are not ordered relative to each other. Account,
     * DetailAcc, CostCenter, Project and Options are absent because syncTable saves them as soon
     * as they arrive.
     */
    @Override
    public void saveData() {

        saveCustomer(mCustomerList);
        saveMerchandise(mMerchandiseList);
        saveUnit(mUnitList);
        saveCabinet(mCabinetList);
        saveStockRoom(mStockRoomList);
        saveMerchStock(mMerchStockList);
        saveSalesPrice(mSalesPriceList);
    }

    public void setPreviousSOArticleList(List<SOArticle> listItem) { this.mPreviousSOArticleList = listItem; }

    public void setPreviousSOList(List<SalesOrder> listItem) { this.mPreviousSOList = listItem; }

    public void setPreviousSOStatusList(List<SOStatus> listItem) { this.mPreviousSOStatusList = listItem; }

    public void setPreviousSPArticleList(List<SPArticle> listItem) { this.mPreviousSPArticleList = listItem; }

    public void setPreviousSPFactorList(List<SPFactor> listItem) { this.mPreviousSPFactorList = listItem; }

    public void setPreviousSPStatusList(List<SPStatus> listItem) { this.mPreviousSPStatusList = listItem; }

    /**
     * Sets mProgressCount directly, overriding the sum computed in getTablePeges.
     */
    public void setProgressCount(int count) { this.mProgressCount = count; }

    /**
     * Adds to the running total rather than replacing it: calls with 1,000 and then 250 leave
     * 1,250.
     */
    public void setRequiredVolume(long lNewVolume) { mRequiredVolume += lNewVolume; }

    /**
     * Gives each static buffer a fresh empty list so a new sync does not append to rows from an
     * earlier run. mRequiredVolume is not reset here; only destroy resets it.
     */
    @Override
    public void start() {

        mUnitList           = new ArrayList<>();
        mMerchandiseList    = new ArrayList<>();
        mCustomerList       = new ArrayList<>();
        mCabinetList        = new ArrayList<>();
        mStockRoomList      = new ArrayList<>();
        mMerchStockList     = new ArrayList<>();
        mSalesPriceList     = new ArrayList<>();
    }

    /**
     * Downloads every page of the seven tables and routes each received list by element type.
     * fromArray emits one array per class, and flatMap turns each into a concatArray that requests
     * that class's pages in order, while different classes may interleave. Each list triggers one
     * listener.onProgress. onComplete calls onSuccess and onError calls onFailure.
     */
    @SuppressWarnings({"unchecked", "NullableProblems"})
    @Override
    public void syncTable(final SyncResponseListener listener) {

        // preparePagesCount reads the page counts now, so getTablePeges must have completed first;
        // otherwise every count is still DEFAULT_PAGE and each table gets one unpaged request.
        Observable.fromArray(
                preparePagesCount(Unit.class),
                preparePagesCount(Merchandise.class),
                preparePagesCount(Customer.class),
                preparePagesCount(StockRoom.class),
                preparePagesCount(Cabinet.class),
                preparePagesCount(MerchStock.class),
                preparePagesCount(SalesPrice.class) )

                .flatMap (observables -> Observable.concatArray(observables))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<?>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.i("TadbirSPAppTag", "syncTable - subscribe - onSubscribe");
                    }

                    @Override
                    public void onNext(List<?> listItem) {

                        Iterator<?> iterator = listItem.iterator();
                        // Only the first element decides the type, so each list must hold a single
                        // model type. An empty list makes next() throw NoSuchElementException.
                        Object oItem = iterator.next();

                        // Seven types are buffered for saveData and add their size to
                        // mRequiredVolume. Account, DetailAcc, CostCenter, Project and Options are
                        // written at once by their save methods and add nothing to the volume. A
                        // list of any other type is ignored and does not call onProgress.
                        if (oItem instanceof Customer) {
                            List<Customer> temp = IterateSerializeObject.iterateReponse(listItem.iterator()); // Convert list<object> to <Customer>
                            mCustomerList.addAll(temp); // Build Customer List
                            setRequiredVolume(getBytesFromList(temp)); // Obtain Customer List Volume
                            listener.onProgress(); // Update Progress
                        } else if (oItem instanceof Merchandise) {
                            List<Merchandise> temp = IterateSerializeObject.iterateReponse(listItem.iterator());
                            mMerchandiseList.addAll(temp);
                            setRequiredVolume(getBytesFromList(temp)); // Obtain Merchandise List Volume
                            listener.onProgress();
                        } else if (oItem instanceof Unit) {
                            List<Unit> temp = IterateSerializeObject.iterateReponse(listItem.iterator());
                            mUnitList.addAll(temp);
                            setRequiredVolume(getBytesFromList(temp)); // Obtain Unit List Volume
                            listener.onProgress();
                        } else if (oItem instanceof Account) {
                            List<Account> temp = IterateSerializeObject.iterateReponse(listItem.iterator());
                            // Saved immediately, before the free-space check, unlike the buffered
                            // types.
                            saveAccount(temp);
                            listener.onProgress();
                        } else if (oItem instanceof DetailAcc) {
                            List<DetailAcc> temp = IterateSerializeObject.iterateReponse(listItem.iterator());
                            saveDetailAcc(temp);
                            listener.onProgress();
                        } else if (oItem instanceof CostCenter) {
                            List<CostCenter> temp = IterateSerializeObject.iterateReponse(listItem.iterator());
                            saveCostCenter(temp);
                            listener.onProgress();
                        } else if (oItem instanceof Project) {
                            List<Project> temp = IterateSerializeObject.iterateReponse(listItem.iterator());
                            saveProject(temp);
                            listener.onProgress();
                        } else if (oItem instanceof SalesPrice) {
                            List<SalesPrice> temp = IterateSerializeObject.iterateReponse(listItem.iterator());
                            mSalesPriceList.addAll(temp);
                            setRequiredVolume(getBytesFromList(temp)); // Obtain SalesPrice List Volume
                            listener.onProgress();
                        } else if (oItem instanceof Options) {
                            List<Options> temp = IterateSerializeObject.iterateReponse(listItem.iterator());
                            saveOption(temp);
                            listener.onProgress();
                        } else if (oItem instanceof StockRoom) {
                            List<StockRoom> temp = IterateSerializeObject.iterateReponse(listItem.iterator());
                            mStockRoomList.addAll(temp);
                            setRequiredVolume(getBytesFromList(temp)); // Obtain StockRoom List Volume
                            listener.onProgress();
                        } else if (oItem instanceof Cabinet) {
                            List<Cabinet> temp = IterateSerializeObject.iterateReponse(listItem.iterator());
                            mCabinetList.addAll(temp);
                            setRequiredVolume(getBytesFromList(temp)); // Obtain Cabinet List Volume
                            listener.onProgress();
                        } else if (oItem instanceof MerchStock) {
                            List<MerchStock> temp = IterateSerializeObject.iterateReponse(listItem.iterator());
                            mMerchStockList.addAll(temp);
                            setRequiredVolume(getBytesFromList(temp)); // Obtain MerchStock List Volume
                            listener.onProgress();
                        }
                    }   @Override public void onError(Throwable e) {
                        Log.i("TadbirSPAppTag", "syncTable - subscribe - onError");
                        // Rows from pages already received stay in the static buffers; start
                        // clears them before another run.
                        listener.onFailure(e);
                    }   @Override public void onComplete() {
                        Log.i("TadbirSPAppTag", "syncTable - subscribe - onComplete");
                        // Runs after every page of every class has been handled. The buffered
                        // lists exist only in memory at this point; saveData writes them once
                        // checkAvailableMemory passes.
                        listener.onSuccess();
                    }
                });
    }
}
