/*
 * Downloads images one page at a time over HTTP and shows the run's progress. The sync button sets
 * the updating state, tells the host through SyncCallback and asks the presenter for the page
 * count. syncImage() starts at page 1, and syncImage(int) launches one HttpPostAsyncTask per page;
 * each task parses its page into an Image and hands it to the presenter. A run ends in the success
 * state once the page number passes getProgressCount. It ends in the failed state on the cancel
 * button or on any download failure, and both endings reset the progress display.
 */
package com.misavex.tadbirsoapp.ui.sync.sync_table_image.sync_images;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.misavex.helperlibrary.manager.CalenderManager;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.data.model.Image;
import com.misavex.tadbirsoapp.data.remote.repository.RemoteData;
import com.misavex.tadbirsoapp.enums.ResponseType;
import com.misavex.tadbirsoapp.enums.StockForm;
import com.misavex.tadbirsoapp.enums.SubsystemsId;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.framework.fragment.UFragment;
import com.misavex.tadbirsoapp.ui.sync.sync_table_image.SyncCallback;
import com.misavex.tadbirsoapp.ui.sync.sync_table_image.SyncMode;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Locale;
import java.util.TimeZone;

public class SyncImageFragment extends UFragment implements SyncImageContract.View {

    @BindView(R.id.tv_title) TextView          tvTitle;
    @BindView(R.id.cl_progress) ConstraintLayout clProgress;
    @BindView(R.id.prg_sync) ProgressBar         prgSync;
    @BindView(R.id.img_dispose_request) ImageView           imgDisposeRequest;
    @BindView(R.id.btn_sync_image) Button            btnSyncImage;
    @BindView(R.id.tv_items) TextView            tvItems;
    @BindView(R.id.tv_percent) TextView            tvPercent;
    @BindView(R.id.tv_history_title) TextView            tvHistoryTitle;
    @BindView(R.id.tv_last_sync_date) TextView            tvLastSyncDate;

    /**
     * Starts as SUCCESS, so the screen opens idle; updateView reads it to pick the layout.
     */
    private SyncMode mSyncMode = SyncMode.SUCCESS;
    private SyncImageContract.Presenter mPresenter;
    private SyncCallback mSyncCallback;
    /**
     * Counts pages whose request has been started, not finished; it drives the items text and the
     * percentage, and resetProgress sets it back to 0.
     */
    int syncedCount = 0;
    Animation fadeInAnimation = AnimationUtils.loadAnimation(UApp.getAppContext(),R.anim.fadein);
    Animation fadeOutAnimation = AnimationUtils.loadAnimation(UApp.getAppContext(),R.anim.fadeout);
    /**
     * Set by the cancel button and cleared by the sync button; while it is set, syncImage(int)
     * starts no further pages.
     */
    boolean requestDisposed = false;
    /**
     * The most recent page task, the one the cancel button cancels.
     */
    SyncImageFragment.HttpPostAsyncTask httpPostTask;

    /**
     * Reads the stream line by line and joins the lines with no separator; an IOException ends
     * reading and returns what was read so far.
     */
    private String convertInputStreamToString(InputStream inputStream) {

        BufferedReader reader =
                new BufferedReader(new InputStreamReader(inputStream));

        StringBuilder result = new StringBuilder();
        String temp;

        try {
            while ((temp = reader.readLine()) != null) {
                result.append(temp);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return result.toString();
    }

    @NonNull
    public static SyncImageFragment newInstance() {
        return new SyncImageFragment();
    }

    /**
     * Puts the counter and the display back to the start: bar at 0, items 0 /0, percent 0%.
     */
    private void resetProgress() {
        syncedCount = 0;
        prgSync.setProgress(syncedCount);
        tvItems.setText(syncedCount +" /"+ "0");
        tvPercent.setText("0%");
    }
    @SuppressLint("SimpleDateFormat")
    private void setUpdateTime() {
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm" , Locale.US);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+3:30"));
        String time = simpleDateFormat.format(Calendar.getInstance().getTime());
        String date = CalenderManager.MiladiToShamsi(CalenderManager.getCurrentDate());
        String text = date + " - " + time;
        tvLastSyncDate.setText(text);
        mPresenter.setLastSync(text);
    }

    public SyncMode getSyncMode() {
        return mSyncMode;
    }

    @Override
    public boolean initData() {
        return false;
    }

    @Override
    public boolean initLayout() {

        btnSyncImage.setVisibility(View.VISIBLE);
        btnSyncImage.setEnabled(true);

        clProgress.setVisibility(View.INVISIBLE);

        String lastSync = mPresenter.getLastSync();

        tvLastSyncDate.setText(lastSync == null ? "--/--/-- --:--" : lastSync);

        resetProgress();

        return false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mPresenter.start();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement SyncCallback; any other activity makes this cast throw
        // ClassCastException.
        mSyncCallback  = (SyncCallback) getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sync_image, container, false);
        // Fills the BindView fields from this layout, so they are usable from onViewCreated on.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.disposeRequest();
        mPresenter.destroy();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @OnClick({R.id.btn_sync_image, R.id.img_dispose_request})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_sync_image:
                // Start: the updating state hides the button and shows progress, the flag is
                // cleared so syncImage(int) may run, the host learns that images are updating, and
                // the presenter is asked for the page count.
                setSyncMode(SyncMode.UPDATING);
                updateView();
                requestDisposed = false;
                mSyncCallback.onImagesUpdating(true);
                mPresenter.getImagePagesCount();
                break;
            case R.id.img_dispose_request:
                // Cancel: cancel(true) may interrupt the running download. The flag keeps later
                // pages from starting, and the failed state restores the idle layout and tells the
                // host the run is over.
                if (httpPostTask != null) {
                    httpPostTask.cancel(true);
                }
                requestDisposed = true;
                setSyncMode(SyncMode.FAILD);
                updateView();
                mSyncCallback.onImagesUpdating(false);
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initLayout runs here because the bound views exist only after onCreateView.
        initLayout();
    }

    @Override
    public void setPresenter(SyncImageContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void setSyncMode(SyncMode mode) {
        // Every mode change first asks the presenter to dispose its request, including the switch
        // into UPDATING.
        mPresenter.disposeRequest();
        this.mSyncMode = mode;
    }

    @Override
    public void syncImage() {
        // The bar runs from 0 to 100 because each step sets a percentage, not a page count; the
        // run then begins with page 1.
        prgSync.setIndeterminate(false);
        prgSync.setMax(100);
        tvItems.setText(syncedCount +" /"+ mPresenter.getProgressCount());
        tvPercent.setText("0%");
        syncImage(1);
    }

    @Override
    public void syncImage(int imageCounter) {

        // A page is started only while it is within the page count and the run has not been
        // cancelled; a cancelled run with pages left does nothing here.
        if (imageCounter <= mPresenter.getProgressCount() && !requestDisposed) {
            httpPostTask = new HttpPostAsyncTask(UApp.getCurrentActivity(), imageCounter);
            // The URL names the page number and carries the subsystem, form, fp id and key as
            // query values.
            httpPostTask.execute(UApp.getBaseUrl() + "/" + UApp.getDatabaseName() + "/Inventory/Image/GetImageByPageNumber?sysId=" +
                    SubsystemsId.INVENTORY_SYS.getValue() + "&formId=" + StockForm.INF_MERCHANDISE.getValue() +
                    "&pageNumber=" + imageCounter +
                    "&fpId=" + UApp.getFPId() +
                    "&key=" + UApp.getApiKey());

            // Progress counts a page as soon as its task starts. With a page count of 3, page 1
            // gives 1 /3 and 33 %, since integer division drops the fraction, and page 3 gives 100
            // %.
            syncedCount++;
            tvItems.setText(syncedCount +" /"+ mPresenter.getProgressCount());
            tvPercent.setText(( (syncedCount * 100) / mPresenter.getProgressCount() ) + " %");
            prgSync.setProgress( (syncedCount * 100) / mPresenter.getProgressCount() );
        }
        else if (imageCounter > mPresenter.getProgressCount()) {
            setSyncMode(SyncMode.SUCCESS);
            updateView();
            setUpdateTime();
            mSyncCallback.onImagesUpdating(false);
        }
    }

    @Override
    public boolean updateModel() {
        return false;
    }

    @Override
    public boolean updateView() {
        if (getSyncMode() == SyncMode.UPDATING) {

            btnSyncImage.setVisibility(View.INVISIBLE);
            btnSyncImage.setEnabled(false);

            clProgress.setVisibility(View.VISIBLE);

        } else if (getSyncMode() == SyncMode.SUCCESS) {
            resetProgress();
            btnSyncImage.setVisibility(View.VISIBLE);
            btnSyncImage.setEnabled(true);
            clProgress.setVisibility(View.INVISIBLE);
            tvLastSyncDate.setTextColor(UApp.getResource().getColor(R.color.bts_success_color));
        } else if (getSyncMode() == SyncMode.FAILD) {
            resetProgress();
            btnSyncImage.setVisibility(View.VISIBLE);
            btnSyncImage.setEnabled(true);
            clProgress.setVisibility(View.INVISIBLE);
            tvLastSyncDate.setTextColor(UApp.getResource().getColor(R.color.bts_danger_color));
            // Only the failed branch tells the host here; the success path does so in
            // syncImage(int).
            mSyncCallback.onImagesUpdating(false);
        }

        return false;
    }

    @Override
    public boolean validData(boolean showMessage) {
        return false;
    }

    /**
     * Fetches one page on a background thread; it is a raw AsyncTask, so its parameters and
     * progress values arrive as Object arrays.
     */
    public class HttpPostAsyncTask extends AsyncTask {
        /**
         * Holds weakly the activity that was current at creation, for onCancelled to finish.
         */
        private WeakReference<Activity> activityWeakReference;
        int pageNumber;

        public HttpPostAsyncTask(Activity activity, int pageNumber) {
            activityWeakReference = new WeakReference<>(activity);
            this.pageNumber = pageNumber;
        }

        /**
         * Does nothing if the task is already cancelled. On HTTP 200 it reads the body, parses it
         * as a JSON array of Image and saves the first element; any other status reports a server
         * error.
         */
        protected Void downloadImage(String... params) {
            if (!isCancelled()) {
                HttpURLConnection conn = null;
                try {
                    URL url = new URL(params[0]);
                    conn = (HttpURLConnection) url.openConnection();
                    conn.setRequestMethod("GET");
                    conn.connect();
                    int response = conn.getResponseCode();

                    // The API key is masked so it does not end up in the log
                    Log.i("url conncection", params[0].replaceAll("key=[^&]*", "key=***"));

                    if (response == 200) {
                        InputStream is = new BufferedInputStream(conn.getInputStream());

                        String strResponse = convertInputStreamToString(is);
                        is.close();

                        Image image;
                        Type collectionType = new TypeToken<Collection<Image>>(){}.getType();
                        Collection<Image> image_cln = new Gson().fromJson (strResponse, collectionType);
                        // Only the first image of the page is kept; an empty array makes next()
                        // throw, and the catch turns that into a failure.
                        image = image_cln.iterator().next();
                        // The presenter receives pageNumber + 1, so the image from page 1 is
                        // passed with 2.
                        mPresenter.saveImage(pageNumber + 1, image);
                    } else {
                        onFailure(ResponseType.ERR_SERVER_ERROR);
                    }
                } catch (Exception e) {
                    // Any failure, such as bad JSON or no network, ends the run with its message.
                    e.printStackTrace();
                    onFailure(RemoteData.ErrorType(e));
                } finally {
                    // Disconnects on both success and failure once a connection was opened.
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
            return null;
        }

        /**
         * Runs on the main thread, which owns the views: the app's message for the failure, then
         * the failed state, which also tells the host that image updating has ended.
         */
        private void onFailure(ResponseType responseType) {
            new Handler(Looper.getMainLooper()).post(() -> {
                RemoteData.showErrorMessage(responseType);
                setSyncMode(SyncMode.FAILD);
                updateView();
            });
        }

        /**
         * Passes progress values on to AsyncTask's base onProgressUpdate.
         */
        protected void reportProgress(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            // The raw task is executed with an Object[] holding the URL, not a String[].
            return downloadImage((String) objects[0]);
        }

        @Override
        protected void onCancelled() {
            httpPostTask.cancel(true);
            activityWeakReference.get().finish();
            super.onCancelled();
        }

        @Override
        protected void onProgressUpdate(Object[] values) {
            reportProgress((Integer[]) values);
        }
    }
}
