/*
 * Filters a broker list by name on a background thread and hands the matches to a callback. The
 * constructor stores the list, query and callback. execute() runs doInBackground, which calls
 * filterBrokers. onPostExecute then passes that list to deliverResult, which calls processFinish
 * on the main thread.
 */
package com.misavex.tadbirsoapp.util.filter;

import android.os.AsyncTask;

import com.misavex.tadbirsoapp.data.model.Broker;

import java.util.ArrayList;
import java.util.List;

public class AsyncBrokerFilter extends AsyncTask {

    private List<Broker> mBrokerList;

    private CharSequence mCharSequence;

    private AsyncResponse delegate = null;

    public AsyncBrokerFilter(AsyncResponse asyncResponse, List<Broker> brokerList, CharSequence charSequence) {
        mBrokerList = brokerList;
        mCharSequence = charSequence;
        delegate = asyncResponse;
    }

    protected List<Broker> filterBrokers(List<Broker>... params) {
        List<Broker> filteredMerchandises = new ArrayList<>();

        for (Broker broker : mBrokerList) {
            String name = broker.getName();

            // The substring test is case-sensitive and an empty query matches every broker; "ab"
            // matches "Cab" but not "CAB".
            if (name.contains(mCharSequence))
                filteredMerchandises.add(broker);
        }

        return filteredMerchandises;
    }

    protected void deliverResult(List<Broker> result) {
        delegate.processFinish(result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        return filterBrokers();
    }

    @Override
    protected void onPostExecute(Object o) {
        deliverResult((List<Broker>) o);
    }
}
