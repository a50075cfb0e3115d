/*
 * Declares the sales-order operations that SORemoteControlDataSource implements, each reporting
 * through a callback type nested in SORemoteRepository.
 */
package com.misavex.tadbirsoapp.data.remote.control;

import com.misavex.tadbirsoapp.data.model.SOArticle;
import com.misavex.tadbirsoapp.data.model.SOStatus;
import com.misavex.tadbirsoapp.data.model.SalesOrder;
import com.misavex.tadbirsoapp.data.remote.repository.SORemoteRepository;

import io.reactivex.disposables.Disposable;

import java.util.List;

public interface SORemoteControlRepository {

    /**
     * insertSO reports back through a string callback, while the article and status inserts use
     * LoadVoidCallback.
     */
    void insertSO(SalesOrder salesOrder,
                  SORemoteRepository.LoadStringCallback callback);

    void insertSOA(List<SOArticle> soArticles,
                   SORemoteRepository.LoadVoidCallback callback);

    void insertSOStatus(SOStatus soStatus,
                        SORemoteRepository.LoadVoidCallback callback);

    /**
     * This is the only operation here that returns a Disposable. The implementation names masterId
     * as id.
     */
    Disposable getPreviousSO(int masterId,
                             SORemoteRepository.Load2PairListCallback<SalesOrder, SOArticle, SOStatus> callback);

    void getValidationSalesOrderResult(SalesOrder salesOrder,
                                       SORemoteRepository.LoadStringCallback callback);

    /**
     * Validation of an article list answers through a sparse int array callback, unlike the string
     * callback used to validate a single order.
     */
    void getValidationSOArticleResult(List<SOArticle> soArticles,
                                      SORemoteRepository.LoadSparseIntArrayCallback callback);

    void getLatestSO(SORemoteRepository.LoadStringArrayCallback callback);

    void deleteSalesOrder(int soId,
                          SORemoteRepository.LoadVoidCallback callback);

}
