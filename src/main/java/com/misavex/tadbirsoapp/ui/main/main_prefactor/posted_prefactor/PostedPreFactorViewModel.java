/*
 * Supplies the posted-prefactor list as LiveData that follows a sort value. A MutableLiveData
 * holds the sort type, and switchMap turns each value into a DAO query by
 * getAllPostedPrefactorInfo. setView must come before setupPostedPrefactorInfoList, because setup
 * posts the view's current sort type to start the first query. initData can later repost the type
 * to refresh the list.
 */
package com.misavex.tadbirsoapp.ui.main.main_prefactor.posted_prefactor;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.misavex.tadbirsoapp.data.model.sub_model.PostedPrefactorInfo;
import com.misavex.tadbirsoapp.framework.view_model.UViewModel;

import java.util.List;

public class PostedPreFactorViewModel
        extends UViewModel
        implements PostedPreFactorContract.ViewModel {

    private PostedPreFactorContract.View mView;
    private PostedPreFactorContract.Presenter mPresenter;

    private LiveData<List<PostedPrefactorInfo>> mPostedPrefactorInfoListLiveData = null;
    private MutableLiveData<Integer> mMutableLiveData = null;


    /**
     * Creates the trigger on first use, so setup and initData share one instance.
     */
    private MutableLiveData<Integer> getMutableLiveData() {
        if ( mMutableLiveData == null )
            setMutableLiveData(new MutableLiveData<>());

        return mMutableLiveData;
    }

    private void setMutableLiveData(MutableLiveData<Integer> mutableLiveData) {
        mMutableLiveData = mutableLiveData;
    }

    private void setPostedPrefactorInfoListLiveData(LiveData<List<PostedPrefactorInfo>> postedPrefactorInfoListLiveData) {
        mPostedPrefactorInfoListLiveData = postedPrefactorInfoListLiveData;
    }

    /**
     * Replaces the list LiveData with a new switchMap over the trigger. When a new sort value
     * arrives, it drops the previous query and observes the DAO query for that value. Callers must
     * read getPostedPrefactorInfoListLiveData only after this call, since before it the field is
     * null.
     */
    void setupPostedPrefactorInfoList() {

        setPostedPrefactorInfoListLiveData(
                Transformations.switchMap(
                        getMutableLiveData(),
                        new Function<Integer, LiveData<List<PostedPrefactorInfo>>>() {
                            @Override
                            public LiveData<List<PostedPrefactorInfo>> apply(Integer input) {
                                return getDBComponent()
                                        .postedPrefactorInfoDao()
                                        .getAllPostedPrefactorInfo(input);
                            }
                        }
                )
        );

        // Posts the first sort value; without it the switchMap would never run a query.
        initData();
    }

    LiveData<List<PostedPrefactorInfo>> getPostedPrefactorInfoListLiveData() {
        return mPostedPrefactorInfoListLiveData;
    }

    @Override
    public void setView(PostedPreFactorContract.View view) {
        mView = view;
    }

    public PostedPreFactorContract.View getView() {
        return mView;
    }

    @Override
    public void setPresenter(PostedPreFactorContract.Presenter presenter) {
        mPresenter = presenter;
    }

    public void initData() {
        // postValue hands the value to the main thread asynchronously. If several posts happen
        // before it runs, only the last is delivered. mView must be set, or this throws.
        getMutableLiveData().postValue(mView.getSortType());
    }
}
