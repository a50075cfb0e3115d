/*
 * Feeds pages of AccVectorInfo into project cards, and PagedListAdapter uses
 * AccVectorInfo.DIFF_CALLBACK to work out item changes between lists. Each holder inflated from
 * crd_project gets this adapter, the presenter and the view, so it can handle its own clicks.
 */
package com.misavex.tadbirsoapp.ui.acc_vector.project;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;

import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.data.model.sub_model.AccVectorInfo;

public class ProjectAdapter extends PagedListAdapter<AccVectorInfo, ProjectViewHolder> {

    private ProjectContract.Presenter mPresenter;
    private ProjectContract.View      mView;

    ProjectAdapter(ProjectContract.Presenter mPresenter, ProjectContract.View mView) {
        super(AccVectorInfo.DIFF_CALLBACK);
        this.mView      = mView;
        this.mPresenter = mPresenter;
    }

    @Override
    public void onBindViewHolder(@NonNull ProjectViewHolder holder, int position) {
        AccVectorInfo accVectorInfo = getItem(position);
        // With placeholders enabled, getItem returns null for a position whose page is not loaded
        // yet, so clear() resets the recycled holder rather than leaving stale data.
        if (accVectorInfo != null) holder.bind(accVectorInfo);
        else holder.clear();
    }

    @NonNull
    @Override
    public ProjectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.crd_project, parent, false);
        return new ProjectViewHolder(view, this, this.mPresenter, this.mView);
    }
}
