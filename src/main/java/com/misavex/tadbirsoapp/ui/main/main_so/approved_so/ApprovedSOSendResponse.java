/*
 * Result codes a finished sales order send reports to the view.
 */
package com.misavex.tadbirsoapp.ui.main.main_so.approved_so;

public enum ApprovedSOSendResponse {
    SEND_SUCCESS, SEND_SALESORDER_FAILURE, SEND_SOARTICLE_FAILURE
}
