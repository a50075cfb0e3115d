package com.misavex.helperlibrary.message.enums;

/**
 * How long a toast or snackbar stays; LONG when none is given.
 */
public enum MessageDuration {
    SHORT,
    LONG
}
