/*
 * Drives a screen that edits the articles of one prefactor. It loads the prefactor, its articles
 * and the available stock and merchandise entries from local repositories, and holds the one
 * article being edited. start() fires three asynchronous loads that all report to one
 * DBResponseListener, and the view's updateModel() runs only once the article count, the stock
 * info count and the prefactor are all present. The article under edit and the prefactor live in
 * static fields, shared with the single instance kept by getPrefactorArticlePresenterInstance
 * until destroy() clears them. Choosing a stock entry copies its stock, merchandise and unit
 * fields into that article, and saving inserts the article and starts a fresh default one.
 */
package com.misavex.tadbirsoapp.ui.prefactor_article;

import android.support.annotation.NonNull;
import android.util.Log;

import com.misavex.tadbirsoapp.data.local.repository.ErrorStatusRepository;
import com.misavex.tadbirsoapp.data.local.repository.MerchStockRepository;
import com.misavex.tadbirsoapp.data.local.repository.SPArticleRepository;
import com.misavex.tadbirsoapp.data.local.repository.SPFactorRepository;
import com.misavex.tadbirsoapp.data.local.repository.SalesPriceRepository;
import com.misavex.tadbirsoapp.data.model.SPArticle;
import com.misavex.tadbirsoapp.data.model.SPFactor;
import com.misavex.tadbirsoapp.data.model.sub_model.StockMerchandiseInfo;
import com.misavex.tadbirsoapp.di.component.LocalDBComponent;
import com.misavex.tadbirsoapp.di.component.PreferencesComponent;
import com.misavex.tadbirsoapp.enums.DocType;
import com.misavex.tadbirsoapp.framework.app.UBaseApp;
import com.misavex.tadbirsoapp.framework.presenter.UPresenter;
import com.misavex.tadbirsoapp.listener.DBResponseListener;

import java.util.ArrayList;
import java.util.List;

public class PrefactorArticlePresenter extends UPresenter implements PrefactorArticleContract.Presenter
{
    /**
     * Single shared presenter handed out by getPrefactorArticlePresenterInstance; destroy() sets
     * it back to null so the next request builds a new one.
     */
    private static PrefactorArticlePresenter INSTANCE;
    private final PrefactorArticleContract.View mView;

    private LocalDBComponent mLocalDBComponent;
    private PreferencesComponent mPreferencesComponent;

    private List<StockMerchandiseInfo> mStockMerchandiseInfoList;
    private StockMerchandiseInfo mStockMerchandiseInfo;

    private List<SPArticle> mSPArticlesList;
    /**
     * Static, so the article being edited survives while the instance lives; loadSPArticle and
     * createNewSPArticle only refresh the view when it is already set.
     */
    private static SPArticle mSPArticle;
    /**
     * Static prefactor; both the gate in start() and getCustomerSalesPrice, which reads its
     * customer id, depend on it being loaded.
     */
    private static SPFactor mSpFactor;

    /**
     * A value of -1 means the count has not arrived yet; start() waits until both counts are 0 or
     * more, so an empty result still counts as loaded.
     */
    private int mSPArticlesCount = -1;
    private int mStockMerchandiseInfosCount = -1;
    /**
     * Stays false until detectMerchStockCount sees a count above zero, and also stays false when
     * that count fails.
     */
    private boolean mIsMerchStock = false;

    public PrefactorArticlePresenter(@NonNull PrefactorArticleContract.View view)
    {
        // Registers itself on the view before the components are fetched from UPresenter, so the
        // view already holds the presenter when construction ends.
        mView = view;
        // set presenter to view
        mView.setPresenter(this);


        // init component of architecture
        mLocalDBComponent = getLocalDBComponent();
        mPreferencesComponent = getPreferencesComponent();

    }

    private void addToSPArticlesList(SPArticle _spArticle)
    {
        // Relies on the list created by initializeData or replaced by getSPArticles; it is not
        // created here.
        getSPArticlesList().add(_spArticle);
    }

    private void detectMerchStockCount()
    {
        // Runs on its own, separate from the three loads gated in start(), so isMerchStock may
        // still be false while the screen is first filled.
        mLocalDBComponent.merchStockRepository()
                .getCountMerchStock(new MerchStockRepository.GetCountMerchStockCallback() {
                    @Override
                    public void onDataNotAvailable() {

                    }

                    @Override
                    public void onMerchStockCounted(int count) {
                        setMerchStock(count > 0);
                    }
                });
    }

    public static PrefactorArticleContract.Presenter getPrefactorArticlePresenterInstance(@NonNull PrefactorArticleContract.View _view) {

        // When an instance already exists the _view argument is ignored and the old instance,
        // bound to its first view, is returned; the new view is used only after destroy() has
        // cleared INSTANCE.
        if (INSTANCE == null)
            INSTANCE = new PrefactorArticlePresenter(_view);

        return INSTANCE;
    }

    private void initializeData(DBResponseListener _dbResponseListener) {

        // Fresh empty lists come first, so a load that finds no data leaves an empty list rather
        // than the previous contents.
        mSPArticlesList = new ArrayList<>();
        mStockMerchandiseInfoList = new ArrayList<>();

        // The three loads run in parallel and each calls the same listener's onSuccess, so the
        // listener must check itself that all of them are done.
        loadSPFactor(mView.getPrefactorId(), _dbResponseListener);
        loadSPArticles(mView.getPrefactorId(), _dbResponseListener);
        loadStockMerchandiseInfos(mView.getPrefactorId(), _dbResponseListener);
    }

    private void insertNewSPArticle() {

        // Unlike createNewSPArticle, the default article is written to the database at once; on
        // success the row id, cast from long to int, becomes its id and the view is reinitialised
        // before it is refreshed.
        SPArticle spArticle = SPArticle.getSPArticleWithDefaultValue();
        spArticle.setSPId(mView.getPrefactorId());

        mLocalDBComponent.sPArticleRepository()
                .insertSPArticle(spArticle, new SPArticleRepository.InsertSPArticleCallback() {
                    @Override
                    public void onDataNotAvailable() {
                        Log.e("TadbirSPAppTag", "insertNewSPArticle - onFailure");
                    }

                    @Override
                    public void onSPArticleInserted(long _insertedId) {

                        spArticle.setId((int) _insertedId);

                        setSPArticle(spArticle);
                        mView.initData();
                        mView.updateView();
                    }
                });
    }

    private void loadSPArticles(int _spId, DBResponseListener _dbResponseListener) {

        // Loads the count first and the list only after it; a failed count only logs, leaving
        // mSPArticlesCount at -1, so the gate in start() cannot open from this path.
        mLocalDBComponent.sPArticleRepository().getSPArticleCount(_spId, UBaseApp.getFPId(),
                new SPArticleRepository.GetSPArticleCountCallback() {
                    @Override
                    public void onDataNotAvailable() {
                        Log.e("TadbirSPAppTag", "loadSPArticles - onFailure");
                    }

                    @Override
                    public void onSPArticleCountLoaded(int count) {

                        mSPArticlesCount = count;
                        getSPArticles(_spId, _dbResponseListener);
                    }
                });
    }

    private void setSPArticlesList(List<SPArticle> _sPArticlesList) {
        mSPArticlesList = _sPArticlesList;
    }

    public void addStockMerchandiseInfoInSPArticle()
    {
        // Needs both mSPArticle and mStockMerchandiseInfo to be non-null; setStockMerchandiseInfo
        // calls this only with a non-null entry, after which each stock, cabinet, merchandise and
        // unit field of the article mirrors that entry.
        mSPArticle.setStockRoomId(getStockMerchandiseInfo().getStock_Id());
        mSPArticle.setStockAccId(getStockMerchandiseInfo().getStock_AccountId());
        mSPArticle.setStockFAccId(getStockMerchandiseInfo().getStock_FAccId());
        mSPArticle.setStockCCId(getStockMerchandiseInfo().getStock_CCId());
        mSPArticle.setStockPrjId(getStockMerchandiseInfo().getStock_PrjId());
        mSPArticle.setCabinetId(getStockMerchandiseInfo().getCabinet_Id());

        mSPArticle.setMerchandiseId(getStockMerchandiseInfo().getMerch_Id());
        mSPArticle.setMerchandiseCode(getStockMerchandiseInfo().getMerch_Code());
        mSPArticle.setMerchandiseName(getStockMerchandiseInfo().getMerch_Name());

        mSPArticle.setUnitId(getStockMerchandiseInfo().getMerch_UnitId());
        mSPArticle.setUnitName(getStockMerchandiseInfo().getMerch_UnitName());
    }

    /**
     * ساخت یک آرتیکل جدید برای پیش‌فاکتور
     */
    @Override
    public void createNewSPArticle() {

        // An article already under edit is kept as is, so returning to the screen does not lose
        // its values.
        if (getSPArticle() != null) {
            mView.updateView();
        } else {

            // Built only in memory and tied to the current prefactor id; it reaches the database
            // only through saveSPArticle.
            SPArticle spArticle = SPArticle.getSPArticleWithDefaultValue();
            spArticle.setSPId(mView.getPrefactorId());
            setSPArticle(spArticle);

            mView.updateView();
        }
    }

    @Override
    public void deleteErrorStatus() {

        // Removes error statuses stored for this prefactor and article under the PREFACTOR
        // document type; both outcomes of the callback are ignored.
        mLocalDBComponent.errorStatusRepository()
                .deleteErrorStatusByIdAndArticleId(mView.getPrefactorId(), mView.getPrefactorArticleId(),
                        DocType.PREFACTOR.getValue(),
                        new ErrorStatusRepository.DeleteErrorStatusesCallback() {
                            @Override
                            public void onDataNotAvailable() {

                            }

                            @Override
                            public void onErrorStatusesDeleted(int count) {

                            }
                        });
    }

    @Override
    public void deleteSPArticle(int _spArticleId) {

        // Deletes only the database row; on success the view is refreshed and on failure the error
        // is just logged.
        mLocalDBComponent.sPArticleRepository()
                .deleteSPArticleById(_spArticleId, new SPArticleRepository.DeleteSPArticleCallback() {
                    @Override
                    public void onDataNotAvailable() {
                        Log.e("TadbirSPAppTag", "deleteSOArticle - onFailure");
                    }

                    @Override
                    public void onSPArticleDeleted(int count) {
                        mView.updateView();
                    }
                });
    }

    @Override
    public void destroy() {

        // Clearing all three statics makes the next getPrefactorArticlePresenterInstance build a
        // presenter for the new view, and makes the next loadSPArticle fetch from the database
        // instead of reusing the old article.
        INSTANCE = null;
        mSpFactor = null;
        mSPArticle = null;
    }


    @Override
    public void getCustomerSalesPrice(int goodsId) {
        // Uses the customer of mSpFactor, so loadSPFactor must have succeeded first; the loaded
        // price becomes the unit price of the current article.
        mLocalDBComponent.salesPriceRepository()
                .getCustomerSalesPrice(goodsId, mSpFactor.getCustomerId(), UBaseApp.getFPId(),
                        new SalesPriceRepository.GetCustomerSalesPriceCallback() {
                            @Override
                            public void onCustomerSalesPriceLoaded(double salesPrice) {
                                mSPArticle.setUnitPrice(salesPrice);
                                mView.updateView();
                            }

                            @Override
                            public void onDataNotAvailable() {
                                Log.e("TadbirSPAppTag", "getCustomerSalesPrice - onFailure");
                            }
                        });
    }

    @Override
    public int getLatestCabinetId() {
        // Read from preferences on each call, not cached in the presenter.
        return mPreferencesComponent.PreferencesHelper().getLatestInsertedCabinetId();
    }

    @Override
    public int getLatestStockId() {
        return mPreferencesComponent.PreferencesHelper().getLatestInsertedStockId();
    }

    @Override
    public SPArticle getSPArticle() {
        return mSPArticle;
    }

    public void getSPArticles(int _spId, DBResponseListener _dbResponseListener)
    {
        mLocalDBComponent.sPArticleRepository()
                .getAllSPArticlesBySPId(_spId, UBaseApp.getFPId(), new SPArticleRepository.GetSPArticlesCallback() {
                    @Override
                    public void onDataNotAvailable() {
                        // A prefactor with no articles still reports success, keeping the empty
                        // list from initializeData, so the gate in start() is not held up by it.
                        _dbResponseListener.onSuccess();
                    }

                    @Override
                    public void onSPArticlesLoaded(List<SPArticle> spArticlesList) {

                        setSPArticlesList(spArticlesList);

                        _dbResponseListener.onSuccess();
                    }
                });
    }
    @Override
    public List<SPArticle> getSPArticlesList() {
        return mSPArticlesList;
    }

    @Override
    public SPFactor getSPFactor() {
        return mSpFactor;
    }

    @Override
    public StockMerchandiseInfo getStockMerchandiseInfo() {
        return mStockMerchandiseInfo;
    }

    @Override
    public boolean isMerchStock() {
        return mIsMerchStock;
    }

    @Override
    public void loadSPArticle(int sp_article_id) {

        // An article already in memory wins over the id passed in, and only the view is refreshed.
        if (getSPArticle() != null)
            mView.updateView();
        else
        {

            mLocalDBComponent.sPArticleRepository()
                    .getSPArticle(sp_article_id, new SPArticleRepository.GetSPArticleCallback()
                    {
                        @Override
                        public void onDataNotAvailable()
                        {
                            Log.e("TadbirSPAppTag", "loadSPArticle - onFailure");
                        }

                        @Override
                        public void onSPArticleLoaded(SPArticle spArticle)
                        {

                            // The loaded article must be set before the stock lookup, because a
                            // match copies its fields into mSPArticle.
                            setSPArticle(spArticle);

                            /// for an existing article, look up the matching stock info
                            if (sp_article_id != 0 && mStockMerchandiseInfoList != null)
                            {
                                // Looks for the stock entry whose id equals the article id; a null
                                // list, left by a failed stock load, skips the lookup.
                                loadStockMerchandiseInfo(sp_article_id);
                            }

                            // initData runs before updateView so the view fills its fields from
                            // the new article before it redraws.
                            mView.initData();
                            mView.updateView();
                        }
                    });

        }
    }
    public void loadSPFactor(int _spId, DBResponseListener _dbResponseListener) {

        // A failure only logs; on a fresh instance mSpFactor stays null and the gate in start()
        // stays closed.
        mLocalDBComponent.sPFactorRepository().getSPFactor(_spId, new SPFactorRepository.GetSPFactorCallback() {
            @Override
            public void onDataNotAvailable()
            {
                Log.e("TadbirSPAppTag", "loadSalesOrder - onFailure");
            }

            @Override
            public void onSPFactorLoaded(SPFactor spFactor)
            {
                setSPFactor(spFactor);
                _dbResponseListener.onSuccess();
            }
        });
    }
    public void loadStockMerchandiseInfo(int stock_info_id)
    {
        // Linear search that stops at the first match; for entries with ids 5 and 7 and
        // stock_info_id 7, the second entry is set and its fields are copied into the article,
        // while no match leaves the current entry unchanged.
        for (int i = 0; i < mStockMerchandiseInfoList.size(); i++)
        {
            if (mStockMerchandiseInfoList.get(i).getId() == stock_info_id)
            {
                setStockMerchandiseInfo(mStockMerchandiseInfoList.get(i));
                break;
            }
        }
    }
    public void loadStockMerchandiseInfos(int _spId, DBResponseListener _dbResponseListener)
    {
        // The whole list is kept in memory so loadStockMerchandiseInfo can search it later without
        // a new query.
        mLocalDBComponent.sPArticleRepository()
                .getAllStockMerchandiseInfo(_spId, -1, UBaseApp.getFPId(),
                        new SPArticleRepository.GetAllStockMerchandiseInfosCallback() {
                            @Override
                            public void onDataNotAvailable() {
                                // On failure the count becomes 0 and onSuccess is still called, and
                                // the null list makes loadSPArticle skip the stock-info lookup.
                                mStockMerchandiseInfosCount = 0;
                                mStockMerchandiseInfoList = null;
                                _dbResponseListener.onSuccess();
                            }

                            @Override
                            public void onStockMerchandiseInfosLoaded(List<StockMerchandiseInfo> stockMerchandiseInfoList) {

                                // The count follows the list size, so a list of 3 entries gives 3
                                // and an empty list gives 0, and either one satisfies the gate.
                                mStockMerchandiseInfoList = stockMerchandiseInfoList;
                                mStockMerchandiseInfosCount = stockMerchandiseInfoList.size();

                                _dbResponseListener.onSuccess();
                            }
                        });
    }
    @Override
    public void saveSPArticle() {
        mLocalDBComponent.sPArticleRepository()
                .insertSPArticle(getSPArticle(), new SPArticleRepository.InsertSPArticleCallback() {
                    @Override
                    public void onDataNotAvailable() {
                        Log.e("TadbirSPAppTag", "saveSOArticle - onFailure");
                    }

                    @Override
                    public void onSPArticleInserted(long _insertedId) {
                        // Cast from the long row id to int, so the saved article carries its
                        // database id when it is added to the list.
                        getSPArticle().setId((int) _insertedId);

                        addToSPArticlesList(getSPArticle());
                        // Must be cleared before createNewSPArticle runs, because with an article
                        // still set that method would only refresh the view and the saved article
                        // would stay under edit.
                        setSPArticle(null);
                        // Clearing with null skips the copy into the article, so the next article
                        // starts without stock or merchandise values.
                        setStockMerchandiseInfo(null);
                        createNewSPArticle();
                    }
                });
    }

    public void setMerchStock(boolean merchStock) {
        mIsMerchStock = merchStock;
    }

    public void setSPArticle(SPArticle spArticle) {

        mSPArticle = null;
        mSPArticle = spArticle;
    }

    public void setSPFactor(SPFactor spFactor) {
        mSpFactor = spFactor;
    }

    /**
     * A non-null value copies its fields into mSPArticle at once, so an article must already be
     * set; null only clears the selection.
     */
    @Override
    public void setStockMerchandiseInfo(StockMerchandiseInfo stockMerchandiseInfo) {
        mStockMerchandiseInfo = stockMerchandiseInfo;

        if (stockMerchandiseInfo != null)
            addStockMerchandiseInfoInSPArticle();
    }

    @Override
    public void start() {

        detectMerchStockCount();
        initializeData(new DBResponseListener() {
            @Override
            public void onFailure() {

            }

            @Override
            public void onSuccess() {

                // Whichever callback finds all three ready calls updateModel, and any callback
                // arriving after that calls it again.
                if (mSPArticlesCount >= 0 && mStockMerchandiseInfosCount >= 0 && mSpFactor != null)
                    mView.updateModel();
            }
        });

    }

    @Override
    public void updateSPArticle() {
        mLocalDBComponent.sPArticleRepository()
                .updateSPArticle(getSPArticle(), new SPArticleRepository.UpdateSPArticleCallback() {
                    @Override
                    public void onDataNotAvailable() {
                        Log.e("TadbirSPAppTag", "updateSOArticle - onFailure");
                    }

                    @Override
                    public void onSPArticleUpdated(int count) {
                        // The view is closed only after a successful update; on failure it stays
                        // open and the error is logged.
                        mView.finishView();
                    }
                });
    }
}
