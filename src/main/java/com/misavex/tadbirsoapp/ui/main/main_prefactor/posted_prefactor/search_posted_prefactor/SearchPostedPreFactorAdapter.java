/*
 * Feeds posted pre-factor rows into a RecyclerView. ListAdapter diffs each submitted list with the
 * model's DIFF_CALLBACK. Every holder gets this adapter, the presenter and the view, so a row can
 * read the item count and ask the view to open its pre-factor.
 */
package com.misavex.tadbirsoapp.ui.main.main_prefactor.posted_prefactor.search_posted_prefactor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;

import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.data.model.sub_model.PostedPrefactorInfo;

public class SearchPostedPreFactorAdapter
        extends ListAdapter<PostedPrefactorInfo, SearchPostedPreFactorViewHolder> {

    private final SearchPostedPreFactorContract.View mView;
    private final SearchPostedPreFactorContract.Presenter mPresenter;

    SearchPostedPreFactorAdapter(SearchPostedPreFactorContract.Presenter presenter,
                                 SearchPostedPreFactorContract.View view) {
        // ListAdapter compares old and new items through PostedPrefactorInfo.DIFF_CALLBACK to work
        // out the changes between submitted lists.
        super(PostedPrefactorInfo.DIFF_CALLBACK);

        mView = view;
        mPresenter = presenter;
    }

    @Override
    public void onBindViewHolder(@NonNull SearchPostedPreFactorViewHolder holder, int position) {
        PostedPrefactorInfo postedPreFactorInfo = getItem(position);

        // A null item clears the holder's views instead of binding it. The position is passed on
        // so the row can show its counter.
        if (postedPreFactorInfo != null)
            holder.bindPrefactor(postedPreFactorInfo, position);
        else
            holder.invalidateViews();
    }

    @NonNull
    @Override
    public SearchPostedPreFactorViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                              int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row itself.
        View item = inflater.inflate(R.layout.crd_posted_prefactor, parent, false);

        return new SearchPostedPreFactorViewHolder(item, this, mPresenter, mView);
    }
}
