/*
 * Filters merchandise on a background thread, keeping items whose name or code contains the query.
 * The matches keep their original order and reach the callback once onPostExecute runs.
 */
package com.misavex.tadbirsoapp.util.filter;

import android.os.AsyncTask;

import com.misavex.tadbirsoapp.data.model.Merchandise;

import java.util.ArrayList;
import java.util.List;

public class AsyncMerchandiseFilter extends AsyncTask {
    List<Merchandise> merchandises;
    CharSequence query;

    public AsyncResponse delegate = null;

    public AsyncMerchandiseFilter(AsyncResponse asyncResponse, List<Merchandise> merchandises, CharSequence query) {
        this.merchandises = merchandises;
        this.query = query;
        delegate = asyncResponse;
    }

    protected List<Merchandise> filterMerchandises(List<Merchandise>... params) {
        List<Merchandise> filteredMerchandises = new ArrayList<>();

        for (Merchandise merchandise : merchandises) {

            String name = merchandise.getName();
            // The code is the second field searched, so query "A1" matches code "XA12".
            String id = merchandise.getCode();

            // Either match adds the item once; matching is case-sensitive and an empty query keeps
            // every item.
            if (name.contains(query) || id.contains(query))
                filteredMerchandises.add(merchandise);
        }

        return filteredMerchandises;
    }

    protected void deliverResult(List<Merchandise> result) {
        delegate.processFinish(result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        return filterMerchandises();
    }

    @Override
    protected void onPostExecute(Object o) {
        deliverResult((List<Merchandise>) o);
    }
}
