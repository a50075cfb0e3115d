/*
 * Routes customer operations from callers to the remote customer data source, which a newly built
 * Dagger network component supplies. Every method applies the same two steps: it rejects a null
 * callback, then forwards the arguments unchanged, and results arrive only through the callback.
 * Methods that start a stream return the data source's Disposable so callers can dispose it, while
 * the rest return nothing and leave no handle here.
 */
package com.misavex.tadbirsoapp.data.remote.control;

import androidx.annotation.NonNull;

import com.misavex.tadbirsoapp.data.model.Customer;
import com.misavex.tadbirsoapp.data.model.sub_model.PostedCustomerInfo;
import com.misavex.tadbirsoapp.data.remote.repository.CustomerRemoteDataSource;
import com.misavex.tadbirsoapp.data.remote.repository.CustomerRemoteRepository;
import com.misavex.tadbirsoapp.di.component.DaggerNetComponent;
import com.misavex.tadbirsoapp.di.module.NetModule;
import com.misavex.tadbirsoapp.framework.app.UApp;

import dagger.internal.Preconditions;

import io.reactivex.disposables.Disposable;

public class CustomerRemoteControlDataSource implements CustomerRemoteControlRepository {
    /**
     * Holds the most recently created instance, which every getInstance call overwrites.
     */
    private static CustomerRemoteControlDataSource INSTANCE = null;

    private CustomerRemoteDataSource customerRemoteDataSource;

    /**
     * Each call builds a fresh instance and stores it in the static field, dropping the previous
     * reference. The constructor is public too, so instances can also be made directly.
     */
    public static CustomerRemoteControlDataSource getInstance() {
        if (INSTANCE != null)
            INSTANCE = null;

        INSTANCE = new CustomerRemoteControlDataSource();
        return INSTANCE;
    }

    /**
     * Creates a new component graph per instance, wiring the application component from UApp with
     * a new NetModule. A null data source from the component throws at once.
     */
    public CustomerRemoteControlDataSource() {
        customerRemoteDataSource = Preconditions.checkNotNull(DaggerNetComponent
                .builder()
                .appComponent(UApp.getAppComponent())
                .netModule(new NetModule())
                .build()
                .customerRemoteDataSource());
    }

    @Override
    public void againApproveRequestForPostedCustomer(int customerId, String tokenId, int id, @NonNull CustomerRemoteRepository.LoadStringCallback loadStringCallback) {
        Preconditions.checkNotNull(loadStringCallback);
        customerRemoteDataSource.againApproveRequestForPostedCustomer(customerId, tokenId, id, loadStringCallback);
    }

    @Override
    public void controlStatusCustomer(int customerInfoId, String tokenId, @NonNull CustomerRemoteRepository.LoadStringCallback loadStringCallback) {
        Preconditions.checkNotNull(loadStringCallback);
        customerRemoteDataSource.controlStatusCustomer(customerInfoId, tokenId, loadStringCallback);
    }

    @Override
    public void deletePostedCustomerInfo(int customerId, String tokenId, @NonNull CustomerRemoteRepository.LoadStringCallback loadStringCallback) {
        Preconditions.checkNotNull(loadStringCallback);
        customerRemoteDataSource.deletePostedCustomerInfo(customerId, tokenId, loadStringCallback);
    }

    /**
     * The first argument is a full Customer object, forwarded as is, and neither it nor the token
     * is checked.
     */
    @Override
    public Disposable getAccVectorBalance(Customer customerId, String tokenId, CustomerRemoteRepository.LoadStringArrayCallback loadStringArrayCallback) {
        Preconditions.checkNotNull(loadStringArrayCallback);
        return customerRemoteDataSource.getAccVectorBalance(customerId, tokenId, loadStringArrayCallback);
    }

    /**
     * Takes only the callback and, like its sync-row counterpart below, returns no Disposable.
     */
    @Override
    public void getCountOfPostedCustomerInfo(@NonNull CustomerRemoteRepository.LoadStringCallback loadStringCallback) {
        Preconditions.checkNotNull(loadStringCallback);
        customerRemoteDataSource.getCountOfPostedCustomerInfo(loadStringCallback);
    }

    @Override
    public void getCountOfRowsThatNeedSync(@NonNull CustomerRemoteRepository.LoadStringCallback loadStringCallback) {
        Preconditions.checkNotNull(loadStringCallback);
        customerRemoteDataSource.getCountOfRowsThatNeedSync(loadStringCallback);
    }

    @Override
    public Disposable getCustomerCredit(Customer customer, String tokenId, CustomerRemoteRepository.LoadStringArrayCallback loadStringArrayCallback) {
        Preconditions.checkNotNull(loadStringArrayCallback);
        return customerRemoteDataSource.getCustomerCredit(customer, tokenId, loadStringArrayCallback);
    }

    /**
     * Unlike getLastPostedCustomerInfo, which uses the same callback type, this returns a
     * Disposable, so the caller can dispose of it.
     */
    @Override
    public Disposable getCustomerInfoCreated(String tokenId, @NonNull CustomerRemoteRepository.LoadStringCallback loadStringCallback) {
        Preconditions.checkNotNull(loadStringCallback);
        return customerRemoteDataSource.getCustomerInfoCreated(tokenId, loadStringCallback);
    }


    @Override
    public void getLastPostedCustomerInfo(String tokenId, @NonNull CustomerRemoteRepository.LoadStringCallback loadStringCallback) {
        Preconditions.checkNotNull(loadStringCallback);
        customerRemoteDataSource.getLastPostedCustomerInfo(tokenId, loadStringCallback);
    }


    /**
     * Forwards a full Customer with no token argument, and only the callback is checked.
     */
    @Override
    public void getValidationCustomerResult(Customer customerId, @NonNull CustomerRemoteRepository.LoadStringCallback loadStringCallback) {
        Preconditions.checkNotNull(loadStringCallback);
        customerRemoteDataSource.getValidationCustomerResult(customerId, loadStringCallback);
    }


    /**
     * The only operation here with a void-result callback; the customer itself goes to the data
     * source unchecked.
     */
    @Override
    public void insertCustomer(Customer customer, @NonNull CustomerRemoteRepository.LoadVoidCallback loadVoidCallback) {
        Preconditions.checkNotNull(loadVoidCallback);
        customerRemoteDataSource.insertCustomer(customer, loadVoidCallback);
    }

    /**
     * Both table loads take a callback typed to PostedCustomerInfo and hand back the data source's
     * Disposable.
     */
    @Override
    public Disposable loadPostedCustomersInfo(@NonNull CustomerRemoteRepository.LoadPostedCustomerTableCallback<PostedCustomerInfo> loadPostedCustomerTableCallback) {
        Preconditions.checkNotNull(loadPostedCustomerTableCallback);
        return customerRemoteDataSource.loadPostedCustomersInfo(loadPostedCustomerTableCallback);
    }


    @Override
    public Disposable loadRowsThatNeedSync(@NonNull CustomerRemoteRepository.LoadPostedCustomerTableCallback<PostedCustomerInfo> loadPostedCustomerTableCallback) {
        Preconditions.checkNotNull(loadPostedCustomerTableCallback);
        return customerRemoteDataSource.loadRowsThatNeedSync(loadPostedCustomerTableCallback);
    }


    /**
     * Passes the id through with no bounds check, so a zero or negative id reaches the data source
     * as given.
     */
    @Override
    public void updateRowsThatNeedSync(int customerInfoId, @NonNull CustomerRemoteRepository.LoadStringCallback loadStringCallback) {
        Preconditions.checkNotNull(loadStringCallback);
        customerRemoteDataSource.updateRowsThatNeedSync(customerInfoId, loadStringCallback);
    }

}
