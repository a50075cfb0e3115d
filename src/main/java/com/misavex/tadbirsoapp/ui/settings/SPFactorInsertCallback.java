/*
 * Continues the import of previous prefactors: once the SP factors are inserted it asks the
 * presenter to insert their articles, and a failure is only logged. The presenter field must be
 * set before the repository calls back.
 */
package com.misavex.tadbirsoapp.ui.settings;

import android.util.Log;

import com.misavex.tadbirsoapp.data.local.repository.SPFactorRepository;

class SPFactorInsertCallback implements SPFactorRepository.InsertSPFactorsCallback {

    SettingsPresenter presenter;

    @Override
    public void onSPFactorsInserted(Long[] SPFactorIds) {

        presenter.insertPreviousSPArticles();
    }

    @Override
    public void onDataNotAvailable() {

        Log.e("TadbirSPAppTag", "setPreviousSPInDB - onFailure");
    }
}
