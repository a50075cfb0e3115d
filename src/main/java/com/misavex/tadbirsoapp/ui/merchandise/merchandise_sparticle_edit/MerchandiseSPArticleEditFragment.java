package com.misavex.tadbirsoapp.ui.merchandise.merchandise_sparticle_edit;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misavex.data_entry_widgets.UNumEditText;
import com.misavex.helperlibrary.converter.DC;
import com.misavex.helperlibrary.message.enums.MessageType;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.data.model.SPArticle;
import com.misavex.tadbirsoapp.data.model.SPFactor;
import com.misavex.tadbirsoapp.data.model.sub_model.MerchInfo;
import com.misavex.tadbirsoapp.enums.IntentKey;
import com.misavex.tadbirsoapp.enums.Mode;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.framework.fragment.UFragment;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.ArrayList;

/**
 * Adds or edits one article of a prefactor: the merchandise (picked in MerchandiseFragment, or the
 * article's own when editing) in its stock room and cabinet, its amount, unit price, line total,
 * discount (remainder) and description. It reads from the activity's extras: KEY_MODE, KEY_OBJECT
 * (the prefactor), KEY_OBJECT_ARTICLE (the article, or none for a new one), KEY_MERCH_INFO,
 * KEY_SHOW_INVENTORY, KEY_HAS_ERROR_STATUS and KEY_ARTICLE_COUNT. The article is written to the
 * database at once; the prefactor screen sees it through its article list.
 * <p>
 * The price fields follow each other: a changed amount or unit price gives the line total,
 * amount × unit price − discount, with the discount first set to the customer's discount percent
 * of amount × unit price when the customer has one; a changed discount gives the total; a changed
 * total gives the unit price, (total + discount) / amount.
 */
public class MerchandiseSPArticleEditFragment extends UFragment implements MerchandiseSPArticleEditContract.View {

    /**
     * The most articles one prefactor may hold (PrefactorFragment.validData refuses more).
     */
    private static final int ROW_LIMIT = 50;

    @BindView(R.id.tv_inv_total)
    AppCompatTextView tvInvTotal;
    @BindView(R.id.tv_inv_stock)
    AppCompatTextView tvInvStock;
    @BindView(R.id.cl_inventory)
    ConstraintLayout clInventory;
    @BindView(R.id.tv_name)
    AppCompatTextView tvName;
    @BindView(R.id.tv_code)
    AppCompatTextView tvCode;
    @BindView(R.id.tv_unit)
    AppCompatTextView tvUnit;
    @BindView(R.id.tv_stock)
    AppCompatTextView tvStock;
    @BindView(R.id.tv_cabinet)
    AppCompatTextView tvCabinet;
    @BindView(R.id.cl_stock_cabinet)
    ConstraintLayout clStockCabinet;
    @BindView(R.id.et_amount)
    UNumEditText etAmount;
    @BindView(R.id.et_desc)
    EditText etDesc;
    @BindView(R.id.et_unit_price)
    UNumEditText etUnitPrice;
    @BindView(R.id.img_lock_unit_price)
    AppCompatImageView imgLockUnitPrice;
    @BindView(R.id.et_total_price)
    UNumEditText etTotalPrice;
    @BindView(R.id.img_lock_total_price)
    AppCompatImageView imgLockTotalPrice;
    @BindView(R.id.et_remainder)
    UNumEditText etRemainder;
    @BindView(R.id.img_lock_remainder)
    AppCompatImageView imgLockRemainder;
    @BindView(R.id.cl_edit)
    ConstraintLayout clEdit;
    @BindView(R.id.img_add_edit_article)
    ImageView imgAddEditArticle;
    @BindView(R.id.tv_add_edit_article)
    AppCompatTextView tvAddEditArticle;
    @BindView(R.id.cl_add_edit_article)
    ConstraintLayout clAddEditArticle;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.image_recycler_view)
    RecyclerView imageRecyclerView;

    private MerchandiseSPArticleEditContract.Presenter mPresenter;
    private MerchandiseSPArticleEditAdapter mAdapter;

    private Mode mMode;
    private boolean mHasErrorStatus;
    private int mArticleCount;

    /**
     * Set while the code writes a price field, so that the write is not taken for the user's.
     */
    private boolean mSettingPrices;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_merchandise_sparticle_edit, container, false);
        ButterKnife.bind(this, view);

        Bundle bundle = getActivity().getIntent().getExtras();
        mMode = (Mode) bundle.getSerializable(IntentKey.KEY_MODE.getKey());
        mHasErrorStatus = bundle.getBoolean(IntentKey.KEY_HAS_ERROR_STATUS.getKey());
        mArticleCount = bundle.getInt(IntentKey.KEY_ARTICLE_COUNT.getKey());
        MerchInfo merchInfo = (MerchInfo) bundle.getSerializable(IntentKey.KEY_MERCH_INFO.getKey());

        // A new article starts from the merchandise just picked; one already under way (back from
        // the gallery) or being edited comes from the extras.
        new MerchandiseSPArticleEditPresenter(this,
                (SPFactor) bundle.getSerializable(IntentKey.KEY_OBJECT.getKey()),
                (SPArticle) bundle.getSerializable(IntentKey.KEY_OBJECT_ARTICLE.getKey()),
                merchInfo, bundle.getBoolean(IntentKey.KEY_SHOW_INVENTORY.getKey()));

        initLayout();
        if (merchInfo == null) {
            clStockCabinet.setVisibility(View.GONE);
        } else {
            tvStock.setText(merchInfo.getStockName());
            tvCabinet.setText(merchInfo.getCabinetName());
        }
        updateView();

        mPresenter.start();

        return view;
    }

    @Override
    public void setPresenter(MerchandiseSPArticleEditContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public boolean initData() {
        return true;
    }

    @Override
    public boolean initLayout() {
        if (mMode == Mode.EDIT) {
            getActivity().setTitle(R.string.title_edit_prefactor_article_activity);
            tvAddEditArticle.setText(R.string.cpt_edit_article);
            imgAddEditArticle.setImageResource(R.drawable.ic_edit);
        } else {
            getActivity().setTitle(R.string.title_add_prefactor_article_activity);
            tvAddEditArticle.setText(R.string.cpt_add_article);
            imgAddEditArticle.setImageResource(R.drawable.ic_add);
        }

        tvName.setText(mPresenter.getSPArticle().getMerchandiseName());
        tvCode.setText(mPresenter.getSPArticle().getMerchandiseCode());
        tvUnit.setText(mPresenter.getSPArticle().getUnitName());
        etDesc.setText(mPresenter.getSPArticle().getSPADesc());

        clInventory.setVisibility(View.GONE);
        imageRecyclerView.setVisibility(View.GONE);

        etAmount.addTextChangedListener(new PriceWatcher(etAmount));
        etUnitPrice.addTextChangedListener(new PriceWatcher(etUnitPrice));
        etRemainder.addTextChangedListener(new PriceWatcher(etRemainder));
        etTotalPrice.addTextChangedListener(new PriceWatcher(etTotalPrice));

        return true;
    }

    /**
     * Shows the article's amount and prices; a zero shows as an empty field.
     */
    @Override
    public boolean updateView() {
        SPArticle spArticle = mPresenter.getSPArticle();
        mSettingPrices = true;
        etAmount.setText(format(spArticle.getAmount()));
        etUnitPrice.setText(format(spArticle.getUnitPrice()));
        etRemainder.setText(format(spArticle.getRemainder()));
        etTotalPrice.setText(format(spArticle.getTotalPrice()));
        mSettingPrices = false;
        return true;
    }

    @Override
    public boolean updateModel() {
        return false;
    }

    @Override
    public void showImages() {
        if (imageRecyclerView == null)
            return;

        mAdapter = new MerchandiseSPArticleEditAdapter(this, mPresenter);
        mAdapter.loadAdapterData();
        imageRecyclerView.setVisibility(View.VISIBLE);
        imageRecyclerView.setLayoutManager(
                new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        imageRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void showInventory(String inventoryTotal, String inventoryStock) {
        if (clInventory == null)
            return;

        tvInvTotal.setText(inventoryTotal);
        tvInvStock.setText(inventoryStock);
        clInventory.setVisibility(View.VISIBLE);
    }

    /**
     * The gallery replaces this screen and comes back to a new one, so the article under way is
     * left in the activity's intent with the gallery's extras.
     */
    @Override
    public void callImageGallery(int merchId, ArrayList<Integer> imageIds, int position) {
        updateData(false);
        getActivity().getIntent()
                .putExtra(IntentKey.KEY_OBJECT_ARTICLE.getKey(), mPresenter.getSPArticle())
                .putExtra(IntentKey.KEY_MERCH_ID.getKey(), merchId)
                .putExtra(IntentKey.KEY_IMAGE_GALLERY_VALUE.getKey(), imageIds)
                .putExtra(IntentKey.KEY_IMAGE_GALLERY_POSITION.getKey(), position);

        NavHostFragment.findNavController(this).navigate(
                MerchandiseSPArticleEditFragmentDirections.actionMerchandiseSPArticleEditFragmentToImageGalleryFragment());
    }

    @OnClick({R.id.cl_add_edit_article, R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_add_edit_article:
                if (updateData(true) && validData(true))
                    saveSPArticle();
                break;

            case R.id.img_back:
                closeView();
                break;
        }
    }

    /**
     * A new article goes back to the merchandise list for the next one; an edited article was
     * opened straight from the prefactor, so the screen closes.
     */
    private void closeView() {
        if (mMode == Mode.EDIT)
            getActivity().finish();
        else
            NavHostFragment.findNavController(this).navigate(
                    MerchandiseSPArticleEditFragmentDirections.actionMerchandiseSPArticleEditFragmentToMerchandiseFragment());
    }

    /**
     * Copies the typed amount, prices and description into the article (an empty field as 0). An
     * empty amount or unit price is then refused with the field's error when showError is set.
     * The article's total is amount × unit price − discount, unrounded.
     */
    private boolean updateData(boolean showError) {
        SPArticle spArticle = mPresenter.getSPArticle();
        spArticle.setAmount(number(etAmount));
        spArticle.setUnitPrice(number(etUnitPrice));
        spArticle.setRemainder(number(etRemainder));
        spArticle.setTotalPrice(spArticle.getAmount() * spArticle.getUnitPrice() - spArticle.getRemainder());
        spArticle.setSPADesc(etDesc.getText().toString());

        EditText empty = text(etAmount).isEmpty() ? etAmount : text(etUnitPrice).isEmpty() ? etUnitPrice : null;
        if (empty != null && showError)
            empty.setError(UApp.getResourceString(empty == etAmount ?
                    R.string.err_msg_invalid_amount : R.string.err_msg_invalid_unitprice));

        return empty == null;
    }

    /**
     * Checks in order, stopping at the first failure: a merchandise is chosen (name, then id), it
     * has a unit, and the amount and the unit price are above zero.
     */
    @Override
    public boolean validData(boolean showMessage) {
        SPArticle spArticle = mPresenter.getSPArticle();
        String message = null;

        if (spArticle.getMerchandiseName() == null || spArticle.getMerchandiseName().isEmpty()
                || spArticle.getMerchandiseId() == 0)
            message = UApp.getResourceString(R.string.err_msg_invalid_merch_name);
        else if (spArticle.getUnitName() == null || spArticle.getUnitName().isEmpty())
            message = UApp.getResourceString(R.string.err_msg_invalid_unit_name);
        else if (spArticle.getAmount() <= 0)
            message = UApp.getResourceString(R.string.err_msg_invalid_amount);
        else if (spArticle.getUnitPrice() <= 0)
            message = UApp.getResourceString(R.string.err_msg_invalid_unitprice);

        if (message != null && showMessage)
            showToast(getActivity(), message, MessageType.DANGER);

        return message == null;
    }

    /**
     * A new article is refused once the prefactor holds ROW_LIMIT articles.
     */
    private void saveSPArticle() {
        if (mMode != Mode.EDIT && mArticleCount >= ROW_LIMIT) {
            showToast(getActivity(), UApp.getResourceString(R.string.err_msg_row_limited), MessageType.DANGER);
            return;
        }

        mPresenter.saveSPArticle(mMode == Mode.EDIT && mHasErrorStatus);
    }

    @Override
    public void onSPArticleSaved() {
        getActivity().setResult(Activity.RESULT_OK);

        if (mMode == Mode.EDIT) {
            showToast(getActivity(), UApp.getResourceString(R.string.msg_edit_article), MessageType.INFO);
        } else {
            showToast(getActivity(), UApp.getResourceString(R.string.msg_add_article), MessageType.INFO);
            getActivity().getIntent()
                    .putExtra(IntentKey.KEY_ARTICLE_COUNT.getKey(), mArticleCount + 1)
                    .removeExtra(IntentKey.KEY_OBJECT_ARTICLE.getKey());
        }

        closeView();
    }

    private static String text(EditText editText) {
        return DC.FNumToENum(editText.getText().toString()).replace(",", "").trim();
    }

    /**
     * The field's number; an empty field is 0 and text starting with a dot reads as 0.x.
     */
    private static double number(EditText editText) {
        String text = text(editText);
        if (text.isEmpty())
            return 0;
        return Double.parseDouble(text.charAt(0) == '.' ? "0" + text : text);
    }

    /**
     * At most two decimals, none when whole; zero is an empty field.
     */
    private static String format(double value) {
        return value == 0 ? "" : new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US)).format(value);
    }

    /**
     * Works out the fields that follow from the one the user changed (see the class comment).
     */
    private class PriceWatcher implements TextWatcher {

        private final EditText mField;

        PriceWatcher(EditText field) {
            mField = field;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (mSettingPrices)
                return;

            mSettingPrices = true;
            double amount = number(etAmount);
            double unitPrice = number(etUnitPrice);
            double remainder = number(etRemainder);

            if (mField == etTotalPrice) {
                if (amount > 0)
                    etUnitPrice.setText(format((number(etTotalPrice) + remainder) / amount));
            } else {
                if (mField != etRemainder && mPresenter.getDiscountPercent() > 0) {
                    remainder = amount * unitPrice * mPresenter.getDiscountPercent() / 100;
                    etRemainder.setText(format(remainder));
                }
                etTotalPrice.setText(amount > 0 && unitPrice > 0 ? format(Math.round(amount * unitPrice - remainder)) : "");
            }
            mSettingPrices = false;
        }
    }
}
