package com.misavex.tadbirsoapp.ui.prefactor.prefactor_details_dialog;

import androidx.annotation.NonNull;

import com.misavex.tadbirsoapp.data.local.repository.BrokerRepository;
import com.misavex.tadbirsoapp.data.model.Broker;
import com.misavex.tadbirsoapp.di.component.DBComponent;
import com.misavex.tadbirsoapp.framework.presenter.UPresenter;
import com.misavex.tadbirsoapp.listener.DoneResponseListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the broker count, the broker list and the broker names through chained asynchronous
 * repository calls, then notifies the view.
 */
public class PrefactorDetailsPresenter extends UPresenter implements PrefactorDetailsContract.Presenter{

    /**
     * instance of an DB component
     */
    private DBComponent mDBComponent;

    /**
     * used to send and receive data between PrefactorDetailsPresenter and
     * PrefactorDetailsFragment
     */
    private final PrefactorDetailsContract.View mView;

    /**
     * number of brokers
     */
    private int brokerCount;

    /**
     * used to save all broker names
     */
    private String[] brokerName;

    /**
     * used to save all broker value
     */
    private List<Broker> brokerList = new ArrayList<>();

    /**
     * constructor
     *
     * @param view of presenter
     */
    private PrefactorDetailsPresenter(@NonNull PrefactorDetailsContract.View view){
        mView = view;
        mView.setPresenter(this);

        mDBComponent = getDBComponent();
    }

    /**
     * factory method
     *
     * @param view of presenter
     * @return object of PrefactorDetailsContract
     */
    static PrefactorDetailsContract.Presenter create(@NonNull PrefactorDetailsContract.View view){
        return new PrefactorDetailsPresenter(view);
    }

    /**
     * fetch broker data from the database
     *
     * @param listener notified when done
     */
    private void fetchBrokers(final DoneResponseListener listener) {

        // The count is read first. With zero brokers the list and names are not loaded but cleared,
        // brokerName is null, and the listener fires at once.
        mDBComponent.brokerRepository().getCountBroker(new BrokerRepository.GetCountBrokerCallback() {

            @Override
            public void onBrokerCounted(int count) {
                setBrokerCount(count);
                if (count > 0)
                    updateBrokerList(listener);
                else {
                    setBrokerList(new ArrayList<>());
                    setBrokerName(null);
                    listener.onDone();
                }
            }

            @Override
            public void onDataNotAvailable() {

            }
        });
    }

    /**
     * set broker counter
     *
     * @param brokerCount it is broker counter
     */
    private void setBrokerCount(int brokerCount) {
        this.brokerCount = brokerCount;
    }

    /**
     * set list of broker
     *
     * @param brokers it is list of broker
     */
    private void setBrokerList(List<Broker> brokers) {
        brokerList = brokers;
    }

    /**
     * set list of broker name
     *
     * @param brokerName it is the list of broker name
     */
    private void setBrokerName(String[] brokerName) {
        this.brokerName = brokerName;
    }

    /**
     * update broker list
     *
     * @param listener notified when done
     */
    private void updateBrokerList(final DoneResponseListener listener) {

        // Names come from a separate query after the list. The fragment indexes both together, so
        // both queries must return brokers in the same order.
        mDBComponent.brokerRepository().getBrokers(new BrokerRepository.GetBrokersCallback() {
            @Override
            public void onBrokersLoaded(List<Broker> brokers) {
                setBrokerList(brokers);
                mDBComponent.brokerRepository().getAllBrokerName(new BrokerRepository.GetBrokerNamesCallback() {
                    @Override
                    public void onBrokerNamesLoaded(String[] brokerNames) {

                        setBrokerName(brokerNames);
                        // Fires only after both the list and the names are stored, so updateModel
                        // sees a matching pair.
                        listener.onDone();
                    }

                    @Override
                    public void onDataNotAvailable() {

                    }
                });

            }

            @Override
            public void onDataNotAvailable() {

            }
        });

    }

    /**
     * method destroy of interface
     */
    @Override
    public void destroy() {

    }

    /**
     * Broker count getter
     *
     * @return brokerCount of integer
     */
    @Override
    public int getBrokerCount() {
        return brokerCount;
    }

    /**
     * Broker list getter
     *
     * @return broker list
     */
    @Override
    public List<Broker> getBrokerList() {
        return brokerList;
    }

    /**
     * Broker name array getter
     *
     * @return array of broker name
     */
    @Override
    public String[] getBrokerName() {
        return brokerName;
    }

    /**
     * loads the brokers, then updates the view model
     */
    @Override
    public void start() {
        // Each call fetches everything again; the fragment calls start again after every Broker
        // event. The boolean from updateModel is discarded.
        fetchBrokers(mView::updateModel);
    }
}
