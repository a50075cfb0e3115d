/*
 * Declares the SPFactor operations implemented by SPFactorRemoteControlDataSource, with results
 * delivered through callbacks nested in SPFactorRemoteRepository.
 */
package com.misavex.tadbirsoapp.data.remote.control;

import androidx.annotation.NonNull;

import com.misavex.tadbirsoapp.data.model.SPArticle;
import com.misavex.tadbirsoapp.data.model.SPFactor;
import com.misavex.tadbirsoapp.data.model.SPStatus;
import com.misavex.tadbirsoapp.data.model.SPTax;
import com.misavex.tadbirsoapp.data.remote.repository.SPFactorRemoteRepository;

import io.reactivex.disposables.Disposable;

import java.util.List;

public interface SPFactorRemoteControlRepository {

    /**
     * The four inserts cover a factor, its article list, its tax list and its status, each
     * reporting through LoadVoidCallback.
     */
    void insertSPFactor(SPFactor spFactor, @NonNull SPFactorRemoteRepository.LoadVoidCallback callback);

    void insertSPArticle(List<SPArticle> spArticles, @NonNull SPFactorRemoteRepository.LoadVoidCallback callback);

    void insertSPTax(List<SPTax> spTaxes, @NonNull SPFactorRemoteRepository.LoadVoidCallback callback);

    void insertSPStatus(SPStatus spStatus,
                        @NonNull SPFactorRemoteRepository.LoadVoidCallback callback);

    /**
     * This is the only method returning a Disposable, so it is the only one whose work a caller
     * can cancel through this interface.
     */
    Disposable getPreviousSP(int spFactorId, int factorType,
                             @NonNull SPFactorRemoteRepository.Load2PairListCallback<SPFactor, SPArticle, SPStatus> callback);

    void getValidationSPFactorResult(SPFactor spFactor,
                                     @NonNull SPFactorRemoteRepository.LoadStringCallback callback);

    /**
     * Unlike the factor check, article validation also needs sanadId and a date string, and it
     * answers with a sparse int array.
     */
    void getValidationSPArticleResult(List<SPArticle> spArticles, String sanadId,
                                      String date, @NonNull SPFactorRemoteRepository.LoadSparseIntArrayCallback callback);

    /**
     * Deletion needs both the id and the factor type.
     */
    void deleteSPFactor(int spFactorId, int factorType, @NonNull SPFactorRemoteRepository.LoadVoidCallback callback);

    void updateDiscountSPFactor(int spFactorId, @NonNull SPFactorRemoteRepository.LoadVoidCallback callback);

    void getLatestSPFactor(int typeSP, @NonNull SPFactorRemoteRepository.LoadStringCallback callback);
}
