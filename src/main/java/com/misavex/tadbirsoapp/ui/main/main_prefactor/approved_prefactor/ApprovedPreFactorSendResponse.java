package com.misavex.tadbirsoapp.ui.main.main_prefactor.approved_prefactor;

public enum ApprovedPreFactorSendResponse {

    /**
     * SEND_SPFACTOR_FAILURE follows any validation fault; SEND_SPARTICLE_FAILURE a failed remote
     * article insert or unreadable local taxes; SEND_SPTAX_FAILURE and SEND_DISCOUNT_FAILURE a
     * failed remote tax insert or discount update.
     */
    SEND_SUCCESS, SEND_SPFACTOR_FAILURE, SEND_SPARTICLE_FAILURE, SEND_SPTAX_FAILURE, SEND_DISCOUNT_FAILURE
}
