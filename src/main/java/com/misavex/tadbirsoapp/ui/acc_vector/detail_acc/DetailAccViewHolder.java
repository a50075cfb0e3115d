/*
 * One detail account card showing the name, the code joined from T1 to T4, and the parentAccount
 * value. A click sends the held row to the view's selectDetailAcc.
 */
package com.misavex.tadbirsoapp.ui.acc_vector.detail_acc;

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
 * One detail account card; a click picks its row.
 */
class DetailAccViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_name)
    AppCompatTextView tvName;

    @BindView(R.id.tv_code)
    AppCompatTextView tvCode;

    @BindView(R.id.tv_acc_parent)
    AppCompatTextView tvAccParent;

    @BindView(R.id.cl_detail_acc)
    ConstraintLayout clDetailAcc;

    private final DetailAccContract.View mView;
    /**
     * mItem is the row the card currently shows, and it is null while the card shows a
     * placeholder.
     */
    private AccVectorInfo mItem;

    DetailAccViewHolder(View itemView, DetailAccAdapter adapter,
                        DetailAccContract.Presenter presenter, DetailAccContract.View view) {
        super(itemView);
        // ButterKnife.bind fills the four bound views from itemView, and they stay null until it
        // runs.
        ButterKnife.bind(this, itemView);
        mView = view;
    }

    void bind(AccVectorInfo item) {
        mItem = item;
        tvName.setText(item.getAccountName());
        tvCode.setText(item.getCode());
        // parentAccount carries the detail account's id, DetId or _id depending on the list query,
        // shown here as text.
        tvAccParent.setText(item.getParentAccount());
    }

    void clear() {
        // Clearing mItem makes a card reused for a placeholder ignore clicks, rather than pick the
        // row it showed before.
        mItem = null;
        tvName.setText(null);
        tvCode.setText(null);
        tvAccParent.setText(null);
    }

    @OnClick(R.id.cl_detail_acc)
    void onClDetailAccClickListener() {
        // A placeholder row not loaded yet has nothing to pick.
        if (mItem != null)
            mView.selectDetailAcc(mItem);
    }
}
