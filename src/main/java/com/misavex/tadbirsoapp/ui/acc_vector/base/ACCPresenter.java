package com.misavex.tadbirsoapp.ui.acc_vector.base;

import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.framework.presenter.UPresenter;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import java.util.ArrayList;
import java.util.List;

/**
 * What the step presenters share: the sort list and the check whether the chosen account has
 * anything to choose in this step.
 */
public class ACCPresenter extends UPresenter {

    private final ACCContract.View mACCView;
    private List<String> mSortList;

    protected ACCPresenter(ACCContract.View view) {
        mACCView = view;
    }

    /**
     * Counts a step's rows that belong to the account; runs on the disk executor.
     */
    protected interface RowCount {
        int count(String accountFullId);
    }

    public void start() {
        // Order matches ACCFragment.getSortPosition: 0 by code, 1 by name.
        if (mSortList != null) return;
        mSortList = new ArrayList<>();
        mSortList.add(UApp.getResourceString(R.string.lbl_code));
        mSortList.add(UApp.getResourceString(R.string.cpt_name));
    }

    public void destroy() {
    }

    public List<String> getSortList() {
        return mSortList;
    }

    /**
     * Shows the step's list, or skips the step (code 0) when the account has nothing for it.
     */
    protected void prepareListData(RowCount rowCount) {
        final String fullId = mACCView.getTempACCVector().getAccount().getFullId();
        final AppExecutors executors = UApp.getAppComponent().getAppExecutors();
        executors.diskIO().execute(() -> {
            final int count = rowCount.count(fullId);
            executors.mainThread().execute(() -> {
                if (count == 0) {
                    mACCView.skipNextStep();
                } else {
                    mACCView.initData();
                    mACCView.initLayout();
                }
            });
        });
    }
}
