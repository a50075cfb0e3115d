/*
 * Three sync states: no connection, failure and success.
 */
package com.misavex.tadbirsoapp.ui.sync_tables;

public enum SyncTablesMode {
    NO_CONNECTION,
    FAILD,
    SUCCESS;
}
