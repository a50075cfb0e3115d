/*
 * Loads posted prefactor statuses from the local database and hands them to the view. A static
 * field shares one instance: the first call to getPostedPreFactorPresenterInstance creates it, and
 * destroy clears it. start queries the repository, and the callback stores the list and calls
 * updateView, which reads the list back through getPostedPreFactorSPStatuseList.
 */
package com.misavex.tadbirsoapp.ui.posted_prefactor;

import android.support.annotation.NonNull;

import com.misavex.tadbirsoapp.data.local.repository.SPStatusRepository;
import com.misavex.tadbirsoapp.data.model.SPStatus;
import com.misavex.tadbirsoapp.di.component.LocalDBComponent;
import com.misavex.tadbirsoapp.enums.FactorType;
import com.misavex.tadbirsoapp.framework.app.UBaseApp;
import com.misavex.tadbirsoapp.framework.presenter.UPresenter;

import java.util.List;

public class PostedPreFactorPresenter extends UPresenter implements PostedPreFactorContract.Presenter {


    private static PostedPreFactorPresenter INSTANCE;
    private final PostedPreFactorContract.View mView;
    private List<SPStatus> mPostedPreFactorSPStatusList;
    private LocalDBComponent mLocalDBComponent;

    /**
     * Registers itself with the view during construction, so the view can call start as soon as
     * the presenter exists.
     */
    public PostedPreFactorPresenter(@NonNull PostedPreFactorContract.View mView) {
        this.mView = mView;
        this.mView.setPresenter(this);
        this.mLocalDBComponent = getLocalDBComponent();
    }

    public static PostedPreFactorContract.Presenter
    getPostedPreFactorPresenterInstance(@NonNull PostedPreFactorContract.View view) {

        // While an instance exists, the view argument is ignored and the first view stays bound.
        // Only after destroy does a call build a presenter for the new view.
        if (INSTANCE == null)
            INSTANCE = new PostedPreFactorPresenter(view);

        return INSTANCE;
    }

    public void setPostedPreFactorSPStatuseList(List<SPStatus> mPostedPreFactorSPStatusList) {
        this.mPostedPreFactorSPStatusList = mPostedPreFactorSPStatusList;
    }

    @Override
    public void start() {

        loadPreFactorSPStatuses();
    }

    /**
     * load prefactor status from localDB.
     */
    private void loadPreFactorSPStatuses() {

        // The query is narrowed by FactorType.SP_PRESALES's value and by the id from
        // UBaseApp.getFPId().
        mLocalDBComponent.sPStatusRepository()
                .getAllPostedSPStatus(

                        FactorType.SP_PRESALES.getValue(),
                        UBaseApp.getFPId(),
                        new SPStatusRepository.GetAllPostedSPStatusCallback() {
                            // With no data, the stored list and the view are left as they were, so
                            // rows from an earlier load stay on screen.
                            @Override
                            public void onDataNotAvailable() {

                            }

                            @Override
                            public void onSPStatusLoaded(List<SPStatus> spStatusList) {

                                // The list is stored before updateView so the adapter, which pulls
                                // through getPostedPreFactorSPStatuseList, sees the new data.
                                setPostedPreFactorSPStatuseList(spStatusList);
                                mView.updateView();

                            }
                        });
    }

    @Override
    public void destroy() {
        INSTANCE = null;
    }

    @Override
    public List<SPStatus> getPostedPreFactorSPStatuseList() {
        return mPostedPreFactorSPStatusList;
    }
}
