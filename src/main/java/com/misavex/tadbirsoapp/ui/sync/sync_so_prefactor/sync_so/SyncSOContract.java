/*
 * Defines the two sides of a month-based sync screen: a presenter that starts a sync and can drop
 * its pending request, and a view that shows loading and the outcome.
 */
package com.misavex.tadbirsoapp.ui.sync.sync_so_prefactor.sync_so;

import com.misavex.tadbirsoapp.BasePresenter;
import com.misavex.tadbirsoapp.BaseView;

public interface SyncSOContract {

    interface Presenter extends BasePresenter {

        void syncSO(int month);

        void disposeRequest();

    }

    interface View extends BaseView<Presenter> {

        void showLoading();

        void hideLoading();

        void onCompleteSyncSO(int resultCode, boolean result);

    }

}
