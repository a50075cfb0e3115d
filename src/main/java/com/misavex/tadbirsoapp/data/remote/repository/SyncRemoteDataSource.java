/*
 * Fetches sync data from the remote ApiService in two phases and reports the results through
 * callbacks supplied by the caller. prepareSyncTable asks the server how many pages each table has
 * and returns a 22-slot array of counts. syncTable takes such an array, uses preparePagesCount to
 * turn each count into one request per page, and sends every returned page to the callback's
 * onProgress before a final onResponse. validationSyncTable and rebuildTableStatus each send one
 * request and pass its text result on. Every request goes through
 * accessRemoteDataSource.getAccessPreRequest, and the Disposable returned by the first three
 * methods holds the subscription that its callback's onSubscribe receives.
 */
package com.misavex.tadbirsoapp.data.remote.repository;

import androidx.annotation.NonNull;

import com.misavex.helperlibrary.converter.DC;
import com.misavex.helperlibrary.converter.IterateSerializeObject;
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
import com.misavex.tadbirsoapp.data.remote.service.ApiService;
import com.misavex.tadbirsoapp.di.component.DaggerNetComponent;
import com.misavex.tadbirsoapp.di.component.DaggerPreferencesComponent;
import com.misavex.tadbirsoapp.di.component.PreferencesComponent;
import com.misavex.tadbirsoapp.di.module.NetModule;
import com.misavex.tadbirsoapp.di.module.PreferenceModule;
import com.misavex.tadbirsoapp.enums.ResponseType;
import com.misavex.tadbirsoapp.enums.StockForm;
import com.misavex.tadbirsoapp.enums.SubsystemsId;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.util.app.AppConstants;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every public method builds request Observables from apiService and hands them, with a callback,
 * to accessRemoteDataSource.getAccessPreRequest. Outcomes reach the caller only through that
 * callback.
 */
public class SyncRemoteDataSource implements SyncRemoteRepository {

    /**
     * Holds the instance made by the most recent getInstance call and is overwritten on every
     * call.
     */
    private static SyncRemoteDataSource INSTANCE = null;

    /**
     * Source of every request Observable in this class. Methods here only build Observables from
     * it and never subscribe to them directly.
     */
    private ApiService apiService;
    /**
     * Receives each built request together with a callback. All four public methods route their
     * network work through its getAccessPreRequest.
     */
    private AccessRemoteDataSource accessRemoteDataSource;

    /**
     * Each call builds a new instance and stores it in INSTANCE, replacing any earlier one, so two
     * callers never receive the same object or share its dependencies.
     */
    public static SyncRemoteDataSource getInstance() {
        if (INSTANCE != null) {
            INSTANCE = null;
        }

        INSTANCE = new SyncRemoteDataSource();

        return INSTANCE;
    }

    /**
     * Builds the net component twice from the application component, once to get apiService and
     * once to get accessRemoteDataSource. The constructor is public, so instances can also be made
     * without getInstance.
     */
    public SyncRemoteDataSource() {
        apiService = DaggerNetComponent.builder()
                .appComponent(UApp.getAppComponent())
                .netModule(new NetModule())
                .build()
                .apiService();

        accessRemoteDataSource = DaggerNetComponent.builder()
                .appComponent(UApp.getAppComponent())
                .netModule(new NetModule())
                .build()
                .accessRemoteDataSource();
    }

    /**
     * Builds a new preferences component on each call. preparePagesCount uses it to read the
     * getExistStock flag afresh every time it prepares the StockRoom or Cabinet requests.
     */
    private PreferencesComponent getPreferencesComponent() {
        return DaggerPreferencesComponent.builder()
                .appComponent(UApp.getAppComponent())
                .preferenceModule(new PreferenceModule())
                .build();
    }

    /**
     * pages count
     * 0 Unit
     * 1 Merchandise
     * 2 Customer
     * 3 Cabinet
     * 4 Merch Stock
     * 5 Sales Price
     * 6 Stock Room
     * 7 Account
     * 8 Detail Acc
     * 9 Cost Center
     * 10 Project
     * 11 Sales Discount
     * 12 AccVsDetail
     * 13 AccVsCC
     * 14 AccVsPrj
     * 15 Broker
     * 16 Merch Tax
     * 17 AccSpAcc
     * 18 option
     * 19 Image
     * 20 rights
     * 21 CustomerAndUser
     */


    @Override
    public Disposable prepareSyncTable(
            LoadSyncTablePagesCountCallback loadTablePagesCountCallback) {

        // Slots follow the index table above. Only the slots named in the switch below can be
        // written, and each is written only when a response carrying its key arrives.
        int[] pagesCount = new int[22];
        // Every slot starts at zero, so a table whose count never arrives reads as zero pages.
        // syncTable then builds no request for a paged table with a zero count.
        Arrays.fill(pagesCount, 0);
        // One-element holder, because the anonymous callback can change an array element but not a
        // captured local. It tells onComplete that a failure has already been reported.
        boolean[] pageCountFailed = new boolean[1];

        // Count requests exist for 14 tables. Unit, Cabinet, StockRoom and Broker have none, so
        // their slots stay zero, and slots 17 to 20 are also left at zero here. syncTable still
        // fetches Unit, Cabinet, StockRoom and Broker with one request each, ignoring their
        // counts, and forces slots 17 to 20 to one.
        Observable<ResponseBody>
                pageCountOfMerchandiseAsync,
                pageCountOfCustomerAsync, pageCountOfMerchStockAsync,
                pageCountOfSalesPriceAsync, pageCountOfAccountAsync,
                pageCountOfDetailAccAsync, pageCountOfCostCenterAsync,
                pageCountOfProjectAsync, pageCountOfSalesDiscountAsync,
                pageCountOfAccVsDetailAsync, pageCountOfAccVsCCAsync,
                pageCountOfAccVsPrjAsync, pageCountOfMerchTax,
                pageCountOfCustomerAndUser;

        // The merchandise count is scoped by FP id and group id, the same arguments
        // getAllMerchandise and getMerchandiseByPageNumber take later, so the count matches the
        // pages that will be requested.
        pageCountOfMerchandiseAsync = apiService.getMerchandisePagesCount(UApp.getDatabaseName(),
                AppConstants.getServiceVersion(),
                UApp.getFPId(),
                UApp.getGroupId(),
                UApp.getApiKey());

        // The customer count is keyed by user id rather than group id, in line with getAllCustomer
        // and getCustomerByPageNumber in preparePagesCount.
        pageCountOfCustomerAsync = apiService.getCustomerPagesCount(UApp.getDatabaseName(),
                AppConstants.getServiceVersion(),
                UApp.getUserId(),
                UApp.getFPId(),
                UApp.getApiKey());

        pageCountOfMerchStockAsync = apiService.getMerchStockPagesCount(UApp.getDatabaseName(),
                AppConstants.getServiceVersion(),
                UApp.getFPId(),
                UApp.getGroupId(),
                UApp.getApiKey());

        pageCountOfSalesPriceAsync = apiService.getSalesPricePagesCount(UApp.getDatabaseName(),
                AppConstants.getServiceVersion(),
                UApp.getFPId(),
                UApp.getApiKey());

        pageCountOfAccountAsync = apiService.getAccountPagesCount(UApp.getDatabaseName(),
                AppConstants.getServiceVersion(),
                UApp.getFPId(),
                UApp.getApiKey());

        pageCountOfDetailAccAsync = apiService.getDetailAccPagesCount(UApp.getDatabaseName(),
                AppConstants.getServiceVersion(),
                UApp.getFPId(),
                UApp.getApiKey());

        pageCountOfCostCenterAsync = apiService.getCostCenterPagesCount(UApp.getDatabaseName(),
                AppConstants.getServiceVersion(),
                UApp.getFPId(),
                UApp.getApiKey());

        pageCountOfProjectAsync = apiService.getProjectPagesCount(UApp.getDatabaseName(),
                AppConstants.getServiceVersion(),
                UApp.getFPId(),
                UApp.getApiKey());

        pageCountOfSalesDiscountAsync = apiService.getSalesDiscountPagesCount(UApp.getDatabaseName(),
                AppConstants.getServiceVersion(),
                UApp.getFPId(),
                UApp.getApiKey());

        pageCountOfAccVsDetailAsync = apiService.getAccVsDetailPagesCount(UApp.getDatabaseName(),
                AppConstants.getServiceVersion(),
                UApp.getFPId(),
                UApp.getApiKey());

        pageCountOfAccVsCCAsync = apiService.getAccVsCCPagesCount(UApp.getDatabaseName(),
                AppConstants.getServiceVersion(),
                UApp.getFPId(),
                UApp.getApiKey());

        pageCountOfAccVsPrjAsync = apiService.getAccVsPrjPagesCount(UApp.getDatabaseName(),
                AppConstants.getServiceVersion(),
                UApp.getFPId(),
                UApp.getApiKey());

        // Merch tax, like merchandise and merch stock, is the only kind here whose count also
        // takes the group id.
        pageCountOfMerchTax = apiService.getMerchTaxPagesCount(UApp.getDatabaseName(),
                AppConstants.getServiceVersion(),
                UApp.getFPId(),
                UApp.getGroupId(),
                UApp.getApiKey());

        pageCountOfCustomerAndUser = apiService.getCustomerAndUserPagesCount(UApp.getDatabaseName(),
                AppConstants.getServiceVersion(),
                UApp.getFPId(),
                UApp.getApiKey());

        // Returned at once, before any response. It gains the subscription only when the
        // callback's onSubscribe runs, and disposing it then cancels the pending count requests.
        CompositeDisposable compositeDisposable = new CompositeDisposable();

        AccessRemoteDataRepository.LoadValidationAccessCallback loadValidationAccessCallback =
                new AccessRemoteDataRepository.LoadValidationAccessCallback<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Adds the subscription to the container that prepareSyncTable returns, so the
                // caller's dispose reaches the running requests.
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                // Each response is expected as a JSON array whose first object carries one key
                // naming the table. For example, [{"MerchandisePages":"3"}] sets pagesCount[1] to
                // 3. The slot is chosen by key, not by arrival order, because the merged requests
                // can answer in any order.
                try {
                    JSONArray jsonArrayResponse = new JSONArray(responseBody.string());
                    JSONObject jsonObjectResponse = jsonArrayResponse.getJSONObject(0);
                    // Only the first key of the first object is read. A key that matches no case
                    // leaves every slot unchanged, and the response is silently ignored.
                    String jsonKey = jsonObjectResponse.keys().next();

                    // Keys map to slots by the index table above, not in the order of the cases:
                    // StockRoomPages writes slot 6, CabinetPages slot 3 and CustomerAndUserPages
                    // slot 21.
                    switch (jsonKey) {
                        case "UnitPages":
                            pagesCount[0] = Integer.parseInt(jsonObjectResponse.getString("UnitPages"));
                            break;

                        case "MerchandisePages":
                            pagesCount[1] = Integer.parseInt(jsonObjectResponse.getString("MerchandisePages"));
                            break;

                        case "CustomerPages":
                            pagesCount[2] = Integer.parseInt(jsonObjectResponse.getString("CustomerPages"));
                            break;

                        case "StockRoomPages":
                            pagesCount[6] = Integer.parseInt(jsonObjectResponse.getString("StockRoomPages"));
                            break;

                        case "CabinetPages":
                            pagesCount[3] = Integer.parseInt(jsonObjectResponse.getString("CabinetPages"));
                            break;

                        case "MerchStockPages":
                            pagesCount[4] = Integer.parseInt(jsonObjectResponse.getString("MerchStockPages"));
                            break;

                        case "SalesPricePages":
                            pagesCount[5] = Integer.parseInt(jsonObjectResponse.getString("SalesPricePages"));
                            break;

                        case "AccountPages":
                            pagesCount[7] = Integer.parseInt(jsonObjectResponse.getString("AccountPages"));
                            break;

                        case "DetailAccPages":
                            pagesCount[8] = Integer.parseInt(jsonObjectResponse.getString("DetailAccPages"));
                            break;

                        case "CostCenterPages":
                            pagesCount[9] = Integer.parseInt(jsonObjectResponse.getString("CostCenterPages"));
                            break;

                        case "ProjectPages":
                            pagesCount[10] = Integer.parseInt(jsonObjectResponse.getString("ProjectPages"));
                            break;

                        case "SalesDiscountPages":
                            pagesCount[11] = Integer.parseInt(jsonObjectResponse.getString("SalesDiscountPages"));
                            break;

                        case "AccVsDetailPages":
                            pagesCount[12] = Integer.parseInt(jsonObjectResponse.getString("AccVsDetailPages"));
                            break;

                        case "AccVsCCPages":
                            pagesCount[13] = Integer.parseInt(jsonObjectResponse.getString("AccVsCCPages"));
                            break;

                        case "AccVsPrjPages":
                            pagesCount[14] = Integer.parseInt(jsonObjectResponse.getString("AccVsPrjPages"));
                            break;

                        case "BrokerPages":
                            pagesCount[15] = Integer.parseInt(jsonObjectResponse.getString("BrokerPages"));
                            break;

                        case "MerchTaxPages":
                            pagesCount[16] = Integer.parseInt(jsonObjectResponse.getString("MerchTaxPages"));
                            break;

                        case "CustomerAndUserPages":
                            pagesCount[21] = Integer.parseInt(jsonObjectResponse.getString("CustomerAndUserPages"));
                            break;
                    }

                } catch (JSONException | IOException e) {
                    // A response that cannot be read or parsed shows an error message and reports
                    // failure at once. The other count responses are still processed as they
                    // arrive, and each unreadable one reports its own failure.
                    e.printStackTrace();

                    ResponseType RRT = ResponseType.ERR_CLIENT_INVALID_DATA;
                    RemoteData.showErrorMessage(RRT);
                    // Setting the flag makes onComplete return early, so a failed run never also
                    // calls onResponse.
                    pageCountFailed[0] = true;
                    loadTablePagesCountCallback.onFailure(RRT);

                }
            }

            @Override
            public void onComplete() {
                // Once a failure has been reported from onNext, completion adds no further
                // outcome.
                if (pageCountFailed[0]) {
                    return;
                }
                // If merchandise, customer, merch stock and sales price all report zero pages, the
                // counts are treated as invalid data. For example, with merchandise 0, customer 2,
                // merch stock 0 and sales price 0 the check fails, so onResponse receives the
                // array.
                if (pagesCount[1] == 0 && pagesCount[2] == 0 && pagesCount[4] == 0 && pagesCount[5] == 0) {
                    loadTablePagesCountCallback.onFailure(ResponseType.ERR_CLIENT_INVALID_DATA);

                } else {
                    // Passes the same array object, not a copy. syncTable later writes slots 17 to
                    // 20 into it, and the caller sees those writes.
                    loadTablePagesCountCallback.onResponse(pagesCount);
                }
            }

            @Override
            public void onError(ResponseType ResponseType) {
                // Error types from the access layer are forwarded to the caller unchanged.
                loadTablePagesCountCallback.onFailure(ResponseType);
            }
        };

        // Observable::concatArray applied to one source just yields that source, so flatMap
        // subscribes to each count request as it is emitted and merges their results. All 14
        // requests may be in flight together, and their responses arrive in any order.
        Observable<ResponseBody> pageCountsAsync =
                Observable.fromArray(
                        pageCountOfMerchandiseAsync,
                        pageCountOfCustomerAsync,
                        pageCountOfMerchStockAsync,
                        pageCountOfSalesPriceAsync,
                        pageCountOfAccountAsync,
                        pageCountOfDetailAccAsync,
                        pageCountOfCostCenterAsync,
                        pageCountOfProjectAsync,
                        pageCountOfSalesDiscountAsync,
                        pageCountOfAccVsDetailAsync,
                        pageCountOfAccVsCCAsync,
                        pageCountOfAccVsPrjAsync,
                        pageCountOfMerchTax,
                        pageCountOfCustomerAndUser
                ).flatMap(Observable::concatArray);

        // From here on the outcome reaches the caller only through loadValidationAccessCallback.
        accessRemoteDataSource.getAccessPreRequest(pageCountsAsync, loadValidationAccessCallback);

        return compositeDisposable;
    }

    /**
     * Builds the requests for one table. A count of 1 uses the single "all" endpoint, while a
     * count n above 1 fills slots 0 to n-1 with requests for pages 1 to n; for example, 3 gives
     * page requests 1, 2 and 3. A count of 0 yields an empty array, so no request is made for that
     * table. Unit, StockRoom, Cabinet and Broker always get exactly one request whatever the
     * count, and a class not listed below yields null.
     */
    private <T> Observable[] preparePagesCount(Class<T> TClass, int pagesCount) {

        Observable[] observableTableArray;

        // The count is ignored here: Unit is always fetched with one request.
        if (TClass == Unit.class) {
            observableTableArray = new Observable[1];

            // RxJavaPlugins.onAssembly runs any global assembly hook registered with
            // RxJavaPlugins. With no hook registered, it returns the same Observable.
            observableTableArray[0] = RxJavaPlugins.onAssembly(apiService.getAllUnit(
                    UApp.getDatabaseName(),
                    AppConstants.getServiceVersion(),
                    UApp.getFPId(),
                    UApp.getApiKey()));

        } else if (TClass == Merchandise.class) {

            observableTableArray = new Observable[pagesCount];
            // A single page is fetched from the unpaged endpoint rather than as page 1.
            if (pagesCount == 1) {
                observableTableArray[0] = RxJavaPlugins.onAssembly(apiService.getAllMerchandise(
                        UApp.getDatabaseName(),
                        AppConstants.getServiceVersion(),
                        UApp.getFPId(),
                        UApp.getGroupId(),
                        UApp.getApiKey()));

            } else {

                // Page numbers sent to the server are 1-based, while array slots are 0-based,
                // hence the i - 1.
                for (int i = 1; i <= pagesCount; i++) {

                    observableTableArray[i - 1] = RxJavaPlugins.onAssembly(apiService.getMerchandiseByPageNumber(
                            UApp.getDatabaseName(),
                            AppConstants.getServiceVersion(),
                            i, UApp.getFPId(),
                            UApp.getGroupId(),
                            UApp.getApiKey()));
                }
            }

        } else if (TClass == Customer.class) {

            // Customer requests are keyed by user id and take no group id, matching the customer
            // count request.
            observableTableArray = new Observable[pagesCount];
            if (pagesCount == 1) {
                observableTableArray[0] = RxJavaPlugins.onAssembly(apiService.getAllCustomer(
                        UApp.getDatabaseName(),
                        AppConstants.getServiceVersion(),
                        UApp.getUserId(),
                        UApp.getFPId(),
                        UApp.getApiKey()));

            } else {
                for (int i = 1; i <= pagesCount; i++) {

                    observableTableArray[i - 1] = RxJavaPlugins.onAssembly(apiService.getCustomerByPageNumber(
                            UApp.getDatabaseName(),
                            AppConstants.getServiceVersion(),
                            UApp.getUserId(),
                            i, UApp.getFPId(),
                            UApp.getApiKey()));
                }
            }

        } else if (TClass == StockRoom.class) {

            // One slot whatever the count. The stored getExistStock flag chooses between the full
            // StockRoom endpoint, which also takes the group id, and the empty variant, which does
            // not.
            observableTableArray = new Observable[1];
            if (getPreferencesComponent().PreferencesHelper().getExistStock()) {

                observableTableArray[0] = RxJavaPlugins.onAssembly(apiService.getAllStockRoom(UApp.getDatabaseName(),
                        AppConstants.getServiceVersion(),
                        UApp.getFPId(),
                        UApp.getGroupId(),
                        UApp.getApiKey()));

            } else {

                observableTableArray[0] = RxJavaPlugins.onAssembly(apiService.getEmptyStockRoom(UApp.getDatabaseName(),
                        AppConstants.getServiceVersion(),
                        UApp.getFPId(),
                        UApp.getApiKey()));
            }

        } else if (TClass == Cabinet.class) {

            // Cabinet follows the same rule as StockRoom: one request, with the getExistStock flag
            // choosing between the full and the empty endpoint.
            observableTableArray = new Observable[1];
            if (getPreferencesComponent().PreferencesHelper().getExistStock()) {

                observableTableArray[0] = RxJavaPlugins.onAssembly(apiService.getAllCabinet(UApp.getDatabaseName(),
                        AppConstants.getServiceVersion(),
                        UApp.getFPId(),
                        UApp.getGroupId(),
                        UApp.getApiKey()));
            } else {

                observableTableArray[0] = RxJavaPlugins.onAssembly(apiService.getEmptyCabinet(UApp.getDatabaseName(),
                        AppConstants.getServiceVersion(),
                        UApp.getFPId(),
                        UApp.getApiKey()));
            }

        } else if (TClass == MerchStock.class) {

            // Merch stock pages also carry the group id, like the merch stock count request.
            observableTableArray = new Observable[pagesCount];
            if (pagesCount == 1) {
                observableTableArray[0] = RxJavaPlugins.onAssembly(apiService.getAllMerchStock(
                        UApp.getDatabaseName(),
                        AppConstants.getServiceVersion(),
                        UApp.getFPId(),
                        UApp.getGroupId(),
                        UApp.getApiKey()));

            } else {
                for (int i = 1; i <= pagesCount; i++) {

                    observableTableArray[i - 1] = RxJavaPlugins.onAssembly(apiService.getMerchStockByPageNumber(
                            UApp.getDatabaseName(),
                            AppConstants.getServiceVersion(),
                            i, UApp.getFPId(),
                            UApp.getGroupId(),
                            UApp.getApiKey()));
                }
            }

        } else if (TClass == SalesPrice.class) {

            // From here through AccVsPrj the pattern repeats with FP id and API key only. One page
            // uses the "all" endpoint, and more pages use numbered requests.
            observableTableArray = new Observable[pagesCount];
            if (pagesCount == 1) {
                observableTableArray[0] = RxJavaPlugins.onAssembly(apiService.getAllSalesPrice(
                        UApp.getDatabaseName(),
                        AppConstants.getServiceVersion(),
                        UApp.getFPId(),
                        UApp.getApiKey()));

            } else {
                for (int i = 1; i <= pagesCount; i++) {

                    observableTableArray[i - 1] = RxJavaPlugins.onAssembly(apiService.getSalesPriceByPageNumber(
                            UApp.getDatabaseName(),
                            AppConstants.getServiceVersion(),
                            i, UApp.getFPId(),
                            UApp.getApiKey()));
                }
            }

        } else if (TClass == Account.class) {

            observableTableArray = new Observable[pagesCount];
            if (pagesCount == 1) {
                observableTableArray[0] = RxJavaPlugins.onAssembly(apiService.getAllAccount(
                        UApp.getDatabaseName(),
                        AppConstants.getServiceVersion(),
                        UApp.getFPId(),
                        UApp.getApiKey()));

            } else {
                for (int i = 1; i <= pagesCount; i++) {

                    observableTableArray[i - 1] = RxJavaPlugins.onAssembly(apiService.getAccountByPageNumber(
                            UApp.getDatabaseName(),
                            AppConstants.getServiceVersion(),
                            i, UApp.getFPId(),
                            UApp.getApiKey()));
                }
            }

        } else if (TClass == DetailAcc.class) {

            observableTableArray = new Observable[pagesCount];
            if (pagesCount == 1) {
                observableTableArray[0] = RxJavaPlugins.onAssembly(apiService.getAllDetailAcc(
                        UApp.getDatabaseName(),
                        AppConstants.getServiceVersion(),
                        UApp.getFPId(),
                        UApp.getApiKey()));

            } else {
                for (int i = 1; i <= pagesCount; i++) {

                    observableTableArray[i - 1] = RxJavaPlugins.onAssembly(apiService.getDetailAccByPageNumber(
                            UApp.getDatabaseName(),
                            AppConstants.getServiceVersion(),
                            i, UApp.getFPId(),
                            UApp.getApiKey()));
                }
            }

        } else if (TClass == CostCenter.class) {

            observableTableArray = new Observable[pagesCount];
            if (pagesCount == 1) {
                observableTableArray[0] = RxJavaPlugins.onAssembly(apiService.getAllCostCenter(
                        UApp.getDatabaseName(),
                        AppConstants.getServiceVersion(),
                        UApp.getFPId(),
                        UApp.getApiKey()));

            } else {
                for (int i = 1; i <= pagesCount; i++) {

                    observableTableArray[i - 1] = RxJavaPlugins.onAssembly(apiService.getCostCenterByPageNumber(
                            UApp.getDatabaseName(),
                            AppConstants.getServiceVersion(),
                            i, UApp.getFPId(),
                            UApp.getApiKey()));
                }
            }

        } else if (TClass == Project.class) {

            observableTableArray = new Observable[pagesCount];
            if (pagesCount == 1) {
                observableTableArray[0] = RxJavaPlugins.onAssembly(apiService.getAllProject(
                        UApp.getDatabaseName(),
                        AppConstants.getServiceVersion(),
                        UApp.getFPId(),
                        UApp.getApiKey()));

            } else {
                for (int i = 1; i <= pagesCount; i++) {

                    observableTableArray[i - 1] = RxJavaPlugins.onAssembly(apiService.getProjectByPageNumber(
                            UApp.getDatabaseName(),
                            AppConstants.getServiceVersion(),
                            i, UApp.getFPId(),
                            UApp.getApiKey()));
                }
            }

        } else if (TClass == SalesDiscount.class) {

            observableTableArray = new Observable[pagesCount];
            if (pagesCount == 1) {
                observableTableArray[0] = RxJavaPlugins.onAssembly(apiService.getAllSalesDiscount(
                        UApp.getDatabaseName(),
                        AppConstants.getServiceVersion(),
                        UApp.getFPId(),
                        UApp.getApiKey()));

            } else {
                for (int i = 1; i <= pagesCount; i++) {

                    observableTableArray[i - 1] = RxJavaPlugins.onAssembly(apiService.getSalesDiscountByPageNumber(
                            UApp.getDatabaseName(),
                            AppConstants.getServiceVersion(),
                            i, UApp.getFPId(),
                            UApp.getApiKey()));
                }
            }

        } else if (TClass == AccVsDetail.class) {

            observableTableArray = new Observable[pagesCount];
            if (pagesCount == 1) {
                observableTableArray[0] = RxJavaPlugins.onAssembly(apiService.getAllAccVsDetail(
                        UApp.getDatabaseName(),
                        AppConstants.getServiceVersion(),
                        UApp.getFPId(),
                        UApp.getApiKey()));

            } else {
                for (int i = 1; i <= pagesCount; i++) {

                    observableTableArray[i - 1] = RxJavaPlugins.onAssembly(apiService.getAccVsDetailByPageNumber(
                            UApp.getDatabaseName(),
                            AppConstants.getServiceVersion(),
                            i, UApp.getFPId(),
                            UApp.getApiKey()));
                }
            }

        } else if (TClass == AccVsCC.class) {

            observableTableArray = new Observable[pagesCount];
            if (pagesCount == 1) {
                observableTableArray[0] = RxJavaPlugins.onAssembly(apiService.getAllAccVsCC(
                        UApp.getDatabaseName(),
                        AppConstants.getServiceVersion(),
                        UApp.getFPId(),
                        UApp.getApiKey()));

            } else {
                for (int i = 1; i <= pagesCount; i++) {

                    observableTableArray[i - 1] = RxJavaPlugins.onAssembly(apiService.getAccVsCCByPageNumber(
                            UApp.getDatabaseName(),
                            AppConstants.getServiceVersion(),
                            i, UApp.getFPId(),
                            UApp.getApiKey()));
                }
            }

        } else if (TClass == AccVsPrj.class) {

            observableTableArray = new Observable[pagesCount];
            if (pagesCount == 1) {
                observableTableArray[0] = RxJavaPlugins.onAssembly(apiService.getAllAccVsPrj(
                        UApp.getDatabaseName(),
                        AppConstants.getServiceVersion(),
                        UApp.getFPId(),
                        UApp.getApiKey()));

            } else {
                for (int i = 1; i <= pagesCount; i++) {

                    observableTableArray[i - 1] = RxJavaPlugins.onAssembly(apiService.getAccVsPrjByPageNumber(
                            UApp.getDatabaseName(),
                            AppConstants.getServiceVersion(),
                            i, UApp.getFPId(),
                            UApp.getApiKey()));
                }
            }

        } else if (TClass == Broker.class) {
            // Broker is always one request, so its count slot has no effect.
            observableTableArray = new Observable[1];
            observableTableArray[0] = RxJavaPlugins.onAssembly(apiService.getAllBroker(UApp.getDatabaseName(),
                    AppConstants.getServiceVersion(),
                    UApp.getFPId(), UApp.getApiKey()));

        } else if (TClass == MerchTax.class) {

            // Merch tax is paged like merchandise and also passes the group id.
            observableTableArray = new Observable[pagesCount];
            if (pagesCount == 1) {
                observableTableArray[0] = RxJavaPlugins.onAssembly(apiService.getAllMerchTax(
                        UApp.getDatabaseName(),
                        AppConstants.getServiceVersion(),
                        UApp.getFPId(),
                        UApp.getGroupId(),
                        UApp.getApiKey()));

            } else {
                for (int i = 1; i <= pagesCount; i++) {

                    observableTableArray[i - 1] = RxJavaPlugins.onAssembly(apiService.getMerchTaxByPageNumber(
                            UApp.getDatabaseName(),
                            AppConstants.getServiceVersion(),
                            i, UApp.getFPId(),
                            UApp.getGroupId(),
                            UApp.getApiKey()));
                }
            }

        } else if (TClass == AccSpAcc.class) {
            // Only slot 0 is filled. syncTable always passes 1 here, so the array holds exactly
            // that one request.
            observableTableArray = new Observable[pagesCount];
            observableTableArray[0] = RxJavaPlugins.onAssembly(apiService.getAllAccSpAcc(
                    UApp.getDatabaseName(),
                    AppConstants.getServiceVersion(),
                    UApp.getFPId(),
                    UApp.getApiKey()));

        } else if (TClass == Image.class) {
            // Passes the INVENTORY_SYS and INF_MERCHANDISE enum values as fixed subsystem and form
            // arguments. As with AccSpAcc, syncTable passes 1, so slot 0 is the whole array.
            observableTableArray = new Observable[pagesCount];
            observableTableArray[0] = RxJavaPlugins.onAssembly(apiService.getAllImage(
                    UApp.getDatabaseName(),
                    AppConstants.getServiceVersion(),
                    SubsystemsId.INVENTORY_SYS.getValue(),
                    StockForm.INF_MERCHANDISE.getValue(),
                    UApp.getFPId(),
                    UApp.getApiKey()));

        } else if (TClass == Option.class) {
            // Options are keyed by user id and take no FP id. The count passed in is always 1.
            observableTableArray = new Observable[pagesCount];
            observableTableArray[0] = RxJavaPlugins.onAssembly(apiService.getAllOptions(
                    UApp.getDatabaseName(),
                    AppConstants.getServiceVersion(),
                    UApp.getUserId(),
                    UApp.getApiKey()));

        } else if (TClass == Rights.class) {
            // Rights are keyed by group id only. The count passed in is always 1.
            observableTableArray = new Observable[pagesCount];
            observableTableArray[0] = RxJavaPlugins.onAssembly(apiService.getAllRights(
                    UApp.getDatabaseName(),
                    AppConstants.getServiceVersion(),
                    UApp.getGroupId(),
                    UApp.getApiKey()));

        } else if (TClass == CustomerAndUser.class) {
            // CustomerAndUser is the only paged kind whose count sits in slot 21, after the fixed
            // single-request slots.
            observableTableArray = new Observable[pagesCount];
            if (pagesCount == 1) {
                observableTableArray[0] = RxJavaPlugins.onAssembly(apiService.getAllCustomerAndUser(
                        UApp.getDatabaseName(),
                        AppConstants.getServiceVersion(),
                        UApp.getFPId(),
                        UApp.getApiKey()));

            } else {
                for (int i = 1; i <= pagesCount; i++) {

                    observableTableArray[i - 1] = RxJavaPlugins.onAssembly(apiService.getCustomerAndUserByPageNumber(
                            UApp.getDatabaseName(),
                            AppConstants.getServiceVersion(),
                            i, UApp.getFPId(),
                            UApp.getApiKey()));
                }
            }

        } else {

            // Any class not handled above yields null instead of an array. Every class that
            // syncTable passes is handled, so this branch is not reached from there.
            observableTableArray = null;
        }

        return observableTableArray;
    }

    /**
     * @param pagesCount         pages count of each table
     * @param serverBusyCallback sync table callback
     * @return disposable holding the subscription of the sync calls
     */
    @SuppressWarnings("unchecked")
    @Override
    public Disposable syncTable(int[] pagesCount, LoadSyncTableCallback serverBusyCallback) {

        // Returned at once and filled when the callback's onSubscribe runs. Disposing it cancels
        // the remaining page requests.
        CompositeDisposable compositeDisposable = new CompositeDisposable();

        // Refers to the same object as the field, so it reaches the same access layer.
        AccessRemoteDataSource accessRemoteDataSource1 = accessRemoteDataSource;

        // these tables are always fetched as a single page
        pagesCount[17] = 1;
        // These writes change the caller's array itself, so after the call slots 17 to 20 hold 1
        // for the caller too.
        pagesCount[18] = 1;
        pagesCount[19] = 1;
        pagesCount[20] = 1;

        // The trailing numbers are positions in this array, not pagesCount indices. Position 1 is
        // Customer with pagesCount[2], position 2 is Merchandise with pagesCount[1], position 3 is
        // StockRoom with pagesCount[6], and position 4 is Cabinet with pagesCount[3]. This order
        // does not fix the delivery order, because the tables are merged.
        Observable[][] ObservableMultiArray = new Observable[][]{

                preparePagesCount(Unit.class, pagesCount[0]), //0

                preparePagesCount(Customer.class, pagesCount[2]), //1

                preparePagesCount(Merchandise.class, pagesCount[1]), //2

                preparePagesCount(StockRoom.class, pagesCount[6]), //3

                preparePagesCount(Cabinet.class, pagesCount[3]), //4

                preparePagesCount(MerchStock.class, pagesCount[4]), //5

                preparePagesCount(SalesPrice.class, pagesCount[5]), //6

                preparePagesCount(Account.class, pagesCount[7]), //7

                preparePagesCount(DetailAcc.class, pagesCount[8]), //8

                preparePagesCount(CostCenter.class, pagesCount[9]), //9

                preparePagesCount(Project.class, pagesCount[10]), //10

                preparePagesCount(SalesDiscount.class, pagesCount[11]), //11

                preparePagesCount(AccVsDetail.class, pagesCount[12]), //12

                preparePagesCount(AccVsCC.class, pagesCount[13]), //13

                preparePagesCount(AccVsPrj.class, pagesCount[14]), //14

                preparePagesCount(Broker.class, pagesCount[15]), //15

                preparePagesCount(MerchTax.class, pagesCount[16]), //16

                preparePagesCount(AccSpAcc.class, 1), //17

                preparePagesCount(Option.class, 1), //18

                preparePagesCount(Image.class, 1), //19

                preparePagesCount(Rights.class, 1), //20

                preparePagesCount(CustomerAndUser.class, pagesCount[21]), //21
        };

        // concatArray runs one table's requests one after another, so its pages arrive in page
        // order, with page 1 before page 2. flatMap merges the tables, so pages of different
        // tables can interleave.
        Observable<List<?>> serverBusyAsync =
                Observable.fromArray(ObservableMultiArray)
                        .flatMap(Observable::concatArray);

        AccessRemoteDataRepository.LoadValidationAccessCallback loadValidationAccessCallback =
                new AccessRemoteDataRepository.LoadValidationAccessCallback<List<?>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Adds the subscription to the container syncTable returns, so disposing it stops
                // every table still being fetched.
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(List<?> responseBodyList) {

                // Only the first element decides whether the page is forwarded, so an empty page
                // is skipped. Pages whose
                // first element is of a type not listed below never reach onProgress.
                if (responseBodyList.isEmpty()) {
                    return;
                }
                // Only the first element is inspected. The page as a whole is then handed on with
                // a fresh iterator from the start.
                Object genericObject = responseBodyList.iterator().next();

                if (genericObject instanceof Customer || genericObject instanceof Merchandise ||
                        genericObject instanceof Unit || genericObject instanceof SalesPrice ||
                        genericObject instanceof StockRoom || genericObject instanceof Cabinet ||
                        genericObject instanceof MerchStock || genericObject instanceof Account ||
                        genericObject instanceof DetailAcc || genericObject instanceof CostCenter ||
                        genericObject instanceof Project || genericObject instanceof SalesDiscount ||
                        genericObject instanceof AccVsDetail || genericObject instanceof AccVsCC ||
                        genericObject instanceof AccVsPrj || genericObject instanceof Broker ||
                        genericObject instanceof MerchTax || genericObject instanceof AccSpAcc ||
                        genericObject instanceof Option || genericObject instanceof Image ||
                        genericObject instanceof Rights || genericObject instanceof CustomerAndUser) {

                    // The page's iterator goes to IterateSerializeObject.iterateReponse, and its
                    // result is what onProgress receives. There is one onProgress call per
                    // non-empty page of a listed type.
                    List list = IterateSerializeObject.iterateReponse(responseBodyList.iterator());
                    serverBusyCallback.onProgress(list);

                }

            }

            @Override
            public void onComplete() {
                // Carries no data, since every page was already delivered through onProgress. It
                // signals only that the merged stream finished.
                serverBusyCallback.onResponse();
            }

            @Override
            public void onError(ResponseType ResponseType) {
                // An error from the access layer reaches the caller as onFailure with the type
                // unchanged. Pages already passed to onProgress stay delivered.
                serverBusyCallback.onFailure(ResponseType);
            }
        };

        accessRemoteDataSource1.getAccessPreRequest(serverBusyAsync, loadValidationAccessCallback);

        return compositeDisposable;
    }

    /**
     * Sends one validation request keyed by group id, user id and FP id. It reports the first
     * ValidationResult value as a string, or a mismatch failure if the body is missing or
     * unreadable.
     */
    @Override
    public Disposable validationSyncTable(LoadStringCallback loadStringCallback) {

        Observable<ResponseBody> service = apiService.getValidationSyncTable(
                UApp.getDatabaseName(),
                AppConstants.getServiceVersion(),
                UApp.getGroupId(),
                UApp.getUserId(),
                UApp.getFPId(),
                UApp.getApiKey());

        // Returned at once and filled when the callback's onSubscribe runs.
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        // This is a one-element holder so that the anonymous callback can store the result; a
        // captured local must be effectively final. onComplete reports whatever value was stored
        // last, or null if no response stored one, unless a failure was already reported.
        String[] validationSyncTable = new String[1];
        // Set on every failure path in onNext so that onComplete does not also call onResponse.
        boolean[] validationFailed = new boolean[1];

        AccessRemoteDataRepository.LoadValidationAccessCallback loadValidationAccessCallback =
                new AccessRemoteDataRepository.LoadValidationAccessCallback<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(ResponseBody serverBusyBody) {
                try {

                    // A null body counts as mismatched data, just like an unreadable one.
                    if (serverBusyBody != null) {
                        // ResponseBody.string() reads the whole body and can be called only once
                        // per body, so its text is read exactly once here.
                        String[] validationSyncTableArray = DC.jsnToStrArr(serverBusyBody.string(), "ValidationResult");

                        // A null result from the helper is reported as a mismatch. Otherwise only
                        // the first element is kept and any further elements are ignored.
                        if (validationSyncTableArray != null) {
                            // If more than one response arrived, each would overwrite this slot
                            // and onComplete would report the last.
                            validationSyncTable[0] = validationSyncTableArray[0];
                        } else {
                            ResponseType RRT = ResponseType.ERR_MISMATCH_DATA;
                            RemoteData.showErrorMessage(RRT);
                            validationFailed[0] = true;
                            loadStringCallback.onFailure(RRT);
                        }

                    } else {
                        ResponseType RRT = ResponseType.ERR_MISMATCH_DATA;
                        RemoteData.showErrorMessage(RRT);
                        validationFailed[0] = true;
                        loadStringCallback.onFailure(RRT);
                    }

                } catch (IOException e) {
                    // An I/O failure while reading the body takes the same mismatch path as a
                    // missing result.
                    e.printStackTrace();

                    ResponseType RRT = ResponseType.ERR_MISMATCH_DATA;
                    RemoteData.showErrorMessage(RRT);
                    validationFailed[0] = true;
                    loadStringCallback.onFailure(RRT);
                }

            }

            @Override
            public void onComplete() {
                // Once a failure has been reported, completion adds nothing further.
                if (validationFailed[0]) {
                    return;
                }
                // Reports null if no response stored a value before completion.
                loadStringCallback.onResponse(validationSyncTable[0]);
            }

            @Override
            public void onError(ResponseType ResponseType) {
                loadStringCallback.onFailure(ResponseType);
            }
        };

        accessRemoteDataSource.getAccessPreRequest(service, loadValidationAccessCallback);

        return compositeDisposable;
    }

    /**
     * Returns no Disposable, so the caller cannot cancel this request. The consumer-style callback
     * handles only onNext and onError, so every response body is passed on as it arrives and no
     * completion signal is forwarded.
     */
    @Override
    public void rebuildTableStatus(@NonNull LoadStringCallback loadStringCallback) {

        // FP id comes before user id here, the reverse of the order in validationSyncTable.
        Observable<ResponseBody> service = apiService.rebuildTableStatus(
                UApp.getDatabaseName(),
                AppConstants.getServiceVersion(),
                UApp.getFPId(),
                UApp.getUserId(),
                UApp.getApiKey());

        AccessRemoteDataRepository.LoadConsumerValidationAccessCallback loadConsumerValidationAccessCallback =
                new AccessRemoteDataRepository.LoadConsumerValidationAccessCallback<ResponseBody>() {
                    @Override
                    public void onError(ResponseType ResponseType) {
                        loadStringCallback.onFailure(ResponseType);
                    }

                    @Override
                    public void onNext(ResponseBody serverBusyBody) {
                        try {

                            if (serverBusyBody != null) {
                                // The raw body text is forwarded without parsing, and reading it
                                // consumes the body.
                                loadStringCallback.onResponse(serverBusyBody.string());

                            } else {
                                ResponseType RRT = ResponseType.ERR_MISMATCH_DATA;
                                RemoteData.showErrorMessage(RRT);
                                loadStringCallback.onFailure(RRT);
                            }

                        } catch (IOException e) {
                            // A read failure is reported as mismatched data, after the error
                            // message is shown.
                            e.printStackTrace();

                            ResponseType RRT = ResponseType.ERR_MISMATCH_DATA;
                            RemoteData.showErrorMessage(RRT);
                            loadStringCallback.onFailure(RRT);
                        }
                    }
                };

        // The outcome reaches the caller only through loadConsumerValidationAccessCallback.
        accessRemoteDataSource.getAccessPreRequest(service, loadConsumerValidationAccessCallback);
    }

}
