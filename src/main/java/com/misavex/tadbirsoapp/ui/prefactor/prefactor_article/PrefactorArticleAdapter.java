/*
 * RecyclerView adapter for a table of prefactor articles, one row per SPArticle showing
 * merchandise name, unit and amount. Row backgrounds alternate between dark and light. A long
 * press on a row asks the view to delete the article at that position. The rows come from the
 * presenter through loadAdapterData, which only swaps the list reference and does not notify the
 * RecyclerView. It has to run before the adapter is attached, because getItemCount reads the list
 * directly.
 */
package com.misavex.tadbirsoapp.ui.prefactor.prefactor_article;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.misavex.helperlibrary.converter.DC;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.data.model.SPArticle;
import com.misavex.tadbirsoapp.framework.app.UApp;

import java.util.List;

public class PrefactorArticleAdapter extends RecyclerView.Adapter<PrefactorArticleAdapter.ViewHolder> {

    /**
     * The list belongs to the presenter and is kept here by reference, not as a copy.
     */
    private List<SPArticle> mSPArticlesList;
    private PrefactorArticleContract.View mPrefactorArticleView;
    private PrefactorArticleContract.Presenter mPrefactorArticlePresenter;

    public class ViewHolder extends RecyclerView.ViewHolder {


        TextView tvTableMerchandise;
        TextView tvTableUnit;
        TextView tvTableAmount;
        ConstraintLayout clTableCaptions;

        public ViewHolder(View v) {
            super(v);

            tvTableMerchandise = v.findViewById(R.id.tv_table_merchandise);
            tvTableUnit = v.findViewById(R.id.tv_table_unit);
            tvTableAmount = v.findViewById(R.id.tv_table_amount);
            clTableCaptions = v.findViewById(R.id.cl_table_captions);
        }

    }

    public PrefactorArticleAdapter(PrefactorArticleContract.View view,
                                   PrefactorArticleContract.Presenter presenter) {
        mPrefactorArticleView = view;
        mPrefactorArticlePresenter = presenter;
    }

    @Override
    public int getItemCount() {

        // The row count comes straight from the presenter's list, so it holds only after
        // loadAdapterData has run.
        return mSPArticlesList.size();
    }

    public void loadAdapterData() {

        // The caller must call a notify method afterwards for the RecyclerView to redraw with the
        // new rows.
        mSPArticlesList = mPrefactorArticlePresenter.getSPArticlesList();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        SPArticle spArticle = mSPArticlesList.get(position);

        /* init views */
        holder.tvTableMerchandise.setText(spArticle.getMerchandiseName());
        holder.tvTableUnit.setText(spArticle.getUnitName());
        holder.tvTableAmount.setText(String.valueOf(DC.dtostr(spArticle.getAmount())));

        /* different color for odd and even positions */
        if (position % 2 == 0) {
            holder.clTableCaptions.setBackgroundColor(UApp.getAppContext().getResources()
                    .getColor(R.color.backgroundDarkColor));
        } else {
            holder.clTableCaptions.setBackgroundColor(UApp.getAppContext().getResources()
                    .getColor(R.color.backgroundLightColor));
        }

        // The listener is set again on every bind and replaces the previous one. The position is
        // read when the long press happens, so it reflects where the holder is at that moment.
        holder.clTableCaptions.setOnLongClickListener(view -> {

            mPrefactorArticleView.deleteSPArticle(holder.getPosition());
            // Returning true consumes the long press, so no ordinary click fires after it.
            return true;
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are resolved against it.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.crd_prefactor_article, parent, false);

        return new ViewHolder(v);
    }

}
