/*
 * Forwards sales-order work to an SORemoteDataSource taken from a newly built Dagger NetComponent:
 * inserting orders, their articles and statuses, loading previous and latest orders, validating,
 * and deleting. Each method checks its callback for null and passes the other arguments unchanged.
 * Because most methods return void, their results reach the caller only through the callback. Only
 * getPreviousSO returns a Disposable.
 */
package com.misavex.tadbirsoapp.data.remote.control;

import com.misavex.tadbirsoapp.data.model.SOArticle;
import com.misavex.tadbirsoapp.data.model.SOStatus;
import com.misavex.tadbirsoapp.data.model.SalesOrder;
import com.misavex.tadbirsoapp.data.remote.repository.SORemoteDataSource;
import com.misavex.tadbirsoapp.data.remote.repository.SORemoteRepository;
import com.misavex.tadbirsoapp.di.component.DaggerNetComponent;
import com.misavex.tadbirsoapp.di.module.NetModule;
import com.misavex.tadbirsoapp.framework.app.UApp;

import dagger.internal.Preconditions;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class SORemoteControlDataSource implements SORemoteControlRepository {

    /**
     * Overwritten by every getInstance call and never read to reuse an earlier object.
     */
    private static SORemoteControlDataSource INSTANCE;

    private SORemoteDataSource soRemoteDataSource;

    /***
     * constructor
     */
    public SORemoteControlDataSource() {

        // The constructor is public, so objects can also be made without touching INSTANCE. A null
        // data source from the component makes checkNotNull throw NullPointerException.
        soRemoteDataSource =
                Preconditions.checkNotNull(DaggerNetComponent.builder()
                        .appComponent(UApp.getAppComponent())
                        .netModule(new NetModule())
                        .build()
                        .soRemoteDataSource());

    }

    /***
     * @return a newly created instance, replacing the previous one
     */
    public static SORemoteControlDataSource getInstance() {

        // Each call builds a fresh component and data source rather than returning a cached one.
        INSTANCE = null;
        INSTANCE = new SORemoteControlDataSource();

        return INSTANCE;
    }

    @Override
    public void insertSO(final SalesOrder salesOrder,
                         final SORemoteRepository.LoadStringCallback callback) {

        // A missing callback throws NullPointerException before the delegate is reached;
        // salesOrder itself is not checked.
        Preconditions.checkNotNull(callback);

        soRemoteDataSource.insertSO(salesOrder, callback);
    }

    @Override
    public void insertSOA(final List<SOArticle> soArticles,
                          final SORemoteRepository.LoadVoidCallback callback) {

        Preconditions.checkNotNull(callback);

        // The list is handed over as is; an empty or null list is not rejected here.
        soRemoteDataSource.insertSOA(soArticles, callback);
    }

    @Override
    public void insertSOStatus(final SOStatus soStatus,
                               final SORemoteRepository.LoadVoidCallback callback) {

        Preconditions.checkNotNull(callback);

        soRemoteDataSource.insertSOStatus(soStatus, callback);
    }

    @Override
    public Disposable getPreviousSO(final int id,
                                    final SORemoteRepository.Load2PairListCallback<SalesOrder, SOArticle, SOStatus> callback) {

        Preconditions.checkNotNull(callback);

        // The delegate's Disposable is returned so the caller can cancel loading the order with
        // this id, whose callback is typed on SalesOrder, SOArticle and SOStatus.
        return soRemoteDataSource.getPreviousSO(id, callback);
    }

    @Override
    public void getValidationSalesOrderResult(final SalesOrder salesOrder,
                                              final SORemoteRepository.LoadStringCallback callback) {

        Preconditions.checkNotNull(callback);

        soRemoteDataSource.getValidationSalesOrderResult(salesOrder, callback);
    }

    @Override
    public void getValidationSOArticleResult(final List<SOArticle> soArticles,
                                             final SORemoteRepository.LoadSparseIntArrayCallback callback) {

        Preconditions.checkNotNull(callback);

        // The sparse int array result comes from the delegate untouched; this class never inspects
        // it.
        soRemoteDataSource.getValidationSOArticleResult(soArticles, callback);
    }

    @Override
    public void getLatestSO(final SORemoteRepository.LoadStringArrayCallback callback) {

        Preconditions.checkNotNull(callback);

        // getLatestSO needs no input besides the callback.
        soRemoteDataSource.getLatestSO(callback);
    }

    @Override
    public void deleteSalesOrder(final int soId,
                                 final SORemoteRepository.LoadVoidCallback callback) {

        // soId goes through unchecked, so zero or negative values are left to the delegate.
        Preconditions.checkNotNull(callback);

        soRemoteDataSource.deleteSalesOrder(soId, callback);
    }

}
