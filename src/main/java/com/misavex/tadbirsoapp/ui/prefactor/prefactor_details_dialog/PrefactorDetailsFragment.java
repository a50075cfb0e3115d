package com.misavex.tadbirsoapp.ui.prefactor.prefactor_details_dialog;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misavex.helperlibrary.message.enums.MessageType;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.data.model.Broker;
import com.misavex.tadbirsoapp.data.model.SPFactor;
import com.misavex.tadbirsoapp.enums.IntentKey;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.framework.dialog_fragment.UDialogFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PrefactorDetailsFragment extends UDialogFragment implements PrefactorDetailsContract.View {

    /**
     * Class logcat name
     */
    private static final String TAG = "PrefactorDetailsFragment";

    /**
     * Presenter of fragment
     */
    private PrefactorDetailsContract.Presenter mPresenter;

    /**
     * Models used in fragment
     */
    private SPFactor mSPFactor;
    private Broker mBroker;

    /**
     * Dialog components
     */
    @BindView(R.id.et_desc)
    AppCompatEditText etDesc;

    @BindView(R.id.btn_dismiss)
    AppCompatTextView btnDismiss;

    @BindView(R.id.btn_approve)
    AppCompatTextView btnApprove;

    @BindView(R.id.atc_broker)
    AppCompatAutoCompleteTextView atcBroker;

    /**
     * creates a new instance of this fragment
     *
     * @param bundle to initialize any data
     * @return instance of the dialog
     */
    public static PrefactorDetailsFragment newInstance(Bundle bundle) {
        PrefactorDetailsFragment fragment = new PrefactorDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Check if broker is in broker names or not
     *
     * @param brokerName to check in broker names
     * @return true if it is in broker names and false if it isn't
     */
    private boolean isBroker(String brokerName) {
        boolean brokerIn = false;
        // Depends on names and list sharing order, because the index of the matching name selects
        // the broker. A match also makes that broker current, so this check changes state.
        for (int i = 0; i < mPresenter.getBrokerName().length; i++)
            if (mPresenter.getBrokerName()[i].equals(brokerName)) {
                updateBroker(mPresenter.getBrokerList().get(i).getId());
                brokerIn = true;
                break;
            } else
                brokerIn = false;
        return brokerIn;
    }

    /**
     * when we press btnApprove, this method acts
     * (stores the entered data, closes the dialog and posts SPFactor)
     */
    private void onApproveDialog() {
        // Copies the description and broker into mSPFactor before it is posted. The return value
        // is ignored, so the factor is posted even when nothing changed.
        validData(false);
        dismiss();
        // Posts the same SPFactor instance that was read from the arguments.
        EventBus.getDefault().post(getSPFactor());
    }

    /**
     * when we press btnDismiss, this method acts
     * (close dialog without change)
     */
    private void onDismissDialog() {
        dismiss();
    }

    /**
     * register eventBus
     */
    private void registerEventBus() {

        // Guarded because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    /**
     * set SPFactor
     *
     * @param SPFactor is SPFactor
     */
    private void setSPFactor(SPFactor SPFactor) {
        mSPFactor = SPFactor;
    }

    /**
     * unregister eventBus
     */
    private void unRegisterEventBus() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /**
     * update broker object in atc_broker
     *
     * @param brokerId to recognize which broker is in
     */
    private void updateBroker(int brokerId) {
        // Linear search by id. If no broker has that id, mBroker keeps its previous value.
        for (int i = 0; i < mPresenter.getBrokerList().size(); i++)
            if (mPresenter.getBrokerList().get(i).getId() == brokerId) {
                setBroker(mPresenter.getBrokerList().get(i));
                break;
            }
    }

    /**
     * set up and adapt additional needs of views
     */
    @Override
    protected void setupViews(View view) {

    }

    /**
     * dismiss of Dialog
     */
    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * gets broker
     *
     * @return broker
     */
    public Broker getBroker() {
        return mBroker;
    }

    /**
     * get SPFactor
     *
     * @return SPFactor
     */
    @Override
    public SPFactor getSPFactor() {
        return mSPFactor;
    }

    /**
     * gets presenter to start
     */
    @Override
    public boolean initData() {

        // Broker loading is asynchronous, and updateModel runs from the presenter callback when it
        // finishes.
        mPresenter.start();

        return false;
    }

    /**
     * initiate layout components and actions
     *
     * @return false
     */
    @Override
    public boolean initLayout() {

        // The chosen name is passed to isBroker only to make that broker current; the boolean
        // result is ignored.
        atcBroker.setOnItemClickListener((parent, view, position, id) -> isBroker((String) parent.getItemAtPosition(position)));

        // On focus loss, text that matches no broker name exactly is cleared and the hint is
        // restored. mBroker is not reset, so validData treats empty text as "no broker".
        atcBroker.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                if (!isBroker(atcBroker.getText().toString())) {
                    atcBroker.setText("");
                    atcBroker.setHint(UApp.getResourceString(R.string.hnt_select_broker));
                }
            }
        });

        return false;
    }

    /**
     * Called when the activity has been created; registers eventBus
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Registered here and unregistered in onDestroyView, so Broker events reach the dialog
        // only while its view exists.
        registerEventBus();
    }

    /**
     * creates the presenter and reads SPFactor from the arguments
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mPresenter = PrefactorDetailsPresenter.create(this);

        // A bundle holding the SPFactor under KEY_OBJECT must be passed to newInstance; later code
        // reads the factor without null checks.
        setSPFactor((SPFactor) getArguments().getSerializable(IntentKey.KEY_OBJECT.getKey()));
    }

    /**
     * Called to have the fragment instantiate its user interface view
     *
     * @param inflater           The LayoutInflater object that can be used to inflate
     * @param container          If non-null, this is the parent view that the fragment's
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     * @return Return the View for the fragment's UI,
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_prefactor_details, container, false);
        ButterKnife.bind(this, view);
        // Views must be bound before this point because initLayout and the presenter's updateModel
        // callback both touch atcBroker and etDesc.
        initLayout();
        initData();
        return view;
    }

    /**
     * Called when the view is destroyed; unregisters eventBus
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        unRegisterEventBus();
    }

    /**
     * Event method take values from eventBus
     *
     * @param object take broker value
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object object) {
        // Receives every posted object, but only a Broker is handled. Its id and commission
        // percent are copied into the factor, then brokers are reloaded and the views are
        // refreshed.
        if (object instanceof Broker) {
            setBroker((Broker) object);
            getSPFactor().setBrokerId(getBroker().getId());
            getSPFactor().setBrokerPercent(getBroker().getCommissionPercent());
            initData();
        }
    }

    /**
     * Called when the fragment is started
     */
    @Override
    public void onStart() {

        super.onStart();
    }

    /**
     * listens the clicks on the views
     * btnDismiss : exit dialog
     * btnApprove : approve the entered data
     */
    @OnClick({R.id.btn_dismiss, R.id.btn_approve})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_dismiss:
                onDismissDialog();
                break;
            case R.id.btn_approve:
                onApproveDialog();
                break;
        }
    }

    /**
     * set broker
     *
     * @param broker to save broker value
     */
    @Override
    public void setBroker(Broker broker) {
        mBroker = broker;
    }

    /**
     * set presenter for dialog
     *
     * @param presenter it is presenter
     */
    @Override
    public void setPresenter(PrefactorDetailsContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * shows the dialog
     *
     * @param fragmentManager is activity manager
     */
    public void show(FragmentManager fragmentManager) {
        super.show(fragmentManager, "PrefactorDetailsFragment");
    }

    /**
     * show toast about message (does nothing here)
     */
    @Override
    public void showToast(Activity context, String message, MessageType type) {

    }

    /**
     * updates fragment data when the brokers are loaded
     *
     * @return true
     */
    @Override
    public boolean updateModel() {

        // The adapter is set only when brokers exist. Threshold 1 shows suggestions after one
        // typed character. updateBroker must resolve the stored id into mBroker before updateView
        // reads its name.
        if (mPresenter.getBrokerCount() > 0) {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.dropdown, mPresenter.getBrokerName());
            atcBroker.setThreshold(1);
            atcBroker.setAdapter(adapter);
            updateBroker(getSPFactor().getBrokerId());
        }

        updateView();

        return true;
    }

    /**
     * updates views
     *
     * @return false
     */
    @Override
    public boolean updateView() {

        // With no brokers the field cannot be used.
        if (mPresenter.getBrokerCount() == 0)
            atcBroker.setEnabled(false);

        // A non-zero id means a broker is assigned, and its name comes from mBroker as resolved by
        // updateBroker in updateModel.
        if (getSPFactor().getBrokerId() != 0 && getBroker() != null)
            atcBroker.setText(getBroker().getName());
        else
            atcBroker.setHint(UApp.getResourceString(R.string.hnt_select_broker));

        etDesc.setText(getSPFactor().getSPDesc());


        return false;
    }

    /**
     * stores the entered description and broker in SPFactor
     *
     * @return true if the description has changed;
     * false otherwise
     */
    @Override
    public boolean validData(boolean msg) {
        boolean isChanged = false;

        // Only a changed description makes this return true; a broker change does not count.
        if (!getSPFactor().getSPDesc().equals(etDesc.getText().toString())) {
            getSPFactor().setSPDesc(etDesc.getText().toString());

            isChanged = true;
        }

        // The broker id changes only once a broker has been resolved. Empty text means the field
        // was cleared and is stored as id 0, while the commission percent is left as it was.
        if (getBroker() != null)
            if (atcBroker.getText().toString().equals(""))
                getSPFactor().setBrokerId(0);
            else {
                getSPFactor().setBrokerId(getBroker().getId());
                getSPFactor().setBrokerPercent(getBroker().getCommissionPercent());
            }

        return isChanged;
    }
}
