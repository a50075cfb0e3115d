/*
 * Sends pre-sale factor requests to the remote API: fetching the latest factor, fetching previous
 * factors with their articles and statuses, inserting factors, articles, taxes and statuses,
 * updating discounts, deleting, and validating. Each method reads the session values from UApp
 * (database name, FP id, user id, API key) and the service version from AppConstants, and asks
 * ApiService for an observable. That observable is then passed to
 * AccessRemoteDataSource.getAccessPreRequest, whose callback methods are turned into the
 * repository callback types. Methods that take a list build one observable per item and merge
 * them, and report success only once the whole merged stream completes.
 */
package com.misavex.tadbirsoapp.data.remote.repository;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;

import com.misavex.helperlibrary.converter.DC;
import com.misavex.helperlibrary.converter.IterateSerializeObject;
import com.misavex.tadbirsoapp.data.model.SPArticle;
import com.misavex.tadbirsoapp.data.model.SPFactor;
import com.misavex.tadbirsoapp.data.model.SPStatus;
import com.misavex.tadbirsoapp.data.model.SPTax;
import com.misavex.tadbirsoapp.data.remote.service.ApiService;
import com.misavex.tadbirsoapp.di.component.DaggerNetComponent;
import com.misavex.tadbirsoapp.di.module.NetModule;
import com.misavex.tadbirsoapp.enums.EventLogDesc;
import com.misavex.tadbirsoapp.enums.FormId;
import com.misavex.tadbirsoapp.enums.ResponseType;
import com.misavex.tadbirsoapp.enums.SubsystemsId;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.util.app.AppConstants;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * Proforma Factor Remote Data Source for Remote Database
 */


public class SPFactorRemoteDataSource implements SPFactorRemoteRepository {
    /**
     * Holds the instance most recently created by getInstance.
     */
    private static SPFactorRemoteDataSource INSTANCE;

    private ApiService apiService;
    private AccessRemoteDataSource accessRemoteDataSource;

    /**
     * Every call builds a new instance and stores it in INSTANCE, so two calls never return the
     * same object.
     */
    public static SPFactorRemoteDataSource getInstance() {
        if (INSTANCE != null) INSTANCE = null;
        return INSTANCE = new SPFactorRemoteDataSource();
    }

    public SPFactorRemoteDataSource() {
        // Builds a net component on top of the app component to get the API service; the access
        // data source on the next line comes from a second component built the same way.
        apiService = DaggerNetComponent.builder().appComponent(UApp.getAppComponent()).netModule(new NetModule()).build().apiService();
        accessRemoteDataSource = DaggerNetComponent.builder().appComponent(UApp.getAppComponent()).netModule(new NetModule()).build().accessRemoteDataSource();
    }

    /**
     * دریافت جدیدترین فاکتور ثبت شده در دیتابیس ریموت
     * @param customerId - شناسه مشتری
     */
    @Override
    @SuppressWarnings("ConstantConditions")
    public void getLatestSPFactor(final int customerId, @NonNull final LoadStringCallback callback) {
        // The latest-factor query is keyed by the customer id plus the session's FP id and user
        // id.
        Observable<ResponseBody> validationAccessObs = apiService.getLatestSPFactor(
                UApp.getDatabaseName(),
                AppConstants.getServiceVersion(),
                customerId,
                UApp.getFPId(),
                UApp.getUserId(),
                UApp.getApiKey()
        );

        // The consumer-style access callback only delivers onNext and onError; this method has no
        // completion step and no disposable.
        accessRemoteDataSource.getAccessPreRequest(validationAccessObs, new AccessRemoteDataRepository.LoadConsumerValidationAccessCallback<ResponseBody>() {
            @Override
            public void onError(ResponseType responseType) {
                callback.onFailure(responseType);
            }

            @Override
            public void onNext(ResponseBody response) {
                // A non-null body is read as a string and handed back whole; the early return
                // keeps a successful read from falling through to the error path below.
                if (response != null) {
                    try {
                        callback.onResponse(response.string()); //dataSP
                        return;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                // Reached when the body is null or reading it throws IOException; both cases are
                // reported as ERR_MISMATCH_DATA.
                RemoteData.showErrorMessage(ResponseType.ERR_MISMATCH_DATA);
                callback.onFailure(ResponseType.ERR_MISMATCH_DATA);
            }
        });
    }

    /**
     * دریافت پیش سفارش های ثبت شده برای یک مشتری
     *
     * @param subjectId - کد مشتری
     */
    @Override
    public Disposable getPreviousSP(int spId, int subjectId, @NonNull final Load2PairListCallback<SPFactor, SPArticle, SPStatus> callback) {

        // These lists are filled across several onNext calls and are delivered together in
        // onComplete, so they must live outside the callback.
        final List<SPFactor> spFactors = new ArrayList<>();
        final List<SPArticle> spArticles = new ArrayList<>();
        final List<SPStatus> spStatuses = new ArrayList<>();

        Observable previousSPObs = apiService.getPreviousSP(
                UApp.getDatabaseName(),
                AppConstants.getServiceVersion(),
                subjectId,
                UApp.getFPId(),
                UApp.getUserId(),
                spId,
                UApp.getApiKey()
        );

        Observable previousSPArticleObs = apiService.getPreviousSPArticle(
                UApp.getDatabaseName(),
                AppConstants.getServiceVersion(),
                subjectId,
                UApp.getFPId(),
                UApp.getUserId(),
                spId,
                UApp.getApiKey()
        );

        Observable previousSPStatusObs = apiService.getPreviousSPStatus(
                UApp.getDatabaseName(),
                AppConstants.getServiceVersion(),
                subjectId,
                UApp.getFPId(),
                UApp.getUserId(),
                spId,
                UApp.getApiKey()
        );

        final CompositeDisposable compositeDisposable = new CompositeDisposable();

        // fromArray emits the three request observables and flatMap merges them. concatArray of a
        // single source just wraps it, so the three responses can arrive in any order, and onNext
        // tells them apart by element type.
        Observable response = Observable.fromArray(previousSPObs, previousSPArticleObs, previousSPStatusObs).flatMap(source -> Observable.concatArray(source));

        // The full access callback provides onSubscribe and onComplete, which the
        // accumulate-then-deliver flow here needs.
        accessRemoteDataSource.getAccessPreRequest(response, new AccessRemoteDataRepository.LoadValidationAccessCallback <List<? extends Serializable>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // Registering the subscription in the returned composite lets the caller cancel
                // the pending requests by disposing it.
                compositeDisposable.add(disposable);
            }

            @Override
            public void onNext(List<? extends Serializable> list) {
                // An empty list carries no element to test for its type, so it is skipped, and the
                // matching result list simply stays empty.
                if (list.isEmpty()) return;
                // The whole list is routed by the class of its first element. For example, a list
                // whose first item is an SPArticle is copied entirely into spArticles.
                Object obj = list.iterator().next();
                if (obj instanceof SPFactor) spFactors.addAll(IterateSerializeObject.iterateReponse(list.iterator()));
                if (obj instanceof SPArticle) spArticles.addAll(IterateSerializeObject.iterateReponse(list.iterator()));
                if (obj instanceof SPStatus) spStatuses.addAll(IterateSerializeObject.iterateReponse(list.iterator()));
            }

            @Override
            public void onComplete() {
                // Any of the three lists may be empty here if its endpoint returned nothing.
                callback.onResponse(
                        spFactors,
                        spArticles,
                        spStatuses
                );
            }

            @Override
            public void onError(ResponseType errorType) {
                callback.onFailure(errorType);
            }
        });

        // Returned straight away, before any response arrives; it holds the subscription only
        // after onSubscribe has run.
        return compositeDisposable;

    }

    /**
     * ثبت فاکتور پیش فروش در دیتابیس
     *
     * @param spFactor - فاکتور پیش فروش
     */
    @Override
    public void insertSPFactor(SPFactor spFactor, @NonNull final LoadVoidCallback callback) {

        // The insert request passes the database name twice, together with the workstation id and
        // the subsystem, form and INSERT_SP_PRESALES event values.
        Observable<ResponseBody> validationAccess = apiService.insertSPFactor(
                UApp.getDatabaseName(),
                AppConstants.getServiceVersion(),
                spFactor,
                UApp.getDatabaseName(),
                UApp.getWSId(),
                SubsystemsId.SALESPURCHASE_SYS.getValue(),
                FormId.SP_PRESALES.getValue(),
                EventLogDesc.INSERT_SP_PRESALES.getValue(),
                UApp.getApiKey()
        );

        accessRemoteDataSource.getAccessPreRequest(validationAccess, new AccessRemoteDataRepository.LoadConsumerValidationAccessCallback<ResponseBody>() {
                    @Override
                    public void onError(ResponseType responseType) {
                        callback.onFailure(responseType);
                    }

                    @Override
                    public void onNext(ResponseBody response) {
                        // Any non-null body counts as success; its content is never read.
                        if (response != null) callback.onResponse();
                        else {
                            RemoteData.showErrorMessage(ResponseType.ERR_MISMATCH_DATA);
                            callback.onFailure(ResponseType.ERR_MISMATCH_DATA);
                        }
                    }
                });
    }

    /**
     * ثبت ردیف های فاکتور پیش فروش
     *
     * @param spArticles - فهرست ردیف های فاکتور پیش فروش
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    public void insertSPArticle(List<SPArticle> spArticles, @NonNull final LoadVoidCallback callback) {

        // The array is sized to the list. An empty list gives an empty array, so no insert request
        // is issued at all.
        Observable[] insertSPArticleObs = new Observable[spArticles.size()];

        //این فرآیند جهت ذخیره ردیف های فاکتور سفارش در دیتابیس ریموت به صورت لیستی صورت می گیرد
        int i = 0;
        for (SPArticle spArticle : spArticles) {
            // onAssembly applies any assembly hook registered with RxJavaPlugins to the observable
            // before it is stored.
            Observable<ResponseBody> insertSPArticleObservable = RxJavaPlugins.onAssembly(
                    apiService.insertSPArticle(
                            UApp.getDatabaseName(),
                            AppConstants.getServiceVersion(),
                            spArticle,
                            UApp.getApiKey()
                    )
            );
            insertSPArticleObs[i] = insertSPArticleObservable;
            i++;
        }

        // The individual responses are ignored; success is signalled only in onComplete, after
        // every merged insert has completed.
        accessRemoteDataSource.getAccessPreRequest(Observable.fromArray(insertSPArticleObs).flatMap(source -> Observable.concatArray(source)), new AccessRemoteDataRepository.LoadValidationAccessCallback<Object>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // Do Nothing
            }

            @Override
            public void onNext(Object object) {
                // Do nothing
            }

            @Override
            public void onComplete() {
                callback.onResponse();
            }

            @Override
            public void onError(ResponseType errorType) {
                callback.onFailure(errorType);
            }
        });
    }

    /**
     * ثبت ردیف های مالیاتی فاکتور پیش فروش
     *
     * @param spTaxes - فهرست ردیف های مالیاتی فاکتور پیش فروش
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    public void insertSPTax(List<SPTax> spTaxes, @NonNull final LoadVoidCallback callback) {

        // Same pattern as insertSPArticle: one request per tax row, merged, with success reported
        // on completion.
        Observable[] insertSPTaxObs = new Observable[spTaxes.size()];

        int i = 0;
        for (SPTax spTax : spTaxes) {

            Observable<ResponseBody> insertSPTaxObservable = RxJavaPlugins.onAssembly(
                    apiService.insertSPTax(
                            UApp.getDatabaseName(),
                            AppConstants.getServiceVersion(),
                            spTax,
                            UApp.getApiKey()
                    )
            );
            insertSPTaxObs[i] = insertSPTaxObservable;
            i++;
        }

        accessRemoteDataSource.getAccessPreRequest(Observable.fromArray(insertSPTaxObs).flatMap(source -> Observable.concatArray(source)), new AccessRemoteDataRepository.LoadValidationAccessCallback<Object>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // Do Nothing
            }

            @Override
            public void onNext(Object object) {
                // do nothing
            }

            @Override
            public void onComplete(){
                callback.onResponse();
            }

            @Override
            public void onError(ResponseType errorType) {
                callback.onFailure(errorType);
            }
        });
    }

    /**
     * ثبت ردیف وضعیت های فاکتور پیش فروش
     *
     * @param spStatus - ردیف وضعیت پیش فروش
     */
    @Override
    public void insertSPStatus(SPStatus spStatus, @NonNull final LoadVoidCallback callback) {

        // Only one status row is sent, with no user or FP id attached.
        Observable<ResponseBody> insertSPStatusObs = apiService.insertSPStatus(
                UApp.getDatabaseName(),
                AppConstants.getServiceVersion(),
                spStatus,
                UApp.getApiKey()
        );

        accessRemoteDataSource.getAccessPreRequest(insertSPStatusObs, new AccessRemoteDataRepository.LoadConsumerValidationAccessCallback<ResponseBody>() {
            @Override
            public void onError(ResponseType responseType) {
                callback.onFailure(responseType);
            }

            @Override
            public void onNext(ResponseBody response) {
                if (response != null) callback.onResponse();
                else {
                    RemoteData.showErrorMessage(ResponseType.ERR_MISMATCH_DATA);
                    callback.onFailure(ResponseType.ERR_MISMATCH_DATA);
                }
            }
        });
    }

    /**
     * به روزرسانی فاکتور پیش فروش
     *
     * @param spId - شناسه فاکتور پیش فروش
     */
    @Override
    public void updateDiscountSPFactor(int spId, @NonNull final LoadVoidCallback callback) {

        // The discount update is identified by spId and the session FP id alone.
        Observable<ResponseBody> updateSPFactorObs = apiService.updateDiscountSPFactor(
                UApp.getDatabaseName(),
                AppConstants.getServiceVersion(),
                spId,
                UApp.getFPId(),
                UApp.getApiKey()
        );

        accessRemoteDataSource.getAccessPreRequest(updateSPFactorObs, new AccessRemoteDataRepository.LoadConsumerValidationAccessCallback<ResponseBody>() {
            @Override
            public void onError(ResponseType responseType) {
                callback.onFailure(responseType);
            }

            @Override
            public void onNext(ResponseBody response) {
                // Success is reported for any emission, even a null body, unlike the insert
                // methods.
                callback.onResponse();
            }
        });
    }

    /**
     * حذف سطر های فاکتور پیش فروش
     *
     * @param spId - شناسه فاکتور پیش فروش
     */
    @Override
    public void deleteSPFactor(int spId, int fYId, @NonNull final LoadVoidCallback callback) {

        // The delete request carries spId and fYId, the session ids, and the DELETE_SP_PRESALES
        // event values alongside the workstation id.
        Observable<ResponseBody> deleteSPFactorObs = apiService.deleteSPFactor(
                UApp.getDatabaseName(),
                AppConstants.getServiceVersion(),
                spId,
                fYId,
                UApp.getFPId(),
                UApp.getUserId(),
                UApp.getDatabaseName(),
                UApp.getWSId(),
                SubsystemsId.SALESPURCHASE_SYS.getValue(),
                FormId.SP_PRESALES.getValue(),
                EventLogDesc.DELETE_SP_PRESALES.getValue(),
                UApp.getApiKey()
        );

        accessRemoteDataSource.getAccessPreRequest(deleteSPFactorObs, new AccessRemoteDataRepository.LoadConsumerValidationAccessCallback<ResponseBody>() {
            @Override
            public void onError(ResponseType responseType) {
                callback.onFailure(responseType);
            }

            @Override
            public void onNext(ResponseBody response) {
                // As with the update, any emission counts as success without checking the body.
                callback.onResponse();
            }
        });
    }

    /**
     * بررسی صحت اطلاعات فاکتور پیش فروش (تمامی ردیف ها)
     *
     * @param spArticles - فهرست ردیف های فاکتور پیش فروش
     */
    @Override
    public void getValidationSPArticleResult(List<SPArticle> spArticles, String accessLevel, String isCritical, @NonNull final LoadSparseIntArrayCallback callback) {

        // One validation request is made per article, each sending the same accessLevel and
        // isCritical strings.
        Observable[] validationSPArticleObs = new Observable[spArticles.size()];

        int i = 0;
        //این فرآیند جهت بررسی صحت اطلاعات فاکتور سفارش در دیتابیس ریموت به صورت لیستی صورت می گیرد
        for (SPArticle spArticle : spArticles) {
            Observable<ResponseBody> getValidationSPArticleObservable = RxJavaPlugins.onAssembly(
                    apiService.getValidationSPArticleResult(
                            UApp.getDatabaseName(),
                            AppConstants.getServiceVersion(),
                            spArticle,
                            accessLevel,
                            isCritical,
                            UApp.getApiKey()
                    )
            );
            validationSPArticleObs[i] = getValidationSPArticleObservable;
            i++;
        }

        // Maps each article's SPAId to its ValidationResult, as parsed from the responses.
        final SparseIntArray spaValidationResArr = new SparseIntArray();
        final CompositeDisposable compositeDisposable = new CompositeDisposable();
        // A one-element array lets the anonymous callback change the flag. It ensures that
        // onFailure fires at most once and that onComplete stays silent after a failure.
        final boolean[] validationFailed = {false};

        accessRemoteDataSource.getAccessPreRequest(Observable.fromArray(validationSPArticleObs).flatMap(source -> Observable.concatArray(source)), new AccessRemoteDataRepository.LoadValidationAccessCallback<Object>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @SuppressWarnings("ConstantConditions")
            @Override
            public void onNext(Object object) {
                try {
                    // Bodies that are empty or exactly "null" are skipped without failing.
                    // Otherwise element 0 of the parsed array is the key and element 1 is the
                    // value; for example, a parse yielding ["12","1"] stores 12 → 1.
                    String response = ((ResponseBody) object).string();
                    // insert to sparse int array
                    if (response != null && !response.matches("null") && !response.matches(""))
                        spaValidationResArr.append(
                                Integer.parseInt(DC.jsnToStrArr(response, "SPAId", "ValidationResult")[0]),
                                Integer.parseInt(DC.jsnToStrArr(response, "SPAId", "ValidationResult")[1])
                        );
                    // Returns after a stored or skipped response, so only the caught exceptions
                    // reach the failure code below.
                    return;
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (NullPointerException e){
                    e.printStackTrace();
                }
                // When several responses fail, only the first triggers the error message and
                // onFailure.
                if (validationFailed[0]) return;
                validationFailed[0] = true;
                RemoteData.showErrorMessage(ResponseType.ERR_MISMATCH_DATA);
                callback.onFailure(ResponseType.ERR_MISMATCH_DATA);
            }

            @Override
            public void onComplete(){
                // After a parse failure has been reported, completion must not report a second
                // result.
                if (validationFailed[0]) return;
                // fail when no validation result was received
                if (spaValidationResArr.size() != 0) callback.onResponse(spaValidationResArr);
                else {
                    // No article produced a result (every body was blank or "null"), so this is
                    // reported as ERR_CLIENT_INVALID_DATA rather than as an empty success.
                    RemoteData.showErrorMessage(ResponseType.ERR_CLIENT_INVALID_DATA);
                    callback.onFailure(ResponseType.ERR_CLIENT_INVALID_DATA);
                }
            }

            @Override
            public void onError(ResponseType errorType) {
                callback.onFailure(errorType);
            }
        });
    }

    /**
     * بررسی صحت اطلاعات فاکتور پیش فروش (کل فاکتور)
     *
     * @param spFactor - فاکتور پیش فروش
     */
    @Override
    public void getValidationSPFactorResult(SPFactor spFactor, @NonNull final LoadStringCallback callback) {
        // Validates the whole factor in one request and returns the raw body string to the caller.
        Observable<ResponseBody> validationSPFactorObs = apiService.getValidationSPFactorResult(
                UApp.getDatabaseName(),
                AppConstants.getServiceVersion(),
                spFactor,
                UApp.getApiKey()
        );

        accessRemoteDataSource.getAccessPreRequest(validationSPFactorObs, new AccessRemoteDataRepository.LoadConsumerValidationAccessCallback<ResponseBody>() {
            @Override
            public void onError(ResponseType responseType) {
                callback.onFailure(responseType);
            }

            @Override
            public void onNext(ResponseBody response) {
                try {
                    // A null body, or an IOException while reading it, is reported as
                    // ERR_MISMATCH_DATA.
                    if (response != null) callback.onResponse(response.string()); //validationResult
                    else {
                        RemoteData.showErrorMessage(ResponseType.ERR_MISMATCH_DATA);
                        callback.onFailure(ResponseType.ERR_MISMATCH_DATA);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    RemoteData.showErrorMessage(ResponseType.ERR_MISMATCH_DATA);
                    callback.onFailure(ResponseType.ERR_MISMATCH_DATA);
                }
            }
        });
    }

}
