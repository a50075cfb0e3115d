/*
 * Downloads one file over HTTP GET into the app's external Downloads directory, reporting through
 * a FileDownloaderListener. doInBackground passes the first parameter as the URL to downloadFile,
 * which starts its own thread and returns null at once. On that thread the connection is opened,
 * the status and length are checked, and the body is copied in 1024-byte chunks. Each chunk
 * triggers progress and completion callbacks directly on the download thread. Exceptions are
 * turned into ResponseType failures.
 */
package com.misavex.tadbirsoapp.update_app.downloader_listener;

import android.os.AsyncTask;
import android.os.Environment;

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

public class DownloadTask extends AsyncTask {

    public static final String GET_REQUEST_METHOD = "GET";
    public static final String POST_REQUEST_METHOD = "POST";

    /**
     * Both timeouts are in milliseconds and apply separately to connecting and to each read.
     */
    public static final int CONNECTION_TIMEOUT = 10000;
    public static final int READ_TIMEOUT = 10000;
    public static final int DOWNLOAD_BUFFER_SIZE = 1024;
    FileDownloaderListener listener;
    String fileName;
    public DownloadTask(String fileName, FileDownloaderListener listener) {
        this.fileName = fileName;
        this.listener = listener;
    }

    protected String downloadFile(String... strings) {
        new Thread(() -> {
            try {
                URL url = new URL(strings[0]);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();

                // Asking for identity encoding requests an uncompressed body, so Content-Length
                // matches the byte count that progress is measured against.
                urlConnection.setRequestProperty("Accept-Encoding", "identity");
                urlConnection.setRequestMethod(GET_REQUEST_METHOD);
                urlConnection.setConnectTimeout(CONNECTION_TIMEOUT);
                urlConnection.setReadTimeout(READ_TIMEOUT);

                urlConnection.connect();

                // Any status other than 200, redirects included, ends the download before any file
                // is touched.
                if (urlConnection.getResponseCode() != 200) {
                    listener.onFailure(ResponseType.ERR_SERVER_INVALID_DATA);
                    return;
                }

                int fileLength = urlConnection.getContentLength();

                // getContentLength gives -1 when the length is unknown, for example with chunked
                // transfer; without a known positive length, progress could not be computed, so
                // this case fails.
                if (fileLength == -1 || fileLength == 0) {
                    listener.onFailure(ResponseType.ERR_SERVER_INVALID_DATA);
                    return;
                }

                // file and file1 resolve to the same path: the Downloads directory plus fileName.
                File file = new File(UApp.getAppContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsoluteFile(), fileName);
                // this is the downloaded file

                File len = UApp.getAppContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                File file1 = new File(len, fileName);

                // A failure to create the directory or the file is only printed; the download
                // still goes on.
                try {
                    len.mkdir();
                    file.createNewFile();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // An existing file at this path, including the one just created, is removed; the
                // FileOutputStream then recreates it empty.
                if (file1.exists()) {
                    //noinspection ResultOfMethodCallIgnored
                    file1.delete();
                }

                // Try-with-resources closes both streams, and the finally block disconnects even
                // when a read fails; exceptions still reach the catches below.
                try (FileOutputStream fileOutput = new FileOutputStream(file1);
                     InputStream inputStream = urlConnection.getInputStream()) {

                byte[] buffer = new byte[DOWNLOAD_BUFFER_SIZE];
                int bufferLength ;
                // used to store a temporary size of the buffer

                listener.onStart();
                // The loop stops when read returns -1 at end of stream.
                int total = 0;
                // now, read through the input buffer and write the contents to the file
                while ((bufferLength = inputStream.read(buffer)) > 0) {
                    // add the data in the buffer to the file in the file output stream (the file on the sd card
                    fileOutput.write(buffer, 0, bufferLength);
                    // add up the size so we know how much is downloaded
                    total += bufferLength;
                    // The multiplication is done in long so total*100 cannot overflow int past
                    // about 21 MB. The division is integral too: with 512 of 2048 bytes read, the
                    // result is 25.0.
                    final double progress = (long) total * 100 / fileLength;
                    // this is where you would do something to report the prgress, like this maybe
                    if (listener != null) {
                        // Once total reaches fileLength, completion is reported before the
                        // progress callback for that same chunk.
                        if ((int) progress >= 100)
                            listener.onCompeleteDownload(file1, fileName);
                        listener.onProgressDownload((int) progress, total, fileLength);
                    }
                }
                // close the output stream when complete //
                fileOutput.close();
                } finally {
                    urlConnection.disconnect();
                }

            } catch (final MalformedURLException e) {
                // handle the error
                e.printStackTrace();
                // A bad URL string counts as invalid server data. This catch and the timeout catch
                // must come before IOException, their supertype, or the code will not compile.
                listener.onFailure(ResponseType.ERR_SERVER_INVALID_DATA);

            } catch (final SocketTimeoutException e) {
                // handle connection time out
                e.printStackTrace();
                // A connect or read that exceeds 10 seconds is reported as no network access.
                listener.onFailure(ResponseType.ERR_CLIENT_NO_NETWORK_ACCESS);

            } catch (IOException e) {

                // handle I/O error
                e.printStackTrace();
                // FileNotFoundException maps to ERR_SERVER_NOT_AVAILABLE_DATA; any other I/O error
                // maps to ERR_CLIENT_INVALID_DATA.
                if (e instanceof FileNotFoundException)
                    listener.onFailure(ResponseType.ERR_SERVER_NOT_AVAILABLE_DATA);
                else
                    listener.onFailure(ResponseType.ERR_CLIENT_INVALID_DATA);

            }

        }).start();
        // The AsyncTask finishes with null straight away, while the transfer carries on in the
        // thread started above.
        return null;
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        // Only objects[0] is used, and it must be a String, otherwise the cast throws
        // ClassCastException.
        return downloadFile((String) objects[0]);
    }


}
