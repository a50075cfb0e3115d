package com.misavex.tadbirsoapp.ui.main.main_prefactor.posted_prefactor.search_posted_prefactor;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misavex.helperlibrary.manager.CalenderManager;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.data.model.sub_model.PostedPrefactorInfo;

/**
 * Row for one posted pre-factor. It keeps the bound item so that the observation click opens that
 * item.
 */
class SearchPostedPreFactorViewHolder extends RecyclerView.ViewHolder
{
    @BindView(R.id.tv_factor_no)            AppCompatTextView tvFactorNo;
    @BindView(R.id.tv_reference)            AppCompatTextView tvReference;
    @BindView(R.id.tv_posted_datetime)      AppCompatTextView tvPostedDatetime;
    @BindView(R.id.tv_customer_code)        AppCompatTextView tvCustomerCode;
    @BindView(R.id.tv_customer_name)        AppCompatTextView tvCustomerName;
    @BindView(R.id.tv_counter)              AppCompatTextView tvCounter;
    @BindView(R.id.btn_observation)         AppCompatTextView btnObservation;

    private PostedPrefactorInfo          mPostedPrefactorInfo;
    private SearchPostedPreFactorAdapter  mAdapter;
    private SearchPostedPreFactorContract.Presenter  mPresenter;
    private SearchPostedPreFactorContract.View       mView;

    /**
     * Constructor
     * @param view to be used for bind with butter knife
     * @param adapter adapter that holds this view holder
     * @param presenter posted pre-factor search contract {@link SearchPostedPreFactorContract.Presenter}
     * @param mainView posted pre-factor search contract {@link SearchPostedPreFactorContract.View}
     */
    SearchPostedPreFactorViewHolder(View view,
                                    SearchPostedPreFactorAdapter adapter,
                                    SearchPostedPreFactorContract.Presenter presenter,
                                    SearchPostedPreFactorContract.View mainView) {
        super(view);
        ButterKnife.bind(this, view);

        mAdapter            = adapter;
        mPresenter          = presenter;
        mView               = mainView;
    }

    private PostedPrefactorInfo getPostedPrefactorInfo() {
        return mPostedPrefactorInfo;
    }

    /**
     * store {@link PostedPrefactorInfo} for an item then retrieving it easily.
     * @param sinv an instance of {@link PostedPrefactorInfo}.
     */
    private void setPostedPrefactorInfo(PostedPrefactorInfo sinv) {
        this.mPostedPrefactorInfo = sinv;
    }

    /**
     * @param postedPreFactorInfo an instance of {@link PostedPrefactorInfo}.
     * @param position a position of an item that represents {@link PostedPrefactorInfo}
     *                 in {@link SearchPostedPreFactorAdapter}.
     */
    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    void bindPrefactor(PostedPrefactorInfo postedPreFactorInfo, int position) {
        setPostedPrefactorInfo(postedPreFactorInfo);

        // The counter is 1-based over the current adapter size. For example, position 4 of 12
        // items shows "5/12".
        tvCounter.setText(String.valueOf(position + 1) + "/" + String.valueOf(mAdapter.getItemCount()));
        tvFactorNo.setText(String.valueOf(getPostedPrefactorInfo().getFactorNo()));
        tvReference.setText(String.valueOf(getPostedPrefactorInfo().getSPReference()));
        // Date and time of the same post date, joined as "date - time".
        tvPostedDatetime.setText(CalenderManager.getDateStampTime(getPostedPrefactorInfo().getPostDate(), true) + " - " + CalenderManager.getTimeStampTime(getPostedPrefactorInfo().getPostDate()));
        tvCustomerCode.setText(String.valueOf(getPostedPrefactorInfo().getCustomerId()));
        tvCustomerName.setText(getPostedPrefactorInfo().getCustomerName());
    }

    /**
     * onClick "Obs" Button view.<br>
     * opens the pre-factor of this item for review.
     */
    @OnClick(R.id.btn_observation)
    void onBtnObservation() {
        // Uses the item stored by the last bind. Before any bind it is null, and after a null
        // entry it is still the previous item.
        mView.callPrefactorActivity(getPostedPrefactorInfo());
    }

    /**
     * Only redraws these views. Their text and the stored item are left unchanged.
     */
    void invalidateViews() {
        itemView.invalidate();
        tvCounter.invalidate();
        tvFactorNo.invalidate();
        tvReference.invalidate();
        tvPostedDatetime.invalidate();
    }
}
