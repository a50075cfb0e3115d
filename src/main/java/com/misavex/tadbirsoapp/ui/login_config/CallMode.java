/*
 * Selects which screen LoginConfigActivity shows or switches to.
 */
package com.misavex.tadbirsoapp.ui.login_config;

public enum CallMode {

    WEB, LOGIN, MAIN
}
