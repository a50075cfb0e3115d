/*
 * Reads a text asset on a background thread and passes its whole content to a listener on the main
 * thread. doInBackground goes through readAsset to readFromfile. onPostExecute goes through
 * deliverResult to processFinish.
 */
package com.misavex.tadbirsoapp.ui.about_us;

import android.os.AsyncTask;

import com.misavex.tadbirsoapp.framework.app.UBaseApp;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class AsyncReadTextFile extends AsyncTask<Void, Void, String> {

    AsyncReadTextFileListener listener = null;
    String fileName;

    public AsyncReadTextFile(AsyncReadTextFileListener listener, String fileName) {
        this.listener = listener;
        this.fileName = fileName;
    }

    /**
     * Opens the asset through the activity that UBaseApp currently holds, and decodes it as UTF-8.
     */
    private String readFromfile(String fileName){
        StringBuilder sb = new StringBuilder();
        String line;
        BufferedReader bufferedReader = null;

        // Any IOException is swallowed, so the caller gets whatever text was gathered, possibly an
        // empty string.
        try {
            // Create BufferedReader object
            bufferedReader = new BufferedReader(
                    new InputStreamReader(
                            UBaseApp.getCurrentActivity().getAssets().open(fileName), "UTF-8"));

            // read file line to line
            while ((line = bufferedReader.readLine()) != null) {
                // Each line gets a newline back, so "a" and "b" give "a\nb\n".
                sb.append(line).append('\n');
            }
        } catch (IOException e) {
            // Error occurred when opening the asset file for reading.
        } finally {
            // The reader is null when opening failed, and there is nothing to close then.
            if (bufferedReader != null) {
                try {
                    // Closing the stream
                    bufferedReader.close();
                } catch (IOException e) {
                    // Exception handling
                }
            }
        }

        // Returning the file content
        return sb.toString();

    }

    protected String readAsset(Void... params) {
        return readFromfile(fileName);
    }

    protected void deliverResult(String result) {
        listener.processFinish(result);
    }

    /**
     * Runs on a worker thread, so no views may be touched here.
     */
    @Override
    protected String doInBackground(Void... params) {
        return readAsset(params);
    }

    /**
     * Runs on the main thread, which makes it safe for the listener to update views.
     */
    @Override
    protected void onPostExecute(String result) {
        deliverResult(result);
    }
}
