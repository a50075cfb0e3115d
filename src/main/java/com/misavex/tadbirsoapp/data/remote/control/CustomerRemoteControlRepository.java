/*
 * Declares the customer calls against the web service. All callback types are nested in
 * CustomerRemoteRepository, so results arrive through the same callbacks that repository uses.
 * Every method that takes a token receives it as a plain String.
 */
package com.misavex.tadbirsoapp.data.remote.control;

import androidx.annotation.NonNull;

import com.misavex.tadbirsoapp.data.model.Customer;
import com.misavex.tadbirsoapp.data.model.sub_model.PostedCustomerInfo;
import com.misavex.tadbirsoapp.data.remote.repository.CustomerRemoteRepository;

import io.reactivex.disposables.Disposable;

/**
 * Methods that return a Disposable can be cancelled by the caller, while the void ones give no
 * handle.
 */
public interface CustomerRemoteControlRepository {

        /**
         * Besides customerId, this method takes a second int, id, whose meaning is not shown here.
         */
        void againApproveRequestForPostedCustomer(int customerId, String tokenId, int id, @NonNull CustomerRemoteRepository.LoadStringCallback loadStringCallback);
        void controlStatusCustomer(int customerInfoId, String tokenId, @NonNull CustomerRemoteRepository.LoadStringCallback loadStringCallback);
        void deletePostedCustomerInfo(int customerId, String tokenId, @NonNull CustomerRemoteRepository.LoadStringCallback loadStringCallback);
        /**
         * Despite the parameter name, this method takes a whole Customer, and it reports through a
         * string-array callback.
         */
        Disposable getAccVectorBalance(Customer customerId, String tokenId, CustomerRemoteRepository.LoadStringArrayCallback loadStringArrayCallback);
        /**
         * Takes no token and no id, only the callback that receives the count as a string.
         */
        void getCountOfPostedCustomerInfo(@NonNull CustomerRemoteRepository.LoadStringCallback loadStringCallback);
        void getCountOfRowsThatNeedSync(@NonNull CustomerRemoteRepository.LoadStringCallback loadStringCallback);
        /**
         * Uses the same string-array callback type as getAccVectorBalance.
         */
        Disposable getCustomerCredit(Customer customer, String tokenId, CustomerRemoteRepository.LoadStringArrayCallback loadStringArrayCallback);
        Disposable getCustomerInfoCreated(String tokenId, @NonNull CustomerRemoteRepository.LoadStringCallback loadStringCallback);
        void getLastPostedCustomerInfo(String tokenId, @NonNull CustomerRemoteRepository.LoadStringCallback loadStringCallback);
        /**
         * The parameter is a whole Customer even though it is named customerId.
         */
        void getValidationCustomerResult(Customer customerId, @NonNull CustomerRemoteRepository.LoadStringCallback loadStringCallback);
        /**
         * LoadVoidCallback signals success without a value.
         */
        void insertCustomer(Customer customer, @NonNull CustomerRemoteRepository.LoadVoidCallback loadVoidCallback);
        /**
         * Delivers rows typed PostedCustomerInfo through the table callback. Cancel through the
         * returned Disposable.
         */
        Disposable loadPostedCustomersInfo(@NonNull CustomerRemoteRepository.LoadPostedCustomerTableCallback<PostedCustomerInfo> loadPostedCustomerTableCallback);
        Disposable loadRowsThatNeedSync(@NonNull CustomerRemoteRepository.LoadPostedCustomerTableCallback<PostedCustomerInfo> loadPostedCustomerTableCallback);
        /**
         * Takes the customerInfoId of a single row, and the answer arrives as a string.
         */
        void updateRowsThatNeedSync(int customerInfoId, @NonNull CustomerRemoteRepository.LoadStringCallback loadStringCallback);
}
