/*
 * Receives network broadcasts. For wifi-state or connectivity changes delivered with the current
 * activity as context, it reports whether the device is connected to the one static listener.
 */
package com.misavex.tadbirsoapp.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.misavex.tadbirsoapp.framework.app.UBaseApp;
import com.misavex.tadbirsoapp.network.NetworkUtil;

public class UBroadcastReceiver extends BroadcastReceiver
{
    /**
     * Static, so one listener is shared by every receiver instance, and a new assignment replaces
     * the previous one.
     */
    public static NetworkManagerListener mNetworkReceiverInterface;

    private boolean mIsConnected;

    public UBroadcastReceiver()
    {
        super();
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        // The context is compared by reference, so broadcasts received with any other context are
        // ignored.
        if (context == UBaseApp.getCurrentActivity()
                && (intent.getAction().equals(NetworkUtil.CONNECTIVITY_CHANGE)
                || intent.getAction().equals(NetworkUtil.WIFI_STATE_CHANGE)))
        {
            mIsConnected = Connectivity.isConnectedOrConnecting(context);
            if (mNetworkReceiverInterface != null)
                mNetworkReceiverInterface.onNetworkManagerListener(mIsConnected);
        }
    }

    public interface NetworkManagerListener
    {
        void onNetworkManagerListener(boolean isConnected);
    }
}
