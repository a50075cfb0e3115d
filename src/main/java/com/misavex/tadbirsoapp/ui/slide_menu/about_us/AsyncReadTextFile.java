/*
 * Reads a text asset on a background thread and passes its contents to a listener on the main
 * thread. doInBackground and onPostExecute delegate to protected methods that subclasses can
 * override separately.
 */
package com.misavex.tadbirsoapp.ui.slide_menu.about_us;

import android.os.AsyncTask;

import com.misavex.tadbirsoapp.framework.app.UApp;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class AsyncReadTextFile extends AsyncTask<Void, Void, String> {
    private AsyncReadTextFileListener listener;
    private String fileName;

    AsyncReadTextFile(AsyncReadTextFileListener listener, String fileName) {
        this.listener = listener;
        this.fileName = fileName;
    }

    @Override
    protected String doInBackground(Void... integers) {
        return readFileInBackground(integers);
    }

    @Override
    protected void onPostExecute(String result) {
        deliverResult(result);
    }

    protected String readFileInBackground(Void... params) {
        return readFromfile(fileName);
    }

    protected void deliverResult(String result) {
        listener.processFinish(result);
    }

    private String readFromfile(String fileName) {
        StringBuilder returnString = new StringBuilder();
        // The assets are reached through whichever activity is current when the background work
        // runs.
        assert UApp.getCurrentActivity() != null;

        try {
            InputStream fIn = UApp.getCurrentActivity().getAssets().open(fileName);
            // Closing the reader also closes the asset stream it wraps. Text is decoded as UTF-8.
            try (BufferedReader input = new BufferedReader(new InputStreamReader(fIn, "UTF-8"))) {
                String line = null;
                while ((line = input.readLine()) != null) {
                    // Each line gets a trailing newline, so lines "a" and "b" give "a\nb\n", and
                    // an empty asset gives an empty string.
                    returnString.append(line).append('\n');
                }
            }

        } catch (IOException e) {
            // a missing or unreadable asset yields whatever was read so far
        }

        return returnString.toString();
    }
}
