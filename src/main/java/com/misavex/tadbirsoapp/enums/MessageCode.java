package com.misavex.tadbirsoapp.enums;

/**
 * Codes of the messages util.message.Message builds. E_ marks an error, EA_ an error whose
 * message carries an action.
 */
public enum MessageCode {
    E_USER_NOT_ALLOW,
    E_EMPTY_ARTICLE,
    EA_EMPTY_CUSTOMER
}
