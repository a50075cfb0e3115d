/*
 * Builds the sheet in onCreateView: an adapter over the filtered customers, a search box that
 * refilters on every edit, and an asynchronous load of all customers from the local repository.
 * Two lists are kept: mCustomers holds every customer and is the input of each filter, while
 * mFilteredCustomers is what the adapter shows. processFinish receives both the filter results and
 * the first full load, replaces the shown list and refreshes. A row click calls selectCustomer,
 * which returns the customer and closes the sheet.
 */
package com.misavex.tadbirsoapp.ui.customer_bsd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.data.local.repository.CustomerRepository;
import com.misavex.tadbirsoapp.data.model.Customer;
import com.misavex.tadbirsoapp.enums.IntentKey;
import com.misavex.tadbirsoapp.framework.presenter.UPresenter;
import com.misavex.tadbirsoapp.ui.customer.load.LoadCustomerViewHolder;
import com.misavex.tadbirsoapp.util.filter.AsyncCustomerFilter;
import com.misavex.tadbirsoapp.util.filter.AsyncResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet listing the registered customers, with a search box that filters them by name, id
 * or mobile number. The customer picked is handed back to the target fragment's onActivityResult
 * under KEY_CUSTOMER with the target request code.
 */
public class CustomerBSDFragment extends BottomSheetDialogFragment implements AsyncResponse<Customer> {

    /**
     * Starts empty, so a search typed before the load has finished filters an empty list.
     */
    private List<Customer> mCustomers = new ArrayList<>();
    /**
     * Starts empty, so the adapter reports zero rows until the first result arrives.
     */
    private List<Customer> mFilteredCustomers = new ArrayList<>();
    private RecyclerView.Adapter<LoadCustomerViewHolder> mAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sheet_customer, container, false);

        view.findViewById(R.id.btn_close).setOnClickListener(v -> dismiss());

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new RecyclerView.Adapter<LoadCustomerViewHolder>() {
            @NonNull
            @Override
            public LoadCustomerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new LoadCustomerViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.crd_customer, parent, false), CustomerBSDFragment.this::selectCustomer);
            }

            @Override
            public void onBindViewHolder(@NonNull LoadCustomerViewHolder holder, int position) {
                holder.bind(mFilteredCustomers.get(position));
            }

            @Override
            public int getItemCount() {
                return mFilteredCustomers.size();
            }
        };
        recyclerView.setAdapter(mAdapter);

        ((EditText) view.findViewById(R.id.et_search)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit starts a new filter over the full list with the trimmed text; for
                // example, typing " 12 " filters on "12". The result comes back through
                // processFinish.
                new AsyncCustomerFilter(CustomerBSDFragment.this, mCustomers, s.toString().trim()).execute();
            }
        });

        new UPresenter().getDBComponent().customerRepository().getCustomers(new CustomerRepository.GetCustomersCallback() {
            @Override
            public void onCustomersLoaded(List<Customer> customers) {
                // The full list is kept for later filters and is also shown at once, unfiltered,
                // whatever the search box holds.
                mCustomers = customers;
                processFinish(customers);
            }

            // With no data both lists stay empty and the sheet shows no rows.
            @Override
            public void onDataNotAvailable() {
            }
        });

        return view;
    }

    @Override
    public void processFinish(List<Customer> customers) {
        // The list reference is replaced rather than copied into, and a full refresh is used
        // because any row may have changed.
        mFilteredCustomers = customers;
        mAdapter.notifyDataSetChanged();
    }

    private void selectCustomer(Customer customer) {
        Intent data = new Intent();
        data.putExtra(IntentKey.KEY_CUSTOMER.getKey(), customer);
        // The target's onActivityResult runs before dismiss, so the target has the customer by the
        // time the sheet closes.
        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, data);

        dismiss();
    }
}
