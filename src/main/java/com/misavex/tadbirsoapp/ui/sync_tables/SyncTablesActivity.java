/*
 * Runs the table sync screen with a presenter from SyncTablesPresenter. onCreate starts the
 * presenter, then either closes at once when offline or shows a spinner and asks for table pages.
 * The View methods let the presenter drive the rest: syncTable swaps the spinner for a counting
 * dialog and runs the sync with a listener, while closeActivityBySetResult and onCompleteSyncTable
 * finish the screen with an integer code in the result intent.
 */
package com.misavex.tadbirsoapp.ui.sync_tables;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Window;

import com.misavex.helperlibrary.manager.ProgressDialogManager;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.enums.IntentResult;
import com.misavex.tadbirsoapp.enums.SyncTableResult;
import com.misavex.tadbirsoapp.framework.activity.UAppCompatActivity;
import com.misavex.tadbirsoapp.framework.app.UBaseApp;
import com.misavex.tadbirsoapp.listener.SyncResponseListener;
import com.misavex.tadbirsoapp.network.error_handling.RetrofitException;
import com.misavex.tadbirsoapp.util.Connectivity;

import java.text.NumberFormat;

public class SyncTablesActivity extends UAppCompatActivity implements SyncTablesContract.View {

    /* members */
    private SyncTablesContract.Presenter mPresenter;

    private ProgressDialog mProgressDialog;
    private ProgressDialogManager mProgressDialogManager;
    /**
     * Number of onProgress calls so far, used as the dialog's progress value.
     */
    private int mProgressTableUpdate = 0;

    /**
     * show or hide progress dialog
     */

    private ProgressDialog getProgress() {
        // Built on first use and reused, so show and hide act on the same dialog.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage(getResources().getString(R.string.msg_waiting));
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setCanceledOnTouchOutside(false);
        }

        return mProgressDialog;
    }

    private ProgressDialogManager getProgressDialogManager() {
        if (mProgressDialogManager == null) {
            // The first call builds the dialog with getProgressCount() as its maximum and shows it
            // at once, so mPresenter must be set and the count known by then.
            mProgressDialogManager = new ProgressDialogManager.Builder(this)
                    .progress(false, mPresenter.getProgressCount(), true)
                    .content(R.string.msg_sync_table)
                    .progressIndeterminateStyle(false)
                    .typeface("iranian-sans-mobile-fa-num.ttf", "iranian-sans-mobile-fa-num.ttf")
                    .progressNumberFormat("%1d/%2d")
                    .progressPercentFormat(NumberFormat.getPercentInstance())
                    .cancelable(false)
                    .show();
        }

        return mProgressDialogManager;
    }

    private void hideProgress() {
        if (getProgress().isShowing())
            getProgress().dismiss();
    }

    /**
     * Since getProgressDialogManager builds and shows the dialog on first use, calling this before
     * syncTable creates the dialog and then dismisses it.
     */
    private void hideProgressDialogManager() {
        if (getProgressDialogManager().isShowing())
            getProgressDialogManager().dismiss();
    }

    private void showProgress() {
        if (!getProgress().isShowing())
            getProgress().show();
    }

    private void showProgressDialogManager() {
        if (!getProgressDialogManager().isShowing())
            getProgressDialogManager().show();
    }

    private void syncPreviousData() {

        mPresenter.getPreviousSO();
        mPresenter.getPreviousSP();
    }

    /**
     * finishing this activity with result of sync table
     *
     * @param ResultCode -> {@link Activity#RESULT_OK} or {@link Activity#RESULT_CANCELED}
     * @param ResultTitle -> {@link SyncResultCode}
     */
    @Override
    public void closeActivityBySetResult(int ResultCode, int ResultTitle) {

        // The code goes under the key from IntentResult.SYNC_INTENT, for the starting activity to
        // read along with the result code.
        hideProgressDialogManager();
        Intent intent =  new Intent();
        intent.putExtra(IntentResult.SYNC_INTENT.getRequestCode(), ResultTitle);
        setResult(ResultCode, intent);
        finish();
    }

    @Override
    public void onCompleteSyncTable() {
        closeActivityBySetResult(Activity.RESULT_OK, SyncResultCode.SYNC_SUCCESS.getValue());
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Window features must be requested before any content is added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        mPresenter = SyncTablesPresenter.getSyncTablesPresenterInstance(this);
        mPresenter.start();

        // Offline, the screen finishes with RESULT_CANCELED and a code from SyncTableResult, not
        // SyncResultCode, before any dialog appears.
        if (!Connectivity.isConnected(UBaseApp.getContext()))
            closeActivityBySetResult(Activity.RESULT_CANCELED, SyncTableResult.NO_CONNECTION.getResultConnection());
        else {
            showProgress();
            mPresenter.getTablePeges();
        }
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        // After the presenter is released, both dialogs are dismissed so none stays on the
        // destroyed window.
        mPresenter.destroy();
        hideProgress();
        hideProgressDialogManager();
    }

    @Override
    public void syncTable() {
        hideProgress();
        // The counting dialog must exist before the listener's onProgress reads
        // mProgressDialogManager directly.
        showProgressDialogManager();

        mPresenter.syncTable(new SyncResponseListener() {
            @Override
            public void onFailure(Throwable t) {

                SyncResultCode resultCode;

                // The Throwable must be a RetrofitException or the cast throws ClassCastException;
                // HTTP gives SERVER_ERROR (500), UNEXPECTED gives NO_RESPONSE (444) and any other
                // kind gives NO_CONNECTION (400).
                if (((RetrofitException) t).getKind() == RetrofitException.Kind.HTTP) {
                    resultCode = SyncResultCode.SERVER_ERROR;
                } else if (((RetrofitException) t).getKind() == RetrofitException.Kind.UNEXPECTED) {
                    resultCode = SyncResultCode.NO_RESPONSE;
                } else {
                    resultCode = SyncResultCode.NO_CONNECTION;
                }

                closeActivityBySetResult(Activity.RESULT_CANCELED, resultCode.getValue());
            }

            @Override
            public void onProgress() {
                mProgressTableUpdate++;
                // Progress stops at the maximum: with a maximum of 5, the fifth call sets 5 and
                // later calls leave it there while the counter keeps rising.
                if (mProgressDialogManager.getCurrentProgress() != getProgressDialogManager().getMaxProgress())
                    mProgressDialogManager.setProgress(mProgressTableUpdate);
            }

            @Override
            public void onSuccess() {
                // Success does not close the screen here; it moves on to the presenter's memory
                // check.
                mPresenter.checkAvailableMemory();
            }
        });
    }
}
