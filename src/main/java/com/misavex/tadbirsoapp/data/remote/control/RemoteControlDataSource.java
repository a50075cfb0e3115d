/*
 * Wraps a RemoteDataSource obtained from a Dagger network component and hands each repository call
 * straight to it, checking only that the callback is present. Each instance builds its own
 * component in a field initializer, using the base application taken from UBaseApp's component.
 * getInstance constructs a new object on every call, so a caller holding an earlier instance keeps
 * its own separate data source. Results come back only through the callbacks passed on to the
 * remote source.
 */
package com.misavex.tadbirsoapp.data.remote.control;

import com.misavex.tadbirsoapp.data.model.FiscalPeriod;
import com.misavex.tadbirsoapp.data.model.SOArticle;
import com.misavex.tadbirsoapp.data.model.SPArticle;
import com.misavex.tadbirsoapp.data.model.SPFactor;
import com.misavex.tadbirsoapp.data.model.SalesOrder;
import com.misavex.tadbirsoapp.data.model.UserServiceLogin;
import com.misavex.tadbirsoapp.data.remote.repository.RemoteDataCallback;
import com.misavex.tadbirsoapp.data.remote.repository.RemoteDataSource;
import com.misavex.tadbirsoapp.di.component.DaggerNetComponent;
import com.misavex.tadbirsoapp.di.module.NetModule;
import com.misavex.tadbirsoapp.framework.app.UBaseApp;

import dagger.internal.Preconditions;

import java.util.List;

/**
 * Concrete implementation that forwards every request to the remote data source.
 */
public class RemoteControlDataSource implements RemoteControlRepository {

    /**
     * Holds the most recently created instance; getInstance overwrites it on each call.
     */
    private static RemoteControlDataSource INSTANCE = null;

    /**
     * Built once per instance at construction; checkNotNull makes construction fail at once if the
     * component yields no data source, so the failure does not surface later at the first
     * forwarded call.
     */
    private RemoteDataSource remoteDataSource =
            Preconditions.checkNotNull(DaggerNetComponent.builder()
                    .netModule(new NetModule(UBaseApp.getComponent().getBaseApplication()))
                    .build().remoteDataSync());

    // Always replaces the stored instance with a freshly created one
    public static RemoteControlRepository getInstance() {

        if (INSTANCE != null)
            INSTANCE = null;

        INSTANCE = new RemoteControlDataSource();

        return INSTANCE;
    }

    @Override
    public void getCompaniesConnectedInfo(String userName, RemoteDataCallback.LoadMapCallback<String, String> callback) {

        // The callback is checked before anything is forwarded, so a null callback throws here and
        // no request reaches the remote source; userName is passed on without checks.
        Preconditions.checkNotNull(callback);

        remoteDataSource.getCompaniesConnectedInfo(userName, callback);
    }

    @Override
    public void getCustomerCredit(String support_id, int id, String date, RemoteDataCallback.LoadStringCallback callback) {

        // support_id, id and date go through in the same order and are not validated here.
        Preconditions.checkNotNull(callback);

        remoteDataSource.getCustomerCredit(support_id, id, date, callback);
    }

    @Override
    public void getLatestSO(RemoteDataCallback.LoadStringArrayCallback callback) {

        Preconditions.checkNotNull(callback);

        remoteDataSource.getLatestSO(callback);
    }

    @Override
    public void getLatestSPFactor(int CustomerId, RemoteDataCallback.LoadStringCallback callback) {

        Preconditions.checkNotNull(callback);

        remoteDataSource.getLatestSPFactor(CustomerId, callback);
    }

    @Override
    public void getLogicalMerchInventory(int debitId, int creditId, int companyId, String endDate,
                                         String approvalState, int primaryUnit, RemoteDataCallback.LoadStringArrayCallback callback) {

        // All six query values go through unchanged in the order received, so any range or format
        // rules for them belong to the remote source.
        Preconditions.checkNotNull(callback);

        remoteDataSource.getLogicalMerchInventory(debitId, creditId, companyId, endDate, approvalState, primaryUnit, callback);
    }

    @Override
    public void insertSOA(List<SOArticle> SOA, RemoteDataCallback.LoadVoidCallback callback) {

        // The article list itself is not checked, so a null or empty list is handed on as is.
        Preconditions.checkNotNull(callback);

        remoteDataSource.insertSOA(SOA, callback);
    }

    @Override
    public void deleteSalesOrder(int SOId, RemoteDataCallback.LoadVoidCallback callback) {
        // Only the callback is required; the SOId value is forwarded even if it is 0 or negative.
        Preconditions.checkNotNull(callback);
        remoteDataSource.deleteSalesOrder(SOId, callback);
    }

    @Override
    public void fiscalPeriod(String token, String productId, String deviceId, RemoteDataCallback.LoadObjectCallback<FiscalPeriod> callback) {

        // token, productId and deviceId are forwarded without checks; the callback is typed to
        // deliver a FiscalPeriod object.
        Preconditions.checkNotNull(callback);

        remoteDataSource.fiscalPeriod(token, productId, deviceId, callback);
    }

    @Override
    public void getPreviousSO(RemoteDataCallback.Load2PairListCallback<SalesOrder, SOArticle> callback) {

        Preconditions.checkNotNull(callback);

        // No filter is passed, unlike getPreviousSP, which is scoped by customerId.
        remoteDataSource.getPreviousSO(callback);
    }

    @Override
    public void getPreviousSP(int customerId, RemoteDataCallback.Load2PairListCallback<SPFactor, SPArticle> callback) {

        Preconditions.checkNotNull(callback);

        remoteDataSource.getPreviousSP(customerId, callback);
    }

    @Override
    public void getValidationSOArticleResult(List<SOArticle> SOArticle, RemoteDataCallback.LoadSparseIntArrayCallback callback) {

        Preconditions.checkNotNull(callback);

        remoteDataSource.getValidationSOArticleResult(SOArticle, callback);
    }

    @Override
    public void getValidationSPArticleResult(List<SPArticle> SPArticle, String supportId, String token, RemoteDataCallback.LoadSparseIntArrayCallback callback) {

        // Besides the article list, supportId and token are forwarded unchanged, and the result
        // comes back through a sparse int array callback.
        Preconditions.checkNotNull(callback);

        remoteDataSource.getValidationSPArticleResult(SPArticle, supportId, token, callback);
    }

    @Override
    public void getValidationSPFactorResult(SPFactor spFactor, RemoteDataCallback.LoadStringCallback callback) {

        Preconditions.checkNotNull(callback);

        remoteDataSource.getValidationSPFactorResult(spFactor, callback);
    }

    @Override
    public void getValidationSalesOrderResult(SalesOrder salesOrder, RemoteDataCallback.LoadStringCallback callback) {

        Preconditions.checkNotNull(callback);

        remoteDataSource.getValidationSalesOrderResult(salesOrder, callback);
    }

    @Override
    public void insertSO(SalesOrder salesOrder, RemoteDataCallback.LoadStringCallback callback) {

        // Unlike insertSOA, this call reports back through a string callback rather than a void
        // one.
        Preconditions.checkNotNull(callback);

        remoteDataSource.insertSO(salesOrder, callback);
    }

    @Override
    public void insertSPArticle(List<SPArticle> spArticles, RemoteDataCallback.LoadVoidCallback callback) {

        Preconditions.checkNotNull(callback);

        remoteDataSource.insertSPArticle(spArticles, callback);

    }

    @Override
    public void insertSPFactor(SPFactor spFactor, RemoteDataCallback.LoadVoidCallback callback) {

        Preconditions.checkNotNull(callback);

        remoteDataSource.insertSPFactor(spFactor, callback);

    }

    @Override
    public void isServerAvailable(RemoteDataCallback.LoadBooleanCallback callback) {

        Preconditions.checkNotNull(callback);

        remoteDataSource.isServerAvailable(callback);
    }

    @Override
    public void userAccess(String companyName, String userName, String userPass, String androidVersion, String androidBuildNumber, RemoteDataCallback.LoadStringCallback callback) {
        // Credentials and the Android version and build strings are forwarded untouched, with no
        // trimming or encoding at this layer.
        Preconditions.checkNotNull(callback);

        remoteDataSource.userAccess(companyName, userName, userPass, androidVersion, androidBuildNumber, callback);
    }

    @Override
    public void userLogin(String companyName, int userId,
                          String sqlPassword,
                          RemoteDataCallback.LoadObjectCallback<UserServiceLogin> callback) {

        Preconditions.checkNotNull(callback);

        remoteDataSource.userLogin(companyName, userId, sqlPassword, callback);
    }

    @Override
    public void deleteSPFactor(int SPID, int personId, RemoteDataCallback.LoadVoidCallback callback) {
        Preconditions.checkNotNull(callback);

        // Both ids are passed through unchanged; only the callback is required.
        remoteDataSource.deleteSPFactor(SPID, personId, callback);

    }
}
