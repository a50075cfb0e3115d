package com.misavex.tadbirsoapp.listener;

/**
 * Answer of type T, e.g. GenericResponseListener&lt;Boolean&gt; for a yes/no result.
 */
public interface GenericResponseListener<T> {
    void onResponse(T response);
}
