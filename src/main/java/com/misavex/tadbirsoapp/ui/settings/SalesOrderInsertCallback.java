/*
 * Continues the import of previous sales orders: once the orders are inserted it asks the
 * presenter to insert their articles, and a failure is only logged, which ends the chain. The
 * presenter field must be set before the repository calls back.
 */
package com.misavex.tadbirsoapp.ui.settings;

import android.util.Log;

import com.misavex.tadbirsoapp.data.local.repository.SalesOrderRepository;

class SalesOrderInsertCallback implements SalesOrderRepository.InsertSalesOrdersCallback {

    SettingsPresenter presenter;

    @Override
    public void onSalesOrdersInserted(Long[] SalesOrderIds) {

        presenter.insertPreviousSOArticles();
    }

    @Override
    public void onDataNotAvailable() {

        Log.e("TadbirSPAppTag", "setPreviousSOInDB - onFailure");
    }
}
