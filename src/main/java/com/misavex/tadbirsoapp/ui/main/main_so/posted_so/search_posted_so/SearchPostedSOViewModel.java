/*
 * Holds the search result stream. A MutableLiveData of filter strings is switchMapped to the DAO's
 * filtered query, so each posted filter replaces the observed source and the fragment sees the
 * latest query's rows. initLiveData must run before getPostedSOInfoListLiveData is observed,
 * otherwise the fragment gets null.
 */
package com.misavex.tadbirsoapp.ui.main.main_so.posted_so.search_posted_so;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.misavex.tadbirsoapp.data.model.sub_model.PostedSOInfo;
import com.misavex.tadbirsoapp.framework.view_model.UViewModel;

import java.util.List;

public class SearchPostedSOViewModel extends UViewModel
        implements SearchPostedSOContract.ViewModel {

    private SearchPostedSOContract.View mView;
    private SearchPostedSOContract.Presenter mPresenter;

    private LiveData<List<PostedSOInfo>> mPostedSOInfoListLiveData = null;
    private MutableLiveData<String> mMutableLiveData = null;

    private MutableLiveData<String> getMutableLiveData() {
        // It is created lazily so switchMap and initData share one instance.
        if (mMutableLiveData == null) {
            setMutableLiveData(new MutableLiveData<>());
        }
        return mMutableLiveData;
    }

    private void setMutableLiveData(MutableLiveData<String> mutableLiveData) {
        this.mMutableLiveData = mutableLiveData;
    }

    private void setPostedSOInfoListLiveData(LiveData<List<PostedSOInfo>> postedSOInfoList) {
        this.mPostedSOInfoListLiveData = postedSOInfoList;
    }

    @Override
    public void setView(SearchPostedSOContract.View view) {
        mView = view;
    }

    @Override
    public void setPresenter(SearchPostedSOContract.Presenter presenter) {
        mPresenter = presenter;
    }

    public SearchPostedSOContract.View getView() {
        return mView;
    }

    void initLiveData() {
        setPostedSOInfoListLiveData(
                Transformations.switchMap(getMutableLiveData(), new Function<String, LiveData<List<PostedSOInfo>>>() {
                    @Override
                    public LiveData<List<PostedSOInfo>> apply(String input) {
                        return getDBComponent().postedSOInfoDao().getAllFilteredPostedSOInfo(input);
                    }
                }));
        initData();
    }

    LiveData<List<PostedSOInfo>> getPostedSOInfoListLiveData() {
        return mPostedSOInfoListLiveData;
    }

    public void initData() {
        // postValue delivers on the main thread later. If several posts happen before delivery,
        // only the last value is kept.
        getMutableLiveData().postValue(mView.getFilter());
    }
}
