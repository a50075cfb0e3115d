/*
 * Holds one posted sales order card. bind stores the item and fills the text views, including a
 * running counter. The observation button hands the stored item to the view, which opens it for
 * review. The adapter reference is kept only to read the item count for the counter.
 */
package com.misavex.tadbirsoapp.ui.main.main_so.posted_so;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misavex.helperlibrary.manager.CalenderManager;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.data.model.sub_model.PostedSOInfo;

/**
 * Hold {@link PostedSOAdapter}'s [View] items.
 */
class PostedSOViewHolder extends RecyclerView.ViewHolder {

    //<editor-fold desc="Bind ViewItems">
    @BindView(R.id.tv_so_no)
    AppCompatTextView tvSONo;
    @BindView(R.id.tv_reference)
    AppCompatTextView tvReference;
    @BindView(R.id.tv_posted_datetime)
    AppCompatTextView tvPostedDatetime;
    @BindView(R.id.tv_customer_code)
    AppCompatTextView tvCustomerCode;
    @BindView(R.id.tv_customer_name)
    AppCompatTextView tvCustomerName;
    @BindView(R.id.tv_counter)
    AppCompatTextView tvCounter;
    @BindView(R.id.btn_observation)
    AppCompatTextView btnObservation;
    //</editor-fold>

    private PostedSOContract.Presenter mPresenter;
    private PostedSOContract.View mView;
    /**
     * Holds the item from the latest bind. The click handler reads it, so a recycled holder opens
     * the order it currently shows.
     */
    private PostedSOInfo mPostedSOInfo;
    private PostedSOAdapter mAdapter;

    //<editor-fold desc="ViewHolder and its Callbacks">
    PostedSOViewHolder(View v, PostedSOAdapter adapter, PostedSOContract.Presenter presenter, PostedSOContract.View view) {
        // ButterKnife.bind fills the @BindView fields and wires the click handler, so those fields
        // are null until this line runs.
        super(v);
        ButterKnife.bind(this, v);
        mAdapter = adapter;
        mPresenter = presenter;
        mView = view;
    }
    //</editor-fold>

    //<editor-fold desc="ViewHolder Getter Setter">
    private PostedSOInfo getPostedSOInfo() {
        return mPostedSOInfo;
    }

    private void setPostedSOInfo(PostedSOInfo postedSOInfo) {
        mPostedSOInfo = postedSOInfo;
    }
    //</editor-fold>

    //<editor-fold desc="UI Methods">

    /**
     * Bind Attributes to Views.
     *
     * @param postedSOInfo PostedSO information.
     * @param position     Item position in the list.
     */
    @SuppressLint("SetTextI18n")
    void bind(PostedSOInfo postedSOInfo, int position) {
        setPostedSOInfo(postedSOInfo);
        // Position is zero-based, so the third of ten rows shows "3/10".
        tvCounter.setText((position + 1) + "/" + mAdapter.getItemCount());
        tvSONo.setText(String.valueOf(getPostedSOInfo().getSONo()));
        tvReference.setText(String.valueOf(getPostedSOInfo().getSOReference()));
        // The post date is shown as a date, then " - ", then a time, both formatted by
        // CalenderManager from the same value.
        tvPostedDatetime.setText(
                CalenderManager.getDateStampTime(getPostedSOInfo().getPostDate(), true)
                        + " - " + CalenderManager.getTimeStampTime(getPostedSOInfo().getPostDate()));
        tvCustomerCode.setText(String.valueOf(getPostedSOInfo().getCustomerId()));
        tvCustomerName.setText(getPostedSOInfo().getCustomerName());
    }
    //</editor-fold>

    //<editor-fold desc="Clicked Listeners">
    @OnClick(R.id.btn_observation)
    void onBtnObservation() {
        mView.callSOActivity(getPostedSOInfo());
    }
    //</editor-fold>

    /**
     * Invalidate the item views when no data is bound.
     */
    void invalidateViews() {
        // This only requests a redraw. Texts from an earlier bind are not cleared, and the
        // customer code and name views are not touched.
        itemView.invalidate();
        tvCounter.invalidate();
        tvSONo.invalidate();
        tvReference.invalidate();
        tvPostedDatetime.invalidate();
    }
}
