/*
 * Builds an IntentFilter for the wifi-state and connectivity-change actions, the same two that
 * UBroadcastReceiver checks.
 */
package com.misavex.tadbirsoapp.util;

import android.content.IntentFilter;

import com.misavex.tadbirsoapp.network.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

public class UIntentFilter
{
    private List<String> actionList = new ArrayList<>();


    public UIntentFilter()
    {
        addActions();
    }

    private void addActions()
    {
        actionList.add(NetworkUtil.WIFI_STATE_CHANGE);
        actionList.add(NetworkUtil.CONNECTIVITY_CHANGE);
    }

    public IntentFilter getFilterActions()
    {
        // A new filter is built on each call from the action list that the constructor filled.
        IntentFilter filter = new IntentFilter();
        for (int i = 0 ; i < actionList.size() ; i++)
            filter.addAction(actionList.get(i));

        return filter;
    }
}
