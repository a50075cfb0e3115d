/*
 * Presenter for the screen that edits one SPArticle of an SPFactor. The constructor either takes
 * the given article or builds a new one from merchInfo. start() then sends up to three lookups:
 * the customer's price and discount, image ids when the preference allows them, and the remote
 * inventory when asked for. Their callbacks fill mDiscountPercent and mImageIds, or set the unit
 * price, and tell the view through updateView, showImages or showInventory. The view reads and
 * edits the article through getSPArticle and calls saveSPArticle, which inserts it and writes the
 * returned row id back before reporting onSPArticleSaved.
 */
package com.misavex.tadbirsoapp.ui.merchandise.merchandise_sparticle_edit;

import android.util.Log;

import androidx.annotation.NonNull;

import com.misavex.helperlibrary.manager.CalenderManager;
import com.misavex.tadbirsoapp.data.local.repository.ErrorStatusRepository;
import com.misavex.tadbirsoapp.data.local.repository.ImageRepository;
import com.misavex.tadbirsoapp.data.local.repository.MerchInfoRepository;
import com.misavex.tadbirsoapp.data.local.repository.SPArticleRepository;
import com.misavex.tadbirsoapp.data.model.SPArticle;
import com.misavex.tadbirsoapp.data.model.SPFactor;
import com.misavex.tadbirsoapp.data.model.sub_model.MerchInfo;
import com.misavex.tadbirsoapp.data.remote.repository.MerchandiseRemoteRepository;
import com.misavex.tadbirsoapp.di.component.DBComponent;
import com.misavex.tadbirsoapp.enums.DocType;
import com.misavex.tadbirsoapp.enums.ResponseType;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.framework.presenter.UPresenter;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Implementation of {@link MerchandiseSPArticleEditContract.Presenter}. A new article takes the
 * picked merchandise, its unit, the chosen stock room and cabinet, and the customer's sales price
 * as its unit price.
 */
public class MerchandiseSPArticleEditPresenter extends UPresenter
        implements MerchandiseSPArticleEditContract.Presenter {

    /**
     * Positions in the string array of the remote inventory call.
     */
    private static final int TOTAL_INV = 0;
    /**
     * onResponse reads this index, so the inventory reply must hold at least two strings.
     */
    private static final int STOCK_INV = 1;

    /**
     * The view this presenter drives; it is registered with the view in the constructor.
     */
    private final MerchandiseSPArticleEditContract.View mView;
    private final DBComponent mDBComponent;

    /**
     * Gives a new article its SP id and gives the price lookup its customer id.
     */
    private final SPFactor mSPFactor;
    /**
     * The one article object for the presenter's whole life; the view edits it in place through
     * getSPArticle, and saveSPArticle stores it as it then stands.
     */
    private final SPArticle mSPArticle;
    /**
     * Fixed at construction from whether spArticle was null. It alone decides whether the loaded
     * sales price may overwrite the unit price.
     */
    private final boolean mNewArticle;
    private final boolean mShowInventory;

    /**
     * Stays 0 until the price lookup succeeds, so getDiscountPercent returns 0 before then or
     * after a failed lookup.
     */
    private double mDiscountPercent;
    /**
     * Starts empty and is replaced, not appended to, when a lookup finds at least one image.
     */
    private ArrayList<Integer> mImageIds = new ArrayList<>();

    /**
     * @param spArticle the article to edit, or null for a new one of merchInfo's merchandise
     */
    MerchandiseSPArticleEditPresenter(@NonNull MerchandiseSPArticleEditContract.View view, SPFactor spFactor,
                                      SPArticle spArticle, MerchInfo merchInfo, boolean showInventory) {
        mView = view;
        // The view gets its presenter here, before any lookup can call back into it.
        mView.setPresenter(this);
        mDBComponent = getDBComponent();

        mSPFactor = spFactor;
        mShowInventory = showInventory;
        // merchInfo is read only on this branch, so it may be null when an existing article is
        // passed, but must not be null for a new one.
        mNewArticle = spArticle == null;

        if (mNewArticle) {
            // The id of the new article is left unset; the insert callback in saveSPArticle fills
            // it.
            spArticle = new SPArticle();
            spArticle.setSPId(spFactor.getId());
            spArticle.setFPId(UApp.getFPId());
            spArticle.setMerchandiseId(merchInfo.getMerchId());
            spArticle.setMerchandiseCode(merchInfo.getMerchCode());
            spArticle.setMerchandiseName(merchInfo.getMerchName());
            spArticle.setUnitId(merchInfo.getMerchUnitId());
            spArticle.setUnitName(merchInfo.getMerchUnitName());
            spArticle.setStockRoomId(merchInfo.getStockId());
            spArticle.setStockAccId(merchInfo.getStockAccountId());
            spArticle.setStockFAccId(merchInfo.getStockFAccId());
            spArticle.setStockCCId(merchInfo.getStockCCId());
            spArticle.setStockPrjId(merchInfo.getStockPrjId());
            spArticle.setCabinetId(merchInfo.getCabinetId());
            // The description starts as an empty string, not null.
            spArticle.setSPADesc("");
        }
        mSPArticle = spArticle;
    }

    @Override
    public void start() {
        // The lookups are sent one after another and none waits for another, so their callbacks
        // may reach the view in any order.
        loadCustomerSalesPriceAndDiscount();

        if (isShowImages())
            loadImageIds();

        if (mShowInventory)
            loadInventory();
    }

    @Override
    public void destroy() {
    }

    /**
     * The customer's price and discount of the merchandise (none for a walk-in customer). The
     * price becomes the unit price of a new article only; an article already written keeps its
     * own.
     */
    private void loadCustomerSalesPriceAndDiscount() {
        // The lookup is keyed by the article's merchandise, stock room and cabinet, plus the
        // factor's customer.
        mDBComponent.merchInfoRepository().getMerchInfoByIdWithoutMerchStock(0, mSPArticle.getMerchandiseId(),
                mSPArticle.getStockRoomId(), mSPArticle.getCabinetId(), mSPFactor.getCustomerId(),
                new MerchInfoRepository.GetMerchInfoCallback() {
                    @Override
                    public void onMerchInfoLoaded(MerchInfo merchInfo) {
                        // The discount is taken for new and existing articles alike.
                        mDiscountPercent = merchInfo.getCustSalesDiscount();
                        if (mNewArticle)
                            getSPArticle().setUnitPrice(merchInfo.getCustSalesPrice());
                        // Asks the view to redraw, so it can re-read the unit price and
                        // getDiscountPercent.
                        mView.updateView();
                    }

                    @Override
                    public void onDataNotAvailable() {
                        // Failure is only logged: the discount stays 0 and a new article keeps no
                        // unit price.
                        Log.e("TadbirSPAppTag", "loadCustomerSalesPriceAndDiscount - onFailure");
                    }
                });
    }

    private void loadImageIds() {
        // Images are looked up by merchandise id and the current FP id.
        mDBComponent.imageRepository().getImageIds(mSPArticle.getMerchandiseId(), UApp.getFPId(),
                new ImageRepository.GetObjectIdesCallback() {
                    @Override
                    public void onObjectIdesLoaded(int[] imageIdes) {
                        // With no images, the earlier list stays as it was and showImages is not
                        // called.
                        if (imageIdes.length == 0)
                            return;

                        // A fresh list is assigned, so a list handed out earlier by getImageIds
                        // keeps its old contents.
                        mImageIds = new ArrayList<>();
                        for (int imageId : imageIdes)
                            mImageIds.add(imageId);
                        mView.showImages();
                    }

                    @Override
                    public void onDataNotAvailable() {
                    }
                });
    }

    /**
     * Today's inventory in the article's stock room and cabinet, as the merchandise list asks for
     * it; a failed request shows blanks.
     */
    private void loadInventory() {
        // Both date arguments are today, so the range covers a single day.
        getNetComponent().merchandiseRemoteControlRepository().getLogicalMerchInventory(mSPArticle.getMerchandiseId(),
                mSPArticle.getStockRoomId(), mSPArticle.getCabinetId(), CalenderManager.getCurrentDate(),
                CalenderManager.getCurrentDate(), -1, new MerchandiseRemoteRepository.LoadStringArrayCallback() {
                    @Override
                    public void onResponse(String... strings) {
                        // The two figures go to the view as the server sent them, without
                        // formatting.
                        mView.showInventory(strings[TOTAL_INV], strings[STOCK_INV]);
                    }

                    @Override
                    public void onFailure(ResponseType responseType) {
                        // Blanks rather than zeros, so a failed request does not show as empty
                        // stock.
                        mView.showInventory("", "");
                    }
                });
    }

    /**
     * Clears the article's error statuses if asked, zeroes the derived figures, then inserts the
     * article.
     */
    @Override
    public void saveSPArticle(boolean hasErrorStatus) {
        // The error statuses are looked up by SP id, article id and the SPFACTOR doc type; the
        // deleted count is ignored. The insert below is sent without waiting for this delete to
        // finish.
        if (hasErrorStatus)
            mDBComponent.errorStatusRepository().deleteErrorStatusByIdAndArticleId(mSPArticle.getSPId(),
                    mSPArticle.getId(), DocType.SPFACTOR.getValue(), new ErrorStatusRepository.DeleteErrorStatusesCallback() {
                        @Override
                        public void onErrorStatusesDeleted(int deletedRows) {
                        }

                        @Override
                        public void onDataNotAvailable() {
                        }
                    });

        // The tax figures are the prefactor screen's to work out, so they are not stored from here.
        mSPArticle.setNetPrice(0);
        mSPArticle.setT1(0);
        mSPArticle.setT2(0);
        // The article goes to the repository as a single-element list.
        mDBComponent.sPArticleRepository().insertSPArticles(Collections.singletonList(mSPArticle),
                new SPArticleRepository.InsertSPArticlesCallback() {
                    @Override
                    public void onSPArticlesInserted(Long[] rowIds) {
                        // The first row id belongs to this one article. It is narrowed to int and
                        // stored, so later reads of the article carry its id.
                        mSPArticle.setId(rowIds[0].intValue());
                        // The view hears of the save only after the id is set.
                        mView.onSPArticleSaved();
                    }

                    @Override
                    public void onDataNotAvailable() {
                        // On failure the view is not told, so the screen stays open.
                        Log.e("TadbirSPAppTag", "saveSPArticle - onFailure");
                    }
                });
    }

    @Override
    public boolean isShowImages() {
        // The preference is read on each call, not cached.
        return getPreferencesComponent().PreferencesHelper().isShowImages();
    }

    @Override
    public ArrayList<Integer> getImageIds() {
        // Returns the live list field, not a copy.
        return mImageIds;
    }

    @Override
    public SPArticle getSPArticle() {
        return mSPArticle;
    }

    @Override
    public double getDiscountPercent() {
        return mDiscountPercent;
    }
}
