/*
 * Shows one merchandise in the list: bind fills the name, code and image and closes the details,
 * and opening the details fetches the customer's price and discount from the presenter. Holders
 * are reused for other rows, so each async answer first checks that the holder still shows the
 * merchandise it asked about. The sync button requests inventory from the presenter, and
 * setInventoryValues writes it back; the fragment calls setInventoryValues for each visible row
 * whose id matches.
 */
package com.misavex.tadbirsoapp.ui.merchandise;

import android.graphics.Color;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.bumptech.glide.Glide;
import com.misavex.helperlibrary.converter.DC;
import com.misavex.helperlibrary.manager.CalenderManager;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.data.model.Merchandise;
import com.misavex.tadbirsoapp.enums.ResponseType;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.listener.DoubleResponseListener;
import com.misavex.tadbirsoapp.listener.StringListResponseListener;
import com.misavex.tadbirsoapp.ui.search_merchandise.SearchMerchandiseContract;
import com.misavex.tadbirsoapp.util.network.Connectivity;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * One merchandise row of MerchandiseFragment. A click picks the merchandise for the article
 * editor; "more" (or a long press) opens the row's details: description, the customer's sales
 * price and discount, and, where the list shows inventory, the stock read from the server.
 */
class MerchandiseViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.img_merch)
    ImageView imgMerch;
    @BindView(R.id.tv_name)
    AppCompatTextView tvName;
    @BindView(R.id.tv_code)
    AppCompatTextView tvCode;
    @BindView(R.id.cl_more)
    ConstraintLayout clMore;
    @BindView(R.id.tv_inv_total)
    AppCompatTextView tvInvTotal;
    @BindView(R.id.tv_inv_stock)
    AppCompatTextView tvInvStock;
    @BindView(R.id.prg_sync_inv)
    ProgressBar prgSyncInv;
    @BindView(R.id.btn_sync_inv)
    Button btnSyncInv;
    @BindView(R.id.expl_actions)
    ExpandableLayout explActions;
    @BindView(R.id.cl_actions)
    ConstraintLayout clActions;
    @BindView(R.id.cl_merchandise)
    ConstraintLayout clMerchandise;
    @BindView(R.id.tv_sales_price)
    AppCompatTextView tvSalesPrice;
    @BindView(R.id.tv_sales_discount)
    AppCompatTextView tvSalesDiscount;
    @BindView(R.id.tv_merchandise_desc)
    AppCompatTextView tvMerchandiseDesc;
    @BindView(R.id.btn_more)
    AppCompatTextView btnMore;
    @BindView(R.id.cl_inventory)
    ConstraintLayout clInventory;

    /**
     * The merchandise last bound; it is null until bind runs, so getMerchandiseId and the click
     * handlers need bind first.
     */
    private Merchandise mMerchandise;
    private final SearchMerchandiseContract.Presenter mPresenter;
    private final SearchMerchandiseContract.View mView;

    MerchandiseViewHolder(View itemView,
                          SearchMerchandiseContract.Presenter presenter,
                          SearchMerchandiseContract.View view) {
        super(itemView);

        ButterKnife.bind(this, itemView);

        mPresenter = presenter;
        mView = view;

        // Read once per holder, as in the older search list.
        if (!mView.isShowInventory())
            clInventory.setVisibility(View.GONE);

        // Also decided once per holder; bind checks the same setting again before loading an
        // image.
        if (!mPresenter.getStatusShowImage())
            imgMerch.setVisibility(View.GONE);
    }

    /**
     * Valid only after bind; the fragment calls it on visible holders.
     */
    int getMerchandiseId() {
        return mMerchandise.getId();
    }

    void bind(Merchandise merchandise) {
        mMerchandise = merchandise;

        tvName.setText(merchandise.getName());
        tvCode.setText(merchandise.getCode());

        // Holders are recycled, so the details start closed for every row bound.
        explActions.collapse(false);
        btnMore.setText(UApp.getResourceString(R.string.cpt_more_information));
        // Clears inventory left over from the row this holder showed before.
        tvInvTotal.setText("");
        tvInvStock.setText("");
        // The progress bar starts hidden even if a request made for the previous row is still
        // pending.
        prgSyncInv.setVisibility(View.INVISIBLE);

        if (mPresenter.getStatusShowImage())
            showImage();
    }

    private void showImage() {
        // binarySearch needs the ids sorted; they are sorted in place, as the older list did.
        int[] merchIds = mPresenter.getMerchandiseIdesHaveImage();
        if (merchIds != null)
            Arrays.sort(merchIds);

        // Captured so that a thumbnail arriving after the holder is rebound can be told apart.
        final Merchandise merchandise = mMerchandise;
        // Cancels any Glide load still running into this view and removes the old picture, so a
        // reused row never flashes the previous merchandise.
        Glide.with(UApp.getAppContext()).clear(imgMerch);
        imgMerch.setImageDrawable(null);

        // Only ids that the presenter lists as having an image are fetched; every other row gets
        // the no-photo drawable.
        if (merchIds != null && Arrays.binarySearch(merchIds, mMerchandise.getId()) >= 0)
            mPresenter.loadThumbnailFormMerchandiseId(mMerchandise.getId(), new StringListResponseListener() {
                @Override
                public void onSuccess(List<String> list) {
                    if (mMerchandise != merchandise)
                        return;
                    // Only the first string of the answer is used, decoded from Base64 into the
                    // image bytes.
                    Glide.with(UApp.getAppContext()).asBitmap()
                            .load(Base64.decode(list.get(0), Base64.DEFAULT)).into(imgMerch);
                }

                @Override
                public void onFailure() {
                }
            });
        else
            imgMerch.setImageResource(R.drawable.vector_drawable_no_photo);
    }

    /**
     * Shows the inventory read from the server: a quantity at or below zero in red, above zero in
     * green, grouped by thousands; text that is no number shows as a red 0.
     */
    void setInventoryValues(String invTotal, String invStock) {
        setInventory(tvInvTotal, invTotal);
        setInventory(tvInvStock, invStock);
        // The answer ends any sync progress shown for this row.
        prgSyncInv.setVisibility(View.INVISIBLE);
    }

    /**
     * Example: "12,5" becomes "12.5", parses to 12.5 and shows in green as "12", since the pattern
     * has no decimals; "-3" shows in red as "-3".
     */
    private static void setInventory(AppCompatTextView textView, String value) {
        double quantity;
        try {
            // Digits pass through DC.FNumToENum before parsing, and a comma is read as the decimal
            // point.
            quantity = Double.parseDouble(DC.FNumToENum(value).replace(',', '.'));
        } catch (NumberFormatException e) {
            quantity = 0;
        }
        textView.setTextColor(quantity <= 0 ? Color.RED : Color.GREEN);
        // Grouping symbols follow the default locale, and DecimalFormat's default HALF_EVEN
        // rounding drops the fraction.
        textView.setText(new DecimalFormat("#,###").format(quantity));
        textView.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.cl_merchandise)
    void onClMerchandiseClickListener() {
        // The presenter decides what picking the bound merchandise does.
        mPresenter.onGetMerchandise(mMerchandise);
    }

    @OnLongClick(R.id.cl_merchandise)
    boolean onClMerchandiseLongClickListener() {
        // Returns true so the long press is consumed and no click follows.
        onBtnMoreClickListener();
        return true;
    }

    /**
     * The list has no gallery of its own: the image picks the merchandise like the row, and its
     * images are shown by the article editor.
     */
    @OnClick(R.id.img_merch)
    void onImgMerchClickListener() {
        onClMerchandiseClickListener();
    }

    @OnClick(R.id.cl_more)
    void onBtnMoreClickListener() {
        // The state is read after toggle, so "not expanded" means this click closed the details.
        explActions.toggle();

        if (!explActions.isExpanded()) {
            btnMore.setText(UApp.getResourceString(R.string.cpt_more_information));
            return;
        }

        btnMore.setText(UApp.getResourceString(R.string.cpt_close));
        // The description is filled on every opening, from the bound merchandise.
        tvMerchandiseDesc.setText(mMerchandise.getMDesc());
        final Merchandise merchandise = mMerchandise;

        // Price and discount are requested anew on every opening; a failure shows three dashes,
        // and either answer is dropped if the holder has been rebound in the meantime.
        mPresenter.getCustomerSalesPrice(mMerchandise.getId(), new DoubleResponseListener() {
            @Override
            public void onSuccess(double value) {
                if (mMerchandise != merchandise)
                    return;
                tvSalesPrice.setText(DC.dtostr(value));
            }

            @Override
            public void onFailure() {
                if (mMerchandise != merchandise)
                    return;
                tvSalesPrice.setText(UApp.getResourceString(R.string.cpt_three_dash));
            }
        });

        mPresenter.getCustomerSalesDiscount(mMerchandise.getId(), new DoubleResponseListener() {
            @Override
            public void onSuccess(double value) {
                if (mMerchandise != merchandise)
                    return;
                tvSalesDiscount.setText(DC.dtostr(value));
            }

            @Override
            public void onFailure() {
                if (mMerchandise != merchandise)
                    return;
                tvSalesDiscount.setText(UApp.getResourceString(R.string.cpt_three_dash));
            }
        });
    }

    @OnClick(R.id.btn_sync_inv)
    void onBtnSyncInvClickListener() {
        // Without a connection the user gets a snack message and nothing is requested.
        if (!Connectivity.isConnectedOrConnecting(UApp.getAppContext())) {
            mView.showSnackMessage(ResponseType.ERR_CLIENT_NO_CONNECTION);
            return;
        }

        // The quantities stay hidden behind the progress bar until the answer reaches
        // setInventoryValues.
        tvInvTotal.setVisibility(View.INVISIBLE);
        tvInvStock.setVisibility(View.INVISIBLE);
        prgSyncInv.setVisibility(View.VISIBLE);

        // Passes today's date as both dates; the answer does not come back through this call.
        mPresenter.getMerchInventory(mMerchandise.getId(), CalenderManager.getCurrentDate(),
                CalenderManager.getCurrentDate(), -1);
    }

    @OnClick(R.id.cl_actions)
    void onClActionsClickListener() {
        // consumes clicks on the empty area of the details
    }
}
