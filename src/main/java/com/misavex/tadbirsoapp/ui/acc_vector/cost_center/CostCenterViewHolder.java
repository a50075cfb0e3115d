/*
 * One cost center card. bind fills it from a row, clear empties it for a placeholder, and a click
 * hands the row it holds to the view's selectCostCenter.
 */
package com.misavex.tadbirsoapp.ui.acc_vector.cost_center;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.data.model.sub_model.AccVectorInfo;

/**
 * One cost center card; a click picks its row.
 */
class CostCenterViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_name)
    AppCompatTextView tvName;

    @BindView(R.id.tv_code)
    AppCompatTextView tvCode;

    @BindView(R.id.cl_cost_center)
    ConstraintLayout clCostCenter;

    private final CostCenterContract.View mView;
    private AccVectorInfo mItem;

    CostCenterViewHolder(View itemView, CostCenterAdapter adapter,
                         CostCenterContract.Presenter presenter, CostCenterContract.View view) {
        super(itemView);
        // ButterKnife.bind fills tvName, tvCode and clCostCenter from itemView, so it must run
        // before bind or clear touch them.
        ButterKnife.bind(this, itemView);
        mView = view;
    }

    void bind(AccVectorInfo item) {
        // Keeping the row lets a click pass the exact item shown on the card, not a position that
        // may have shifted.
        mItem = item;
        tvName.setText(item.getAccountName());
        tvCode.setText(item.getCode());
    }

    void clear() {
        // Clearing mItem makes a recycled card that now shows a placeholder ignore clicks, instead
        // of picking the row it showed before.
        mItem = null;
        tvName.setText(null);
        tvCode.setText(null);
    }

    @OnClick(R.id.cl_cost_center)
    void onClCostCenterClickListener() {
        // A placeholder row not loaded yet has nothing to pick.
        if (mItem != null)
            mView.selectCostCenter(mItem);
    }
}
