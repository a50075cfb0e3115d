package com.misavex.tadbirsoapp.ui.posted_so;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misavex.helperlibrary.manager.CalenderManager;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.data.model.SOStatus;

import java.util.List;

/**
 * Shows the presenter's list by reference, without copying it. loadAdapterData must run before the
 * adapter is attached, because getItemCount reads the list directly.
 */
public class PostedSOAdapter extends RecyclerView.Adapter<PostedSOAdapter.ViewHolder> {

    private final PostedSOContract.View mView;
    private final PostedSOContract.Presenter mPresenter;
    private List<SOStatus> mPostedSoStatuseList;

    public PostedSOAdapter(@NonNull PostedSOContract.View view, @NonNull PostedSOContract.Presenter presenter){

        mPresenter = presenter;
        mView = view;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        /**
         * Provide a direct reference to each of the views within a data item
         * Used to cache the views within the item layout for fast access
         */

        public LinearLayout rlSOStatus;
        public TextView tvSoStatusNo;
        public TextView tvSoStatusReference;
        public TextView tvSoStatusPostDate;

        /**
         * We also create a constructor that accepts the entire item row
         * and does the View lookups to find each subview
         * @param itemView
         */
        public ViewHolder(View itemView) {
            // Stores the itemView in a public final member variable that can be used
            // to access the context from any ViewHolder instance.
            super(itemView);

            rlSOStatus = itemView.findViewById(R.id.ll_so_status);
            tvSoStatusNo = itemView.findViewById(R.id.tv_so_status_no);
            tvSoStatusReference = itemView.findViewById(R.id.tv_so_status_reference);
            tvSoStatusPostDate = itemView.findViewById(R.id.tv_so_status_post_date);

        }
    }

    @NonNull
    @Override
    public PostedSOAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Get the context and inflate the custom layout
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflate the custom layout
        View view = inflater.inflate(R.layout.crd_posted_so, parent, false);

        // Return a new holder instance
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull PostedSOAdapter.ViewHolder holder, int position) {

        // Get the data model based on position
        SOStatus soStatus = getPostedSoStatuseList().get(position);

        holder.tvSoStatusNo.setText(String.valueOf(soStatus.getSONo()));
        holder.tvSoStatusReference.setText(String.valueOf(soStatus.getSOReference()));
        holder.tvSoStatusPostDate.setText(CalenderManager.MiladiToShamsi(soStatus.getPostDate()));

        // The position is read when the row is clicked, not when it is bound. A holder that has
        // been recycled or moved then opens the SO it currently shows.
        holder.rlSOStatus.setOnClickListener(v -> {
            mView.callSOActivity(getPostedSoStatuseList().get(holder.getLayoutPosition()).getSOId());
        });
    }


    @Override
    public int getItemCount() {

        // Throws if the list is still null, so this must not be called before loadAdapterData.
        return getPostedSoStatuseList().size();
    }

    public List<SOStatus> getPostedSoStatuseList() {
        return mPostedSoStatuseList;
    }

    public void setPostedSoStatuseList(List<SOStatus> mPostedSoStatuseList) {
        this.mPostedSoStatuseList = mPostedSoStatuseList;
    }

    /**
     * Only swaps in the presenter's current list. The caller must notify the adapter before the
     * rows redraw.
     */
    public void loadAdapterData(){
        setPostedSoStatuseList(mPresenter.getPostedSoStatuseList());
    }

}
