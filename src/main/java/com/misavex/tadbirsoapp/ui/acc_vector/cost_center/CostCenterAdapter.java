/*
 * Binds paged AccVectorInfo cost-center rows to CostCenterViewHolder cards.
 * AccVectorInfo.DIFF_CALLBACK lets each submitted PagedList be diffed against the old one instead
 * of redrawn whole. The presenter and view given here are handed to every holder, which handles
 * row clicks.
 */
package com.misavex.tadbirsoapp.ui.acc_vector.cost_center;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;

import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.data.model.sub_model.AccVectorInfo;

public class CostCenterAdapter extends PagedListAdapter<AccVectorInfo, CostCenterViewHolder> {

    private CostCenterContract.Presenter mPresenter;
    private CostCenterContract.View mView;

    CostCenterAdapter(CostCenterContract.Presenter presenter, CostCenterContract.View view) {
        super(AccVectorInfo.DIFF_CALLBACK);
        this.mView = view;
        this.mPresenter = presenter;
    }

    @Override
    public void onBindViewHolder(@NonNull CostCenterViewHolder holder, int position) {
        // getItem returns null for a position whose page is not loaded yet, so the holder is
        // cleared rather than bound and the row shows empty until data arrives.
        final AccVectorInfo item = getItem(position);
        if (item != null) {
            holder.bind(item);
        } else {
            holder.clear();
        }
    }

    @NonNull
    @Override
    public CostCenterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.crd_cost_center, parent, false);
        return new CostCenterViewHolder(view, this, mPresenter, mView);
    }

}
