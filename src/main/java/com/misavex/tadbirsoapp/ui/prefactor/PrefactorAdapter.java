/*
 * Feeds a paged list of SPArticle rows into crd_prefactor cards, using SPArticle.DIFF_CALLBACK to
 * work out which items changed between list versions. Each view holder receives the adapter,
 * presenter and view so it can act on its own article.
 */
package com.misavex.tadbirsoapp.ui.prefactor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;

import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.data.model.SPArticle;

public class PrefactorAdapter extends PagedListAdapter<SPArticle, PrefactorViewHolder> {

    private final PrefactorContract.View mView;
    private final PrefactorContract.Presenter mPresenter;

    PrefactorAdapter(PrefactorContract.Presenter presenter, PrefactorContract.View view) {
        super(SPArticle.DIFF_CALLBACK);

        mView = view;
        mPresenter = presenter;

    }

    @NonNull
    @Override
    public PrefactorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.crd_prefactor, parent, false);
        return new PrefactorViewHolder(view, this, mPresenter, mView);
    }

    @Override
    public void onBindViewHolder(@NonNull PrefactorViewHolder holder, int position) {
        // A PagedList returns null for a placeholder whose page is not loaded yet. In that case
        // the recycled holder is invalidated instead of keeping an earlier article's content.
        SPArticle spArticle = getItem(position);
        if (spArticle != null)
            holder.bindArticle(spArticle, position);
        else
            holder.invalidateItemView();

    }
}
