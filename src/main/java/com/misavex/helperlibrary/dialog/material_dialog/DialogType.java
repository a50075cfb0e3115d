package com.misavex.helperlibrary.dialog.material_dialog;

/**
 * The enum Dialog type.
 */
public enum DialogType {
    /**
     * Warning agree disagree dialog type.
     */
    WARNING_AGREE_DISAGREE,
    /**
     * Warning agree dismiss dialog type.
     */
    WARNING_AGREE_DISMISS,
    /**
     * Warning approve disagree dialog type.
     */
    WARNING_APPROVE_DISAGREE,
    /**
     * Warning approve dismiss dialog type.
     */
    WARNING_APPROVE_DISMISS,
    /**
     * Warning yes no dialog type.
     */
    WARNING_YES_NO,

    /**
     * Error agree disagree dialog type.
     */
    ERROR_AGREE_DISAGREE,
    /**
     * Error agree dismiss dialog type.
     */
    ERROR_AGREE_DISMISS,
    /**
     * Error approve disagree dialog type.
     */
    ERROR_APPROVE_DISAGREE,
    /**
     * Error approve dismiss dialog type.
     */
    ERROR_APPROVE_DISMISS,
    /**
     * Error yes no dialog type.
     */
    ERROR_YES_NO,
    /**
     * Warning approve dialog type.
     */
    WARNING_APPROVE,
    /**
     * The constants from here on carry no doc comment. Their names still use the ERROR or WARNING
     * prefix followed by button words.
     */
    ERROR_SAVE_DELETE,
    ERROR_SAVE_DISMISS,
    ERROR_DELETE_DISMISS,
    WARNING_SAVE_DELETE,
    WARNING_SAVE_DISMISS,
    WARNING_DELETE_DISMISS,
    ERROR_EDIT_DISMISS,
    WARNING_EDIT_DISMISS,
    /**
     * WARNING is the only constant with no button words after the prefix.
     */
    WARNING
}
