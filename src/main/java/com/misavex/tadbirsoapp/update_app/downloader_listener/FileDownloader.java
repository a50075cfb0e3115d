/*
 * Static HTTP GET downloader that saves a file under the app's external Downloads directory. It
 * uses the same status, length and chunking rules as DownloadTask, but runs on a plain thread.
 * Progress and completion are posted through a shared Handler to the thread that owns its Looper.
 * onStart and every failure callback run directly on the download thread.
 */
package com.misavex.tadbirsoapp.update_app.downloader_listener;

import android.os.Environment;
import android.os.Handler;

import com.misavex.tadbirsoapp.enums.ResponseType;
import com.misavex.tadbirsoapp.framework.app.UApp;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Objects;

public class FileDownloader {

    private static final String GET_REQUEST_METHOD = "GET";
    public static final String POST_REQUEST_METHOD = "POST";

    private static final int CONNECTION_TIMEOUT = 10000;
    private static final int READ_TIMEOUT = 10000;
    private static final int DOWNLOAD_BUFFER_SIZE = 1024;

    /**
     * Because this is built during class initialization with no Looper argument, it binds to the
     * Looper of the thread that first uses FileDownloader. That thread must have a Looper, or
     * construction throws.
     */
    private static final Handler HANDLER = new Handler();

    public FileDownloader() {
    }

    /**
     * Returns immediately; each call starts its own thread and connection, with no queueing or
     * cancelling.
     */
    public static void download(String url, String uFileName, FileDownloaderListener listener) {

        new Thread(() -> {
            try {
                URL urlConnection = new URL(url);
                HttpURLConnection urlConnection1 = (HttpURLConnection) urlConnection.openConnection();

                // Identity encoding keeps the body uncompressed, so Content-Length matches the
                // bytes counted below.
                urlConnection1.setRequestProperty("Accept-Encoding", "identity");
                urlConnection1.setRequestMethod(GET_REQUEST_METHOD);
                urlConnection1.setConnectTimeout(CONNECTION_TIMEOUT);
                urlConnection1.setReadTimeout(READ_TIMEOUT);

                urlConnection1.connect();

                if (urlConnection1.getResponseCode() != 200) {
                    listener.onFailure(ResponseType.ERR_SERVER_INVALID_DATA);
                    return;
                }

                int fileLength = urlConnection1.getContentLength();

                // -1 means the server sent no usable length; zero means an empty body. Either way
                // the download fails, because progress needs a positive total.
                if (fileLength == -1 || fileLength == 0) {
                    listener.onFailure(ResponseType.ERR_SERVER_INVALID_DATA);
                    return;
                }

                // requireNonNull throws NullPointerException when getExternalFilesDir returns
                // null, as happens when external storage is unavailable.
                File file = new File(Objects.requireNonNull(UApp.getAppContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)).getAbsoluteFile(), uFileName);
                // this is the downloaded file

                File len = UApp.getAppContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                File file1 = new File(len, uFileName);

                // Directory or file creation errors are printed and then ignored.
                try {
                    len.mkdir();
                    file.createNewFile();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // file and file1 name the same path, so the file just created is deleted here, and
                // the output stream recreates it empty.
                if (file1.exists()) {
                    //noinspection ResultOfMethodCallIgnored
                    file1.delete();
                }

                // Both streams close automatically, and the connection is disconnected in finally,
                // even after a failed read.
                try (FileOutputStream fileOutput = new FileOutputStream(file1);
                     InputStream inputStream = urlConnection1.getInputStream()) {

                    byte[] buffer = new byte[DOWNLOAD_BUFFER_SIZE];
                    int bufferLength;
                    // used to store a temporary size of the buffer

                    listener.onStart();
                    int total = 0;
                    // now, read through the input buffer and write the contents to the file
                    while ((bufferLength = inputStream.read(buffer)) > 0) {
                        // add the data in the buffer to the file in the file output stream (the file on the sd card
                        fileOutput.write(buffer, 0, bufferLength);
                        // add up the size so we know how much is downloaded
                        total += bufferLength;
                        // Using 100L makes the arithmetic long, which avoids int overflow, and the
                        // division truncates: 1000 of 3000 bytes gives 33.0.
                        final double progress = total * 100L / fileLength;
                        // A copy of total is needed because the posted lambda can capture only
                        // effectively final locals. The callback later sees the count as it was
                        // for this chunk.
                        final int downloaded = total;
                        // this is where you would do something to report the prgress, like this maybe
                        HANDLER.post(() -> {
                            // The posted task reports completion before progress once the received
                            // bytes reach fileLength.
                            if ((int) progress >= 100)
                                listener.onCompeleteDownload(file1, uFileName);
                            listener.onProgressDownload((int) progress, downloaded, fileLength);
                        });
                    }
                    // close the output stream when complete //
                    fileOutput.close();
                } finally {
                    urlConnection1.disconnect();
                }

            } catch (final MalformedURLException e) {
                // handle the error
                e.printStackTrace();
                // Catches for subclasses of IOException must come before the general one to
                // compile; a malformed URL counts as invalid server data.
                listener.onFailure(ResponseType.ERR_SERVER_INVALID_DATA);

            } catch (final SocketTimeoutException e) {
                // handle connection time out
                e.printStackTrace();
                // A 10-second connect or read timeout is reported as no network access.
                listener.onFailure(ResponseType.ERR_CLIENT_NO_NETWORK_ACCESS);

            } catch (IOException e) {

                // handle I/O error
                e.printStackTrace();

                // FileNotFoundException is reported as data not available on the server; any other
                // I/O error counts as invalid client data.
                if (e instanceof FileNotFoundException)
                    listener.onFailure(ResponseType.ERR_SERVER_NOT_AVAILABLE_DATA);
                else
                    listener.onFailure(ResponseType.ERR_CLIENT_INVALID_DATA);

            }

        }).start();
    }

}
