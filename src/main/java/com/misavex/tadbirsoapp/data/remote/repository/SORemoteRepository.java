/*
 * Declares the remote sales-order operations and the callback shapes that deliver their results.
 * Each callback pairs an onResponse, whose arguments depend on the operation, with
 * onFailure(ResponseType). Results always come through callbacks; getPreviousSO alone also returns
 * a Disposable for cancelling.
 */
package com.misavex.tadbirsoapp.data.remote.repository;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;

import com.misavex.tadbirsoapp.data.model.SOArticle;
import com.misavex.tadbirsoapp.data.model.SOStatus;
import com.misavex.tadbirsoapp.data.model.SalesOrder;
import com.misavex.tadbirsoapp.enums.ResponseType;

import io.reactivex.disposables.Disposable;

import java.util.List;

public interface SORemoteRepository {

    interface LoadStringArrayCallback {
        /**
         * Varargs, so an implementation can pass a parsed String array directly.
         */
        void onResponse(String... SO);

        void onFailure(ResponseType ErrorType);
    }

    interface LoadSparseIntArrayCallback {
        void onResponse(SparseIntArray ItemResults);

        void onFailure(ResponseType ErrorType);
    }

    interface LoadStringCallback {
        void onResponse(String SO);

        void onFailure(ResponseType ErrorType);
    }

    /**
     * The three type parameters carry the order, article and status lists, which are delivered
     * together in one call.
     */
    interface Load2PairListCallback<T, V, K> {
        void onResponse(List<T> SOList, List<V> SOAList, List<K> SOTList);

        void onFailure(ResponseType ErrorType);
    }

    interface LoadVoidCallback {
        void onResponse();

        void onFailure(ResponseType ErrorType);
    }

    void deleteSalesOrder(int SOId, @NonNull LoadVoidCallback callback);

    void getLatestSO(@NonNull LoadStringArrayCallback callback);

    /**
     * The returned Disposable cancels the three combined requests.
     */
    Disposable getPreviousSO(int SOId, @NonNull Load2PairListCallback<SalesOrder, SOArticle, SOStatus> callback);

    void getValidationSOArticleResult(List<SOArticle> SOAList, @NonNull LoadSparseIntArrayCallback callback);

    void getValidationSalesOrderResult(SalesOrder SO, @NonNull LoadStringCallback callback);

    void insertSO(SalesOrder SO, @NonNull LoadStringCallback callback);

    void insertSOA(List<SOArticle> SOAList, @NonNull LoadVoidCallback callback);

    void insertSOStatus(SOStatus SOSStatus, @NonNull LoadVoidCallback callback);

}
