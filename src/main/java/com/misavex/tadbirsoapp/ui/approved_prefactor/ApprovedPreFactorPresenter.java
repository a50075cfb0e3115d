/*
 * Drives the approved pre-factor screen. It loads approved factor summaries from the local
 * database for the view, deletes single factors, and sends one factor with its articles to the
 * remote server. Sending is a chain in which most steps start the next from their success
 * callback: clear local error statuses, load the factor, validate it remotely, insert it, read
 * back the newest remote factor's id and number, then load, validate, stamp and insert the
 * articles, store the reference locally and mark the status posted. Fields carry state between
 * these steps, and a temp inserted id kept in preferences marks a remote factor that was inserted
 * but whose send has not finished.
 */
package com.misavex.tadbirsoapp.ui.approved_prefactor;

import android.support.annotation.NonNull;
import android.util.Log;
import android.util.SparseIntArray;

import com.misavex.helperlibrary.converter.DC;
import com.misavex.helperlibrary.manager.CalenderManager;
import com.misavex.helperlibrary.message.enums.MessageType;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.data.local.repository.ErrorStatusRepository;
import com.misavex.tadbirsoapp.data.local.repository.SPArticleRepository;
import com.misavex.tadbirsoapp.data.local.repository.SPFactorRepository;
import com.misavex.tadbirsoapp.data.local.repository.SPStatusRepository;
import com.misavex.tadbirsoapp.data.model.ErrorStatus;
import com.misavex.tadbirsoapp.data.model.SPArticle;
import com.misavex.tadbirsoapp.data.model.SPFactor;
import com.misavex.tadbirsoapp.data.model.SPStatus;
import com.misavex.tadbirsoapp.data.model.sub_model.ApprovedSPFactorDetailes;
import com.misavex.tadbirsoapp.data.remote.repository.RemoteDataCallback;
import com.misavex.tadbirsoapp.di.component.LocalDBComponent;
import com.misavex.tadbirsoapp.di.component.NetComponent;
import com.misavex.tadbirsoapp.di.component.PreferencesComponent;
import com.misavex.tadbirsoapp.enums.DocType;
import com.misavex.tadbirsoapp.enums.FactorType;
import com.misavex.tadbirsoapp.framework.app.UBaseApp;
import com.misavex.tadbirsoapp.framework.presenter.UPresenter;

import java.util.ArrayList;
import java.util.List;

public class ApprovedPreFactorPresenter extends UPresenter
        implements ApprovedPreFactorContract.Presenter {

    /**
     * Single shared presenter handed out by the factory below. Once set, later calls return it
     * unchanged whatever view they pass, until destroy clears it.
     */
    private static ApprovedPreFactorPresenter INSTANCE;
    private final ApprovedPreFactorContract.View mView;
    private LocalDBComponent mLocalDBComponent;
    private PreferencesComponent mPreferencesComponent;
    private NetComponent mNetComponent;

    /**
     * Tells a pending remote delete whether to resend afterwards. sendSPFactor sets it true, and
     * article validation sets it false when any article fails.
     */
    private boolean mbVerifySendSteps;
    /**
     * Id and factor number of the factor just inserted remotely, read back from the server. Both
     * are reset to 0 only after a successful send.
     */
    private int mRemoteSPId, mRemoteFactorNo;

    /**
     * Cached summaries shown by the view. deleteSPFactor removes rows from this same list by
     * position.
     */
    private List<ApprovedSPFactorDetailes> mApprovedSPFactorDetailesList;
    /**
     * Local articles of the factor being sent, loaded in getLocalSPA.
     * prepareAndInsertRemoteSPArticles rewrites their SP id in place before upload.
     */
    private List<SPArticle> mSPArticlesList;

    /**
     * Factor being sent. It is set when loaded from the database, its reference number is
     * overwritten with the remote factor number, and it is cleared on success.
     */
    private SPFactor mSPFactor;

    public ApprovedPreFactorPresenter(@NonNull ApprovedPreFactorContract.View mView) {
        this.mView = mView;
        // Registers itself with the view before fetching the components, which come from getters
        // inherited from UPresenter.
        this.mView.setPresenter(this);

        mLocalDBComponent = getLocalDBComponent();
        mNetComponent = getNetComponent();
        mPreferencesComponent = getPreferencesComponent();
    }

    /**
     * create an instance and returns of the presenter
     *
     * @return instance of presenter
     */
    public static ApprovedPreFactorContract.Presenter getApprovedPreFactorPresenterInstance(
            @NonNull ApprovedPreFactorContract.View view) {

        // Lazily creates the shared instance the first time a view asks for it.
        if (INSTANCE == null)
            INSTANCE = new ApprovedPreFactorPresenter(view);

        return INSTANCE;
    }

    @Override
    public void start() {
        // Starting the presenter only reloads the list; no send step runs here.
        loadApprovedSPFactorDetailes();
    }

    /**
     * release the presenter instance
     */
    @Override
    public void destroy() {
        // Only the static reference is dropped; the current send fields are left as they are.
        INSTANCE = null;
    }

    /**
     * load ApprovedSPFactorDetailes from local db.
     */
    private void loadApprovedSPFactorDetailes() {
        mLocalDBComponent.sPFactorRepository().getApprovedSPFactorDetailes(new SPFactorRepository.GetApprovedSPFactorDetailes() {
            @Override
            public void onApprovedSPFactorDetailesLoaded(List<ApprovedSPFactorDetailes> approvedSPFactorDetailes) {
                // The list must be stored before initData and updateView run, since the view reads
                // it back through getApprovedSPFactorDetailes.
                setApprovedSPFactorDetailes(approvedSPFactorDetailes);

                mView.initData();
                mView.updateView();
            }

            @Override
            public void onDataNotAvailable() {
                // When no data is available the view is neither initialised nor refreshed; only a
                // log line is written.
                Log.i("loadApprovedSPFactor", "onFailure");
            }
        });
    }

    /**
     * start sending steps , first check if has similar saved pre factor , if has then delete them and send
     * SP factor and SP articles , next change the status
     *
     * @param id      : saved pre factor id
     * @param SPId    : SP id
     */
    @Override
    public void sendSPFactor(int id, int SPId) {
        // Set before any remote delete so that a leftover factor's delete callback goes on to
        // resend. A nonzero temp id means an earlier send inserted a remote factor but did not
        // finish, so that copy is removed first to avoid a duplicate.
        mbVerifySendSteps = true;

        /* check for prevent repetition of send of the factor */
        if (mPreferencesComponent.PreferencesHelper().getTempInsertedSPId() != 0)
            deleteRemoteSPAndSendSPFactor(SPId);
        else
            initDataAndSendSPFactor(SPId);
    }

    /**
     * delete temp inserted SP Factor from remote server , then send SP Factor again if send steps are verified
     *
     * @param SPId : SP id
     */
    private void deleteRemoteSPAndSendSPFactor(final int SPId) {
        // Deletes the remote factor whose id is stored as temp inserted, typed as presales. On
        // success it either restarts the send for SPId or, when article validation has failed,
        // just clears the stored id so the next send does not delete again.
        mNetComponent.remoteControlRepository().deleteSPFactor(mPreferencesComponent.PreferencesHelper().getTempInsertedSPId(),
                FactorType.SP_PRESALES.getValue(), new RemoteDataCallback.LoadVoidCallback() {
                    @Override
                    public void onResponse() {
                        if (mbVerifySendSteps)
                            initDataAndSendSPFactor(SPId);
                        else
                            mPreferencesComponent.PreferencesHelper().setTempInsertedSPId(0);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        RemoteDataCallback.LoadVoidCallback.super.onFailure(t);
                        // On failure the temp id stays set, so the next send tries the remote
                        // delete again.
                        mView.hideProgress();
                    }
                });
    }

    /**
     * initialize , SP Factor and SP Articles and send them respectively
     *
     * @param id : saved pre factor id
     */
    private void initDataAndSendSPFactor(int id) {
        // Old error statuses for this document are cleared so a new validation run records only
        // its own faults. The factor load on the next line is not chained to this delete's
        // callback.
        deleteErrorStatuses(id);
        getSPFactor(id);
    }

    /**
     * get Factor from sqlite database
     *
     * @param spId : shopping id
     */
    private void getSPFactor(int spId) {
        // When no factor exists for spId, only a log line is written, and the view's progress is
        // not hidden here.
        mLocalDBComponent.sPFactorRepository().getSPFactor(spId, new SPFactorRepository.GetSPFactorCallback() {
            @Override
            public void onDataNotAvailable() {
                Log.i("TadbirSPAppTag", "getSPFactor - onFailure");
            }

            @Override
            public void onSPFactorLoaded(SPFactor spFactor) {
                // Stored for later steps, which read the factor's id, type, date and reference
                // number from this field.
                mSPFactor = spFactor;
                controlValidationSPFactor(spFactor);
            }
        });
    }

    /**
     * control SP Factor before send it to remote server
     *
     * @param spFactor : SP Factor
     */
    private void controlValidationSPFactor(final SPFactor spFactor) {
        mNetComponent.remoteControlRepository().getValidationSPFactorResult(spFactor, new RemoteDataCallback.LoadStringCallback() {
            @Override
            public void onResponse(String result) {
                // The validation code is taken as the first field parsed from the JSON result. A
                // non-numeric value makes Integer.parseInt throw NumberFormatException.
                String[] resultFields = DC.jsnToStrArr(result, "ValidationResult");

                // A code of 0 lets the factor proceed to insertion. Any other code, for example 3,
                // saves an error status of type 3, marks the status faulted with 3, and makes the
                // view receive SEND_SPFACTOR_FAILURE.
                if (Integer.parseInt(resultFields[0]) == 0)
                    insertRemoteSPFactor(spFactor);
                else {
                    // No remote factor exists yet on this path, so the temp id is cleared to keep
                    // the next send from issuing a delete.
                    mPreferencesComponent.PreferencesHelper().setTempInsertedSPId(0);

                    saveSPFactorErrorStatus(spFactor.getId(), Integer.parseInt(resultFields[0]));
                    updateSPStatusSetFaulted(spFactor.getId(), Integer.parseInt(resultFields[0]));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                RemoteDataCallback.LoadStringCallback.super.onFailure(t);
                mView.hideProgress();
            }
        });
    }

    /**
     * insert Factor in remote server
     *
     * @param spFactor : SP Factor
     */
    private void insertRemoteSPFactor(SPFactor spFactor) {
        mNetComponent.remoteControlRepository().insertSPFactor(spFactor, new RemoteDataCallback.LoadVoidCallback() {
            @Override
            public void onResponse() {
                getRemoteLatestSPFactor();
            }

            @Override
            public void onFailure(Throwable t) {
                RemoteDataCallback.LoadVoidCallback.super.onFailure(t);
                mView.hideProgress();
            }
        });
    }

    /**
     * get SP Factor from remote server , and retrieve remote SP id and factor no
     */
    private void getRemoteLatestSPFactor() {
        // The newest remote factor of this factor's type is taken as the one just inserted, so its
        // id becomes the parent id for the articles.
        mNetComponent.remoteControlRepository().getLatestSPFactor(mSPFactor.getFactorType(), new RemoteDataCallback.LoadStringCallback() {
            @Override
            public void onResponse(String result) {
                // The returned array is read by position: index 0 is Id and index 1 is FactorNo.
                String[] shoppingResultFields = DC.jsnToStrArr(result, "Id", "FactorNo");

                mRemoteSPId = Integer.parseInt(shoppingResultFields[0]);
                mRemoteFactorNo = Integer.parseInt(shoppingResultFields[1]);

                // Recorded at once, so if any later step fails the next sendSPFactor deletes this
                // remote factor before resending.
                mPreferencesComponent.PreferencesHelper().setTempInsertedSPId(mRemoteSPId);
                // updateSPStaus later parses this string back into an int for the status
                // reference.
                mSPFactor.setSPRefNo(String.valueOf(mRemoteFactorNo));

                getLocalSPA();
            }

            @Override
            public void onFailure(Throwable t) {
                RemoteDataCallback.LoadStringCallback.super.onFailure(t);
                mView.hideProgress();
            }
        });
    }

    /**
     * get SP Articles from sqlite database
     */
    private void getLocalSPA() {
        // Articles are selected by local factor id and the app's FP id.
        mLocalDBComponent.sPArticleRepository()
                .getSPArticlesBySPId(mSPFactor.getId(), UBaseApp.getFPId(), new SPArticleRepository.GetSPArticlesBySPIdCallback() {
                    @Override
                    public void onSPArticleBySPIdLoaded(List<SPArticle> spArticles) {
                        mSPArticlesList = spArticles;
                        controlValidationSPArticle(spArticles);
                    }

                    @Override
                    public void onDataNotAvailable() {
                        // No local articles means the send stops with an article failure. The
                        // remote factor stays inserted and its temp id stays set.
                        mView.sendApprovedPreFactorResponse(ApprovedPreFactorSendResponse.SEND_SPARTICLE_FAILURE);
                    }
                });
    }

    /**
     * insert SP Articles in remote server
     */
    private void insertRemoteSPArticles() {
        // An empty list is reported as an article failure instead of uploading nothing.
        if (!mSPArticlesList.isEmpty())
            mNetComponent.remoteControlRepository().insertSPArticle(mSPArticlesList, new RemoteDataCallback.LoadVoidCallback() {
                @Override
                public void onResponse() {
                    updateLocalSP();
                }

                @Override
                public void onFailure(Throwable t) {
                    RemoteDataCallback.LoadVoidCallback.super.onFailure(t);
                    mView.sendApprovedPreFactorResponse(ApprovedPreFactorSendResponse.SEND_SPARTICLE_FAILURE);
                }
            });
        else
            mView.sendApprovedPreFactorResponse(ApprovedPreFactorSendResponse.SEND_SPARTICLE_FAILURE);
    }

    /**
     * control SP Articles before send it to remote server
     *
     * @param spArticles : SP Articles
     */
    private void controlValidationSPArticle(final List<SPArticle> spArticles) {
        // The factor's SP date is passed for both date arguments of the validation call.
        mNetComponent.remoteControlRepository()
                .getValidationSPArticleResult(
                        spArticles,
                        mSPFactor.getSPDate(),
                        mSPFactor.getSPDate(),
                        new RemoteDataCallback.LoadSparseIntArrayCallback() {
                            @Override
                            public void onResponse(SparseIntArray errorStatus) {
                                // Created only when the first faulty article appears, so it stays
                                // null when every article passes.
                                List<ErrorStatus> errorStatusList = null;

                                // Reset here because the flag now decides the article outcome. A
                                // stale false from an earlier failed run must not block this one.
                                mbVerifySendSteps = true;
                                for (SPArticle spArticle : spArticles)
                                    if (errorStatus.get(spArticle.getId()) != 0) {
                                        mbVerifySendSteps = false;

                                        if (errorStatusList == null)
                                            errorStatusList = new ArrayList<>();

                                        ErrorStatus newErrorStatus = ErrorStatus.getErrorStatusWithDefaultValue();
                                        newErrorStatus.setId(mSPFactor.getId());
                                        newErrorStatus.setArticleId(spArticle.getId());
                                        newErrorStatus.setErrorType(errorStatus.get(spArticle.getId()));
                                        newErrorStatus.setDocType(DocType.PREFACTOR.getValue());
                                        newErrorStatus.setFPId(UBaseApp.getFPId());

                                        errorStatusList.add(newErrorStatus);
                                    }

                                // If every article passed, they are stamped and uploaded.
                                // Otherwise the remote factor just inserted is deleted; since the
                                // flag is false, that delete only clears the temp id and does not
                                // resend. The errors are then saved and the status is marked
                                // faulted with code 10.
                                if (mbVerifySendSteps)
                                    prepareAndInsertRemoteSPArticles();
                                else {
                                    /* remove temp inserted SP factor */
                                    deleteRemoteSPAndSendSPFactor(mRemoteSPId);

                                    saveSPArticleErrorStatus(errorStatusList);
                                    updateSPStatusSetFaulted(mSPFactor.getId(), 10);
                                }
                            }

                            @Override
                            public void onFailure(Throwable t) {
                                RemoteDataCallback.LoadSparseIntArrayCallback.super.onFailure(t);
                                mView.hideProgress();
                            }
                        });
    }

    /**
     * save ErrorStatus for spArticle in sqlite database
     *
     * @param errorStatusList : Error status
     */
    private void saveSPArticleErrorStatus(List<ErrorStatus> errorStatusList) {
        // Both callbacks are empty, so the outcome of the insert is not reported anywhere.
        mLocalDBComponent.errorStatusRepository()
                .insertErrorStatuses(errorStatusList, new ErrorStatusRepository.InsertErrorStatusesCallback() {
                    @Override
                    public void onDataNotAvailable() {
                    }

                    @Override
                    public void onErrorStatusesInserted(Long[] insertedErrorStatusesId) {
                    }
                });
    }

    /**
     * save new inserted ErrorStatus for SP Factor in sqlite database
     *
     * @param SPFactorId : calculated SP factor id
     * @param errorType  : error message of control
     */
    private void saveSPFactorErrorStatus(int SPFactorId, int errorType) {
        // The error status is keyed by factor id and document type, with no article id, unlike the
        // per-article statuses built during article validation.
        ErrorStatus errorStatus = ErrorStatus.getErrorStatusWithDefaultValue();
        errorStatus.setId(SPFactorId);
        errorStatus.setErrorType(errorType);
        errorStatus.setDocType(DocType.PREFACTOR.getValue());
        mLocalDBComponent.errorStatusRepository().insertErrorStatus(errorStatus, new ErrorStatusRepository.InsertErrorStatusCallback() {
            @Override
            public void onDataNotAvailable() {
            }

            @Override
            public void onErrorStatusInserted(long insertedErrorStatusId) {
            }
        });
    }

    /**
     * set remote SP id on SP Articles and insert them in remote server
     */
    private void prepareAndInsertRemoteSPArticles() {

        // Each article's SP id is replaced by the remote factor id so that the server links the
        // articles to the newly inserted factor.
        for (int i = 0; i < mSPArticlesList.size(); i++)
            mSPArticlesList.get(i).setSPId(mRemoteSPId);

        insertRemoteSPArticles();
    }

    /**
     * save remote factor no in sqlite database
     */
    private void updateLocalSP() {
        // Stores the remote factor number for this factor under the current FP id, then moves on
        // to the status update. When no data is available the chain stops silently, and the view
        // gets no response.
        mLocalDBComponent.sPFactorRepository().updateSPFactorReference(mSPFactor.getId(), mRemoteFactorNo, UBaseApp.getFPId(),
                new SPFactorRepository.UpdateSPFactorReference() {
                    @Override
                    public void onSPFactorReferenceUpdated(int rowsUpdated) {
                        updateSPStaus();
                    }

                    @Override
                    public void onDataNotAvailable() {
                    }
                });
    }

    /**
     * clear ErrorStatus of current SP Factor in sqlite database
     *
     * @param SPId : SP id
     */
    private void deleteErrorStatuses(int SPId) {
        mLocalDBComponent.errorStatusRepository().deleteErrorStatusById(SPId, DocType.PREFACTOR.getValue(), new ErrorStatusRepository.DeleteErrorStatusesCallback() {
            @Override
            public void onErrorStatusesDeleted(int rowsDeleted) {
            }

            @Override
            public void onDataNotAvailable() {
            }
        });
    }

    /**
     * change status
     */
    public void updateSPStaus() {
        // Looks up the status by the factor's own id, type and FP id, then sets its reference,
        // marks it posted with today's date, and saves it. Only a successful save reports
        // SEND_SUCCESS.
        mLocalDBComponent.sPStatusRepository().getSPStatusBySPIdAndFPId(mSPFactor.getId(), mSPFactor.getFactorType(), mSPFactor.getFPId(),
                new SPStatusRepository.GetSPStatusCallback() {
                    @Override
                    public void onSPStatusLoaded(SPStatus spStatus) {
                        // The reference is parsed from the string set earlier from
                        // mRemoteFactorNo, so it equals that number.
                        spStatus.setSPReference(Integer.parseInt(mSPFactor.getSPRefNo()));
                        spStatus.setPosted(true);
                        spStatus.setPostDate(CalenderManager.getCurrentDate());

                        mLocalDBComponent.sPStatusRepository().updateSPStatus(spStatus, new SPStatusRepository.UpdateSPStatusCallback() {
                            @Override
                            public void onSPStatusUpdated(int rowsUpdated) {
                                onFinishSendSteps(ApprovedPreFactorSendResponse.SEND_SUCCESS);
                            }

                            @Override
                            public void onDataNotAvailable() {
                            }
                        });
                    }

                    @Override
                    public void onDataNotAvailable() {
                    }
                });
    }

    /**
     * send last SP steps and response
     */
    private void onFinishSendSteps(ApprovedPreFactorSendResponse response) {
        // Only success clears the send state and the temp id. Failure responses reach the view
        // with that state left as it was.
        if (response == ApprovedPreFactorSendResponse.SEND_SUCCESS) {
            mRemoteFactorNo = 0;
            mRemoteSPId = 0;
            mSPFactor = null;
            mSPArticlesList = null;

            // Clearing the temp id marks the remote factor as complete, so the next send will not
            // delete it.
            mPreferencesComponent.PreferencesHelper().setTempInsertedSPId(0);

            mView.sendApprovedPreFactorResponse(response);
        } else {
            mView.sendApprovedPreFactorResponse(response);
        }
    }

    //region set status as faulted
    /**
     * set status as faulted by faultCode
     *
     * @param faultCode : fault Code
     */
    private void updateSPStatusSetFaulted(int SPId, final int faultCode) {
        // Looks up the status with the presales type and the app's FP id instead of the loaded
        // factor's own values. The faulted code and fault date are written before saving.
        mLocalDBComponent.sPStatusRepository()
                .getSPStatusBySPIdAndFPId(SPId, FactorType.SP_PRESALES.getValue(),
                        UBaseApp.getFPId(), new SPStatusRepository.GetSPStatusCallback() {
                            @Override
                            public void onSPStatusLoaded(SPStatus spStatus) {
                                spStatus.setFaulted(faultCode);
                                spStatus.setFaultalDate(CalenderManager.getCurrentDate());

                                mLocalDBComponent.sPStatusRepository().updateSPStatus(spStatus, new SPStatusRepository.UpdateSPStatusCallback() {
                                    @Override
                                    public void onSPStatusUpdated(int rowsUpdated) {
                                        // Reported after either a factor or an article validation
                                        // fault, so the view receives SEND_SPFACTOR_FAILURE in
                                        // both cases.
                                        onFinishSendSteps(ApprovedPreFactorSendResponse.SEND_SPFACTOR_FAILURE);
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

    /**
     * Delete current SP Factor
     *
     * @param pos      : row position
     * @param SPId     : shopping id
     */
    @Override
    public void deleteSPFactor(final int pos, int SPId) {
        // Deletes by SP id locally, then removes the row at pos from the cached list. pos must be
        // a valid index of the loaded list, otherwise remove throws IndexOutOfBoundsException.
        mLocalDBComponent.sPFactorRepository().deleteSPFactorById(SPId, new SPFactorRepository.DeleteSPFactorCallback() {
            @Override
            public void onSPFactorDeleted(int rowsDeleted) {
                // remove(int) removes by index, not by value, so pos must match the row's place in
                // the cached list.
                getApprovedSPFactorDetailes().remove(pos);

                mView.initData();
                mView.updateView();
                mView.showToast(
                        UBaseApp.getCurrentActivity(),
                        UBaseApp.getResourceString(R.string.msg_deleted),
                        MessageType.INFO);
            }

            @Override
            public void onDataNotAvailable() {
                Log.e("TadbirSPAppTag", "deleteSO - onFailure");
            }
        });
    }

    @Override
    public List<ApprovedSPFactorDetailes> getApprovedSPFactorDetailes() {
        // Returns the cached list itself, so changes made to it by callers also change what the
        // view shows.
        return mApprovedSPFactorDetailesList;
    }

    public void setApprovedSPFactorDetailes(List<ApprovedSPFactorDetailes> approvedSPFactorDetailes) {
        mApprovedSPFactorDetailesList = approvedSPFactorDetailes;
    }

}
