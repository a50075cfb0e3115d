/*
 * Fills a RecyclerView with one card per approved pre-factor, using the list the presenter
 * returns. loadDataAdapter or the setter replaces the stored list but never notifies, so callers
 * must follow with notifyDataSetChanged, as the fragment does. Each bind sets the counter, number,
 * date, customer, status text and colour, and the error panel. It then routes the send, edit and
 * delete buttons to the View with the item and the position it was bound at. Status text and
 * colour come from the same faulted, edited, retrieved order, so the two always agree.
 */
package com.misavex.tadbirsoapp.ui.main.main_prefactor.approved_prefactor;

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
import com.misavex.tadbirsoapp.data.model.sub_model.ApprovedPrefactorInfo;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.util.view.ErrorMessagesOnPost;

import java.util.List;

public class ApprovedPreFactorAdapter
        extends RecyclerView.Adapter<ApprovedPreFactorAdapter.ViewHolder> {

    /**
     * Receives the three button actions of every card.
     */
    private final ApprovedPreFactorContract.View mApprovedPreFactorView;
    private final ApprovedPreFactorContract.Presenter mApprovedPreFactorPresenter;

    /**
     * Stays null until data is loaded, and holds the presenter's list as returned rather than a
     * copy made here.
     */
    private List<ApprovedPrefactorInfo> mApprovedSPFactorDetailes;

    public ApprovedPreFactorAdapter(@NonNull ApprovedPreFactorContract.View approvedPreFactorView,
                                    @NonNull ApprovedPreFactorContract.Presenter approvedPreFactorSPresenter) {

        this.mApprovedPreFactorView = approvedPreFactorView;
        this.mApprovedPreFactorPresenter = approvedPreFactorSPresenter;
    }

    private List<ApprovedPrefactorInfo> getApprovedSPFactorDetailes() {
        return mApprovedSPFactorDetailes;
    }

    @Override
    public int getItemCount() {
        // A list that has not been loaded counts as empty, so the RecyclerView can be attached
        // before any data arrives.
        return (getApprovedSPFactorDetailes() == null) ? 0 : getApprovedSPFactorDetailes().size();
    }

    /**
     * Returns a colour resource id, not a colour value, and checks the flags in priority order:
     * faulted 3 with edited true gives danger, faulted 0 with edited false and retrieved true
     * gives warning, and nothing set gives info.
     */
    public int getStatusBackgroundColor(ApprovedPrefactorInfo approvedSPFactorDetailes) {

        return approvedSPFactorDetailes.getFaulted() != 0 ? R.color.bts_danger_color
                : approvedSPFactorDetailes.isEdited() ? R.color.bts_success_color
                : approvedSPFactorDetailes.isRetrieved() ? R.color.bts_warning_color
                : R.color.bts_info_color;
    }

    /**
     * Uses the same precedence as the colour method, so a faulted and edited item is labelled
     * faulted, not edited.
     */
    public int getStatusTitle(ApprovedPrefactorInfo approvedSPFactorDetailes) {

        return approvedSPFactorDetailes.getFaulted() != 0 ? R.string.cpt_faulted
                : approvedSPFactorDetailes.isEdited() ? R.string.cpt_edited
                : approvedSPFactorDetailes.isRetrieved() ? R.string.cpt_retrieved
                : R.string.cpt_approved;
    }

    /**
     * Pulls the presenter's current list; the caller must still notify the RecyclerView for rows
     * to redraw.
     */
    public void loadDataAdapter() {
        setApprovedSPFactorDetailes(mApprovedPreFactorPresenter.getApprovedSPFactorDetails());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // The list is non-null here because getItemCount is 0 while it is null, so no bind is
        // requested then.
        final ApprovedPrefactorInfo approvedSPFactorDetailes = getApprovedSPFactorDetailes().get(position);

        // Shows a one-based position over the total, for example position 0 in a list of 5 prints
        // "1/5".
        holder.tvCounter.setText((position + 1) + "/" + getItemCount());
        holder.tvPrefactorNo.setText(String.valueOf(approvedSPFactorDetailes.getFactorNo()));
        holder.tvPrefactorStatus.setText(getStatusTitle(approvedSPFactorDetailes));


        holder.tvPrefactorDate.setText(CalenderManager.getDateStampTime(approvedSPFactorDetailes.getApprovalDate(), true));

        holder.tvPrefactorCustomerName.setText(approvedSPFactorDetailes.getCustomerName());
        holder.tvCustomerCode.setText(String.valueOf(approvedSPFactorDetailes.getCustomerId()));

        // The colour resource id is resolved through the application's resources, not the card's
        // context.
        holder.tvPrefactorStatus.setTextColor(
                UApp.getAppContext().getResources()
                        .getColor(getStatusBackgroundColor(approvedSPFactorDetailes)));

        // Both branches set visibility because holders are recycled, and a card reused from a
        // faulted item would otherwise keep showing its error panel.
        if (approvedSPFactorDetailes.getFaulted() == 0) {

            holder.clError.setVisibility(View.GONE);
        } else {

            holder.clError.setVisibility(View.VISIBLE);
            // The non-zero faulted value is turned into the message text shown in the error panel.
            holder.tvPrefactorError.setText(ErrorMessagesOnPost.SendPrefactorMessages(approvedSPFactorDetailes.getFaulted()));
        }

        // The item and the bind-time position are captured here; the fragment later uses that
        // position as an index into the presenter's list.
        holder.btnSend.setOnClickListener(view ->
                mApprovedPreFactorView.sendApprovedPreFactor(approvedSPFactorDetailes, position));

        holder.btnEdit.setOnClickListener(view ->
                mApprovedPreFactorView.editApprovedPreFactor(approvedSPFactorDetailes, position));

        holder.btnDelete.setOnClickListener(view ->
                mApprovedPreFactorView.deleteApprovedPreFactor(approvedSPFactorDetailes, position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.crd_approved_prefactor, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Replaces the stored list without notifying the RecyclerView.
     */
    public void setApprovedSPFactorDetailes(List<ApprovedPrefactorInfo> list) {
        this.mApprovedSPFactorDetailes = list;
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor, so all of them are set before
     * onBindViewHolder reads them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_no)
        AppCompatTextView tvPrefactorNo;
        @BindView(R.id.tv_status)
        AppCompatTextView tvPrefactorStatus;
        @BindView(R.id.tv_date)
        AppCompatTextView tvPrefactorDate;
        @BindView(R.id.tv_customer_code)
        AppCompatTextView tvCustomerCode;
        @BindView(R.id.tv_customer_name)
        AppCompatTextView tvPrefactorCustomerName;
        @BindView(R.id.tv_error)
        AppCompatTextView tvPrefactorError;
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
