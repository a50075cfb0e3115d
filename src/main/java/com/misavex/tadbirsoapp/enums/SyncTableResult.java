/*
 * Sync outcomes as connection codes: SUCCESS is -1, FAILED 0, and NO_CONNECTION 400.
 */
package com.misavex.tadbirsoapp.enums;

public enum SyncTableResult {
    SUCCESS(-1),
    FAILED(0),
    NO_CONNECTION(400);

    private int resultConnection;

    SyncTableResult(int resultConnection) {
        this.resultConnection = resultConnection;
    }

    public int getResultConnection() {
        return resultConnection;
    }
}
