/*
 * Shows posted prefactor records as RecyclerView rows. ListAdapter diffs each submitted list with
 * PostedPrefactorInfo.DIFF_CALLBACK. Every row is inflated from crd_posted_prefactor and given the
 * adapter, presenter and view, so the row can read the item count and call back to the fragment.
 */
package com.misavex.tadbirsoapp.ui.main.main_prefactor.posted_prefactor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;

import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.data.model.sub_model.PostedPrefactorInfo;

public class PostedPreFactorAdapter extends ListAdapter<PostedPrefactorInfo, PostedPreFactorViewHolder>
{

    private final PostedPreFactorContract.View mView;
    private final PostedPreFactorContract.Presenter mPresenter;

    PostedPreFactorAdapter(
            PostedPreFactorContract.Presenter presenter, PostedPreFactorContract.View view
    ) {
        // The diff callback decides which rows change when a new list is submitted, so unchanged
        // items are not bound again.
        super(PostedPrefactorInfo.DIFF_CALLBACK);
        this.mView = view;
        this.mPresenter = presenter;
    }

    @Override
    public void onBindViewHolder(@NonNull PostedPreFactorViewHolder holder, int position) {
        PostedPrefactorInfo needInfo = getItem(position);

        // The position is passed on so the holder can print its place in the list. A null item
        // does not get new data; its views are only asked to redraw.
        if (needInfo != null)
            holder.bindInfo(needInfo, position);
        else
            holder.invalidateViews();

    }

    @NonNull
    @Override
    public PostedPreFactorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View postedPreFactorView =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.crd_posted_prefactor, parent, false);

        return new PostedPreFactorViewHolder(
                postedPreFactorView, this, mPresenter, mView
        );
    }

}
