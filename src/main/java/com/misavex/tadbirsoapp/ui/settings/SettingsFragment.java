/*
 * Settings screen view: binds its controls with ButterKnife, sends each tap to a screen, a dialog
 * or a presenter call, and shows the presenter's results as toasts. Slow operations first show a
 * spinner, which the presenter's callbacks close before they report. Image sync runs in stages: a
 * spinner while the page count is requested, then a numbered dialog once syncImage is called back,
 * which onProgress advances until onSuccess switches back to the spinner for the memory check.
 * Both dialogs are created on first use and are dismissed when the fragment is destroyed.
 */
package com.misavex.tadbirsoapp.ui.settings;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.misavex.helperlibrary.dialog.material_dialog.DialogType;
import com.misavex.helperlibrary.dialog.material_dialog.listener.YNResponseListener;
import com.misavex.helperlibrary.dialog.material_dialog.manager.MDialogManager;
import com.misavex.helperlibrary.manager.ProgressDialogManager;
import com.misavex.helperlibrary.message.enums.MessageType;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.debug.TestActivity;
import com.misavex.tadbirsoapp.enums.IntentKey;
import com.misavex.tadbirsoapp.enums.ResponseType;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.framework.fragment.UFragment;
import com.misavex.tadbirsoapp.framework.navigation_drawer.UNavigationDrawerActivity;
import com.misavex.tadbirsoapp.listener.SyncResponseListener;
import com.misavex.tadbirsoapp.ui.login.LoginActivity;
import com.misavex.tadbirsoapp.ui.login.LoginStep;
import com.misavex.tadbirsoapp.ui.splash.SplashActivity;
import com.misavex.tadbirsoapp.ui.sync.sync_so_prefactor.SyncSOSPActivity;
import com.misavex.tadbirsoapp.ui.sync.sync_table_image.SyncResultCode;
import com.misavex.tadbirsoapp.util.network.Connectivity;

import java.text.NumberFormat;

public class SettingsFragment extends
        UFragment implements SettingsContract.View {

    @BindView(R.id.tv_call_us)
    TextView tvCallUs;

    @BindView(R.id.tv_web_cfg)
    TextView tvWebCfg;

    @BindView(R.id.img_web_cfg)
    ImageView imgWebCfg;

    @BindView(R.id.tv_about_us)
    TextView tvAboutUs;

    @BindView(R.id.img_about_us)
    ImageView imgAboutUs;

    @BindView(R.id.img_call_us)
    ImageView imgCallUs;

    @BindView(R.id.btn_update)
    BootstrapButton btnUpdate;

    @BindView(R.id.tv_logout)
    TextView tvLogout;

    @BindView(R.id.img_logout)
    ImageView imgLogout;

    /**
     * Mirrors the presenter's show-image setting: updateView loads it, and both the click handler
     * and onChangeClick write it back.
     */
    @BindView(R.id.chk_show_image)
    Switch chkShowImge;

    @BindView(R.id.btn_sync_image)
    BootstrapButton btnSyncImage;

    @BindView(R.id.btn_sync_so)
    BootstrapButton btnSyncSo;

    @BindView(R.id.btn_sync_prefactor)
    BootstrapButton btnSyncPrefactor;

    @BindView(R.id.btn_acc_vector)
    Button btnAccVectort;

    /**
     * Spinner that getProgress builds on first use and then reuses for every wait on the
     * presenter.
     */
    private ProgressDialog mProgressDialog;

    /**
     * Numbered image-sync dialog. It is null whenever none is open, because
     * hideProgressDialogManager and onSuccess clear it, so each sync builds a fresh one with the
     * current page count.
     */
    private ProgressDialogManager mProgressDialogManager;

    /**
     * Assigned only in setPresenter. updateView and the handlers use it without a null check, so
     * it must be set before the view is created.
     */
    private SettingsContract.Presenter mPresenter;

    private Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_settings, container, false);

        // The bindings stay valid until onDestroyView calls unbind.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This runs after binding in onCreateView, so chkShowImge exists when updateView sets it.
        initLayout();
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The presenter is destroyed each time the view is destroyed, before the bound views are
        // released.
        mPresenter.destroy();

        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Dismisses any dialog still open, so neither one outlives the activity window it was
        // built on.
        hideProgress();

        hideProgressDialogManager();
    }

    @NonNull
    public static SettingsFragment newInstance() {

        return new SettingsFragment();

    }

    @Override
    public boolean initData() {
        return false;
    }

    @Override
    public boolean initLayout() {


        this.setHasOptionsMenu(true);

        updateView();

        return true;
    }

    @Override
    public boolean updateView() {

        // Loads the stored choice. If this changes the switch's state, setChecked also fires
        // onChangeClick, which stores the same value again.
        chkShowImge.setChecked(mPresenter.getStatusShowImage());

        return false;
    }

    @Override
    public boolean updateModel() {
        return false;
    }

    @Override
    public boolean validData(boolean isShowMsg) {
        return false;
    }

    @Override
    public void setPresenter(SettingsContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showDescriptionPatchChanges(int major, int minor, int build, String... description) {
        hideProgress();
        final View dlgInfo = getActivity().getLayoutInflater()
                .inflate(R.layout.dialog_update_patch, null);
        final TextView tvTitle = dlgInfo.findViewById(R.id.tv_items);

        // After each append, items takes the builder's full text, so it holds everything once the
        // loop ends and stays empty if no strings were given.
        String items = "";
        StringBuilder texts = new StringBuilder();
        // Each string is followed by a blank line, and the trailing breaks are trimmed, so
        // {"A","B"} becomes "A\n\nB\n\n" and then "A\n\nB".
        for (String item : description) {
            items = texts.append(item)
                    .append("\n")
                    .append("\n")
                    .toString();
        }
        tvTitle.setText(items.trim());

        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        alertDialog.setView(dlgInfo);
        alertDialog.setCancelable(true);
        final AlertDialog dialog = alertDialog.create();

        TextView tvUpdate = dlgInfo.findViewById(R.id.tv_update);
        // The dialog is dismissed before appUpdate, which hides the spinner and opens the update
        // page.
        tvUpdate.setOnClickListener(v -> {
            dialog.dismiss();
            appUpdate(major, minor, build);
        });

        // Sizes the dialog to 90% of the screen width and 60% of its height; for example, a
        // 1080x1920 screen gives 972x1152.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        dialog.getWindow().setLayout((int) (width * 0.90), (int) (height * 0.60));
        dialog.show();
    }

    /**
     * One handler serves every bound clickable view, and the image and text of each row share an
     * action. The show-image switch is listed here and also has onChangeClick bound, so one tap
     * writes its state through both.
     */
    @OnClick({R.id.img_web_cfg, R.id.tv_web_cfg, R.id.img_about_us, R.id.tv_about_us, R.id.img_call_us, R.id.tv_call_us, R.id.img_logout, R.id.tv_logout, R.id.btn_update, R.id.chk_show_image, R.id.btn_sync_image, R.id.btn_sync_so, R.id.btn_sync_prefactor, R.id.btn_acc_vector})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.img_web_cfg:
            case R.id.tv_web_cfg:
                openWebConfig();
                break;
            case R.id.img_about_us:
            case R.id.tv_about_us:
                showAboutUs();
                break;
            case R.id.img_call_us:
            case R.id.tv_call_us:
                showCallUs();
                break;
            case R.id.img_logout:
            case R.id.tv_logout:
                confirmLogout();
                break;
            case R.id.btn_update:
                checkVersion();
                break;
            case R.id.btn_sync_image:
                startImageSync();
                break;
            case R.id.chk_show_image:
                // Reads the switch after the tap has already toggled it, so this is the new state.
                mPresenter.setStatusShowImage(chkShowImge.isChecked());
                break;
            case R.id.btn_sync_so:
                getPreviousSO();
                break;
            case R.id.btn_sync_prefactor:
                getPreviousPrefactor();
                break;
            case R.id.btn_acc_vector:

                startActivity(new Intent(getActivity(), TestActivity.class));

                break;
        }
    }

    void openWebConfig() {
        Intent frmLogin = new Intent(getActivity(), LoginActivity.class);
        Bundle frmBundle = new Bundle();
        frmBundle.putSerializable("KEY_MODE", LoginStep.WEB_ACCESS);
        frmLogin.putExtras(frmBundle);
        startActivity(frmLogin);
    }

    /**
     * Logout runs only if the user agrees; disagreeing closes the dialog and does nothing else.
     */
    void confirmLogout() {
        // show dialog warning & response listener
        MDialogManager.basicDialog(UApp.getAppContext(), getActivity(),
                DialogType.WARNING_AGREE_DISMISS,
                UApp.getResourceString(R.string.msg_logout),
                new YNResponseListener() {
                    @Override
                    public void onAgree() {
                        mPresenter.logout();
                    }

                    @Override
                    public void onDisAgree() {

                    }
                });
    }

    void showCallUs() {
        openScreen(UNavigationDrawerActivity.class, IntentKey.KEY_CONTACT_US);
    }

    void showAboutUs() {
        openScreen(UNavigationDrawerActivity.class, IntentKey.KEY_ABOUT_US);
    }

    /**
     * Opens a screen that hosts several pages on the page the key names, as the side menu does.
     */
    private void openScreen(Class<?> activity, IntentKey page) {
        Intent intent = new Intent(getActivity(), activity);
        // The page key is an enum, so it is stored as a Serializable extra under the drawer key's
        // string.
        intent.putExtra(IntentKey.KEY_NAVIGATION_DRAWER.getKey(), page);
        startActivity(intent);
    }

    /******************************************************/
    /**** --- Sync with SPPC ---                        **/
    /****  + checkVersion                                **/
    /****  + get Previous SO                             **/
    /****  + get Previous Prefactor                      **/
    /******************************************************/

    private void checkVersion() {
        // Shows the spinner first; handleResponse, showDescriptionPatchChanges and appUpdate each
        // close it when they are called back.
        showProgress();
        mPresenter.getLatestVersion();
    }

    private void getPreviousSO() {
        // The earlier orders' sync page opens only when a sync is allowed; otherwise a warning with
        // no-op buttons appears.
        if (mPresenter.getCanSyncPreviousSO()) {
            openScreen(SyncSOSPActivity.class, IntentKey.KEY_SYNC_SO);

        } else
            MDialogManager.basicDialog(UApp.getAppContext(), getActivity(),
                    DialogType.WARNING_APPROVE,
                    UApp.getResourceString(R.string.msg_cannot_sync_so),
                    new YNResponseListener() {
                        @Override
                        public void onAgree() {

                        }

                        @Override
                        public void onDisAgree() {

                        }
                    });
    }

    private void getPreviousPrefactor() {
        // The earlier prefactors' sync page opens only when a sync is allowed; otherwise a warning
        // with no-op buttons appears.
        if (mPresenter.getCanSyncPreviousPrefactor()) {
            openScreen(SyncSOSPActivity.class, IntentKey.KEY_SYNC_PRE_FACTOR);
        } else
            MDialogManager.basicDialog(UApp.getAppContext(), getActivity(),
                    DialogType.WARNING_APPROVE,
                    UApp.getResourceString(R.string.msg_cannot_sync_prefactor),
                    new YNResponseListener() {
                        @Override
                        public void onAgree() {

                        }

                        @Override
                        public void onDisAgree() {

                        }
                    });
    }

    /******************************************************/
    /**** --- Sync Image With SPPC ---                  **/
    /****  + button sync image                           **/
    /******************************************************/

    @OnCheckedChanged(R.id.chk_show_image)
    public void onChangeClick(CompoundButton button, boolean checked) {
        mPresenter.setStatusShowImage(checked);
    }

    void startImageSync() {
        // With no connection, nothing is requested and no dialog opens; only the no-connection
        // toast appears.
        if (!Connectivity.isConnected(UApp.getAppContext())) {
            showToast(getActivity(), ResponseType.ERR_CLIENT_NO_CONNECTION);
        } else {
            // The spinner covers the wait for the page count, and the syncImage callback later
            // replaces it with the numbered dialog.
            showProgress();
            mPresenter.getImagePagesCount();
        }
    }

    private void showProgress() {
        // The check stops show from being called on a dialog that is already showing.
        if (getProgress().isShowing()) return;
        getProgress().show();
    }

    private ProgressDialog getProgress() {
        // Created once with the waiting message, spinner style and no closing on an outside touch;
        // later calls return the same dialog.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(getActivity());
            mProgressDialog.setMessage(getResources().getString(R.string.msg_waiting));
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setCanceledOnTouchOutside(false);
        }

        return mProgressDialog;
    }

    @Override
    public void hideProgress() {
        // Because this goes through getProgress, it builds a spinner (without showing it) if none
        // exists yet, so it can be called before any was shown.
        if (getProgress().isShowing()) {
            getProgress().dismiss();
        }
    }

    @Override
    public void handleResponse(ResponseType type) {
        // Closes both the spinner and any image-sync dialog before reporting. Only
        // WRN_COMPATIBLE_VERSION gets a toast; every other type closes the dialogs without a
        // message.
        if (getProgress().isShowing()) hideProgress();
        hideProgressDialogManager();
        switch (type) {
            case WRN_COMPATIBLE_VERSION:
                showToast(getActivity(), ResponseType.WRN_COMPATIBLE_VERSION);
                break;

            default:
                break;

        }
    }

    /**
     * Counts the onProgress calls in the current image sync and is used as the dialog's progress
     * value; both onSuccess and onFailure reset it to 0.
     */
    private int mProgressTableUpdate = 0;

    @Override
    public void onCompleteSyncTable(int resultCode, boolean isSuccess) {

        hideProgress();

        MessageType messageType;

        // The colour depends only on isSuccess; resultCode selects only the text.
        if (isSuccess)
            messageType = MessageType.SUCCESS;
        else
            messageType = MessageType.DANGER;

        // Each code is compared in turn against eight known values. A code that matches none shows
        // no toast, though the spinner has already been closed.
        if (resultCode == SyncResultCode.SYNC_SUCCESS_SO.getValue()) {
            showToast(getActivity(), getResources().getString(R.string.succ_sync_so), messageType);
        }
        if (resultCode == SyncResultCode.SYNC_FAILED_SO_NULL.getValue()) {
            showToast(getActivity(), getResources().getString(R.string.err_sync_so_null), messageType);
        }
        if (resultCode == SyncResultCode.SYNC_FAILED_SO_INFO.getValue()) {
            showToast(getActivity(), getResources().getString(R.string.err_sync_so_info), messageType);
        }
        if (resultCode == SyncResultCode.SYNC_FAILED_SO_EMPTY.getValue()) {
            showToast(getActivity(), getResources().getString(R.string.err_sync_so_empty), messageType);
        }

        if (resultCode == SyncResultCode.SYNC_SUCCESS_PREFACTOR.getValue()) {
            showToast(getActivity(), getResources().getString(R.string.succ_sync_prefactor), messageType);
        }
        if (resultCode == SyncResultCode.SYNC_FAILED_PREFACTOR_NULL.getValue()) {
            showToast(getActivity(), getResources().getString(R.string.err_sync_prefactor_null), messageType);
        }
        if (resultCode == SyncResultCode.SYNC_FAILED_PREFACTOR_INFO.getValue()) {
            showToast(getActivity(), getResources().getString(R.string.err_sync_prefactor_info), messageType);
        }
        if (resultCode == SyncResultCode.SYNC_FAILED_PREFACTOR_EMPTY.getValue()) {
            showToast(getActivity(), getResources().getString(R.string.err_sync_prefactor_empty), messageType);
        }

    }

    @Override
    public void appUpdate(int major, int minor, int build) {
        hideProgress();
        // The update page checks the version again, then downloads and installs it.
        openScreen(UNavigationDrawerActivity.class, IntentKey.KEY_UPDATE_APP);
    }

    @Override
    public void closeByLogout() {
        // A new, cleared task ends the earlier screens, so Back returns to none of them after logout.
        startActivity(new Intent(getActivity(), SplashActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        getActivity().finish();
    }

    @Override
    public void syncImage() {
        // Replaces the spinner with the numbered dialog, which getProgressDialogManager builds now
        // using the presenter's current count.
        hideProgress();
        showProgressDialogManager();
        mPresenter.syncImage(new SyncResponseListener() {
            @Override
            public void onFailure(ResponseType type) {
                // On failure, both dialogs close and no message is shown here.
                mProgressTableUpdate = 0;
                hideProgressDialogManager();
                hideProgress();
            }

            @Override
            public void onSuccess() {
                hideProgressDialogManager();
                // The spinner covers the memory check that follows; handleResponseImageSync closes
                // it when it reports the outcome.
                showProgress();
                mProgressTableUpdate = 0;
                mProgressDialogManager = null;
                mPresenter.checkAvailableMemory();
            }

            @Override
            public void onProgress() {
                // Each call adds one, and the value is set only while the dialog's current value
                // is below its maximum. For example, with a maximum of 5, the fifth call sets 5
                // and later calls leave it there, although the counter keeps rising.
                mProgressTableUpdate++;
                if (mProgressDialogManager.getCurrentProgress()
                        != getProgressDialogManager().getMaxProgress()) {
                    mProgressDialogManager.setProgress(mProgressTableUpdate);
                }
            }
        });
    }

    @Override
    public void handleResponseImageSync(ResponseImageSyncType type) {
        String msg;

        // Closes both dialogs, then gives each outcome its message and colour; the no-connection
        // case reuses the shared ResponseType toast.
        if (getProgress().isShowing()) hideProgress();
        hideProgressDialogManager();
        switch (type) {
            case SUCC_SYNC_IMAGE:
                msg = getResources().getString(R.string.succMsg_sync_image_operation);
                showToast(getActivity(), msg, MessageType.SUCCESS);
                break;

            case ERR_SYNC_IMAGE:
                msg = getResources().getString(R.string.err_msg_sync_image_operation);
                showToast(getActivity(), msg, MessageType.DANGER);
                break;

            case SUCC_DELETE_IMAGE:
                msg = getResources().getString(R.string.succMsg_delete_image_operation);
                showToast(getActivity(), msg, MessageType.SUCCESS);
                break;

            case ERR_DELETE_IMAGE:
                msg = getResources().getString(R.string.err_msg_delete_image_operation);
                showToast(getActivity(), msg, MessageType.DANGER);
                break;

            case INFO_SYNC_NO_RESPONSE:
                msg = getResources().getString(R.string.info_msg_no_response_image);
                showToast(getActivity(), msg, MessageType.INFO);
                break;

            case ERR_INVALID_DATA:
                msg = getResources().getString(R.string.err_msg_sync_image_invalid_data);
                showToast(getActivity(), msg, MessageType.DANGER);
                break;

            case ERR_FULL_MEMORY:
                msg = getResources().getString(R.string.err_memory_full);
                showToast(getActivity(), msg, MessageType.DANGER);
                break;

            case ERR_SAVE_DATA:
                msg = getResources().getString(R.string.err_msg_save_data);
                showToast(getActivity(), msg, MessageType.DANGER);
                break;

            case ERR_INTERNET_CONNECTION:
                showToast(getActivity(), ResponseType.ERR_CLIENT_NO_CONNECTION);
                break;


            default:
                break;

        }
    }

    private ProgressDialogManager getProgressDialogManager() {

        if (mProgressDialogManager == null) {

            // The builder's final show() displays the dialog as soon as it is created. The
            // presenter's progress count is read only here, when the dialog is built.
            mProgressDialogManager = new ProgressDialogManager
                    .Builder(getActivity())
                    .progress(false, mPresenter.getProgressCount(), true)
                    .content(R.string.msg_sync_image)
                    .progressIndeterminateStyle(false)
                    .typeface("iranian-sans-mobile-fa-num.ttf", "iranian-sans-mobile-fa-num.ttf")
                    .progressNumberFormat("%1d/%2d")
                    .progressPercentFormat(NumberFormat.getPercentInstance())
                    .cancelable(false)
                    .show();
        }

        return mProgressDialogManager;
    }

    private void showProgressDialogManager() {
        // A newly built dialog is already showing from its builder, so this check skips a second
        // show.
        if (getProgressDialogManager().isShowing()) return;
        getProgressDialogManager().show();
    }

    private void hideProgressDialogManager() {
        // The field, not the getter: the getter would build and show a dialog only to close it.
        if (mProgressDialogManager != null && mProgressDialogManager.isShowing())
            mProgressDialogManager.dismiss();

        // The field is cleared even when no dialog was open, so the next image sync builds a new
        // dialog with the count current at that time.
        mProgressDialogManager = null;
    }

}
