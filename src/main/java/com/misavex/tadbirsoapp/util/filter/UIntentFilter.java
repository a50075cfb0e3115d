package com.misavex.tadbirsoapp.util.filter;

import android.content.IntentFilter;

import com.misavex.tadbirsoapp.network.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * کلاسی برای مشخص کردن انواع اکشن های مورد نظر
 */
public class UIntentFilter {
    /**
     * The actions are fixed at construction: Wi-Fi state change and connectivity change.
     */
    private List<String> actionList = new ArrayList<>();

    /**
     * سازنده کلاس
     */
    public UIntentFilter() {
        addActions();
    }

    /**
     * متدی برای افزودن مقادیر مختلف اکشن ها
     */
    private void addActions() {
        actionList.add(NetworkUtil.WIFI_STATE_CHANGE);
        actionList.add(NetworkUtil.CONNECTIVITY_CHANGE);
    }

    /**
     * متدی برای دریافت مقادیر فیلتر شده
     * @return IntentFilter
     */
    public IntentFilter getFilterActions() {
        // Each call builds a new IntentFilter holding every listed action, in list order.
        IntentFilter filter = new IntentFilter();

        for (int position = 0 ; position < actionList.size() ; position++)
            filter.addAction(actionList.get(position));

        return filter;
    }
}
