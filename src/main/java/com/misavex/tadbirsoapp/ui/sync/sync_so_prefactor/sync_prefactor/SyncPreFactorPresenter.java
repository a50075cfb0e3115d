package com.misavex.tadbirsoapp.ui.sync.sync_so_prefactor.sync_prefactor;

import android.util.Log;

import androidx.annotation.NonNull;

import com.misavex.tadbirsoapp.data.local.repository.SPArticleRepository;
import com.misavex.tadbirsoapp.data.local.repository.SPFactorRepository;
import com.misavex.tadbirsoapp.data.local.repository.SPStatusRepository;
import com.misavex.tadbirsoapp.data.model.SPArticle;
import com.misavex.tadbirsoapp.data.model.SPFactor;
import com.misavex.tadbirsoapp.data.model.SPStatus;
import com.misavex.tadbirsoapp.data.remote.repository.SPFactorRemoteRepository;
import com.misavex.tadbirsoapp.di.component.DBComponent;
import com.misavex.tadbirsoapp.di.component.NetComponent;
import com.misavex.tadbirsoapp.di.component.PreferencesComponent;
import com.misavex.tadbirsoapp.enums.FactorType;
import com.misavex.tadbirsoapp.enums.ResponseType;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.framework.presenter.UPresenter;
import com.misavex.tadbirsoapp.ui.sync.sync_table_image.SyncResultCode;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/**
 * Fetches past prefactors for a range and rewrites their ids into local form. It then writes
 * factors, articles and statuses to the local database in that order.
 */
public class SyncPreFactorPresenter extends UPresenter implements SyncPreFactorContract.Presenter {

    private List<SPFactor> mPreviousSPFactorList;
    private List<SPArticle> mPreviousSPArticleList;
    private List<SPStatus> mPreviousSPStatusList;


    /**
     * Only the remote request is added here. Clearing it does not stop database writes that have
     * already started.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final SyncPreFactorContract.View mView;
    private NetComponent mNetComponent;
    private DBComponent mDBComponent;
    private PreferencesComponent mPreferencesComponent;

    private boolean mDestroyed;

    private SyncPreFactorPresenter(@NonNull SyncPreFactorContract.View mView) {

        this.mView = mView;
        // The presenter registers itself with the view, so the view's field is set before create
        // returns.
        this.mView.setPresenter(this);

        mDBComponent = getDBComponent();
        mPreferencesComponent = getPreferencesComponent();
        mNetComponent = getNetComponent();

    }

    /**
     * ایجاد نمونه کلاس presenter
     *
     * @param view : مربوط به این کلاس
     */
    static SyncPreFactorContract.Presenter create(@NonNull SyncPreFactorContract.View view) {
        return new SyncPreFactorPresenter(view);
    }

    /**
     * @return : لیست پیش فاکتور های سینک شده
     */
    private List<SPFactor> getPreviousSPFactorList() {
        return mPreviousSPFactorList;
    }

    /**
     * @param value : لیست پیش فاکتور های سینک شده
     */
    private void setPreviousSPFactorList(List<SPFactor> value) {
        mPreviousSPFactorList = value;
    }

    /**
     * @return : لیست کالاهای پیش فاکتور های سینک شده
     */
    private List<SPArticle> getPreviousSPArticleList() {
        return mPreviousSPArticleList;
    }

    /**
     * @param value : لیست کالاهای پیش فاکتور های سینک شده
     */
    private void setPreviousSPArticleList(List<SPArticle> value) {
        mPreviousSPArticleList = value;
    }

    /**
     * @return : لیست وضعیت های پیش فاکتور های سینک شده جهت درج در جدول progress
     */
    private List<SPStatus> getPreviousSPStatusList() {
        return mPreviousSPStatusList;
    }

    /**
     * @param value : لیست وضعیت های پیش فاکتور های سینک شده جهت درج در جدول progress
     */
    private void setPreviousSPStatusList(List<SPStatus> value) {
        mPreviousSPStatusList = value;
    }

    @Override
    public void start() {
        mDestroyed = false;
    }

    /**
     * برای توقف lifecycle صدا زده خواهد شد.
     */
    @Override
    public void destroy() {
        mDestroyed = true;
        disposables.clear();
    }

    /**
     * به محض لغو فراخوانی توسط کاربر فراخوانی میشود
     */
    @Override
    public void disposeRequest() {
        disposables.clear();
    }

    /**
     * متود سینک پیش فاکتور
     */
    @Override
    public void syncPrefactor(final int selectedRange) {
        /*
            دریافت پیش فاکتور های گذشته در بازه انتخاب شده و وضعیت های پیش فاکتور ها
         */

        disposables.add(mNetComponent.spFactorRemoteControlRepository().getPreviousSP(selectedRange, FactorType.SP_PRESALES.getValue(), new SPFactorRemoteRepository.Load2PairListCallback<SPFactor, SPArticle, SPStatus>() {
            @Override
            public void onFailure(ResponseType responseType) {
                //Handle a Response Error
                mView.hideLoading();
            }

            @Override
            public void onResponse(List<SPFactor> mSPFactors, List<SPArticle> mSPArticles, List<SPStatus> mSPStatuses) {
                setPreviousSPFactorList(mSPFactors);
                setPreviousSPArticleList(mSPArticles);
                setPreviousSPStatusList(mSPStatuses);
                preparePreviousDataPrefactor();
            }
        }));


    }

    private void preparePreviousDataPrefactor() {
        // Null lists report PREFACTOR_NULL. All three lists are checked for null.
        if (getPreviousSPFactorList() == null || getPreviousSPArticleList() == null
                || getPreviousSPStatusList() == null) {
            mView.onCompleteSyncPrefactor(SyncResultCode.SYNC_FAILED_PREFACTOR_NULL.getValue(), false);
            return;
        }
        // Each factor is expected to have at least one article. More factors than articles counts
        // as incomplete data.
        if (getPreviousSPFactorList().size() > getPreviousSPArticleList().size()) {
            mView.onCompleteSyncPrefactor(SyncResultCode.SYNC_FAILED_PREFACTOR_INFO.getValue(), false);
            return;
        }
        // An empty list, or a first entry with id 0, counts as nothing to sync. It sets the
        // empty-status preference and reports success.
        if (getPreviousSPFactorList().size() == 0 || getPreviousSPFactorList().get(0).getId() == 0) {
            mPreferencesComponent.PreferencesHelper().setEmptyStatusSyncPreviousPrefactor(true);
            mView.onCompleteSyncPrefactor(SyncResultCode.SYNC_FAILED_PREFACTOR_EMPTY.getValue(), true);
            return;
        }
        //prepare sp factor list
        prepareSPFactorList();
        setPreviousSPInDB();
    }

    /**
     * Swaps server and local numbering in place. Example: factor id 15, factorNo 102, SPRefNo "7",
     * plus a status with SPId 15 and SPRefId 40. The factor becomes id 40, factorNo 7, SPRefNo
     * "102". The status becomes SPId 40, FactorNo 7, SPRefId 15, SPReference 102. Articles with
     * SPId 15 move to 40.
     */
    private void prepareSPFactorList() {
        Set<SPStatus> swappedStatuses = Collections.newSetFromMap(new IdentityHashMap<SPStatus, Boolean>());
        Set<SPArticle> swappedArticles = Collections.newSetFromMap(new IdentityHashMap<SPArticle, Boolean>());
        for (SPFactor spFactor : getPreviousSPFactorList()) {
            int spId = spFactor.getId();
            int factorNo = spFactor.getFactorNo();
            String reference;
            // An empty SPRefNo becomes "0". Any other non-numeric value makes Integer.parseInt
            // below throw NumberFormatException.
            if (spFactor.getSPRefNo().matches(""))
                reference = "0";
            else
                reference = spFactor.getSPRefNo();
            // If no status matches, lastId stays 0 and the factor and its articles get id 0.
            int lastId = 0;
            for (SPStatus spStatus : getPreviousSPStatusList()) {
                if (spStatus.getSPId() == spId && swappedStatuses.add(spStatus)) {
                    lastId = spStatus.getSPRefId();
                    spStatus.setSPId(spStatus.getSPRefId());
                    spStatus.setFactorNo(Integer.parseInt(reference));
                    spStatus.setSPRefId(spId);
                    spStatus.setSPReference(factorNo);
                    // Only the first matching status not yet swapped is rewritten.
                    break;
                }
            }
            // Articles are matched by the old id kept in spId, so they still match after the
            // factor's id changes. An article already moved to a server id is skipped by later
            // factors.
            for (SPArticle spArticle : getPreviousSPArticleList())
                if (spArticle.getSPId() == spId && swappedArticles.add(spArticle))
                    spArticle.setSPId(lastId);
            spFactor.setId(lastId);
            spFactor.setFactorNo(Integer.parseInt(reference));
            spFactor.setSPRefNo(String.valueOf(factorNo));
        }
    }

    private void setPreviousSPInDB() {
        // Each insert starts only after the previous one succeeds. On failure a log line is
        // written and loading is hidden, without a completion call.
        mDBComponent.sPFactorRepository().insertSPFactors(getPreviousSPFactorList(), new SPFactorRepository.InsertSPFactorsCallback() {
            @Override
            public void onDataNotAvailable() {
                Log.e("TadbirSPAppTag", "setPreviousSPInDB - onFailure");
                if (!mDestroyed) mView.hideLoading();
            }

            @Override
            public void onSPFactorsInserted(Long[] longs) {
                setPreviousSPArticleInDB();
            }
        });
    }

    private void setPreviousSPArticleInDB() {
        mDBComponent.sPArticleRepository().insertSPArticles(getPreviousSPArticleList(), new SPArticleRepository.InsertSPArticlesCallback() {
            @Override
            public void onDataNotAvailable() {
                Log.e("TadbirSPAppTag", "setPreviousSPArticleInDB - onFailure");
                if (!mDestroyed) mView.hideLoading();
            }

            @Override
            public void onSPArticlesInserted(Long[] longs) {
                // The details update and the status insert run side by side. Completion is
                // reported from the status insert alone, without waiting for the details.
                setPreviousSPArticleDetailsInDB();
                setPreviousSPStatusInDB();
            }
        });
    }

    private void setPreviousSPArticleDetailsInDB() {
        /*
            مقدار دهی پارامترهای article details
         */
        mDBComponent.sPArticleRepository().updateSPArticleDetails(UApp.getFPId(), new SPArticleRepository.UpdateSPArticleDetailsCallback() {
            @Override
            public void onSPArticleDetailsUpdated(int sPAStatus) {
            }

            @Override
            public void onDataNotAvailable() {
                Log.e("TadbirSPAppTag", "setPreviousSOArticleDetailsInDB - onFailure");
            }
        });
    }

    private void setPreviousSPStatusInDB() {
        mDBComponent.sPStatusRepository().insertSPStatuses(getPreviousSPStatusList(), new SPStatusRepository.InsertSPStatusesCallback() {
            @Override
            public void onDataNotAvailable() {
                Log.e("TadbirSPAppTag", "setPreviousSPStatusInDB - onFailure");
                if (!mDestroyed) mView.hideLoading();
            }

            @Override
            public void onSPStatusesInserted(Long[] longs) {
                // The can-sync flag is cleared only once statuses are stored, so a failure at any
                // earlier step leaves it set.
                mPreferencesComponent.PreferencesHelper().setCanSyncPreviousPrefactor(false);
                if (!mDestroyed) mView.onCompleteSyncPrefactor(SyncResultCode.SYNC_SUCCESS_PREFACTOR.getValue(), true);
            }
        });
    }


}
