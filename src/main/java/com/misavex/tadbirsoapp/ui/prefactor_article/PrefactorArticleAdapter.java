/*
 * Shows a prefactor's articles as rows in a RecyclerView. loadAdapterData pulls the list from the
 * presenter, and it must run before the adapter is counted or bound, because getItemCount reads
 * the list directly. Each row shows the merchandise name, unit and formatted amount on alternating
 * background shades. A long press passes the row's current position to the view's deleteSPArticle.
 */
package com.misavex.tadbirsoapp.ui.prefactor_article;

import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misavex.helperlibrary.converter.DC;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.data.model.SPArticle;
import com.misavex.tadbirsoapp.framework.app.UBaseApp;

import java.util.List;

public class PrefactorArticleAdapter extends RecyclerView.Adapter<PrefactorArticleAdapter.ViewHolder> {

    private final PrefactorArticleContract.View mPrefactorArticleView;
    private final PrefactorArticleContract.Presenter mPrefactorArticlePresenter;
    /**
     * Stays null until loadAdapterData runs, and each load replaces the list instead of merging
     * into it. Loading does not notify the adapter of the change.
     */
    private List<SPArticle> mSPArticlesList;

    public PrefactorArticleAdapter(@NonNull PrefactorArticleContract.View prefactorView,
                                   @NonNull PrefactorArticleContract.Presenter prefactorPresenter) {
        mPrefactorArticlePresenter = prefactorPresenter;
        mPrefactorArticleView = prefactorView;
    }

    @Override
    public int getItemCount() {
        return mSPArticlesList.size();
    }

    public void loadAdapterData(){
        mSPArticlesList = mPrefactorArticlePresenter.getSPArticlesList();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int i) {
        SPArticle spArticle = mSPArticlesList.get(i);

        holder.tvSPArticleMerchandise.setText(spArticle.getMerchandiseName());
        holder.tvSPArticleUnit.setText(spArticle.getUnitName());
        holder.tvSPArticleAmount.setText(String.valueOf(DC.dtostr(spArticle.getAmount())));

        // Even positions get the dark shade and odd positions the light one, so rows 0 and 2 are
        // dark while 1 and 3 are light. Both branches set a colour because a recycled holder would
        // otherwise keep its old background.
        if (i % 2 == 0)
            holder.clTableCaptions.setBackgroundColor(UBaseApp.getContext().getResources().getColor(R.color.clr_bkgrdDark));
        else
            holder.clTableCaptions.setBackgroundColor(UBaseApp.getContext().getResources().getColor(R.color.clr_bkgrdLight));

        // The position is read from the holder when the press happens, not from the bound i, so a
        // row that moved after binding still reports where it is now.
        holder.clTableCaptions.setOnLongClickListener(v -> {
            //************Deleting SPArticle *************//
            mPrefactorArticleView.deleteSPArticle(holder.getPosition());
            return true;
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.crd_prefactor_article, viewGroup, false);

        return new ViewHolder(view);
    }

    /**
     * Looks up the row's views once per created holder, so later bindings reuse them without
     * searching again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvSPArticleMerchandise, tvSPArticleUnit, tvSPArticleAmount;
        public ConstraintLayout clTableCaptions;

        //ViewHolder Constructor
        public ViewHolder(View itemView) {
            super(itemView);
            tvSPArticleMerchandise = itemView.findViewById(R.id.tv_table_merchandise);
            tvSPArticleUnit = itemView.findViewById(R.id.tv_table_unit);
            tvSPArticleAmount = itemView.findViewById(R.id.tv_table_amount);
            clTableCaptions = itemView.findViewById(R.id.cl_table_captions);
        }
    }
}
