/*
 * Filters customers against a query on a background thread, keeping those whose name, id or mobile
 * number contains it. The matches keep their list order and reach the callback through
 * onPostExecute and processFinish.
 */
package com.misavex.tadbirsoapp.util.filter;

import android.os.AsyncTask;

import com.misavex.tadbirsoapp.data.model.Customer;

import java.util.ArrayList;
import java.util.List;

/***********************************************************************
 * کلاسی برای فیلتر کردن لیست مشتریان باتوجه به یک کوئری ارسالی
 ***********************************************************************/

public class AsyncCustomerFilter extends AsyncTask {
    List<Customer> customers;
    CharSequence query;

    public AsyncResponse delegate = null;

    public AsyncCustomerFilter(AsyncResponse asyncResponse, List<Customer> customers, CharSequence query) {
        this.customers = customers;
        this.query = query;
        delegate = asyncResponse;
    }

    protected List<Customer> filterCustomers(List<Customer>... params) {
        List<Customer> filteredCustomers = new ArrayList<>();

        for (Customer customer : customers) {

            String name = customer.getName();
            // The id is compared as its decimal text, so query "12" matches id 3125.
            String id = String.valueOf(customer.getId());
            // A missing mobile number is tested as "0", so a query of "0" matches every customer
            // without one.
            String mobileNo = customer.getMobileNo() != null ? customer.getMobileNo() : "0";

            // Tests are case-sensitive, and an empty query matches every customer.
            if (name.contains(query) || id.contains(query) || mobileNo.contains(query))
                filteredCustomers.add(customer);
        }

        return filteredCustomers;
    }

    protected void deliverResult(List<Customer> result) {
        delegate.processFinish(result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        return filterCustomers();
    }

    @Override
    protected void onPostExecute(Object o) {
        deliverResult((List<Customer>) o);
    }
}
