/*
 * Receives the text that AsyncReadTextFile read, on the main thread.
 */
package com.misavex.tadbirsoapp.ui.about_us;

public interface AsyncReadTextFileListener {
    void processFinish(String output);
}
