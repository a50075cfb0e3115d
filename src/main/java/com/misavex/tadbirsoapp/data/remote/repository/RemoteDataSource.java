/*
 * Wraps each remote call of the injected ApiService in an RxJava chain that runs the request off
 * the main thread and delivers the outcome on the Android main thread through the
 * RemoteDataCallback the caller passes in. Most requests add session values read from UBaseApp at
 * call time: the database name, fiscal period id, user id and API key. Replies are used as typed
 * lists, parsed from raw JSON text, or split into fields by DC.jsnToStrArr. Batch methods send one
 * request per item and gather the replies before a single callback. The only instance state is the
 * ApiService; every working list or map is local to its call.
 */
package com.misavex.tadbirsoapp.data.remote.repository;

import android.support.annotation.NonNull;
import android.util.Log;
import android.util.SparseIntArray;

import com.misavex.helperlibrary.converter.DC;
import com.misavex.helperlibrary.converter.IterateSerializeObject;
import com.misavex.tadbirsoapp.data.model.BinAppendix;
import com.misavex.tadbirsoapp.data.model.FiscalPeriod;
import com.misavex.tadbirsoapp.data.model.Image;
import com.misavex.tadbirsoapp.data.model.SOArticle;
import com.misavex.tadbirsoapp.data.model.SPArticle;
import com.misavex.tadbirsoapp.data.model.SPFactor;
import com.misavex.tadbirsoapp.data.model.SalesOrder;
import com.misavex.tadbirsoapp.data.model.UserServiceLogin;
import com.misavex.tadbirsoapp.data.remote.service.ApiService;
import com.misavex.tadbirsoapp.di.component.DaggerNetComponent;
import com.misavex.tadbirsoapp.di.module.NetModule;
import com.misavex.tadbirsoapp.enums.ImageQuality;
import com.misavex.tadbirsoapp.framework.app.UBaseApp;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Inside the lambda success consumers below, non-fatal exceptions that no local catch handles are
 * caught by RxJava and passed to the paired error consumer. That covers a JSONException, an
 * IOException from reading a body, a NumberFormatException or a NullPointerException, so each ends
 * in callback.onFailure rather than escaping to the caller.
 */
public class RemoteDataSource implements RemoteDataRepository {

    /**
     * Holds the most recently created instance. getInstance replaces it on every call, so it never
     * returns an earlier object.
     */
    private static RemoteDataSource INSTANCE;

    /**
     * Built during construction through a new Dagger NetComponent whose NetModule receives the
     * base application, so each RemoteDataSource gets its own ApiService from that component.
     */
    private ApiService apiService = DaggerNetComponent.builder()
            .netModule(new NetModule(UBaseApp.getComponent().getBaseApplication()))
            .build()
            .apiService();

    /**
     * Every call constructs a new RemoteDataSource, and with it a new ApiService, and stores it in
     * INSTANCE. A caller still holding an earlier reference keeps using that object and its
     * ApiService.
     */
    public static RemoteDataSource getInstance(){
        if (INSTANCE != null) {
            INSTANCE = null;
        }

        INSTANCE = new RemoteDataSource(); // recreate
        return INSTANCE;
    }

    /**
     * @see RemoteDataRepository#deleteSPFactor(int, int, RemoteDataCallback.LoadVoidCallback)
     */
    @Override
    public void deleteSPFactor(int articleTypeId, int spFactorId,
                               final @NonNull RemoteDataCallback.LoadVoidCallback callback) {

        // The response body is never read. Its arrival alone is reported as success through
        // onResponse, and a request error goes to onFailure. Both callbacks run on the main thread
        // because of observeOn.
        apiService.deleteSPFactor(UBaseApp.getDatabaseName(),
                articleTypeId,
                spFactorId,
                UBaseApp.getFPId(),
                UBaseApp.getUserId(),
                UBaseApp.getApiKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers
                        .mainThread()).
                subscribe(responseBody -> callback.onResponse() ,
                        throwable -> callback.onFailure(throwable));
    }

    /**
     * @see RemoteDataRepository#deleteSalesOrder(int, RemoteDataCallback.LoadVoidCallback)
     */
    @Override
    public void deleteSalesOrder(int salesOrderId,
                                 final @NonNull RemoteDataCallback.LoadVoidCallback callback) {

        // Follows the same flow as deleteSPFactor without the article type: the body is ignored
        // and arrival alone signals success.
        apiService.deleteSalesOrder(UBaseApp.getDatabaseName(),
                salesOrderId,
                UBaseApp.getFPId(),
                UBaseApp.getUserId(),
                UBaseApp.getApiKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers
                        .mainThread()).
                subscribe(responseBody -> callback.onResponse() ,
                        throwable -> callback.onFailure(throwable));
    }

    /**
     * @see RemoteDataRepository#getAllBinAppendix(int, int, RemoteDataCallback.LoadListCallback)
     */
    @Override
    public void getAllBinAppendix(final int cursorId, final int limitRecord,
                                  final @NonNull RemoteDataCallback.LoadListCallback<BinAppendix> callback) {

        // Gathers every list the observer receives. onNext and onComplete both run on the main
        // thread after observeOn, so the list is only touched from one thread.
        final List<BinAppendix> binAppendixList = new ArrayList<>();

        // The fiscal period, cursor and limit are passed through unchanged to select the page. The
        // filter drops an empty list before onNext, so an empty server reply leaves
        // binAppendixList empty.
        apiService.getAllBinAppendix(UBaseApp.getDatabaseName(),
                UBaseApp.getFPId(),
                cursorId,
                limitRecord,
                UBaseApp.getApiKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers
                        .mainThread())
                .filter(binAppendices -> binAppendices.size() != 0)
                .subscribe(
                        new DefaultObserver<List<BinAppendix>>() {
                            @Override
                            public void onNext(@NonNull List<BinAppendix> binAppendices) {
                                binAppendixList.addAll(binAppendices);
                            }

                            // A request error goes straight to onFailure, and onComplete does not
                            // follow, so the partial list is never delivered.
                            @Override
                            public void onError(@NonNull Throwable e) {
                                callback.onFailure(e);
                            }

                            @Override
                            public void onComplete() {
                                // Only a non-empty list reaches onResponse. When the server
                                // returns no rows the call ends with neither onResponse nor
                                // onFailure, so callers get no reply at all for an empty page. An
                                // exception thrown by the callback itself is reported back through
                                // onFailure.
                                try {
                                    if (binAppendixList.size() != 0)
                                        callback.onResponse(binAppendixList);
                                } catch (Throwable throwable) {
                                    callback.onFailure(throwable);
                                }
                            }

                        });
    }

    /**
     * @see RemoteDataRepository#getAllCustomImageQuality(ImageQuality, int, int, RemoteDataCallback.LoadListCallback)
     */
    @Override
    public void getAllCustomImageQuality(ImageQuality imageQuality, int cursorId, int limitRecord, final @NonNull RemoteDataCallback.LoadListCallback<Image> callback) {

        // Only LOW_QUALITY is dispatched, to getAllImageLQ. Any other ImageQuality value, or null,
        // returns without a request and without a callback.
        if (imageQuality == ImageQuality.LOW_QUALITY)
            getAllImageLQ(cursorId, limitRecord, callback);
    }

    /**
     * @see RemoteDataRepository#getAllImage(int, int, RemoteDataCallback.LoadListCallback)
     */
    @Override
    public void getAllImage(final int cursorId, final int limitRecord, final @NonNull RemoteDataCallback.LoadListCallback<Image> callback) {

        // Accumulates images on the main thread. There is no filter step here, but onComplete
        // still skips the callback when nothing arrived, so an empty result produces no reply.
        final List<Image> imageList = new ArrayList<>();

        apiService.getAllImage(UBaseApp.getDatabaseName(),
                UBaseApp.getFPId(),
                cursorId,
                limitRecord,
                UBaseApp.getApiKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers
                        .mainThread())
                .subscribe(
                        new DefaultObserver<List<Image>>() {
                            @Override
                            public void onNext(@NonNull List<Image> images) {
                                imageList.addAll(images);
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                // A failed request reports onFailure and the images gathered so
                                // far are dropped.
                                callback.onFailure(e);
                            }

                            @Override
                            public void onComplete() {
                                try {
                                    if (imageList.size() != 0)
                                        callback.onResponse(imageList);
                                } catch (Throwable throwable) {
                                    callback.onFailure(throwable);
                                }
                            }

                        });
    }

    /**
     * @see RemoteDataRepository#getAllImageLQ(int, int, RemoteDataCallback.LoadListCallback)
     */
    @Override
    public void getAllImageLQ(final int cursorId, final int limitRecord, final @NonNull RemoteDataCallback.LoadListCallback<Image> callback) {

        // No quality value is sent. The request, its arguments and the handling of the reply match
        // getAllImage step for step, including no callback on an empty result.
        final List<Image> imageList = new ArrayList<>();

        apiService.getAllImage(UBaseApp.getDatabaseName(),
                UBaseApp.getFPId(),
                cursorId,
                limitRecord,
                UBaseApp.getApiKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers
                        .mainThread())
                .subscribe(
                        new DefaultObserver<List<Image>>() {
                            @Override
                            public void onNext(@NonNull List<Image> images) {
                                imageList.addAll(images);
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                callback.onFailure(e);
                            }

                            @Override
                            public void onComplete() {
                                try {
                                    if (imageList.size() != 0)
                                        callback.onResponse(imageList);
                                } catch (Throwable throwable) {
                                    callback.onFailure(throwable);
                                }
                            }

                        });
    }

    /**
     * @see RemoteDataRepository#fiscalPeriod(String, String, String, RemoteDataCallback.LoadObjectCallback)
     */
    @Override
    public void fiscalPeriod(String userName, String password, String companyName,
                             @NotNull final RemoteDataCallback.LoadObjectCallback<FiscalPeriod> callback) {

        List<FiscalPeriod> fiscalPeriods = new ArrayList<>();

        // Only the three given arguments are sent, with none of the UBaseApp session values that
        // most other methods add.
        apiService.appFiscalPeriod(userName, password, companyName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers
                        .mainThread()).
                subscribe(fiscalPeriods1 -> {
                            // Only the first fiscal period of the returned list is reported. An
                            // empty list becomes a failure whose message names the runtime class
                            // of the list.
                            if (fiscalPeriods1.size() != 0)
                                callback.onResponse(fiscalPeriods1.get(0));
                            else
                                callback.onFailure(new Throwable("Unexpected type " + fiscalPeriods1.getClass().getName()));
                        } ,
                        throwable -> callback.onFailure(throwable));
    }

    /**
     * @see RemoteDataRepository#getCompaniesConnectedInfo(String, RemoteDataCallback.LoadMapCallback)
     */
    @Override
    public void getCompaniesConnectedInfo(String userName,
                                          @NotNull final RemoteDataCallback.LoadMapCallback<String, String> callback) {

        // The reply is taken as a raw body so that its JSON array can be walked by hand below.
        Observable<ResponseBody> companiesConnectedInfoResponse =
                apiService.getCompaniesConnectedInfo(userName);

        final Map<String, String> companyInfoMap = new HashMap<>();

        companiesConnectedInfoResponse
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseBody -> {
                            try {
                                // string() reads the whole body as text. A JSONException from
                                // malformed text is caught below, and an IOException from reading
                                // reaches onFailure through the error consumer.
                                JSONArray jsonArray = new JSONArray(responseBody.string());

                                for (int i = 0; i < jsonArray.length(); ++i){

                                    // An entry is kept only when neither dbName nor companyName
                                    // reads as the text null. A missing key throws JSONException
                                    // and fails the whole call. Map keys are database names, so a
                                    // repeated dbName keeps the companyName of its last
                                    // occurrence. Example: [{dbName:A, companyName:X},
                                    // {dbName:null, companyName:Y}] yields {A=X}.
                                    if (!jsonArray.getJSONObject(i).getString("dbName")
                                            .equals("null") && !jsonArray.getJSONObject(i)
                                            .getString("companyName").equals("null"))

                                        companyInfoMap.put(jsonArray.getJSONObject(i).getString("dbName"),
                                                jsonArray.getJSONObject(i).getString("companyName"));
                                }

                                // Called once after the loop, with an empty map when no entry
                                // qualified or the array was empty.
                                callback.onResponse(companyInfoMap);

                            } catch (JSONException e) {
                                e.printStackTrace();
                                callback.onFailure(e);
                            }
                        },
                        throwable -> callback.onFailure(throwable));
    }

    /**
     * @see RemoteDataRepository#getCustomerCredit(String, int, String, RemoteDataCallback.LoadStringCallback)
     */
    @Override
    public void getCustomerCredit(String customerCode,
                                  int customerId,
                                  String soDate,
                                  @NotNull final RemoteDataCallback.LoadStringCallback callback) {

        // The customer code, customer id and sales order date are sent together with the session
        // database, fiscal period and API key.
        Observable<ResponseBody> customerCreditResponse = apiService.getCustomerCredit(UBaseApp.getDatabaseName(),
                customerCode,
                customerId,
                soDate,
                UBaseApp.getFPId(),
                UBaseApp.getApiKey());

        customerCreditResponse
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            try {
                                JSONArray jsonArray = new JSONArray(response.string());

                                // Reads Credit as text from the first object only, then parses it.
                                // An empty array makes getJSONObject(0) throw JSONException,
                                // caught below. A non-numeric value throws NumberFormatException,
                                // which the error consumer turns into onFailure.
                                double customerCredit =
                                        Double.parseDouble(jsonArray.getJSONObject(0).getString("Credit"));

                                // DC.dtostr turns the parsed double into the string that is handed
                                // to the callback.
                                String formattedCredit = DC.dtostr(customerCredit);

                                callback.onResponse(formattedCredit);

                            } catch (JSONException e) {
                                e.printStackTrace();
                                callback.onFailure(e);
                            }
                        },
                        throwable -> callback.onFailure(throwable));
    }

    /**
     * @see RemoteDataRepository#getLatestSO(RemoteDataCallback.LoadStringArrayCallback)
     */
    @Override
    public void getLatestSO(@NonNull final RemoteDataCallback.LoadStringArrayCallback callback) {
        Observable<ResponseBody> latestSOResponse =
                apiService.getLatestSO(UBaseApp.getDatabaseName(),
                        UBaseApp.getFPId(),
                        UBaseApp.getUserId(),
                        UBaseApp.getApiKey());

        latestSOResponse
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            try {
                                // The Id and SONo attributes are requested from DC.jsnToStrArr. A
                                // null result is reported through onFailure as a JSONException
                                // naming the response class. Only NumberFormatException is caught
                                // locally; anything else reaches onFailure through the error
                                // consumer.
                                String[] attrib = {"Id",
                                        "SONo"};

                                String[] latestSONoAndId = DC.jsnToStrArr(response.string(), attrib);

                                if (latestSONoAndId!= null)
                                    callback.onResponse(latestSONoAndId);
                                else
                                    callback.onFailure(new JSONException("Unexpected type " + response.getClass().getName()));

                            }  catch (NumberFormatException nfe) {
                                callback.onFailure(nfe);
                            }
                        },
                        throwable -> callback.onFailure(throwable));
    }

    /**
     * @see RemoteDataRepository#getLatestSPFactor(int, RemoteDataCallback.LoadStringCallback)
     */
    @Override
    public void getLatestSPFactor(int type,
                                  @NonNull final RemoteDataCallback.LoadStringCallback callback) {
        // type is passed through to the request unchanged, and the whole reply body is handed back
        // as a string without parsing.
        Observable<ResponseBody> latestSPFactor =
                apiService.getLatestSPFactor(UBaseApp.getDatabaseName(),
                        type,
                        UBaseApp.getFPId(),
                        UBaseApp.getUserId(),
                        UBaseApp.getApiKey());

        latestSPFactor
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            if (response != null) {
                                callback.onResponse(response.string());
                            }
                        },
                        throwable -> callback.onFailure(throwable));
    }

    /**
     * @see RemoteDataRepository#getLogicalMerchInventory(int, int, int, String, String, int, RemoteDataCallback.LoadStringArrayCallback)
     */
    @Override
    public void getLogicalMerchInventory(int merchId,
                                         int basePackUnit,
                                         int storeId,
                                         String userId,
                                         String fiscalPeriodId,
                                         int orderType,
                                         @NotNull final RemoteDataCallback.LoadStringArrayCallback callback) {

        // Sends both the explicit fiscalPeriodId argument and the session fiscal period from
        // UBaseApp.getFPId(), along with the caller's userId and the session database and API key.
        Observable<ResponseBody> merchInventoryResponse = apiService.getMerchInventory(UBaseApp.getDatabaseName(),
                merchId,
                basePackUnit,
                storeId,
                userId,
                fiscalPeriodId,
                orderType,
                UBaseApp.getFPId(),
                UBaseApp.getApiKey());

        merchInventoryResponse
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            try {
                                // Starts as two null entries. They stay null when the body is the
                                // text null, and the callback still receives that array, so
                                // callers must handle null elements.
                                String[] availableMerchInventoryAndStoreInventory = new String[2];

                                String jsonString = response.string();

                                // String.matches with the pattern null is a whole-string match. It
                                // excludes only a body that is exactly null, not one that merely
                                // contains it.
                                if (jsonString != null && !jsonString.matches("null")) {
                                    String[] attrib = {"TotalInv",
                                            "StockInv"};

                                    String[] availableMerchInventoryAndStoreInventoryDouble =
                                            DC.jsnToStrArr(jsonString, attrib);

                                    // The pattern keeps at most two decimals with no forced zeros,
                                    // and CEILING rounds toward positive infinity. So 12.341
                                    // becomes 12.35, 7.0 becomes 7, -1.238 becomes -1.23, and 0.5
                                    // becomes .5 because # requires no integer digit. The decimal
                                    // separator follows the default locale.
                                    DecimalFormat decimalFormat = new DecimalFormat("#" + "." + "##");
                                    decimalFormat.setRoundingMode(RoundingMode.CEILING);

                                    // The code takes index 0 as TotalInv and index 1 as StockInv.
                                    // A null array from DC.jsnToStrArr throws
                                    // NullPointerException, which is caught below. An unparsable
                                    // number throws NumberFormatException, which reaches onFailure
                                    // through the error consumer.
                                    double availableMerchInventoryDouble = Double.parseDouble(availableMerchInventoryAndStoreInventoryDouble[0]);
                                    double storeInventoryDouble = Double.parseDouble(availableMerchInventoryAndStoreInventoryDouble[1]);

                                    String availableMerchInventory = decimalFormat.format(availableMerchInventoryDouble);
                                    String storeInventory = decimalFormat.format(storeInventoryDouble);

                                    /* Order TotalInv then StockInv */
                                    availableMerchInventoryAndStoreInventory[0] = availableMerchInventory;
                                    availableMerchInventoryAndStoreInventory[1] = storeInventory;
                                }

                                callback.onResponse(availableMerchInventoryAndStoreInventory);

                            } catch (IOException e) {
                                e.printStackTrace();
                                callback.onFailure(e);
                            } catch (NullPointerException npe) {
                                npe.printStackTrace();
                                callback.onFailure(npe);
                            }
                        },
                        throwable -> callback.onFailure(throwable));
    }

    /**
     * @see RemoteDataRepository#getPreviousSO(RemoteDataCallback.Load2PairListCallback)
     */
    @Override
    public void getPreviousSO(final @NonNull RemoteDataCallback.Load2PairListCallback<SalesOrder, SOArticle> callback) {

        // Filled by the observer below from whichever of the two requests replies. Both lists are
        // handed over together only after both requests have completed.
        final List<SalesOrder> salesOrderList = new ArrayList<>();
        final List<SOArticle> salesOrderArticleList = new ArrayList<>();

        // just emits the two request Observables as items, and flatMap subscribes to each as its
        // own inner source. Because flatMap does not promise to keep source order, onNext
        // identifies each reply by the class of its elements rather than by its position.
        Observable
                .just(
                        apiService.getPreviousSO(UBaseApp.getDatabaseName(),
                                UBaseApp.getFPId(),
                                UBaseApp.getUserId(),
                                UBaseApp.getApiKey()),
                        apiService.getPreviousSOArticle(UBaseApp.getDatabaseName(),
                                UBaseApp.getFPId(),
                                UBaseApp.getUserId(),
                                UBaseApp.getApiKey()
                        ))
                .flatMap(source -> Observable.concatArray(source))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<?>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<?> listReceived) {

                        // An empty list has no element whose class can be tested and nothing to
                        // add, so it is skipped. The matching output list then stays empty.
                        if (listReceived.isEmpty())
                            return;

                        Object object = listReceived.iterator().next();

                        // The runtime class of the first element decides which list receives the
                        // batch. The unchecked cast relies on every element sharing that class.
                        if (object instanceof SalesOrder) {
                            Iterator<SalesOrder> iterator = (Iterator<SalesOrder>) listReceived.iterator();

                            // IterateSerializeObject.iterateReponse builds a list from the
                            // iterator, and that list is appended to the accumulated orders.
                            List<SalesOrder> salesOrders = IterateSerializeObject.iterateReponse(iterator);
                            salesOrderList.addAll(salesOrders);
                        }

                        if (object instanceof SOArticle) {
                            Iterator<SOArticle> iterator = (Iterator<SOArticle>) listReceived.iterator();

                            List<SOArticle> salesOrderArticles = IterateSerializeObject.iterateReponse(iterator);
                            salesOrderArticleList.addAll(salesOrderArticles);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The first error from either request ends the stream. onResponse is then
                        // not called, and anything already gathered is discarded.
                        Log.i("getPreviousSP", "onError : " + e.getMessage());
                        callback.onFailure(e);
                    }

                    @Override
                    public void onComplete() {
                        Log.i("getPreviousSP", "onComplete");
                        // Runs only after both requests complete without error. Either list, or
                        // both, may be empty.
                        callback.onResponse(salesOrderList, salesOrderArticleList);
                    }
                });

    }

    /**
     * @see RemoteDataRepository#getPreviousSP(int, RemoteDataCallback.Load2PairListCallback)
     */
    @Override
    public void getPreviousSP(int type, final @NonNull RemoteDataCallback.Load2PairListCallback<SPFactor, SPArticle> callback) {

        // Uses the same two-request merge as getPreviousSO, with type sent to both the factor
        // request and the article request.
        final List<SPFactor> spFactorList = new ArrayList<>();
        final List<SPArticle> spArticleList = new ArrayList<>();

        Observable
                .just(
                        apiService.getPreviousSP(UBaseApp.getDatabaseName(),
                                type,
                                UBaseApp.getFPId(),
                                UBaseApp.getUserId(),
                                UBaseApp.getApiKey()),
                        apiService.getPreviousSPArticle(UBaseApp.getDatabaseName(),
                                type,
                                UBaseApp.getFPId(),
                                UBaseApp.getUserId(),
                                UBaseApp.getApiKey()
                        ))
                .flatMap(source -> Observable.concatArray(source))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<?>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<?> listReceived) {

                        // Empty replies are skipped, and each non-empty reply is routed by the
                        // class of its first element, exactly as in getPreviousSO.
                        if (listReceived.isEmpty())
                            return;

                        Object object = listReceived.iterator().next();

                        if (object instanceof SPFactor) {
                            Iterator<SPFactor> iterator = (Iterator<SPFactor>) listReceived.iterator();

                            List<SPFactor> spFactors = IterateSerializeObject.iterateReponse(iterator);
                            spFactorList.addAll(spFactors);
                        }

                        if (object instanceof SPArticle) {
                            Iterator<SPArticle> iterator = (Iterator<SPArticle>) listReceived.iterator();

                            List<SPArticle> spArticles = IterateSerializeObject.iterateReponse(iterator);
                            spArticleList.addAll(spArticles);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("getPreviousSP", "onError : " + e.getMessage());
                        callback.onFailure(e);
                    }

                    @Override
                    public void onComplete() {
                        Log.i("getPreviousSP", "onComplete");
                        // Delivers both lists together once both requests have completed. Either
                        // list may be empty.
                        callback.onResponse(spFactorList, spArticleList);
                    }
                });

    }

    /**
     * @see RemoteDataRepository#getValidationSOArticleResult(List, RemoteDataCallback.LoadSparseIntArrayCallback)
     */
    @Override
    public void getValidationSOArticleResult(List<SOArticle> soArticles,
                                             final @NonNull RemoteDataCallback.LoadSparseIntArrayCallback callback) {

        // Builds one validation request per article, in list order. An empty list makes the merged
        // stream complete immediately, and because the result array stays empty, no callback runs.
        List<Observable<ResponseBody>> validationSOArticleObservables = new ArrayList<>();

        for (SOArticle soArticle : soArticles) {
            validationSOArticleObservables.add(
                    apiService.getValidationSOArticleResult(UBaseApp.getDatabaseName(),
                            soArticle,
                            UBaseApp.getApiKey()));
        }

        // Maps each article's SOAId to its ValidationResult code. append is optimised for
        // ascending keys but still stores keys that arrive out of order. A repeated SOAId keeps
        // the last value stored.
        final SparseIntArray validationSOArticleArray = new SparseIntArray();

        // concatArray of a single source is just that source, so flatMap merges all requests into
        // one stream. Replies are not guaranteed to keep the article order.
        Observable
                .fromIterable(validationSOArticleObservables)
                .flatMap(source -> Observable.concatArray(source))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("getPreviousSP", "onError : " + e.getMessage());
                        callback.onFailure(e);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Each reply must carry SOAId and ValidationResult as integer text. An
                        // IOException reports onFailure but the stream continues, so onResponse
                        // may still follow for the remaining articles.
                        try {
                            String[] attrib = {"SOAId",
                                    "ValidationResult"};

                            String[] valiatedArticle =
                                    DC.jsnToStrArr(responseBody.string(), attrib);

                            // The SOAId becomes the key and the ValidationResult the value, each
                            // parsed with Integer.parseInt. For example, a reply giving 15 and 1
                            // stores 15 -> 1.
                            validationSOArticleArray.append(Integer.parseInt(valiatedArticle[0]),
                                    Integer.parseInt(valiatedArticle[1]));

                        } catch (IOException e) {
                            e.printStackTrace();
                            callback.onFailure(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        Log.i("getPreviousSP", "onComplete");
                        try {
                            // An empty array, whether because no articles were sent or no reply
                            // was stored, yields no callback. An exception thrown by the callback
                            // is reported back through onFailure.
                            if (validationSOArticleArray.size() != 0)
                                callback.onResponse(validationSOArticleArray);
                        } catch (Throwable throwable) {
                            callback.onFailure(throwable);
                        }
                    }
                });
    }

    /**
     * @see RemoteDataRepository#getValidationSPArticleResult(List, String, String, RemoteDataCallback.LoadSparseIntArrayCallback)
     */
    @Override
    public void getValidationSPArticleResult(List<SPArticle> spArticles,
                                             String spDate,
                                             String dueDate,
                                             final @NonNull RemoteDataCallback.LoadSparseIntArrayCallback callback) {

        // Uses the same fan-out as getValidationSOArticleResult, with the factor date and due date
        // sent alongside every article.
        List<Observable<ResponseBody>> validationSPArticleObservables = new ArrayList<>();

        for (SPArticle spArticle : spArticles) {
            validationSPArticleObservables.add(
                    apiService.getValidationSPArticleResult(UBaseApp.getDatabaseName(),
                            spArticle,
                            spDate,
                            dueDate,
                            UBaseApp.getApiKey()));
        }

        final SparseIntArray validationSPArticleArray = new SparseIntArray();

        Observable
                .fromIterable(validationSPArticleObservables)
                .flatMap(source -> Observable.concatArray(source))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("getPreviousSP", "onError : " + e.getMessage());
                        callback.onFailure(e);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String responseString = responseBody.string();

                            // A body that is exactly the text null is skipped. The article then
                            // gets no entry in the array instead of causing a failure.
                            if (responseString != null && !responseString.matches("null")) {
                                String[] attrib = {"SPAId",
                                        "ValidationResult"};

                                String[] valiatedArticle =
                                        DC.jsnToStrArr(responseString, attrib);

                                // Stores SPAId as the key and ValidationResult as the value. A
                                // later reply with the same SPAId overwrites the earlier one.
                                validationSPArticleArray.append(Integer.parseInt(valiatedArticle[0]),
                                        Integer.parseInt(valiatedArticle[1]));
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                            callback.onFailure(e);
                        } catch (NullPointerException npe) {
                            // A null array from DC.jsnToStrArr surfaces here as a
                            // NullPointerException and is reported through onFailure. The
                            // remaining replies keep being processed, so onResponse can still
                            // follow.
                            npe.printStackTrace();
                            callback.onFailure(npe);
                        }
                    }

                    @Override
                    public void onComplete() {
                        Log.i("getPreviousSP", "onComplete");
                        try {
                            if (validationSPArticleArray.size() != 0)
                                callback.onResponse(validationSPArticleArray);
                        } catch (Throwable throwable) {
                            callback.onFailure(throwable);
                        }
                    }
                });
    }

    /**
     * @see RemoteDataRepository#getValidationSPFactorResult(SPFactor, RemoteDataCallback.LoadStringCallback)
     */
    @Override
    public void getValidationSPFactorResult(SPFactor spFactor,
                                            final @NonNull RemoteDataCallback.LoadStringCallback callback) {

        // Posts the whole factor for validation and hands back the raw body text unparsed.
        Observable<ResponseBody> validationSPFactorResponse =
                apiService.getValidationSPFactorResult(UBaseApp.getDatabaseName(),
                        spFactor,
                        UBaseApp.getApiKey());

        validationSPFactorResponse
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers
                        .mainThread())
                .subscribe(response -> {
                            if (response != null) {
                                callback.onResponse(response.string());
                            }
                        },
                        throwable -> callback.onFailure(throwable));
    }

    /**
     * @see RemoteDataRepository#getValidationSalesOrderResult(SalesOrder, RemoteDataCallback.LoadStringCallback)
     */
    @Override
    public void getValidationSalesOrderResult(SalesOrder salesOrder,
                                              final @NonNull RemoteDataCallback.LoadStringCallback callback) {

        // Posts the whole sales order for validation. The reply body text is passed on as is.
        Observable<ResponseBody> validationOrderResponse = apiService
                .getValidationSalesOrderResult(UBaseApp.getDatabaseName(),
                        salesOrder,
                        UBaseApp.getApiKey());


        validationOrderResponse
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers
                        .mainThread()).
                subscribe(validationOrderResp -> {
                            if (validationOrderResp != null) {
                                // A failure while reading the body or inside the callback is
                                // caught here and reported directly, instead of going through the
                                // error consumer.
                                try {
                                    callback.onResponse(validationOrderResp.string());
                                } catch (Throwable throwable) {
                                    callback.onFailure(throwable);
                                }
                            }
                        },
                        throwable -> callback.onFailure(throwable));

    }

    /**
     * @see RemoteDataRepository#insertSO(SalesOrder, RemoteDataCallback.LoadStringCallback)
     */
    @Override
    public void insertSO(SalesOrder salesOrder,
                         final @NonNull RemoteDataCallback.LoadStringCallback callback) {

        // The insert reply's raw body text is passed to the callback unparsed.
        Observable<ResponseBody> insertSalesOrderResponse =
                apiService.insertSO(UBaseApp.getDatabaseName(),
                        salesOrder,
                        UBaseApp.getApiKey());

        insertSalesOrderResponse
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers
                        .mainThread())
                .subscribe( response -> {
                            if (response != null) {
                                callback.onResponse(response.string());
                            }
                        },
                        throwable -> callback.onFailure(throwable));
    }

    /**
     * @see RemoteDataRepository#insertSOA(List, RemoteDataCallback.LoadVoidCallback)
     */
    @Override
    public void insertSOA(List<SOArticle> soArticles,
                          final @NonNull RemoteDataCallback.LoadVoidCallback callback) {
        // Builds one insert request per article in index order. With an empty list, zip completes
        // without emitting, so neither onResponse nor onFailure runs.
        List<Observable<?>> responseObservables = new ArrayList<>();

        for (int i = 0; i < soArticles.size(); i++){
            responseObservables.add(apiService.insertSOA(UBaseApp.getDatabaseName(),
                    soArticles.get(i),
                    UBaseApp.getApiKey()));
        }

        // Zip All observable responses together and act upon arrival
        Observable.zip(responseObservables, objects -> {
                    // zip waits for one reply from every request before this combiner runs, so
                    // each combined emission stands for all inserts together. The length check
                    // only guards the log call, and the same array is passed downstream unchanged.
                    if (objects.length != 0) {
                        String responseAsString = Arrays.toString(objects);
                        Log.i("insertSPArticle", "Object" + responseAsString);
                    }
                    return objects;
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(objects -> {
                            // Called once per zipped emission, so a single onResponse follows when
                            // each request replies once. The first failing request ends the zip,
                            // and onFailure runs instead.
                            Log.i("insertSPArticle", "onComplete");
                            callback.onResponse();
                        },
                        throwable -> callback.onFailure(throwable));
    }

    /**
     * @see RemoteDataRepository#insertSPArticle(List, RemoteDataCallback.LoadVoidCallback)
     */
    @Override
    public void insertSPArticle(List<SPArticle> spArticleList,
                                final @NonNull RemoteDataCallback.LoadVoidCallback callback) {

        // The per-article requests are merged with flatMap, and success is signalled from
        // onComplete rather than per reply. As a result, an empty list still produces onResponse
        // immediately.
        List<Observable<?>> insertSPArticleObservables = new ArrayList<>();

        for (SPArticle spArticle : spArticleList) {
            insertSPArticleObservables.add(
                    apiService.insertSPArticle(UBaseApp.getDatabaseName(),
                            spArticle,
                            UBaseApp.getApiKey()));
        }

        Observable
                .fromIterable(insertSPArticleObservables)
                .flatMap(source -> Observable.concatArray(source))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Object o) {
                            // Only logs each reply. The content of a reply does not affect the
                            // outcome.
                            Log.i("insertSPArticle", "onNext : " + o.toString());
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("insertSPArticle", "onError : " + e.getMessage());
                        // Any failing insert ends the merge, and onResponse is never called.
                        // Inserts that already succeeded are not reversed by this code.
                        callback.onFailure(e);
                    }

                    @Override
                    public void onComplete() {
                        Log.i("insertSPArticle", "onComplete");
                        callback.onResponse();
                    }
                });
    }

    /**
     * @see RemoteDataRepository#insertSPFactor(SPFactor, RemoteDataCallback.LoadVoidCallback)
     */
    @Override
    public void insertSPFactor(SPFactor spFactor,
                               final @NonNull RemoteDataCallback.LoadVoidCallback callback) {

        // The reply body is never read. Its arrival is taken as success.
        Observable<ResponseBody> insertSpFactorObservable
                = apiService.insertSPFactor(UBaseApp.getDatabaseName(),
                spFactor,
                UBaseApp.getApiKey());

        // doOnError logs a failure before the error consumer forwards it to onFailure.
        insertSpFactorObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers
                        .mainThread())
                .doOnError(throwable -> Log.i("insertSPFactor", "onError : " + throwable.getMessage()))
                .subscribe(response -> {
                            if (response != null) {
                                callback.onResponse();
                            }
                        },
                        throwable -> callback.onFailure(throwable));
    }

    /**
     * @see RemoteDataRepository#isServerAvailable(RemoteDataCallback.LoadBooleanCallback)
     */
    @Override
    public void isServerAvailable(@NotNull RemoteDataCallback.LoadBooleanCallback callback) {

        // Any reply body counts as available, whatever its content, so the callback only ever
        // receives true. Request errors go to onFailure instead of producing false.
        Observable<ResponseBody> responseBodyObservable = apiService.isServerAvailable();

        responseBodyObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseBody -> {
                            if (responseBody != null) {
                                callback.onResponse(true);
                            }
                        },
                        throwable -> callback.onFailure(throwable));
    }

    /**
     * @see RemoteDataRepository#userAccess(String, String, String, String, String, RemoteDataCallback.LoadStringCallback)
     */
    @Override
    public void userAccess(String serviceUserName, String servicePassword,
                           String deviceId, String versionName, String apiKey,
                           final @NotNull RemoteDataCallback.LoadStringCallback callback) {

        // The service credentials, device id, version name and the given apiKey are sent as
        // passed. The session API key from UBaseApp is not used here.
        Observable<ResponseBody> userAccessResponse =
                apiService.userAccess(serviceUserName,
                        servicePassword,
                        deviceId,
                        versionName,
                        apiKey);

        userAccessResponse
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers
                        .mainThread())
                .subscribe(response -> {
                            try {
                                String[] attrib = {"UserId"};

                                // Takes the first element of the UserId extraction. A null array
                                // throws NullPointerException, which the NumberFormatException
                                // catch does not handle, so it reaches onFailure through the error
                                // consumer.
                                String userId = DC.jsnToStrArr(response.string(), attrib)[0];

                                // A UserId that reads as the text null is treated as failure and
                                // reported as a JSONException naming the response class.
                                if (!userId.equals("null"))
                                    callback.onResponse(userId);
                                else
                                    callback.onFailure(new JSONException("Unexpected type " + response.getClass().getName()));

                            } catch (NumberFormatException nfe) {
                                callback.onFailure(nfe);
                            }
                        },
                        throwable -> callback.onFailure(throwable));
    }

    /**
     * @see RemoteDataRepository#userLogin(String, int, String, RemoteDataCallback.LoadObjectCallback)
     */
    @Override
    public void userLogin(String userName, int companyId, String dbName,
                          @NotNull  RemoteDataCallback.LoadObjectCallback<UserServiceLogin> callback) {

        // Sends the user name, company id and database name passed in, rather than any UBaseApp
        // session values.
        Observable<List<UserServiceLogin>> userLoginResponse
                = apiService.userServiceLogin(userName,
                companyId,
                dbName);

        userLoginResponse
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userServiceLogins -> {
                    // Only the first login record is used. An empty list fails with a message
                    // naming the runtime class of the list.
                    if (userServiceLogins.size() != 0)
                        callback.onResponse(userServiceLogins.get(0));
                    else
                        callback.onFailure(new Throwable("Unexpected type " + userServiceLogins.getClass().getName()));
                },
                throwable -> callback.onFailure(throwable));
    }
}
