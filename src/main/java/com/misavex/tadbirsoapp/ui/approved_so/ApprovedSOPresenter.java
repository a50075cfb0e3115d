/*
 * Drives the approved sales-order screen: it loads the approved order summaries from the local
 * database into the view, deletes local orders, and sends one order to the remote service through
 * a chain of asynchronous callbacks. Sending first removes any remote order left by an earlier
 * attempt, then validates the order remotely, inserts it, reads back the remote id and number,
 * validates and inserts its articles, and finally stores the remote number and posted state
 * locally. Each step starts the next from its own success callback, so the order of steps is set
 * by the callbacks. Fields hold the loaded order, its articles and the remote id and number
 * between steps. A preference records the remote id while a send is incomplete.
 */
package com.misavex.tadbirsoapp.ui.approved_so;

import android.support.annotation.NonNull;
import android.util.Log;
import android.util.SparseIntArray;

import com.misavex.helperlibrary.converter.DC;
import com.misavex.helperlibrary.manager.CalenderManager;
import com.misavex.helperlibrary.message.enums.MessageType;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.data.local.repository.ErrorStatusRepository;
import com.misavex.tadbirsoapp.data.local.repository.SOArticleRepository;
import com.misavex.tadbirsoapp.data.local.repository.SOStatusRepository;
import com.misavex.tadbirsoapp.data.local.repository.SalesOrderRepository;
import com.misavex.tadbirsoapp.data.model.ErrorStatus;
import com.misavex.tadbirsoapp.data.model.SOArticle;
import com.misavex.tadbirsoapp.data.model.SOStatus;
import com.misavex.tadbirsoapp.data.model.SalesOrder;
import com.misavex.tadbirsoapp.data.model.sub_model.ApprovedSODetailes;
import com.misavex.tadbirsoapp.data.remote.repository.RemoteDataCallback;
import com.misavex.tadbirsoapp.di.component.LocalDBComponent;
import com.misavex.tadbirsoapp.di.component.NetComponent;
import com.misavex.tadbirsoapp.di.component.PreferencesComponent;
import com.misavex.tadbirsoapp.enums.DocType;
import com.misavex.tadbirsoapp.framework.app.UBaseApp;
import com.misavex.tadbirsoapp.framework.presenter.UPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApprovedSOPresenter extends UPresenter implements ApprovedSOContract.Presenter{

    /**
     * Single shared presenter; destroy() clears it so the next lookup builds a new one bound to a
     * fresh view.
     */
    private static ApprovedSOPresenter INSTANCE;

    private final int SOId = 0;
    private final int SONo = 1;

    /**
     * Receives every progress, refresh and result notification produced by the callbacks below.
     */
    private final ApprovedSOContract.View mView;
    private List<ApprovedSODetailes> mApprovedSODetailesList;
    private List<SOArticle> mSOArticlesList;
    private SalesOrder mSalesOrder;

    private LocalDBComponent mLocalDBComponent;
    private NetComponent mNetComponent;
    private PreferencesComponent mPreferencesComponent;

    /**
     * Remote id and number read back after the order insert; the article insert and the local
     * reference update use them, and a successful send resets both to 0.
     */
    private int mRemoteSOId;
    private int mRemoteSONo;

    /**
     * Read inside the remote delete callback when it fires: true restarts the send chain after the
     * delete, false only clears the stored temp id.
     */
    private boolean mbVerifySendSteps;

    /**
     * Registers itself with the view before the components are fetched, so the view holds its
     * presenter from construction on.
     */
    public ApprovedSOPresenter(@NonNull ApprovedSOContract.View view) {
        mView = view;
        mView.setPresenter(this);

        mLocalDBComponent = getLocalDBComponent();
        mNetComponent = getNetComponent();
        mPreferencesComponent = getPreferencesComponent();
    }

    /**
     * Once an instance exists the view argument is ignored and the existing presenter, still bound
     * to its first view, is returned.
     */
    public static ApprovedSOContract.Presenter getApprovedSOPresenterInstance(@NonNull ApprovedSOContract.View view) {
        if (INSTANCE == null)
            INSTANCE = new ApprovedSOPresenter(view);
        return INSTANCE;
    }

    @Override
    public void start() {
        // Starting only triggers the asynchronous load; the view is refreshed from its callback.
        loadApprovedSODetailes();
    }

    @Override
    public void destroy() {
        INSTANCE = null;
    }

    @Override
    public ArrayList<ApprovedSODetailes> getApprovedSODetailes() {
        // Lazily creates an empty list so callers never get null before the first load finishes.
        if (mApprovedSODetailesList == null)
            mApprovedSODetailesList = new ArrayList<>();
        // The cast needs the stored list to be an ArrayList, including any list passed to
        // setApprovedSODetailes.
        return (ArrayList<ApprovedSODetailes>) mApprovedSODetailesList;
    }

    @Override
    public void setApprovedSODetailes(List<ApprovedSODetailes> mApprovedSODetailesList) {
        this.mApprovedSODetailesList = mApprovedSODetailesList;
    }

    @Override
    public void deleteSO(int SOId) {
        // On success the view re-initialises and redraws, then shows a deleted message; a failure
        // is only logged.
        mLocalDBComponent.salesOrderRepository().deleteSalesOrderById(SOId,
                new SalesOrderRepository.DeleteSalesOrderCallback() {
                    @Override
                    public void onSalesOrderDeleted(int rows) {
                        mView.initData();
                        mView.updateView();
                        mView.showToast(UBaseApp.getCurrentActivity(), UBaseApp.getResourceString(R.string.msg_deleted), MessageType.INFO);
                        Log.e("TadbirSPAppTag", "deleteSO - onSalesOrderDeleted " + rows);
                    }

                    @Override
                    public void onDataNotAvailable() {
                        Log.e("TadbirSPAppTag", "deleteSO - onFailure");
                    }
                });
    }

    @Override
    public void sendAllSalesOrder(ArrayList<ApprovedSODetailes> approvedSODetailesList) {
        Map<String, ApprovedSODetailes> approvedSODetailesMap = new HashMap<>();

        Log.i("TadbirSPAppTag", "map" + approvedSODetailesMap.toString());

    }

    @Override
    public void sendSalesOrder(int SOId, int salesOrderId) {
        // Set before branching so that, if a leftover remote order is deleted first, its callback
        // continues into the send.
        mbVerifySendSteps = true;

        //-- check temp inserted SO
        if (mPreferencesComponent.PreferencesHelper().getTempInsertedSOId() != 0)
            deleteRemoteSOAndSendSalesOrder(salesOrderId);
        else
            initDataAndSendSalesOrder(salesOrderId);
    }

    //region /*-- Helper --*/

    private void loadApprovedSODetailes() {
        mLocalDBComponent.salesOrderRepository().getApprovedSODetailes(new SalesOrderRepository.GetApprovedSODetailes() {
            @Override
            public void onApprovedSODetailesLoaded(List<ApprovedSODetailes> approvedSODetailes) {
                // The list is stored before initData so the view reads the fresh rows when it
                // rebuilds.
                setApprovedSODetailes(approvedSODetailes);
                mView.initData();
                mView.updateView();
                Log.i("getApprovedSODetailes", "onApprovedSODetailesLoaded");
            }

            @Override
            public void onDataNotAvailable() {
                Log.i("getApprovedSODetailes", "onFailure");
            }
        });
    }

    private void initDataAndSendSalesOrder(int salesOrderId) {
        // The old error rows are deleted without waiting for the result; loading the order starts
        // at once.
        deleteErrorStatuses(salesOrderId);
        getLocalSO(salesOrderId);
    }

    private void onFinishSendSteps(ApprovedSOSendResponse response) {
        // Success clears all per-send state and the stored temp id so the next send starts clean;
        // a failure leaves that state in place and only reports the result.
        if (response == ApprovedSOSendResponse.SEND_SUCCESS) {
            mRemoteSOId = 0;
            mRemoteSONo = 0;
            mSalesOrder = null;
            mSOArticlesList = null;
            mPreferencesComponent.PreferencesHelper().setTempInsertedSOId(0);
            mView.sendApprovedSalesOrderResponse(response);
        } else {
            mView.sendApprovedSalesOrderResponse(response);
        }
    }

    private void deleteErrorStatuses(int salesOrderId) {
        mLocalDBComponent.errorStatusRepository().deleteErrorStatusById(salesOrderId,
                DocType.SALESORDER.getValue(), new ErrorStatusRepository.DeleteErrorStatusesCallback() {
                    @Override
                    public void onErrorStatusesDeleted(int rows) {
                    }

                    @Override
                    public void onDataNotAvailable() {
                    }
                });
    }

    private void deleteRemoteSOAndSendSalesOrder(int salesOrderId) {
        // Deletes the remote order whose id is stored in preferences, not the one passed in; the
        // argument is only used to restart the send.
        mNetComponent.remoteControlRepository().deleteSalesOrder(mPreferencesComponent.PreferencesHelper().getTempInsertedSOId(),
                new RemoteDataCallback.LoadVoidCallback() {
                    @Override
                    public void onResponse() {
                        if (mbVerifySendSteps)
                            initDataAndSendSalesOrder(salesOrderId);
                        else
                            mPreferencesComponent.PreferencesHelper().setTempInsertedSOId(0);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // On failure the progress is closed and handling passes to the callback
                        // interface's default onFailure.
                        mView.hideProgress();
                        RemoteDataCallback.LoadVoidCallback.super.onFailure(throwable);
                    }
                });
    }

    //region /*-- check validation steps --*/

    private void getLocalSO(int salesOrderId) {
        mLocalDBComponent.salesOrderRepository().getSalesOrder(salesOrderId, new SalesOrderRepository.GetSalesOrderCallback() {
            @Override
            public void onSalesOrderLoaded(SalesOrder salesOrder) {
                // Kept in a field because the later steps (article load, reference and status
                // updates) read it rather than taking it as a parameter.
                mSalesOrder = salesOrder;
                controlValidationSalesOrder(salesOrder);
            }

            @Override
            public void onDataNotAvailable() {
                Log.i("TadbirSPAppTag", "getLocalSO - onFailure");
                mView.hideProgress();

            }
        });
    }

    private void controlValidationSalesOrder(final SalesOrder salesOrder) {
        mNetComponent.remoteControlRepository().getValidationSalesOrderResult(salesOrder,
                new RemoteDataCallback.LoadStringCallback() {
                    @Override
                    public void onResponse(String jsonValidation) {
                        // The first entry of the ValidationResult array is the result code, and
                        // "0" means the order passed. A code of "3" stores an error of type 3 and
                        // marks the status faulted. Integer.parseInt throws if the entry is not
                        // numeric.
                        String[] validationResult = DC.jsnToStrArr(jsonValidation, "ValidationResult");

                        if (Integer.parseInt(validationResult[0]) != 0) {
                            // No remote order was inserted for a rejected order, so the stored
                            // temp id is cleared.
                            mPreferencesComponent.PreferencesHelper().setTempInsertedSOId(0);
                            //-- save errors
                            saveSalesOrderErrorStatus(salesOrder.getId(), Integer.parseInt(validationResult[0]));
                            //-- update statuses
                            updateSOStatusSetFaulted(salesOrder.getId(), Integer.parseInt(validationResult[0]));
                        } else
                            insertRemoteSalesOrder(salesOrder);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        mView.hideProgress();
                        RemoteDataCallback.LoadStringCallback.super.onFailure(throwable);
                    }
                });
    }

    private void getLocalSOA() {
        // Depends on mSalesOrder set by getLocalSO, so it must only run after the order has been
        // loaded.
        mLocalDBComponent.sOArticleRepository().getSOArticlesBySOId(mSalesOrder.getId(), UBaseApp.getFPId(),
                new SOArticleRepository.GetSOArticlesBySOIdCallback() {
                    @Override
                    public void onSOArticleBySOIdLoaded(List<SOArticle> soArticleList) {
                        mSOArticlesList = soArticleList;
                        controlValidationSOArticle(soArticleList);
                    }

                    @Override
                    public void onDataNotAvailable() {
                        mView.hideProgress();
                    }
                });
    }

    private void controlValidationSOArticle(final List<SOArticle> soArticles) {
        mNetComponent.remoteControlRepository().getValidationSOArticleResult(soArticles,
                new RemoteDataCallback.LoadSparseIntArrayCallback() {
                    @Override
                    public void onResponse(SparseIntArray response) {
                        //-- save errors
                        List<ErrorStatus> errorStatusList = null;
                        // Reset to true on each response and set false on the first rejected
                        // article, so it ends up true only when all articles pass.
                        mbVerifySendSteps = true;
                        //-- handle response
                        for (final SOArticle soArticle : soArticles) {
                            // SparseIntArray.get returns 0 for keys missing from the response, so
                            // an article the service did not list counts as valid.
                            if (response.get(soArticle.getId()) != 0) {
                                mbVerifySendSteps = false;
                                /*-- set error status list --*/
                                if (errorStatusList == null)
                                    errorStatusList = new ArrayList<>();

                                ErrorStatus errorStatus = ErrorStatus.getErrorStatusWithDefaultValue();

                                errorStatus.setId(mSalesOrder.getId());//SO-id as a reference for ErrorStatus
                                errorStatus.setArticleId(soArticle.getId());
                                errorStatus.setErrorType(response.get(soArticle.getId()));
                                errorStatus.setDocType(DocType.SALESORDER.getValue());
                                errorStatus.setFPId(UBaseApp.getFPId());

                                errorStatusList.add(errorStatus);
                            }
                        }

                        // Either every article passed and the chain moves on to inserting them, or
                        // the remote order already inserted must be removed.
                        if (mbVerifySendSteps) {
                            prepareAndInsertRemoteSOArticles();
                        } else {
                            //-- remove temp inserted SO
                            deleteRemoteSOAndSendSalesOrder(mRemoteSOId);
                            //-- save SOdArticles error
                            saveSOArticleErrorStatus(errorStatusList);
                            //-- update SOStatus
                            updateSOStatusSetFaulted(mSalesOrder.getId(), 10);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        mView.hideProgress();
                        RemoteDataCallback.LoadSparseIntArrayCallback.super.onFailure(throwable);
                    }
                });
    }
    //endregion

    //region /*-- check insert steps --*/
    private void insertRemoteSalesOrder(SalesOrder salesOrder) {
        mNetComponent.remoteControlRepository().insertSO(salesOrder, new RemoteDataCallback.LoadStringCallback() {
            @Override
            public void onResponse(String response) {
                // The insert response body is not used; the new remote id and number are fetched
                // separately as the latest order.
                getRemoteLatestSalesOrder();
            }

            @Override
            public void onFailure(Throwable throwable) {
                Log.i("TadbirSPAppTag", "insertRemoteSO - invalidSONo");
                mView.hideProgress();
                RemoteDataCallback.LoadStringCallback.super.onFailure(throwable);
            }
        });
    }

    private void getRemoteLatestSalesOrder() {
        mNetComponent.remoteControlRepository().getLatestSO(new RemoteDataCallback.LoadStringArrayCallback() {
            @Override
            public void onResponse(String... response) {
                // The first response value is taken as the remote id and the second as the remote
                // number. Saving the id in preferences lets a later send delete this remote order
                // if the chain stops before finishing.
                mRemoteSOId = Integer.parseInt(response[0]);
                mRemoteSONo = Integer.parseInt(response[1]);
                mPreferencesComponent.PreferencesHelper().setTempInsertedSOId(mRemoteSOId);
                // This number is what updateSOStaus later copies into the local status row.
                mSalesOrder.setSOReference(mRemoteSONo);
                getLocalSOA();
            }

            @Override
            public void onFailure(Throwable throwable) {
                mView.hideProgress();
                RemoteDataCallback.LoadStringArrayCallback.super.onFailure(throwable);
            }
        });
    }

    private void prepareAndInsertRemoteSOArticles() {
        //-- set remote SO id on each article
        for (int i = 0; i < mSOArticlesList.size(); i++) {
            mSOArticlesList.get(i).setSOId(mRemoteSOId);
        }
        // Articles now point at the remote order id rather than the local one, which the remote
        // insert needs.
        insertRemoteSOArticles();
    }

    private void saveSOArticleErrorStatus(List<ErrorStatus> errorStatusList) {
        mLocalDBComponent.errorStatusRepository().insertErrorStatuses(errorStatusList,
                new ErrorStatusRepository.InsertErrorStatusesCallback() {
                    @Override
                    public void onErrorStatusesInserted(Long[] rows) {
                    }

                    @Override
                    public void onDataNotAvailable() {
                    }
                });
    }

    private void saveSalesOrderErrorStatus(int SOId, int errorType) {
        // Unlike the article errors, this row has no article id and no FP id set; it refers to the
        // order only through its id.
        ErrorStatus errorStatus = ErrorStatus.getErrorStatusWithDefaultValue();

        errorStatus.setId(SOId);
        errorStatus.setErrorType(errorType);
        errorStatus.setDocType(DocType.SALESORDER.getValue());

        mLocalDBComponent.errorStatusRepository().insertErrorStatus(errorStatus,
                new ErrorStatusRepository.InsertErrorStatusCallback() {
                    @Override
                    public void onErrorStatusInserted(long row) {
                    }

                    @Override
                    public void onDataNotAvailable() {
                    }
                });
    }

    /**
     * With no articles the chain ends here with the progress closed; the local order is not
     * updated.
     */
    private void insertRemoteSOArticles() {
        if (!mSOArticlesList.isEmpty()) {
            mNetComponent.remoteControlRepository().insertSOA(mSOArticlesList, new RemoteDataCallback.LoadVoidCallback() {
                @Override
                public void onResponse() {
                    updateLocalSO();
                }

                @Override
                public void onFailure(Throwable throwable) {
                    mView.hideProgress();
                    RemoteDataCallback.LoadVoidCallback.super.onFailure(throwable);
                }
            });
        } else {
            mView.hideProgress();
        }
    }

    private void updateLocalSO() {
        // Writes the remote number as the local order's reference; on success the status row is
        // updated next, and a failure is only logged.
        mLocalDBComponent.salesOrderRepository().updateSalesOrderReference(mSalesOrder.getId(),
                mRemoteSONo, UBaseApp.getFPId(), new SalesOrderRepository.UpdateSalesOrderReference() {
                    @Override
                    public void onSalesOrderReferenceUpdated(int row) {
                        updateSOStaus();
                    }

                    @Override
                    public void onDataNotAvailable() {
                        Log.i("updateLocalData", "onFailure");
                    }
                });
    }

    private void updateSOStaus() {
        mLocalDBComponent.sOStatusRepository().getSOStatusBySOIdAndFPId(mSalesOrder.getId(), UBaseApp.getFPId(),
                new SOStatusRepository.GetSOStatusCallback() {
                    @Override
                    public void onSOStatusLoaded(SOStatus soStatus) {
                        // The status takes the remote number stored on mSalesOrder earlier, is
                        // marked posted, and gets the current date.
                        soStatus.setSOReference(mSalesOrder.getSOReference());
                        soStatus.setPosted(true);
                        soStatus.setPostDate(CalenderManager.getCurrentDate());

                        mLocalDBComponent.sOStatusRepository().updateSOStatus(soStatus,
                                new SOStatusRepository.UpdateSOStatusCallback() {
                                    @Override
                                    public void onSOStatusUpdated(int row) {
                                        // Only reached after the remote articles and both local
                                        // updates have succeeded, which ends the send chain.
                                        onFinishSendSteps(ApprovedSOSendResponse.SEND_SUCCESS);
                                    }

                                    @Override
                                    public void onDataNotAvailable() {
                                        mView.hideProgress();
                                    }
                                });
                    }

                    @Override
                    public void onDataNotAvailable() {
                        mView.hideProgress();
                    }
                });
    }

    private void updateSOStatusSetFaulted(int SOId, int faultType) {
        // Records the fault type and date on the order's status row, then reports
        // SEND_SALESORDER_FAILURE to the view; if the row is missing nothing is reported.
        mLocalDBComponent.sOStatusRepository().getSOStatusBySOIdAndFPId(SOId, UBaseApp.getFPId(), new SOStatusRepository.GetSOStatusCallback() {
            @Override
            public void onSOStatusLoaded(SOStatus soStatus) {

                soStatus.setFaulted(faultType);
                soStatus.setFaultalDate(CalenderManager.getCurrentDate());

                mLocalDBComponent.sOStatusRepository().updateSOStatus(soStatus, new SOStatusRepository.UpdateSOStatusCallback() {
                    @Override
                    public void onSOStatusUpdated(int row) {
                        //-- end send steps
                        onFinishSendSteps(ApprovedSOSendResponse.SEND_SALESORDER_FAILURE);
                    }

                    @Override
                    public void onDataNotAvailable() {
                        Log.e("TadbirSPAppTag", "insertSOStatus - onFailure");
                    }
                });
            }

            @Override
            public void onDataNotAvailable() {

            }
        });
    }
    //endregion

    //endregion
}
