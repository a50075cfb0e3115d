// Stand-in for PRDownloader (package com.downloader), which no registry serves: only
// the members this app calls, written from its callers. It downloads a file over HTTP on a
// background thread and reports on the main thread.
package com.downloader;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PRDownloader {

    private static final Map<Integer, DownloadRequest> requests = new HashMap<>();
    private static PRDownloaderConfig config = PRDownloaderConfig.newBuilder().build();
    private static ExecutorService executor;
    private static int lastId;

    public static void initialize(Context context, PRDownloaderConfig downloaderConfig) {
        config = downloaderConfig;
    }

    /**
     * A download of url into the file fileName of the folder dirPath.
     */
    public static DownloadRequest.Builder download(String url, String dirPath, String fileName) {
        return new DownloadRequest.Builder(url, dirPath, fileName);
    }

    public static synchronized Status getStatus(int downloadId) {
        DownloadRequest request = requests.get(downloadId);
        return request == null ? Status.UNKNOWN : request.status;
    }

    /**
     * Stops a download that has not ended; its file is removed.
     */
    public static void cancel(int downloadId) {
        DownloadRequest request;
        synchronized (PRDownloader.class) {
            request = requests.get(downloadId);
        }
        if (request != null)
            request.cancel();
    }

    /**
     * Cancels every download.
     */
    public static void shutDown() {
        DownloadRequest[] all;
        synchronized (PRDownloader.class) {
            all = requests.values().toArray(new DownloadRequest[0]);
        }
        for (DownloadRequest request : all)
            request.cancel();
    }

    static synchronized int start(DownloadRequest request) {
        if (executor == null)
            executor = Executors.newSingleThreadExecutor();
        requests.put(++lastId, request);
        executor.execute(() -> request.run(config));
        return lastId;
    }
}
