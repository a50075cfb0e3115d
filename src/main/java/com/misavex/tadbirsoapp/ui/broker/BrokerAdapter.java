/*
 * Shows Broker rows in a RecyclerView and diffs each submitted list with Broker.DIFF_CALLBACK, so
 * only changed rows rebind. Each row's holder gets this adapter plus the screen's presenter and
 * view, so a tap on a row can report its broker back to the view.
 */
package com.misavex.tadbirsoapp.ui.broker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;

import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.data.model.Broker;

public class BrokerAdapter extends ListAdapter<Broker, BrokerViewHolder> {

    private final BrokerContract.View    mView;
    private final BrokerContract.Presenter mPresenter;

    BrokerAdapter(@NonNull BrokerContract.Presenter presenter
            , @NonNull BrokerContract.View view) {
        super(Broker.DIFF_CALLBACK);
        mView = view;
        mPresenter = presenter;
    }

    @Override
    public void onBindViewHolder(@NonNull BrokerViewHolder viewHolder
            , final int position) {

        Broker broker = getItem(position);
        if (broker != null)
            viewHolder.bind(broker, position);
        else // Null marks a placeholder item
            viewHolder.invalidateViews();
    }

    @Override
    @NonNull
    public BrokerViewHolder onCreateViewHolder(@NonNull ViewGroup parent
            , int viewType) {


        // Passing parent with attachToRoot set to false gives the row the parent's layout params
        // while leaving the attaching to RecyclerView.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.crd_broker, parent, false);

        return new BrokerViewHolder(view, this
                , mPresenter, mView);
    }
}
