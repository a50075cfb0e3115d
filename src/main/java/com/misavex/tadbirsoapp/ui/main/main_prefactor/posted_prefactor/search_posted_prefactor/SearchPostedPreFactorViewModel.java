/*
 * Turns the current search filter into a list of posted pre-factors. The filter is posted into a
 * MutableLiveData, and switchMap swaps in the DAO's LiveData for each new value, so observers see
 * the rows for the filter posted last. setView must come before setupFilteredList or initData,
 * since posting reads the filter from the view.
 */
package com.misavex.tadbirsoapp.ui.main.main_prefactor.posted_prefactor.search_posted_prefactor;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.misavex.tadbirsoapp.data.model.sub_model.PostedPrefactorInfo;
import com.misavex.tadbirsoapp.framework.view_model.UViewModel;

import java.util.List;

public class SearchPostedPreFactorViewModel extends UViewModel
        implements SearchPostedPreFactorContract.ViewModel {

    /**
     * Null until setupFilteredList runs; getPostedPrefactorInfoList returns this field as it is.
     */
    private LiveData<List<PostedPrefactorInfo>> mPostedPrefactorInfoListLiveData = null;

    private MutableLiveData<String> mMutableLiveData = null;

    private SearchPostedPreFactorContract.View mView;
    private SearchPostedPreFactorContract.Presenter mPresenter;

    /**
     * Constructor
     */
    public SearchPostedPreFactorViewModel() { }

    /**
     * Created lazily so setupFilteredList and initData feed the same source.
     */
    private MutableLiveData<String> getMutableLiveData() {
        if (mMutableLiveData == null)
            setMutableLiveData(new MutableLiveData<String>());

        return mMutableLiveData;
    }

    private void setMutableLiveData(MutableLiveData<String> liveData) {
        mMutableLiveData = liveData;
    }

    private void setPostedPrefactorInfoListLiveData(LiveData<List<PostedPrefactorInfo>> liveData) {
        mPostedPrefactorInfoListLiveData = liveData;
    }

    /**
     * maps each filter to the filtered list from the database, then posts the current filter
     */
    void setupFilteredList() {

        // Each call builds a new switchMap; an observer keeps the LiveData it received when it
        // subscribed.
        setPostedPrefactorInfoListLiveData(
                Transformations.switchMap(
                        getMutableLiveData(),
                        new Function<String, LiveData<List<PostedPrefactorInfo>>>() {
                            @Override
                            public LiveData<List<PostedPrefactorInfo>> apply(String filter) {
                                // switchMap stops listening to the previous filter's query, so
                                // results from an older filter stop arriving.
                                return getDBComponent().postedPrefactorInfoDao().getAllFilteredPostedPrefactorInfo(filter);
                            }
                        }));

        // Posts right away so the list gets a first value; before any search the filter is null.
        initData();
    }

    /**
     * Contract
     * implemented methods
     * ********************
     */
    LiveData<List<PostedPrefactorInfo>> getPostedPrefactorInfoList()
    {
        return mPostedPrefactorInfoListLiveData;
    }

    public SearchPostedPreFactorContract.View getView() {
        return mView;
    }

    public void initData() {
        // postValue delivers on the main thread later, so when several posts come before delivery
        // only the last filter is queried.
        getMutableLiveData().postValue(mView.getFilter());
    }

    @Override
    public void setPresenter(SearchPostedPreFactorContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void setView(SearchPostedPreFactorContract.View view) {
        mView = view;
    }
}
