/*
 * Shows one customer and, when the row or its action button is clicked, reports the customer bound
 * last to the listener.
 */
package com.misavex.tadbirsoapp.ui.customer.load;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.data.model.Customer;
import com.misavex.tadbirsoapp.listener.GenericResponseListener;

/**
 * A row of the customer list: code, name, mobile number and address; the row and its action
 * button both pick the customer.
 */
public class LoadCustomerViewHolder extends RecyclerView.ViewHolder {

    private Customer mCustomer;

    private final GenericResponseListener<Customer> mListener;

    @BindView(R.id.view_r_column)
    View viewRColumn;
    @BindView(R.id.tv_code)
    AppCompatTextView tvCode;
    @BindView(R.id.tv_name)
    AppCompatTextView tvName;
    @BindView(R.id.tv_subscription_no)
    AppCompatTextView tvSubscriptionNo;
    @BindView(R.id.tv_status)
    AppCompatTextView tvStatus;
    @BindView(R.id.btn_action)
    AppCompatTextView btnAction;

    public LoadCustomerViewHolder(View itemView, GenericResponseListener<Customer> listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mListener = listener;
        // The whole row shares the action button's handler, so both clicks report the same
        // customer.
        itemView.setOnClickListener(v -> onViewClicked());
    }

    public void bind(Customer customer) {
        mCustomer = customer;
        tvName.setText(customer.getName());
        // String.valueOf is needed because setText with an int would be read as a string resource
        // id.
        tvCode.setText(String.valueOf(customer.getId()));
        tvSubscriptionNo.setText(customer.getMobileNo());
        tvStatus.setText(customer.getAddress());
    }

    @OnClick(R.id.btn_action)
    void onViewClicked() {
        // Holders are reused, so this is the customer of the row currently shown, as set by the
        // last bind.
        mListener.onResponse(mCustomer);
    }
}
