/*
 * Sends the login-flow requests through ApiService and turns each reply or failure into a call on
 * a LoginRemoteRepository callback. Every request is subscribed on the RxJava io scheduler and
 * observed on the Android main thread, so callbacks and error messages run on the main thread. All
 * requests except isServerAvailable also pass the service version from AppConstants. List replies
 * hand on only their first element, and empty lists, null bodies and errors become a ResponseType
 * that is usually shown through RemoteData.showErrorMessage and passed to onFailure. Only
 * getCompaniesConnectedInfo and userLoginInfo return a CompositeDisposable holding their
 * subscription, so only those two requests can be cancelled by the caller.
 */
package com.misavex.tadbirsoapp.data.remote.repository;

import com.misavex.helperlibrary.converter.DC;
import com.misavex.tadbirsoapp.data.model.FiscalPeriod;
import com.misavex.tadbirsoapp.data.model.UserServiceLogin;
import com.misavex.tadbirsoapp.data.model.sub_model.CompanyInfo;
import com.misavex.tadbirsoapp.data.model.sub_model.UserLoginInfo;
import com.misavex.tadbirsoapp.data.remote.service.ApiService;
import com.misavex.tadbirsoapp.di.component.DaggerNetComponent;
import com.misavex.tadbirsoapp.di.module.NetModule;
import com.misavex.tadbirsoapp.enums.ResponseType;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.network.error_handling.RetrofitException;
import com.misavex.tadbirsoapp.util.app.AppConstants;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

/**
 * Each instance holds one ApiService, built in the constructor, and every request method goes
 * through it; no other per-instance state is kept.
 */
public class LoginRemoteDataSource implements LoginRemoteRepository {

    /**
     * Set by getInstance to the instance it most recently created; getInstance is the only code
     * that reads or writes it.
     */
    private static LoginRemoteDataSource INSTANCE = null;

    private ApiService apiService;

    /**
     * Builds a fresh Dagger NetComponent from the application component in UApp and a new
     * NetModule, then keeps the ApiService it provides.
     */
    public LoginRemoteDataSource() {
        this.apiService = DaggerNetComponent.builder()
                .appComponent(UApp.getAppComponent())
                .netModule(new NetModule())
                .build()
                .apiService();
    }

    /**
     * Every call drops any previous INSTANCE and creates a new LoginRemoteDataSource, so two calls
     * return two different objects, each with its own ApiService from a newly built component.
     */
    public static LoginRemoteDataSource getInstance() {
        if (INSTANCE != null)
            INSTANCE = null;
        INSTANCE = new LoginRemoteDataSource();

        return INSTANCE;
    }

    /**
     * On success the raw list goes to callback.onResponse. On failure the error is shown and
     * onResponse receives null, because LoadCompanyInfo has no failure method. The returned
     * CompositeDisposable holds the subscription once onSubscribe runs, so disposing it cancels
     * the request.
     */
    @Override
    public Disposable getCompaniesConnectedInfo(final String apiKey , @NotNull final LoginRemoteRepository.LoadCompanyInfo callback) {
        final CompositeDisposable compositeDisposable = new CompositeDisposable();

        // If no list arrives within 10 seconds, RxJava emits a TimeoutException. That is not a
        // RetrofitException, so onError keeps the starting value ERR_SERVER_ERROR.
        this.apiService.getCompaniesConnectedInfo(AppConstants.getServiceVersion() , apiKey)
                .subscribeOn(Schedulers.io())
                .timeout(10, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<CompanyInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<CompanyInfo> companyInfoList) {
                        callback.onResponse(companyInfoList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This starting value is what any error that is not a RetrofitException
                        // ends with, for example the timeout above.
                        ResponseType errType = ResponseType.ERR_SERVER_ERROR;

                        if (e instanceof RetrofitException) {
                            RetrofitException retrofitException = (RetrofitException) e;

                            if (retrofitException.getResponse() != null) {
                                // Status mapping: a 404 or 504 reply becomes ERR_INVALID_CONFIG
                                // and a 500 reply becomes ERR_REQUEST_NOT_FOUND. For example, a
                                // 504 shows the invalid-config message and then delivers null to
                                // the callback.
                                switch (retrofitException.getResponse().code()) {

                                    case 404:
                                    case 504:
                                        errType = ResponseType.ERR_INVALID_CONFIG;
                                        break;
                                    case 500:
                                        errType = ResponseType.ERR_REQUEST_NOT_FOUND;
                                        break;
                                    default:
                                        // Any other HTTP status is reported with the type
                                        // derived from the exception.
                                        errType = RemoteData.ErrorType(e);
                                        break;
                                }

                            } else if (retrofitException.getKind() == RetrofitException.Kind.NETWORK) {
                                errType = ResponseType.ERR_CLIENT_NO_CONNECTION;

                            } else {
                                // A RetrofitException with no response that is not a NETWORK kind
                                // is also reported with the type derived from the exception.
                                errType = RemoteData.ErrorType(e);
                            }
                        }

                        // The message is shown before the callback runs, so it appears even if the
                        // callback itself fails.
                        RemoteData.showErrorMessage(errType);
                        // null is the only failure signal this callback gets, so callers must
                        // treat a null list as a failed request.
                        callback.onResponse(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        return compositeDisposable;
    }

    /**
     * Sends the credentials, device id and location and reports the user id as a String through
     * callback. The Disposable from onSubscribe is not kept and nothing is returned, so results
     * arrive only through the callback.
     */
    @Override
    public void userAccess(String token , String userName, String userPassword, String deviceId, String locationAddress, @NotNull LoadStringCallback callback) {

        this.apiService.userAccess(token , AppConstants.getServiceVersion(), userName, userPassword, deviceId, locationAddress)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {

                            if (responseBody != null) {
                                // responseBody.string() reads the whole body and can throw
                                // IOException, which is caught below. The id is the first element
                                // of the array DC.jsnToStrArr returns for that text and the key
                                // "UserId".
                                String userId = DC.jsnToStrArr(responseBody.string(), "UserId")[0];
                                // The four-letter text "null" counts as no matching user: the
                                // access error is shown and onFailure gets ERR_USER_ACCESS instead
                                // of an id.
                                if (!userId.equals("null")) {
                                    callback.onResponse(userId);
                                }
                                else {
                                    RemoteData.showErrorMessage(ResponseType.ERR_USER_ACCESS);
                                    callback.onFailure(ResponseType.ERR_USER_ACCESS);
                                }
                            }
                            else {
                                // A null body is reported exactly like a "null" id.
                                RemoteData.showErrorMessage(ResponseType.ERR_USER_ACCESS);
                                callback.onFailure(ResponseType.ERR_USER_ACCESS);
                            }

                        } catch (NumberFormatException e) {
                            // Both catches show ERR_MISMATCH_DATA but pass RemoteData.ErrorType(e)
                            // to the callback, so the shown message and the reported type can
                            // differ.
                            RemoteData.showErrorMessage(ResponseType.ERR_MISMATCH_DATA);
                            callback.onFailure(RemoteData.ErrorType(e));
                        } catch (IOException e) {
                            e.printStackTrace();
                            RemoteData.showErrorMessage(ResponseType.ERR_MISMATCH_DATA);
                            callback.onFailure(RemoteData.ErrorType(e));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport and HTTP errors get no status mapping here. The type is
                        // derived from the exception alone, computed once for the message and once
                        // for the callback.
                        RemoteData.showErrorMessage(RemoteData.ErrorType(e));
                        callback.onFailure(RemoteData.ErrorType(e));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Reports the value found under "ValidationUser" as a String. Unlike userAccess, a "null"
     * value or a null body is reported as ERR_MISMATCH_DATA. The CompositeDisposable that collects
     * the subscription stays local and is not returned.
     */
    @Override
    public void validationUser(String token , final String userName, String userPassword, String deviceId, @NotNull final LoadStringCallback callback) {
        final CompositeDisposable compositeDisposable = new CompositeDisposable();

        this.apiService.validationUser(token , AppConstants.getServiceVersion(), userName, userPassword, deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {

                            if (responseBody != null) {
                                // The first element DC.jsnToStrArr returns for the body text and
                                // the key "ValidationUser" is taken. string() consumes the body,
                                // so it is read only this once.
                                String userGuid = DC.jsnToStrArr(responseBody.string(), "ValidationUser")[0];
                                if (!userGuid.equals("null")) {
                                    callback.onResponse(userGuid);
                                }
                                else {
                                    RemoteData.showErrorMessage(ResponseType.ERR_MISMATCH_DATA);
                                    callback.onFailure(ResponseType.ERR_MISMATCH_DATA);
                                }
                            }
                            else {
                                RemoteData.showErrorMessage(ResponseType.ERR_MISMATCH_DATA);
                                callback.onFailure(ResponseType.ERR_MISMATCH_DATA);
                            }

                        } catch (NumberFormatException e) {
                            RemoteData.showErrorMessage(ResponseType.ERR_MISMATCH_DATA);
                            callback.onFailure(RemoteData.ErrorType(e));
                        } catch (IOException e) {
                            e.printStackTrace();
                            RemoteData.showErrorMessage(ResponseType.ERR_MISMATCH_DATA);
                            callback.onFailure(RemoteData.ErrorType(e));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        // Errors here only reach the callback and no message is shown, so the
                        // caller decides what the user sees. The status mapping matches
                        // getCompaniesConnectedInfo: 404 or 504 gives ERR_INVALID_CONFIG, and 500
                        // gives ERR_REQUEST_NOT_FOUND.
                        if (e instanceof RetrofitException) {
                            RetrofitException retrofitException = (RetrofitException) e;

                            if (retrofitException.getResponse() != null) {

                                switch (retrofitException.getResponse().code()) {

                                    case 404:
                                    case 504:
                                        callback.onFailure(ResponseType.ERR_INVALID_CONFIG);
                                        break;
                                    case 500:
                                        callback.onFailure(ResponseType.ERR_REQUEST_NOT_FOUND);
                                        break;
                                    default:
                                        // Other HTTP statuses, and non-NETWORK failures with no
                                        // response, get the type derived from the exception.
                                        callback.onFailure(RemoteData.ErrorType(e));
                                        break;
                                }

                            } else if (retrofitException.getKind() == RetrofitException.Kind.NETWORK) {
                                callback.onFailure(ResponseType.ERR_CLIENT_NO_CONNECTION);

                            } else {
                                callback.onFailure(RemoteData.ErrorType(e));
                            }
                        }else {
                            callback.onFailure(RemoteData.ErrorType(e));
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Returns the subscription so the caller can cancel it. The request carries the caller's
     * apiKey as its first argument, the service version, AppConstants.MAJOR_VERSION and
     * MINOR_VERSION, and UApp.getApiKey() as its last argument.
     */
    @Override
    public Disposable userLoginInfo(String apiKey , String userCode, String userPassword, String deviceId, String locationAddress, @NotNull LoadObjectCallback<UserLoginInfo> callback) {
        final CompositeDisposable compositeDisposable = new CompositeDisposable();

        this.apiService.userLoginInfo(apiKey , AppConstants.getServiceVersion(), userCode, userPassword, deviceId, locationAddress, AppConstants.MAJOR_VERSION, AppConstants.MINOR_VERSION, UApp.getApiKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<UserLoginInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<UserLoginInfo> userLoginInfos) {
                            // Only the first element is delivered. An empty list is reported as
                            // ERR_MISMATCH_DATA.
                            if (userLoginInfos.size() != 0) {
                                callback.onResponse(userLoginInfos.get(0));
                            }
                            else {
                                RemoteData.showErrorMessage(ResponseType.ERR_MISMATCH_DATA);
                                callback.onFailure(ResponseType.ERR_MISMATCH_DATA);
                            }
                    }

                    @Override
                    public void onError(Throwable e) {

                        // Each branch below sets this to the same type it passes to onFailure. A
                        // single message is then shown for it after the callback has run.
                        ResponseType errType = ResponseType.ERR_SERVER_ERROR;

                        if (e instanceof RetrofitException) {
                            RetrofitException retrofitException = (RetrofitException) e;

                            if (retrofitException.getResponse() != null) {

                                // Example: a 500 reply calls onFailure(ERR_REQUEST_NOT_FOUND)
                                // first, and the matching message is shown only after the callback
                                // returns. Most other methods here show the message first.
                                switch (retrofitException.getResponse().code()) {
                                    case 404:
                                    case 504:
                                        callback.onFailure(ResponseType.ERR_INVALID_CONFIG);
                                        errType =  ResponseType.ERR_INVALID_CONFIG;
                                        break;
                                    case 500:
                                        callback.onFailure(ResponseType.ERR_REQUEST_NOT_FOUND);
                                        errType = ResponseType.ERR_REQUEST_NOT_FOUND;
                                        break;

                                    default:
                                        // Statuses other than 404, 500 and 504 use the type
                                        // derived from the exception.
                                        callback.onFailure(RemoteData.ErrorType(e));
                                        errType = RemoteData.ErrorType(e);
                                        break;
                                }

                            } else if (retrofitException.getKind() == RetrofitException.Kind.NETWORK) {
                                callback.onFailure(ResponseType.ERR_CLIENT_NO_CONNECTION);
                                errType = ResponseType.ERR_CLIENT_NO_CONNECTION;

                            } else {
                                callback.onFailure(RemoteData.ErrorType(e));
                                errType = RemoteData.ErrorType(e);
                            }
                        }else {
                            callback.onFailure(RemoteData.ErrorType(e));
                            errType = RemoteData.ErrorType(e);
                        }

                        RemoteData.showErrorMessage(errType);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        return compositeDisposable;
    }

    /**
     * Sends the user id with clientType and delivers only the first UserServiceLogin of the reply.
     * An empty list is shown and reported as ERR_MISMATCH_DATA. Errors use the type derived from
     * the exception, with no status mapping.
     */
    @Override
    public void userLogin(String token , int clientType, String userId, @NotNull LoadObjectCallback<UserServiceLogin> callback) {

        this.apiService.userServiceLogin(token , AppConstants.getServiceVersion(), clientType, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<UserServiceLogin>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<UserServiceLogin> UserServiceLoginList) {

                        if (UserServiceLoginList.size() != 0) {
                            callback.onResponse(UserServiceLoginList.get(0));
                        }
                        else{
                            RemoteData.showErrorMessage(ResponseType.ERR_MISMATCH_DATA);
                            callback.onFailure(ResponseType.ERR_MISMATCH_DATA);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        RemoteData.showErrorMessage(RemoteData.ErrorType(e));
                        callback.onFailure(RemoteData.ErrorType(e));
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * Any non-null body counts as the server being available. If no reply arrives within 10
     * seconds, the TimeoutException goes through doOnError like any other failure.
     */
    @Override
    public void isServerAvailable( @NotNull LoadBooleanCallback callback) {
        this.apiService.isServerAvailable()
                .subscribeOn(Schedulers.io())
                .timeout(10, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(responseBody -> {
                    if (responseBody != null){

                        callback.onResponse(true);

                    }else {
                        RemoteData.showErrorMessage(ResponseType.ERR_MISMATCH_DATA);
                        callback.onFailure(ResponseType.ERR_MISMATCH_DATA);
                    }
                })
                .doOnError(throwable -> {
                    // The callbacks run as side effects in doOnNext and doOnError, on the main
                    // thread because they follow observeOn. The empty error consumer in subscribe
                    // keeps the error, already reported here, from reaching RxJava's global error
                    // handler.
                    RemoteData.showErrorMessage(RemoteData.ErrorType(throwable));
                    callback.onFailure(RemoteData.ErrorType(throwable));
                })
                .subscribe(responseBody -> { }, throwable -> { });
    }

    /**
     * Sends clientGuId with accessToken and hands on only the first FiscalPeriod of the reply. An
     * empty list is shown and reported as ERR_MISMATCH_DATA, and errors use the type derived from
     * the exception.
     */
    @Override
    public void fiscalPeriod(String token , String clientGuId, String accessToken, @NotNull LoadObjectCallback<FiscalPeriod> callback) {

        this.apiService.appFiscalPeriod(token , AppConstants.getServiceVersion(), clientGuId, accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<FiscalPeriod>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<FiscalPeriod> fiscalPeriodList) {

                        if (fiscalPeriodList.size() != 0) {
                            callback.onResponse(fiscalPeriodList.get(0));
                        }
                        else{
                            RemoteData.showErrorMessage(ResponseType.ERR_MISMATCH_DATA);
                            callback.onFailure(ResponseType.ERR_MISMATCH_DATA);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                           RemoteData.showErrorMessage(RemoteData.ErrorType(e));
                           callback.onFailure(RemoteData.ErrorType(e));
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

}
