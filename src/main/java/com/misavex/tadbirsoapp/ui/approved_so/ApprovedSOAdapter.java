/*
 * Shows one card per approved sales order with its number, status title, date, customer name and a
 * background coloured by status; faulted orders also show an error message. The list reference
 * comes from the presenter through loadDataAdapter and is assigned without copying. Callers must
 * notify the adapter after loading. Tapping a card toggles an expandable row whose send, edit and
 * delete buttons call back to the view with the order and its bind-time position.
 */
package com.misavex.tadbirsoapp.ui.approved_so;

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
import com.misavex.tadbirsoapp.data.model.sub_model.ApprovedSODetailes;
import com.misavex.tadbirsoapp.framework.app.UBaseApp;
import com.misavex.tadbirsoapp.util.ErrorMessagesOnPost;

import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

public class ApprovedSOAdapter extends RecyclerView.Adapter<ApprovedSOAdapter.ViewHolder>{

    /**
     * Null until a list is set; getItemCount treats null as an empty list, so the adapter can be
     * attached before any data arrives.
     */
    private List<ApprovedSODetailes> mApprovedSODetailesList;

    private final ApprovedSOContract.View     mApprovedSOView;
    private final ApprovedSOContract.Presenter mApprovedSOPresenter;

    public ApprovedSOAdapter( @NonNull ApprovedSOContract.View mApprovedSOView,
                              @NonNull ApprovedSOContract.Presenter mApprovedSOPresenter) {
        this.mApprovedSOView = mApprovedSOView;
        this.mApprovedSOPresenter = mApprovedSOPresenter;
    }


    private List<ApprovedSODetailes> getApprovedSODetailesList() {
        return mApprovedSODetailesList;
    }

    public void setApprovedSODetailesList(List<ApprovedSODetailes> mApprovedSODetailesList) {
        this.mApprovedSODetailesList = mApprovedSODetailesList;
    }

    @Override
    public int getItemCount() {
        return getApprovedSODetailesList() == null
                ? 0
                : getApprovedSODetailesList().size();
    }

    /**
     * Returns a colour resource id, not a colour, which onBindViewHolder resolves through the app
     * resources. A non-zero fault code takes precedence over the edited and retrieved flags. For
     * example, faulted 0, edited true and retrieved true gives the success colour, while faulted 3
     * and edited true gives the danger colour.
     */
    public int getStatusBackgroundColor(ApprovedSODetailes approvedSODetailes) {

        int nStatus;

        if (approvedSODetailes.getFaulted() != 0)
            nStatus = R.color.bts_bg_danger;
        else if (approvedSODetailes.isEdited())
            nStatus = R.color.bts_bg_success;
        else if (approvedSODetailes.isRetrieved())
            nStatus = R.color.bts_bg_warning;
        else
            nStatus = R.color.bts_bg_info;

        return nStatus;
    }

    /**
     * Uses the same precedence as getStatusBackgroundColor (faulted, then edited, then retrieved,
     * otherwise approved), so the title and colour of a card always agree; changing one order
     * without the other would mismatch them.
     */
    public int getStatusTitle(ApprovedSODetailes approvedSODetailes){
        int nStatus;

        if (approvedSODetailes.getFaulted() != 0)
            nStatus = R.string.cpt_faulted;
        else if (approvedSODetailes.isEdited())
            nStatus = R.string.cpt_edited;
        else if (approvedSODetailes.isRetrieved())
            nStatus = R.string.cpt_retrieved;
        else
            nStatus = R.string.cpt_approved;

        return nStatus;
    }

    /**
     * This only replaces the list reference and does not notify observers, so the caller must
     * trigger notifyDataSetChanged for the change to show.
     */
    public void loadDataAdapter() {

        setApprovedSODetailesList(mApprovedSOPresenter.getApprovedSODetailes());

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {

        // The position must be within the current list; if the list shrinks without a notify, this
        // get throws.
        ApprovedSODetailes approvedSODetailes =
                getApprovedSODetailesList().get(position);

        viewHolder.tvSoNo.setText(String.valueOf(approvedSODetailes.getSONo()));
        viewHolder.tvSoStatus.setText(getStatusTitle(approvedSODetailes));
        viewHolder.tvSoDate.setText(CalenderManager
                .MiladiToShamsi(approvedSODetailes.getSODate()));
        viewHolder.tvSoCustomerName.setText(approvedSODetailes.getCustomerName());

        int soColor = getStatusBackgroundColor(approvedSODetailes);
        viewHolder.llSO.setBackgroundColor(UBaseApp.getContext()
                                                   .getResources()
                                                   .getColor(soColor));

        // Holders are recycled, so visibility is set in both branches; otherwise an error label
        // from an earlier faulted order would remain on a reused card.
        if (approvedSODetailes.getFaulted() == 0) {
            viewHolder.tvSoError.setVisibility(View.GONE);
            viewHolder.tvSoErrorLable.setVisibility(View.GONE);
        } else {
            viewHolder.tvSoError.setVisibility(View.VISIBLE);
            viewHolder.tvSoErrorLable.setVisibility(View.VISIBLE);

            // The fault value is a code that ErrorMessagesOnPost maps to the text displayed.
            viewHolder.tvSoError.setText(ErrorMessagesOnPost.SendSOMessages(approvedSODetailes.getFaulted()));
        }

        // Listeners are replaced on every bind, so each click acts on the item and position
        // captured at that bind rather than on an earlier occupant of the holder.
        viewHolder.llSO.setOnClickListener(view ->
                                                   viewHolder.explActions.toggle());

        viewHolder.btnSend.setOnClickListener(view ->
                                                      mApprovedSOView.sendSO(approvedSODetailes, position));

        viewHolder.btnEdit.setOnClickListener(view ->
                                                      mApprovedSOView.editSO(approvedSODetailes, position));

        viewHolder.btnDelete.setOnClickListener(view ->
                                                        mApprovedSOView.deleteSO(approvedSODetailes, position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        // The second parameter is actually the view type, which is ignored because every card uses
        // the same layout. attachToRoot is false because RecyclerView attaches the item view
        // itself.
        View view = LayoutInflater.from(viewGroup.getContext())
                                  .inflate(R.layout.crd_approved_so, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * The fields are package-private so that the binding class in this package can assign and
     * clear them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_so_no)
        TextView tvSoNo;
        @BindView(R.id.tv_so_status)
        TextView tvSoStatus;
        @BindView(R.id.tv_so_date)
        TextView tvSoDate;
        @BindView(R.id.tv_so_customer_name)
        TextView tvSoCustomerName;
        @BindView(R.id.tv_so_error_lable)
        TextView tvSoErrorLable;
        @BindView(R.id.tv_so_error)
        TextView tvSoError;
        @BindView(R.id.ll_so)
        LinearLayout llSO;
        @BindView(R.id.expl_actions)
        ExpandableLayout explActions;
        @BindView(R.id.btn_delete)
        BootstrapButton btnDelete;
        @BindView(R.id.btn_edit)
        BootstrapButton btnEdit;
        @BindView(R.id.btn_send)
        BootstrapButton btnSend;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills every @BindView field from the item view; the holder is unusable until this
            // runs.
            ButterKnife.bind(this, itemView);
        }

    }

}
