/*
 * Sends sales-order requests to the remote ApiService: delete, fetch the latest orders, fetch one
 * earlier order with its articles and statuses, validate, and insert orders, articles and
 * statuses. Each method builds its request Observable from UApp session values (database name,
 * user, API key) and AppConstants.getServiceVersion(). It then hands the Observable to
 * AccessRemoteDataSource.getAccessPreRequest, whose callback delivers items, completion and
 * errors. Response bodies are parsed with DC.jsnToStrArr or read as text, and parse failures go
 * both to showErrorMessage and to the caller's onFailure. Methods that send several requests merge
 * them and collect the results in local collections until onComplete.
 */
package com.misavex.tadbirsoapp.data.remote.repository;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;

import com.misavex.helperlibrary.converter.DC;
import com.misavex.helperlibrary.converter.IterateSerializeObject;
import com.misavex.tadbirsoapp.data.model.SOArticle;
import com.misavex.tadbirsoapp.data.model.SOStatus;
import com.misavex.tadbirsoapp.data.model.SalesOrder;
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
import java.util.Iterator;
import java.util.List;

import okhttp3.ResponseBody;

import static com.misavex.tadbirsoapp.data.remote.repository.RemoteData.ErrorType;
import static com.misavex.tadbirsoapp.data.remote.repository.RemoteData.showErrorMessage;
import static com.misavex.tadbirsoapp.enums.ResponseType.ERR_CLIENT_INVALID_DATA;
import static com.misavex.tadbirsoapp.enums.ResponseType.ERR_MISMATCH_DATA;

public class SORemoteDataSource implements SORemoteRepository {

    private ApiService apiService;

    private AccessRemoteDataSource accessRemoteDataSource;

    /**
     * Holds the object made by the latest getInstance call.
     */
    private static SORemoteDataSource INSTANCE;

    /**
     * Each call builds and stores a new instance, so two calls never return the same object.
     */
    public static SORemoteDataSource getInstance() {
        if (INSTANCE != null) {
            INSTANCE = null;
        }
        INSTANCE = new SORemoteDataSource();
        return INSTANCE;
    }

    /**
     * Builds two separate DaggerNetComponent graphs, each with its own NetModule, and takes
     * apiService from one and accessRemoteDataSource from the other.
     */
    public SORemoteDataSource() {

        apiService = DaggerNetComponent
                .builder()
                .appComponent(UApp.getAppComponent())
                .netModule(new NetModule())
                .build()
                .apiService();

        accessRemoteDataSource = DaggerNetComponent
                .builder()
                .appComponent(UApp.getAppComponent())
                .netModule(new NetModule())
                .build()
                .accessRemoteDataSource();
    }

    @Override
    public void deleteSalesOrder(int SOId, @NonNull LoadVoidCallback callback) {

        // The database name is passed twice, and the subsystem, form and event-log values tag the
        // request as a sales-order delete.
        Observable<ResponseBody> Call =
                apiService.deleteSalesOrder(UApp.getDatabaseName(), AppConstants.getServiceVersion(), SOId,
                        UApp.getFPId(), UApp.getUserId(), UApp.getDatabaseName(), UApp.getWSId(),
                        SubsystemsId.SALESPURCHASE_SYS.getValue(), FormId.SPF_SALESORDER.getValue(),
                        EventLogDesc.DELETE_SPF_SALESORDER.getValue(), UApp.getApiKey());

        accessRemoteDataSource.getAccessPreRequest(Call, new AccessRemoteDataRepository.LoadConsumerValidationAccessCallback<ResponseBody>() {
            @Override
            public void onNext(ResponseBody responseBody) {

                // Any emitted body counts as success, and its content is not read.
                callback.onResponse();

            }

            @Override
            public void onError(ResponseType ErrorType) {
                callback.onFailure(ErrorType);
            }
        });
    }

    @Override
    public void getLatestSO(@NonNull LoadStringArrayCallback callback) {

        // Asks for the latest orders of the current fiscal period and user.
        Observable<ResponseBody> Call =
                apiService.getLatestSO(UApp.getDatabaseName(), AppConstants.getServiceVersion(),
                        UApp.getFPId(), UApp.getUserId(), UApp.getApiKey());

        accessRemoteDataSource.getAccessPreRequest(Call, new AccessRemoteDataRepository.LoadConsumerValidationAccessCallback<ResponseBody>() {
            @Override
            public void onNext(ResponseBody Response) {
                if (Response != null) {
                    try {
                        String[] SO;


                        // string() reads the body, which OkHttp allows only once. The keys "Id"
                        // and "SONo" select the fields placed into the returned array, and a null
                        // result means the JSON did not match.
                        SO = DC.jsnToStrArr(Response.string(), "Id", "SONo");

                        if (SO != null) {
                            callback.onResponse(SO);
                        } else {
                            showErrorMessage(ERR_MISMATCH_DATA);
                            callback.onFailure(ERR_MISMATCH_DATA);
                        }

                    } catch (NumberFormatException e) {

                        showErrorMessage(ERR_MISMATCH_DATA);
                        // The dialog always shows ERR_MISMATCH_DATA, but the callback gets the
                        // type that ErrorType maps from the exception.
                        callback.onFailure(ErrorType(e));

                    } catch (IOException e) {
                        e.printStackTrace();

                        showErrorMessage(ERR_MISMATCH_DATA);
                        callback.onFailure(ERR_MISMATCH_DATA);
                    }
                } else {
                    showErrorMessage(ERR_MISMATCH_DATA);
                    callback.onFailure(ERR_MISMATCH_DATA);
                }
            }

            @Override
            public void onError(ResponseType ErrorType) {
                callback.onFailure(ErrorType);
            }
        });
    }

    @Override
    public Disposable getPreviousSO(int SOId, @NonNull Load2PairListCallback<SalesOrder, SOArticle, SOStatus> callback) {

        // Returned to the caller right away, and filled in onSubscribe, so disposing it cancels
        // the combined request.
        CompositeDisposable compositeDisposable = new CompositeDisposable();

        // These three lists live only for this call and are filled as responses arrive, then
        // handed over in onComplete.
        List<SalesOrder> SOList = new ArrayList<>();
        List<SOArticle> SOAList = new ArrayList<>();
        List<SOStatus> SOSTList = new ArrayList<>();

        Observable GetPreviousSOCall = apiService.getPreviousSO(UApp.getDatabaseName(), AppConstants.getServiceVersion(), UApp.getFPId(), UApp.getUserId(), SOId, UApp.getApiKey());
        Observable GetPreviousSOACall = apiService.getPreviousSOArticle(UApp.getDatabaseName(), AppConstants.getServiceVersion(), UApp.getFPId(), UApp.getUserId(), SOId, UApp.getApiKey());
        Observable GetPreviousSOSTCall = apiService.getPreviousSOStatus(UApp.getDatabaseName(), AppConstants.getServiceVersion(), UApp.getFPId(), UApp.getUserId(), SOId, UApp.getApiKey());

        // concatArray on a single Observable yields that Observable, so flatMap simply merges the
        // three requests. Their lists can arrive in any order, which is why onNext sorts them by
        // element type.
        Observable GetPreviousSOAll =
                Observable.fromArray(GetPreviousSOCall, GetPreviousSOACall, GetPreviousSOSTCall)
                        .flatMap(Observable::concatArray);

        accessRemoteDataSource.getAccessPreRequest(GetPreviousSOAll, new AccessRemoteDataRepository.LoadValidationAccessCallback<List<? extends Serializable>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(List<? extends Serializable> SOas_SOAss_SOTss) {

                Iterator It = SOas_SOAss_SOTss.iterator();

                // An empty list gives no element to test its type, so it adds nothing.
                if (!It.hasNext()) return;

                Object Item = It.next();

                if (Item instanceof SalesOrder) {
                    // A fresh iterator is needed because next() above already used up the first
                    // element, and iterateReponse must see the whole list. For example, a list of
                    // two SOArticle objects adds both to SOAList.
                    It = SOas_SOAss_SOTss.iterator();
                    SOList.addAll(IterateSerializeObject.iterateReponse(It));
                }

                if (Item instanceof SOArticle) {
                    It = SOas_SOAss_SOTss.iterator();
                    SOAList.addAll(IterateSerializeObject.iterateReponse(It));
                }

                if (Item instanceof SOStatus) {
                    It = SOas_SOAss_SOTss.iterator();
                    SOSTList.addAll(IterateSerializeObject.iterateReponse(It));
                }
            }

            @Override
            public void onComplete() {
                // Runs once after all three requests finish, and a list whose response was empty
                // is passed as an empty list.
                callback.onResponse(SOList, SOAList, SOSTList);
            }

            @Override
            public void onError(ResponseType ErrorType) {
                callback.onFailure(ErrorType);
            }
        });

        return compositeDisposable;
    }

    @Override
    public void getValidationSOArticleResult(List<SOArticle> SOAList, @NonNull LoadSparseIntArrayCallback callback) {

        // One validation request per article, so an empty SOAList gives an empty array.
        Observable[] Observes = new Observable[SOAList.size()];
        int I = 0;
        for (SOArticle SOAItem : SOAList) {
            Observable<ResponseBody> Observe = RxJavaPlugins.onAssembly(apiService.getValidationSOArticleResult(UApp.getDatabaseName(), AppConstants.getServiceVersion(), SOAItem, UApp.getApiKey()));
            Observes[I++] = Observe;
        }

        SparseIntArray ItemResults = new SparseIntArray();
        // A one-element array gives the anonymous callback a flag it can change, since a captured
        // local must be effectively final.
        boolean[] Failed = new boolean[1];
        CompositeDisposable compositeDisposable = new CompositeDisposable();

        // Merges the per-article requests, so results come in arrival order, not list order.
        Observable<Object> ValidationObserve = Observable.fromArray(Observes)
                .flatMap(Observable::concatArray);

        accessRemoteDataSource.getAccessPreRequest(ValidationObserve, new AccessRemoteDataRepository.LoadValidationAccessCallback<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onComplete() {
                // After onNext has reported a failure, completion must not report a second
                // outcome.
                if (Failed[0]) return;
                // An empty map covers the empty-input case: with no articles the stream completes
                // at once, and the caller gets ERR_CLIENT_INVALID_DATA.
                if (ItemResults.size() != 0) {
                    callback.onResponse(ItemResults);
                } else {
                    showErrorMessage(ERR_CLIENT_INVALID_DATA);
                    callback.onFailure(ERR_CLIENT_INVALID_DATA);
                }
            }

            @Override
            public void onError(ResponseType ErrorType) {
                callback.onFailure(ErrorType);
            }

            @SuppressWarnings("ConstantConditions")
            @Override
            public void onNext(Object o) {
                // Once one item fails, the rest are ignored, but the stream keeps running to
                // completion.
                if (Failed[0]) return;
                try {

                    ResponseBody Response = (ResponseBody) o;

                    String[] JsonResults;

                    // Element 0 is taken as the article id and element 1 as its result. For
                    // example, {"12","0"} stores key 12 with value 0, and a null array throws the
                    // NullPointerException handled below.
                    JsonResults = DC.jsnToStrArr(Response.string(), "SOAId", "ValidationResult");

                    // append keeps keys sorted, and a repeated id replaces the earlier value.
                    ItemResults.append(Integer.parseInt(JsonResults[0]), Integer.parseInt(JsonResults[1]));

                } catch (NullPointerException e) {

                    e.printStackTrace();

                    Failed[0] = true;
                    showErrorMessage(ERR_MISMATCH_DATA);
                    callback.onFailure(ERR_MISMATCH_DATA);

                } catch (IOException e) {

                    e.printStackTrace();

                    Failed[0] = true;
                    showErrorMessage(ERR_MISMATCH_DATA);
                    callback.onFailure(ERR_MISMATCH_DATA);
                }
            }
        });
    }

    @Override
    public void getValidationSalesOrderResult(SalesOrder SO, @NonNull LoadStringCallback callback) {


        // The server reply is passed back as raw text, without parsing.
        Observable<ResponseBody> Call = apiService.getValidationSalesOrderResult(UApp.getDatabaseName(), AppConstants.getServiceVersion(), SO, UApp.getApiKey());

        accessRemoteDataSource.getAccessPreRequest(Call, new AccessRemoteDataRepository.LoadConsumerValidationAccessCallback<ResponseBody>() {
            @Override
            public void onNext(ResponseBody Response) {
                try {
                    if (Response != null)
                        callback.onResponse(Response.string());
                    else {
                        showErrorMessage(ERR_MISMATCH_DATA);
                        callback.onFailure(ERR_MISMATCH_DATA);
                    }
                } catch (Throwable throwable) {
                    showErrorMessage(ERR_MISMATCH_DATA);
                    callback.onFailure(ERR_MISMATCH_DATA);
                }
            }

            @Override
            public void onError(ResponseType ErrorType) {
                callback.onFailure(ErrorType);
            }
        });
    }

    @Override
    public void insertSO(SalesOrder SO, @NonNull LoadStringCallback callback) {

        // Like the delete call, it passes the database name a second time along with event-log
        // values that mark a sales-order insert.
        Observable<ResponseBody> Call =
                apiService.insertSO(UApp.getDatabaseName(), AppConstants.getServiceVersion(), SO, UApp.getDatabaseName(),
                        UApp.getWSId(), SubsystemsId.SALESPURCHASE_SYS.getValue(), FormId.SPF_SALESORDER.getValue(),
                        EventLogDesc.INSERT_SPF_SALESORDER.getValue(), UApp.getApiKey());

        accessRemoteDataSource.getAccessPreRequest(Call, new AccessRemoteDataRepository.LoadConsumerValidationAccessCallback<ResponseBody>() {
            @Override
            public void onNext(ResponseBody Response) {
                try {
                    if (Response != null)
                        callback.onResponse(Response.string());
                    else {
                        showErrorMessage(ERR_MISMATCH_DATA);
                        callback.onFailure(ERR_MISMATCH_DATA);
                    }
                } catch (IOException e) {
                    e.printStackTrace();

                    showErrorMessage(ERR_MISMATCH_DATA);
                    callback.onFailure(ERR_MISMATCH_DATA);
                }
            }

            @Override
            public void onError(ResponseType ErrorType) {
                callback.onFailure(ErrorType);
            }
        });
    }

    @Override
    public void insertSOA(List<SOArticle> SOAList, @NonNull LoadVoidCallback callback) {

        // One insert request per article, and an empty list completes at once with onResponse.
        Observable[] Observes = new Observable[SOAList.size()];
        int i = 0;
        for (SOArticle ArticleInt : SOAList) {
            Observable<ResponseBody> Observe = RxJavaPlugins.onAssembly(apiService.insertSOA(UApp.getDatabaseName(), AppConstants.getServiceVersion(), ArticleInt, UApp.getApiKey()));
            Observes[i++] = Observe;
        }

        Observable<ResponseBody> SOACall = Observable.fromArray(Observes)
                .flatMap(Observable::concatArray);

        accessRemoteDataSource.getAccessPreRequest(SOACall, new AccessRemoteDataRepository.LoadValidationAccessCallback<ResponseBody>() {
            // The subscription is not kept here, so the caller has no handle to cancel these
            // inserts.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onComplete() {
                // Reached after every article request has finished.
                callback.onResponse();
            }

            @Override
            public void onError(ResponseType ErrorType) {
                callback.onFailure(ErrorType);
            }

            @Override
            public void onNext(ResponseBody o) {
                if (o == null) {
                    showErrorMessage(ERR_MISMATCH_DATA);
                    callback.onFailure(ERR_MISMATCH_DATA);
                }
            }
        });
    }

    @Override
    public void insertSOStatus(SOStatus SOSStatus, @NonNull LoadVoidCallback callback) {

        Observable<ResponseBody> Call = apiService.insertSOStatus(UApp.getDatabaseName(), AppConstants.getServiceVersion(), SOSStatus, UApp.getApiKey());

        accessRemoteDataSource.getAccessPreRequest(Call, new AccessRemoteDataRepository.LoadConsumerValidationAccessCallback<ResponseBody>() {
            @Override
            public void onNext(ResponseBody Response) {
                // A non-null body is the only check, and its content is not read.
                if (Response != null) {
                    callback.onResponse();
                } else {
                    showErrorMessage(ERR_MISMATCH_DATA);
                    callback.onFailure(ERR_MISMATCH_DATA);
                }
            }

            @Override
            public void onError(ResponseType ErrorType) {
                callback.onFailure(ErrorType);
            }
        });

    }


}
