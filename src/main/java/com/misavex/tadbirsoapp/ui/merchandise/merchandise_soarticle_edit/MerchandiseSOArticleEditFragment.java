package com.misavex.tadbirsoapp.ui.merchandise.merchandise_soarticle_edit;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.misavex.tadbirsoapp.data.local.repository.ErrorStatusRepository;
import com.misavex.tadbirsoapp.data.local.repository.ImageRepository;
import com.misavex.tadbirsoapp.data.local.repository.SOArticleRepository;
import com.misavex.tadbirsoapp.data.model.SOArticle;
import com.misavex.tadbirsoapp.data.model.SalesOrder;
import com.misavex.tadbirsoapp.data.model.sub_model.MerchInfo;
import com.misavex.tadbirsoapp.enums.DocType;
import com.misavex.tadbirsoapp.enums.IntentKey;
import com.misavex.tadbirsoapp.enums.Mode;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.framework.fragment.UFragment;
import com.misavex.tadbirsoapp.framework.presenter.UPresenter;
import com.misavex.tadbirsoapp.ui.image_slider.ImageGalleryAdapter;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Adds or edits one article of a sales order: the merchandise (picked in MerchandiseFragment, or
 * the article's own when editing), its amount and description. It reads from the activity's
 * extras: KEY_MODE, KEY_OBJECT (the order), KEY_OBJECT_ARTICLE (the article, or none for a new
 * one), KEY_MERCH_INFO, KEY_HAS_ERROR_STATUS and KEY_ARTICLE_COUNT. The article is written to the
 * database at once; the order screen sees it through its article list.
 */
public class MerchandiseSOArticleEditFragment extends UFragment {

    /**
     * The most articles one sales order may hold (SOFragment.validData refuses more).
     */
    private static final int ROW_LIMIT = 50;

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
    @BindView(R.id.cl_edit)
    ConstraintLayout clEdit;
    @BindView(R.id.img_add_edit_article)
    ImageView imgAddEditArticle;
    @BindView(R.id.tv_add_edit_article)
    AppCompatTextView tvAddEditArticle;
    @BindView(R.id.image_recycler_view)
    RecyclerView imageRecyclerView;
    @BindView(R.id.cl_add_edit_article)
    ConstraintLayout clAddEditArticle;
    @BindView(R.id.img_back)
    ImageView imgBack;

    private final UPresenter mComponents = new UPresenter();

    private Mode mMode;
    private SOArticle mSOArticle;
    private boolean mHasErrorStatus;
    private int mArticleCount;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_merchandise_soarticle_edit, container, false);
        ButterKnife.bind(this, view);

        Bundle bundle = getActivity().getIntent().getExtras();
        mMode = (Mode) bundle.getSerializable(IntentKey.KEY_MODE.getKey());
        mHasErrorStatus = bundle.getBoolean(IntentKey.KEY_HAS_ERROR_STATUS.getKey());
        mArticleCount = bundle.getInt(IntentKey.KEY_ARTICLE_COUNT.getKey());
        MerchInfo merchInfo = (MerchInfo) bundle.getSerializable(IntentKey.KEY_MERCH_INFO.getKey());

        // A new article starts from the merchandise just picked; one already under way (back from
        // the gallery) or being edited comes from the extras.
        mSOArticle = (SOArticle) bundle.getSerializable(IntentKey.KEY_OBJECT_ARTICLE.getKey());
        if (mSOArticle == null) {
            mSOArticle = new SOArticle();
            mSOArticle.setSOId(((SalesOrder) bundle.getSerializable(IntentKey.KEY_OBJECT.getKey())).getId());
            mSOArticle.setFPId(UApp.getFPId());
            mSOArticle.setMerchandiseId(merchInfo.getMerchId());
            mSOArticle.setMerchandiseCode(merchInfo.getMerchCode());
            mSOArticle.setMerchandiseName(merchInfo.getMerchName());
            mSOArticle.setUnitId(merchInfo.getMerchUnitId());
            mSOArticle.setUnitName(merchInfo.getMerchUnitName());
            mSOArticle.setSOADesc("");
        }

        initLayout(merchInfo, bundle.getBoolean(IntentKey.KEY_ALL_STOCK.getKey()));

        return view;
    }

    private void initLayout(MerchInfo merchInfo, boolean allStock) {
        if (mMode == Mode.EDIT) {
            getActivity().setTitle(R.string.title_edit_so_article_activity);
            tvAddEditArticle.setText(R.string.cpt_edit_article);
            imgAddEditArticle.setImageResource(R.drawable.ic_edit);
        } else {
            getActivity().setTitle(R.string.title_add_so_article_activity);
            tvAddEditArticle.setText(R.string.cpt_add_article);
            imgAddEditArticle.setImageResource(R.drawable.ic_add);
        }

        tvName.setText(mSOArticle.getMerchandiseName());
        tvCode.setText(mSOArticle.getMerchandiseCode());
        tvUnit.setText(mSOArticle.getUnitName());
        // An amount of zero shows as an empty field.
        etAmount.setText(mSOArticle.getAmount() == 0 ? "" : new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US)).format(mSOArticle.getAmount()));
        etDesc.setText(mSOArticle.getSOADesc());

        // A sales order takes its articles from all stock rooms, so there is no stock or cabinet
        // to show.
        if (allStock || merchInfo == null) {
            clStockCabinet.setVisibility(View.GONE);
        } else {
            tvStock.setText(merchInfo.getStockName());
            tvCabinet.setText(merchInfo.getCabinetName());
        }

        imageRecyclerView.setVisibility(View.GONE);
        if (mComponents.getPreferencesComponent().PreferencesHelper().isShowImages())
            loadImages();
    }

    private void loadImages() {
        mComponents.getDBComponent().imageRepository().getImageIds(mSOArticle.getMerchandiseId(), UApp.getFPId(),
                new ImageRepository.GetObjectIdesCallback() {
                    @Override
                    public void onObjectIdesLoaded(int[] imageIdes) {
                        if (imageIdes.length == 0 || imageRecyclerView == null)
                            return;

                        ArrayList<Integer> imageIds = new ArrayList<>();
                        for (int imageId : imageIdes)
                            imageIds.add(imageId);

                        imageRecyclerView.setVisibility(View.VISIBLE);
                        imageRecyclerView.setLayoutManager(
                                new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                        imageRecyclerView.setAdapter(new ImageGalleryAdapter(mSOArticle.getMerchandiseId(), imageIds,
                                position -> callImageGallery(imageIds, position)));
                    }

                    @Override
                    public void onDataNotAvailable() {
                    }
                });
    }

    /**
     * The gallery replaces this screen and comes back to a new one, so the article under way is
     * left in the activity's intent with the gallery's extras.
     */
    private void callImageGallery(ArrayList<Integer> imageIds, int position) {
        updateData(false);
        getActivity().getIntent()
                .putExtra(IntentKey.KEY_OBJECT_ARTICLE.getKey(), mSOArticle)
                .putExtra(IntentKey.KEY_MERCH_ID.getKey(), mSOArticle.getMerchandiseId())
                .putExtra(IntentKey.KEY_IMAGE_GALLERY_VALUE.getKey(), imageIds)
                .putExtra(IntentKey.KEY_IMAGE_GALLERY_POSITION.getKey(), position);

        NavHostFragment.findNavController(this).navigate(
                MerchandiseSOArticleEditFragmentDirections.actionMerchandiseSOArticleEditFragmentToImageGalleryFragment());
    }

    @OnClick({R.id.cl_add_edit_article, R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_add_edit_article:
                if (updateData(true) && validData(true))
                    saveSOArticle();
                break;

            case R.id.img_back:
                closeView();
                break;
        }
    }

    /**
     * A new article goes back to the merchandise list for the next one; an edited article was
     * opened straight from the order, so the screen closes.
     */
    private void closeView() {
        if (mMode == Mode.EDIT)
            getActivity().finish();
        else
            NavHostFragment.findNavController(this).navigate(
                    MerchandiseSOArticleEditFragmentDirections.actionMerchandiseSOArticleEditFragmentToMerchandiseFragment());
    }

    /**
     * Copies the typed amount and description into the article. An empty amount is refused with
     * the field's error when showError is set; text starting with a dot reads as 0.x.
     */
    private boolean updateData(boolean showError) {
        String amount = DC.FNumToENum(etAmount.getText().toString()).replace(",", "");
        mSOArticle.setSOADesc(etDesc.getText().toString());

        if (amount.isEmpty()) {
            if (showError)
                etAmount.setError(UApp.getResourceString(R.string.err_msg_invalid_amount));
            return false;
        }

        if (amount.charAt(0) == '.')
            amount = "0" + amount;

        mSOArticle.setAmount(Double.parseDouble(amount));

        return true;
    }

    /**
     * Checks in order, stopping at the first failure: a merchandise is chosen (name, then id), it
     * has a unit, and the amount is above zero.
     */
    private boolean validData(boolean showMessage) {
        String message = null;

        if (mSOArticle.getMerchandiseName() == null || mSOArticle.getMerchandiseName().isEmpty())
            message = UApp.getResourceString(R.string.err_msg_invalid_merch_name);
        else if (mSOArticle.getMerchandiseId() == 0)
            message = UApp.getResourceString(R.string.err_msg_invalid_merch_name);
        else if (mSOArticle.getUnitName() == null || mSOArticle.getUnitName().isEmpty())
            message = UApp.getResourceString(R.string.err_msg_invalid_unit_name);
        else if (mSOArticle.getAmount() <= 0.0)
            message = UApp.getResourceString(R.string.err_msg_invalid_amount);

        if (message != null && showMessage)
            showToast(getActivity(), message, MessageType.DANGER);

        return message == null;
    }

    /**
     * A new article is refused once the order holds ROW_LIMIT articles. An edited article with an
     * error from the server loses that error when it is saved again.
     */
    private void saveSOArticle() {
        if (mMode != Mode.EDIT && mArticleCount >= ROW_LIMIT) {
            showToast(getActivity(), UApp.getResourceString(R.string.err_msg_row_limited), MessageType.DANGER);
            return;
        }

        if (mMode == Mode.EDIT && mHasErrorStatus)
            mComponents.getDBComponent().errorStatusRepository().deleteErrorStatusByIdAndArticleId(
                    mSOArticle.getSOId(), mSOArticle.getId(), DocType.SALESORDER.getValue(),
                    new ErrorStatusRepository.DeleteErrorStatusesCallback() {
                        @Override
                        public void onErrorStatusesDeleted(int deletedRows) {
                        }

                        @Override
                        public void onDataNotAvailable() {
                        }
                    });

        mComponents.getDBComponent().sOArticleRepository().insertSOArticles(Collections.singletonList(mSOArticle),
                new SOArticleRepository.InsertSOArticlesCallback() {
                    @Override
                    public void onSOArticlesInserted(Long[] rowIds) {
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

                    @Override
                    public void onDataNotAvailable() {
                    }
                });
    }
}
