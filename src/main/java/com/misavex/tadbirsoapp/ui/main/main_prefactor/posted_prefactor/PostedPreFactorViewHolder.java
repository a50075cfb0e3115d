/*
 * Binds one posted prefactor to a card row and sends taps on its observation button to the view.
 * bindInfo keeps the bound item so the click handler can send that record to
 * callPrefactorActivity. The counter text uses the adapter's current item count, so it depends on
 * the list the adapter holds.
 */
package com.misavex.tadbirsoapp.ui.main.main_prefactor.posted_prefactor;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misavex.helperlibrary.manager.CalenderManager;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.data.model.sub_model.PostedPrefactorInfo;

class PostedPreFactorViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_factor_no)
    AppCompatTextView tvFactorNo;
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
     * The item from the last bindInfo call, read by the click handler. It stays unchanged when
     * invalidateViews runs.
     */
    private PostedPrefactorInfo mPostedPrefactorInfo;
    private PostedPreFactorAdapter mAdapter;

    private PostedPreFactorContract.View mView;
    private PostedPreFactorContract.Presenter mPresenter;

    PostedPreFactorViewHolder(
            View itemView,
            PostedPreFactorAdapter adapter,
            PostedPreFactorContract.Presenter presenter,
            PostedPreFactorContract.View view
    ) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mAdapter = adapter;
        mPresenter = presenter;
        mView = view;

    }

    private PostedPrefactorInfo getPostedPrefactorInfo() {
        return mPostedPrefactorInfo;
    }

    private void setPostedPrefactorInfo(PostedPrefactorInfo postedPrefactorInfo) {
        mPostedPrefactorInfo = postedPrefactorInfo;
    }

    @SuppressLint("SetTextI18n")
    void bindInfo(PostedPrefactorInfo postedPrefactorInfo, int position) {
        setPostedPrefactorInfo(postedPrefactorInfo);

        // A position is 0-based and is shown 1-based against the total. For example, position 0 of
        // 5 items reads "1/5".
        tvCounter.setText(
                String.valueOf(position + 1)
                        + "/"
                        + String.valueOf(mAdapter.getItemCount())
        );

        // String.valueOf turns each field into text. A null value shows as the word "null" rather
        // than throwing.
        tvFactorNo.setText(
                String.valueOf(
                        getPostedPrefactorInfo().getFactorNo()
                )
        );

        tvReference.setText(
                String.valueOf(
                        getPostedPrefactorInfo().getSPReference()
                )
        );

        // The date part and the time part both come from getPostDate and are joined as "date -
        // time".
        tvPostedDatetime.setText(
                (
                        CalenderManager.getDateStampTime(
                                getPostedPrefactorInfo().getPostDate(),
                                true
                        )
                )
                        +
                        " - "
                        +
                        CalenderManager.getTimeStampTime(
                                getPostedPrefactorInfo().getPostDate()
                        )
        );
        Log.i("LOG" , getPostedPrefactorInfo().getPostDate().toString());

        tvCustomerCode.setText(
                String.valueOf(
                        getPostedPrefactorInfo().getCustomerId()
                )
        );

        // The customer name is set directly; the other fields go through String.valueOf.
        tvCustomerName.setText(
                getPostedPrefactorInfo().getCustomerName()
        );

    }


    @OnClick(R.id.btn_observation)
    void onBtnObservation() {
        mView.callPrefactorActivity(getPostedPrefactorInfo());
    }

    void invalidateViews() {
        // Only asks these views to redraw; it does not change their text. The customer code and
        // customer name views are not touched.
        itemView.invalidate();
        tvCounter.invalidate();
        tvFactorNo.invalidate();
        tvReference.invalidate();
        tvPostedDatetime.invalidate();
    }
}
