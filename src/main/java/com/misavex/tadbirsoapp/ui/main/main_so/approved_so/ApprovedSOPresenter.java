/*
 * Sends approved sales orders from the local database to the server, and holds the list of
 * approved orders for the view. sendSalesOrder first deletes any remote order left by an earlier
 * attempt, whose id is kept in preferences. It then runs a callback chain: load the order,
 * validate it remotely, insert it, read back the remote id and number, load and validate its
 * articles, insert them and the status, and update the local reference and status. The chain keeps
 * one order's state in fields (mSalesOrder, mSOArticlesList, mRemoteSOId, mRemoteSONo,
 * mbVerifySendSteps), so a second send started before the first ends would overwrite them.
 * sendAllSalesOrder queues orders in mSendAllList, and onFinishSendSteps takes the next one off
 * the queue.
 */
package com.misavex.tadbirsoapp.ui.main.main_so.approved_so;

import android.util.Log;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;

import com.misavex.helperlibrary.converter.DC;
import com.misavex.helperlibrary.manager.CalenderManager;
import com.misavex.tadbirsoapp.data.local.repository.ErrorStatusRepository;
import com.misavex.tadbirsoapp.data.local.repository.SOArticleRepository;
import com.misavex.tadbirsoapp.data.local.repository.SOStatusRepository;
import com.misavex.tadbirsoapp.data.local.repository.SalesOrderRepository;
import com.misavex.tadbirsoapp.data.model.ErrorStatus;
import com.misavex.tadbirsoapp.data.model.SOArticle;
import com.misavex.tadbirsoapp.data.model.SOStatus;
import com.misavex.tadbirsoapp.data.model.SalesOrder;
import com.misavex.tadbirsoapp.data.model.sub_model.ApprovedSOInfo;
import com.misavex.tadbirsoapp.data.remote.repository.SORemoteRepository;
import com.misavex.tadbirsoapp.di.component.DBComponent;
import com.misavex.tadbirsoapp.di.component.NetComponent;
import com.misavex.tadbirsoapp.di.component.PreferencesComponent;
import com.misavex.tadbirsoapp.enums.DocType;
import com.misavex.tadbirsoapp.enums.ResponseType;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.framework.presenter.UPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for the approved sales order list. It sends one order to the server as a chain of
 * steps, and each step starts only from the success callback of the one before. A failure callback
 * ends the chain by hiding the progress view (stopSendSteps), and never reports to the view.
 */
public class ApprovedSOPresenter extends UPresenter implements ApprovedSOContract.Presenter {

    /**
     * Shared presenter. Later calls to getApprovedSOPresenterInstance return it with the view it
     * was first built with, until destroy sets this back to null.
     */
    private static ApprovedSOPresenter INSTANCE = null;
    /**
     * false if an error has occurred during the send operation.
     */
    private boolean mbVerifySendSteps;
    /**
     * local sales order
     */
    private SalesOrder mSalesOrder;
    /**
     * remote sales order
     */
    private int mRemoteSOId;
    /**
     * Remote order number, read together with mRemoteSOId in getRemoteLatestSalesOrder. It becomes
     * the local order's SOReference and the remote status's SONo.
     */
    private int mRemoteSONo;
    /**
     * Articles of the order being sent, loaded in getLocalSOA. prepareAndInsertRemoteSOArticles
     * rewrites their SOId to the remote id in place.
     */
    private List<SOArticle> mSOArticlesList;
    /**
     * orders still to be sent by sendAllSalesOrder, or null when a single order is being sent
     */
    private List<ApprovedSOInfo> mSendAllList;
    /**
     * Indexes into the strings returned by getLatestSO: the remote id is at 0 and the remote
     * number at 1. Method parameters named SOId hide this field inside those methods.
     */
    private final int SOId = 0x00;
    private final int SONo = 0x01;
    /**
     * approved sales order that are in SQLite database
     */
    private List<ApprovedSOInfo> mApprovedSOInfoList;
    private final ApprovedSOContract.View mView;
    private NetComponent mNetComponent;
    private DBComponent mDBComponent;
    private PreferencesComponent mPreferencesComponent;

    /**
     * The view is given its presenter only here, so a view passed to
     * getApprovedSOPresenterInstance after the instance exists is never given one.
     */
    private ApprovedSOPresenter(@NonNull ApprovedSOContract.View view) {
        mView = view;
        mView.setPresenter(this);
        mDBComponent = getDBComponent();
        mNetComponent = getNetComponent();
        mPreferencesComponent = getPreferencesComponent();
    }

    /**
     * get instance of ApprovedSOPresenter
     *
     * @param approvedSOView instance of current view
     * @return instance of ApprovedSOPresenter
     */
    public static ApprovedSOContract.Presenter getApprovedSOPresenterInstance(@NonNull ApprovedSOContract.View approvedSOView) {
        if (INSTANCE == null) {
            INSTANCE = new ApprovedSOPresenter(approvedSOView);
        }
        return INSTANCE;
    }

    @Override
    public void start() {
        loadApprovedSODetails();
    }

    /**
     * destroy instance
     */
    @Override
    public void destroy() {
        // Only the static reference is dropped. The next getApprovedSOPresenterInstance call
        // builds a new presenter for the view it is given.
        INSTANCE = null;
    }

    /**
     * load saved approved sales order details from local database
     */
    private void loadApprovedSODetails() {
        // The loaded list replaces mApprovedSOInfoList before the view is told to init and redraw,
        // so the view reads the new list through getApprovedSODetails. When no data is available,
        // the list stays as it was and the view is not updated.
        mDBComponent.salesOrderRepository().getApprovedSODetailes(
                new SalesOrderRepository.GetApprovedSODetailes() {
                    @Override
                    public void onApprovedSODetailesLoaded(List<ApprovedSOInfo> salesOrderInfoList) {
                        setApprovedSODetails(salesOrderInfoList);
                        mView.initData();
                        mView.updateView();
                        Log.i("getApprovedSODetails", "onApprovedSODetailesLoaded");
                    }

                    @Override
                    public void onDataNotAvailable() {
                        Log.i("getApprovedSODetails", "onFailure");
                    }
                });
    }

    @Override
    public void deleteSO(int SOId) {
        // On success this callback does not reload mApprovedSOInfoList. It only asks the view to
        // init and redraw. A failed delete is only logged.
        mDBComponent.salesOrderRepository().deleteSalesOrderById(SOId, new SalesOrderRepository.DeleteSalesOrderCallback() {
            @Override
            public void onDataNotAvailable() {
                Log.e("TadbirSPAppTag", "deleteSO - onFailure");
            }

            @Override
            public void onSalesOrderDeleted(int deletedRows) {
                mView.initData();
                mView.updateView();
                Log.e("TadbirSPAppTag", "deleteSO - onSalesOrderDeleted " + deletedRows);
            }
        });
    }

    @Override
    public ArrayList<ApprovedSOInfo> getApprovedSODetails() {
        // Creates an empty list on first use, so the view gets an empty list rather than null
        // before loading finishes.
        if (mApprovedSOInfoList == null) {
            mApprovedSOInfoList = new ArrayList<>();
        }

        // The cast needs the stored list to be an ArrayList. A list of any other type passed to
        // setApprovedSODetails makes this throw ClassCastException.
        return (ArrayList<ApprovedSOInfo>) mApprovedSOInfoList;
    }

    @Override
    public void sendSalesOrder(int FPId, int SOId) {
        /**
         * reset value
         */
        mbVerifySendSteps = true;
        /**
         * if self inserted RemoteSO is exist
         */
        if (mPreferencesComponent.PreferencesHelper().getTempInsertedSOId() != 0) {
            // A non-zero temp id means an earlier attempt left an order on the server, and that
            // order is deleted first. Because mbVerifySendSteps was just set true, the delete
            // callback then restarts at initDataAndSendSalesOrder.
            deleteRemoteSOAndSendSalesOrder(SOId);
        } else {
            initDataAndSendSalesOrder(SOId);
        }
    }

    @Override
    public void sendAllSalesOrder(ArrayList<ApprovedSOInfo> soArrayList) {
        // The orders go one after another through the single-send chain: onFinishSendSteps starts
        // the next one.
        mSendAllList = new ArrayList<>(soArrayList);
        // soArrayList must not be empty, because remove(0) on an empty list throws. The copy
        // leaves the caller's list untouched as orders are taken off. Example: with orders 5, 7
        // and 9, order 5 is sent here, onFinishSendSteps then sends 7 and then 9, and after that
        // the list is reloaded.
        sendSalesOrder(UApp.getFPId(), mSendAllList.remove(0).getSOId());
    }

    /**
     * Initialize information and control them for sending sales order.
     *
     * @param SOId sales order id
     */
    private void initDataAndSendSalesOrder(int SOId) {
        /*
         * delete local sales order error list
         */
        deleteErrorStatuses(SOId);

        /*
         * insert new SalesOrder
         */
        getLocalSO(SOId); //Step1
    }

    /**
     * get local sales order by sales order id
     *
     * @param SOId sales order id
     */
    private void getLocalSO(int SOId) {
        // The loaded order is kept in mSalesOrder, and every later step reads it through
        // getSalesOrder.
        mDBComponent.salesOrderRepository().getSalesOrder(SOId,
                new SalesOrderRepository.GetSalesOrderCallback() {
                    @Override
                    public void onDataNotAvailable() {
                        Log.i("TadbirSPAppTag", "getLocalSO - onFailure");
                        stopSendSteps();
                    }

                    @Override
                    public void onSalesOrderLoaded(SalesOrder salesOrder) {
                        setSalesOrder(salesOrder);
                        controlValidationSalesOrder(); //Step2
                    }
                });
    }

    private void controlValidationSalesOrder() {
        mNetComponent.soRemoteControlRepository().getValidationSalesOrderResult(
                getSalesOrder(),
                new SORemoteRepository.LoadStringCallback() {
                    @Override
                    public void onFailure(ResponseType type) {
                        stopSendSteps();
                    }

                    @Override
                    public void onResponse(String response) {
                        // The first ValidationResult value is the code. A code of 0 means the
                        // order is valid and leads to the remote insert. Any other code is saved
                        // as the order's error and written as its fault code.
                        String[] jsnSplits = DC.jsnToStrArr(response, "ValidationResult");
                        assert jsnSplits != null;

                        if (Integer.parseInt(jsnSplits[0]) == 0) {
                            insertRemoteSalesOrder(); //Step2.1
                        } else { // invalid errors handle type
                            // Nothing was inserted remotely for this order, so the temp id is
                            // cleared and the next send will not try a remote delete. Saving the
                            // error (2.2) and marking the fault (2.3) run without waiting on each
                            // other.
                            mPreferencesComponent.PreferencesHelper().setTempInsertedSOId(0);
                            saveSalesOrderErrorStatus(Integer.parseInt(jsnSplits[0])); //Step2.2
                            updateSOStatusSetFaulted(Integer.parseInt(jsnSplits[0])); //Step2.3
                        }
                    }
                });
    }


    private void insertRemoteSalesOrder() {
        // The end time and committed flag are set only on the in-memory order that is sent. This
        // method does not write them to the local database.
        getSalesOrder().setETime(CalenderManager.getCurrentDateStampTime());
        getSalesOrder().setCommitted(1);

        mNetComponent.soRemoteControlRepository().insertSO(
                getSalesOrder(),
                new SORemoteRepository.LoadStringCallback() {
                    @Override
                    public void onFailure(ResponseType type) {
                        Log.i("TadbirSPAppTag", "insertRemoteSO - invalidSONo");
                        stopSendSteps();
                    }

                    @Override
                    public void onResponse(String responseData) {
                        // The response body is not read. The new remote id and number come from a
                        // separate getLatestSO call.
                        getRemoteLatestSalesOrder(); //Step3
                    }
                });
    }


    private void getRemoteLatestSalesOrder() {
        mNetComponent.soRemoteControlRepository().getLatestSO(
                new SORemoteRepository.LoadStringArrayCallback() {
                    @Override
                    public void onFailure(ResponseType type) {
                        stopSendSteps();
                    }

                    @Override
                    public void onResponse(String... params) {
                        mRemoteSOId = Integer.parseInt(params[SOId]);
                        mRemoteSONo = Integer.parseInt(params[SONo]);

                        // The id is saved before any article is sent. If the chain stops after
                        // this point, the next sendSalesOrder finds it and deletes that remote
                        // order first.
                        mPreferencesComponent.PreferencesHelper().setTempInsertedSOId(mRemoteSOId); // Step3.1

                        // The in-memory order now holds the remote number as its SOReference, and
                        // updateSOStatus later copies that into the local status.
                        getSalesOrder().setSOReference(mRemoteSONo);
                        getLocalSOA(); // Step3.2
                    }
                });
    }

    private void getLocalSOA() {
        // Articles are looked up by the local order id together with the current FPId.
        mDBComponent.sOArticleRepository().getSOArticlesBySOId(
                getSalesOrder().getId(),
                UApp.getFPId(),
                new SOArticleRepository.GetSOArticlesBySOIdCallback() {
                    @Override
                    public void onDataNotAvailable() {
                        stopSendSteps();
                    }

                    @Override
                    public void onSOArticleBySOIdLoaded(List<SOArticle> mSOArticlesList) {
                        // The callback parameter has the same name as the field and hides it, so
                        // the setter is what stores the list.
                        setSOArticlesList(mSOArticlesList);
                        controlValidationSOArticle(); // Step4
                    }
                });
    }

    private void controlValidationSOArticle() {
        mNetComponent.soRemoteControlRepository().getValidationSOArticleResult(
                getSOArticlesList(),
                new SORemoteRepository.LoadSparseIntArrayCallback() {
                    @Override
                    public void onFailure(ResponseType type) {
                        stopSendSteps();
                    }

                    @Override
                    public void onResponse(SparseIntArray sparseResultArray) {
                        // An article fails when the result array maps its id to a non-zero value.
                        // Ids missing from the array read as SparseIntArray's default of 0, so
                        // those articles pass. Example: articles 11 and 12 with results {12: 4}
                        // give one ErrorStatus, for article 12 with type 4.
                        List<ErrorStatus> errorStatusList = new ArrayList<>();

                        // The flag is reset here because the Step5 delete callback reads it to
                        // choose between resending and marking the order faulted.
                        mbVerifySendSteps = true;
                        for (SOArticle soArticle : getSOArticlesList()) {
                            if (sparseResultArray.get(soArticle.getId()) != 0) {
                                mbVerifySendSteps = false;
                                /*
                                 * create ErrorStatus
                                 */
                                ErrorStatus errorStatus = ErrorStatus.getErrorStatusWithDefaultValue();
                                errorStatus.setId(getSalesOrder().getId());
                                errorStatus.setArticleId(soArticle.getId());
                                errorStatus.setErrorType(sparseResultArray.get(soArticle.getId()));
                                errorStatus.setDocType(DocType.SALESORDER.getValue());
                                errorStatus.setFPId(UApp.getFPId());

                                errorStatusList.add(errorStatus);
                            }
                        }

                        // With an empty article list, no checks fail and the chain goes on. It
                        // then stops at insertRemoteSOArticles, where the progress closes and no
                        // status is sent.
                        if (mbVerifySendSteps) { // Validation success
                            prepareAndInsertRemoteSOArticles(); // Step4.1
                        } else { // invalid errors handle type
                            // Because mbVerifySendSteps is false, the delete callback does not
                            // resend: it clears the temp id, then marks the order faulted
                            // (Step4.3), so the chain ends only once the server holds nothing of
                            // it. The argument is not what gets deleted: the deleted id is the
                            // one saved in preferences.
                            deleteRemoteSOAndSendSalesOrder(mRemoteSOId); // Step5

                            // This save runs alongside the remote delete, and neither waits for
                            // the other. Its callbacks do nothing, so a failed insert goes
                            // unnoticed.
                            saveSOArticleErrorStatus(errorStatusList); // Step4.2
                        }
                    }
                });
    }

    private void prepareAndInsertRemoteSOArticles() {
        // Articles are given the remote order id in place, so after this mSOArticlesList no longer
        // carries the local order id.
        for (int i = 0; i < getSOArticlesList().size(); i++) {
            getSOArticlesList().get(i).setSOId(mRemoteSOId);
        }

        insertRemoteSOArticles();
    }

    private void insertRemoteSOArticles() {
        if (getSOArticlesList().isEmpty()) {
            stopSendSteps();
            return;
        }

        mNetComponent.soRemoteControlRepository().insertSOA(
                getSOArticlesList(),
                new SORemoteRepository.LoadVoidCallback() {
                    @Override
                    public void onFailure(ResponseType type) {
                        stopSendSteps();
                    }

                    @Override
                    public void onResponse() {
                        initDataAndSendSOStatus(); // Step4.1.1
                    }
                });
    }

    private void initDataAndSendSOStatus() {
        // The status row is read from the local database by local order id and FPId. Its fields
        // are then overwritten to make the remote copy.
        mDBComponent.sOStatusRepository().getSOStatusBySOIdAndFPId(
                getSalesOrder().getId(),
                UApp.getFPId(),
                new SOStatusRepository.GetSOStatusCallback() {
                    @Override
                    public void onDataNotAvailable() {
                        stopSendSteps();
                    }

                    @Override
                    public void onSOStatusLoaded(SOStatus soStatus) {
                        insertRemoteSOStatus(soStatus); // Step4.1.1.1
                    }
                });
    }

    private void insertRemoteSOStatus(SOStatus soStatus) {
        // The remote status points at the remote order by id and number. It keeps the local id and
        // the local SONo as its reference.
        soStatus.setSOId(mRemoteSOId);
        soStatus.setSONo(mRemoteSONo);
        soStatus.setSORefId(getSalesOrder().getId());
        soStatus.setSOReference(getSalesOrder().getSONo());
        soStatus.setPosted(true);
        soStatus.setPostDate(CalenderManager.getCurrentDateStampTime());

        mNetComponent.soRemoteControlRepository().insertSOStatus(
                soStatus,
                new SORemoteRepository.LoadVoidCallback() {
                    @Override
                    public void onFailure(ResponseType type) {
                        stopSendSteps();
                    }

                    @Override
                    public void onResponse() {
                        updateLocalSO(); // Step4.1.1.1.1
                    }
                });
    }


    private void updateLocalSO() {
        // Writes the remote number as the local order's reference for this FPId. The updated row
        // count is not checked, so the chain moves on even when zero rows change.
        mDBComponent.salesOrderRepository().updateSalesOrderReference(getSalesOrder().getId(),
                mRemoteSONo,
                UApp.getFPId(),
                new SalesOrderRepository.UpdateSalesOrderReference() {
                    @Override
                    public void onDataNotAvailable() {
                        Log.i("updateLocalData", "onFailure");
                        stopSendSteps();
                    }

                    @Override
                    public void onSalesOrderReferenceUpdated(int updatedRow) {
                        updateSOStatus(); // Step4.1.1.1.1.1
                    }
                });
    }

    private void updateSOStatus() {
        // The status is loaded again rather than reusing the object sent to the server, whose SOId
        // and SONo were switched to remote values. Locally, SORefId becomes the remote id and
        // SOReference the remote number.
        mDBComponent.sOStatusRepository().getSOStatusBySOIdAndFPId(getSalesOrder().getId(),
                UApp.getFPId(),
                new SOStatusRepository.GetSOStatusCallback() {
                    @Override
                    public void onDataNotAvailable() {
                        stopSendSteps();
                    }

                    @Override
                    public void onSOStatusLoaded(SOStatus soStatus) {
                        soStatus.setSORefId(mRemoteSOId);
                        soStatus.setSOReference(getSalesOrder().getSOReference());
                        soStatus.setPosted(true);
                        soStatus.setPostDate(CalenderManager.getCurrentDateStampTime());

                        mDBComponent.sOStatusRepository().updateSOStatus(soStatus,
                                new SOStatusRepository.UpdateSOStatusCallback() {
                                    @Override
                                    public void onDataNotAvailable() {
                                        stopSendSteps();
                                    }

                                    @Override
                                    public void onSOStatusUpdated(int updatedRows) {
                                        onFinishSendSteps(ApprovedSOSendResponse.SEND_SUCCESS); // step final
                                    }
                                });
                    }
                });
    }

    /**
     * Delete the previously inserted remote sales order and, if no error
     * has occurred, send the sales order again.
     */
    private void deleteRemoteSOAndSendSalesOrder(int SOId) {
        mNetComponent.soRemoteControlRepository().deleteSalesOrder(
                mPreferencesComponent.PreferencesHelper().getTempInsertedSOId(),
                new SORemoteRepository.LoadVoidCallback() {
                    @Override
                    public void onFailure(ResponseType type) {
                        stopSendSteps();
                    }

                    @Override
                    public void onResponse() {
                        // The temp id is cleared only after the server confirms the delete. A
                        // failed delete leaves the id in place for the next attempt.
                        mPreferencesComponent.PreferencesHelper().setTempInsertedSOId(0);
                        if (mbVerifySendSteps)
                            initDataAndSendSalesOrder(SOId);
                        else {
                            mPreferencesComponent.PreferencesHelper().setTempInsertedSOId(0);
                            // 10 is the fault code written on the article-validation path, where
                            // no order-level code exists.
                            updateSOStatusSetFaulted(10); // Step4.3
                        }
                    }
                });
    }

    /**
     * Delete local sales order error list.
     *
     * @param SOId sales order Id
     */
    private void deleteErrorStatuses(int SOId) {
        // Clears this order's error rows from the previous attempt. The result is ignored, and
        // getLocalSO starts without waiting for it.
        mDBComponent.errorStatusRepository().deleteErrorStatusById(
                SOId,
                DocType.SALESORDER.getValue(),
                new ErrorStatusRepository.DeleteErrorStatusesCallback() {
                    @Override
                    public void onErrorStatusesDeleted(int deletedRows) {
                    }

                    @Override
                    public void onDataNotAvailable() {
                    }
                });
    }

    private void updateSOStatusSetFaulted(int errorCode) {
        // This is shared by order-level and article-level failures. When the status row is
        // missing, the chain stops with no report to the view, only the progress closed.
        mDBComponent.sOStatusRepository().getSOStatusBySOIdAndFPId(
                getSalesOrder().getId(),
                UApp.getFPId(),
                new SOStatusRepository.GetSOStatusCallback() {
                    @Override
                    public void onDataNotAvailable() {
                        stopSendSteps();
                    }

                    @Override
                    public void onSOStatusLoaded(SOStatus soStatus) {
                        // The status keeps the server's code after an order failure, or 10 after
                        // an article failure, together with the time of the fault.
                        soStatus.setFaulted(errorCode); // Step2.3.1 OR Step4.3.1
                        soStatus.setFaultalDate(CalenderManager.getCurrentDateStampTime());

                        mDBComponent.sOStatusRepository().updateSOStatus(soStatus,
                                new SOStatusRepository.UpdateSOStatusCallback() {
                                    @Override
                                    public void onDataNotAvailable() {
                                        Log.e("TadbirSPAppTag", "insertSOStatus - onFailure");
                                        stopSendSteps();
                                    }

                                    @Override
                                    public void onSOStatusUpdated(int updatedRows) {
                                        // Article failures also finish as SEND_SALESORDER_FAILURE,
                                        // so this value does not tell the view which step failed.
                                        onFinishSendSteps(ApprovedSOSendResponse.SEND_SALESORDER_FAILURE); // Step final
                                    }
                                });
                    }
                });
    }

    /**
     * error status exist and save it.
     *
     * @param errorStatusList sales order error status list
     */
    private void saveSOArticleErrorStatus(List<ErrorStatus> errorStatusList) {
        mDBComponent.errorStatusRepository().insertErrorStatuses(errorStatusList,
                new ErrorStatusRepository.InsertErrorStatusesCallback() {
                    @Override
                    public void onErrorStatusesInserted(Long[] inserteId) {
                    }

                    @Override
                    public void onDataNotAvailable() {
                    }
                });
    }

    /**
     * error status exist and save it.
     *
     * @param errorType type of error
     */
    private void saveSalesOrderErrorStatus(int errorType) {
        // Unlike article errors, this row gets no article id or FPId; those keep whatever
        // getErrorStatusWithDefaultValue set.
        ErrorStatus errorStatus = ErrorStatus.getErrorStatusWithDefaultValue();
        errorStatus.setId(getSalesOrder().getId());
        errorStatus.setErrorType(errorType);
        errorStatus.setDocType(DocType.SALESORDER.getValue());

        mDBComponent.errorStatusRepository().insertErrorStatus(errorStatus,
                new ErrorStatusRepository.InsertErrorStatusCallback() {
                    @Override
                    public void onErrorStatusInserted(long inserteId) {
                    }

                    @Override
                    public void onDataNotAvailable() {
                    }
                });
    }

    /**
     * A step failed before the chain could report to the view: the progress closes, and a
     * send-all stops with it.
     */
    private void stopSendSteps() {
        mSendAllList = null;
        mView.hideProgress();
    }

    /**
     * clear the data of the sent sales order and report the result to the view; while sending
     * all, send the next order instead, and after the last one read the list again.
     */
    private void onFinishSendSteps(ApprovedSOSendResponse lastState) {
        // Only a success clears the shared fields and the temp id. After a failure, mSalesOrder
        // and the others keep the last order's values until the next send replaces them.
        if (lastState == ApprovedSOSendResponse.SEND_SUCCESS) {
            mRemoteSOId = 0x00;
            mRemoteSONo = 0x00;
            setSalesOrder(null);
            setSOArticlesList(null);
            /*
             * reset value
             */
            mPreferencesComponent.PreferencesHelper().setTempInsertedSOId(0);
        }

        // During send-all, per-order results never reach sendApprovedSalesOrderResponse. The view
        // only sees hideProgress and a reload through start once the queue is empty. A faulted
        // order still moves on to the next one; only stopSendSteps ends the batch.
        if (mSendAllList != null) {
            if (!mSendAllList.isEmpty()) {
                sendSalesOrder(UApp.getFPId(), mSendAllList.remove(0).getSOId());
                return;
            }
            mSendAllList = null;
            mView.hideProgress();
            start();
            return;
        }

        // A single send reports its result here, and hideProgress is not called on this path.
        mView.sendApprovedSalesOrderResponse(lastState);
    }

    /**
     * Public accessor. mSalesOrder is null before the first load and after a successful send.
     */
    public SalesOrder getSalesOrder() {
        return mSalesOrder;
    }

    public void setSalesOrder(SalesOrder saleOrder) {
        mSalesOrder = saleOrder;
    }

    private List<SOArticle> getSOArticlesList() {
        return mSOArticlesList;
    }

    private void setSOArticlesList(List<SOArticle> soArticlesList) {
        mSOArticlesList = soArticlesList;
    }

    /**
     * set SalesOrderInfo list that are selected sales orders
     *
     * @param salesOrderInfoList selected sales orders
     */
    @Override
    public void setApprovedSODetails(List<ApprovedSOInfo> salesOrderInfoList) {
        // The list is stored as given, not copied, and getApprovedSODetails casts it to ArrayList.
        mApprovedSOInfoList = salesOrderInfoList;
    }
}
