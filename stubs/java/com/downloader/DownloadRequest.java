// Stand-in for PRDownloader (package com.downloader), which no registry serves: one
// download and its listeners, written from the app's callers.
package com.downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadRequest {

    public interface OnStartOrResumeListener {
        void onStartOrResume();
    }

    public interface OnPauseListener {
        void onPause();
    }

    public interface OnCancelListener {
        void onCancel();
    }

    public interface OnProgressListener {
        void onProgress(Progress progress);
    }

    /**
     * Bytes received so far, and the file's size as the server gave it (-1 when it gave none).
     */
    public static class Progress {
        public final long currentBytes;
        public final long totalBytes;

        Progress(long currentBytes, long totalBytes) {
            this.currentBytes = currentBytes;
            this.totalBytes = totalBytes;
        }
    }

    public static class Builder {
        private final DownloadRequest request;

        Builder(String url, String dirPath, String fileName) {
            request = new DownloadRequest(url, new File(dirPath, fileName));
        }

        public DownloadRequest build() {
            return request;
        }
    }

    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final String url;
    private final File file;
    volatile Status status = Status.QUEUED;
    private OnStartOrResumeListener startListener;
    private OnCancelListener cancelListener;
    private OnProgressListener progressListener;
    private OnDownloadListener downloadListener;

    private DownloadRequest(String url, File file) {
        this.url = url;
        this.file = file;
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        startListener = listener;
        return this;
    }

    /**
     * A download here is never paused, so this listener is not called.
     */
    public DownloadRequest setOnPauseListener(OnPauseListener listener) {
        return this;
    }

    public DownloadRequest setOnCancelListener(OnCancelListener listener) {
        cancelListener = listener;
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        progressListener = listener;
        return this;
    }

    /**
     * Tells the start listener, then downloads in the background; returns the download's id.
     */
    public int start(OnDownloadListener listener) {
        downloadListener = listener;
        // This stub calls the start listener at once on the caller's thread, before the download
        // is queued, whereas PRDownloader calls it once the download begins running.
        if (startListener != null)
            startListener.onStartOrResume();
        return PRDownloader.start(this);
    }

    void run(PRDownloaderConfig config) {
        if (status != Status.QUEUED)
            return;
        status = Status.RUNNING;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(config.connectTimeout);
            connection.setReadTimeout(config.readTimeout);
            int code = connection.getResponseCode();
            if (code >= 400) {
                fail(new Error(true, "HTTP " + code));
                return;
            }
            long total = connection.getContentLength();
            long current = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                for (int n; (n = in.read(buffer)) != -1 && status == Status.RUNNING; ) {
                    out.write(buffer, 0, n);
                    current += n;
                    Progress progress = new Progress(current, total);
                    if (progressListener != null)
                        mainThread.post(() -> progressListener.onProgress(progress));
                }
            }
            if (status == Status.CANCELLED) {
                file.delete();
                return;
            }
            status = Status.COMPLETED;
            mainThread.post(downloadListener::onDownloadComplete);
        } catch (IOException e) {
            fail(new Error(false, e.toString()));
        }
    }

    void cancel() {
        if (status != Status.QUEUED && status != Status.RUNNING)
            return;
        status = Status.CANCELLED;
        if (cancelListener != null)
            mainThread.post(cancelListener::onCancel);
    }

    private void fail(Error error) {
        if (status == Status.CANCELLED)
            return;
        status = Status.FAILED;
        file.delete();
        mainThread.post(() -> downloadListener.onError(error));
    }
}
