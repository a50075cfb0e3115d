/*
 * Loads the posted SO statuses for the app's current FP id from the local repository, caches the
 * list and tells the view to redraw. One instance is shared through a static field. It is created
 * on the first request and registers itself with the view, and destroy clears the field.
 */
package com.misavex.tadbirsoapp.ui.posted_so;

import android.support.annotation.NonNull;

import com.misavex.tadbirsoapp.data.local.repository.SOStatusRepository;
import com.misavex.tadbirsoapp.data.model.SOStatus;
import com.misavex.tadbirsoapp.di.component.LocalDBComponent;
import com.misavex.tadbirsoapp.framework.app.UBaseApp;
import com.misavex.tadbirsoapp.framework.presenter.UPresenter;

import java.util.List;

public class PostedSOPresenter extends UPresenter implements PostedSOContract.Presenter {

    private LocalDBComponent mLocalDBComponent;

    private final PostedSOContract.View mView;
    private List<SOStatus> mPostedSoStatuseList;

    private static PostedSOPresenter INSTANCE;

    public PostedSOPresenter(@NonNull PostedSOContract.View view){

        mView = view;
        mView.setPresenter(this);

        this.mLocalDBComponent = getLocalDBComponent();
    }

    public static PostedSOContract.Presenter getPostedSOPresenterInstance(@NonNull PostedSOContract.View view){
        // Any later call returns the existing presenter, still bound to its first view whatever
        // view is passed, until destroy resets the field.
        if (INSTANCE == null)
        {
            INSTANCE = new PostedSOPresenter(view);
        }
        return INSTANCE;
    }

    @Override
    public void start() {

        loadSOStatus();
    }

    @Override
    public void destroy() {

        INSTANCE = null;
    }

    @Override
    public List<SOStatus> getPostedSoStatuseList() {
        return mPostedSoStatuseList;
    }

    public void setPostedSoStatuseList(List<SOStatus> mPostedSoStatuseList) {
        this.mPostedSoStatuseList = mPostedSoStatuseList;
    }

    private void loadSOStatus(){
        SOStatusRepository.GetAllPostedSOStatusCallback callback = new SOStatusRepository.GetAllPostedSOStatusCallback() {
            @Override
            public void onSOStatusLoaded(List<SOStatus> list) {
                // The list is stored before updateView because the view reads it back through
                // getPostedSoStatuseList.
                setPostedSoStatuseList(list);
                mView.updateView();
            }

            @Override
            public void onDataNotAvailable() {

            }
        };

        mLocalDBComponent.sOStatusRepository().getAllPostedSOStatus(UBaseApp.getFPId(), callback);

    }
}
