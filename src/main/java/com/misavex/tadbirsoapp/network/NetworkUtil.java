package com.misavex.tadbirsoapp.network;

import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

/**
 * Broadcast actions of network changes, listened to by UIntentFilter.
 */
public class NetworkUtil {
    public static final String CONNECTIVITY_CHANGE = ConnectivityManager.CONNECTIVITY_ACTION;
    public static final String WIFI_STATE_CHANGE = WifiManager.WIFI_STATE_CHANGED_ACTION;
}
