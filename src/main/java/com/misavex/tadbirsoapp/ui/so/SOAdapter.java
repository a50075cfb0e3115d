/*
 * Shows the order's articles in a paged list, one crd_so card per SOArticle. PagedListAdapter uses
 * the article diff callback to work out row changes when a new page list arrives. Each
 * SOViewHolder receives this adapter, the presenter and the view. Rows not yet loaded are cleared
 * instead of filled.
 */
package com.misavex.tadbirsoapp.ui.so;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;

import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.data.model.SOArticle;

public class SOAdapter extends PagedListAdapter<SOArticle, SOViewHolder> {

    private final SOContract.View mView;
    private final SOContract.Presenter mPresenter;

    //region constructor
    SOAdapter(SOContract.Presenter presenter, SOContract.View view) {
        // SOArticle.DIFF_CALLBACK decides which items and contents match between the old and new
        // lists, which sets which rows are redrawn.
        super(SOArticle.DIFF_CALLBACK);
        this.mPresenter = presenter;
        this.mView = view;
    }
    //endregion

    //region lifecycle methods
    @Override
    public void onBindViewHolder(@NonNull SOViewHolder holder, int position) {
        SOArticle soArticle = getItem(position);
        // getItem gives null for a placeholder that is not loaded yet; invalidateViews then clears
        // the row, so a recycled holder does not keep showing an earlier article.
        if (soArticle != null) {
            holder.bindArticle(soArticle, position);
        } else {
            holder.invalidateViews();
        }
    }

    @NonNull
    @Override
    public SOViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.crd_so, viewGroup, false);
        return new SOViewHolder(v, this, mPresenter, mView);
    }
    //endregion
}
