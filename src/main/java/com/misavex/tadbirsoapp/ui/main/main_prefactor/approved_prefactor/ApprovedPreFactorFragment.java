/*
 * Shows approved pre-factors in a RecyclerView and handles the send, edit and delete actions
 * raised from their cards. setPresenter must run before onStart, since onStart, the adapter and
 * every action use mPresenter. onCreateView binds the views, onViewCreated sets up the
 * RecyclerView, and updateView reloads the adapter from the presenter and redraws it. Sending
 * checks connectivity, shows a blocking progress dialog and remembers the row. The presenter then
 * answers through sendApprovedPreFactorResponse, which removes that row on success or restarts the
 * presenter on failure. Delete first asks for confirmation, and edit opens SPActivity for the
 * item's SP id.
 */
package com.misavex.tadbirsoapp.ui.main.main_prefactor.approved_prefactor;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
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
import com.misavex.tadbirsoapp.data.model.sub_model.ApprovedPrefactorInfo;
import com.misavex.tadbirsoapp.enums.DocType;
import com.misavex.tadbirsoapp.enums.FactorType;
import com.misavex.tadbirsoapp.enums.IntentKey;
import com.misavex.tadbirsoapp.enums.Mode;
import com.misavex.tadbirsoapp.enums.ResponseType;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.framework.fragment.UFragment;
import com.misavex.tadbirsoapp.ui.sp.SPActivity;
import com.misavex.tadbirsoapp.util.network.Connectivity;

public class ApprovedPreFactorFragment
        extends UFragment
        implements ApprovedPreFactorContract.View {

    @BindView(R.id.cl_show_prefactor)
    ConstraintLayout clShowPrefactor;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Created on the first refresh and reused afterwards, so the RecyclerView keeps the same
     * adapter instance.
     */
    private ApprovedPreFactorAdapter mAdapter;
    private ApprovedPreFactorContract.Presenter mPresenter;

    /**
     * Index of the row most recently sent, read when a successful send response arrives to remove
     * that row.
     */
    private int nSelectedPosition = 0;

    /**
     * Built on first use by either showProgress or hideProgress, then reused.
     */
    private ProgressDialog mProgressDialog;

    public ApprovedPreFactorFragment() {
    }

    /**
     * The adapter is created once, but its data is reloaded on every call, so each refresh sees
     * the presenter's current list.
     */
    private ApprovedPreFactorAdapter getAdapterInstance() {

        if (mAdapter == null)
            mAdapter = new ApprovedPreFactorAdapter(this, mPresenter);

        mAdapter.loadDataAdapter();
        return mAdapter;
    }

    private ProgressDialog getProgress() {

        if (mProgressDialog == null) {

            // The dialog is tied to the activity UApp reports as current at the time of first use,
            // not to getActivity.
            mProgressDialog = new ProgressDialog(UApp.getCurrentActivity());
            mProgressDialog.setMessage(getResources().getString(R.string.msg_waiting));
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setCanceledOnTouchOutside(false);
            // The dialog cannot be dismissed by touch or back press, so only hideProgress closes
            // it, once the send response comes back.
            mProgressDialog.setCancelable(false);
        }

        return mProgressDialog;
    }

    /**
     * notifyDataSetChanged is needed because loadDataAdapter swaps the list without notifying the
     * RecyclerView.
     */
    private void loadRecyclerViewItem() {

        mAdapter = getAdapterInstance();
        recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }


    @NonNull
    public static ApprovedPreFactorFragment newInstance() {
        return new ApprovedPreFactorFragment();
    }

    private void showProgress() {
        // The isShowing check stops a second show call on a dialog that is already visible.
        if (!getProgress().isShowing())
            getProgress().show();
    }

    @Override
    public void deleteApprovedPreFactor(final ApprovedPrefactorInfo approvedPrefactorInfo,
                                        final int position) {

        Resources resource = UApp.getAppContext().getResources();

        MDialogManager.basicDialog(UApp.getAppContext(), getActivity(),
                DialogType.WARNING_APPROVE_DISMISS, resource.getString(R.string.warning_msg_delete_prefactor),
                new YNResponseListener() {
                    @Override
                    public void onAgree() {

                        // The row is deleted only when the user agrees; disagreeing leaves the
                        // list unchanged and makes no presenter call.
                        mPresenter.deleteSPFactor(position, approvedPrefactorInfo.getSPId());
                    }

                    @Override
                    public void onDisAgree() {

                    }
                });
    }

    @Override
    public void editApprovedPreFactor(ApprovedPrefactorInfo approvedPrefactorInfo, final int position) {


        Intent intent = new Intent(getActivity(), SPActivity.class);
        Bundle bundle = new Bundle();

        // Opens SPActivity in edit mode for this pre-factor's SP id, as a presales SP factor.
        bundle.putSerializable(IntentKey.KEY_DOC_TYPE.getKey(), DocType.SPFACTOR);
        bundle.putSerializable(IntentKey.KEY_FACTOR_TYPE.getKey(), FactorType.SP_PRESALES);
        bundle.putSerializable(IntentKey.KEY_MODE.getKey(), Mode.EDIT);
        bundle.putInt(IntentKey.KEY_ID.getKey(), approvedPrefactorInfo.getSPId());

        intent.putExtras(bundle);

        // SPActivity is started without waiting for a result; the next onStart calls presenter
        // start again.
        startActivity(intent);
    }

    @Override
    public void hideProgress() {
        // Does nothing when the dialog is not visible, so a response that arrives without a prior
        // showProgress does not fail here.
        if (getProgress().isShowing())
            getProgress().dismiss();
    }

    @Override
    public boolean initData() {
        return false;
    }

    @Override
    public boolean initLayout() {

        // Registers this fragment to take part in the activity's options menu.
        setHasOptionsMenu(true);

        // A fixed size tells the RecyclerView that changes to its items do not change its own
        // dimensions.
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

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


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_approved_prefactor, container, false);

        // Binding must happen here, because onViewCreated then calls initLayout, which uses
        // recyclerView.
        ButterKnife.bind(this, view);

        Log.i("LOGLOG", "onCreateView  ApprovedPreFactorFragment");
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        Log.i("LOGLOG", "onDestroy  ApprovedPreFactorFragment");
        // The presenter is destroyed with the fragment, so a new fragment instance needs a
        // presenter set through setPresenter.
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
        // Runs on every start, including when returning from the edit screen, so the presenter can
        // refresh the list each time.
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
        // Runs after onCreateView has bound recyclerView, which initLayout needs to be non-null.
        initLayout();
    }

    @Override
    public void sendApprovedPreFactor(ApprovedPrefactorInfo approvedPrefactorInfo,
                                      int position) {

        // With no connection only a toast is shown: no progress dialog, no presenter call, and
        // nSelectedPosition keeps its previous value.
        if (Connectivity.isConnectedOrConnecting(UApp.getAppContext())) {

            showProgress();
            mPresenter.sendSPFactor(position, approvedPrefactorInfo.getSPId());
            // Saved so the success branch of sendApprovedPreFactorResponse knows which row to
            // remove.
            nSelectedPosition = position;
        } else
            showToast(getActivity(), ResponseType.ERR_CLIENT_NO_CONNECTION);
    }

    @Override
    public void sendApprovedPreFactorResponse(ApprovedPreFactorSendResponse approvedPreFactorSendResponse) {

        // The dialog is hidden for every response value, including ones neither branch below
        // handles.
        hideProgress();
        if (approvedPreFactorSendResponse == ApprovedPreFactorSendResponse.SEND_SUCCESS) {

            // remove the sent item from the list
            showToast(getActivity(), getResources().getString(R.string.succ_msg_operation_done), MessageType.SUCCESS);
            // Removes the saved row index from the list the presenter returns. updateView then
            // reloads the adapter from the presenter and redraws it; the posted page's LiveData
            // shows the sent pre-factor.
            mPresenter.getApprovedSPFactorDetails().remove(nSelectedPosition);
            initData();
            updateView();

        } else if (approvedPreFactorSendResponse == ApprovedPreFactorSendResponse.SEND_SPFACTOR_FAILURE) {

            showToast(getActivity(), getResources().getString(R.string.err_msg_operation_invalid), MessageType.DANGER);
            // On failure no row is removed; the presenter is restarted with the same start call
            // that onStart makes.
            mPresenter.start();
        }
    }

    @Override
    public void setPresenter(ApprovedPreFactorContract.Presenter presenter) {
        // Must be called before onStart or any card action, since all of them use mPresenter.
        mPresenter = presenter;
    }

    @Override
    public boolean updateModel() {
        return false;
    }

    @Override
    public boolean updateView() {
        loadRecyclerViewItem();
        return false;
    }

    @Override
    public boolean validData(boolean showMessage) {
        return false;
    }
}
