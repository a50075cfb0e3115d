/*
 * Feeds the approved SO list to a RecyclerView, drawing one card per item with its number, date,
 * customer, a coloured status and, when faulted, an error panel. The list comes from the presenter
 * through loadApprovedSODetails. The card buttons pass the item and its position back to the
 * view's edit, delete and send methods. Status colour and title are chosen by the same order of
 * checks.
 */
package com.misavex.tadbirsoapp.ui.main.main_so.approved_so;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misavex.helperlibrary.manager.CalenderManager;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.data.model.sub_model.ApprovedSOInfo;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.util.view.ErrorMessagesOnPost;

import java.util.List;

public class ApprovedSOAdapter extends RecyclerView.Adapter<ApprovedSOAdapter.ViewHolder> {

    private final ApprovedSOContract.View mApprovedSOView;
    private final ApprovedSOContract.Presenter mApprovedSOPresenter;
    /**
     * Null until loadApprovedSODetails runs; getItemCount then reports 0, so no row is bound.
     */
    private List<ApprovedSOInfo> mApprovedSODetailsList;

    ApprovedSOAdapter(@NonNull ApprovedSOContract.View mApprovedSOFragment,
                      @NonNull ApprovedSOContract.Presenter mApprovedSOPresenter) {
        this.mApprovedSOView = mApprovedSOFragment;
        this.mApprovedSOPresenter = mApprovedSOPresenter;
    }


    private List<ApprovedSOInfo> getApprovedSODetailsList() {
        return mApprovedSODetailsList;
    }

    /**
     * Checks run in the order faulted, edited, retrieved, so a faulted item that was also edited
     * shows the danger colour; an item with none of these gets the info colour.
     */
    private int getStatusBackgroundColor(ApprovedSOInfo approvedSOInfo) {
        if (approvedSOInfo.getFaulted() != 0)
            return R.color.bts_danger_color;
        else if (approvedSOInfo.isEdited())
            return R.color.bts_success_color;
        else if (approvedSOInfo.isRetrieved())
            return R.color.bts_warning_color;

        return R.color.bts_info_color;
    }

    /**
     * Follows the same order as getStatusBackgroundColor so each title matches its colour; a plain
     * item is titled approved.
     */
    private int getStatusTitle(ApprovedSOInfo approvedSOInfo) {
        if (approvedSOInfo.getFaulted() != 0)
            return R.string.cpt_faulted;
        else if (approvedSOInfo.isEdited())
            return R.string.cpt_edited;
        else if (approvedSOInfo.isRetrieved())
            return R.string.cpt_retrieved;

        return R.string.cpt_approved;
    }

    private void setApprovedSODetailsList(List<ApprovedSOInfo> approvedSODetailsList) {
        this.mApprovedSODetailsList = approvedSODetailsList;
    }

    /**
     * Swaps in the presenter's current list without notifying the RecyclerView, so callers must
     * signal the change for rows to redraw.
     */
    void loadApprovedSODetails() {
        setApprovedSODetailsList(mApprovedSOPresenter.getApprovedSODetails());
    }

    @Override
    public int getItemCount() {
        return getApprovedSODetailsList() == null ? 0 : getApprovedSODetailsList().size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ApprovedSOInfo approvedSOInfo = getApprovedSODetailsList().get(position);
        // Shows a one-based counter over the total; for example, position 0 of 5 items reads 1/5.
        holder.tvCounter.setText(String.valueOf(position + 1) + "/" + String.valueOf(getItemCount()));
        holder.tvNo.setText(String.valueOf(approvedSOInfo.getSONo()));
        holder.tvStatus.setText(this.getStatusTitle(approvedSOInfo));
        holder.tvStatus.setTextColor(UApp.getAppContext().getResources().getColor(this.getStatusBackgroundColor(approvedSOInfo)));
        holder.tvDate.setText(CalenderManager.getDateStampTime(approvedSOInfo.getApprovalDate(), true));
        holder.tvCustomerName.setText(approvedSOInfo.getCustomerName());
        holder.tvCustomerCode.setText(String.valueOf(approvedSOInfo.getCustomerId()));
        // Both branches set visibility because holders are recycled, and a card reused from a
        // faulted item would otherwise keep its error panel.
        if (approvedSOInfo.getFaulted() == 0) {
            holder.clError.setVisibility(View.GONE);
        } else {
            holder.clError.setVisibility(View.VISIBLE);
            // The faulted value itself picks the message text.
            holder.tvError.setText(ErrorMessagesOnPost.SendSOMessages(approvedSOInfo.getFaulted()));
        }
        // The listeners capture the item and position as of this bind; they are replaced on every
        // bind, so a rebound holder reports its new item.
        holder.btnSend.setOnClickListener(v -> {
                    // Hides the old error before resending; the panel shows again only when the
                    // item is bound with a non-zero faulted value.
                    if (holder.clError.getVisibility() == View.VISIBLE)
                        holder.clError.setVisibility(View.GONE);
                    mApprovedSOView.sendSO(approvedSOInfo, position);
                }
        );

        holder.btnEdit.setOnClickListener(v -> mApprovedSOView.editSO(approvedSOInfo, position));

        holder.btnDelete.setOnClickListener(v -> mApprovedSOView.deleteSO(approvedSOInfo, position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.crd_approved_so, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Holds one card's views, bound by ButterKnife in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_no)
        AppCompatTextView tvNo;
        @BindView(R.id.tv_date)
        AppCompatTextView tvDate;
        @BindView(R.id.tv_status)
        AppCompatTextView tvStatus;
        @BindView(R.id.tv_customer_code)
        AppCompatTextView tvCustomerCode;
        @BindView(R.id.tv_customer_name)
        AppCompatTextView tvCustomerName;
        @BindView(R.id.tv_error)
        AppCompatTextView tvError;
        @BindView(R.id.cl_error)
        ConstraintLayout clError;
        @BindView(R.id.tv_counter)
        AppCompatTextView tvCounter;
        @BindView(R.id.btn_delete)
        AppCompatTextView btnDelete;
        @BindView(R.id.btn_edit)
        AppCompatTextView btnEdit;
        @BindView(R.id.btn_send)
        AppCompatTextView btnSend;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
