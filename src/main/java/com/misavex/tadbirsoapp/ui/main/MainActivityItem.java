/*
 * Tabs of the main screen; MainActivity acts on MAIN_SO and MAIN_PREFACTOR only.
 */
package com.misavex.tadbirsoapp.ui.main;

public enum MainActivityItem {
    MAIN_SO, MAIN_PREFACTOR, SETTINGS
}
