/*
 * Event kind with LOAD as its only constant.
 */
package com.misavex.tadbirsoapp.enums;

public enum SubscriberEvent {
    LOAD
}
