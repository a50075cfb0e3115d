/*
 * Stages given to LoginActivity, which maps only WEB_ACCESS and USER_ACCESS to screens.
 */
package com.misavex.tadbirsoapp.ui.login;

public enum LoginStep {
    WEB_ACCESS,
    USER_ACCESS,
    MAIN
}
