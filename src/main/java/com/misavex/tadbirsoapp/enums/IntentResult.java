/*
 * Pairs each intent kind with an integer result code and a string request-code key.
 */
package com.misavex.tadbirsoapp.enums;

public enum IntentResult {
    SO_INTENT(0, "rqSOCode"),
    PRE_FACTOR_INTENT(1, "rqSPCode"),
    SYNC_INTENT(2, "rqSyncCode");

    private final String requestCode;
    private final int resultCode;

    /**
     * Arguments arrive as (resultCode, requestCode), the reverse of the field declaration order,
     * so new constants must list the int first.
     */
    IntentResult(int resultCode, String requestCode) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
    }

    public String getRequestCode() {
        return requestCode;
    }

    public int getResultCode() {
        return resultCode;
    }

}
