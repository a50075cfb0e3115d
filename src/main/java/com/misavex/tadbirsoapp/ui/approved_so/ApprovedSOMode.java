/*
 * Names the three actions available on an approved sales order: send, edit and delete.
 */
package com.misavex.tadbirsoapp.ui.approved_so;

public enum ApprovedSOMode {

    SEND,
    EDIT,
    DELETE
}
