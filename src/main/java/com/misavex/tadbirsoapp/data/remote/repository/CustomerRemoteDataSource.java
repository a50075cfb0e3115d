/*
 * updateRowsThatNeedSync is the only method that sends a request. It passes the row id together
 * with UApp's user id, database name and key, and hands the body text to the callback. Every other
 * method ignores its arguments and calls onFailure on the caller's thread before returning, so the
 * caller's failure handling runs inside the call itself. The methods with a Disposable return type
 * return one that is already disposed.
 */
package com.misavex.tadbirsoapp.data.remote.repository;

import androidx.annotation.NonNull;

import com.misavex.tadbirsoapp.data.model.Customer;
import com.misavex.tadbirsoapp.data.model.sub_model.PostedCustomerInfo;
import com.misavex.tadbirsoapp.data.remote.service.ApiService;
import com.misavex.tadbirsoapp.di.component.DaggerNetComponent;
import com.misavex.tadbirsoapp.di.module.NetModule;
import com.misavex.tadbirsoapp.enums.ResponseType;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.util.app.AppConstants;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import java.io.IOException;

import okhttp3.ResponseBody;

import static com.misavex.tadbirsoapp.data.remote.repository.RemoteData.showErrorMessage;
import static com.misavex.tadbirsoapp.enums.ResponseType.ERR_MISMATCH_DATA;
import static com.misavex.tadbirsoapp.enums.ResponseType.ERR_REQUEST_NOT_FOUND;

/**
 * Remote data source of posted customers. The running app only marks them as synced after a table
 * sync (updateRowsThatNeedSync); no screen of it posts customers, and the web service's contract
 * (README.md, "Web service API") has no request for the other calls, so they report
 * ERR_REQUEST_NOT_FOUND.
 */
public class CustomerRemoteDataSource implements CustomerRemoteRepository {

    /**
     * This field is only written by getInstance and is never read back.
     */
    private static CustomerRemoteDataSource INSTANCE = null;

    private ApiService apiService;

    private AccessRemoteDataSource accessRemoteDataSource;

    /**
     * Every call builds a new instance and replaces the stored one.
     */
    public static CustomerRemoteDataSource getInstance() {
        INSTANCE = new CustomerRemoteDataSource();
        return INSTANCE;
    }

    /**
     * Two separate NetComponents are built, one for each dependency. Both read
     * UApp.getAppComponent() when the object is constructed.
     */
    public CustomerRemoteDataSource() {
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
     * Shows the message before returning the type. This is the same order AccessRemoteDataSource
     * uses for transport failures.
     */
    private static ResponseType notServed() {
        showErrorMessage(ERR_REQUEST_NOT_FOUND);
        return ERR_REQUEST_NOT_FOUND;
    }

    @Override
    public void updateRowsThatNeedSync(int customerInfoId, @NonNull LoadStringCallback callback) {

        // The overload that answers once returns nothing, so the caller gets no handle to cancel
        // this request. The answer arrives on the main thread.
        accessRemoteDataSource.getAccessPreRequest(apiService.updateRowsThatNeedSync(UApp.getDatabaseName(),
                AppConstants.getServiceVersion(), customerInfoId, UApp.getUserId(), UApp.getApiKey()),
                new AccessRemoteDataRepository.LoadConsumerValidationAccessCallback<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody response) {
                        // The body is read once as text. An IOException becomes ERR_MISMATCH_DATA,
                        // and its message is shown first.
                        try {
                            callback.onResponse(response.string());
                        } catch (IOException e) {
                            e.printStackTrace();

                            showErrorMessage(ERR_MISMATCH_DATA);
                            callback.onFailure(ERR_MISMATCH_DATA);
                        }
                    }

                    @Override
                    public void onError(ResponseType type) {
                        callback.onFailure(type);
                    }
                });
    }

    @Override
    public void againApproveRequestForPostedCustomer(int customerId, String tokenId, int id, @NonNull LoadStringCallback callback) {
        // Fails at once without any network call. The ids and the token go unused.
        callback.onFailure(notServed());
    }

    @Override
    public void controlStatusCustomer(int customerInfoId, String tokenId, @NonNull LoadStringCallback callback) {
        callback.onFailure(notServed());
    }

    @Override
    public void deletePostedCustomerInfo(int customerId, String tokenId, @NonNull LoadStringCallback callback) {
        callback.onFailure(notServed());
    }

    @Override
    public Disposable getAccVectorBalance(Customer customer, String tokenId, LoadStringArrayCallback callback) {
        // Reports the failure synchronously, before the Disposable is returned.
        callback.onFailure(notServed());
        // Disposables.disposed() is already disposed: isDisposed() is true and dispose() has no
        // effect.
        return Disposables.disposed();
    }

    @Override
    public void getCountOfPostedCustomerInfo(@NonNull LoadStringCallback callback) {
        callback.onFailure(notServed());
    }

    @Override
    public void getCountOfRowsThatNeedSync(@NonNull LoadStringCallback callback) {
        callback.onFailure(notServed());
    }

    @Override
    public Disposable getCustomerCredit(Customer customer, String tokenId, LoadStringArrayCallback callback) {
        callback.onFailure(notServed());
        return Disposables.disposed();
    }

    @Override
    public Disposable getCustomerInfoCreated(String tokenId, @NonNull LoadStringCallback callback) {
        callback.onFailure(notServed());
        return Disposables.disposed();
    }

    @Override
    public void getLastPostedCustomerInfo(String tokenId, @NonNull LoadStringCallback callback) {
        callback.onFailure(notServed());
    }

    @Override
    public void getValidationCustomerResult(Customer customer, @NonNull LoadStringCallback callback) {
        callback.onFailure(notServed());
    }

    @Override
    public void insertCustomer(Customer customer, @NonNull LoadVoidCallback callback) {
        // LoadVoidCallback also receives the ResponseType, the same way the string callbacks do.
        callback.onFailure(notServed());
    }

    @Override
    public Disposable loadPostedCustomersInfo(@NonNull LoadPostedCustomerTableCallback<PostedCustomerInfo> callback) {
        // The table callback gets onFailure only, and the returned Disposable has nothing left to
        // cancel.
        callback.onFailure(notServed());
        return Disposables.disposed();
    }

    @Override
    public Disposable loadRowsThatNeedSync(@NonNull LoadPostedCustomerTableCallback<PostedCustomerInfo> callback) {
        // Behaves the same way as loadPostedCustomersInfo.
        callback.onFailure(notServed());
        return Disposables.disposed();
    }
}
