/*
 * Shows one posted sales order in a card. bindInfo stores the item and fills the order number,
 * reference, post date and time, customer code and name, plus a "position/total" counter. The
 * observation button sends the stored item to the view's callSOActivity, and the card's views are
 * bound by ButterKnife in the constructor.
 */
package com.misavex.tadbirsoapp.ui.main.main_so.posted_so.search_posted_so;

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

class SearchPostedSOViewHolder extends RecyclerView.ViewHolder {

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

    /**
     * This is the item last given to bindInfo. The click handler reads it, so a recycled holder
     * sends the row it currently shows.
     */
    private PostedSOInfo mPostedSOInfo;
    private SearchPostedSOAdapter mAdapter;
    private SearchPostedSOContract.Presenter mPresenter;
    private SearchPostedSOContract.View mView;

    SearchPostedSOViewHolder(View itemView,
                             SearchPostedSOAdapter adapter,
                             SearchPostedSOContract.Presenter presenter,
                             SearchPostedSOContract.View view) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mAdapter = adapter;
        mPresenter = presenter;
        mView = view;
    }

    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    void bindInfo(PostedSOInfo postedSOInfo, int pos) {
        setPostedSOInfo(postedSOInfo);

        // The counter is 1-based and uses the adapter's count at bind time; position 0 in a list
        // of 12 reads "1/12".
        tvCounter.setText((String.valueOf(pos + 1) + "/" + String.valueOf(mAdapter.getItemCount())));

        tvSONo.setText(String.valueOf(getPostedSOInfo().getSONo()));
        tvReference.setText(String.valueOf(getPostedSOInfo().getSOReference()));
        // The same post date is formatted twice, as a date part and a time part, joined by " - ".
        tvPostedDatetime.setText(CalenderManager.getDateStampTime(getPostedSOInfo().getPostDate(), true) +" - "+ CalenderManager.getTimeStampTime(getPostedSOInfo().getPostDate()));

        tvCustomerCode.setText(String.valueOf(getPostedSOInfo().getCustomerId()));
        tvCustomerName.setText(getPostedSOInfo().getCustomerName());
    }

    void invalidateViews() {
        // This only requests a redraw; the texts keep whatever this holder last displayed.
        itemView.invalidate();
        tvCounter.invalidate();
        tvSONo.invalidate();
        tvReference.invalidate();
        tvPostedDatetime.invalidate();
    }

    @OnClick(R.id.btn_observation)
    void onBtnObservation() {
        // It passes whatever bindInfo last stored to the view, which opens the order.
        mView.callSOActivity(getPostedSOInfo());
    }

    private PostedSOInfo getPostedSOInfo() {
        return mPostedSOInfo;
    }

    private void setPostedSOInfo(PostedSOInfo postedSOInfo) {
        this.mPostedSOInfo = postedSOInfo;
    }
}
