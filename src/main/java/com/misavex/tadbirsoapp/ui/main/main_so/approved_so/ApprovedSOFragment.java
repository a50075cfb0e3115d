/*
 * Shows the approved sales orders in a list and lets the user send, edit or delete them, acting as
 * the view for a presenter that holds the data and does the work. setPresenter must run before
 * onStart and onDestroy, which call the presenter without a null check. initLayout runs from
 * onViewCreated and sets up the RecyclerView. The presenter's list is read by initData, and
 * updateView rebuilds the adapter from it. Sends show a blocking progress dialog that
 * sendApprovedSalesOrderResponse hides, and a successful single send removes the row remembered by
 * sendSO.
 */
package com.misavex.tadbirsoapp.ui.main.main_so.approved_so;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misavex.helperlibrary.dialog.material_dialog.DialogType;
import com.misavex.helperlibrary.dialog.material_dialog.listener.YNResponseListener;
import com.misavex.helperlibrary.dialog.material_dialog.manager.MDialogManager;
import com.misavex.helperlibrary.message.enums.MessageType;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.data.model.sub_model.ApprovedSOInfo;
import com.misavex.tadbirsoapp.enums.DocType;
import com.misavex.tadbirsoapp.enums.FactorType;
import com.misavex.tadbirsoapp.enums.IntentKey;
import com.misavex.tadbirsoapp.enums.Mode;
import com.misavex.tadbirsoapp.enums.ResponseType;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.framework.fragment.UFragment;
import com.misavex.tadbirsoapp.ui.sp.SPActivity;
import com.misavex.tadbirsoapp.util.network.Connectivity;

import java.util.ArrayList;

public class ApprovedSOFragment extends UFragment implements ApprovedSOContract.View{

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.cl_show_so)
    ConstraintLayout clShowSO;

    /**
     * Supplied through setPresenter; shared with the adapter, which gets the same instance.
     */
    private ApprovedSOContract.Presenter mPresenter;
    private ApprovedSOAdapter mAdapter;

    /**
     * Cached by initData; postAllSO sends exactly this list, so initData must have run before the
     * send-all menu item is used.
     */
    private ArrayList<ApprovedSOInfo> mApprovedSOInfoList;

    private ProgressDialog mProgressDialog;

    /**
     * Written by sendSO and read by sendApprovedSalesOrderResponse to remove the sent row on
     * success.
     */
    private int nSelectedPosition = 0;      //position of the item being sent

    //---------------------------------------------------------------------------------------------
    //++++++++++++++++++++++++++++++  Constructor and Adapter Methods  +++++++++++++++++++++++++++++

    private ApprovedSOAdapter getAdapterInstance() {
        // The adapter is built once and reused; every call still reloads its details from the
        // presenter before returning.
        if (mAdapter == null)
            mAdapter = new ApprovedSOAdapter(this, mPresenter);

        mAdapter.loadApprovedSODetails();

        return mAdapter;
    }

    /**
     * Created lazily on the activity current at first use, then reused. Neither a touch outside
     * nor Back dismisses it.
     */
    private ProgressDialog getProgress() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(UApp.getCurrentActivity());
            mProgressDialog.setMessage(getResources().getString(R.string.msg_waiting));
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setCancelable(false);
        }
        return mProgressDialog;
    }

    private void loadRecyclerViewItem() {
        mAdapter = this.getAdapterInstance();
        // Setting the adapter again and notifying redraws every row from the freshly loaded
        // details.
        recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    @NonNull
    public static ApprovedSOFragment newInstance() {
        return new ApprovedSOFragment();
    }

    //---------------------------------------------------------------------------------------------
    //++++++++++++++++++++++++++++++  Contract.View Methods  +++++++++++++++++++++++++++++++++++++++

    @Override
    public void deleteSO(@NonNull final ApprovedSOInfo approvedSOInfo, final int position) {

        Resources res = UApp.getAppContext().getResources();
        MDialogManager.basicDialog(UApp.getAppContext(), getActivity(), DialogType.WARNING_DELETE_DISMISS,
                res.getString(R.string.warning_msg_delete_so), new YNResponseListener() {

                    @Override
                    public void onAgree() {
                        // The row is removed from the presenter's list by index before the delete
                        // by SO id is requested, so position must still be a valid index at the
                        // time the user agrees.
                        mPresenter.getApprovedSODetails().remove(position);

                        mPresenter.deleteSO(approvedSOInfo.getSOId());
                    }

                    @Override
                    public void onDisAgree() {}
                });
    }

    @Override
    public void editSO(@NonNull ApprovedSOInfo approvedSOInfo, int position) {

        // Opens SPActivity in edit mode for a sales order, passing only the SO id; on returning,
        // onStart runs again and restarts the presenter.
        Intent intent = new Intent(getActivity(), SPActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(IntentKey.KEY_DOC_TYPE.getKey(), DocType.SALESORDER);
        bundle.putSerializable(IntentKey.KEY_FACTOR_TYPE.getKey(), FactorType.SP_NONE);
        bundle.putSerializable(IntentKey.KEY_MODE.getKey(), Mode.EDIT);
        bundle.putInt(IntentKey.KEY_ID.getKey(), approvedSOInfo.getSOId());

        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void hideProgress() {
        // getProgress creates the dialog if needed, so dismissing is guarded to run only when it
        // is actually showing.
        if (getProgress().isShowing())
            getProgress().dismiss();
    }

    @Override
    public boolean initData() {

        // Only caches the presenter's list; the returned flag is not used by the shown callers.
        mApprovedSOInfoList = mPresenter.getApprovedSODetails();

        return false;
    }

    @Override
    public boolean initLayout() {

        // Without this the fragment's onCreateOptionsMenu is not called and the send-all item
        // never appears.
        setHasOptionsMenu(true);

        // Tells the RecyclerView that adapter changes do not alter its own size, so it can skip
        // relayout.
        recyclerView.setHasFixedSize(true);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);

        return true;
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

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Clears items already in the menu so only the download menu's items remain.
        menu.clear();

        inflater.inflate(R.menu.menu_download_action, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Only send_all is handled here; any other item goes to the default handling.
        if (item.getItemId() == R.id.send_all) {
            postAllSO();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_approved_so, container, false);
        // Binds recyclerView and clShowSO, which initLayout needs when onViewCreated calls it.
        ButterKnife.bind(this, view);
        Log.i("LOGLOG", "onCreateView  ApprovedPreFactorFragment");

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        Log.i("LOGLOG", "onDestroy  ApprovedPreFactorFragment");
        // Releases the presenter together with the fragment.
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

        // Runs on every start, including returns from SPActivity, so the presenter is started
        // again each time the fragment becomes visible.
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
        // Runs after onCreateView has bound the views, so recyclerView is not null here.
        initLayout();
    }

    @Override
    public void sendApprovedSalesOrderResponse(ApprovedSOSendResponse response) {
        hideProgress();
        // On success the sent row is dropped from the presenter's list and the list is re-cached
        // and redrawn; on a sales order failure the presenter is restarted; any other response
        // only hides the progress dialog.
        if (response == ApprovedSOSendResponse.SEND_SUCCESS) {
            showToast(getActivity(), getResources().getString(R.string.succ_msg_operation_done), MessageType.SUCCESS);

            //delete from list
            mPresenter.getApprovedSODetails().remove(nSelectedPosition);

            //update list
            this.initData();
            this.updateView();
        }
        else if (response == ApprovedSOSendResponse.SEND_SALESORDER_FAILURE) {
            mPresenter.start();
        }
    }

    @Override
    public void sendSO(ApprovedSOInfo approvedSOInfo, int nPosition) {

        // Without a connection nothing is sent, no progress is shown and nSelectedPosition keeps
        // its old value.
        if (Connectivity.isConnectedOrConnecting(UApp.getAppContext())) {

            showProgress();

            mPresenter.sendSalesOrder(nPosition, approvedSOInfo.getSOId());

            nSelectedPosition = nPosition;
        } else
            showToast(getActivity(), ResponseType.ERR_CLIENT_NO_CONNECTION);
    }

    @Override
    public void setPresenter(@NonNull ApprovedSOContract.Presenter presenter) {
        mPresenter = presenter;
    }

    private void showProgress() {
        // Prevents showing the same dialog twice when a send starts while another is in progress.
        if (getProgress().isShowing())
            return;

        getProgress().show();
    }

    /**
     * Nothing to write back to the model, so both this and validData report false.
     */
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
    public boolean validData(boolean showError) {
        return false;
    }

    //---------------------------------------------------------------------------------------------

    private void postAllSO() {

        // With an empty list no confirmation dialog is shown and nothing is sent.
        if (mApprovedSOInfoList.size() == 0) return;


        Resources res = UApp.getAppContext().getResources();
        MDialogManager.basicDialog(UApp.getAppContext(), getActivity(), DialogType.WARNING_AGREE_DISMISS,
                res.getString(R.string.warning_msg_send_all_so), new YNResponseListener() {

                    @Override
                    public void onAgree() {

                        // The dialog stays up until hideProgress, which the shown code calls from
                        // sendApprovedSalesOrderResponse.
                        showProgress();
                        mPresenter.sendAllSalesOrder(mApprovedSOInfoList);
                    }

                    @Override
                    public void onDisAgree() {
                    }
                });
    }
}
