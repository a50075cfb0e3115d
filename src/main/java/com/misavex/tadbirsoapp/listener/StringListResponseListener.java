package com.misavex.tadbirsoapp.listener;

import java.util.List;

/**
 * Callback for a list of strings; onFailure carries no error detail.
 */
public interface StringListResponseListener {
    void onSuccess(List<String> list);
    void onFailure();
}
