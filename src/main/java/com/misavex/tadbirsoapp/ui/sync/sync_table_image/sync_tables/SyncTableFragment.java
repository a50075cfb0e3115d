/*
 * Shows the table-sync screen and turns presenter results into UI state. A click on the sync
 * button switches to UPDATING, tells the host activity through SyncCallback and asks the presenter
 * to validate. syncTable then runs the presenter's sync with a listener that advances a local
 * counter against the presenter's total and, on success or failure, resets the progress UI and
 * notifies the host. Every mode change goes through setSyncMode, which first cancels the
 * presenter's outstanding requests. setPresenter must be called before the view is created, since
 * initLayout reads the presenter.
 */
package com.misavex.tadbirsoapp.ui.sync.sync_table_image.sync_tables;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.misavex.helperlibrary.manager.CalenderManager;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.enums.ResponseType;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.framework.fragment.UFragment;
import com.misavex.tadbirsoapp.listener.SyncResponseListener;
import com.misavex.tadbirsoapp.ui.sync.sync_table_image.SyncCallback;
import com.misavex.tadbirsoapp.ui.sync.sync_table_image.SyncMode;

import java.util.List;

/**
 * this class syncs all tables with the remote server.
 */
public class SyncTableFragment extends UFragment implements SyncTableContract.View {

    @NonNull
    public static SyncTableFragment newInstance() {
        return new SyncTableFragment();
    }

    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.prg_sync) ProgressBar prgSync;
    @BindView(R.id.cl_progress) ConstraintLayout clProgress;
    @BindView(R.id.btn_sync_table) Button btnSyncTable;
    @BindView(R.id.img_dispose_request) ImageView imgDisposeRequest;
    @BindView(R.id.img_back) ImageView imgBack;
    @BindView(R.id.tv_history_title) TextView tvHistoryTitle;
    @BindView(R.id.tv_last_sync_date) TextView tvLastSyncDate;
    @BindView(R.id.tv_items) TextView tvItems;
    @BindView(R.id.tv_percent) TextView tvPercent;
    @BindView(R.id.tv_error) TextView tvError;

    private SyncTableContract.Presenter mPresenter;
    private ProgressDialog mProgressDialog;
    private Unbinder mUnbinder;
    private SyncMode mSyncMode = SyncMode.SUCCESS;
    private SyncCallback mSyncCallback;

    /**
     * Pages finished so far in the current sync; the total comes from the presenter's
     * getProgressCount.
     */
    private int progressCount = 0;

    /**
     * Created lazily on first use and reused, so showDialog and hideDialog always act on the same
     * dialog.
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

    private int getProgressCount() {
        return progressCount;
    }

    private SyncMode getSyncMode() {
        return mSyncMode;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host activity must implement SyncCallback; any other host makes this cast throw
        // ClassCastException.
        mSyncCallback = (SyncCallback) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_sync_table, container, false);
        mUnbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after binding so initLayout can touch the bound views and read the last sync date
        // from the presenter.
        initLayout();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mPresenter.start();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // unbind() throws if called twice, so the field is nulled after the first call.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        // Leaving the screen cancels any sync still running and switches the show-images
        // preference off before the presenter is destroyed.
        mPresenter.disposeRequest();
        mPresenter.destroy();
    }

    @Override
    public void setPresenter(SyncTableContract.Presenter presenter) {

        mPresenter = presenter;
    }

    @Override
    public void showDialog() {

        // Prevents show() from being called again on a dialog that is already visible.
        if (getProgress().isShowing())
            return;

        getProgress().show();
    }

    @Override
    public void hideDialog() {

        if (getProgress().isShowing())
            getProgress().dismiss();
    }

    @Override
    public void setSyncMode(SyncMode syncMode) {
        // Every mode change, including the switch to UPDATING, first cancels outstanding presenter
        // requests.
        mPresenter.disposeRequest();
        mSyncMode = syncMode;
    }

    @Override
    public boolean updateModel() {

        return false;
    }

    @Override
    public boolean updateView() {

        // UPDATING hides and disables the button so a second sync cannot start while the progress
        // panel is shown.
        if (getSyncMode() == SyncMode.UPDATING) {

            btnSyncTable.setVisibility(View.INVISIBLE);
            btnSyncTable.setEnabled(false);
            clProgress.setVisibility(View.VISIBLE);

        } else if (getSyncMode() == SyncMode.SUCCESS) {

            resetProgress();
            btnSyncTable.setVisibility(View.VISIBLE);
            btnSyncTable.setEnabled(true);
            clProgress.setVisibility(View.INVISIBLE);
            tvLastSyncDate.setTextColor(UApp.getResource().getColor(R.color.bts_success_color));

        } else if (getSyncMode() == SyncMode.FAILD) {

            resetProgress();
            btnSyncTable.setVisibility(View.VISIBLE);
            btnSyncTable.setEnabled(true);
            clProgress.setVisibility(View.INVISIBLE);
            tvLastSyncDate.setTextColor(UApp.getResource().getColor(R.color.bts_danger_color));

            // Of the three modes, only the failure branch notifies the host from here; success
            // leaves that to its caller.
            mSyncCallback.onTablesUpdating(false);
        }

        return false;
    }

    @Override
    public boolean validData(boolean arg) {

        return false;
    }

    @Override
    public boolean initData() {

        return false;
    }

    @Override
    public boolean initLayout() {

        btnSyncTable.setVisibility(View.VISIBLE);
        btnSyncTable.setEnabled(true);
        clProgress.setVisibility(View.INVISIBLE);

        // A placeholder is shown when no sync date has been stored yet.
        tvLastSyncDate.setText(mPresenter.getLastSync() == null ? "--/--/-- --:--" : mPresenter.getLastSync());

        resetProgress();

        return false;
    }

    @Override
    public void syncTable() {

        prgSync.setIndeterminate(false);
        prgSync.setMax(100);
        // Starts as "0 / N", where N is the presenter's page total.
        tvItems.setText(String.format("%s / %s", String.valueOf(getProgressCount()), String.valueOf(mPresenter.getProgressCount())));
        tvPercent.setText("0%");

        mPresenter.syncTable(new SyncResponseListener() {
            @Override
            public void onProgress() {

                // With a total of 4, the second call shows "2 / 4", "50 %" and a bar at 50; with a
                // total of 3, one page gives 1 * 100 / 3 = 33 because of integer division.
                setProgressCount(getProgressCount() + 1);

                tvItems.setText(String.format("%s / %s", String.valueOf(getProgressCount()), String.valueOf(mPresenter.getProgressCount())));
                tvPercent.setText(String.format("%s %%", String.valueOf(getProgressCount() * 100 / mPresenter.getProgressCount())));
                prgSync.setProgress(getProgressCount() * 100 / mPresenter.getProgressCount());
            }

            @Override
            public void onSuccess() {

                setSyncMode(SyncMode.SUCCESS);
                updateView();
                // Called after updateView so the new date is shown with the success colour already
                // applied.
                setUpdateTime();

                mSyncCallback.onTablesUpdating(false);
            }

            @Override
            public void onFailure(ResponseType responseType) {

                setSyncMode(SyncMode.FAILD);
                updateView();

                mSyncCallback.onTablesUpdating(false);
            }
        });
    }

    @OnClick({R.id.btn_sync_table, R.id.img_dispose_request, R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.btn_sync_table:

                // Order matters: the UI locks first, then the host is told updating has begun,
                // then any old error is hidden before validation runs; the sync itself is not
                // started here.
                setSyncMode(SyncMode.UPDATING);
                updateView();

                mSyncCallback.onTablesUpdating(true);

                tvError.setVisibility(View.INVISIBLE);
                mPresenter.validationSync();

                break;

            case R.id.img_dispose_request:

                // Cancelling also turns off image display, and setSyncMode then cancels once more
                // before the failed state is shown.
                mPresenter.disposeRequest();
                setSyncMode(SyncMode.FAILD);
                updateView();

                mSyncCallback.onTablesUpdating(false);
                break;

            case R.id.img_back:

                getActivity().onBackPressed();
                break;
        }
    }

    @Override
    public void showValidationError(List<String> lsError) {

        tvError.setVisibility(View.VISIBLE);

        StringBuilder sb = new StringBuilder();

        // Errors "a" and "b" become "* a\n* b\n"; the trim below drops the trailing newline.
        for (String s : lsError)
            sb.append("* ").append(s).append("\n");

        sb = new StringBuilder(sb.toString().trim());

        tvError.setText(sb.toString());

        // A validation error ends the attempt like any other failure, re-enabling the button.
        setSyncMode(SyncMode.FAILD);
        updateView();
    }

    private void setProgressCount(int progressCount) {
        this.progressCount = progressCount;
    }

    private void resetProgress() {
        setProgressCount(0);
        prgSync.setProgress(getProgressCount());
        // The total shown is reset to 0 too, giving "0 / 0".
        tvItems.setText(String.format("%s / 0", String.valueOf(getProgressCount())));
        tvPercent.setText("0%");
    }

    @SuppressLint("SimpleDateFormat")
    private void setUpdateTime() {

        String sTime = CalenderManager.getCurrentTime();
        // The current date is passed through CalenderManager.MiladiToShamsi before display.
        String sDate = CalenderManager.MiladiToShamsi(CalenderManager.getCurrentDate());

        tvLastSyncDate.setText(String.format("%s - %s ", sDate, sTime));

        // The stored value is read back from the view, so it is exactly the shown text "date -
        // time " with its trailing space.
        mPresenter.setLastSync(tvLastSyncDate.getText().toString());
    }
}
