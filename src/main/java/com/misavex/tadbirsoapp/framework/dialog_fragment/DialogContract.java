package com.misavex.tadbirsoapp.framework.dialog_fragment;

/**
 * Implemented by dialogs that can be closed by their tag.
 */
public interface DialogContract {

    /**
     * Dismiss Dialog Fragment
     *
     * @param tag tag of dialog fragment
     */
    void dismissDialog(String tag);
}
