/*
 * Maps each sync outcome to a fixed integer, which the sync activity puts into its result intent;
 * non-negative values mark server, response, connection, memory and general failure, and negative
 * ones the finer sync results.
 */
package com.misavex.tadbirsoapp.ui.sync_tables;

/* Local Sync Form to Any Activities - Fragments */
public enum SyncResultCode {
    SERVER_ERROR(500),
    NO_RESPONSE(444),
    NO_CONNECTION(400),
    SYNC_FULL_MEMORY(1),
    SYNC_FAILED(0),
    SYNC_SUCCESS(-1),
    SYNC_PRESO_FAILED(-2),
    SYNC_PRESO_FAILED_INFO(-3),
    SYNC_SUCCESS_SO(-4),
    SYNC_FAILED_SO_NULL(-5),
    SYNC_FAILED_SO_INFO(-6),
    SYNC_FAILED_SO_EMPTY(-7),
    SYNC_SUCCESS_PREFACTOR(-8),
    SYNC_FAILED_PREFACTOR_NULL(-9),
    SYNC_FAILED_PREFACTOR_INFO(-10),
    SYNC_FAILED_PREFACTOR_EMPTY(-11);

    /* members */
    private int Value;

    SyncResultCode(int value) {
        Value = value;
    }

    public int getValue() {
        return Value;
    }
}
