/*
 * Defines the customer calls a caller can make against the web service and the four callback
 * shapes their answers come back through: one string, several strings, nothing, or a list of rows.
 * Every callback has an onFailure that takes a ResponseType, so success and error arrive through
 * the same object. Methods that return a Disposable give the caller a handle to cancel the
 * request, while the void ones hand back none.
 */
package com.misavex.tadbirsoapp.data.remote.repository;

import androidx.annotation.NonNull;

import com.misavex.tadbirsoapp.data.model.Customer;
import com.misavex.tadbirsoapp.data.model.sub_model.PostedCustomerInfo;
import com.misavex.tadbirsoapp.enums.ResponseType;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Customers posted from the device to the web service. Each call ends in onResponse or onFailure.
 */
public interface CustomerRemoteRepository {

    interface LoadStringCallback {
        void onResponse(String response);

        void onFailure(ResponseType responseType);
    }

    /**
     * Several values come back as varargs. The caller receives them as one String array and must
     * know their order from the implementing method.
     */
    interface LoadStringArrayCallback {
        void onResponse(String... response);

        void onFailure(ResponseType responseType);
    }

    interface LoadVoidCallback {
        void onResponse();

        void onFailure(ResponseType responseType);
    }

    /**
     * Generic in the row type. Both list-loading methods in this interface bind it to
     * PostedCustomerInfo.
     */
    interface LoadPostedCustomerTableCallback<T> {
        void onResponse(List<T> rows);

        void onFailure(ResponseType responseType);
    }

    void againApproveRequestForPostedCustomer(int customerId, String tokenId, int id, @NonNull LoadStringCallback callback);

    void controlStatusCustomer(int customerInfoId, String tokenId, @NonNull LoadStringCallback callback);

    void deletePostedCustomerInfo(int customerId, String tokenId, @NonNull LoadStringCallback callback);

    Disposable getAccVectorBalance(Customer customer, String tokenId, LoadStringArrayCallback callback);

    void getCountOfPostedCustomerInfo(@NonNull LoadStringCallback callback);

    void getCountOfRowsThatNeedSync(@NonNull LoadStringCallback callback);

    Disposable getCustomerCredit(Customer customer, String tokenId, LoadStringArrayCallback callback);

    Disposable getCustomerInfoCreated(String tokenId, @NonNull LoadStringCallback callback);

    void getLastPostedCustomerInfo(String tokenId, @NonNull LoadStringCallback callback);

    void getValidationCustomerResult(Customer customer, @NonNull LoadStringCallback callback);

    void insertCustomer(Customer customer, @NonNull LoadVoidCallback callback);

    Disposable loadPostedCustomersInfo(@NonNull LoadPostedCustomerTableCallback<PostedCustomerInfo> callback);

    Disposable loadRowsThatNeedSync(@NonNull LoadPostedCustomerTableCallback<PostedCustomerInfo> callback);

    /**
     * Marks the user's posted customers as synced; the answer is passed on as text.
     */
    void updateRowsThatNeedSync(int customerInfoId, @NonNull LoadStringCallback callback);
}
