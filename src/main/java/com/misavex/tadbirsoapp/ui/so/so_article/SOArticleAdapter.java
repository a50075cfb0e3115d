package com.misavex.tadbirsoapp.ui.so.so_article;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.misavex.helperlibrary.converter.DC;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.data.model.SOArticle;
import com.misavex.tadbirsoapp.framework.app.UApp;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Shows a sales order's articles as table rows in a RecyclerView. loadAdapterData pulls the list
 * from the presenter, and it must run before the RecyclerView first asks for the item count. Each
 * row shows the merchandise name, unit and formatted amount, alternates its background color by
 * position, and on long press asks the view to delete the article at that row.
 */
public class SOArticleAdapter extends RecyclerView.Adapter<SOArticleAdapter.ViewHolder> {

    private List<SOArticle> mSOArticlesList;
    private SOArticleContract.Presenter mPresenter;
    private SOArticleContract.View mView;

    public SOArticleAdapter(SOArticleContract.View view, SOArticleContract.Presenter presenter) {
        mView = view;
        mPresenter = presenter;
    }

    //region Override Methods

    @Override
    public int getItemCount() {
        // Reads the stored list directly, so it needs loadAdapterData to have stored a non-null
        // list first.
        return mSOArticlesList.size();
    }

    //endregion

    //region Public Methods

    public void loadAdapterData(){

        // Only stores the presenter's list reference. The RecyclerView is not notified here, so
        // the caller must refresh it after loading.
        mSOArticlesList = mPresenter.getSoArticlesList();

    }

    //endregion

    //region Overridden Methods

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        SOArticle soArticle = mSOArticlesList.get(position);

        holder.tvMerchandise.setText(soArticle.getMerchandiseName());
        holder.tvUnit.setText(soArticle.getUnitName());
        // Pattern "#" with at most two fraction digits gives 7.0 as "7", 2.5 as "2.5" and 1.236 as
        // "1.24".
        DecimalFormat formatter = new DecimalFormat("#");
        formatter.setMaximumFractionDigits(2);

        holder.tvAmount.setText(formatter.format(soArticle.getAmount()));
        holder.tvAmount.setText(String.valueOf(DC.dtostr(soArticle.getAmount())));


        // Positions 0, 2 and 4 get the dark color and 1, 3 and 5 the light one. The color is set
        // on every bind because a recycled holder keeps the previous row's color.
        if (position % 2 == 0){//alternate colors for rows
            holder.clCaptions.setBackgroundColor(UApp.getResource().getColor(R.color.backgroundDarkColor));
        } else {
            holder.clCaptions.setBackgroundColor(UApp.getResource().getColor(R.color.backgroundLightColor));
        }

        // Each bind sets a new listener, which replaces the one left from the row this holder
        // showed before.
        holder.clCaptions.setOnLongClickListener( (event) -> {

            // The position is read when the long press happens, not captured at bind time, so it
            // still matches the row after rows above it move.
            mView.deleteSOArticle(holder.getPosition());
            return true;

        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.crd_so_article, parent, false);
        return new ViewHolder(view);

    }

    //endregion

    //region ViewHolder

    public class ViewHolder extends RecyclerView.ViewHolder {

        //region field

        TextView tvMerchandise;
        TextView tvUnit;
        TextView tvAmount;
        ConstraintLayout clCaptions;

        //endregion

        public ViewHolder(View itemView) {
            super(itemView);

            // Views are found once per holder here, so each bind reuses them without new lookups.
            tvMerchandise = itemView.findViewById(R.id.tv_table_merchandise);
            tvUnit = itemView.findViewById(R.id.tv_table_unit);
            tvAmount = itemView.findViewById(R.id.tv_table_amount);
            clCaptions = itemView.findViewById(R.id.cl_table_captions);

        }
    }

    //endregion
}
