/*
 * Supplies the screen's broker list as LiveData, filtered by text from the view. loadBrokers
 * builds a switchMap over a filter LiveData, so each new filter value swaps in a fresh DAO query,
 * and then posts the view's current filter to start it. getBrokerLiveData returns null until
 * loadBrokers has run, and setView must come before loadBrokers because initData reads the filter
 * from the view.
 */
package com.misavex.tadbirsoapp.ui.broker;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.misavex.tadbirsoapp.data.model.Broker;
import com.misavex.tadbirsoapp.framework.view_model.UViewModel;

import java.util.List;

public class BrokerViewModel extends UViewModel
        implements BrokerContract.ViewModel {

    private BrokerContract.View mView;
    private BrokerContract.Presenter mPresenter;

    private LiveData<List<Broker>> brokerLiveData = null;
    private MutableLiveData<String> mMutableLiveData = null;

    /**
     * Created lazily, so loadBrokers and initData share one filter source.
     */
    private MutableLiveData<String> getMutableLiveData() {
        if (mMutableLiveData == null)
            setMutableLiveData(new MutableLiveData<>());
        return mMutableLiveData;
    }

    private void setBrokerList(LiveData<List<Broker>> brokerLiveData) {
        this.brokerLiveData = brokerLiveData;
    }

    private void setMutableLiveData(MutableLiveData<String> mMutableLiveData) {
        this.mMutableLiveData = mMutableLiveData;
    }

    void loadBrokers() {

        setBrokerList(
                Transformations.switchMap(getMutableLiveData()
                        , filter -> getDBComponent().brokerDao().getAllBroker(filter)
                )
        );

        initData();
    }

    LiveData<List<Broker>> getBrokerLiveData () {
        return brokerLiveData;
    }

    @Override
    public void setPresenter(BrokerContract.Presenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    public BrokerContract.View getView() {
        return mView;
    }

    @Override
    public void setView(BrokerContract.View mView) {
        this.mView = mView;
    }

    public void initData() {
        // postValue hands the value to the main thread later, so the filtered query starts
        // asynchronously.
        getMutableLiveData().postValue(mView.getFilter());
    }
}
