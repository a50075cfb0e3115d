/*
 * Shows one prefactor article as a RecyclerView row and turns the row's delete and edit taps into
 * calls on the fragment's view and presenter. The adapter creates it with itself, the presenter
 * and the view, then calls bindArticle for each position it shows. That call stores the article
 * that the click handlers later act on, so a tap before the first bind finds no article. Both
 * click paths pass along whether the row's error panel is visible, which bindArticle sets from the
 * presenter's article error list.
 */
package com.misavex.tadbirsoapp.ui.prefactor;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misavex.data_entry_widgets.UNumTextView;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.data.model.ErrorStatus;
import com.misavex.tadbirsoapp.data.model.SPArticle;
import com.misavex.tadbirsoapp.data.model.sub_model.MerchInfo;
import com.misavex.tadbirsoapp.enums.Mode;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.listener.ObjectResponseListener;
import com.misavex.tadbirsoapp.util.view.ErrorMessagesOnPost;

class PrefactorViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.btn_delete)
    AppCompatTextView btnDelete;
    @BindView(R.id.btn_edit)
    AppCompatTextView btnEdit;
    @BindView(R.id.tv_amount)
    UNumTextView tvAmount;
    @BindView(R.id.tv_code)
    AppCompatTextView tvCode;
    @BindView(R.id.tv_counter)
    AppCompatTextView tvCounter;
    @BindView(R.id.tv_name)
    AppCompatTextView tvName;
    @BindView(R.id.tv_unit)
    AppCompatTextView tvUnit;
    @BindView(R.id.tv_unit_price)
    UNumTextView tvUnitPrice;
    @BindView(R.id.tv_reminder)
    UNumTextView tvReminder;
    @BindView(R.id.tv_total_price)
    UNumTextView tvTotalPrice;
    @BindView(R.id.tv_rial_total_label)
    AppCompatTextView tvRialTotalLabel;
    @BindView(R.id.tv_total_price_label)
    AppCompatTextView tvTotalPriceLabel;
    @BindView(R.id.cl_price)
    ConstraintLayout clPrice;
    @BindView(R.id.cl_error)
    ConstraintLayout clError;
    @BindView(R.id.tv_error)
    AppCompatTextView tvError;

    /**
     * Replaced on every bindArticle call, because the RecyclerView recycles holders across
     * positions. It is null until the first bind.
     */
    private SPArticle mSPArticle;
    private PrefactorAdapter mAdapter;
    private PrefactorContract.View mView;
    private PrefactorContract.Presenter mPresenter;

    PrefactorViewHolder(View itemView, PrefactorAdapter adapters, PrefactorContract.Presenter presenter,
                        PrefactorContract.View view) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mAdapter = adapters;
        mPresenter = presenter;
        mView = view;
        initLayout();

    }

    private SPArticle getSPArticle() {
        return mSPArticle;
    }

    /**
     * Runs once from the constructor. In REVIEW mode delete and edit are hidden and their handlers
     * cannot fire, and nothing here ever makes them visible again.
     */
    private void initLayout(){

        if (mView.getMode() == Mode.REVIEW) {
            btnDelete.setVisibility(View.GONE);
            btnEdit.setVisibility(View.GONE);
        }
    }

    /**
     * Strips thousands separators so Float.parseFloat can read formatted text, e.g. "1,250,000"
     * becomes "1250000".
     */
    private String removeSeparator(String text) {
        return text.replaceAll(",", "");
    }

    private void setSPArticle(SPArticle SPArticle) {
        mSPArticle = SPArticle;
    }

    @OnClick(R.id.btn_delete)
    void onBtnDeleteClickListener() {

        mView.deleteArticle(getSPArticle(), clError.getVisibility() == View.VISIBLE);

    }

    @OnClick(R.id.btn_edit)
    void onBtnEditClickListener() {

        // The article and its error flag are captured before the asynchronous load, so the
        // callback uses the values from tap time even if the holder is rebound meanwhile.
        final SPArticle article = getSPArticle();
        final boolean hasError = clError.getVisibility() == View.VISIBLE;
        mPresenter.loadMerchInfo(getSPArticle().getMerchandiseId(),
                getSPArticle().getStockRoomId(),
                getSPArticle().getCabinetId(),
                new ObjectResponseListener() {
                    @Override
                    public void onFailure() {

                    }

                    @Override
                    public void onSuccess(Object aObject) {

                        // The presenter is expected to deliver a MerchInfo here; any other type
                        // fails the cast.
                        mView.callMerchandise(article, (MerchInfo) aObject,
                                hasError);
                    }
                });
    }

    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    void bindArticle(SPArticle SPArticle, int position) {

        setSPArticle(SPArticle);

        // Position is 0-based, so the first of five items shows "1/5".
        tvCounter.setText((String.valueOf(position + 1)) + '/' + String.valueOf(mAdapter.getItemCount()));
        tvCode.setText(getSPArticle().getMerchandiseCode());
        tvName.setText(getSPArticle().getMerchandiseName());
        tvAmount.setString(getSPArticle().getAmount());
        tvUnit.setText(getSPArticle().getUnitName());
        tvUnitPrice.setString(getSPArticle().getUnitPrice());
        tvReminder.setString(Math.round(getSPArticle().getRemainder()));
        // Total is amount times unit price minus remainder, rounded. For example 3 × 1000 − 250.4
        // = 2749.6, shown as 2750.
        tvTotalPrice.setString(Math.round((getSPArticle().getAmount() *
                getSPArticle().getUnitPrice()) - getSPArticle().getRemainder()));

        // The sign is read back from the formatted total text. A negative total uses the danger
        // color and zero or more uses the success color. If the text does not parse, the colors
        // are left as they were.
        try {
            int color;
            if (Float.parseFloat(removeSeparator(tvTotalPrice.getText().toString())) < 0) {
                color = UApp.getResource().getColor(R.color.bts_danger_color);
            } else {
                color = UApp.getResource().getColor(R.color.bts_success_color);
            }
            tvTotalPriceLabel.setTextColor(color);
            tvTotalPrice.setTextColor(color);
            tvRialTotalLabel.setTextColor(color);
        } catch (NumberFormatException ignored) {
        }

        // Reset first because the holder may be reused; without this a previous article's error
        // panel would stay visible.
        clError.setVisibility(View.GONE);

        if (mPresenter.getArticleErrorStatusCount() > 0) {

            // There is no break: if several statuses share this article's id, the last one's
            // message is the one shown.
            for (ErrorStatus errorStatus : mPresenter.getArticlesErrorStatusesList()) {
                if (errorStatus.getArticleId() == SPArticle.getId()) {
                    clError.setVisibility(View.VISIBLE);
                    tvError.setText(ErrorMessagesOnPost.SendPrefactorArticleMessages(errorStatus.
                            getErrorType()));
                }
            }
        }
    }

    /**
     * Asks only the row's root view to redraw.
     */
    void invalidateItemView(){
        itemView.invalidate();
    }
}
