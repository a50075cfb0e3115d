/*
 * Turns a list of PostedSOInfo items into RecyclerView rows. The fragment submits each new list,
 * and the list adapter diffs it against the old one. Every row is inflated from the posted-SO card
 * layout and bound by a PostedSOViewHolder, which also receives this adapter, the presenter and
 * the view.
 */
package com.misavex.tadbirsoapp.ui.main.main_so.posted_so;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;

import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.data.model.sub_model.PostedSOInfo;

public class PostedSOAdapter extends ListAdapter<PostedSOInfo, PostedSOViewHolder> {

    private final PostedSOContract.Presenter mPresenter;
    private final PostedSOContract.View mView;

    PostedSOAdapter(PostedSOContract.Presenter mPresenter, PostedSOContract.View mView) {
        super(PostedSOInfo.DIFF_CALLBACK);
        this.mView = mView;
        this.mPresenter = mPresenter;
    }

    @Override
    public void onBindViewHolder(@NonNull PostedSOViewHolder holder, int position) {
        PostedSOInfo preFactorPosted = getItem(position);
        // The position is passed so the holder can print the row's place in the list. A null item
        // gets no data and only has its views invalidated.
        if (preFactorPosted != null) holder.bind(preFactorPosted, position);
        else holder.invalidateViews();
    }

    @NonNull
    @Override
    public PostedSOViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.crd_posted_so, parent, false);
        return new PostedSOViewHolder(view, this, mPresenter, mView);
    }
}
