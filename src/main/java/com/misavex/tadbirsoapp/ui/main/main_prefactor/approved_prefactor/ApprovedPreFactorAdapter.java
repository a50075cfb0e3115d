package com.misavex.tadbirsoapp.ui.main.main_prefactor.approved_prefactor;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.misavex.helperlibrary.manager.CalenderManager;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.data.model.sub_model.ApprovedSPFactorDetailes;
import com.misavex.tadbirsoapp.framework.app.UBaseApp;
import com.misavex.tadbirsoapp.util.ErrorMessagesOnPost;

import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Shows each approved pre-factor as a card. It keeps whatever list the presenter returns, so call
 * notifyDataSetChanged after loading it.
 */
public class ApprovedPreFactorAdapter
        extends RecyclerView.Adapter<ApprovedPreFactorAdapter.ViewHolder> {

    private final ApprovedPreFactorContract.View mApprovedPreFactorView;
    private final ApprovedPreFactorContract.Presenter mApprovedPreFactorPresenter;

    private List<ApprovedSPFactorDetailes> mApprovedSPFactorDetailes;

    public ApprovedPreFactorAdapter(@NonNull ApprovedPreFactorContract.View approvedPreFactorView,
                                    @NonNull ApprovedPreFactorContract.Presenter approvedPreFactorSPresenter) {

        this.mApprovedPreFactorView = approvedPreFactorView;
        this.mApprovedPreFactorPresenter = approvedPreFactorSPresenter;
    }

    private List<ApprovedSPFactorDetailes> getApprovedSPFactorDetailes() {
        return mApprovedSPFactorDetailes;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView can be attached before any data is
        // loaded.
        return (getApprovedSPFactorDetailes() == null) ? 0 : getApprovedSPFactorDetailes().size();
    }

    public int getStatusBackgroundColor(ApprovedSPFactorDetailes approvedSPFactorDetailes) {

        // The order sets priority. A nonzero fault code beats edited, edited beats retrieved, and
        // anything else is approved. Keep this in step with getStatusTitle so the colour and the
        // title agree.
        return approvedSPFactorDetailes.getFaulted() != 0 ? R.color.bts_bg_danger
                : approvedSPFactorDetailes.isEdited() ? R.color.bts_bg_success
                : approvedSPFactorDetailes.isRetrieved() ? R.color.bts_bg_warning
                : R.color.bts_bg_info;
    }

    public int getStatusTitle(ApprovedSPFactorDetailes approvedSPFactorDetailes) {

        // Uses the same order as getStatusBackgroundColor, so change the two together.
        return approvedSPFactorDetailes.getFaulted() != 0 ? R.string.cpt_faulted
                : approvedSPFactorDetailes.isEdited() ? R.string.cpt_edited
                : approvedSPFactorDetailes.isRetrieved() ? R.string.cpt_retrieved
                : R.string.cpt_approved;
    }

    /**
     * Takes the presenter's current list. Items are not redrawn until the adapter is notified.
     */
    public void loadDataAdapter() {
        setApprovedSPFactorDetailes(mApprovedPreFactorPresenter.getApprovedSPFactorDetailes());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // The list is non-null here, because getItemCount returns 0 for null and no row is bound
        // then.
        final ApprovedSPFactorDetailes approvedSPFactorDetailes = getApprovedSPFactorDetailes().get(position);

        holder.tvPrefactorNo.setText(String.valueOf(approvedSPFactorDetailes.getFactorNo()));
        holder.tvPrefactorStatus.setText(getStatusTitle(approvedSPFactorDetailes));


        holder.tvPrefactorDate.setText(CalenderManager.MiladiToShamsi(approvedSPFactorDetailes.getSPDate()));

        holder.tvPrefactorCustomerName.setText(approvedSPFactorDetailes.getCustomerName());

        holder.llPrefactor.setBackgroundColor(
                UBaseApp.getContext().getResources()
                        .getColor(getStatusBackgroundColor(approvedSPFactorDetailes)));

        // Views are recycled, so both branches must set visibility. Otherwise a faulted row's
        // error text would stay on a card that reuses it. Fault code 0 means there is no error.
        if (approvedSPFactorDetailes.getFaulted() == 0) {

            holder.tvPrefactorError.setVisibility(View.GONE);
            holder.tvPrefactorErrorLable.setVisibility(View.GONE);
        } else {

            holder.tvPrefactorError.setVisibility(View.VISIBLE);
            holder.tvPrefactorErrorLable.setVisibility(View.VISIBLE);
            // Turns the nonzero fault code into the message shown on the card.
            holder.tvPrefactorError.setText(ErrorMessagesOnPost.SendPrefactorMessages(approvedSPFactorDetailes.getFaulted()));
        }

        // Tapping the card expands or collapses that row's action buttons.
        holder.llPrefactor.setOnClickListener(view ->
                holder.explActions.toggle());

        // Listeners are set again on every bind, so they refer to this row's item and position and
        // not to the one a recycled holder showed before.
        holder.btnSend.setOnClickListener(view ->
                mApprovedPreFactorView.sendApprovedPreFactor(approvedSPFactorDetailes, position));

        holder.btnEdit.setOnClickListener(view ->
                mApprovedPreFactorView.editApprovedPreFactor(approvedSPFactorDetailes, position));

        holder.btnDelete.setOnClickListener(view ->
                mApprovedPreFactorView.deleteApprovedPreFactor(approvedSPFactorDetailes, position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.crd_approved_prefactor, parent, false);
        return new ViewHolder(view);
    }

    public void setApprovedSPFactorDetailes(List<ApprovedSPFactorDetailes> list) {
        this.mApprovedSPFactorDetailes = list;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_prefactor_no)
        TextView tvPrefactorNo;
        @BindView(R.id.tv_prefactor_status)
        TextView tvPrefactorStatus;
        @BindView(R.id.tv_prefactor_date)
        TextView tvPrefactorDate;
        @BindView(R.id.tv_prefactor_customer_name)
        TextView tvPrefactorCustomerName;
        @BindView(R.id.tv_prefactor_error_lable)
        TextView tvPrefactorErrorLable;
        @BindView(R.id.tv_prefactor_error)
        TextView tvPrefactorError;
        @BindView(R.id.ll_prefactor)
        LinearLayout llPrefactor;
        @BindView(R.id.expl_actions)
        ExpandableLayout explActions;
        @BindView(R.id.btn_delete)
        BootstrapButton btnDelete;
        @BindView(R.id.btn_edit)
        BootstrapButton btnEdit;
        @BindView(R.id.btn_send)
        BootstrapButton btnSend;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields with views from this card.
            ButterKnife.bind(this, itemView);
        }
    }
}
