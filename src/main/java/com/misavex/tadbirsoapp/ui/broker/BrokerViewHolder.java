/*
 * Holds one broker row. bind fills in the name, phone and address from a Broker and remembers it,
 * a tap on the row hands that broker to the view through finishByResult, and the more controls
 * expand or collapse the details section. The view fields are filled by ButterKnife.bind in the
 * constructor, through BrokerViewHolder_ViewBinding.
 */
package com.misavex.tadbirsoapp.ui.broker;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.data.model.Broker;

import net.cachapa.expandablelayout.ExpandableLayout;

class BrokerViewHolder extends RecyclerView.ViewHolder {

    private Broker mBroker;

    private BrokerAdapter mAdapter;
    private BrokerContract.View mView;
    private BrokerContract.Presenter mPresenter;

    private Broker getBroker() {
        return mBroker;
    }

    private void setBroker(Broker mBroker) {
        this.mBroker = mBroker;
    }

    BrokerViewHolder(View itemView
            , BrokerAdapter mAdapter
            , BrokerContract.Presenter mPresenter
            , BrokerContract.View mView) {

        super(itemView);
        // This must run before any bind call, because bind writes to these fields. The fields are
        // package-private because the binding class assigns them directly.
        ButterKnife.bind(this, itemView);

        this.mAdapter = mAdapter;
        this.mView = mView;
        this.mPresenter = mPresenter;
    }

    @BindView(R.id.cl_broker)
    ConstraintLayout clBroker;
    @BindView(R.id.tv_name)
    AppCompatTextView tvName;
    @BindView(R.id.exp_broker_details)
    ExpandableLayout expBrokerDetails;
    @BindView(R.id.tv_phone)
    AppCompatTextView tvPhone;
    @BindView(R.id.tv_address)
    AppCompatTextView tvAddress;

    void bind(Broker broker, int position) {
        setBroker(broker);

        // Tagging the row with the broker id lets code that holds only the View tell which broker
        // it shows.
        itemView.setTag(getBroker().getId());

        tvName.setText(getBroker().getName());
        tvPhone.setText(getBroker().getPhoneNo());
        tvAddress.setText(getBroker().getAddress());
    }

    @OnClick(R.id.cl_broker)
    void onClBrokerClickListener() {

        // Holders are reused, so this reports whichever broker the most recent bind stored.
        mView.finishByResult(getBroker());
    }

    @OnClick({R.id.cl_more, R.id.btn_more})
    void onClMoreClickListener() {
        expBrokerDetails.toggle();
    }

    void invalidateViews() {
        itemView.invalidate();
        tvName.invalidate();
        tvPhone.invalidate();
        tvAddress.invalidate();
    }
}
