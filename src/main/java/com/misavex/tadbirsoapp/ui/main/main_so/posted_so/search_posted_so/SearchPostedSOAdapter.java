/*
 * Feeds PostedSOInfo rows into a RecyclerView and inflates crd_posted_so for each row. Every
 * holder gets this adapter, the presenter and the view, so it can show a position counter against
 * the item count and pass button clicks back to the view.
 */
package com.misavex.tadbirsoapp.ui.main.main_so.posted_so.search_posted_so;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;

import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.data.model.sub_model.PostedSOInfo;

public class SearchPostedSOAdapter extends ListAdapter<PostedSOInfo, SearchPostedSOViewHolder> {

    private final SearchPostedSOContract.Presenter mPresenter;
    private final SearchPostedSOContract.View mView;

    SearchPostedSOAdapter(SearchPostedSOContract.Presenter presenter, SearchPostedSOContract.View view) {
        // DIFF_CALLBACK decides which rows changed when submitList receives a new list, so only
        // those rows are rebound.
        super(PostedSOInfo.DIFF_CALLBACK);
        mView = view;
        mPresenter = presenter;
    }

    @NonNull
    @Override
    public SearchPostedSOViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View itemView = layoutInflater.inflate(R.layout.crd_posted_so, parent, false);

        return new SearchPostedSOViewHolder(itemView, this, mPresenter, mView);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchPostedSOViewHolder holder, int position) {
        PostedSOInfo postedSOInfo = getItem(position);
        // A null item gets invalidateViews instead of bindInfo, so no field is read from a null
        // entry.
        if (postedSOInfo != null) {
            holder.bindInfo(postedSOInfo, position);
        } else {
            holder.invalidateViews();
        }
    }
}
