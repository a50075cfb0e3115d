/*
 * Outcomes of a send that the presenter reports back to the view.
 */
package com.misavex.tadbirsoapp.ui.approved_so;

public enum ApprovedSOSendResponse {

    SEND_SUCCESS,
    SEND_SALESORDER_FAILURE,
    SEND_SOARTICLE_FAILURE
}
