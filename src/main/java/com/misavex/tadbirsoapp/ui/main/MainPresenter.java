/*
 * Decides whether the current user may add a sales order or a presale factor, and exposes stored
 * session values to the main screen. canAppend lets user id 1 through at once. For any other user
 * it picks a subsystem, form and right position from the document type, and gathers stock warnings
 * for presale factors. It then reads the access-right string on a single background thread and
 * reports to the listener on the main thread. The other getters read the preferences helper
 * directly. The database and preferences components are fetched once, in the constructor.
 */
package com.misavex.tadbirsoapp.ui.main;

import com.misavex.tadbirsoapp.di.component.DBComponent;
import com.misavex.tadbirsoapp.di.component.PreferencesComponent;
import com.misavex.tadbirsoapp.enums.DocType;
import com.misavex.tadbirsoapp.enums.FactorType;
import com.misavex.tadbirsoapp.enums.FormId;
import com.misavex.tadbirsoapp.enums.PreFactorRightPos;
import com.misavex.tadbirsoapp.enums.SORightPos;
import com.misavex.tadbirsoapp.enums.SubsystemsId;
import com.misavex.tadbirsoapp.enums.ValidationSyncTableResult;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.framework.presenter.UPresenter;
import com.misavex.tadbirsoapp.listener.BooleanResponseMessageListener;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MainPresenter extends UPresenter implements MainContract.Presenter {

    private MainContract.View mView;
    private DBComponent mDbComponent;
    private PreferencesComponent mPreferencesComponent;

    /**
     * Private, so getMainPresenterInstance is the only way to create one. Unlike
     * MainPreFactorPresenter, it does not call setPresenter on the view, so the caller must wire
     * the view itself.
     */
    private MainPresenter(MainContract.View view) {
        mView = view;
        mDbComponent = getDBComponent();
        mPreferencesComponent = getPreferencesComponent();
    }

    static MainContract.Presenter getMainPresenterInstance(MainContract.View mainView) {
        return new MainPresenter(mainView);
    }

    @Override
    public void start() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void canAppend(final DocType docType, final FactorType factorType,
                          final BooleanResponseMessageListener booleanResponseMessageListener) {

        // User id 1 skips the rights lookup and the stock checks entirely. The listener gets true
        // with a null message list, not an empty one, so it must accept null.
        if (UApp.getUserId() == 1){
            booleanResponseMessageListener.onResponse(true, null);

        } else {

            // These are one-element arrays because the anonymous Actions below can only capture
            // effectively final locals, yet must read or write the values. All start at 0. A doc
            // type other than SALESORDER, or SPFACTOR with another factor type, leaves them
            // unchanged, so the lookup runs with subsystem 0, form 0 and position 0.
            final int[] subsystemIds = {0};
            final int[] formIds = {0};
            final int[] rightPositions = {0};
            final boolean[] res = {false};
            // Messages are added only on the presale path. The list is passed to the listener even
            // when the right is granted.
            final List messages = new ArrayList<>();

            if (docType == DocType.SALESORDER) {
                rightPositions[0] = SORightPos.APPEND.getValue();
                subsystemIds[0] = SubsystemsId.SALESPURCHASE_SYS.getValue();
                formIds[0] = FormId.SPF_SALESORDER.getValue();

            } else if (docType == DocType.SPFACTOR) {
                if (factorType == FactorType.SP_PRESALES) {
                    rightPositions[0] = PreFactorRightPos.APPEND.getValue();
                    subsystemIds[0] = SubsystemsId.SALESPURCHASE_SYS.getValue();
                    formIds[0] = FormId.SP_PRESALES.getValue();
                    // Each missing stock flag adds one message. None of them changes res, so the
                    // boolean result depends only on the right string.
                    if (!mPreferencesComponent.PreferencesHelper().getExistStock())
                        messages.add(ValidationSyncTableResult.NOTExistStock.getMessage());

                    if (!mPreferencesComponent.PreferencesHelper().getExistStockAccess())
                        messages.add(ValidationSyncTableResult.NOTExistStockAccess.getMessage());

                    if (!mPreferencesComponent.PreferencesHelper().getExistMerchInMerchStock())
                        messages.add(ValidationSyncTableResult.NOTExistMerchInMerchStock.getMessage());

                }
            }

            // The access right string holds one '0'/'1' flag per right position
            Completable
                    .fromAction(new Action() {
                        @Override
                        public void run() throws Exception {

                            String accessRight =
                                    mDbComponent
                                            .rightsDao()
                                            .getAccessRight(subsystemIds[0], formIds[0]);
                            // A missing string, or one too short for the position, means no right.
                            // Otherwise the position indexes the string, so "0101" at position 1
                            // gives true. An exception here ends the Completable with an error, so
                            // doOnComplete and the listener are not run.
                            if (accessRight != null && accessRight.length() > rightPositions[0]
                                    && accessRight.charAt(rightPositions[0]) == '1')
                                res[0] = true;
                        }
                    })
                    .subscribeOn(Schedulers.single())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(new Action() {
                        @Override
                        public void run() throws Exception {
                            // This runs on the main thread because of observeOn. res was written
                            // on the single scheduler thread before completion, so the value read
                            // here is final.
                            booleanResponseMessageListener.onResponse(res[0], messages);
                        }
                    })
                    .subscribe();


        }

    }

    @Override
    public String getUserName() {
        return mPreferencesComponent.PreferencesHelper().getCurrentUserName();
    }

    @Override
    public String getStartDate() {
        return mPreferencesComponent.PreferencesHelper().getFPName();
    }

    @Override
    public String getEndDate() {
        return mPreferencesComponent.PreferencesHelper().getFPName();
    }

    @Override
    public String getCompanyName() {
        return mPreferencesComponent.PreferencesHelper().getCompanyName();
    }

    @Override
    public boolean canSyncSO() {
        return mPreferencesComponent.PreferencesHelper().getCanSyncPreviousSO();
    }

    @Override
    public boolean canSyncSP() {
        return mPreferencesComponent.PreferencesHelper().getCanSyncPreviousPrefactor();
    }

    @Override
    public boolean getEmptyStatusSyncSO() {

        return mPreferencesComponent.PreferencesHelper().getEmptyStatusSyncPreviousSO();

    }

    @Override
    public boolean getEmptyStatusSyncSP() {

        return mPreferencesComponent.PreferencesHelper().getEmptyStatusSyncPreviousPrefactor();


    }

    @Override
    public boolean getFirstSyncStatus() {
        return mPreferencesComponent.PreferencesHelper().getFirstSync();
    }
}
