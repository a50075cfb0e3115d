/*
 * Downloads previous sales orders with their SOArticle and SOStatus records for a month count,
 * checks them, swaps their local and server ids and stores them in the local database. Control
 * runs as a callback chain. The remote response feeds preparePreviousDataSO, which rewrites the
 * ids and inserts the orders, then the articles, and then starts the article detail update and the
 * status insert together. The view hears results through hideLoading or a result code. mDestroyed,
 * toggled by start and destroy, keeps the database callbacks from calling a destroyed view.
 */
package com.misavex.tadbirsoapp.ui.sync.sync_so_prefactor.sync_so;

import android.util.Log;

import androidx.annotation.NonNull;

import com.misavex.tadbirsoapp.data.local.repository.SOArticleRepository;
import com.misavex.tadbirsoapp.data.local.repository.SOStatusRepository;
import com.misavex.tadbirsoapp.data.local.repository.SalesOrderRepository;
import com.misavex.tadbirsoapp.data.model.SOArticle;
import com.misavex.tadbirsoapp.data.model.SOStatus;
import com.misavex.tadbirsoapp.data.model.SalesOrder;
import com.misavex.tadbirsoapp.data.remote.repository.SORemoteRepository;
import com.misavex.tadbirsoapp.di.component.DBComponent;
import com.misavex.tadbirsoapp.di.component.NetComponent;
import com.misavex.tadbirsoapp.di.component.PreferencesComponent;
import com.misavex.tadbirsoapp.enums.ResponseType;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.framework.presenter.UPresenter;
import com.misavex.tadbirsoapp.ui.sync.sync_table_image.SyncResultCode;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public class SyncSOPresenter extends UPresenter implements SyncSOContract.Presenter {

    /**
     * Holds only the remote fetch started by syncSO. Clearing it in destroy or disposeRequest
     * disposes that request.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    private final SyncSOContract.View mView;
    private DBComponent mDBComponent;
    private PreferencesComponent mPreferencesComponent;
    private NetComponent mNetComponent;

    /**
     * Set from the latest response and shared by every step. prepareSOList rewrites these objects
     * in place, so the rewritten objects are the ones later inserted.
     */
    private List<SalesOrder> mPreviousSOList;
    private List<SOArticle> mPreviousSOArticleList;
    private List<SOStatus> mPreviousSOStatusList;

    /**
     * Set by destroy and cleared by start; database callbacks check it before touching the view.
     */
    private boolean mDestroyed;

    /**
     * Registers itself with the view first, then obtains the three components through the
     * inherited getters.
     */
    private SyncSOPresenter(@NonNull SyncSOContract.View view) {
        mView = view;
        mView.setPresenter(this);

        mDBComponent = getDBComponent();
        mPreferencesComponent = getPreferencesComponent();
        mNetComponent = getNetComponent();

    }

    static SyncSOContract.Presenter createPresenter(@NonNull SyncSOContract.View view) {
        return new SyncSOPresenter(view);
    }

    // Swaps local and server ids/numbers of the previous sales orders and their statuses and articles
    private void prepareSOList() {
        int soNo_local;
        int soNo_server;
        int soRef;
        int soId_local;
        int soId_server;
        // Identity sets track the exact objects already rewritten. Equal but separate objects are
        // each handled and none is rewritten twice, whatever equals does for SOStatus or
        // SOArticle.
        Set<SOStatus> swappedStatuses = Collections.newSetFromMap(new IdentityHashMap<SOStatus, Boolean>());
        Set<SOArticle> swappedArticles = Collections.newSetFromMap(new IdentityHashMap<SOArticle, Boolean>());

        // Example: take an order with id 5, SONo 12 and SOReference 40, and a status with SOId 5
        // and SORefId 900. The status ends with SOId 900, SONo 40, SORefId 5 and SOReference 12.
        // Its articles get SOId 900, and the order ends with id 900, SONo 40 and SOReference 12.
        for (SalesOrder salesOrder : getPreviousSOList()) {

            // Reset for each order: with no matching status, the order and its articles get id 0.
            soId_server = 0;
            soId_local = salesOrder.getId();
            soNo_local = salesOrder.getSONo();
            soRef = salesOrder.getSOReference();
            // Only the first matching status not yet swapped is swapped. The server id it yields must be known
            // before the articles loop runs.
            for (SOStatus SOStatus : getPreviousSOStatusList()) {

                if (SOStatus.getSOId() == soId_local && swappedStatuses.add(SOStatus)) {

                    soId_server = SOStatus.getSORefId();
                    SOStatus.setSOId(soId_server);
                    SOStatus.setSONo(soRef);
                    SOStatus.setSORefId(soId_local);
                    SOStatus.setSOReference(soNo_local);
                    break;
                }
            }

            // Each article is compared against its original local id. An article already rewritten
            // to a server id is skipped by later orders.
            for (SOArticle article : getPreviousSOArticleList()) {

                if (article.getSOId() == soId_local && swappedArticles.add(article)) {
                    article.setSOId(soId_server);
                }
            }

            salesOrder.setId(soId_server);
            // SOReference is read before the next lines overwrite it, so the two numbers swap
            // instead of both becoming soNo_local.
            soNo_server = salesOrder.getSOReference();
            salesOrder.setSONo(soNo_server);
            salesOrder.setSOReference(soNo_local);
        }
    }

    /**
     * Checks run in this order: a null list, then fewer articles than orders, then empty. All
     * three lists are checked for null.
     */
    private void preparePreviousDataSO() {
        // Runs first so the size calls below never meet a null list.
        if (getPreviousSOList() == null || getPreviousSOArticleList() == null
                || getPreviousSOStatusList() == null) {
            mView.onCompleteSyncSO(SyncResultCode.SYNC_FAILED_SO_NULL.getValue(), false);
            return;
        }

        // Fewer articles than orders counts as incomplete data. For example, 3 orders with 2
        // articles gives SYNC_FAILED_SO_INFO.
        if (getPreviousSOList().size() > getPreviousSOArticleList().size()) {
            mView.onCompleteSyncSO(SyncResultCode.SYNC_FAILED_SO_INFO.getValue(), false);
            return;
        }

        // The size test comes first, so get(0) is reached only on a non-empty list. A first order
        // with id 0 also counts as no data.
        if (getPreviousSOList().size() == 0 ||
                getPreviousSOList().get(0).getId() == 0) {
            // Reported with result true, so the view ends loading and shows this in the success
            // style.
            mView.onCompleteSyncSO(SyncResultCode.SYNC_FAILED_SO_EMPTY.getValue(), true);
            mPreferencesComponent.PreferencesHelper().setEmptyStatusSyncPreviousSO(true);
            return;
        }

        // Ids must be rewritten before any insert, because the inserts store these same objects.
        prepareSOList();
        setPreviousSOInDB();
    }

    private void setPreviousSOInDB() {

        mDBComponent.salesOrderRepository().
                insertSalesOrders(getPreviousSOList(),
                        new SalesOrderRepository.InsertSalesOrdersCallback() {

                            @Override
                            public void onDataNotAvailable() {
                                Log.e("ExampleAppTag", "setPreviousSOInDB - onFailure");
                                // Only loading ends here, with no result code, so the label is
                                // re-enabled for another attempt and the chain stops.
                                if (!mDestroyed) mView.hideLoading();
                            }

                            @Override
                            public void onSalesOrdersInserted(Long[] soId) {
                                // Articles are inserted only after the orders are stored. On
                                // failure the chain stops with a log, and the loading state
                                // ends.
                                setPreviousSOArticleInDB();
                            }
                        });
    }

    private void setPreviousSOArticleInDB() {

        mDBComponent.sOArticleRepository().
                insertSOArticles(getPreviousSOArticleList(),
                        new SOArticleRepository.InsertSOArticlesCallback() {

                            @Override
                            public void onSOArticlesInserted(Long[] sOArticleId) {
                                // Both are started back to back. The success result comes only
                                // from the status insert and does not wait for the detail update.
                                setPreviousSOArticleDetailsInDB();
                                setPreviousSOStatusInDB();
                            }

                            @Override
                            public void onDataNotAvailable() {
                                Log.e("ExampleAppTag", "setPreviousSOArticleInDB - onFailure");
                                if (!mDestroyed) mView.hideLoading();
                            }
                        });
    }

    private void setPreviousSOArticleDetailsInDB() {

        // Set details of SO Article with sOId
        mDBComponent.sOArticleRepository().
                updateSOArticleDetails(UApp.getFPId(),
                        new SOArticleRepository.UpdateSOArticleDetailsCallback() {

                            // The affected row count is ignored. This update neither blocks nor
                            // changes the result the view receives.
                            @Override
                            public void onSOArticleDetailsUpdated(int affectedRow) {
                            }

                            @Override
                            public void onDataNotAvailable() {
                                Log.e("ExampleAppTag", "setPreviousSOArticleDetailsInDB - onFailure");
                            }
                        });
    }

    private void setPreviousSOStatusInDB() {
        mDBComponent.sOStatusRepository().
                insertSOStatuses(getPreviousSOStatusList(),
                        new SOStatusRepository.InsertSOStatusesCallback() {

                            @Override
                            public void onSOStatusesInserted(Long[] sOArticleId) {
                                // This preference write is not gated by mDestroyed, so it still
                                // happens if the view was destroyed in the meantime.
                                mPreferencesComponent.PreferencesHelper().setCanSyncPreviousSO(false);
                                if (!mDestroyed) mView.onCompleteSyncSO(SyncResultCode.SYNC_SUCCESS_SO.getValue(), true);
                            }

                            @Override
                            public void onDataNotAvailable() {
                                Log.e("ExampleAppTag", "setPreviousSOStatusInDB - onFailure");
                                if (!mDestroyed) mView.hideLoading();
                            }
                        });
    }

    @Override
    public void start() {
        mDestroyed = false;
    }

    @Override
    public void destroy() {
        mDestroyed = true;
        // Database callbacks are not cancelled here; the flag set above makes them skip the view.
        disposables.clear();
    }

    @Override
    public void syncSO(int month) {

        // Added to disposables so that destroy or disposeRequest can cancel it. The month arrives
        // unchanged from SyncSOFragment, as 1, 3, 6, 9 or 12.
        disposables.add(mNetComponent.soRemoteControlRepository().
                getPreviousSO(
                        month,
                        new SORemoteRepository.Load2PairListCallback<SalesOrder, SOArticle, SOStatus>() {

                            @Override
                            public void onResponse(List<SalesOrder> soList, List<SOArticle> soArticles, List<SOStatus> soStatuses) {
                                // Stored before preparation because every later step reads the
                                // lists through the getters, not through parameters.
                                setPreviousSOList(soList);
                                setPreviousSOArticleList(soArticles);
                                setPreviousSOStatusList(soStatuses);

                                preparePreviousDataSO();
                            }

                            @Override
                            public void onFailure(ResponseType responseType) {
                                // A network failure ends loading without a result code, so no
                                // toast is shown.
                                mView.hideLoading();
                            }
                        }));
    }

    private void setPreviousSOList(List<SalesOrder> salesOrderList) {
        this.mPreviousSOList = salesOrderList;
    }

    private void setPreviousSOArticleList(List<SOArticle> SOArticleList) {
        this.mPreviousSOArticleList = SOArticleList;
    }

    private void setPreviousSOStatusList(List<SOStatus> SOStatusList) {
        this.mPreviousSOStatusList = SOStatusList;
    }

    @Override
    public void disposeRequest() {
        // Unlike destroy, this cancels the fetch without setting mDestroyed, so later database
        // callbacks would still reach the view.
        disposables.clear();
    }

    private List<SalesOrder> getPreviousSOList() {
        return mPreviousSOList;
    }

    private List<SOArticle> getPreviousSOArticleList() {
        return mPreviousSOArticleList;
    }

    private List<SOStatus> getPreviousSOStatusList() {
        return mPreviousSOStatusList;
    }
}
