/*
 * Holds one project card of the paged list: bind shows a row's name and code, clear empties the
 * card for a row not loaded yet, and a click passes the bound row to the view's selectProject.
 */
package com.misavex.tadbirsoapp.ui.acc_vector.project;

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
 * One project card; a click picks its row.
 */
class ProjectViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_name)
    AppCompatTextView tvName;

    @BindView(R.id.tv_code)
    AppCompatTextView tvCode;

    @BindView(R.id.cl_project)
    ConstraintLayout clProject;

    private final ProjectContract.View mView;
    private AccVectorInfo mItem;

    ProjectViewHolder(View itemView, ProjectAdapter adapter,
                      ProjectContract.Presenter presenter, ProjectContract.View view) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mView = view;
    }

    /**
     * The row is kept so that the click handler passes exactly the row on screen.
     */
    void bind(AccVectorInfo item) {
        mItem = item;
        tvName.setText(item.getAccountName());
        tvCode.setText(item.getCode());
    }

    /**
     * Nulling mItem is what makes a click on a cleared card do nothing.
     */
    void clear() {
        mItem = null;
        tvName.setText(null);
        tvCode.setText(null);
    }

    @OnClick(R.id.cl_project)
    void onClProjectClickListener() {
        // A placeholder row not loaded yet has nothing to pick.
        if (mItem != null)
            mView.selectProject(mItem);
    }
}
