/*
 * Renders the presenter's list of SPStatus records as cards in a RecyclerView. loadAdapterData
 * copies the list reference from the presenter, and getItemCount and onBindViewHolder read from
 * it. A tap on a card reports that record's SP id back to the view through callPrefactorActivity.
 */
package com.misavex.tadbirsoapp.ui.posted_prefactor;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misavex.helperlibrary.manager.CalenderManager;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.data.model.SPStatus;

import java.util.List;

public class PostedPreFactorAdapter extends RecyclerView.Adapter<PostedPreFactorAdapter.ViewHolder> {

    /**
     * Set only by loadAdapterData or the setter. It must be non-null before the RecyclerView asks
     * for the count or binds a row, since both read it directly.
     */
    private List<SPStatus> mPostedPrefactorSPStatuseList;

    private final PostedPreFactorContract.Presenter mPresenter;
    private final PostedPreFactorContract.View mView;


    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout rlPrefactorSPStatus;
        public TextView tvPrefactorSPStatusNo;
        public TextView tvPrefactorSPStatusReference;
        public TextView tvPrefactorSPStatusPostDate;

        public ViewHolder(final View v) {
            super(v);
            rlPrefactorSPStatus = (LinearLayout) v.findViewById(R.id.ll_prefactor_status);
            tvPrefactorSPStatusNo = (TextView) v.findViewById(R.id.tv_prefactor_status_no);
            tvPrefactorSPStatusReference = (TextView) v.findViewById(R.id.tv_prefactor_status_reference);
            tvPrefactorSPStatusPostDate = (TextView) v.findViewById(R.id.tv_prefactor_status_post_date);
        }
    }

    // Constructor
    public PostedPreFactorAdapter(@NonNull PostedPreFactorContract.View view,
                                  @NonNull PostedPreFactorContract.Presenter presenter) {
        mPresenter = presenter;
        mView = view;
    }


    @Override
    public PostedPreFactorAdapter.ViewHolder
    onCreateViewHolder(ViewGroup parent, int viewType) {

        // create a new prefactor status view
        View v =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.crd_posted_prefactor, parent, false);

        ViewHolder vh = new ViewHolder(v);

        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {


        // The position comes from the layout manager and indexes straight into the current list,
        // so the list must match what the last notifyDataSetChanged announced.
        SPStatus status = getPostedPrefactorSPStatuseList().get(position);

        holder.tvPrefactorSPStatusNo.setText(String.valueOf(status.getFactorNo()));
        holder.tvPrefactorSPStatusReference.setText(String.valueOf(status.getSPReference()));
        // The post date is shown after passing through CalenderManager.MiladiToShamsi, not as
        // stored.
        holder.tvPrefactorSPStatusPostDate.setText(CalenderManager.MiladiToShamsi(status.getPostDate()));

        // The item is looked up by holder.getLayoutPosition() at click time instead of by the
        // captured position. A card bound at 3 that now sits at 2 therefore opens item 2's SP id.
        holder.rlPrefactorSPStatus.setOnClickListener(v ->
                mView.callPrefactorActivity(
                        getPostedPrefactorSPStatuseList().get(holder.getLayoutPosition()).getSPId()));

    }

    @Override
    public int getItemCount() {

        return getPostedPrefactorSPStatuseList().size();
    }

    public List<SPStatus> getPostedPrefactorSPStatuseList() {
        return mPostedPrefactorSPStatuseList;
    }

    public void setPostedPrefactorSPStatuseList(List<SPStatus> mPostedPrefactorSPStatuseList) {
        this.mPostedPrefactorSPStatuseList = mPostedPrefactorSPStatuseList;
    }


    /**
     * load adapter data.
     */
    public void loadAdapterData() {
        // Takes the presenter's current list reference as is, so a later load in the presenter
        // reaches the adapter only through another call here.
        this.setPostedPrefactorSPStatuseList((mPresenter.getPostedPreFactorSPStatuseList()));
    }

}
