/*
 * Uploads one locally approved pre-sales factor to the remote server as a chain of asynchronous
 * callbacks, and holds the list of approved factors that the view shows. A send first loads the
 * factor from Room and starts loading its customer and the tax/Avarez account ids in the
 * background. It then validates the factor remotely, inserts it and reads back the server's newest
 * factor id and number. Next it validates and inserts the articles, then the status, an optional
 * discount update and the taxes, and at the end writes the remote reference into the local factor
 * and status. Each step starts the next one from its success callback, so the order is fixed; a
 * failure closes the progress, ends through onFinishSendSteps, or, for the error-status writes, is
 * ignored. The remote id of a partly sent factor stays in preferences so that the next send
 * deletes it first.
 */
package com.misavex.tadbirsoapp.ui.main.main_prefactor.approved_prefactor;

import android.util.Log;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;

import com.misavex.helperlibrary.converter.DC;
import com.misavex.helperlibrary.manager.CalenderManager;
import com.misavex.tadbirsoapp.data.local.dao.AccSpAccDao;
import com.misavex.tadbirsoapp.data.local.repository.ErrorStatusRepository;
import com.misavex.tadbirsoapp.data.local.repository.SPArticleRepository;
import com.misavex.tadbirsoapp.data.local.repository.SPFactorRepository;
import com.misavex.tadbirsoapp.data.local.repository.SPStatusRepository;
import com.misavex.tadbirsoapp.data.local.repository.SPTaxRepository;
import com.misavex.tadbirsoapp.data.model.Customer;
import com.misavex.tadbirsoapp.data.model.ErrorStatus;
import com.misavex.tadbirsoapp.data.model.SPArticle;
import com.misavex.tadbirsoapp.data.model.SPFactor;
import com.misavex.tadbirsoapp.data.model.SPStatus;
import com.misavex.tadbirsoapp.data.model.SPTax;
import com.misavex.tadbirsoapp.data.model.sub_model.ApprovedPrefactorInfo;
import com.misavex.tadbirsoapp.data.remote.repository.SPFactorRemoteRepository;
import com.misavex.tadbirsoapp.di.component.DBComponent;
import com.misavex.tadbirsoapp.di.component.NetComponent;
import com.misavex.tadbirsoapp.di.component.PreferencesComponent;
import com.misavex.tadbirsoapp.enums.DocType;
import com.misavex.tadbirsoapp.enums.FactorType;
import com.misavex.tadbirsoapp.enums.ResponseType;
import com.misavex.tadbirsoapp.enums.SpAccId;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.framework.presenter.UPresenter;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Single shared presenter: the static INSTANCE is created by the first
 * getApprovedPreFactorPresenterInstance call and reused until destroy clears it. Per-send state
 * lives in fields: the factor, its articles, the remote id and number, the customer, the account
 * ids and mbVerifySendSteps. A caller must therefore let one send finish before starting another,
 * because overlapping sends would share these fields.
 */
public class ApprovedPreFactorPresenter extends UPresenter
        implements ApprovedPreFactorContract.Presenter {

    //region Members
    private static ApprovedPreFactorPresenter INSTANCE;
    /**
     * Static, so it outlives a single presenter object: destroy clears INSTANCE but not this
     * field, and only onFinishSendSteps sets it back to null after a finished send.
     */
    private static SPFactor mSPFactor;
    private final ApprovedPreFactorContract.View mView;
    /**
     * Holds 0 and is used two ways: as the index of the "Id" entry in the array parsed from the
     * latest remote factor, and as the value written to reset the remote id, the remote factor
     * number and the temporary remote id in preferences.
     */
    private final int SPId = 0;
    /**
     * Index of the "FactorNo" entry in that same parsed array; getRemoteLatestSPFactor requests
     * the keys in the order ("Id", "FactorNo").
     */
    private final int FactorNo = 1;
    private DBComponent mDBComponent;
    private NetComponent mNetComponent;
    private PreferencesComponent mPreferencesComponent;
    /**
     * Id the server gave the inserted factor, read in getRemoteLatestSPFactor. It is copied onto
     * the articles, the status and the taxes before they are sent, and onFinishSendSteps resets it
     * to 0.
     */
    private int mRemoteSPId;
    private int mRemoteFactorNo;
    /**
     * Set true at the start of each send and again when article validation returns, then set false
     * when any article has a nonzero error code. deleteRemoteSPAndSendSPFactor reads it to decide
     * whether to restart the send after the remote delete or only clear the stored id.
     */
    private boolean mbVerifySendSteps;
    private List<SPArticle> mSPArticlesList;
    private List<ApprovedPrefactorInfo> mApprovedPrefactorInfoList;
    private Customer mCustomer;
    private String mTaxAccId, mAvarezAccId;
    /**
     * Cached Completable built in fillCustomer. Its first subscription runs the customer and
     * account loads once, and prepareSPTax subscribes again later to wait for that same result
     * without loading a second time.
     */
    private Completable mLoadCustomer;
    //endregion

    //region Override Methods
    @Override
    public void start() {
        // Fills the approved-factor list from Room; the view is refreshed only when data arrives.
        loadApprovedSPFactorDetailes();
    }

    @Override
    public void destroy() {
        // Only the static reference is cleared, so the next getApprovedPreFactorPresenterInstance
        // call builds a new presenter for the view it is given. The static mSPFactor is not
        // touched here.
        INSTANCE = null;
    }
    //endregion

    //region Constructors
    private ApprovedPreFactorPresenter(@NonNull ApprovedPreFactorContract.View view) {
        this.mView = view;
        // Registers this presenter on the view. The database, network and preferences components
        // come from the UPresenter base getters and are assigned only here.
        this.mView.setPresenter(this);

        mDBComponent = getDBComponent();
        mNetComponent = getNetComponent();
        mPreferencesComponent = getPreferencesComponent();
    }
    //endregion

    //region Static Method
    public static ApprovedPreFactorContract.Presenter getApprovedPreFactorPresenterInstance
            (@NonNull ApprovedPreFactorContract.View view) {

        // When an instance already exists the view argument is ignored, so the returned presenter
        // keeps reporting to the view it was first built with until destroy runs.
        if (INSTANCE == null) {
            INSTANCE = new ApprovedPreFactorPresenter(view);
        }
        return INSTANCE;
    }
    //endregion

    //region Get Methods
    public SPFactor getSPFactor() {
        return mSPFactor;
    }

    public Customer getCustomer() {
        return mCustomer;
    }

    private String getTaxAccId() {
        return mTaxAccId;
    }

    private String getAvarezAccId() {
        return mAvarezAccId;
    }

    private List<SPArticle> getSPArticlesList() {
        return mSPArticlesList;
    }

    @Override
    public List<ApprovedPrefactorInfo> getApprovedSPFactorDetails() {
        return mApprovedPrefactorInfoList;
    }
    //endregion

    //region Set Methods
    public void setSPFactor(SPFactor modelSPFactor) {
        // Writes the static field, so the factor stays visible to any later instance as well.
        mSPFactor = modelSPFactor;
    }

    public void setCustomer(Customer customer) {
        this.mCustomer = customer;
    }

    private void setTaxAccId(String taxAccId) {
        this.mTaxAccId = taxAccId;
    }

    private void setAvarezAccId(String avarezAccId) {
        this.mAvarezAccId = avarezAccId;
    }

    private void setSPArticlesList(List<SPArticle> modelSPArticleList) {
        this.mSPArticlesList = modelSPArticleList;
    }

    private void setApprovedSPFactorDetails(List<ApprovedPrefactorInfo> aprovedPrefactorInfoList) {
        this.mApprovedPrefactorInfoList = aprovedPrefactorInfoList;
    }
    //endregion

    //region Prepare And Send Steps Methods
    @Override
    public void sendSPFactor(final int position, final int idSPFactor) {
        // Set SendSteps Condition
        mbVerifySendSteps = true;

        // Check Insert Temp SPFactor
        if (mPreferencesComponent.PreferencesHelper().getTempInsertedSPId() != 0)
            deleteRemoteSPAndSendSPFactor(idSPFactor);
        else
            initDataAndSendSPFactor(idSPFactor);
    }

    /**
     * Deletes, as type SP_PRESALES, the remote factor and its items whose id was stored as the
     * temporary inserted id. The argument only picks the local factor to send afterwards; the
     * remote id to delete is always read from preferences. sendSPFactor calls this when that
     * stored id is nonzero, and controlValidationSPArticle calls it with mbVerifySendSteps false
     * to remove the factor it just inserted.
     */
    private void deleteRemoteSPAndSendSPFactor(int idSPFactor) {
        /*  Delete the temporarily inserted remote SP-Pre-Sales factor and all of its items
         */
        mNetComponent.spFactorRemoteControlRepository().
                deleteSPFactor(mPreferencesComponent.PreferencesHelper().getTempInsertedSPId(),
                        FactorType.SP_PRESALES.getValue(),
                        new SPFactorRemoteRepository.LoadVoidCallback() {
                            @Override
                            public void onFailure(ResponseType type) {
                                mView.hideProgress();
                            }

                            @Override
                            public void onResponse() {
                                // The stored id is cleared only after the server confirms the
                                // delete; on failure it stays, so a later send tries the delete
                                // again.
                                mPreferencesComponent.PreferencesHelper().setTempInsertedSPId(0);
                                // True when the call came from sendSPFactor, so the real send
                                // starts now. False when article validation failed, so the chain
                                // stops here after one more reset of the stored id to 0.
                                if (mbVerifySendSteps)
                                    initDataAndSendSPFactor(idSPFactor);
                                else
                                    mPreferencesComponent.PreferencesHelper().setTempInsertedSPId(SPId);
                            }
                        });
    }

    private void onFinishSendSteps(ApprovedPreFactorSendResponse status) {
        // Both remote fields go back to 0, the value of SPId.
        mRemoteSPId = SPId;
        mRemoteFactorNo = SPId;

        // Drops the factor and the article list so that the next send reloads them from Room;
        // mCustomer and the account ids are left as they are.
        mSPFactor = null;
        setSPArticlesList(null);
        // After SEND_SUCCESS the temporary id is cleared, so the uploaded factor is kept. On other
        // statuses it stays as earlier steps left it: nonzero after the article, tax or discount
        // failures, so the next sendSPFactor deletes that partly sent remote factor, and already 0
        // after a validation failure.
        if (status == ApprovedPreFactorSendResponse.SEND_SUCCESS) // Only if Send was successful
            mPreferencesComponent.PreferencesHelper().setTempInsertedSPId(SPId);
        // The view learns a result only here; branches that call hideProgress instead end without
        // any status report.
        mView.sendApprovedPreFactorResponse(status);

    }

    //region Helper Methods
    private void initDataAndSendSPFactor(int idSPFactor) {
        // Delete ErrorStatus With SPId
        deleteErrorStatuses(idSPFactor);
        // Get SPFactor From RoomDb
        getSPFactor(idSPFactor);
    }

    /**
     * Finds the local status row to copy to the server, using the local factor id and type
     * together with the app's current FPId.
     */
    private void initDataAndSendSPStatus() {
        // Get SPStatus from RoomDB
        mDBComponent.sPStatusRepository().getSPStatusBySPIdAndFPId(getSPFactor().getId(), getSPFactor().getFactorType(), UApp.getFPId(), new SPStatusRepository.GetSPStatusCallback() {
            @Override
            public void onDataNotAvailable() {
                mView.hideProgress();
            }

            @Override
            public void onSPStatusLoaded(SPStatus modelSOStatus) {
                // The loaded row object itself is modified in insertRemoteSPStatus before it is
                // sent.
                insertRemoteSPStatus(modelSOStatus);
            }
        });
    }

    /**
     * Rewrites the SPId of each stored article object in place, so mSPArticlesList now carries the
     * remote id; updateDiscount later reads these same objects.
     */
    private void prepareAndInsertRemoteSPArticles() {
        for (int i = 0; i < getSPArticlesList().size(); i++)
            getSPArticlesList().get(i).setSPId(mRemoteSPId);
        insertRemoteSPArticles();
    }

    /**
     * Taxes are read by the local factor id, and their SPId is swapped to the remote id before
     * upload. If no rows come back, the send ends through onFinishSendSteps with
     * SEND_SPARTICLE_FAILURE.
     */
    private void prepareAndInsertRemoteSPTax() {
        // Get List<SPTax> From RoomDB
        mDBComponent.spTaxRepository().getSPTaxBySPId(getSPFactor().getId(), new SPTaxRepository.GetSPTaxsCallback() {
            @Override
            public void onDataNotAvailable() {
                onFinishSendSteps(ApprovedPreFactorSendResponse.SEND_SPARTICLE_FAILURE);
            }

            @Override
            public void onSPTaxsLoaded(List<SPTax> spTaxList) {
                for (int i = 0; i < spTaxList.size(); i++)
                    spTaxList.get(i).setSPId(mRemoteSPId);
                insertRemoteSPTax(spTaxList);
            }
        });
    }

    /**
     * Subscribing to the cached mLoadCustomer runs the lambda once the customer and account loads
     * have ended; if they have already ended, it runs at once on the replayed completion.
     * fillCustomer turns errors into completion, so this step always goes on, and after an error
     * both account ids are "".
     */
    private void prepareSPTax() {
        mLoadCustomer.subscribe(() -> {
            // Taxes are uploaded only for a loaded customer whose MashmoolMaliat is 1, and only
            // when at least one of the tax and Avarez account ids is non-null and non-empty.
            // Example: a factor with customer id 0 gets a built customer with MashmoolMaliat 1, so
            // with taxAccId "" and a non-empty avarezAccId the taxes are still sent.
            if (getCustomer() != null && getCustomer().getMashmoolMaliat() == 1 && ((getTaxAccId() != null && !getTaxAccId().equals("")) || (getAvarezAccId() != null && !getAvarezAccId().equals(""))))
                prepareAndInsertRemoteSPTax();
            else
                updateLocalSP();
        });
    }

    /**
     * Removes error rows of doc type SPFACTOR that an earlier attempt saved for this factor; both
     * callbacks are empty, so the send does not depend on the outcome.
     */
    private void deleteErrorStatuses(int idSPFactor) {
        mDBComponent.errorStatusRepository().deleteErrorStatusById(idSPFactor, DocType.SPFACTOR.getValue(),
                new ErrorStatusRepository.DeleteErrorStatusesCallback() {
                    @Override
                    public void onErrorStatusesDeleted(int count) {
                    }

                    @Override
                    public void onDataNotAvailable() {
                    }
                });
    }

    private void fillCustomer() {
        // Customer id 0 means the factor has no stored customer, so a Customer is built from the
        // factor's own fields instead of a DAO lookup.
        final boolean isAmaniShekayati = getSPFactor().getCustomerId() == 0;

        // This runs on the io scheduler. prepareSPTax waits for it to finish before it reads the
        // customer and account ids.
        mLoadCustomer = Completable.fromAction(() -> {
            Log.i("TadbirSPAppTag", "loadCustomer");

            // Load CustomerById with CustomerId And Tax, Avarez CoAccId
            if (isAmaniShekayati) {
                setCustomer(new Customer());// customer without an id is built from the factor's fields
                // The id copied here is 0, by the check above.
                getCustomer().setId(mSPFactor.getCustomerId());
                getCustomer().setName(mSPFactor.getCustomerName());
                getCustomer().setPhoneNo(mSPFactor.getCustomerPhoneNo());
                getCustomer().setEcCode(mSPFactor.getCustomerEcCode());
                getCustomer().setAddress(mSPFactor.getCustomerAddress());
                getCustomer().setAccId(mSPFactor.getAccountId());
                getCustomer().setFAccId(mSPFactor.getFAccId());
                getCustomer().setCCId(mSPFactor.getCCId());
                getCustomer().setPrjId(mSPFactor.getPrjId());
                // Set to 1 for every customer built this way, which lets it pass the
                // MashmoolMaliat test in prepareSPTax.
                getCustomer().setMashmoolMaliat(1);
            } else
                setCustomer(mDBComponent.customerDao().getCustomerById(getSPFactor().getCustomerId()));

        }).andThen(Completable.fromAction(() -> {//read from accspAcc pref. of tax and avarez accounts
            Log.i("TadbirSPAppTag", "loadTaxAvarez");

            // Reads the tax and Avarez account ids in one query keyed by SPACC_TAX and
            // SPACC_AVAREZ; andThen makes this run only after the customer action has finished.
            AccSpAccDao.TaxAvarez taxAvarez = mDBComponent.accSpAccDao().getCTaxAvarezFromSpId(SpAccId.SPACC_TAX.getValue(), SpAccId.SPACC_AVAREZ.getValue());

            setTaxAccId(taxAvarez.taxAccId);
            setAvarezAccId(taxAvarez.avarezAccId);
        }))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    // A throw from either action lands here. Both account ids become "", which
                    // makes prepareSPTax skip the tax step.
                    Log.i("TadbirSPAppTag", "onError load Customer & TaxAvarez");

                    setTaxAccId("");
                    setAvarezAccId("");
                })
                .doOnComplete(() -> Log.i("TadbirSPAppTag", "onComplete load Customer & TaxAvarez"))
                .onErrorComplete()
                .cache();
        // This first subscription starts the loading right away, alongside the remote validation
        // that getSPFactor starts next; cache keeps the outcome for prepareSPTax.
        mLoadCustomer.subscribe();
    }
    //endregion

    //region ControlValidation Methods
    private void controlValidationSPFactor() {

        mNetComponent.spFactorRemoteControlRepository().
                getValidationSPFactorResult(getSPFactor(),
                        new SPFactorRemoteRepository.LoadStringCallback() {
                            @Override
                            public void onFailure(ResponseType type) {
                                mView.hideProgress();
                            }

                            @Override
                            public void onResponse(String result) {

                                // The "ValidationResult" value comes back as a string array; its
                                // first entry, parsed as an int, is the factor's error code, and 0
                                // means valid.
                                String[] onlineValidationResult = DC.jsnToStrArr(result, "ValidationResult");
                                if (onlineValidationResult != null) {
                                    // Example: a result of "0" leads to the remote insert, while
                                    // "3" stores error 3 for the factor, marks its status faulted
                                    // with 3 and ends with SEND_SPFACTOR_FAILURE. parseInt throws
                                    // NumberFormatException on a non-numeric entry.
                                    if (Integer.parseInt(onlineValidationResult[0]) == 0)
                                        // Call To Insert RemoteSPFactor
                                        insertRemoteSPFactor();
                                    else {
                                        // Reset TempSPId
                                        mPreferencesComponent.PreferencesHelper().setTempInsertedSPId(SPId);
                                        // The error row and the faulted status are written
                                        // independently; only the status update reports back to
                                        // the view.
                                        saveSPFactorErrorStatus(getSPFactor().getId(), Integer.parseInt(onlineValidationResult[0]));
                                        updateSPStatusSetFaulted(getSPFactor().getId(), Integer.parseInt(onlineValidationResult[0]));
                                    }
                                } else
                                    mView.hideProgress();
                            }
                        });
    }

    private void controlValidationSPArticle(final List<SPArticle> modelSPArticleList) {

        // Both date arguments are the same stamp, derived from the factor's EDate.
        mNetComponent.spFactorRemoteControlRepository().
                getValidationSPArticleResult(modelSPArticleList, CalenderManager.getDateStampTime(getSPFactor().getEDate(), false), CalenderManager.getDateStampTime(getSPFactor().getEDate(), false),
                        new SPFactorRemoteRepository.LoadSparseIntArrayCallback() {
                            @Override
                            public void onFailure(ResponseType type) {
                                mView.hideProgress();
                            }

                            @Override
                            public void onResponse(SparseIntArray list) {
                                // Errors for all failing articles are collected first, so that one
                                // insert writes them together.
                                List<ErrorStatus> errorStatusList = new ArrayList<>();
                                // Reset to true here, so a false value always reflects this
                                // validation round only.
                                mbVerifySendSteps = true;
                                for (SPArticle modelSPArticle : modelSPArticleList) {
                                    // Results are keyed by local article id, and
                                    // SparseIntArray.get returns 0 for a missing key, so an
                                    // article absent from the response counts as valid. Example: a
                                    // response {5→0, 7→2} for articles 5 and 7 records one error
                                    // of type 2 for article 7 and stops the send.
                                    if (list.get(modelSPArticle.getId()) != 0) {
                                        mbVerifySendSteps = false;
                                        ErrorStatus modelErrorStatus = ErrorStatus.getErrorStatusWithDefaultValue();
                                        modelErrorStatus.setId(getSPFactor().getId());
                                        modelErrorStatus.setArticleId(modelSPArticle.getId());
                                        modelErrorStatus.setErrorType(list.get(modelSPArticle.getId()));
                                        modelErrorStatus.setDocType(DocType.SPFACTOR.getValue());
                                        modelErrorStatus.setFPId(UApp.getFPId());
                                        errorStatusList.add(modelErrorStatus);
                                    }
                                }
                                // Any nonzero article code undoes the remote factor insert: with
                                // the flag false, deleteRemoteSPAndSendSPFactor deletes the factor
                                // by the id kept in preferences and clears that id without
                                // restarting.
                                if (mbVerifySendSteps)
                                    prepareAndInsertRemoteSPArticles();
                                else {
                                    // Call To Delete RemoteSPArticle And Insert LocalErrorStatus to Room
                                    deleteRemoteSPAndSendSPFactor(mRemoteSPId);
                                    saveSPArticleErrorStatus(errorStatusList);
                                    // Article errors mark the status faulted with code 10, and
                                    // that update ends the send with SEND_SPFACTOR_FAILURE.
                                    updateSPStatusSetFaulted(getSPFactor().getId(), 10);

                                }
                            }
                        });
    }
    //endregion

    //region Insert To RemoteDB Methods
    private void insertRemoteSPFactor() {
        // Set Current Time
        getSPFactor().setETime(CalenderManager.getCurrentDateStampTime());

        // ETime is stamped just before upload so the remote row carries the send time. The insert
        // callback returns no id, so the next step asks the server for its latest factor.
        mNetComponent.spFactorRemoteControlRepository().insertSPFactor(getSPFactor(),
                new SPFactorRemoteRepository.LoadVoidCallback() {
                    @Override
                    public void onFailure(ResponseType type) {
                        mView.hideProgress();
                    }

                    @Override
                    public void onResponse() {

                        // Get RemoteSPFactor
                        getRemoteLatestSPFactor();

                    }
                });
    }

    /**
     * Precondition: prepareAndInsertRemoteSPArticles has already moved every article to the remote
     * id.
     */
    private void insertRemoteSPArticles() {

        // An empty article list returns here with the progress closed, and no later send step runs.
        if (getSPArticlesList().isEmpty()) {
            mView.hideProgress();
            return;
        }

        // The whole list goes in one call; success continues with the status upload, and failure
        // ends with SEND_SPARTICLE_FAILURE.
        mNetComponent.spFactorRemoteControlRepository().
                insertSPArticle(getSPArticlesList(),
                        new SPFactorRemoteRepository.LoadVoidCallback() {
                            @Override
                            public void onFailure(ResponseType type) {
                                onFinishSendSteps(ApprovedPreFactorSendResponse.SEND_SPARTICLE_FAILURE);
                            }

                            @Override
                            public void onResponse() {
                                initDataAndSendSPStatus();
                            }
                        });
    }

    private void insertRemoteSPStatus(SPStatus modelSPStatus) {
        // Links the status row to the server copy through the remote id and number, and keeps the
        // local factor id and number as the reference fields.
        modelSPStatus.setSPId(mRemoteSPId);
        modelSPStatus.setFactorNo(mRemoteFactorNo);
        modelSPStatus.setSPRefId(getSPFactor().getId());
        modelSPStatus.setSPReference(getSPFactor().getFactorNo());
        modelSPStatus.setPosted(true);
        // Marks the row posted with the current time before upload. Only this in-memory object
        // changes; the local table is updated later in updateSPStatus from a new lookup.
        modelSPStatus.setPostDate(CalenderManager.getCurrentDateStampTime());

        mNetComponent.spFactorRemoteControlRepository().insertSPStatus(modelSPStatus,
                new SPFactorRemoteRepository.LoadVoidCallback() {
                    @Override
                    public void onFailure(ResponseType type) {
                        mView.hideProgress();
                    }

                    @Override
                    public void onResponse() {
                        // The discount step waits for the remote status insert. A failure there
                        // stops the chain with only the progress closed.
                        updateDiscount();
                    }
                });
    }

    private void insertRemoteSPTax(List<SPTax> modelSPTaxList) {
        // An empty tax list skips the upload and goes straight to the local update.
        if (modelSPTaxList.isEmpty())
            updateLocalSP();
        else
            mNetComponent.spFactorRemoteControlRepository().
                    insertSPTax(modelSPTaxList,
                            new SPFactorRemoteRepository.LoadVoidCallback() {
                                @Override
                                public void onFailure(ResponseType type) {
                                    onFinishSendSteps(ApprovedPreFactorSendResponse.SEND_SPTAX_FAILURE);
                                }

                                @Override
                                public void onResponse() {
                                    updateLocalSP();
                                }
                            });
    }
    //endregion

    //region Update Methods
    private void updateDiscount() {
        // Adds up the remainder of every article; only an exact total of 0 skips the remote
        // discount call. Example: remainders 0 and 0 go straight to prepareSPTax, while 0 and 1500
        // (total 1500) first run updateRemoteDiscount.
        double totalRemainder = 0;

        for (int i = 0; i < getSPArticlesList().size(); i++)
            totalRemainder += getSPArticlesList().get(i).getRemainder();

        if (totalRemainder == 0)
            prepareSPTax();
        else
            updateRemoteDiscount();
    }

    private void updateRemoteDiscount() {

        // Updates the discount on the server for the remote factor id; a failure ends with
        // SEND_DISCOUNT_FAILURE and the tax step never runs.
        mNetComponent.spFactorRemoteControlRepository().
                updateDiscountSPFactor(mRemoteSPId,
                        new SPFactorRemoteRepository.LoadVoidCallback() {
                            @Override
                            public void onFailure(ResponseType type) {
                                onFinishSendSteps(ApprovedPreFactorSendResponse.SEND_DISCOUNT_FAILURE);
                            }

                            @Override
                            public void onResponse() {
                                prepareSPTax();
                            }
                        });
    }

    private void updateLocalSP() {
        // Writes the remote factor number into the local factor, keyed by its local id and the
        // app's FPId; the status update runs only after this succeeds.
        mDBComponent.sPFactorRepository().updateSPFactorReference(getSPFactor().getId(), mRemoteFactorNo, UApp.getFPId(),
                new SPFactorRepository.UpdateSPFactorReference() {
                    @Override
                    public void onSPFactorReferenceUpdated(int count) {
                        updateSPStatus();
                    }

                    @Override
                    public void onDataNotAvailable() {
                        mView.hideProgress();
                    }
                });
    }

    private void updateSPStatus() {
        // This lookup uses the factor's own FPId, while initDataAndSendSPStatus used
        // UApp.getFPId().
        mDBComponent.sPStatusRepository().getSPStatusBySPIdAndFPId(getSPFactor().getId(), getSPFactor().getFactorType(), getSPFactor().getFPId(), new SPStatusRepository.GetSPStatusCallback() {
            @Override
            public void onDataNotAvailable() {
                mView.hideProgress();
            }

            @Override
            public void onSPStatusLoaded(SPStatus modelSPStatus) {
                modelSPStatus.setSPRefId(mRemoteSPId);
                // getRemoteLatestSPFactor set SPRefNo to String.valueOf(mRemoteFactorNo), so
                // parsing it gives back the remote number. Example: remote number 1024 is stored
                // as "1024" and parsed back to 1024.
                modelSPStatus.setSPReference(Integer.parseInt(getSPFactor().getSPRefNo()));
                modelSPStatus.setPosted(true);
                modelSPStatus.setPostDate(CalenderManager.getCurrentDateStampTime());
                mDBComponent.sPStatusRepository().updateSPStatus(modelSPStatus,
                        new SPStatusRepository.UpdateSPStatusCallback() {
                            @Override
                            public void onSPStatusUpdated(int count) {
                                // SEND_SUCCESS is reported only here, so the temporary remote id
                                // is cleared only after both local rows are updated.
                                onFinishSendSteps(ApprovedPreFactorSendResponse.SEND_SUCCESS);
                            }

                            @Override
                            public void onDataNotAvailable() {
                                mView.hideProgress();
                            }
                        });
            }
        });
    }

    private void updateSPStatusSetFaulted(int idSPFactor, int faultedType) {
        // The lookup uses type SP_PRESALES and the app's FPId rather than the loaded factor's
        // type.
        mDBComponent.sPStatusRepository().getSPStatusBySPIdAndFPId(idSPFactor, FactorType.SP_PRESALES.getValue(), UApp.getFPId(), new SPStatusRepository.GetSPStatusCallback() {
            @Override
            public void onDataNotAvailable() {
                mView.hideProgress();
            }

            @Override
            public void onSPStatusLoaded(SPStatus modelSPStatus) {
                // faultedType is the server's factor error code, or 10 for article errors; the
                // fault date is the current stamp.
                modelSPStatus.setFaulted(faultedType);
                modelSPStatus.setFaultalDate(CalenderManager.getCurrentDateStampTime());
                mDBComponent.sPStatusRepository().updateSPStatus(modelSPStatus,
                        new SPStatusRepository.UpdateSPStatusCallback() {
                            @Override
                            public void onSPStatusUpdated(int count) {
                                onFinishSendSteps(ApprovedPreFactorSendResponse.SEND_SPFACTOR_FAILURE);
                            }

                            @Override
                            public void onDataNotAvailable() {
                                Log.e("TadbirSPAppTag", "insertSOStatus - onFailure");
                                mView.hideProgress();
                            }
                        });
            }
        });
    }

    //endregion

    //region GetOnLineData
    private void getRemoteLatestSPFactor() {
        // Reads the newest factor of this type from the server and treats it as the one just
        // inserted; the callback order makes sure the insert has completed first.
        mNetComponent.spFactorRemoteControlRepository().
                getLatestSPFactor(mSPFactor.getFactorType(),
                        new SPFactorRemoteRepository.LoadStringCallback() {
                            @Override
                            public void onFailure(ResponseType type) {
                                mView.hideProgress();
                            }

                            @Override
                            public void onResponse(String result) {
                                // The array holds "Id" and "FactorNo" in the requested order,
                                // matching the SPId (0) and FactorNo (1) indices used below.
                                String[] latestSPFactorResult = DC.jsnToStrArr(result, "Id", "FactorNo");

                                assert latestSPFactorResult != null;
                                mRemoteSPId = Integer.parseInt(latestSPFactorResult[SPId]);
                                // Example: a response with Id 812 and FactorNo 45 sets mRemoteSPId
                                // to 812 and mRemoteFactorNo to 45, stores 812 in preferences and
                                // sets SPRefNo to "45". A later failure then leaves 812 for the
                                // next send to delete.
                                mRemoteFactorNo = Integer.parseInt(latestSPFactorResult[FactorNo]);
                                // Save RemoteSPId In PrefService
                                mPreferencesComponent.PreferencesHelper().setTempInsertedSPId(mRemoteSPId);

                                // Generate SPSerial
                                mSPFactor.setSPRefNo(String.valueOf(mRemoteFactorNo));

                                // Get SPArticle List From RoomDB
                                getLocalSPA();
                            }
                        });
    }
    //endregion

    //region Get RoomDb Items
    private void getSPFactor(int idSPFactor) {
        // Loads the local factor by id; if it is missing, the progress is closed and nothing else
        // in the send runs.
        mDBComponent.sPFactorRepository().getSPFactor(idSPFactor, new SPFactorRepository.GetSPFactorCallback() {
            @Override
            public void onDataNotAvailable() {
                Log.i("TadbirSPAppTag", "getSPFactor - onFailure");
                mView.hideProgress();
            }

            @Override
            public void onSPFactorLoaded(SPFactor modelSPFactor) {
                // Must come first, because fillCustomer reads the customer id and fields from
                // mSPFactor and the validation sends getSPFactor().
                setSPFactor(modelSPFactor);
                // Starts the background customer load without waiting for it; validation runs at
                // once, and prepareSPTax later waits on the cached result.
                fillCustomer();
                controlValidationSPFactor();
            }
        });
    }

    private void getLocalSPA() {
        // Articles are read by the local factor id and the app's FPId. The loaded list is kept in
        // the field and also validated, so these same objects are later modified and sent.
        mDBComponent.sPArticleRepository().getSPArticlesBySPId(mSPFactor.getId(), UApp.getFPId(), new SPArticleRepository.GetSPArticlesBySPIdCallback() {
                    @Override
                    public void onDataNotAvailable() {
                        mView.hideProgress();
                    }

                    @Override
                    public void onSPArticleBySPIdLoaded(List<SPArticle> spArticlesList) {
                        setSPArticlesList(spArticlesList);
                        controlValidationSPArticle(spArticlesList);
                    }
                }
        );
    }

    private void loadApprovedSPFactorDetailes() {
        // Both view calls run only after the list is set, so initData and updateView see the new
        // data; a missing list is only logged.
        mDBComponent.sPFactorRepository().getApprovedSPFactorDetailes(new SPFactorRepository.GetApprovedSPFactorDetailes() {
            @Override
            public void onDataNotAvailable() {
                Log.i("loadApprovedSPFactor", "onFailure");
            }

            @Override
            public void onApprovedSPFactorDetailesLoaded(List<ApprovedPrefactorInfo> infoList) {
                setApprovedSPFactorDetails(infoList);
                mView.initData();
                mView.updateView();
            }
        });
    }
    //endregion

    //region Save RoomDb Items
    private void saveSPArticleErrorStatus(List<ErrorStatus> modelErrorStatusList) {
        // Both callbacks are empty, so the send goes on whether or not these rows are saved.
        mDBComponent.errorStatusRepository().insertErrorStatuses(modelErrorStatusList,
                new ErrorStatusRepository.InsertErrorStatusesCallback() {
                    @Override
                    public void onErrorStatusesInserted(Long[] rowIds) {
                    }

                    @Override
                    public void onDataNotAvailable() {
                    }
                });
    }

    private void saveSPFactorErrorStatus(int idSPFactor, int errorStatusType) {
        // Only the id, error type and doc type are set; every other field keeps its value from
        // getErrorStatusWithDefaultValue.
        ErrorStatus errorStatus = ErrorStatus.getErrorStatusWithDefaultValue();
        errorStatus.setId(idSPFactor);
        errorStatus.setErrorType(errorStatusType);
        errorStatus.setDocType(DocType.SPFACTOR.getValue());

        mDBComponent.errorStatusRepository().insertErrorStatus(errorStatus,
                new ErrorStatusRepository.InsertErrorStatusCallback() {
                    @Override
                    public void onErrorStatusInserted(long rowId) {
                    }

                    @Override
                    public void onDataNotAvailable() {
                    }
                });
    }
    //endregion

    //region Delete RoomDb Items
    @Override
    public void deleteSPFactor(final int position, final int sPFactorId) {
        // When the delete returns, position must still be this factor's index in the cached list,
        // because the item is removed by index, not by id.
        mDBComponent.sPFactorRepository().deleteSPFactorById(sPFactorId, new SPFactorRepository.DeleteSPFactorCallback() {
            @Override
            public void onSPFactorDeleted(int count) {
                // Removes the item from the cached list in place instead of reloading from Room,
                // then rebuilds the view from that list.
                getApprovedSPFactorDetails().remove(position);
                mView.initData();
                mView.updateView();
            }

            @Override
            public void onDataNotAvailable() {
                Log.e("TadbirSPAppTag", "deleteSO - onFailure");
            }
        });
    }
    //endregion

    //endregion
}
