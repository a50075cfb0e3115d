/*
 * Forwards SPFactor work to an SPFactorRemoteDataSource from a newly built Dagger NetComponent:
 * inserting a factor with its articles, taxes and status, loading a previous factor, validating a
 * factor and its articles, deleting, updating the discount, and fetching the latest factor. Every
 * method checks its callback with checkNotNull even though the parameter is marked @NonNull. The
 * annotation is only a tooling hint and does not stop a null at run time. Other arguments pass
 * through untouched, and only getPreviousSP returns a Disposable.
 */
package com.misavex.tadbirsoapp.data.remote.control;

import androidx.annotation.NonNull;

import com.misavex.tadbirsoapp.data.model.SPArticle;
import com.misavex.tadbirsoapp.data.model.SPFactor;
import com.misavex.tadbirsoapp.data.model.SPStatus;
import com.misavex.tadbirsoapp.data.model.SPTax;
import com.misavex.tadbirsoapp.data.remote.repository.SPFactorRemoteDataSource;
import com.misavex.tadbirsoapp.data.remote.repository.SPFactorRemoteRepository;
import com.misavex.tadbirsoapp.di.component.DaggerNetComponent;
import com.misavex.tadbirsoapp.di.module.NetModule;
import com.misavex.tadbirsoapp.framework.app.UApp;

import dagger.internal.Preconditions;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class SPFactorRemoteControlDataSource implements
        SPFactorRemoteControlRepository {

    /**
     * Replaced on each getInstance call. The public constructor can also make objects that never
     * reach it.
     */
    private static SPFactorRemoteControlDataSource INSTANCE;

    /**
     * This single delegate serves all calls; it is set once in the constructor and never
     * reassigned.
     */
    private SPFactorRemoteDataSource spFactorRemoteDataSource;

    /***
     * constructor
     */
    public SPFactorRemoteControlDataSource() {

        // checkNotNull throws NullPointerException if the component yields no data source, so a
        // constructed object always has a delegate.
        spFactorRemoteDataSource =
                Preconditions.checkNotNull(DaggerNetComponent.builder()
                        .appComponent(UApp.getAppComponent())
                        .netModule(new NetModule())
                        .build()
                        .spFactorRemoteDataSource());

    }

    /***
     * @return a newly created instance, replacing the previous one
     */
    public static SPFactorRemoteControlDataSource getInstance() {

        // Every call rebuilds the Dagger component, so callers get a different object from each
        // call.
        INSTANCE = null;
        INSTANCE = new SPFactorRemoteControlDataSource();

        return INSTANCE;
    }

    /***
     * @param spFactor SPFactor object
     * @param callback LoadVoidCallback
     */
    @Override
    public void insertSPFactor(final SPFactor spFactor,
                               @NonNull final SPFactorRemoteRepository.LoadVoidCallback callback) {

        // spFactor may be null as far as this class is concerned; only the callback is guarded.
        Preconditions.checkNotNull(callback);

        spFactorRemoteDataSource.insertSPFactor(spFactor, callback);
    }

    /***
     * @param spArticles List SPArticle object
     * @param callback   LoadVoidCallback
     */
    @Override
    public void insertSPArticle(final List<SPArticle> spArticles,
                                @NonNull final SPFactorRemoteRepository.LoadVoidCallback callback) {

        Preconditions.checkNotNull(callback);

        // An empty list is forwarded like any other; whether it leads to a request is decided by
        // the delegate.
        spFactorRemoteDataSource.insertSPArticle(spArticles, callback);
    }

    /***
     * @param spTaxes  List SPTax object
     * @param callback LoadVoidCallback
     */
    @Override
    public void insertSPTax(final List<SPTax> spTaxes,
                            @NonNull final SPFactorRemoteRepository.LoadVoidCallback callback) {

        Preconditions.checkNotNull(callback);

        spFactorRemoteDataSource.insertSPTax(spTaxes, callback);
    }

    /***
     * @param spStatus SPStatus object
     * @param callback LoadVoidCallback
     */
    @Override
    public void insertSPStatus(final SPStatus spStatus,
                               @NonNull final SPFactorRemoteRepository.LoadVoidCallback callback) {

        Preconditions.checkNotNull(callback);

        spFactorRemoteDataSource.insertSPStatus(spStatus, callback);
    }

    /***
     * @param spFactorId master id
     * @param callback   Load2PairListCallback SPFactor, SPArticle, SPStatus
     */
    @Override
    public Disposable getPreviousSP(final int spFactorId, final int factorType,
                                    @NonNull final SPFactorRemoteRepository.Load2PairListCallback<SPFactor, SPArticle, SPStatus> callback) {

        Preconditions.checkNotNull(callback);

        // Both ints go through unchecked, and the returned Disposable lets the caller cancel this
        // load.
        return spFactorRemoteDataSource.getPreviousSP(spFactorId, factorType, callback);
    }

    /***
     * @param spFactor  SPFactor object
     * @param callback LoadStringCallback
     */
    @Override
    public void getValidationSPFactorResult(final SPFactor spFactor,
                                            @NonNull final SPFactorRemoteRepository.LoadStringCallback callback) {
        Preconditions.checkNotNull(callback);

        // Unlike article validation, checking a single factor needs only the factor and a string
        // callback.
        spFactorRemoteDataSource.getValidationSPFactorResult(spFactor, callback);
    }

    /***
     * @param spArticles      List SPArticle object
     * @param sanadId         master id
     * @param date            date of save factor
     * @param callback LoadSparseIntArrayCallback
     */
    @Override
    public void getValidationSPArticleResult(final List<SPArticle> spArticles, final String sanadId,
                                             final String date, @NonNull final SPFactorRemoteRepository.LoadSparseIntArrayCallback callback) {
        Preconditions.checkNotNull(callback);

        // sanadId and date are strings passed unchanged; date is neither parsed nor format-checked
        // here.
        spFactorRemoteDataSource.getValidationSPArticleResult(spArticles, sanadId, date, callback);
    }

    @Override
    public void deleteSPFactor(final int spFactorId, final int factorType, @NonNull SPFactorRemoteRepository.LoadVoidCallback callback) {

        Preconditions.checkNotNull(callback);

        // Like getPreviousSP, this takes the factor type alongside the id, whereas
        // updateDiscountSPFactor takes the id alone.
        spFactorRemoteDataSource.deleteSPFactor(spFactorId, factorType, callback);
    }

    @Override
    public void updateDiscountSPFactor(final int spFactorId, @NonNull SPFactorRemoteRepository.LoadVoidCallback callback) {

        Preconditions.checkNotNull(callback);

        spFactorRemoteDataSource.updateDiscountSPFactor(spFactorId, callback);
    }

    @Override
    public void getLatestSPFactor(final int typeSP, @NonNull SPFactorRemoteRepository.LoadStringCallback callback) {

        Preconditions.checkNotNull(callback);

        // typeSP is forwarded unchanged, and the answer comes back through a string callback.
        spFactorRemoteDataSource.getLatestSPFactor(typeSP, callback);
    }
}
