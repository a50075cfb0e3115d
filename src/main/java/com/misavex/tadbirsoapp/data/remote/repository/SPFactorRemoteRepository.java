/*
 * Declares the remote pre-sale factor operations together with four callback interfaces. Each
 * callback has one success method shaped to its result and an onFailure that takes a ResponseType.
 * getPreviousSP returns a Disposable so the caller can cancel it; the other operations return
 * nothing and report only through their callbacks.
 */
package com.misavex.tadbirsoapp.data.remote.repository;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;

import com.misavex.tadbirsoapp.data.model.SPArticle;
import com.misavex.tadbirsoapp.data.model.SPFactor;
import com.misavex.tadbirsoapp.data.model.SPStatus;
import com.misavex.tadbirsoapp.data.model.SPTax;
import com.misavex.tadbirsoapp.enums.ResponseType;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Proforma Factor Remote Repository For Remote Database
 */

public interface SPFactorRemoteRepository {

    void getLatestSPFactor(int customerId, @NonNull LoadStringCallback callback);

    /**
     * spId and subjectId are both sent to each of the three previous-data requests.
     */
    Disposable getPreviousSP(int spId, int subjectId, @NonNull Load2PairListCallback<SPFactor, SPArticle, SPStatus> callback);

    void insertSPFactor(SPFactor spFactor, @NonNull LoadVoidCallback callback);

    void insertSPArticle(List<SPArticle> spArticle, @NonNull LoadVoidCallback callback);

    void insertSPTax(List<SPTax> spTax, @NonNull LoadVoidCallback callback);

    void insertSPStatus(SPStatus spStatus, @NonNull LoadVoidCallback callback);

    void updateDiscountSPFactor(int spId, @NonNull LoadVoidCallback callback);

    /**
     * accessLevel and isCritical are passed unchanged to every per-article validation request.
     */
    void getValidationSPArticleResult(List<SPArticle> spArticle, String accessLevel, String isCritical, @NonNull LoadSparseIntArrayCallback callback);

    void getValidationSPFactorResult(SPFactor spFactor, @NonNull LoadStringCallback callback);

    void deleteSPFactor(int spId, int fYId, @NonNull LoadVoidCallback callback);

    interface LoadStringCallback {

        void onResponse(String value);

        void onFailure(ResponseType type);
    }

    interface Load2PairListCallback<T, V, K> {

        /**
         * SPFactorRemoteDataSource fills these in the order factors, articles, statuses, and any
         * of them may be empty.
         */
        void onResponse(List<T> third, List<V> fourth, List<K> fifth);

        void onFailure(ResponseType type);
    }

    interface LoadSparseIntArrayCallback {

        /**
         * In SPFactorRemoteDataSource the keys are article SPAId values and the values are their
         * ValidationResult codes.
         */
        void onResponse(SparseIntArray sparseIntArray);

        void onFailure(ResponseType type);
    }

    interface LoadVoidCallback {

        void onResponse();

        void onFailure(ResponseType type);
    }
}
