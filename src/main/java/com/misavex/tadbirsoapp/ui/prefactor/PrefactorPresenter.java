/*
 * Presenter for a presale factor (prefactor) screen that holds one SPFactor in memory and drives
 * loading, approval, customer assignment and tax and avarez computation through asynchronous
 * repository callbacks. start() picks a path by view mode: NEW creates or loads the factor, EDIT
 * also loads error counts and the SPStatus before the factor, and REVIEW loads the status and then
 * the factor. Each path ends by loading the tax and avarez account ids, then refreshing the view
 * and calling initData. Tax work runs as a chain: updateTaxAvarez, deleteTaxRelatives,
 * calculateTaxAvarez, updateTaxAvarezData. Most public methods dereference the held factor, so
 * they need start() to have finished; destroy() clears the shared instance.
 */
package com.misavex.tadbirsoapp.ui.prefactor;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.paging.PagedList;

import com.misavex.helperlibrary.converter.DC;
import com.misavex.helperlibrary.manager.CalenderManager;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.data.local.repository.AccSpAccRepository;
import com.misavex.tadbirsoapp.data.local.repository.BrokerRepository;
import com.misavex.tadbirsoapp.data.local.repository.CustomerRepository;
import com.misavex.tadbirsoapp.data.local.repository.ErrorStatusRepository;
import com.misavex.tadbirsoapp.data.local.repository.MerchInfoRepository;
import com.misavex.tadbirsoapp.data.local.repository.MerchTaxRepository;
import com.misavex.tadbirsoapp.data.local.repository.SPArticleRepository;
import com.misavex.tadbirsoapp.data.local.repository.SPFactorRepository;
import com.misavex.tadbirsoapp.data.local.repository.SPStatusRepository;
import com.misavex.tadbirsoapp.data.local.repository.SPTaxRepository;
import com.misavex.tadbirsoapp.data.local.repository.SalesDiscountRepository;
import com.misavex.tadbirsoapp.data.local.repository.SalesPriceRepository;
import com.misavex.tadbirsoapp.data.model.Account;
import com.misavex.tadbirsoapp.data.model.Broker;
import com.misavex.tadbirsoapp.data.model.Customer;
import com.misavex.tadbirsoapp.data.model.ErrorStatus;
import com.misavex.tadbirsoapp.data.model.MerchTax;
import com.misavex.tadbirsoapp.data.model.SPArticle;
import com.misavex.tadbirsoapp.data.model.SPFactor;
import com.misavex.tadbirsoapp.data.model.SPStatus;
import com.misavex.tadbirsoapp.data.model.SPTax;
import com.misavex.tadbirsoapp.data.model.sub_model.ACCVector;
import com.misavex.tadbirsoapp.data.model.sub_model.MerchInfo;
import com.misavex.tadbirsoapp.data.model.sub_model.OtherCustomer;
import com.misavex.tadbirsoapp.di.component.DBComponent;
import com.misavex.tadbirsoapp.di.component.PreferencesComponent;
import com.misavex.tadbirsoapp.enums.DocType;
import com.misavex.tadbirsoapp.enums.FactorType;
import com.misavex.tadbirsoapp.enums.Mode;
import com.misavex.tadbirsoapp.enums.SpAccId;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.framework.presenter.UPresenter;
import com.misavex.tadbirsoapp.listener.DoneResponseListener;
import com.misavex.tadbirsoapp.listener.DoubleResponseListener;
import com.misavex.tadbirsoapp.listener.ObjectResponseListener;
import com.misavex.tadbirsoapp.listener.VoidResponseListener;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Implementation of
 * {@link PrefactorContract.Presenter}
 */
public class PrefactorPresenter extends UPresenter implements PrefactorContract.Presenter {

    /**
     * The one presenter handed out by the factory; it stays bound to the view it was first built
     * with until destroy() sets it back to null.
     */
    private static PrefactorPresenter INSTANCE = null ;
    /**
     * The screen whose mode and prefactor id steer loading, and which receives every refresh and
     * tax update.
     */
    private final PrefactorContract.View mView;
    private Broker mBroker;
    private Customer mCustomer;
    /**
     * Zero means no broker, in which case setBrokerId clears mBroker instead of querying.
     */
    private int mBrokerId;
    /**
     * Count of document-level error statuses, loaded only in EDIT mode; approveSPFactor deletes
     * those statuses when this is above zero.
     */
    private int mErrorStatusCount = 0;
    /**
     * Count of article-level error statuses; a value above zero triggers loading of
     * mArticlesErrorStatusesList.
     */
    private int mArticleErrorStatusCount = 0;
    /**
     * Counts answered account-id lookups in loadSpecialAccCode; reaching 2 means both the tax and
     * the avarez ids are known.
     */
    private int mTaxAndAvarezLoadCounter = 0;
    /**
     * An empty string means no account is set, so that amount is neither computed nor stored; both
     * are null until loadSpecialAccCode has answered.
     */
    private String mTaxAccId, mAvarezAccId;
    private ACCVector mACCVector;
    private SPFactor mSPFactor;
    private SPStatus mSPStatus;
    private List<ErrorStatus> mArticlesErrorStatusesList;
    /**
     * Number of stock rooms, filled from a background query in loadIsStock.
     */
    private int mCountStock = 0;

    /**
     * Disposed and cleared in destroy().
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    private DBComponent mDBComponent;
    private PreferencesComponent mPreferencesComponent;

    /**
     * Private so instances come only from the factory; the presenter registers itself with the
     * view and takes its DB and preferences components from the UPresenter base.
     */
    private PrefactorPresenter(@NonNull PrefactorContract.View view) {
        mView = view;
        mView.setPresenter(this);
        mDBComponent = getDBComponent();
        mPreferencesComponent = getPreferencesComponent();
    }

    /**
     * Returns the cached instance when one exists, and the view argument is then not used;
     * otherwise it builds a presenter bound to this view and caches it.
     */
    public static PrefactorContract.Presenter getPreFactorPresenterInstance(@NonNull PrefactorContract.View view) {
        if (INSTANCE != null) return INSTANCE; else INSTANCE = new PrefactorPresenter(view); return INSTANCE;
    }

    /**
     * Stores the id and resolves it to a Broker, refreshing the view once the lookup answers, or
     * at once with no broker when the id is zero. If the repository has no such broker, mBroker
     * keeps its previous value and no refresh happens.
     */
    @Override
    public void setBrokerId(int brokerId) {
        mBrokerId = brokerId;

        if (getBrokerId() != 0) {
            mDBComponent.brokerRepository().getBroker(brokerId, new BrokerRepository.GetBrokerCallback() {
                @Override
                public void onBrokerLoaded(Broker broker) {
                    setBroker(broker);
                    mView.updateView();
                }
                @Override
                public void onDataNotAvailable() {}
            });
        } else {
            setBroker(null);
            mView.updateView();
        }
    }

    @Override
    public boolean isMerchStock() {
       return mPreferencesComponent.PreferencesHelper().getIsMerchStock();
    }

    @Override
    public boolean isShowImages() {
        return mPreferencesComponent.PreferencesHelper().isShowImages();
    }

    @Override
    public boolean isStock() {
        // Reports false until loadIsStock's background count has arrived, even when stock rooms
        // exist.
        return mCountStock != 0;
    }

    @Override
    public void start() {
        // The shared end of every start path: load the special account ids first, then refresh and
        // initialise the view, so the view always sees known tax accounts.
        final DoneResponseListener init = () -> prepareSPFactor(() -> {
            mView.updateView();
            mView.initData();
        });

        //new prefactor
        if (mView.getMode() == Mode.NEW) {
            // Runs alongside the factor load; start does not wait for its result.
            loadIsStock();
            //its a new prefactor
            if (mView.getPrefactorId() == 0) {
                // Id 0 means the screen has no stored prefactor yet, so a new row is numbered and
                // inserted.
                createSPFactor(init);
            } else { //load prefactor
                loadSPFactor(mView.getPrefactorId(), init);
            }
        } else if (mView.getMode() == Mode.EDIT) {
            loadIsStock();
            loadErrorStatusCount(mView.getPrefactorId());
            // The status must be held before the factor loads because approveSPFactor in EDIT mode
            // updates it. If no status row is found, loadSPStatus never calls back and init does
            // not run.
            loadSPStatus(() -> loadSPFactor(mView.getPrefactorId(), init));
        } else if (mView.getMode() == Mode.REVIEW) {
            // REVIEW skips the stock and error-status counts and only needs the status and the
            // factor.
            loadSPStatus(() -> loadSPFactor(mView.getPrefactorId(), init));
        }
    }

    /**
     * Builds a status row whose Id and SPId both equal the factor id, marked approved as a presale
     * with the current time. The DAO write runs on the calling thread; approveSPFactor calls this
     * inside an io-scheduled Completable.
     */
    @Override
    public void insertSPStatus() {
        SPStatus spStatus = SPStatus.getSPStatusWithDefaultValue();
        spStatus.setId(this.getSPFactor().getId());
        spStatus.setSPId(this.getSPFactor().getId());
        spStatus.setFactorNo(this.getSPFactor().getFactorNo());
        spStatus.setFactorType(FactorType.SP_PRESALES.getValue());
        spStatus.setApproved(true);
        spStatus.setApprovalDate(CalenderManager.getCurrentDateStampTime());

        mDBComponent.sPStatusDao().insertSPStatus(spStatus);
    }

    /**
     * In NEW mode it stamps the date and end time, inserts a fresh approved status and saves the
     * factor. In EDIT mode it removes counted error statuses, marks the existing status edited and
     * saves. Both writes run on the io scheduler, and the listener runs on the main thread only
     * after success; a failure is only logged. In REVIEW mode nothing happens and the listener is
     * not called.
     */
    @Override
    public void approveSPFactor(DoneResponseListener listener) {
        if (mView.getMode() == Mode.NEW) {
            // Set before the background write so the saved row carries the approval dates.
            getSPFactor().setSPDate(CalenderManager.getDateStampTime());
            getSPFactor().setETime(CalenderManager.getCurrentDateStampTime());

            Completable.fromAction(() -> {
                insertSPStatus();
                mDBComponent.sPFactorDao().updateSPFactor(getSPFactor());
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(listener::onDone)
                    .subscribe(() -> {
                    }, throwable -> Log.e("TadbirSPAppTag", "approveSPFactor - onFailure", throwable));

        } else if (mView.getMode() == Mode.EDIT) {
            Completable.fromAction(() -> {
                // Relies on the count loaded by loadErrorStatusCount at start; the delete targets
                // all SPFACTOR-type statuses of this factor id.
                if (getErrorStatusCount() > 0) {
                    mDBComponent.errorStatusDao().deleteErrorStatusById(getSPFactor().getId(), DocType.SPFACTOR.getValue());
                }
                updateSPStatus();
                mDBComponent.sPFactorDao().updateSPFactor(getSPFactor());
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(listener::onDone)
                    .subscribe(() -> {
                    }, throwable -> Log.e("TadbirSPAppTag", "approveSPFactor - onFailure", throwable));
        }
    }

    /**
     * Needs mSPStatus, which only EDIT and REVIEW load. It marks the status edited now, resets
     * faulted to 0 with a timestamp, and writes through the DAO on the calling thread.
     */
    @Override
    public void updateSPStatus() {
        getSPStatus().setEdited(true);
        getSPStatus().setEditedDate(CalenderManager.getCurrentDateStampTime());
        getSPStatus().setFaulted(0);
        getSPStatus().setFaultalDate(CalenderManager.getCurrentDateStampTime());
        mDBComponent.sPStatusDao().updateSPStatus(getSPStatus());
    }

    /**
     * Because && binds tighter than ||, the test reads: (customer present, MashmoolMaliat equal to
     * 1, and at least one account id set) or the view reports an other customer. Otherwise the
     * view is told zero and the tax display is hidden. For example, a customer with flag 0 and no
     * other customer gives zero and hidden, even with both accounts set.
     */
    @Override
    public void updateTaxAvarez(PagedList<SPArticle> spArticles) {
        if (getCustomer() != null && getCustomer().getMashmoolMaliat() == 1
                && (!getTaxAccId().equals("") || !getAvarezAccId().equals("")) || mView.isOtherCustomer()) {
            deleteTaxRelatives(spArticles);

        } else {
            mView.updateTaxView(0, false);
        }
    }

    /**
     * Clears the factor's stored SPTax rows and its TValue, and resets the net price, T1 and T2 of
     * every article, so the recalculation starts from zero.
     */
    private void deleteTaxRelatives(PagedList<SPArticle> spArticles) {
        // This delete is asynchronous and not awaited; updateTaxAvarezData deletes again before it
        // inserts.
        deleteSPTaxBySPId();
        getSPFactor().setTValue(0);
        boolean needToUpdate = false;

        for (SPArticle spArticle : spArticles) {
            if (spArticle.getNetPrice() != 0 || spArticle.getT1() != 0 || spArticle.getT2() != 0) {
                needToUpdate = true;
                spArticle.setNetPrice(0);
                spArticle.setT1(0);
                spArticle.setT2(0);
            }
        }

        // When every article was already zeroed, the write is skipped and calculation starts
        // immediately.
        if (needToUpdate) {
            mDBComponent.sPArticleRepository().updateSPArticles(spArticles, new SPArticleRepository.UpdateSPArticleCallback() {
                @Override
                public void onDataNotAvailable() {

                }

                @Override
                public void onSPArticleUpdated(int result) {
                    // Calculation waits for the article write to be acknowledged; if the
                    // repository reports no data, the chain stops here.
                    calculateTaxAvarez(spArticles);
                }
            });
        } else {
            calculateTaxAvarez(spArticles);
        }

    }

    /**
     * Does nothing when neither account is set. Otherwise net prices are set on all articles
     * first, so every later tax callback sees them. One MerchTax lookup per article then runs,
     * keyed by merchandise id and the factor's EDate.
     */
    private void calculateTaxAvarez(PagedList<SPArticle> spArticles) {
        if (!getTaxAccId().equals("") || !getAvarezAccId().equals("") ) {

            for (SPArticle article : spArticles) {
                if (article.getAmount() > 0 && article.getUnitPrice() > 0) {
                    // The gross amount is rounded before the remainder is subtracted: amount 3 at
                    // unit price 1000.4 gives round(3001.2) = 3001, and a remainder of 1 leaves
                    // 3000.
                    double netPrice = (Math.round(article.getAmount() * article.getUnitPrice())
                            - article.getRemainder());
                    article.setNetPrice(netPrice);
                } else {
                    // A zero or negative amount or price gives a net price of 0, and so no tax for
                    // that article.
                    article.setNetPrice(0);
                }
            }

            for (SPArticle spArticle : spArticles) {

                mDBComponent.merchTaxRepository().getMerchTaxByMerchIdAndSPDate(spArticle.getMerchandiseId(),
                        getSPFactor().getEDate(), new MerchTaxRepository.GetMerchTaxCallback() {
                            @Override
                            public void onMerchTaxLoaded(MerchTax merchTax) {
                                if (!getTaxAccId().equals("")) {
                                    // Only the amounts whose account is set are written; an unset
                                    // one stays at the 0 from deleteTaxRelatives.
                                    spArticle.setT1(calculateTax(merchTax, spArticle));
                                }
                                if (!getAvarezAccId().equals("")) {
                                    spArticle.setT2(calculateAvarez(merchTax, spArticle));
                                }

                                // Totals are computed when the callback for the list's final
                                // article runs, matched by reference. An article without a tax
                                // record still reaches this step through onDataNotAvailable.
                                if (spArticle == spArticles.get(spArticles.size() - 1)) {
                                    updateTaxAvarezData(spArticles);
                                }
                            }

                            @Override
                            public void onDataNotAvailable() {
                                if (spArticle == spArticles.get(spArticles.size() - 1)) {
                                    updateTaxAvarezData(spArticles);
                                }
                            }
                        });

            }

        }
    }

    /**
     * Sums T1 and T2 over the articles and rounds each total half up on its own. It then replaces
     * the factor's SPTax rows with one row per set account and shows the combined value. For
     * example, tax 270.4 and avarez 90.5 become 270 and 91, giving 361.
     */
    private void updateTaxAvarezData(PagedList<SPArticle> spArticles) {
        double tValue = 0, tTax = 0, tAvarez = 0;

        for (SPArticle article : spArticles ) {
            tTax += article.getT1();
            tAvarez += article.getT2();
        }
        tValue = tTax + tAvarez;
        // A raw total of zero hides the tax view and inserts nothing, so the rows removed earlier
        // stay removed.
        if (tValue == 0) {
            mView.updateTaxView(0, false);
        } else {

            final double finalTTax = tTax;
            final double finalTAvarez = tAvarez;
            // floor(x + 0.5) rounds halves upward for positive sums, so 90.5 becomes 91 and 270.4
            // becomes 270.
            tTax = Math.floor(finalTTax + 0.5);
            tAvarez = Math.floor(finalTAvarez + 0.5);
            tValue = tTax + tAvarez;

            final double finalTax = tTax;
            final double finalAvarez = tAvarez;
            final double value = tValue;

            // The inserts follow the delete on both outcomes, so an empty delete still leads to
            // fresh rows.
            mDBComponent.spTaxRepository().deleteSPTaxBySPId(getSPFactor().getId(), new SPTaxRepository.DeleteSPTaxCallback() {
                @Override
                public void onDataNotAvailable() {
                    insertTaxInSPTax(value, finalTax);
                    insertAvarezInSPTax(value, finalAvarez);
                }

                @Override
                public void onSPTaxDeleted(int result) {
                    insertTaxInSPTax(value, finalTax);
                    insertAvarezInSPTax(value, finalAvarez);
                }
            });
            // Shown whichever of the tax and avarez accounts is set.
            mView.updateTaxView(value, true);

        }

    }

    private void deleteSPTaxBySPId() {
        // Fire-and-forget: both outcomes are ignored and callers do not wait for the delete.
        mDBComponent.spTaxRepository().deleteSPTaxBySPId(getSPFactor().getId(), new SPTaxRepository.DeleteSPTaxCallback() {
            @Override
            public void onSPTaxDeleted(int result) {

            }

            @Override
            public void onDataNotAvailable() {

            }
        });
    }

    private double calculateTax(MerchTax merchTax, SPArticle spArticle) {
        // The percent is divided by 100.0 so the result stays in floating point; 9 percent of a
        // net price of 3000 gives 270.
        return (double) ((merchTax.getTaxPercent() / 100.0) * spArticle.getNetPrice());
    }

    private double calculateAvarez(MerchTax merchTax, SPArticle spArticle) {
        // Same scheme with the avarez percent: 3 percent of 3000 gives 90.
        return (double) ((merchTax.getAvarezPercent() / 100.0) * spArticle.getNetPrice());
    }

    @Override
    public void loadMerchInfo(int merchId, int fPeriodId, int storeId, ObjectResponseListener listener) {
        // The merch-stock preference picks the query variant. Both variants receive 1 or 0 for the
        // show-images setting and the factor's customer id. The listener is called only when info
        // is found; on no data it is never called.
        if (this.isMerchStock()) {
            mDBComponent.merchInfoRepository().getMerchInfoByIdWithMerchStock(isShowImages() ? 1 : 0,
                    merchId, fPeriodId, storeId, getSPFactor().getCustomerId(), new MerchInfoRepository.GetMerchInfoCallback() {
                        @Override
                        public void onMerchInfoLoaded(MerchInfo merchInfo) {
                            listener.onSuccess(merchInfo);
                        }

                        @Override
                        public void onDataNotAvailable() {

                        }
                    });
        } else {
            mDBComponent.merchInfoRepository().getMerchInfoByIdWithoutMerchStock(isShowImages() ? 1 : 0,
                    merchId, fPeriodId, storeId, getSPFactor().getCustomerId(), new MerchInfoRepository.GetMerchInfoCallback() {
                        @Override
                        public void onMerchInfoLoaded(MerchInfo merchInfo) {
                            listener.onSuccess(merchInfo);
                        }

                        @Override
                        public void onDataNotAvailable() {

                        }
                    });
        }
    }

    @Override
    public void getSalesPriceAndSalesDiscount(final MerchInfo merchInfo,  final VoidResponseListener listener) {
        //calculate price & discount
        // state[0] counts answered lookups, state[1] counts found values
        final int[] state = {0, 0};
        getCustomerSalesPrice(merchInfo.getMerchId(), new DoubleResponseListener() {
            @Override
            public void onSuccess(double price) {
                merchInfo.setCustSalesPrice(price);
                state[1]++;
                if (++state[0] == 2) listener.onSuccess();
            }

            @Override
            public void onFailure() {
                // A failure completes the pair only when the other lookup found a value.
                if (++state[0] == 2 && state[1] > 0) listener.onSuccess();
            }
        });

        getCustomerSalesDiscount(merchInfo.getMerchId(), new DoubleResponseListener() {
            @Override
            public void onSuccess(double discount) {
                merchInfo.setCustSalesDiscount(discount);
                state[1]++;
                if (++state[0] == 2) listener.onSuccess();
            }

            @Override
            public void onFailure() {
                if (++state[0] == 2 && state[1] > 0) listener.onSuccess();
            }
        });
    }

    @Override
    public void isCustomer(ObjectResponseListener listener) {
        // Answers through onSuccess with a Boolean telling whether any customer rows exist, and
        // through onFailure when the repository has no data.
        mDBComponent.customerRepository().getCustomers(new CustomerRepository.GetCustomersCallback() {
            @Override
            public void onCustomersLoaded(List<Customer> customers) {
                listener.onSuccess(customers.size() != 0);
            }

            @Override
            public void onDataNotAvailable() {
                listener.onFailure();
            }
        });
    }

    private void getCustomerSalesPrice(int merchId, final DoubleResponseListener listener) {
        // The price is keyed by merchandise, the held factor's customer id and the period id from
        // UApp.getFPId(); the factor must already be loaded.
        mDBComponent.salesPriceRepository().getCustomerSalesPrice(merchId, getSPFactor().getCustomerId(),
                UApp.getFPId(), new SalesPriceRepository.GetCustomerSalesPriceCallback() {
                    @Override
                    public void onCustomerSalesPriceLoaded(double price) {
                        listener.onSuccess(price);
                    }

                    @Override
                    public void onDataNotAvailable() {
                        Log.e("TadbirSPAppTag", "getCustomerSalesPrice - onFailure");
                        listener.onFailure();
                    }

                });
    }

    private void getCustomerSalesDiscount(int merchId, final DoubleResponseListener listener) {
        // Same keys as the price lookup; a missing discount reaches the listener as onFailure.
        mDBComponent.salesDiscountRepository().getCustomerSalesDiscount(merchId, getSPFactor().getCustomerId(),
                UApp.getFPId(), new SalesDiscountRepository.GetCustomerSalesDiscountCallback() {
                    @Override
                    public void onCustomerSalesDiscountLoaded(double discount) {
                        listener.onSuccess(discount);
                    }

                    @Override
                    public void onDataNotAvailable() {
                        Log.e("TadbirSPAppTag", "getCustomerSalesPrice - onFailure");
                        listener.onFailure();
                    }
                });
    }

    private void insertAvarezInSPTax(double value, double avarez) {
        // Writes one SPTax row with the rounded avarez total under the avarez account, with zero
        // FAcc, CC and Prj ids and the current period id. Nothing is written when the avarez
        // account id is empty; the insert outcome is ignored.
        SPTax spTax = SPTax.getSPTaxWithDefaultValue();

        if (!getAvarezAccId().equals("")) {
            spTax.setSPId(getSPFactor().getId());
            spTax.setTaxAccount(getAvarezAccId());
            spTax.setTaxFAccId(0);
            spTax.setTaxCCId(0);
            spTax.setTaxPrjId(0);
            spTax.setTaxAmount(avarez);
            spTax.setSPTaxDesc("");
            spTax.setFPId(UApp.getFPId());

            mDBComponent.spTaxRepository().insertSPTax(spTax, new SPTaxRepository.InsertSPTaxCallback() {
                @Override
                public void onSPTaxInserted(long id) {
                }

                @Override
                public void onDataNotAvailable() {

                }
            });

        }

    }

    private void insertTaxInSPTax(double value, double tax) {
        // Tax counterpart of insertAvarezInSPTax: one row with the rounded tax total under the tax
        // account, or nothing when that id is empty.
        SPTax spTax = SPTax.getSPTaxWithDefaultValue();

        if (!getTaxAccId().equals("")) {
            spTax.setSPId(getSPFactor().getId());
            spTax.setTaxAccount(getTaxAccId());
            spTax.setTaxFAccId(0);
            spTax.setTaxCCId(0);
            spTax.setTaxPrjId(0);
            spTax.setTaxAmount(tax);
            spTax.setSPTaxDesc("");
            spTax.setFPId(UApp.getFPId());

            mDBComponent.spTaxRepository().insertSPTax(spTax, new SPTaxRepository.InsertSPTaxCallback() {
                @Override
                public void onSPTaxInserted(long id) {
                }

                @Override
                public void onDataNotAvailable() {
                }
            });
        }
    }

    private void loadSPStatus(DoneResponseListener listener) {
        // Finds the presale status of the view's prefactor in the current period; the listener
        // runs only when a status is found.
        mDBComponent.sPStatusRepository().getSPStatusBySPIdAndFPId(mView.getPrefactorId(), FactorType.SP_PRESALES.getValue(), UApp.getFPId(), new SPStatusRepository.GetSPStatusCallback() {
            @Override
            public void onDataNotAvailable() {

            }

            @Override
            public void onSPStatusLoaded(SPStatus spStatus) {
                setSPStatus(spStatus);
                listener.onDone();
            }
        });
    }

    private void loadCustomer(DoneResponseListener doneResponseListener) {
        // The loaded customer's account, FAcc, CC and Prj ids are replaced with those saved on the
        // factor, so the factor's accounting choice wins over the customer record.
        mDBComponent.customerRepository().getCustomer(getSPFactor().getCustomerId(), new CustomerRepository.GetCustomerCallback() {
            @Override
            public void onCustomerLoaded(Customer customer) {
                customer.setAccId(getSPFactor().getAccountId());
                customer.setFAccId(getSPFactor().getFAccId());
                customer.setCCId(getSPFactor().getCCId());
                customer.setPrjId(getSPFactor().getPrjId());

                setCustomer(customer);
                doneResponseListener.onDone();
            }

            @Override
            public void onDataNotAvailable() {
                // A missing customer still completes the chain with mCustomer null, so init runs
                // in both cases.
                setCustomer(null);
                doneResponseListener.onDone();
            }
        });
    }

    /**
     * A factor already held in memory is reused without inserting a new row. Otherwise the next
     * number for the current period and user is fetched, and a default factor is inserted with
     * that number as both FactorNo and SPRefNo. Any failure is only logged and init is not called.
     */
    private void createSPFactor(DoneResponseListener init) {
        //get SPFactor if not null or create a new SPFactor

        if (getSPFactor() != null) {
            init.onDone();
            return;
        }

        mDBComponent.sPFactorRepository().getNextFactorNo(UApp.getFPId(), UApp.getUserId(), new SPFactorRepository.GetNextFactorNoCallback() {
            @Override
            public void onNextFactorNoLoaded(final int FactorNo) {
                final SPFactor spFactor = SPFactor.getSPFactorWithDefaultValue();
                spFactor.setFactorNo(FactorNo);
                spFactor.setSPRefNo(String.valueOf(FactorNo));

                mDBComponent.sPFactorRepository().insertSPFactor(spFactor, new SPFactorRepository.InsertSPFactorCallback() {
                    @Override
                    public void onSPFactorInserted(long id) {
                        Log.e("TadbirSPAppTag", "insertSPFactor                " + id);
                        // Cleared once a new prefactor row exists.
                        mPreferencesComponent.PreferencesHelper().setCanSyncPreviousPrefactor(false);
                        // The generated row id arrives as a long and is narrowed to int.
                        spFactor.setId((int) id);
                        setSPFactor(spFactor);
                        init.onDone();
                    }

                    @Override
                    public void onDataNotAvailable() {
                        Log.e("TadbirSPAppTag", "insertNewSO - onFailure");
                    }
                });
            }

            @Override
            public void onDataNotAvailable() {
                Log.e("TadbirSPAppTag", "crateNewSO - onFailure");
            }
        });
    }

    /**
     * Every mode ends up loading the special account ids before the listener runs; the id check in
     * NEW mode selects the same call on both branches.
     */
    private void prepareSPFactor(DoneResponseListener listener) {
        if (mView.getMode() == Mode.NEW) {
            if (mView.getPrefactorId() != 0) {
                loadSpecialAccCode(listener);
            } else {
                loadSpecialAccCode(listener);
            }
        } else if (mView.getMode() == Mode.EDIT || mView.getMode() == Mode.REVIEW) {
            loadSpecialAccCode(listener);
        }
    }

    private void loadIsStock() {
        // The count is taken on the io scheduler and stored when the query returns; nothing waits
        // for it.
        Completable.fromAction(() -> setCountStock(mDBComponent.stockRoomDao().getCountStockRoom()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * Two independent counts for the prefactor: document-level statuses and article-level
     * statuses. Neither is awaited by start.
     */
    private void loadErrorStatusCount(int prefactorId) {
        mDBComponent.errorStatusRepository().getErrorStatusCountByDocId(prefactorId, DocType.SPFACTOR.getValue(),
                new ErrorStatusRepository.GetErrorStatusCountCallback() {
                    @Override
                    public void onErrorStatusCounted(int errStCount) {
                        setErrorStatusCount(errStCount);
                    }

                    @Override
                    public void onDataNotAvailable() {

                    }
                });

        mDBComponent.errorStatusRepository().getErrorStatusCountByDocArticleId(prefactorId, DocType.SPFACTOR.getValue(),
                new ErrorStatusRepository.GetErrorStatusCountCallback() {
                    @Override
                    public void onErrorStatusCounted(int errStCount) {
                        setArticleErrorStatusCount(errStCount);
                        // The per-article list is fetched only when there is something to show.
                        if (errStCount > 0)
                            loadPrefactorArticlesErrorStatuses();
                    }

                    @Override
                    public void onDataNotAvailable() {

                    }
                });
    }

    /**
     * Resets the counter and requests both account ids. Every answer, found or not, bumps the
     * counter and checks it, so the listener runs once, after both. A missing id is stored as an
     * empty string, which the tax code reads as no account.
     */
    private void loadSpecialAccCode(DoneResponseListener listener) {

        setTaxAndAvarezLoadCounter(0);

        mDBComponent.accSpAccRepository().getAccIdFromSpId(SpAccId.SPACC_TAX.getValue(), new AccSpAccRepository.GetAccIdFromSpIdCallback() {
            @Override
            public void onAccIdLoaded(String accId) {
                setTaxAccId(accId);
                setTaxAndAvarezLoadCounter(getTaxAndAvarezLoadCounter() + 1);
                controlLoadCounter(listener);
            }

            @Override
            public void onDataNotAvailable() {
                setTaxAccId("");
                setTaxAndAvarezLoadCounter(getTaxAndAvarezLoadCounter() + 1);
                controlLoadCounter(listener);
            }

        });

        mDBComponent.accSpAccRepository().getAccIdFromSpId(SpAccId.SPACC_AVAREZ.getValue(), new AccSpAccRepository.GetAccIdFromSpIdCallback() {
            @Override
            public void onAccIdLoaded(String accId) {
                setAvarezAccId(accId);
                setTaxAndAvarezLoadCounter(getTaxAndAvarezLoadCounter() + 1);
                controlLoadCounter(listener);
            }

            @Override
            public void onDataNotAvailable() {
                setAvarezAccId("");
                setTaxAndAvarezLoadCounter(getTaxAndAvarezLoadCounter() + 1);
                controlLoadCounter(listener);
            }

        });

    }

    private void controlLoadCounter(DoneResponseListener listener) {
        if (getTaxAndAvarezLoadCounter() == 2) {
            // Reset to 0 so a later loadSpecialAccCode call starts counting from zero.
            setTaxAndAvarezLoadCounter(0);
            listener.onDone();
        }
    }

    private void loadPrefactorArticlesErrorStatuses() {
        // Stores the article error list for the view; on no data the previous list, initially
        // null, is kept.
        mDBComponent.errorStatusRepository().getErrorStatusDocArticleId(mView.getPrefactorId(), DocType.SPFACTOR.getValue(), new ErrorStatusRepository.GetErrorStatusesCallback() {
            @Override
            public void onErrorStatuesLoaded(List<ErrorStatus> list) {
                setArticlesErrorStatusesList(list);
            }

            @Override
            public void onDataNotAvailable() {

            }
        });
    }

    /**
     * A factor already in memory is used as is. Otherwise it is loaded by id, its broker is
     * resolved, and its customer is loaded when the id is nonzero. If the factor is not found, the
     * listener is never called.
     */
    private void loadSPFactor(int mPrefactorId, DoneResponseListener listener) {
        if (getSPFactor() != null) {
            listener.onDone();
        } else {
            mDBComponent.sPFactorRepository().getSPFactor(mPrefactorId, new SPFactorRepository.GetSPFactorCallback() {
                @Override
                public void onSPFactorLoaded(SPFactor spFactor) {
                    setSPFactor(spFactor);
                    // The broker lookup is not awaited; setBrokerId refreshes the view on its own
                    // when it answers.
                    setBrokerId(getSPFactor().getBrokerId());
                    if (getSPFactor().getCustomerId() != 0) {
                        loadCustomer(listener);
                    } else {
                        // Customer id 0 marks a factor with no registered customer, as
                        // updateCustomer sets for an other customer.
                        setCustomer(null);
                        listener.onDone();
                    }
                }

                @Override
                public void onDataNotAvailable() {
                    Log.e("TadbirSPAppTag", "loadSO - loadNewSO");
                }
            });

        }
    }

    //public api
    @Override
    public void deleteSPFactor(DoneResponseListener listener) {
        // Deletes the held factor's row by id; the listener runs only after a successful delete.
        mDBComponent.sPFactorRepository().deleteSPFactorById(getSPFactor().getId(), new SPFactorRepository.DeleteSPFactorCallback() {
            @Override
            public void onSPFactorDeleted(int result) {
                listener.onDone();
            }

            @Override
            public void onDataNotAvailable() {
                Log.e("TadbirSPAppTag", "deleteSOArticle - onFailure");
            }
        });
    }

    @Override
    public void deleteSPArticle(SPArticle spArticle) {
        // The view refreshes only after the row is gone; a failure is just logged.
        mDBComponent.sPArticleRepository().deleteSPArticleById(spArticle.getId(), new SPArticleRepository.DeleteSPArticleCallback() {
            @Override
            public void onSPArticleDeleted(int result) {
                mView.updateView();
            }

            @Override
            public void onDataNotAvailable() {
                Log.e("TadbirSPAppTag", "deleteSOArticle - onFailure");
            }
        });
    }

    @Override
    public void deleteErrorStatus() {
        // Removes every SPFACTOR-type error status of the held factor; the outcome is ignored and
        // mErrorStatusCount is left unchanged.
        mDBComponent.errorStatusRepository().deleteErrorStatusById(getSPFactor().getId(), DocType.SPFACTOR.getValue(),
                new ErrorStatusRepository.DeleteErrorStatusesCallback() {
                    @Override
                    public void onErrorStatusesDeleted(int result) {

                    }

                    @Override
                    public void onDataNotAvailable() {

                    }
                });
    }

    @Override
    public void deleteArticleErrorStatus(int articleId) {
        // Removes the error statuses of one article of the view's prefactor; the outcome is
        // ignored.
        mDBComponent.errorStatusRepository().deleteErrorStatusByIdAndArticleId(mView.getPrefactorId(),
                articleId, DocType.SPFACTOR.getValue(), new ErrorStatusRepository.DeleteErrorStatusesCallback() {
                    @Override
                    public void onErrorStatusesDeleted(int result) {

                    }

                    @Override
                    public void onDataNotAvailable() {

                    }
                });
    }

    @Override
    public void getAvailableSpAccount() {
        // An available account opens the other-customer dialog. A null account shows the
        // disconnect message, and no data leaves the screen unchanged.
        mDBComponent.accSpAccRepository().getAvailableSpAccount(new AccSpAccRepository.GetAvailableSpAccountCallback() {
            @Override
            public void onAccIdLoaded(Account account) {
                if (account != null)
                    mView.callOtherCustomerBottomSheetDialog(account);
                else {
                    mView.showMessage(UApp.getResourceString(R.string.err_disconnect_special_code));
                }

            }

            @Override
            public void onDataNotAvailable() {

            }
        });
    }

    /**
     * Copies the chosen party into the factor's customer and account fields. A Customer is also
     * kept in mCustomer. An OtherCustomer clears mCustomer and sets customer id 0, with its phone
     * number and EcCode passed through DC.enToFa and null values turned into empty strings. Any
     * other type only refreshes the view.
     */
    @Override
    public void updateCustomer(Object object) {
        if (object instanceof Customer) {
            setCustomer((Customer) object);

            getSPFactor().setCustomerId(getCustomer().getId());
            getSPFactor().setCustomerName(getCustomer().getName());
            getSPFactor().setCustomerPhoneNo(getCustomer().getPhoneNo());
            getSPFactor().setCustomerEcCode(getCustomer().getEcCode());
            getSPFactor().setCustomerAddress(getCustomer().getAddress());
            getSPFactor().setAccountId(getCustomer().getAccId());
            getSPFactor().setFAccId(getCustomer().getFAccId());
            getSPFactor().setCCId(getCustomer().getCCId());
            getSPFactor().setPrjId(getCustomer().getPrjId());
        }
        if (object instanceof OtherCustomer) {
            setCustomer(null);
            OtherCustomer otherCustomer = (OtherCustomer) object;

            getSPFactor().setCustomerId(0);
            getSPFactor().setCustomerName(otherCustomer.getName());
            getSPFactor().setCustomerPhoneNo(otherCustomer.getPhoneNo() != null ? DC.enToFa(otherCustomer.getPhoneNo()) : "");
            getSPFactor().setCustomerEcCode(otherCustomer.getEcCode() != null ? DC.enToFa(otherCustomer.getEcCode()) : "");
            getSPFactor().setCustomerAddress(otherCustomer.getAddress());
            getSPFactor().setAccountId(otherCustomer.getAccId());
            getSPFactor().setFAccId(otherCustomer.getFAccId());
            getSPFactor().setCCId(otherCustomer.getCCId());
            getSPFactor().setPrjId(otherCustomer.getPrjId());

            setCustomer(null);
        }
        mView.updateView();
    }

    @Override
    public void destroy() {
        // Clearing the static instance makes the next factory call build a fresh presenter bound
        // to the new view, with no held factor.
        INSTANCE = null;
        disposables.dispose();
        disposables.clear();
    }

    @Override
    public SPFactor getSPFactor() {
        return mSPFactor;
    }

    @Override
    public void setSPFactor(SPFactor mSPFactor) {
        this.mSPFactor = mSPFactor;
    }

    @Override
    public String getEDate() {
        return mPreferencesComponent.PreferencesHelper().getEDate();
    }
    @Override
    public String getSDate() {
        return mPreferencesComponent.PreferencesHelper().getSDate();
    }

    @Override
    public SPStatus getSPStatus() {
        return mSPStatus;
    }

    public void setSPStatus(SPStatus spStatus) {
        mSPStatus = spStatus;
    }

    @Override
    public int getErrorStatusCount() {
        return mErrorStatusCount;
    }

    private void setErrorStatusCount(int count) {
        mErrorStatusCount = count;
    }

    @Override
    public int getArticleErrorStatusCount() {
        return mArticleErrorStatusCount;
    }

    @Override
    public void setArticleErrorStatusCount(int articleErrorStatusCount) {
        mArticleErrorStatusCount = articleErrorStatusCount;
    }

    private int getBrokerId() {
        return mBrokerId;
    }

    @Override
    public Customer getCustomer() {
        return mCustomer;
    }

    public void setCustomer(Customer customer) {
        this.mCustomer = customer;
    }

    private String getTaxAccId() {
        return mTaxAccId;
    }

    private void setTaxAccId(String taxAccId) {
        this.mTaxAccId = taxAccId;
    }

    private String getAvarezAccId() {
        return mAvarezAccId;
    }

    private void setAvarezAccId(String avarezAccId) {
        this.mAvarezAccId = avarezAccId;
    }

    private int getTaxAndAvarezLoadCounter() {
        return mTaxAndAvarezLoadCounter;
    }

    private void setTaxAndAvarezLoadCounter(int taxAndAvarezLoadCounter) {
        this.mTaxAndAvarezLoadCounter = taxAndAvarezLoadCounter;
    }

    @Override
    public Broker getBroker() {
        if (mBroker != null)
            return mBroker;
        else
            return new Broker();
    }

    public void setBroker(Broker broker) {
        this.mBroker = broker;
    }

    @Override
    public ACCVector getACCVector() {
        return mACCVector;
    }

    public void setACCVector(ACCVector ACCVector) {
        mACCVector = ACCVector;
    }

    @Override
    public List<ErrorStatus> getArticlesErrorStatusesList() {
        return mArticlesErrorStatusesList;
    }

    private void setArticlesErrorStatusesList(List<ErrorStatus> articlesErrorStatusesList) {
        this.mArticlesErrorStatusesList = articlesErrorStatusesList;
    }

    private void setCountStock(int countStock) {
        // Called from the io thread by loadIsStock.
        mCountStock = countStock;
    }

}
