/*
 * Static helpers that ask ConnectivityManager for the active network and report whether it is
 * connected, or connected or still connecting.
 */
package com.misavex.tadbirsoapp.util.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Whether the device has a network to reach the web service on.
 */
public class Connectivity {

    private static NetworkInfo getNetworkInfo(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No manager, or no active network, gives null, and both checks then return false.
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public static boolean isConnected(Context context) {
        NetworkInfo info = getNetworkInfo(context);
        // True only when the network is ready to carry data.
        return info != null && info.isConnected();
    }

    public static boolean isConnectedOrConnecting(Context context) {
        NetworkInfo info = getNetworkInfo(context);
        // Also true while a connection is still being set up, so it can hold where isConnected
        // does not.
        return info != null && info.isConnectedOrConnecting();
    }
}
