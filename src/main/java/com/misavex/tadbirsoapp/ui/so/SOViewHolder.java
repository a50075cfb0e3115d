/*
 * Binds one article row of the sales order: code, name, amount, unit and a position counter. An
 * error panel is shown when the presenter's article error list has an entry for this article. The
 * price panel is always hidden, and the edit and delete buttons are hidden in REVIEW mode. An edit
 * click fetches merchandise info through the presenter before handing the article, that info and
 * the error flag to the view; a delete click hands over the article and the error flag.
 */
package com.misavex.tadbirsoapp.ui.so;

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
import com.misavex.tadbirsoapp.data.model.SOArticle;
import com.misavex.tadbirsoapp.data.model.sub_model.MerchInfo;
import com.misavex.tadbirsoapp.enums.Mode;
import com.misavex.tadbirsoapp.listener.ObjectResponseListener;
import com.misavex.tadbirsoapp.util.view.ErrorMessagesOnPost;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

class SOViewHolder
        extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_counter)
    AppCompatTextView tvCounter;

    @BindView(R.id.tv_code)
    AppCompatTextView tvCode;

    @BindView(R.id.tv_name)
    AppCompatTextView tvName;

    @BindView(R.id.tv_amount)
    UNumTextView tvAmount;

    @BindView(R.id.tv_unit)
    AppCompatTextView tvUnit;

    @BindView(R.id.cl_price)
    ConstraintLayout clPrice;

    @BindView(R.id.btn_edit)
    AppCompatTextView btnEdit;

    @BindView(R.id.btn_delete)
    AppCompatTextView btnDelete;

    @BindView(R.id.cl_error)
    ConstraintLayout clError;

    @BindView(R.id.tv_error)
    AppCompatTextView tvError;

    private SOArticle mSOArticle;
    private SOContract.Presenter mPresenter;
    private SOContract.View mView;
    private SOAdapter mAdapter;

    /**
     * ButterKnife.bind has to run before initLayout, because initLayout touches the bound views.
     */
    SOViewHolder(View itemView,
                 final SOAdapter adapter,
                 final SOContract.Presenter presenter,
                 final SOContract.View view) {

        super(itemView);

        ButterKnife.bind(this, itemView);

        mAdapter = adapter;
        mPresenter = presenter;
        mView = view;

        initLayout();
    }

    private void initLayout() {
        clPrice.setVisibility(View.GONE);

        if (mView.getMode() == Mode.REVIEW) {
            btnDelete.setVisibility(View.GONE);
            btnEdit.setVisibility(View.GONE);
        }
    }

    private SOArticle getSOArticle() {
        return mSOArticle;
    }

    private void setSOArticle(SOArticle SOArticle) {
        mSOArticle = SOArticle;
    }

    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    void bindArticle(SOArticle SOArticle, int position) {
        setSOArticle(SOArticle);

        // One-based position over the adapter's item count; for example, position 0 of 5 items
        // shows 1/5.
        tvCounter.setText(String.valueOf(position + 1) + "/" + String.valueOf(mAdapter.getItemCount()));
        tvCode.setText(getSOArticle().getMerchandiseCode());
        tvName.setText(getSOArticle().getMerchandiseName());
        tvAmount.setString(getSOArticle().getAmount());
        tvUnit.setText(getSOArticle().getUnitName());

        // Hidden first because holders are recycled; otherwise an earlier article's error panel
        // would stay visible.
        clError.setVisibility(View.GONE);

        // The count check keeps the list from being walked before it is loaded, since it is only
        // fetched when the count is above zero. If several entries match this article, the last
        // one's message is shown.
        if (mPresenter.getArticleErrorStatusCount() > 0) {
            for (ErrorStatus errorStatus : mPresenter.getArticlesErrorStatusesList()) {

                if (errorStatus.getArticleId() == SOArticle.getId()) {
                    clError.setVisibility(View.VISIBLE);

                    tvError.setText(ErrorMessagesOnPost.SendSOArticleMessages(errorStatus.getErrorType()));
                }
            }
        }
    }

    @OnClick(R.id.btn_delete)
    void onBtnDeleteClickListener() {
        // The error panel's visibility is used as the has-error flag passed to the view.
        mView.deleteArticle(getSOArticle(), clError.getVisibility() == View.VISIBLE);
    }

    @OnClick(R.id.btn_edit)
    void onBtnEditClickListener() {
        // Article and error flag are captured before the asynchronous lookup, so the callback uses
        // what was bound at click time even if the holder is rebound meanwhile.
        final SOArticle article = getSOArticle();
        final boolean hasError = clError.getVisibility() == View.VISIBLE;
        mPresenter.loadMerchInfo(getSOArticle().getMerchandiseId(), new ObjectResponseListener() {
            @Override
            public void onSuccess(Object object) {
                mView.callMerchandise(article, (MerchInfo) object, hasError);
            }

            @Override
            public void onFailure() {

            }
        });
    }

    private String doubleToStringNoDecimalWithSeparator(double d) {

        double myNumber = BigDecimal.valueOf(d).doubleValue();
        DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance(Locale.US);

        decimalFormat.applyPattern("#,###.##");

        return decimalFormat.format(myNumber);
    }

    /**
     * Forces a redraw of the row and its bound text and error views.
     */
    void invalidateViews() {
        itemView.invalidate();
        tvCode.invalidate();
        tvName.invalidate();
        tvAmount.invalidate();
        tvUnit.invalidate();
        clError.invalidate();
    }
}
