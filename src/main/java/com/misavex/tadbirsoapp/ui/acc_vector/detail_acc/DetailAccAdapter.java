/*
 * Feeds paged detail account rows into recycled card holders. PagedListAdapter compares submitted
 * lists with AccVectorInfo.DIFF_CALLBACK. Each position either binds a loaded row or clears the
 * card when its row is still a placeholder.
 */
package com.misavex.tadbirsoapp.ui.acc_vector.detail_acc;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;

import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.data.model.sub_model.AccVectorInfo;

/**
 * Paged adapter of the detail account cards.
 */
public class DetailAccAdapter extends PagedListAdapter<AccVectorInfo, DetailAccViewHolder> {

    private DetailAccContract.Presenter mPresenter;
    private DetailAccContract.View mView;

    DetailAccAdapter(DetailAccContract.Presenter presenter, DetailAccContract.View view) {
        super(AccVectorInfo.DIFF_CALLBACK);
        mPresenter = presenter;
        mView = view;
    }

    @Override
    public void onBindViewHolder(@NonNull DetailAccViewHolder holder, int position) {
        // getItem returns null for a position whose page is not loaded yet, and the holder is
        // cleared so the card does not show an older row.
        AccVectorInfo item = getItem(position);
        if (item != null) holder.bind(item);
        else holder.clear();
    }

    @NonNull
    @Override
    public DetailAccViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The card is inflated with attachToRoot false because RecyclerView attaches the view
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.crd_detail_acc, parent, false);
        return new DetailAccViewHolder(view, this, mPresenter, mView);
    }
}
