/*
 * Lists approved sales orders and acts as the contract's view. The presenter is injected through
 * setPresenter and must be set before onStart calls start. initData pulls the presenter's list
 * into a field, and updateView reloads and rebinds the adapter. sendSO shows a progress dialog and
 * records the row's position. The presenter's reply arrives in sendApprovedSalesOrderResponse,
 * which on success removes that row, refreshes the list and posts a LOAD event for the posted
 * orders subscriber. Edit opens SOActivity in edit mode, and delete asks for confirmation first.
 */
package com.misavex.tadbirsoapp.ui.approved_so;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misavex.helperlibrary.dialog.material_dialog.DialogType;
import com.misavex.helperlibrary.dialog.material_dialog.listener.YNResponseListener;
import com.misavex.helperlibrary.dialog.material_dialog.manager.MDialogManager;
import com.misavex.helperlibrary.message.enums.MessageType;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.data.model.sub_model.ApprovedSODetailes;
import com.misavex.tadbirsoapp.enums.IntentKey;
import com.misavex.tadbirsoapp.enums.IntentResult;
import com.misavex.tadbirsoapp.enums.ResponseType;
import com.misavex.tadbirsoapp.enums.SubscriberEvent;
import com.misavex.tadbirsoapp.enums.SubscriberName;
import com.misavex.tadbirsoapp.framework.app.UBaseApp;
import com.misavex.tadbirsoapp.framework.fragment.UFragment;
import com.misavex.tadbirsoapp.ui.so.SOActivity;
import com.misavex.tadbirsoapp.ui.so.SOMode;
import com.misavex.tadbirsoapp.util.Connectivity;
import com.misavex.tadbirsoapp.util.EventBusPosted;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ApprovedSOFragment extends UFragment
        implements ApprovedSOContract.View{

    @BindView(R.id.cl_show_so)
    ConstraintLayout clShowSO;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private ApprovedSOAdapter mAdapter;

    /**
     * Holds the position of the order most recently sent; the success handler reads it to decide
     * which row to remove, so only one pending send is tracked at a time.
     */
    private int nSelectedPosition = 0;
    private ProgressDialog mProgressDialog;
    /**
     * Holds the reference returned by the presenter, with no copy, and is set by initData.
     */
    private ArrayList<ApprovedSODetailes> mApprovedSODetailesList;

    private ApprovedSOContract.Presenter mPresenter;

    /**
     * The adapter is created once, but every call reloads it from the presenter, so each refresh
     * points it at the presenter's current list.
     */
    private ApprovedSOAdapter getAdapterInstance() {

        if (mAdapter == null)
            mAdapter = new ApprovedSOAdapter(this, mPresenter);

        mAdapter.loadDataAdapter();

        return mAdapter;
    }

    /**
     * The dialog is created lazily and reused so that show and dismiss act on the same instance;
     * touches outside it do not cancel it.
     */
    private ProgressDialog getProgress() {

        if (mProgressDialog == null) {

            mProgressDialog = new ProgressDialog(getActivity());
            mProgressDialog.setMessage(getResources().getString(R.string.msg_waiting));

            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setCanceledOnTouchOutside(false);
        }

        return mProgressDialog;
    }

    /**
     * Setting the adapter again and notifying forces every visible card to rebind with fresh
     * positions and listeners.
     */
    private void loadRecyclerViewItem() {

        mAdapter = getAdapterInstance();
        recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

    }

    @NonNull
    public static ApprovedSOFragment newInstance() {

        return new ApprovedSOFragment();
    }


    /**
     * Reads mApprovedSODetailesList, so initData must have run first; when the list is empty, no
     * confirmation dialog appears at all.
     */
    private void postAllSO() {

        if (mApprovedSODetailesList.size() != 0) {

            Resources resources = UBaseApp.getComponent().getBaseApplication().getResources();

            MDialogManager.basicDialog(UBaseApp.getContext(),
                                       getActivity(),
                                       DialogType.WARNING_AGREE_DISMISS,
                                       resources.getString(R.string.warning_msg_send_all_so),
                                       new YNResponseListener() {
                                           @Override
                                           public void onAgree() {
                                               mPresenter.sendAllSalesOrder(mApprovedSODetailesList);
                                           }

                                           @Override
                                           public void onDisAgree() {
                                           }
                                       });
        }

    }


    private void showProgress() {

        // The isShowing guard makes repeated calls harmless while a send is already in progress.
        if (!getProgress().isShowing()) getProgress().show();

    }

    /**
     * The parameter shadows the field of the same name, so a delete never changes the position
     * recorded for a pending send.
     */
    @Override
    public void deleteSO(ApprovedSODetailes approvedSODetailes, int nSelectedPosition) {

        Resources resources = UBaseApp.getComponent().getBaseApplication().getResources();

        MDialogManager.basicDialog(UBaseApp.getContext(),
                                   getActivity(),
                                   DialogType.WARNING_DELETE_DISMISS,
                                   resources.getString(R.string.warning_msg_delete_so),
                                   new YNResponseListener() {
                                       @Override
                                       public void onAgree() {

                                           // The row is removed by index from the presenter's
                                           // list, then the order is deleted by its id; both
                                           // happen only after the user agrees.
                                           mPresenter.getApprovedSODetailes().remove(nSelectedPosition);

                                           mPresenter.deleteSO(approvedSODetailes.getSOId());

                                       }

                                       @Override
                                       public void onDisAgree() {
                                       }
                                   });

    }

    @Override
    public void editSO(ApprovedSODetailes approvedSODetailes, int nSelectedPosition) {

        Intent intent = new Intent(getActivity(), SOActivity.class);
        Bundle bundle = new Bundle();
        // The mode is passed as a Serializable under KEY_MODE and the order id under KEY_ID.
        // Because startActivityForResult is called on the activity, the result goes to the
        // activity rather than to this fragment.
        bundle.putSerializable(IntentKey.KEY_MODE.getKey(), SOMode.EDIT);
        bundle.putInt(IntentKey.KEY_ID.getKey(), approvedSODetailes.getSOId());
        intent.putExtras(bundle);
        getActivity().startActivityForResult(intent, IntentResult.SO_INTENT.getResultCode());

    }

    @Override
    public void hideProgress() {
        if (getProgress().isShowing()) getProgress().dismiss();
    }

    @Override
    public boolean initData() {

        mApprovedSODetailesList = mPresenter.getApprovedSODetailes();

        return false;
    }

    @Override
    public boolean initLayout() {

        setHasOptionsMenu(true);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        return true;
    }

    public void loadPostedSO(){
        // Tells the subscriber registered under the POSTED_SO name to reload; it is called after a
        // successful send so the sent order shows up there.
        EventBus.getDefault().post(new EventBusPosted(SubscriberName.POSTED_SO.toString(), SubscriberEvent.LOAD));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Log.i("LOGLOG", "onActivityCreated  ApprovedPreFactorFragment");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.i("LOGLOG", "onCreate  ApprovedPreFactorFragment");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_approved_so, container, false);

        ButterKnife.bind(this, view);

        Log.i("LOGLOG", "onCreateView  ApprovedPreFactorFragment");

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        Log.i("LOGLOG", "onDestroy  ApprovedPreFactorFragment");

        // Releases the presenter together with the fragment; it must not be used afterwards.
        mPresenter.destroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        Log.i("LOGLOG", "onDestroyView  ApprovedPreFactorFragment");
    }

    @Override
    public void onDetach() {
        super.onDetach();

        Log.i("LOGLOG", "onDetach  ApprovedPreFactorFragment");
    }

    @Override
    public void onPause() {
        super.onPause();

        Log.i("LOGLOG", "onPause  ApprovedPreFactorFragment");
    }

    @Override
    public void onResume() {
        super.onResume();

        Log.i("LOGLOG", "onResume  ApprovedPreFactorFragment");
    }

    @Override
    public void onStart() {
        super.onStart();

        Log.i("LOGLOG", "onStart  ApprovedPreFactorFragment");

        // Starts the presenter each time the fragment becomes visible, so setPresenter must have
        // been called before this point.
        mPresenter.start();
    }

    @Override
    public void onStop() {
        super.onStop();

        Log.i("LOGLOG", "onStop  ApprovedPreFactorFragment");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Log.i("LOGLOG", "onViewCreated  ApprovedPreFactorFragment");

        initLayout();
    }

    @Override
    public void sendApprovedSalesOrderResponse(ApprovedSOSendResponse sendResponse) {

        // The progress dialog is hidden for every response, including values that neither branch
        // handles.
        hideProgress();

        if (sendResponse == ApprovedSOSendResponse.SEND_SUCCESS) {

            showToast(getActivity(),
                      getResources().getString(R.string.succ_msg_operation_done),
                      MessageType.SUCCESS);

            // Removes the row recorded by sendSO. For example, after a successful send from
            // position 2, index 2 is removed, and initData plus updateView then rebind so the
            // later cards move up by one.
            mPresenter.getApprovedSODetailes().remove(nSelectedPosition);

            initData();

            updateView();
            loadPostedSO();

        } else if (sendResponse == ApprovedSOSendResponse.SEND_SALESORDER_FAILURE) {

            showToast(getActivity(),
                      getResources().getString(R.string.err_msg_operation_invalid),
                      MessageType.DANGER);

            // On failure the list is left untouched and the presenter is started again to reload
            // it.
            mPresenter.start();
        }
    }

    @Override
    public boolean updateModel() {

        return false;
    }

    @Override
    public boolean updateView() {

        loadRecyclerViewItem();
        return true;
    }

    @Override
    public boolean validData(boolean force) {

        return false;
    }

    @Override
    public void sendSO(ApprovedSODetailes approvedSODetailes, int nSelectedPosition) {
        // When there is no connection, no progress dialog is shown and no request is made; only a
        // toast appears.
        if (Connectivity.isConnectedOrConnecting(UBaseApp.getContext())) {
            showProgress();
            mPresenter.sendSalesOrder(nSelectedPosition, approvedSODetailes.getSOId());
            // The position is stored for sendApprovedSalesOrderResponse, which removes that row
            // when the send succeeds.
            this.nSelectedPosition = nSelectedPosition;
        }else {
            showToast(getActivity(), ResponseType.ERR_CLIENT_NO_CONNECTION);
        }
    }

    @Override
    public void setPresenter(ApprovedSOContract.Presenter presenter) {
        this.mPresenter = presenter;
    }
}
