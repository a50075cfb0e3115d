/*
 * Loads the current user's access right string for the activity's subsystem and form, then answers
 * checks per position on it. initData must finish successfully before getRight, since the string
 * stays null until the repository callback stores it. User id 1 is answered immediately without a
 * lookup, and SPActivity grants that user every right itself.
 */
package com.misavex.tadbirsoapp.ui.sp;

import com.misavex.tadbirsoapp.data.local.repository.RightsRepository;
import com.misavex.tadbirsoapp.di.component.DBComponent;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.framework.presenter.UPresenter;
import com.misavex.tadbirsoapp.listener.GenericResponseListener;

public class SPPresenter extends UPresenter implements SPContract.Presenter {

    private SPContract.Activity mView;
    private DBComponent mDBComponent;
    private String mAccessRight;

    private SPPresenter(SPContract.Activity view) {
        mView = view;

        // Taken once at construction; it supplies the rights repository used by initData.
        mDBComponent = getDBComponent();
    }

    private String getAccessRight() {
        return mAccessRight;
    }

    private void setAccessRight(String accessRight) {
        mAccessRight = accessRight;
    }

    @Override
    public void start() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void initData(GenericResponseListener<Boolean> listener) {

        // User id 1 gets true at once, and no access right string is stored.
        if (UApp.getUserId() == 1) {

            listener.onResponse(true);

        } else {

            // The form id is computed now from the activity's document and factor types, so the
            // activity must have read its extras first. On success the string is stored before
            // reporting true; onDataNotAvailable reports false and leaves it unset.
            mDBComponent.rightsRepository().getAccessRight(mView.getSubsystems(), mView.getFormId(),
                    new RightsRepository.GetAccessRightCallback() {
                        @Override
                        public void onAccessRightLoaded(String accessRight) {
                            setAccessRight(accessRight);

                            listener.onResponse(true);
                        }

                        @Override
                        public void onDataNotAvailable() {

                            listener.onResponse(false);
                        }
                    });
        }
    }

    /**
     * Example: with "101", index 1 gives false and index 2 gives true. Any index at or beyond the
     * length gives false.
     */
    @Override
    public boolean getRight(int index) {

        // Each character of the access right string is a '0'/'1' flag for one right position
        if (getAccessRight().length() <= index) {
            return false;
        } else {
            return getAccessRight().charAt(index) == '1';
        }
    }

    /**
     * The constructor is private, so this package-private factory is the way SPActivity builds its
     * presenter.
     */
    static SPContract.Presenter create(SPContract.Activity view) {
        return new SPPresenter(view);
    }

}
