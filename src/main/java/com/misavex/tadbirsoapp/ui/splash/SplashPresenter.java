/*
 * Presenter for the splash screen, kept as one shared instance until destroy clears it. initEntry
 * reads the stored preferences to pick the next step: logged-in users go to MAIN, and all others
 * have their pre-login sync flags reset and go to WEB_ACCESS or USER_ACCESS. For MAIN the view
 * then calls prepareStaticVariable, which copies preferences into UApp statics and derives the
 * service ports, followed by the two control methods. Each control method loads a not-approved
 * record for the current FP id and user and counts its articles. It then either writes an approved
 * status row for that record or deletes the record when it has no articles; failures are only
 * logged or ignored.
 */
package com.misavex.tadbirsoapp.ui.splash;

import android.util.Log;

import androidx.annotation.NonNull;

import com.misavex.helperlibrary.manager.CalenderManager;
import com.misavex.tadbirsoapp.data.local.repository.SOArticleRepository;
import com.misavex.tadbirsoapp.data.local.repository.SOStatusRepository;
import com.misavex.tadbirsoapp.data.local.repository.SPArticleRepository;
import com.misavex.tadbirsoapp.data.local.repository.SPFactorRepository;
import com.misavex.tadbirsoapp.data.local.repository.SPStatusRepository;
import com.misavex.tadbirsoapp.data.local.repository.SalesOrderRepository;
import com.misavex.tadbirsoapp.data.model.SOStatus;
import com.misavex.tadbirsoapp.data.model.SPFactor;
import com.misavex.tadbirsoapp.data.model.SPStatus;
import com.misavex.tadbirsoapp.data.model.SalesOrder;
import com.misavex.tadbirsoapp.di.component.DBComponent;
import com.misavex.tadbirsoapp.di.component.PreferencesComponent;
import com.misavex.tadbirsoapp.enums.FactorType;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.framework.presenter.UPresenter;
import com.misavex.tadbirsoapp.ui.login.LoginStep;

public class SplashPresenter extends UPresenter implements SplashContract.Presenter {

    /**
     * Holds the view passed to the first getInstance call; later calls with another view still get
     * a presenter bound to the old view until destroy resets this.
     */
    private static SplashPresenter INSTANCE;
    private final SplashContract.View mView;
    private DBComponent mDBComponent;
    private PreferencesComponent mPreferencesComponent;


    /**
     * Both components are fetched once, through the UPresenter helpers, when the presenter is
     * built.
     */
    private SplashPresenter(@NonNull SplashContract.View view) {
        this.mView = view;
        this.mDBComponent = getDBComponent();
        this.mPreferencesComponent = getPreferencesComponent();
    }

    /**
     * The view argument is used only when no instance exists yet.
     */
    static SplashContract.Presenter getInstance(@NonNull SplashContract.View view) {
        if (INSTANCE == null) {
            INSTANCE = new SplashPresenter(view);
        }
        return INSTANCE;
    }

    /**
     * Called for a sales order that has no articles; the deleted row count is not used.
     */
    private void deleteNotApprovedSO(final SalesOrder salesOrder) {

        mDBComponent.salesOrderRepository().deleteSalesOrderById(salesOrder.getId(),
                new SalesOrderRepository.DeleteSalesOrderCallback() {
                    @Override
                    public void onSalesOrderDeleted(int rowCount) {

                    }

                    @Override
                    public void onDataNotAvailable() {
                        Log.e("TadbirSPAppTag", "deleteSO - onFailure");
                    }
                });
    }

    private void deleteNotApprovedSPFactor(final SPFactor spFactor) {

        mDBComponent.sPFactorRepository().deleteSPFactorById(spFactor.getId(),
                new SPFactorRepository.DeleteSPFactorCallback() {
                    @Override
                    public void onSPFactorDeleted(int rowCount) {

                    }

                    @Override
                    public void onDataNotAvailable() {
                        Log.e("TadbirSPAppTag", "deleteNotApprovedSPFactor - onFailure");
                    }
                });
    }

    /**
     * The count is filtered by UApp.getFPId(), so prepareStaticVariable must have run. For
     * example, a count of 3 records the order as approved and a count of 0 deletes it; a negative
     * count matches neither branch, so nothing happens.
     */
    private void getSOArticleCount(final SalesOrder salesOrder) {

        mDBComponent.sOArticleRepository().getSOArticleCount(salesOrder.getId(),
                UApp.getFPId(), new SOArticleRepository.GetSOArticleCountCallback() {
                    @Override
                    public void onSOArticleCountLoaded(int rowCount) {
                        if (rowCount > 0) {
                            insertNotApprovedSO(salesOrder);
                        } else if (rowCount == 0) {
                            deleteNotApprovedSO(salesOrder);
                        }
                    }

                    @Override
                    public void onDataNotAvailable() {
                        Log.e("TadbirSPAppTag", "soArticleCount - onFailure");
                    }
                });


    }

    /**
     * Same decision as for sales orders, applied to an SP factor; a failed count is ignored
     * without logging.
     */
    private void getSPArticleCount(final SPFactor spFactor) {

        mDBComponent.sPArticleRepository().getSPArticleCount(spFactor.getId(),
                UApp.getFPId(), new SPArticleRepository.GetSPArticleCountCallback() {
                    @Override
                    public void onSPArticleCountLoaded(int rowCount) {
                        if (rowCount > 0) {
                            insertNotApprovedSPFactor(spFactor);
                        } else if (rowCount == 0) {
                            deleteNotApprovedSPFactor(spFactor);
                        }
                    }

                    @Override
                    public void onDataNotAvailable() {

                    }
                });


    }

    /**
     * Starts from the default status values and keys the row by the order's id and SONo. It marks
     * the order approved, with the order's EDate as the approval date, and retrieved at the
     * current time.
     */
    private void insertNotApprovedSO(SalesOrder salesOrder) {

        SOStatus soStatus = SOStatus.getSOStatusWithDefaultValue();
        soStatus.setSOId(salesOrder.getId());
        soStatus.setSONo(salesOrder.getSONo());
        soStatus.setApproved(true);
        soStatus.setApprovalDate(salesOrder.getEDate());
        soStatus.setRetrieved(true);
        soStatus.setRetrievalDate(CalenderManager.getCurrentDateStampTime());

        mDBComponent.sOStatusRepository().insertSOStatus(soStatus,
                new SOStatusRepository.InsertSOStatusCallback() {
                    @Override
                    public void onSOStatusInserted(long so_status_id) {

                    }

                    @Override
                    public void onDataNotAvailable() {
                        Log.e("TadbirSPAppTag", "insertSOStatus - onFailure");
                    }
                });
    }

    /**
     * Same as insertNotApprovedSO, except that the factor type is fixed to SP_PRESALES.
     */
    private void insertNotApprovedSPFactor(SPFactor spFactor) {

        SPStatus spStatus = SPStatus.getSPStatusWithDefaultValue();
        spStatus.setSPId(spFactor.getId());
        spStatus.setFactorNo(spFactor.getFactorNo());
        spStatus.setFactorType(FactorType.SP_PRESALES.getValue());
        spStatus.setApproved(true);
        spStatus.setApprovalDate(spFactor.getEDate());
        spStatus.setRetrieved(true);
        spStatus.setRetrievalDate(CalenderManager.getCurrentDateStampTime());

        mDBComponent.sPStatusRepository().insertSPStatus(spStatus,
                new SPStatusRepository.InsertSPStatusCallback() {
                    @Override
                    public void onSPStatusInserted(long so_status_id) {

                    }

                    @Override
                    public void onDataNotAvailable() {
                        Log.e("TadbirSPAppTag", "insertSOStatus - onFailure");
                    }
                });
    }

    /**
     * Runs only for users who are not logged in, before a step is chosen. It clears the first-sync
     * flag and allows syncing of earlier orders and prefactors.
     */
    private void preparePreferenceBeforeLogin() {
        mPreferencesComponent.PreferencesHelper().setFirstSync(false);
        mPreferencesComponent.PreferencesHelper().setCanSyncPreviousSO(true);
        mPreferencesComponent.PreferencesHelper().setCanSyncPreviousPrefactor(true);
    }

    /**
     * Resetting INSTANCE makes the next getInstance build a new presenter around the new view.
     */
    @Override
    public void destroy() {
        INSTANCE = null;
    }

    @Override
    public void initEntry() {
        if (!mPreferencesComponent.PreferencesHelper().isLogged()) {

            preparePreferenceBeforeLogin();

            // If the IP address, port or key is null, the server has to be configured first
            // (WEB_ACCESS). Otherwise both remaining branches lead to USER_ACCESS, whether or not
            // a user name and password are stored.
            if (mPreferencesComponent.PreferencesHelper().getIpAddress() == null
                    || mPreferencesComponent.PreferencesHelper().getPortNumber() == null
                    || mPreferencesComponent.PreferencesHelper().getKey() == null) {
                mView.loginConfig(LoginStep.WEB_ACCESS);
            } else if (mPreferencesComponent.PreferencesHelper().getCurrentUserName() == null
                    || mPreferencesComponent.PreferencesHelper().getCurrentPassword() == null) {
                mView.loginConfig(LoginStep.USER_ACCESS);
            } else {
                mView.loginConfig(LoginStep.USER_ACCESS);
            }

        } else {
            mView.loginConfig(LoginStep.MAIN);
        }
    }

    @Override
    public void prepareStaticVariable() {

        String baseURL = mPreferencesComponent.PreferencesHelper().getBaseUrl();

        UApp.setBaseUrl(baseURL);
        UApp.setPort(mPreferencesComponent.PreferencesHelper().getPortNumber());
        UApp.setApiKey(mPreferencesComponent.PreferencesHelper().getKey());
        // The FP id and user id set here are what controlNotApprovedSO and
        // controlNotApprovedSPFactor filter by.
        UApp.setFPId(mPreferencesComponent.PreferencesHelper().getFPId());
        UApp.setWSId(mPreferencesComponent.PreferencesHelper().getWSId());
        UApp.setUserId(mPreferencesComponent.PreferencesHelper().getCurrentUserId());
        UApp.setGroupId(mPreferencesComponent.PreferencesHelper().getCurrentGroupId());
        UApp.setDatabaseName(mPreferencesComponent.PreferencesHelper().getDatabaseName());
        UApp.setCompanyName(mPreferencesComponent.PreferencesHelper().getCompanyName());

        // The service ports below are offsets from the stored port string. For example, port
        // "8080" gives a service manager port of 8070, database service 8080 with metadata 8090,
        // and business service 8100 with metadata 8110. A port that is not numeric makes
        // Integer.valueOf throw.
        UApp.setIPServer(mPreferencesComponent.PreferencesHelper().getIpAddress());
        // ServiceManager
        UApp.setServiceManagerPort(String.valueOf(Integer.valueOf(mPreferencesComponent.PreferencesHelper().getPortNumber()) - 10));
        // DataBaseService
        UApp.setDataBaseServicePort(mPreferencesComponent.PreferencesHelper().getPortNumber());
        UApp.setDataBaseServiceMetaDataPort(String.valueOf(Integer.valueOf(mPreferencesComponent.PreferencesHelper().getPortNumber()) + 10));
        // BusinessService
        UApp.setBusinessServicePort(String.valueOf(Integer.valueOf(mPreferencesComponent.PreferencesHelper().getPortNumber()) + 20));
        UApp.setBusinessServiceMetaDataPort(String.valueOf(Integer.valueOf(mPreferencesComponent.PreferencesHelper().getPortNumber()) + 30));
    }

    @Override
    public void start() {
        // Set on every onStart of the splash activity.
        mPreferencesComponent.PreferencesHelper().setCheckUpdate(true);
    }

    @Override
    public void controlNotApprovedSO() {

        // The query is filtered by the FP id and user id in UApp. A null order and the
        // data-not-available case are both ignored.
        mDBComponent.salesOrderRepository().getNotApprovedSO(UApp.getFPId(), UApp.getUserId(),
                new SalesOrderRepository.GetSalesOrderCallback() {
                    @Override
                    public void onSalesOrderLoaded(SalesOrder salesOrder) {
                        if (salesOrder != null)
                            getSOArticleCount(salesOrder);
                    }

                    @Override
                    public void onDataNotAvailable() {

                    }
                });

    }

    @Override
    public void controlNotApprovedSPFactor() {

        // Same as controlNotApprovedSO, for SP factors: a null factor or missing data leads to no
        // action.
        mDBComponent.sPFactorRepository().getNotApprovedSPFactor(UApp.getFPId(), UApp.getUserId(),
                new SPFactorRepository.GetSPFactorCallback() {

                    @Override
                    public void onSPFactorLoaded(SPFactor spFactor) {
                        if (spFactor != null)
                            getSPArticleCount(spFactor);
                    }

                    @Override
                    public void onDataNotAvailable() {

                    }
                });

    }
}
