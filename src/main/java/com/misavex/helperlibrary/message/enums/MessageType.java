/*
 * Six message kinds, carrying no data beyond name and ordinal.
 */
package com.misavex.helperlibrary.message.enums;

public enum MessageType {
    SUCCESS,
    DANGER,
    WARNING,
    INFO,
    PRIMARY,
    ACCENT
}
