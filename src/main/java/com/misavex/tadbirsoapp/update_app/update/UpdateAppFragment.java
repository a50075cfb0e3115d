/*
 * Shows the details of a newer app release obtained through the presenter, downloads its APK with
 * PRDownloader and hands the file to the system installer. The presenter drives the screen through
 * the view methods showLoading, updateView, retry, showMessage and showUnsendDataDilaog. User
 * clicks arrive in onViewClicked and either go back to the presenter or start the download. The
 * panels cl_loading, cl_main, cl_retry and cl_download are shown and hidden to switch between the
 * loading, retry, content and download states. The download id lives in a static field shared by
 * the progress, cancel and completion callbacks and by onDestroy, and an install answered with
 * RESULT_OK makes the presenter clear its tables.
 */
package com.misavex.tadbirsoapp.update_app.update;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;
import com.downloader.Status;
import com.misavex.helperlibrary.dialog.material_dialog.DialogType;
import com.misavex.helperlibrary.dialog.material_dialog.listener.YNResponseListener;
import com.misavex.helperlibrary.dialog.material_dialog.manager.MDialogManager;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.data.remote.repository.RemoteData;
import com.misavex.tadbirsoapp.enums.ResponseType;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.framework.fragment.UFragment;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Objects;

public class UpdateAppFragment extends UFragment implements UpdateAppContract.View {

    /**
     * Views injected by ButterKnife in onCreateView; they become null again once onDestroy calls
     * unbinder.unbind().
     */
    @BindView(R.id.cl_main)
    ConstraintLayout clMain;
    @BindView(R.id.cl_loading)
    ConstraintLayout clLoading;
    @BindView(R.id.cl_retry)
    ConstraintLayout clRetry;
    @BindView(R.id.ll_retry)
    LinearLayoutCompat llRetry;
    @BindView(R.id.tv_app_version_code)
    TextView tvAppVersionCode;
    @BindView(R.id.cl_update)
    ConstraintLayout clUpdate;
    @BindView(R.id.image_recycler_view)
    RecyclerView imageRecyclerView;
    @BindView(R.id.tv_release_date)
    TextView tvReleaseDate;
    @BindView(R.id.cl_gallery)
    ConstraintLayout clGallery;
    @BindView(R.id.cl_exp_desc)
    ConstraintLayout clExpDesc;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.img_exp_desc)
    ImageView imgExpDesc;
    @BindView(R.id.cl_download)
    ConstraintLayout clDownload;
    @BindView(R.id.prg_download)
    ProgressBar prgDownload;
    @BindView(R.id.img_dispose_request)
    ImageView imgDisposeRequest;
    @BindView(R.id.tv_file_size)
    TextView tvFileSize;
    @BindView(R.id.tv_percent)
    TextView tvPercent;

    /**
     * Built lazily by getAdapterInstance and reused by later updateView calls.
     */
    private UpdateAppAdapter mAdapter;
    /**
     * Holds the bindings made in onCreateView so that onDestroy can release them.
     */
    private Unbinder unbinder;
    /**
     * Static, so one value is shared by every instance of this fragment; the download lambdas and
     * the static cancelDownload read it to query or cancel the current transfer.
     */
    private static int downloadId;
    /**
     * Request code matched in onActivityResult to recognise the installer's answer.
     */
    private static final int REQUEST_INSTALL = 1;

    /**
     * Assigned in onCreate from the presenter factory and can be replaced through setPresenter.
     */
    private UpdateAppContract.Presenter mPresenter;

    @NonNull
    public static UpdateAppFragment newInstance() {
        return new UpdateAppFragment();
    }

    @Override
    public void showLoading() {
        clLoading.setVisibility(View.VISIBLE);
        clMain.setVisibility(View.GONE);
        clRetry.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        // Only hides the spinner; the caller decides which panel shows next.
        clLoading.setVisibility(View.GONE);
    }

    /**
     * Called from onActivityCreated, after the views are bound, so the screen starts with the
     * content, retry and download panels hidden and the description collapsed to six lines;
     * onActivityCreated ignores the returned value.
     */
    @Override
    public boolean initLayout() {
        clMain.setVisibility(View.GONE);
        clRetry.setVisibility(View.GONE);
        clDownload.setVisibility(View.GONE);

        initRecyclerView();
        collapseDescription();

        return false;
    }

    @Override
    public boolean validData(boolean serverSetting) {
        return false;
    }

    @Override
    public boolean initData() {
        return false;
    }

    /**
     * Fills the content panel from the presenter's version info and shows it, hiding the download
     * panel each time. The gallery is hidden when getImgURL() is empty; otherwise the adapter is
     * loaded from the same info.
     */
    @Override
    public boolean updateView() {
        clMain.setVisibility(View.VISIBLE);
        clRetry.setVisibility(View.GONE);
        clDownload.setVisibility(View.GONE);
        tvAppVersionCode.setText(mPresenter.getVersionInfo().getVersionNumber());
        tvReleaseDate.setText(mPresenter.getVersionInfo().getReleaseDate());
        tvDesc.setText(prepareDescription(mPresenter.getVersionInfo().getDescription()));

        if (mPresenter.getVersionInfo().getImgURL().isEmpty()) {
            clGallery.setVisibility(View.GONE);
        } else {
            loadRecyclerViewItem();
        }

        return false;
    }

    @Override
    public boolean updateModel() {
        return false;
    }

    /**
     * The presenter is obtained here, before onCreateView binds the views; mPresenter.start() is
     * called later, in onStart.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = UpdateAppPresenter.getUpdateAppPresenterInstance(this);
    }

    /**
     * Runs after onCreateView, so the bound views exist when initLayout touches them.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initLayout();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_update_app, container, false);
        // Binding must happen before any view field is read; the returned Unbinder is kept for
        // onDestroy.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Posts to the UI thread so it can be called from any thread, shows the error for the response
     * type and then finishes the host activity, which ends the update screen.
     */
    @Override
    public void showMessage(ResponseType responseType) {
        //noinspection ConstantConditions
        getActivity().runOnUiThread(() -> {
            RemoteData.showErrorMessage(responseType);

            //noinspection ConstantConditions
            getActivity().finish();
        });
    }

    /**
     * Switches to the retry panel on the UI thread; tapping ll_retry then asks the presenter to
     * check the server version again.
     */
    @Override
    public void retry() {
        //noinspection ConstantConditions
        getActivity().runOnUiThread(() -> {
            hideLoading();
            clMain.setVisibility(View.GONE);
            clRetry.setVisibility(View.VISIBLE);
            clRetry.setClickable(true);
            clRetry.setFocusable(true);
        });
    }

    @Override
    public void setPresenter(UpdateAppContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * The transfer is cancelled and the downloader shut down before unbind() nulls the view fields
     * that the progress callback writes to; the presenter is destroyed last.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        PRDownloader.cancel(downloadId);

        PRDownloader.shutDown();

        unbinder.unbind();

        mPresenter.destroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on each onStart, so the presenter is started again whenever the fragment becomes
        // visible again.
        mPresenter.start();
    }

    /**
     * Retry re-checks the server version, the three description views toggle it, cl_update starts
     * the download, and the dispose icon hides the panel and cancels the transfer.
     */
    @OnClick({R.id.ll_retry, R.id.cl_update, R.id.cl_exp_desc, R.id.tv_desc, R.id.img_exp_desc, R.id.img_dispose_request})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_retry:
                mPresenter.checkServerVersion();
                break;
            case R.id.cl_exp_desc:
            case R.id.img_exp_desc:
            case R.id.tv_desc:
                // A max line count of Integer.MAX_VALUE marks the expanded state set by
                // expandDescription; any other value, such as the 6 set by collapseDescription,
                // counts as collapsed.
                if (tvDesc.getMaxLines() == Integer.MAX_VALUE)
                    collapseDescription();
                else
                    expandDescription();
                break;
            case R.id.cl_update:
                downloadFile();
                break;
            case R.id.img_dispose_request:
                hideDownloadLayout();
                break;
        }
    }

    /**
     * Shows the main content with the download panel over it; the fade-in runs only when the panel
     * was not already visible, so repeated taps on cl_update don't replay it.
     */
    private void showDownloadLayout() {
        clLoading.setVisibility(View.GONE);
        clRetry.setVisibility(View.GONE);
        clMain.setVisibility(View.VISIBLE);
        if (clDownload.getVisibility() != View.VISIBLE) {
            clDownload.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.fadein));
            clDownload.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Resets the bar to indeterminate so the next download shows an undetermined bar until it
     * starts or resumes, then fades the panel out and cancels the current download.
     */
    private void hideDownloadLayout() {
        prgDownload.setIndeterminate(true);
        clDownload.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.fadeout));
        clDownload.setVisibility(View.GONE);
        cancelDownload();
    }

    /**
     * Makes the bar determinate so that the progress values set by the progress listener are
     * drawn.
     */
    private void startOrResumeDownload() {
        prgDownload.setIndeterminate(false);
    }

    /**
     * Static so it can serve as the method reference given to setOnCancelListener; it cancels
     * whatever id downloadId holds at the moment it is called.
     */
    private static void cancelDownload() {
        Log.i("PRDownloader", "setOnCancelListener");
        PRDownloader.cancel(downloadId);
    }

    /**
     * Saves the APK in the app's external Downloads folder under the last path element of the
     * server-given file name. PRDownloader is initialized on every call, with its database enabled
     * and 10-second read and connect timeouts. The transfer starts only when the folder is
     * available (getExternalFilesDir can return null) and the target resolves directly inside it;
     * otherwise the panel is shown but nothing is fetched.
     */
    private void downloadFile() {
        showDownloadLayout();

        String url = mPresenter.getVersionInfo().getDownloadLink();

        File file;
        file = UApp.getAppContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        final File installApk = new File(file, getFileName());

        PRDownloaderConfig.Builder builder = PRDownloaderConfig.newBuilder()
                .setDatabaseEnabled(true)
                .setReadTimeout(10_000)
                .setConnectTimeout(10_000);

        PRDownloaderConfig config = builder.build();
        PRDownloader.initialize(UApp.getAppContext(), config);

        // Rejects names that leave the folder: a file name of ".." resolves canonically to the
        // parent of Downloads, whose own parent is not Downloads, so isInsideFolder returns false.
        if (file != null && isInsideFolder(file, installApk)) {
            downloadId = PRDownloader.download(url, file.getPath(), installApk.getName())
                    .build()
                    .setOnStartOrResumeListener(() -> {
                        try {
                            // mkdir returns false when the folder already exists; that result is
                            // only logged.
                            Log.i("mkdir", "res :" + file.mkdir());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Deletes any existing file with the target name each time the transfer
                        // starts or resumes.
                        if (installApk.exists()) {
                            Log.i("mkdir", "res :" + installApk.delete());
                        }

                        startOrResumeDownload();
                        Log.i("PRDownloader", "setOnStartOrResumeListener");
                    })
                    .setOnPauseListener(() -> Log.i("PRDownloader", "setOnPauseListener"))
                    .setOnCancelListener(UpdateAppFragment::cancelDownload)
                    .setOnProgressListener(progress -> {
                        // Progress is applied only while the stored id reports RUNNING, so
                        // callbacks arriving after a pause or cancel don't move the bar.
                        if (PRDownloader.getStatus(downloadId) == Status.RUNNING) {
                            // Long division: 3,145,728 of 10,485,760 bytes gives 314,572,800 /
                            // 10,485,760 = 30, shown as "30%".
                            long percent = progress.currentBytes * 100 / progress.totalBytes;

                            prgDownload.setProgress((int) percent);
                            tvPercent.setText(String.format("%s%%", percent));
                            // With the same numbers this reads "3.0MB / 10.0MB".
                            tvFileSize.setText(String.format("%s / %s", convertByteToMB((int) progress.currentBytes), convertByteToMB((int) progress.totalBytes)));
                        }
                    })
                    .start(new OnDownloadListener() {
                        @Override
                        public void onDownloadComplete() {
                            // Installs only when the downloader also reports COMPLETED for the
                            // stored id.
                            if (PRDownloader.getStatus(downloadId) == Status.COMPLETED) {
                                installApp(installApk);
                                Log.i("PRDownloader", "onDownloadComplete");
                            }
                        }

                        @Override
                        public void onError(com.downloader.Error error) {
                            onErrorDownload(error);
                            Log.i("PRDownloader", "onError" + error.toString());
                        }
                    });
        }
    }

    /**
     * Server errors are reported as ERR_SERVER_NOT_FOUND and connection errors as
     * ERR_FILE_NOT_FOUND, while any other error shows no message; in every case the panel is
     * hidden and the download cancelled.
     */
    private void onErrorDownload(com.downloader.Error error) {
        if (error.isServerError()) {
            RemoteData.showErrorMessage(ResponseType.ERR_SERVER_NOT_FOUND);
        } else if (error.isConnectionError()) {
            RemoteData.showErrorMessage(ResponseType.ERR_FILE_NOT_FOUND);
        }

        hideDownloadLayout();
    }

    /**
     * Asks for confirmation with a warning dialog: agreeing shows loading and re-checks the server
     * version, and declining finishes the host activity.
     */
    @Override
    public void showUnsendDataDilaog() {
        hideLoading();
        MDialogManager.basicDialog(UApp.getAppContext(), getActivity(),
                DialogType.WARNING_AGREE_DISAGREE,
                "\u0628\u0627 \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u0628\u0631\u0646\u0627\u0645\u0647\u060c \u0633\u0641\u0627\u0631\u0634 \u0647\u0627 \u0648 \u067e\u06cc\u0634 \u0641\u0627\u06a9\u062a\u0648\u0631\u0647\u0627\u06cc \u0627\u0631\u0633\u0627\u0644 \u0646\u0634\u062f\u0647 \u0627\u0632 \u0628\u06cc\u0646 \u0645\u06cc\u0631\u0648\u062f. \u0622\u06cc\u0627 \u0645\u0627\u06cc\u0644 \u0628\u0647 \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u0628\u0631\u0646\u0627\u0645\u0647 \u0645\u06cc \u0628\u0627\u0634\u06cc\u062f\u061f",
                new YNResponseListener() {
                    @Override
                    public void onAgree() {
                        showLoading();
                        mPresenter.checkServerVersion();
                    }

                    @Override
                    public void onDisAgree() {
                        //noinspection ConstantConditions
                        getActivity().finish();
                    }
                });
    }

    /**
     * Keeps only the last path element, so a value like "dir/app.apk" becomes "app.apk" and cannot
     * add subfolders.
     */
    private String getFileName() {
        return new File(mPresenter.getVersionInfo().getFileName()).getName();
    }

    /**
     * Resolves both paths canonically, removing symbolic links and "..", and accepts the child
     * only when its direct parent equals the folder; an IOException while resolving counts as
     * outside.
     */
    private static boolean isInsideFolder(File folder, File child) {
        try {
            File parent = child.getCanonicalFile().getParentFile();
            return parent != null && parent.equals(folder.getCanonicalFile());
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * From Android N on, the APK is exposed through the app's FileProvider content URI with read
     * permission granted to the installer, because file URIs cannot be shared with other apps
     * there; older versions pass a plain file URI.
     */
    private void installApp(File file) {

        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            Uri contentUri = FileProvider.getUriForFile(Objects.requireNonNull(getActivity()).getApplicationContext(),
                    "com.misavex.tadbirsoapp.fileprovider", file);
            intent = new Intent(Intent.ACTION_INSTALL_PACKAGE, contentUri);
            intent.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
            intent.setDataAndType(Uri.fromFile(new File(file + "")), "application/vnd.android.package-archive");
        }

        // The local data are cleared only when the installer answers that the user went ahead
        // (onActivityResult); a cancelled install keeps them.
        intent.putExtra(Intent.EXTRA_RETURN_RESULT, true);
        startActivityForResult(intent, REQUEST_INSTALL);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_INSTALL && resultCode == Activity.RESULT_OK)
            mPresenter.clearAllTables();
    }

    /**
     * Lays images out horizontally and attaches the current mAdapter; loadRecyclerViewItem
     * attaches the built adapter once version info is shown.
     */
    private void initRecyclerView() {
        imageRecyclerView.setHasFixedSize(true);
        imageRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        imageRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Reuses or creates the adapter, reloads its data from the presenter and redraws the list.
     */
    private void loadRecyclerViewItem() {

        mAdapter = getAdapterInstance();
        imageRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Creates the adapter only once but calls loadAdapterData on every call, so repeated
     * updateView calls refresh the adapter instead of rebuilding it.
     */
    private UpdateAppAdapter getAdapterInstance() {
        if (mAdapter == null)
            mAdapter = new UpdateAppAdapter(mPresenter, this);
        mAdapter.loadAdapterData();
        return mAdapter;
    }

    /**
     * Null yields an empty string. Each item becomes "- item" followed by a blank line, and trim()
     * drops the trailing newlines, so ["A", "B"] gives "- A\n\n- B".
     */
    private String prepareDescription(List<String> data) {
        if (data == null)
            return "";
        StringBuilder desc = new StringBuilder();

        for (String item : data) {
            desc.append("- ").append(item).append("\n").append("\n");
        }

        return desc.toString().trim();
    }

    private void expandDescription() {
        tvDesc.setMaxLines(Integer.MAX_VALUE);
        imgExpDesc.setImageDrawable(UApp.getResourceDrawable(R.drawable.arrow_up));
    }

    private void collapseDescription() {
        tvDesc.setMaxLines(6);
        imgExpDesc.setImageDrawable(UApp.getResourceDrawable(R.drawable.arrow_down));
    }

    /**
     * Divides by 1024 twice, so 1,572,864 bytes gives "1.5MB"; String.format uses the default
     * locale, so the decimal separator follows it.
     */
    private String convertByteToMB(int size) {
        return String.format("%.1fMB", (size / 1024f / 1024f));
    }

}
