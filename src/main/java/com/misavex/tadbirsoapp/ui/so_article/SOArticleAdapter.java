/*
 * Shows the articles of the current sales order as rows of merchandise, unit and amount, with
 * alternating background shades. The adapter reads its list from the presenter only when
 * loadAdapterData is called, so that call must come before the RecyclerView binds rows or asks for
 * the count. A long press on a row passes its current position to the view, which asks the user to
 * confirm the deletion.
 */
package com.misavex.tadbirsoapp.ui.so_article;

import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misavex.helperlibrary.converter.DC;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.data.model.SOArticle;
import com.misavex.tadbirsoapp.framework.app.UBaseApp;

import java.text.DecimalFormat;
import java.util.List;

public class SOArticleAdapter extends RecyclerView.Adapter<SOArticleAdapter.ViewHolder>
{

    private final SOArticleContract.Presenter mPresenter;
    private final SOArticleContract.View mView;

    /**
     * Set only by loadAdapterData. getItemCount and onBindViewHolder read it directly, so it must
     * be loaded before the adapter is attached.
     */
    private List<SOArticle> mSOArticlesList;
    /*
    ---------------------------
    constructor
    ---------------------------
     */

    public SOArticleAdapter(@NonNull SOArticleContract.View mView,
                            @NonNull SOArticleContract.Presenter presenter)
    {
        mPresenter = presenter;
        this.mView = mView;
    }
    /*
    ---------------------------
    recycler
    ---------------------------
     */


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.crd_so_article, parent,false);
        return new ViewHolder(view);
    }



    public class ViewHolder extends RecyclerView.ViewHolder
    {
        public TextView tvSoArticleMerchandise;
        public TextView tvSoArticleUnit;
        public TextView tvSoArticleAmount;
        public ConstraintLayout clTableCaptions;
        public ViewHolder(View itemView) {
            super(itemView);

            tvSoArticleMerchandise = (TextView) itemView.findViewById(R.id.tv_table_merchandise);
            tvSoArticleUnit = (TextView) itemView.findViewById(R.id.tv_table_unit);
            tvSoArticleAmount = (TextView) itemView.findViewById(R.id.tv_table_amount);

            clTableCaptions = (ConstraintLayout) itemView.findViewById(R.id.cl_table_captions);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final SOArticle mSoArticle = mSOArticlesList.get(position);
        holder.tvSoArticleMerchandise.setText(mSoArticle.getMerchandiseName());
        holder.tvSoArticleUnit.setText(mSoArticle.getUnitName());
        DecimalFormat df = new DecimalFormat("#");
        df.setMaximumFractionDigits(2);
        holder.tvSoArticleAmount.setText(df.format(mSoArticle.getAmount()));
        holder.tvSoArticleAmount.setText(String.valueOf(DC.dtostr(mSoArticle.getAmount())));

        // Even positions get the dark background and odd positions the light one, so rows 0 and 2
        // are dark and rows 1 and 3 are light.
        if (position % 2 == 0) {
            holder.clTableCaptions.setBackgroundColor(UBaseApp.getResource().getColor(R.color.clr_bkgrdRecyclerDark));
        } else {
            holder.clTableCaptions.setBackgroundColor(UBaseApp.getResource().getColor(R.color.clr_bkgrdRecyclerLight));
        }


        // The position is read from the holder when the press happens, not taken from the bound
        // position, so the index still matches the row if items shift after binding.
        holder.clTableCaptions.setOnLongClickListener(v -> {
            mView.deleteSOArticle(holder.getPosition());
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return mSOArticlesList.size();
    }





    /**
     * Call this before notifyDataSetChanged so the adapter picks up the presenter's current list.
     */
    public void loadAdapterData()
    {

        mSOArticlesList = mPresenter.getSoArticlesList();

    }
}
