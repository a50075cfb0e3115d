/*
 * Callback the filter tasks call once with their list of matches.
 */
package com.misavex.tadbirsoapp.util.filter;

import java.util.List;

public interface AsyncResponse<T> {
    void processFinish(List<T> output);
}
