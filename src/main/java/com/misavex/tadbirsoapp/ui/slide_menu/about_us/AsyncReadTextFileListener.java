package com.misavex.tadbirsoapp.ui.slide_menu.about_us;

/**
 * Receives the text read by AsyncReadTextFile once its background read finishes.
 */
public interface AsyncReadTextFileListener {
    void processFinish(String result);
}
