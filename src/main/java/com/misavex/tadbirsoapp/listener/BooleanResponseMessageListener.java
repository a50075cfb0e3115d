package com.misavex.tadbirsoapp.listener;

import java.util.List;

/**
 * Answer of a check: whether it passed, and the messages to show (may be null).
 */
public interface BooleanResponseMessageListener {
    void onResponse(boolean isValid, List<String> messages);
}
