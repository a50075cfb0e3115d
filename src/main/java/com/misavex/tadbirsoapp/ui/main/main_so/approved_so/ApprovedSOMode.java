/*
 * Lists three actions for an approved sales order: send, edit and delete.
 */
package com.misavex.tadbirsoapp.ui.main.main_so.approved_so;

public enum ApprovedSOMode {
    SEND,
    EDIT,
    DELETE
}
