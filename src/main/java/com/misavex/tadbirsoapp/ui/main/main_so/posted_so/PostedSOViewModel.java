package com.misavex.tadbirsoapp.ui.main.main_so.posted_so;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.misavex.tadbirsoapp.data.model.sub_model.PostedSOInfo;
import com.misavex.tadbirsoapp.framework.view_model.UViewModel;

import java.util.List;

/**
 * Holds the [PostedSO] list data and reloads it when the sort type changes.
 * <p>
 *     [Observer] subscribed to [LiveData]<br>
 *     [Observable] value set to LiveData<br>
 *     [Function] apply to the [Observable] within LiveData.
 */
public class PostedSOViewModel extends UViewModel implements PostedSOContract.ViewModel {

    private PostedSOContract.View mView;
    private PostedSOContract.Presenter mPresenter;
    /**
     * Null until setupPostedSOInfoList runs. The fragment observes it right after that call.
     */
    private LiveData<List<PostedSOInfo>> mPostedSOInfoListLiveData = null;
    /**
     * Holds the sort type. Each value posted here triggers a new query through switchMap.
     */
    private MutableLiveData<Integer> mMutableLiveData = null;

    /**
     * Create the mutableLiveData on first use.
     *
     * @return [MutableLiveData]
     */
    private MutableLiveData<Integer> getMutableLiveData() {
        if (mMutableLiveData == null) setMutableLiveData(new MutableLiveData<>());
        return mMutableLiveData;
    }

    //Setter
    private void setMutableLiveData(MutableLiveData<Integer> mutableLiveData) {
        mMutableLiveData = mutableLiveData;
    }

    private void setPostedSOInfoListLiveData(
            LiveData<List<PostedSOInfo>> postedSOInfoListLiveData) {
        mPostedSOInfoListLiveData = postedSOInfoListLiveData;
    }

    /**
     * Use [switchMap] to query the list from the database whenever the sort type value changes.
     */
    void setupPostedSOInfoList() {
        // switchMap drops the previous query's LiveData when a new sort type arrives, so only the
        // latest order reaches the adapter. The query runs only while the result has an active
        // observer.
        setPostedSOInfoListLiveData(
                Transformations.switchMap(getMutableLiveData(),
                        new Function<Integer, LiveData<List<PostedSOInfo>>>() {
                            @Override
                            public LiveData<List<PostedSOInfo>> apply(Integer sortType) {
                                return getDBComponent().postedSOInfoDao()
                                        .getAllPostedSOInfo(sortType);
                            }
                        })
        );
        // Posts the current sort type so the first query runs. setView must be called before this.
        // postValue delivers later on the main thread, and when two values are posted before that,
        // only the last one is delivered.
        initData();
    }

    /**
     * Getter
     */
    LiveData<List<PostedSOInfo>> getPostedSOInfoListLiveData() {
        return mPostedSOInfoListLiveData;
    }

    public PostedSOContract.View getView() {
        return mView;
    }

    /**
     * Post the current sort type to the MutableLiveData the list LiveData is switched on.
     */
    public void initData() {
        /* Update MutableLiveData so the subscribed list LiveData reloads PostedSO for the adapter */
        getMutableLiveData().postValue(mView.getSortType());
    }


    @Override
    public void setPresenter(PostedSOContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void setView(PostedSOContract.View view) {
        mView = view;
    }
}
