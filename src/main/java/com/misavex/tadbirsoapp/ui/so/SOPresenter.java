/*
 * Runs the sales-order screen. On start it uses the view's mode and order id to decide whether to
 * insert a new order row or load an existing one, then tells the view to redraw and fill its data.
 * In EDIT and REVIEW mode the stored status is loaded first, and EDIT also loads the error counts.
 * The loaded SalesOrder, SOStatus, Customer and article error list are shared state that the view
 * and its row holders read through getters, so they only hold data once those start callbacks have
 * run. Customer picks, article deletions and approval write back into the order and the database,
 * and destroy clears the single instance.
 */
package com.misavex.tadbirsoapp.ui.so;

import android.util.Log;

import androidx.annotation.NonNull;

import com.misavex.helperlibrary.converter.DC;
import com.misavex.helperlibrary.manager.CalenderManager;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.data.local.repository.AccSpAccRepository;
import com.misavex.tadbirsoapp.data.local.repository.CustomerRepository;
import com.misavex.tadbirsoapp.data.local.repository.ErrorStatusRepository;
import com.misavex.tadbirsoapp.data.local.repository.MerchInfoRepository;
import com.misavex.tadbirsoapp.data.local.repository.SOArticleRepository;
import com.misavex.tadbirsoapp.data.local.repository.SOStatusRepository;
import com.misavex.tadbirsoapp.data.local.repository.SalesOrderRepository;
import com.misavex.tadbirsoapp.data.model.Account;
import com.misavex.tadbirsoapp.data.model.Customer;
import com.misavex.tadbirsoapp.data.model.ErrorStatus;
import com.misavex.tadbirsoapp.data.model.SOArticle;
import com.misavex.tadbirsoapp.data.model.SOStatus;
import com.misavex.tadbirsoapp.data.model.SalesOrder;
import com.misavex.tadbirsoapp.data.model.sub_model.ACCVector;
import com.misavex.tadbirsoapp.data.model.sub_model.MerchInfo;
import com.misavex.tadbirsoapp.data.model.sub_model.OtherCustomer;
import com.misavex.tadbirsoapp.di.component.DBComponent;
import com.misavex.tadbirsoapp.di.component.NetComponent;
import com.misavex.tadbirsoapp.di.component.PreferencesComponent;
import com.misavex.tadbirsoapp.enums.DocType;
import com.misavex.tadbirsoapp.enums.Mode;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.framework.presenter.UPresenter;
import com.misavex.tadbirsoapp.listener.DoneResponseListener;
import com.misavex.tadbirsoapp.listener.ObjectResponseListener;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SOPresenter
        extends UPresenter
        implements SOContract.Presenter {

    /**
     * Single shared instance, set by getSOPresenterInstance and reset to null by destroy.
     */
    private static SOPresenter INSTANCE;
    private final SOContract.View mView;
    /**
     * Number of order-level error rows for this order, loaded only in EDIT mode; approveSO deletes
     * those rows only when it is above zero.
     */
    private int mErrorStatusCount = 0;
    /**
     * Number of article-level error rows; the article error list is fetched only when this is
     * above zero, and row holders check it before walking that list.
     */
    private int mArticleErrorStatusCount = 0;

    /**
     * Cleared in destroy; the approveSO subscriptions are not added to it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    private ACCVector mACCVector;
    private SOStatus mSOStatus;
    private Customer mCustomer;
    /**
     * Order being shown; null until createSO or loadSO fills it, and while it is non-null both of
     * them skip the database and just call back.
     */
    private SalesOrder mSalesOrder;
    private List<ErrorStatus> mArticlesErrorStatusesList;

    private DBComponent mDBComponent;
    private PreferencesComponent mPreferencesComponent;
    private NetComponent mNetComponent;

    /**
     * Registers itself with the view, then takes the database, preferences and network components
     * provided by UPresenter.
     */
    private SOPresenter(@NonNull SOContract.View view) {
        mView = view;
        mView.setPresenter(this);

        /* get components */
        mDBComponent = getDBComponent();
        mPreferencesComponent = getPreferencesComponent();
        mNetComponent = getNetComponent();
    }

    /**
     * While an instance exists it is returned as is and the view argument is ignored, so destroy
     * has to run before another screen asks for a presenter bound to its own view.
     */
    public static SOContract.Presenter getSOPresenterInstance(@NonNull SOContract.View view) {

        if (INSTANCE == null)
            INSTANCE = new SOPresenter(view);

        return INSTANCE;
    }

    @Override
    public void start() {
        // NEW with id 0 means no row exists yet, so one is inserted; NEW with a non-zero id loads
        // the order with that id instead.
        if (mView.getMode() == Mode.NEW) {
            if (mView.getSOId() == 0) {
                createSO(() -> {
                    mView.updateView();
                    mView.initData();
                });
            } else {
                loadSO(mView.getSOId(), () -> {
                    mView.updateView();
                    mView.initData();
                });
            }
        } else if (mView.getMode() == Mode.EDIT) {
            // Started alongside the status load rather than chained to it, so the counts and the
            // article error list may arrive after updateView has already drawn the rows.
            loadErrorStatusCount(mView.getSOId());

            // Status first, then the order; if the status lookup reports no data, the order is
            // never loaded and the view is not refreshed.
            loadSOStatus(() -> loadSO(mView.getSOId(), () -> {
                mView.updateView();
                mView.initData();
            }));
        } else if (mView.getMode() == Mode.REVIEW) {
            loadSOStatus(() -> loadSO(mView.getSOId(), () -> {
                mView.updateView();
                mView.initData();
            }));
        }
    }

    @Override
    public void destroy() {

        /* removes all of the disposables */
        disposables.clear();

        /* makes singleton value null */
        INSTANCE = null;
    }

    @Override
    public boolean isShowImages() {
        return mPreferencesComponent.PreferencesHelper().isShowImages();
    }

    @Override
    public ACCVector getACCVector() {
        return mACCVector;
    }

    public void setACCVector(ACCVector ACCVector) {
        mACCVector = ACCVector;
    }

    @Override
    public SalesOrder getSalesOrder() {
        return mSalesOrder;
    }

    @Override
    public void setSalesOrder(SalesOrder salesOrder) {
        mSalesOrder = salesOrder;
    }

    @Override
    public void setArticleErrorStatusCount(int count) {
        mArticleErrorStatusCount = count;
    }

    @Override
    public void getAvailableSpAccount() {
        // A null account shows the err_disconnect_special_code message instead of opening the
        // other-customer dialog; onDataNotAvailable does nothing.
        mDBComponent.accSpAccRepository().getAvailableSpAccount(new AccSpAccRepository.GetAvailableSpAccountCallback() {
            @Override
            public void onAccIdLoaded(Account account) {
                if (account != null) {
                    mView.callOtherCustomerBottomSheetDialog(account);
                } else {
                    String message = UApp.getResourceString(R.string.err_disconnect_special_code);
                    mView.showMessage(message);
                }
            }

            @Override
            public void onDataNotAvailable() {
            }
        });
    }

    @Override
    public SOStatus getSOStatus() {
        return mSOStatus;
    }

    public void setSOStatus(SOStatus SOStatus) {
        mSOStatus = SOStatus;
    }

    @Override
    public Customer getCustomer() {
        return mCustomer;
    }

    public void setCustomer(Customer customer) {
        mCustomer = customer;
    }

    @Override
    public int getErrorStatusCount() {
        return mErrorStatusCount;
    }

    private void setErrorStatusCount(int errorStatusCount) {
        mErrorStatusCount = errorStatusCount;
    }

    @Override
    public List<ErrorStatus> getArticlesErrorStatusesList() {
        return mArticlesErrorStatusesList;
    }

    private void setArticlesErrorStatusesList(List<ErrorStatus> articlesErrorStatusesList) {
        mArticlesErrorStatusesList = articlesErrorStatusesList;
    }

    @Override
    public int getArticleErrorStatusCount() {
        return mArticleErrorStatusCount;
    }

    @Override
    public void deleteArticleErrorStatus(int articleId) {
        // Removes error rows that match this order id, the given article id and the sales-order
        // doc type; the deleted count is ignored, and neither mArticleErrorStatusCount nor the
        // cached list is updated here.
        mDBComponent.errorStatusRepository().deleteErrorStatusByIdAndArticleId(mView.getSOId(), articleId, DocType.SALESORDER.getValue(), new ErrorStatusRepository.DeleteErrorStatusesCallback() {
            @Override
            public void onErrorStatusesDeleted(int deletedRows) {

            }

            @Override
            public void onDataNotAvailable() {

            }
        });
    }


    @Override
    public void deleteSOArticle(SOArticle SOArticle) {
        // Deletes by the article's id and redraws on success; the article's error rows are left
        // alone, since deleteArticleErrorStatus handles those.
        mDBComponent.sOArticleRepository().deleteSOArticleById(SOArticle.getId(), new SOArticleRepository.DeleteSOArticleCallback() {
            @Override
            public void onSOArticleDeleted(int deletedRows) {
                mView.updateView();
            }

            @Override
            public void onDataNotAvailable() {
                Log.e("TadbirSPAppTag", "deleteSOArticle - onFailure");
            }
        });
    }


    @Override
    public String getSDate() {
        return mPreferencesComponent.PreferencesHelper().getSDate();
    }

    @Override
    public String getEDate() {
        return mPreferencesComponent.PreferencesHelper().getEDate();
    }

    @Override
    public void isCustomer(ObjectResponseListener responseListener) {
        // Reports true when at least one customer row exists: a list of 3 gives true and an empty
        // list gives false.
        mDBComponent.customerRepository().getCustomers(new CustomerRepository.GetCustomersCallback() {
            @Override
            public void onCustomersLoaded(List<Customer> customers) {
                boolean isCustomer = customers.size() != 0;

                responseListener.onSuccess(isCustomer);
            }

            @Override
            public void onDataNotAvailable() {
                responseListener.onFailure();
            }
        });
    }


    @Override
    public void updateCustomer(Object object) {
        // A Customer from the local list becomes mCustomer, and its id, contact fields and account
        // ids are copied onto the order; both branches need the order to be loaded already.
        if (object instanceof Customer) {
            setCustomer((Customer) object);
            getSalesOrder().setCustomerId(getCustomer().getId());
            getSalesOrder().setCustomerName(getCustomer().getName());
            getSalesOrder().setCustomerPhoneNo(getCustomer().getPhoneNo());
            getSalesOrder().setCustomerEcCode(getCustomer().getEcCode());
            getSalesOrder().setCustomerAddress(getCustomer().getAddress());
            getSalesOrder().setAccId(getCustomer().getAccId());
            getSalesOrder().setFAccId(getCustomer().getFAccId());
            getSalesOrder().setCCId(getCustomer().getCCId());
            getSalesOrder().setPrjId(getCustomer().getPrjId());
        }

        // An OtherCustomer is typed in by hand, so the order gets customer id 0 and mCustomer
        // stays null; loadSO relies on id 0 to skip loading a customer. Phone number and EcCode
        // pass through DC.enToFa before they are stored.
        if (object instanceof OtherCustomer) {
            setCustomer(null);
            OtherCustomer otherCustomer = (OtherCustomer) object;
            getSalesOrder().setCustomerId(0);
            getSalesOrder().setCustomerName(otherCustomer.getName());
            getSalesOrder().setCustomerPhoneNo(DC.enToFa(otherCustomer.getPhoneNo()));
            getSalesOrder().setCustomerEcCode(DC.enToFa(otherCustomer.getEcCode()));
            getSalesOrder().setCustomerAddress(otherCustomer.getAddress());
            getSalesOrder().setAccId(otherCustomer.getAccId());
            getSalesOrder().setFAccId(otherCustomer.getFAccId());
            getSalesOrder().setCCId(otherCustomer.getCCId());
            getSalesOrder().setPrjId(otherCustomer.getPrjId());
            setCustomer(null);
        }

        // Runs after either branch; an object of any other type changes nothing but still triggers
        // a redraw.
        mView.updateView();
    }

    /**
     * fetches merch_info based on Merchandise id
     *
     * @param merchId : Merchandise
     */
    @Override
    public void loadMerchInfo(int merchId, ObjectResponseListener responseListener) {
        // The image preference is passed as 1 or 0. Only success is forwarded, so the listener's
        // onFailure is never called from here.
        mDBComponent.merchInfoRepository().getMerchInfoByIdWithoutMerchStock(isShowImages() ? 1 : 0, merchId,
                new MerchInfoRepository.GetMerchInfoCallback() {
                    @Override
                    public void onMerchInfoLoaded(MerchInfo merchInfo) {
                        responseListener.onSuccess(merchInfo);
                    }

                    @Override
                    public void onDataNotAvailable() {
                    }
                });
    }

    /**
     * Returns at once when an order is already held, so a second call to start does not insert a
     * second row.
     */
    private void createSO(DoneResponseListener doneResponseListener) {
        if (getSalesOrder() != null) {
            doneResponseListener.onDone();
            return;
        }

        // The next number is looked up for the app's FP id and user id and is used as both SONo
        // and SOReference; for example, 57 gives SONo 57 and reference 57.
        mDBComponent.salesOrderRepository().getNextSONo(UApp.getFPId(), UApp.getUserId(),
                new SalesOrderRepository.GetNextSONoCallback() {
                    @Override
                    public void onNextSONoLoaded(int nextSONo) {
                        SalesOrder salesOrder = SalesOrder.getSalesOrderWithDefaultValue();

                        salesOrder.setSONo(nextSONo);
                        salesOrder.setSOReference(nextSONo);

                        mDBComponent.salesOrderRepository().insertSalesOrder(salesOrder, new SalesOrderRepository.InsertSalesOrderCallback() {
                            @Override
                            public void onSalesOrderInserted(long rowId) {

                                // Inserting a new order sets the can-sync-previous-SO preference
                                // to false.
                                mPreferencesComponent.PreferencesHelper().setCanSyncPreviousSO(false);

                                // The insert's row id, narrowed to int, becomes the order id that
                                // insertSOStatus, deleteErrorStatus and deleteSO later use.
                                salesOrder.setId((int) rowId);

                                setSalesOrder(salesOrder);

                                doneResponseListener.onDone();
                            }

                            @Override
                            public void onDataNotAvailable() {
                                // On a failed insert or number lookup the done callback is not
                                // called, so the view is not updated.
                                Log.e("TadbirSPAppTag", "insertSalesOrder - onFailure");
                            }
                        });
                    }

                    @Override
                    public void onDataNotAvailable() {
                        Log.e("TadbirSPAppTag", "getNextSONo - onFailure");
                    }
                });
    }

    /**
     * Returns the held order if there is one; otherwise it loads the order by id and chains
     * loadCustomer only when the order has a non-zero customer id.
     */
    private void loadSO(int SalesOrderId, DoneResponseListener doneResponseListener) {
        if (getSalesOrder() != null) {
            doneResponseListener.onDone();
            return;
        }

        mDBComponent.salesOrderRepository().getSalesOrder(SalesOrderId, new SalesOrderRepository.GetSalesOrderCallback() {
            @Override
            public void onSalesOrderLoaded(SalesOrder salesOrder) {
                setSalesOrder(salesOrder);

                if (getSalesOrder().getCustomerId() != 0) {
                    loadCustomer(doneResponseListener);
                } else {
                    setCustomer(null);
                    doneResponseListener.onDone();
                }
            }

            @Override
            public void onDataNotAvailable() {
                // On failure only a log line is written and done is not called.
                Log.e("TadbirSPAppTag", "loadSO - loadNewSO");
            }

        });
    }

    /**
     * The order's AccId, FAccId, CCId and PrjId overwrite the loaded customer's own values, so the
     * customer object reflects what was saved on the order. A missing customer leaves mCustomer
     * null but still completes.
     */
    private void loadCustomer(DoneResponseListener doneResponseListener) {
        mDBComponent.customerRepository().getCustomer(getSalesOrder().getCustomerId(), new CustomerRepository.GetCustomerCallback() {
            @Override
            public void onCustomerLoaded(Customer customer) {
                customer.setAccId(getSalesOrder().getAccId());
                customer.setFAccId(getSalesOrder().getFAccId());
                customer.setCCId(getSalesOrder().getCCId());
                customer.setPrjId(getSalesOrder().getPrjId());

                setCustomer(customer);

                doneResponseListener.onDone();
            }

            @Override
            public void onDataNotAvailable() {
                setCustomer(null);
                doneResponseListener.onDone();
            }
        });
    }

    private void loadSOStatus(DoneResponseListener doneResponseListener) {
        // Looked up by the view's order id and the app's FP id; when no row is found the done
        // callback is not called.
        mDBComponent.sOStatusRepository().getSOStatusBySOIdAndFPId(mView.getSOId(), UApp.getFPId(), new SOStatusRepository.GetSOStatusCallback() {
            @Override
            public void onSOStatusLoaded(SOStatus SOStatus) {
                setSOStatus(SOStatus);

                doneResponseListener.onDone();
            }

            @Override
            public void onDataNotAvailable() {
            }
        });
    }

    /**
     * Two separate queries: one counts order-level errors and one counts article-level errors for
     * this order and doc type. Only the second, when its count is above zero, goes on to load the
     * article error list that row holders read.
     */
    private void loadErrorStatusCount(int SalesOrderId) {
        mDBComponent.errorStatusRepository().getErrorStatusCountByDocId(SalesOrderId, DocType.SALESORDER.getValue(), new ErrorStatusRepository.GetErrorStatusCountCallback() {
            @Override
            public void onErrorStatusCounted(int count) {
                setErrorStatusCount(count);
            }

            @Override
            public void onDataNotAvailable() {

            }
        });

        mDBComponent.errorStatusRepository().getErrorStatusCountByDocArticleId(SalesOrderId, DocType.SALESORDER.getValue(),
                new ErrorStatusRepository.GetErrorStatusCountCallback() {
                    @Override
                    public void onErrorStatusCounted(int count) {
                        setArticleErrorStatusCount(count);

                        if (count > 0)
                            loadSOArticlesErrorStatuses();
                    }

                    @Override
                    public void onDataNotAvailable() {

                    }
                });
    }

    /**
     * Fills the cached list that SOViewHolder.bindArticle matches by article id; on no data the
     * list stays as it was.
     */
    private void loadSOArticlesErrorStatuses() {
        mDBComponent.errorStatusRepository().getErrorStatusDocArticleId(mView.getSOId(), DocType.SALESORDER.getValue(), new ErrorStatusRepository.GetErrorStatusesCallback() {
            @Override
            public void onErrorStatuesLoaded(List<ErrorStatus> errorStatuses) {
                setArticlesErrorStatusesList(errorStatuses);
            }

            @Override
            public void onDataNotAvailable() {

            }
        });
    }

    /**
     * The status row reuses the order id as both its id and SOId, copies SONo, and is marked
     * approved with the current timestamp. It calls the DAO directly, and approveSO runs it inside
     * a Completable on the io scheduler.
     */
    @Override
    public void insertSOStatus() {
        SOStatus soStatus = SOStatus.getSOStatusWithDefaultValue();

        soStatus.setId(getSalesOrder().getId());
        soStatus.setSOId(getSalesOrder().getId());
        soStatus.setSONo(getSalesOrder().getSONo());

        soStatus.setApproved(true);
        soStatus.setApprovalDate(CalenderManager.getCurrentDateStampTime());

        mDBComponent.sOStatusDao().insertSOStatus(soStatus);
    }

    /**
     * Needs mSOStatus, which start loads in EDIT mode. It marks the status edited, sets faulted to
     * 0, and stamps both dates with the current time.
     */
    @Override
    public void updateSOStatus() {
        getSOStatus().setEdited(true);
        getSOStatus().setEditedDate(CalenderManager.getCurrentDateStampTime());

        getSOStatus().setFaulted(0);
        getSOStatus().setFaultalDate(CalenderManager.getCurrentDateStampTime());

        mDBComponent.sOStatusDao().updateSOStatus(getSOStatus());
    }

    @Override
    public void approveSO(DoneResponseListener doneResponseListener) {
        // SODate comes from getDateStampTime and ETime from getCurrentDateStampTime, and both are
        // set before the background write stores the order.
        if (mView.getMode() == Mode.NEW) {
            getSalesOrder().setSODate(CalenderManager.getDateStampTime());
            getSalesOrder().setETime(CalenderManager.getCurrentDateStampTime());

            // The status insert and the order update run in one io action; done is called on the
            // main thread only after both finish, and an exception skips done and is logged. In
            // REVIEW mode neither branch runs and done is not called.
            Completable.fromAction(() -> {
                insertSOStatus();
                mDBComponent.salesOrderDao().updateSalesOrder(getSalesOrder());
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(doneResponseListener::onDone)
                    .subscribe(() -> {
                    }, throwable -> Log.e("TadbirSPAppTag", "approveSO - onFailure", throwable));

        } else if (mView.getMode() == Mode.EDIT) {
            // Order-level error rows are deleted only when the count loaded at start is above
            // zero, before the status and the order are updated in the same io action.
            Completable.fromAction(() -> {
                if (getErrorStatusCount() > 0) {
                    mDBComponent.errorStatusDao().deleteErrorStatusById(getSalesOrder().getId(), DocType.SALESORDER.getValue());
                }
                updateSOStatus();
                mDBComponent.salesOrderDao().updateSalesOrder(getSalesOrder());
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(doneResponseListener::onDone)
                    .subscribe(() -> {
                    }, throwable -> Log.e("TadbirSPAppTag", "approveSO - onFailure", throwable));
        }
    }

    @Override
    public void deleteErrorStatus() {
        // Deletes the order-level error rows for this order id and the sales-order doc type; the
        // outcome is ignored.
        mDBComponent.errorStatusRepository().deleteErrorStatusById(getSalesOrder().getId(), DocType.SALESORDER.getValue(), new ErrorStatusRepository.DeleteErrorStatusesCallback() {
            @Override
            public void onErrorStatusesDeleted(int deletedRows) {

            }

            @Override
            public void onDataNotAvailable() {

            }
        });
    }

    @Override
    public void deleteSO(DoneResponseListener doneResponseListener) {
        // Calls done only after the row is deleted; on failure it only logs.
        mDBComponent.salesOrderRepository().deleteSalesOrderById(getSalesOrder().getId(), new SalesOrderRepository.DeleteSalesOrderCallback() {
            @Override
            public void onSalesOrderDeleted(int deletedRows) {
                doneResponseListener.onDone();
            }

            @Override
            public void onDataNotAvailable() {
                Log.e("TadbirSPAppTag", "deleteSO - onFailure");
            }
        });
    }

}
