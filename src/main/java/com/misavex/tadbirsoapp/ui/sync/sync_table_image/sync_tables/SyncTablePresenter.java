/*
 * Runs a full sync of 22 local tables from the server. validationSync reads a string of server
 * flags and either shows blocking errors or asks for per-table page counts. syncTable then
 * downloads the pages and routes each page, by the type of its first row, into one of 22 in-memory
 * lists. When the download ends, saveData clears the tables one by one, inserts the buffered
 * lists, recomputes the merch-stock preference and reports posted customer rows to the server,
 * with a rebuild call while the first-sync flag is unset. The lists and page counts are shared
 * across these calls, so start() resets them for a run and destroy() releases them.
 */
package com.misavex.tadbirsoapp.ui.sync.sync_table_image.sync_tables;

import android.util.Log;

import androidx.annotation.NonNull;

import com.misavex.tadbirsoapp.data.local.repository.MerchStockRepository;
import com.misavex.tadbirsoapp.data.model.AccSpAcc;
import com.misavex.tadbirsoapp.data.model.AccVsCC;
import com.misavex.tadbirsoapp.data.model.AccVsDetail;
import com.misavex.tadbirsoapp.data.model.AccVsPrj;
import com.misavex.tadbirsoapp.data.model.Account;
import com.misavex.tadbirsoapp.data.model.Broker;
import com.misavex.tadbirsoapp.data.model.Cabinet;
import com.misavex.tadbirsoapp.data.model.CostCenter;
import com.misavex.tadbirsoapp.data.model.Customer;
import com.misavex.tadbirsoapp.data.model.CustomerAndUser;
import com.misavex.tadbirsoapp.data.model.DetailAcc;
import com.misavex.tadbirsoapp.data.model.Image;
import com.misavex.tadbirsoapp.data.model.MerchStock;
import com.misavex.tadbirsoapp.data.model.MerchTax;
import com.misavex.tadbirsoapp.data.model.Merchandise;
import com.misavex.tadbirsoapp.data.model.Option;
import com.misavex.tadbirsoapp.data.model.Project;
import com.misavex.tadbirsoapp.data.model.Rights;
import com.misavex.tadbirsoapp.data.model.SalesDiscount;
import com.misavex.tadbirsoapp.data.model.SalesPrice;
import com.misavex.tadbirsoapp.data.model.StockRoom;
import com.misavex.tadbirsoapp.data.model.Unit;
import com.misavex.tadbirsoapp.data.remote.repository.CustomerRemoteRepository;
import com.misavex.tadbirsoapp.data.remote.repository.SyncRemoteRepository;
import com.misavex.tadbirsoapp.di.component.DBComponent;
import com.misavex.tadbirsoapp.di.component.NetComponent;
import com.misavex.tadbirsoapp.di.component.PreferencesComponent;
import com.misavex.tadbirsoapp.enums.ResponseType;
import com.misavex.tadbirsoapp.enums.ValidationSyncTableResult;
import com.misavex.tadbirsoapp.framework.presenter.UPresenter;
import com.misavex.tadbirsoapp.listener.SyncResponseListener;
import com.misavex.tadbirsoapp.ui.sync.sync_table_image.SyncMode;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Listens to user actions from the UI, retrieves the data and updates the
 * UI as required.
 */
public class SyncTablePresenter extends UPresenter implements SyncTableContract.Presenter {
    /**
     * Number of tables per run: one slot for each of the 22 row lists below, matching the 22
     * delete steps and 22 insert sources. It only sizes the initial page-count array, because
     * getTablePeges replaces that array with the one the server returns.
     */
    private final int TABLE_ITEM = 22;
    /**
     * Holds the validation, page-count and download requests plus the delete chain of saveData, so
     * clearing or disposing it cancels those requests.
     */
    private final CompositeDisposable mDisposables;
    private final SyncTableContract.View mView;

    /**
     * Total progress steps for the download, set from getPagingCount before the view is told to
     * start syncing.
     */
    private int mProgressCount;
    /**
     * Page count per table, as last returned by prepareSyncTable and handed unchanged to the
     * remote syncTable call. It is null after destroy(), which makes syncTable fail with
     * ERR_MISMATCH_DATA until start() runs.
     */
    private int[] mTablePagesCount = new int[TABLE_ITEM];
    /**
     * Download buffers, one per table: onProgress appends each page to the matching list, and
     * getInsertCompletableSource writes the lists to the database. They only grow within a run, so
     * start() must replace them before the next run, or the previous run's rows would be inserted
     * a second time.
     */
    private List<Unit>          mUnitList;
    private List<Merchandise>   mMerchandiseList;
    private List<Customer>      mCustomerList;
    private List<Cabinet>       mCabinetList;
    private List<StockRoom>     mStockRoomList;
    private List<MerchStock>    mMerchStockList;
    private List<SalesPrice>    mSalesPriceList;
    private List<Account>       mAccountList;
    private List<DetailAcc>     mDetailAccList;
    private List<CostCenter>    mCostCenterList;
    private List<Project>       mProjectList;
    private List<SalesDiscount> mSalesDiscountList;
    private List<AccVsDetail>   mAccVsDetails;
    private List<AccVsCC>       mAccVsCCS;
    private List<AccVsPrj>      mAccVsPrjs;
    private List<Broker>        mBrokers;
    private List<MerchTax>      mMerchTaxList;
    private List<AccSpAcc>      mAccSpAccList;
    private List<Image>         mImages;
    private List<Option>        mOptionList;
    private List<Rights>        mRightsList;
    private List<CustomerAndUser>        mCustomerAndUserList;

    /** Dependency Injection */
    private DBComponent mDBComponent;
    private PreferencesComponent mPreferencesComponent;
    private NetComponent mNetComponent;

    /**
     * Private, so instances come from getSyncTablesPresenterInstance. It registers itself with the
     * view through setPresenter, then takes the DB, preferences and network components from the
     * base class.
     */
    private SyncTablePresenter(@NonNull SyncTableContract.View view) {
        mDisposables = new CompositeDisposable();
        mUnitList = new ArrayList<>();
        mMerchandiseList = new ArrayList<>();
        mCustomerList = new ArrayList<>();
        mCabinetList = new ArrayList<>();
        mStockRoomList = new ArrayList<>();
        mMerchStockList = new ArrayList<>();
        mSalesPriceList = new ArrayList<>();
        mAccountList = new ArrayList<>();
        mDetailAccList = new ArrayList<>();
        mCostCenterList = new ArrayList<>();
        mProjectList = new ArrayList<>();
        mSalesDiscountList = new ArrayList<>();
        mAccVsDetails = new ArrayList<>();
        mAccVsCCS = new ArrayList<>();
        mAccVsPrjs = new ArrayList<>();
        mBrokers = new ArrayList<>();
        mMerchTaxList = new ArrayList<>();
        mAccSpAccList = new ArrayList<>();
        mImages = new ArrayList<>();
        mOptionList = new ArrayList<>();
        mRightsList = new ArrayList<>();
        mCustomerAndUserList = new ArrayList<>();

        mView = view;
        mView.setPresenter(this);

        /** Dependency Injection */
        mDBComponent = getDBComponent();
        mPreferencesComponent = getPreferencesComponent();
        mNetComponent = getNetComponent();
    }

    /** first delete from table */
    private Completable getDeleteCompletables() {
        // Builds a lazy chain, so nothing is deleted until saveData subscribes. Each fromAction
        // then runs only after the one before it completes, with a log line after every table. An
        // exception in any DAO call ends the chain with an error and skips all later deletes and
        // logs.
        return Completable.fromAction(() -> mDBComponent.customerDao().deleteAllCustomer())
                .andThen(Completable.fromAction(() -> Log.i("TadbirSPAppTag", "deleteAllCustomer")))
                .andThen(Completable.fromAction(() -> mDBComponent.merchandiseDao().deleteAllMerchandise()))
                .andThen(Completable.fromAction(() -> Log.i("TadbirSPAppTag", "deleteAllMerchandise")))
                .andThen(Completable.fromAction(() -> mDBComponent.unitDao().deleteAllUnit()))
                .andThen(Completable.fromAction(() -> Log.i("TadbirSPAppTag", "deleteAllUnit")))
                .andThen(Completable.fromAction(() -> mDBComponent.cabinetDao().deleteAllCabinet()))
                .andThen(Completable.fromAction(() -> Log.i("TadbirSPAppTag", "deleteAllCabinet")))
                .andThen(Completable.fromAction(() -> mDBComponent.stockRoomDao().deleteAllStockRoom()))
                .andThen(Completable.fromAction(() -> Log.i("TadbirSPAppTag", "deleteAllStockRoom")))
                .andThen(Completable.fromAction(() -> mDBComponent.merchStockDao().deleteAllMerchStock()))
                .andThen(Completable.fromAction(() -> Log.i("TadbirSPAppTag", "deleteAllMerchStock")))
                .andThen(Completable.fromAction(() -> mDBComponent.salesPriceDao().deleteAllSalesPrice()))
                .andThen(Completable.fromAction(() -> Log.i("TadbirSPAppTag", "deleteAllSalesPrice")))
                .andThen(Completable.fromAction(() -> mDBComponent.accountDao().deleteAllAccount()))
                .andThen(Completable.fromAction(() -> Log.i("TadbirSPAppTag", "deleteAllAccount")))
                .andThen(Completable.fromAction(() -> mDBComponent.detailAccDao().deleteAllDetailAcc()))
                .andThen(Completable.fromAction(() -> Log.i("TadbirSPAppTag", "deleteAllDetailAcc")))
                .andThen(Completable.fromAction(() -> mDBComponent.costCenterDao().deleteAllCostCenter()))
                .andThen(Completable.fromAction(() -> Log.i("TadbirSPAppTag", "deleteAllCostCenter")))
                .andThen(Completable.fromAction(() -> mDBComponent.projectDao().deleteAllProject()))
                .andThen(Completable.fromAction(() -> Log.i("TadbirSPAppTag", "deleteAllProject")))
                .andThen(Completable.fromAction(() -> mDBComponent.salesDiscountDao().deleteAllSalesDiscount()))
                .andThen(Completable.fromAction(() -> Log.i("TadbirSPAppTag", "deleteAllSalesDiscount")))
                .andThen(Completable.fromAction(() -> mDBComponent.accVsDetailDao().deleteAllAccVsDetail()))
                .andThen(Completable.fromAction(() -> Log.i("TadbirSPAppTag", "deleteAllAccVsDetail")))
                .andThen(Completable.fromAction(() -> mDBComponent.accVsCCDao().deleteAllAccVsCC()))
                .andThen(Completable.fromAction(() -> Log.i("TadbirSPAppTag", "deleteAllAccVsCC")))
                .andThen(Completable.fromAction(() -> mDBComponent.accVsPrjDao().deleteAllAccVsPrj()))
                .andThen(Completable.fromAction(() -> Log.i("TadbirSPAppTag", "deleteAllAccVsPrj")))
                .andThen(Completable.fromAction(() -> mDBComponent.brokerDao().deleteAllBroker()))
                .andThen(Completable.fromAction(() -> Log.i("TadbirSPAppTag", "deleteAllBroker")))
                .andThen(Completable.fromAction(() -> mDBComponent.merchTaxDao().deleteAllMerchTax()))
                .andThen(Completable.fromAction(() -> Log.i("TadbirSPAppTag", "deleteAllMerchTax")))
                .andThen(Completable.fromAction(() -> mDBComponent.accSpAccDao().deleteAllAccSpAcc()))
                .andThen(Completable.fromAction(() -> Log.i("TadbirSPAppTag", "deleteAllAccSpAcc")))
                .andThen(Completable.fromAction(() -> mDBComponent.optionDao().deleteAllOptions()))
                .andThen(Completable.fromAction(() -> Log.i("TadbirSPAppTag", "deleteAllOptions")))
                .andThen(Completable.fromAction(() -> mDBComponent.imageDao().deleteAllImage()))
                .andThen(Completable.fromAction(() -> Log.i("TadbirSPAppTag", "deleteAllImage")))
                .andThen(Completable.fromAction(() -> mDBComponent.rightsDao().deleteAllRights()))
                .andThen(Completable.fromAction(() -> Log.i("TadbirSPAppTag", "deleteAllRights")))
                .andThen(Completable.fromAction(() -> mDBComponent.customerAndUserDao().deleteAllCustomerAndUser()))
                .andThen(Completable.fromAction(() -> Log.i("TadbirSPAppTag", "deleteAllCustomerAndUser")));
    }

    /** second insert to table */
    private CompletableSource[] getInsertCompletableSource() {
        // The insert sources are created when this method is called, so each one is given the list
        // object its field holds at that moment. saveData calls this only after the deletes
        // finish, when the download has filled the lists. concatArray runs the sources in this
        // array order.
        return new CompletableSource[]{
                mDBComponent.customerDao().insertRXCustomers(mCustomerList),
                mDBComponent.merchandiseDao().insertRXMerchandises(mMerchandiseList),
                mDBComponent.unitDao().insertRXUnits(mUnitList),
                mDBComponent.cabinetDao().insertRXCabinets(mCabinetList),
                mDBComponent.stockRoomDao().insertRXStockRooms(mStockRoomList),
                mDBComponent.merchStockDao().insertRXMerchStocks(mMerchStockList),
                mDBComponent.salesPriceDao().insertRXSalesPrices(mSalesPriceList),
                mDBComponent.accountDao().insertRXAccounts(mAccountList),
                mDBComponent.detailAccDao().insertRXDetailAccs(mDetailAccList),
                mDBComponent.costCenterDao().insertRXCostCenters(mCostCenterList),
                mDBComponent.projectDao().insertRXProjects(mProjectList),
                mDBComponent.salesDiscountDao().insertRXSalesDiscounts(mSalesDiscountList),
                mDBComponent.accVsDetailDao().insertRXAccVsDetails(mAccVsDetails),
                mDBComponent.accVsCCDao().insertRXAccVsCCs(mAccVsCCS),
                mDBComponent.accVsPrjDao().insertRXAccVsPrjs(mAccVsPrjs),
                mDBComponent.brokerDao().insertRXBrokers(mBrokers),
                mDBComponent.merchTaxDao().insertRXMerchTaxs(mMerchTaxList),
                mDBComponent.accSpAccDao().insertRXAccSpAccs(mAccSpAccList),
                mDBComponent.optionDao().insertRXOptions(mOptionList),
                mDBComponent.imageDao().insertRXImages(mImages),
                mDBComponent.rightsDao().insertRXRights(mRightsList),
                mDBComponent.customerAndUserDao().insertRXCustomerAndUsers(mCustomerAndUserList),
        };
    }

    /**
     * Total progress steps: the sum of all page counts plus one for each table with zero pages, so
     * every table adds at least one step. For pages {3, 0, 2}: 3 + 0 + 2 = 5, plus 1 for the empty
     * table, gives 6. An empty array gives 0.
     */
    private int getPagingCount() {
        int count = 0;

        for (int pageCount : mTablePagesCount) count += pageCount;
        for (int pageCount : mTablePagesCount) {
            if (pageCount == 0)
                count++;
        }

        return count;
    }

    /**
     * Factory used by the view; each call builds a new presenter bound to the given view.
     */
    public static SyncTableContract.Presenter getSyncTablesPresenterInstance(@NonNull SyncTableContract.View view) {
        return new SyncTablePresenter(view);
    }

    /**
     * Runs after the inserts. It counts the merch-stock rows now in the local database and stores
     * true for a count of 1 or more, false for 0. If the repository reports no data, the
     * preference keeps its previous value.
     */
    private void setIsMerchStock() {
        mDBComponent.merchStockRepository().getCountMerchStock(new MerchStockRepository.GetCountMerchStockCallback() {
            @Override
            public void onMerchStockCounted(int count) {

                if (count > 0) {
                    mPreferencesComponent.PreferencesHelper().setIsMerchStock(true);
                    Log.i("TadbirSPAppTag", "setIsMerchStock - count ======================== : " + count);
                    Log.i("TadbirSPAppTag", "setIsMerchStock - getIsMerchStock ======================== : " + mPreferencesComponent.PreferencesHelper().getIsMerchStock());
                } else {
                    mPreferencesComponent.PreferencesHelper().setIsMerchStock(false);
                    Log.i("TadbirSPAppTag", "setIsMerchStock - count ======================== : " + count);
                    Log.i("TadbirSPAppTag", "setIsMerchStock - getIsMerchStock ======================== : " + mPreferencesComponent.PreferencesHelper().getIsMerchStock());
                }
            }

            @Override
            public void onDataNotAvailable() {
            }
        });
    }

    private void setProgressCount(int count) {
        mProgressCount = count;
    }

    /**
     * Reached only while the first-sync preference is false. The flag becomes true only on a
     * successful response, so after a failure the next completed save calls rebuildTableStatus
     * again.
     */
    private void updateRebuildSOStatus() {
        mNetComponent.syncRemoteControlRepository().rebuildTableStatus(new SyncRemoteRepository.LoadStringCallback() {
            @Override public void onResponse(String response) {
                mPreferencesComponent.PreferencesHelper().setFirstSync(true);
                mView.hideDialog();
            }
            // The remote layer has shown the message; the waiting dialog goes with the run.
            @Override public void onFailure(ResponseType responseType) {
                mView.hideDialog();
            }
        });
    }

    /**
     * Last step of a successful save. If first-sync is already true, the run ends here by hiding
     * the dialog; otherwise it goes on to updateRebuildSOStatus, which hides the dialog itself. A
     * failure hides the dialog and leaves the flag as it was.
     */
    private void updateRowsThatNeedSyncInPostedCustomerInfo() {
        mNetComponent.customerRemoteControlRepository().updateRowsThatNeedSync(1, new CustomerRemoteRepository.LoadStringCallback() {
            @Override public void onResponse(String response) {
                if (mPreferencesComponent.PreferencesHelper().getFirstSync())
                    mView.hideDialog();
                else
                    updateRebuildSOStatus();

            }

            @Override public void onFailure(ResponseType responseType) {
                mView.hideDialog();
            }
        });
    }

    @Override
    public void destroy() {
        // dispose() leaves the composite permanently disposed, unlike clear() in disposeRequest,
        // so a request added to it later is disposed as soon as it is added.
        mDisposables.dispose();
        // With the page counts null, a later syncTable call reports ERR_MISMATCH_DATA instead of
        // touching the released buffers; start() creates fresh ones.
        mTablePagesCount = null;
        mUnitList = null;
        mMerchandiseList = null;
        mCustomerList = null;
        mCabinetList = null;
        mStockRoomList = null;
        mMerchStockList = null;
        mSalesPriceList = null;
        mAccountList = null;
        mDetailAccList = null;
        mCostCenterList = null;
        mProjectList = null;
        mSalesDiscountList = null;
        mAccVsDetails = null;
        mAccVsCCS = null;
        mAccVsPrjs = null;
        mBrokers = null;
        mMerchTaxList = null;
        mAccSpAccList = null;
        mOptionList = null;
        mImages = null;
        mRightsList = null;
        mCustomerAndUserList = null;
    }

    @Override
    public void disposeRequest() {
        // clear() cancels the requests held so far but keeps the composite usable, so a new sync
        // can be started afterwards.
        mDisposables.clear();
    }

    @Override
    public String getLastSync() {
        return mPreferencesComponent.PreferencesHelper().getDateLastSyncedTables();
    }

    @Override
    public int getProgressCount() {
        return mProgressCount;
    }

    @Override
    public void getTablePeges() {
        // Second step of a run, reached from validationSync only when the server reports no
        // blocking error.
        mDisposables.add(
                mNetComponent
                        .syncRemoteControlRepository()
                        .prepareSyncTable(new SyncRemoteRepository.LoadSyncTablePagesCountCallback() {

                            @Override
                            public void onResponse(int... pages) {
                                // The server's array replaces the local one, so its length, not
                                // TABLE_ITEM, decides what syncTable passes on.
                                mTablePagesCount = pages;

                                // The progress total is stored before the view is told to start,
                                // so getProgressCount already holds it when the view reacts.
                                setProgressCount(getPagingCount());
                                mView.syncTable();
                            }

                            @Override
                            public void onFailure(ResponseType responseType) {
                                // No dialog has been shown at this stage, so the failure only
                                // switches the view to the failed mode and refreshes it.
                                mView.setSyncMode(SyncMode.FAILD);
                                mView.updateView();
                            }
                        })
        );
    }

    @Override
    public void saveData() {

        // Each success and failure path below ends in hideDialog, either directly or through
        // updateRowsThatNeedSyncInPostedCustomerInfo or updateRebuildSOStatus.
        mView.showDialog();

        // Deletes run one after another on Schedulers.single() in the order listed. The first
        // failure stops the chain, so tables after it keep their old rows and nothing is inserted.
        // Because observeOn(mainThread) comes before doOnComplete, the insert chain is built and
        // subscribed on the main thread, and only after every delete has finished. The delete
        // subscription is added to mDisposables; the insert subscription is not, so
        // disposeRequest() and destroy() do not stop it.
        mDisposables.add(getDeleteCompletables()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.single())
                .doOnComplete(() -> {
                    // getInsertCompletableSource is called only here, after every delete has
                    // completed, so no insert can run before its table has been cleared.
                    Log.i("TadbirSPAppTag", "deleteData - onComplete");
                    // concatArray subscribes to the insert sources in array order and starts each
                    // one only after the previous one completes. A failing insert stops the rest,
                    // and those tables stay empty because their deletes have already run; the
                    // error consumer then hides the dialog.
                    Completable
                            .concatArray(getInsertCompletableSource())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnComplete(() -> {
                                // setIsMerchStock counts the rows just inserted, and the server
                                // update that follows is what ends the run and hides the dialog.
                                Log.i("TadbirSPAppTag", "saveData - onComplete");

                                setIsMerchStock();
                                updateRowsThatNeedSyncInPostedCustomerInfo();

                            })
                            .doOnError(throwable -> Log.i("TadbirSPAppTag", "saveData - onError"))
                            .subscribe(() -> {}, throwable -> mView.hideDialog());
                })
                .doOnError(throwable -> {
                    // The error goes on to the empty error consumer of the final subscribe, which
                    // keeps RxJava from treating it as unhandled.
                    Log.i("TadbirSPAppTag", "deleteData - onError");
                    mView.hideDialog();
                })
                .subscribe(() -> {}, throwable -> {}));


    }

    @Override
    public void setLastSync(String dateLastSync) {
        // Stores the given text as is. Nothing in this presenter calls it during a sync, so the
        // value changes only when a caller passes one.
        mPreferencesComponent.PreferencesHelper().setDateLastSyncedTables(dateLastSync);
    }

    @Override
    public void start() {
        // Gives the run a zeroed page-count array and empty buffers. This undoes destroy() and
        // discards rows from an earlier run so they are not inserted again.
        mTablePagesCount = new int[TABLE_ITEM];

        mUnitList = new ArrayList<>();
        mMerchandiseList = new ArrayList<>();
        mCustomerList = new ArrayList<>();
        mCabinetList = new ArrayList<>();
        mStockRoomList = new ArrayList<>();
        mMerchStockList = new ArrayList<>();
        mSalesPriceList = new ArrayList<>();
        mAccountList = new ArrayList<>();
        mDetailAccList = new ArrayList<>();
        mCostCenterList = new ArrayList<>();
        mProjectList = new ArrayList<>();
        mSalesDiscountList = new ArrayList<>();
        mAccVsDetails = new ArrayList<>();
        mAccVsCCS = new ArrayList<>();
        mAccVsPrjs = new ArrayList<>();
        mBrokers = new ArrayList<>();
        mMerchTaxList = new ArrayList<>();
        mAccSpAccList = new ArrayList<>();
        mImages = new ArrayList<>();
        mOptionList = new ArrayList<>();
        mRightsList = new ArrayList<>();
        mCustomerAndUserList = new ArrayList<>();
    }

    @Override
    public void syncTable(SyncResponseListener syncTable) {
        // Guards against a call after destroy(), which nulls the page counts. The listener gets
        // ERR_MISMATCH_DATA and no request is made.
        if (mTablePagesCount == null) {
            syncTable.onFailure(ResponseType.ERR_MISMATCH_DATA);
            return;
        }

        mDisposables.add(
                mNetComponent
                        .syncRemoteControlRepository()
                        .syncTable(mTablePagesCount, new SyncRemoteRepository.LoadSyncTableCallback() {

                            @SuppressWarnings("unchecked")
                            @Override
                            public void onProgress(List row) {
                                // route the page into the list of its row type
                                Object item = row.iterator().next();
                                // The first row decides the target list for the whole page, so
                                // each page must be non-empty and hold a single row type; on an
                                // empty list iterator().next() throws NoSuchElementException. A
                                // page whose rows match none of these types is dropped, but
                                // progress is still reported for it.
                                if (item instanceof Customer) mCustomerList.addAll((List<Customer>) row);
                                else if (item instanceof Merchandise) mMerchandiseList.addAll((List<Merchandise>) row);
                                else if (item instanceof Unit) mUnitList.addAll((List<Unit>) row);
                                else if (item instanceof SalesPrice) mSalesPriceList.addAll((List<SalesPrice>) row);
                                else if (item instanceof StockRoom) mStockRoomList.addAll((List<StockRoom>) row);
                                else if (item instanceof Cabinet) mCabinetList.addAll((List<Cabinet>) row);
                                else if (item instanceof MerchStock) mMerchStockList.addAll((List<MerchStock>) row);
                                else if (item instanceof Account) mAccountList.addAll((List<Account>) row);
                                else if (item instanceof DetailAcc) mDetailAccList.addAll((List<DetailAcc>) row);
                                else if (item instanceof CostCenter) mCostCenterList.addAll((List<CostCenter>) row);
                                else if (item instanceof Project) mProjectList.addAll((List<Project>) row);
                                else if (item instanceof SalesDiscount) mSalesDiscountList.addAll((List<SalesDiscount>) row);
                                else if (item instanceof AccVsDetail) mAccVsDetails.addAll((List<AccVsDetail>) row);
                                else if (item instanceof AccVsCC) mAccVsCCS.addAll((List<AccVsCC>) row);
                                else if (item instanceof AccVsPrj) mAccVsPrjs.addAll((List<AccVsPrj>) row);
                                else if (item instanceof Broker) mBrokers.addAll((List<Broker>) row);
                                else if (item instanceof MerchTax) mMerchTaxList.addAll((List<MerchTax>) row);
                                else if (item instanceof AccSpAcc) mAccSpAccList.addAll((List<AccSpAcc>) row);
                                else if (item instanceof Option) mOptionList.addAll((List<Option>) row);
                                else if (item instanceof Image) mImages.addAll((List<Image>) row);
                                else if (item instanceof Rights) mRightsList.addAll((List<Rights>) row);
                                else if (item instanceof CustomerAndUser) mCustomerAndUserList.addAll((List<CustomerAndUser>) row);
                                // One progress call per page received, whichever list the page
                                // went to.
                                syncTable.onProgress();
                           }

                            @Override
                            public void onResponse() {
                                // The listener is told of success before saveData starts, so it
                                // learns the download has finished while the deletes and inserts
                                // continue behind the dialog.
                                syncTable.onSuccess();
                                saveData();
                            }

                            @Override
                            public void onFailure(ResponseType responseType) {
                                // Pages received before the failure stay in the buffers until
                                // start() or destroy() replaces them.
                                syncTable.onFailure(responseType);
                            }

                        })
        );
    }

    @Override
    public void validationSync() {

        // First step of a run. The server answers with a string of flag characters, read at the
        // positions ValidationSyncTableResult gives; '0' means false and any other character means
        // true.
        mDisposables.add(mNetComponent.syncRemoteControlRepository()
                .validationSyncTable(new SyncRemoteRepository.LoadStringCallback() {
                    @Override
                    public void onResponse(String response) {
                        List<String> validationError = new ArrayList<>();

                        // The response must be longer than the largest flag index read here, or
                        // charAt throws StringIndexOutOfBoundsException. These first four flags
                        // only store preferences and never block the sync.
                        if (response.charAt(ValidationSyncTableResult.NOTExistMerchStock.getValidationFlag()) == '0')
                            mPreferencesComponent.PreferencesHelper().setExistMerchStock(false);
                        else
                            mPreferencesComponent.PreferencesHelper().setExistMerchStock(true);

                        if (response.charAt(ValidationSyncTableResult.NOTExistStockAccess.getValidationFlag()) == '0')
                            mPreferencesComponent.PreferencesHelper().setExistStockAccess(false);
                        else
                            mPreferencesComponent.PreferencesHelper().setExistStockAccess(true);

                        if (response.charAt(ValidationSyncTableResult.NOTExistMerchInMerchStock.getValidationFlag()) == '0')
                            mPreferencesComponent.PreferencesHelper().setExistMerchInMerchStock(false);
                        else
                            mPreferencesComponent.PreferencesHelper().setExistMerchInMerchStock(true);


                        if (response.charAt(ValidationSyncTableResult.NOTExistStock.getValidationFlag()) == '0')
                            mPreferencesComponent.PreferencesHelper().setExistStock(false);
                        else
                            mPreferencesComponent.PreferencesHelper().setExistStock(true);

                        // These three flags are blocking: each '0' adds that entry's message, and
                        // any message stops the run before paging. For example, a '0' only at the
                        // NOTExistCustomer position yields one message, and getTablePeges is not
                        // called.
                        if (response.charAt(ValidationSyncTableResult.NOTExistCustomerAndUser.getValidationFlag()) == '0')
                            validationError.add(ValidationSyncTableResult.NOTExistCustomerAndUser.getMessage());

                        if (response.charAt(ValidationSyncTableResult.NOTExistCustomer.getValidationFlag()) == '0')
                            validationError.add(ValidationSyncTableResult.NOTExistCustomer.getMessage());

                        if (response.charAt(ValidationSyncTableResult.NOTExistMerchandise.getValidationFlag()) == '0')
                            validationError.add(ValidationSyncTableResult.NOTExistMerchandise.getMessage());

                        // These ids are reset on every response, before the branch, so a run
                        // blocked by validation errors also resets them.
                        mPreferencesComponent.PreferencesHelper().setLatestInsertedStockId(0);
                        mPreferencesComponent.PreferencesHelper().setLatestInsertedCabinetId(0);

                        if (validationError.size() != 0) {
                            // Clearing first-sync here means that once a later run saves
                            // successfully, updateRowsThatNeedSyncInPostedCustomerInfo goes on to
                            // call rebuildTableStatus.
                            mPreferencesComponent.PreferencesHelper().setFirstSync(false);
                            mView.showValidationError(validationError);
                        } else
                            getTablePeges();
                    }

                    @Override
                    public void onFailure(ResponseType responseType) {
                        // A failed validation request ends the run the same way as a failed
                        // page-count request: failed mode, then a view refresh.
                        mView.setSyncMode(SyncMode.FAILD);
                        mView.updateView();
                    }
                }));
    }
}
