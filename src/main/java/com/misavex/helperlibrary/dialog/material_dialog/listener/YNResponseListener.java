package com.misavex.helperlibrary.dialog.material_dialog.listener;

/**
 * Answer of a two-button dialog: onAgree for the first button, onDisAgree for the second or
 * when the dialog is cancelled.
 */
public interface YNResponseListener {
    void onAgree();
    void onDisAgree();
}
