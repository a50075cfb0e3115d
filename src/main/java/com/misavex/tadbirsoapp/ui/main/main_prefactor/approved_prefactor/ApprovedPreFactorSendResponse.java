package com.misavex.tadbirsoapp.ui.main.main_prefactor.approved_prefactor;

public enum ApprovedPreFactorSendResponse {

    /**
     * SEND_SPFACTOR_FAILURE follows any validation fault; SEND_SPARTICLE_FAILURE follows only a
     * failed remote article insert.
     */
    SEND_SUCCESS, SEND_SPFACTOR_FAILURE, SEND_SPARTICLE_FAILURE
}
